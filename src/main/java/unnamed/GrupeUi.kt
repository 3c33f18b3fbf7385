/*
 * The group screen's content slots whose bodies GrupeActivity hands out as lambda objects (list
 * contents, dialog buttons and bodies, menus, the top bar's actions). The Java lambda classes call
 * these; the screen's own composables (MessageBubble, GroupRow…) are called back with the composer
 * wrapped for the Java code.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.boty.ui.GrupeActivity


object GrupeUi {
    private val muted get() = Color(AppColors.muted.toULong())

    /* Lazy list contents (not composable: they add items). */

    /** The open group's messages, one bubble each, keyed by id. */
    @JvmStatic
    fun messageItems(scope: LazyListScope, activity: GrupeActivity, groupId: String) {
        val list = activity.messages.toList()
        scope.items(list, key = { it.id }) { message ->
            // 0x40 marks the message unstable, as the bubble's own MediaAttachment call does: its keys then read
            // changedInstance(message) on the first composition as on a recomposition, so the slots stay in step.
            activity.MessageBubble(groupId, message, ComposerBridge.wrap(currentComposer), 0x40)
        }
    }

    /**
     * The group list: create and join (create only while the plan allows it, else the plan's
     * notice), a loading or empty line, then one row per group. Signed-out users get the reason
     * groups need a Google account instead.
     */
    @JvmStatic
    fun groupListItems(scope: LazyListScope, activity: GrupeActivity, createOpen: MutableState<Any?>, joinOpen: MutableState<Any?>) {
        scope.item(key = "header") { GroupListHeader(activity, createOpen, joinOpen) }
        val list = activity.groups.toList()
        scope.items(list, key = { it.id }) { group ->
            activity.GroupRow(group, ComposerBridge.wrap(currentComposer), 0)
        }
    }

    /** The members screen: the invite buttons (a new code for the owner), one row per member (remove for the owner), the storage note. */
    @JvmStatic
    fun memberItems(scope: LazyListScope, activity: GrupeActivity, group: Group?, newInvite: MutableState<Any?>, toRemove: MutableState<Any?>) {
        scope.item(key = "header") { MembersHeader(activity, group, newInvite) }
        val members = group?.members ?: emptyList<Member>()
        scope.items(members, key = { it.id + "/" + it.name }) { member -> MemberRow(group!!, member, toRemove) }
        scope.item(key = "footer") {
            Text("Poruke se čuvaju samo na tvom telefonu, ne na serveru. Svako ih vidi prevedene na svoj jezik.",
                Modifier.fillMaxWidth().padding(8.dp), color = muted, fontSize = 12.sp)
        }
    }

    /* Composable slots. */

    @Composable
    @JvmStatic
    fun label(text: String) {
        Text(text)
    }

    /** One of ChatSetupLambda's fixed labels (its kind) as a slot's content. */
    @Composable
    private fun setupLabel(kind: Int) {
        ChatSetupLambda(kind.toByte()).invoke(ComposerBridge.wrap(currentComposer), 0)
    }

    @Composable
    @JvmStatic
    fun inviteShareDialog(onDismiss: () -> Any?, onConfirm: () -> Any?) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton({ onDismiss.invoke(); onConfirm.invoke() }) { Text("Pošalji") } },
            dismissButton = { TextButton({ onDismiss.invoke() }) { Text("Otkaži") } },
            title = { setupLabel(20) },
            text = { Text("Pošalji link i kod grupe. Ko ih otvori, ulazi u grupu i čita poruke na svom jeziku.") },
        )
    }

    /**
     * The attach menu: picture with caption, picture or video from the gallery, a document, a video
     * message with subtitles (ChatSetupLambda's labels and icons, kinds 23 to 27, where it has them).
     */
    @Composable
    @JvmStatic
    fun attachMenuItems(activity: GrupeActivity, menu: MutableState<Any?>) {
        fun close() { menu.value = false }
        DropdownMenuItem(text = { setupLabel(23) }, leadingIcon = { setupLabel(24) }, onClick = {
            close(); activity.imageLauncher.launch(LauncherResult.input(0), null)
        })
        DropdownMenuItem(text = { Text("🎬 Slika ili video iz galerije") }, onClick = {
            close(); activity.mediaLauncher.launch(LauncherResult.input(1), null)
        })
        DropdownMenuItem(text = { setupLabel(27) }, onClick = {
            close(); activity.documentLauncher.launch(LauncherResult.input(2), null)
        })
        DropdownMenuItem(text = { setupLabel(25) }, leadingIcon = { setupLabel(26) }, onClick = {
            close(); GrupeActivityAction(activity, 5).invoke()
        })
    }

    @Composable
    @JvmStatic
    fun inputPlaceholder() {
        Text("Poruka…")
    }

    /** The message menu: open the picture (when there is one), the reactions, copy, read aloud. */
    @Composable
    @JvmStatic
    fun messageMenu(onOpenImage: (() -> Any?)?, onDismiss: () -> Any?, onAction: Function1<Any?, Any?>) {
        Column(Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (emoji in listOf(GroupActionCallback.LIKE, "👍", "😂", "😮", "😢", "🙏")) {
                    TextButton({ onAction.invoke(emoji) }) { Text(emoji, fontSize = 20.sp) }
                }
            }
            if (onOpenImage != null) TextButton({ onDismiss.invoke(); onOpenImage.invoke() }) { Text("🖼 Otvori sliku") }
            TextButton({ onAction.invoke("kopiraj") }) { Text("📋 Kopiraj tekst") }
            TextButton({ onAction.invoke("procitaj") }) { Text("🔊 Pročitaj naglas") }
            TextButton({ onDismiss.invoke() }) { Text("Zatvori") }
        }
    }

    /** The picture preview: caption field, its translation (when the plan allows), send and cancel. */
    @Composable
    @JvmStatic
    fun previewDialog(freePlan: Boolean, jobState: MutableState<Any?>, onSend: Function3<Any?, Any?, Any?, Any?>, onDismiss: () -> Any?,
                      caption: MutableState<Any?>, translated: MutableState<Any?>) {
        Column(Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(14.dp)) {
            Text("Slika sa naslovom i komentarom", fontSize = 17.sp)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(caption.value as String, { caption.value = it.take(1000) }, Modifier.fillMaxWidth(),
                placeholder = { Text("Naslov ili komentar") }, maxLines = 4)
            val t = translated.value as String
            if (freePlan) {
                Text("Prevod naslova ide uz plaćeni paket.", color = muted, fontSize = 12.sp)
            } else if (jobState.value != null) {
                Text("Prevodim…", color = muted, fontSize = 12.sp)
            } else if (t.isNotEmpty()) {
                Text(t, color = muted, fontSize = 13.sp)
            }
            Row {
                TextButton({ onDismiss.invoke() }) { Text("Otkaži") }
                Spacer(Modifier.weight(1f))
                Button({ onSend.invoke(caption.value, translated.value, !freePlan) }) { Text("Pošalji") }
            }
        }
    }

    /** The create (0) / join (1) dialog's confirm: enabled once something is typed. */
    @Composable
    @JvmStatic
    fun inputConfirm(onConfirm: Function1<Any?, Any?>, input: MutableState<Any?>, kind: Int) {
        val text = input.value as String
        TextButton({ onConfirm.invoke(text) }, enabled = text.isNotBlank()) { Text(if (kind == 0) "Napravi" else "Dalje") }
    }

    /** The create dialog's name field (0) or the join dialog's code field (1: letters and digits, upper-cased, at most 20). */
    @Composable
    @JvmStatic
    fun inputField(input: MutableState<Any?>, kind: Int) {
        OutlinedTextField(
            input.value as String,
            { input.value = if (kind == 1) it.filter { c -> c.isLetterOrDigit() }.uppercase().take(20) else it.take(60) },
            singleLine = true,
            placeholder = { setupLabel(if (kind == 0) 16 else 18) },
        )
    }

    @Composable
    @JvmStatic
    fun dismissButton(onDismiss: () -> Any?) {
        TextButton({ onDismiss.invoke() }) { Text("Otkaži") }
    }

    @Composable
    @JvmStatic
    fun confirmButton(onConfirm: () -> Any?, label: String) {
        TextButton({ onConfirm.invoke() }) { Text(label) }
    }

    /** The invite dialog's body: the group code from the link. */
    @Composable
    @JvmStatic
    fun inviteCode(code: String) {
        Text("Pozvan si u grupu. Kod pozivnice: $code")
    }

    @Composable
    @JvmStatic
    fun dialogText(text: String) {
        Text(text)
    }

    /** The chat's top bar actions: the members, and the menu (invite, members, clear history, leave, appearance). */
    @Composable
    @JvmStatic
    fun chatTopBarActions(direct: Boolean, activity: GrupeActivity, menuExpanded: MutableState<Any?>, showActionDialog: MutableState<Any?>,
                          confirmClear: MutableState<Any?>, confirmLeave: MutableState<Any?>) {
        val appearance = remember { mutableStateOf(false) }
        IconButton({ activity.setInfoVisible(true) }) { Text("👥", fontSize = 22.sp) }
        IconButton({ menuExpanded.value = true }) { Text("⋮", color = Color.White, fontSize = 24.sp) }
        DropdownMenu(menuExpanded.value == true, { menuExpanded.value = false }) {
            if (!direct) DropdownMenuItem(text = { setupLabel(20) }, onClick = { menuExpanded.value = false; showActionDialog.value = true })
            DropdownMenuItem(text = { setupLabel(21) }, onClick = { menuExpanded.value = false; activity.setInfoVisible(true) })
            DropdownMenuItem(text = { setupLabel(15) }, onClick = { menuExpanded.value = false; confirmClear.value = true })
            if (!direct) DropdownMenuItem(text = { setupLabel(19) }, onClick = { menuExpanded.value = false; confirmLeave.value = true })
            DropdownMenuItem(text = { setupLabel(12) }, onClick = { menuExpanded.value = false; appearance.value = true })
        }
        if (appearance.value) AppearanceDialog(activity) { appearance.value = false }
    }

    /**
     * The chat's appearance (prefs "izgled"): the background (ChatBackgrounds) and whether GIFs sit
     * on white (gif_beli). A choice is stored at once, and the chat re-reads it when refreshCounter moves.
     */
    @Composable
    private fun AppearanceDialog(activity: GrupeActivity, onDismiss: () -> Unit) {
        val prefs = activity.getSharedPreferences("izgled", 0)
        val chosen = remember { mutableStateOf(ChatBackgrounds.load(activity)) }
        val whiteGif = remember { mutableStateOf(prefs.getBoolean("gif_beli", false)) }
        fun changed() { activity.refreshCounter.intValue += 1 }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { setupLabel(12) },
            text = {
                Column {
                    ChatBackgrounds.OPTIONS.forEachIndexed { index, option ->
                        TextButton({
                            prefs.edit().putInt("pozadina", index).apply()
                            chosen.value = option
                            changed()
                        }) { Text((if (chosen.value === option) "● " else "○ ") + option.name) }
                    }
                    TextButton({
                        whiteGif.value = !whiteGif.value
                        prefs.edit().putBoolean("gif_beli", whiteGif.value).apply()
                        changed()
                    }) { Text((if (whiteGif.value) "☑ " else "☐ ") + "GIF na beloj podlozi") }
                }
            },
            confirmButton = { TextButton(onDismiss) { Text("Gotovo") } },
        )
    }

    @Composable
    private fun GroupListHeader(activity: GrupeActivity, createOpen: MutableState<Any?>, joinOpen: MutableState<Any?>) {
        Column(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            if (!activity.isLoggedIn()) {
                Text("Grupe rade preko Google naloga: tako članovi znaju ko piše, a poruke stižu na tvoj telefon.", fontSize = 15.sp)
                return@Column
            }
            val busy = activity.refreshing.value == true
            val canCreate = activity.canCreate.value == true
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Button({ createOpen.value = true }, Modifier.weight(1f).height(50.dp), enabled = canCreate && !busy) { Text("➕ Nova grupa") }
                Button({ joinOpen.value = true }, Modifier.weight(1f).height(50.dp), enabled = !busy) { Text("🔑 Uđi kodom") }
            }
            if (!canCreate) {
                Text("Grupe pravi Premium, Creator ili Firma paket. U grupu ulaziš preko pozivnice, sa bilo kojim paketom.",
                    Modifier.padding(top = 6.dp), color = muted, fontSize = 12.sp)
            }
            Spacer(Modifier.height(12.dp))
            if (busy && activity.groups.isEmpty()) Text("Učitavam…", color = muted)
            else if (activity.groups.isEmpty()) Text("Još nisi ni u jednoj grupi. Napravi grupu ili otvori pozivnicu koju si dobio.", color = muted)
        }
    }

    @Composable
    private fun MembersHeader(activity: GrupeActivity, group: Group?, newInvite: MutableState<Any?>) {
        Column(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
            if (group == null) {
                Text("Učitavam članove…", color = muted)
                return@Column
            }
            Button({ GrupeActivityAction(activity, 2).invoke() }, Modifier.fillMaxWidth().height(50.dp)) { Text("📨 Pozovi u grupu (link)") }
            if (group.isOwner) {
                TextButton({ newInvite.value = true }) { Text("🔄 Napravi novi kod pozivnice (stari prestaje da važi)", fontSize = 13.sp) }
            }
        }
    }

    @Composable
    private fun MemberRow(group: Group, member: Member, toRemove: MutableState<Any?>) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            val language = LanguageCatalog.find(member.language)
            Column(Modifier.weight(1f)) {
                Text(member.name + if (member.owner) " ⭐" else "", fontSize = 16.sp)
                Text(((language?.flag ?: "") + " " + (language?.name ?: member.language)).trim(), color = muted, fontSize = 13.sp)
            }
            if (group.isOwner && !member.owner) TextButton({ toRemove.value = member }) { Text("Ukloni") }
        }
    }
}
