/*
 * The group screen's click, confirm and result handlers: GrupeActivity builds them with the
 * activity and the state they change, and a selector byte where one class does several jobs.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.boty.ui.GrupeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

private fun GrupeActivity.groupId(): String? = selectedGroupId.value as String?

private fun GrupeActivity.launchCatching(block: suspend () -> Unit) {
    lifecycleScope.launch {
        try {
            block()
        } catch (e: Exception) {
            showToast(e.message ?: "Greška")
        }
    }
}

/**
 * GrupeActivity's own actions (`new GrupeActivityAction(this, n)`): 1 send the draft, 2 share the
 * group's invite (the action dialog), 3 drop the picked picture, 4 back from the chat, 5 record a
 * video message with subtitles, 6 back from the members, 7 back from the list, 9 system back,
 * 10 dismiss the invite dialog.
 */
class GrupeActivityAction(private val activity: GrupeActivity, private val kind: Byte) : NoArgFunction {
    override fun invoke(): Any {
        val a = activity
        when (kind.toInt()) {
            1 -> {
                val text = a.getMessageDraft()
                if (!text.isBlank()) a.sendMessage(text, DraftChange(a, 12.toByte()))
            }
            2 -> {
                val group = a.groups.firstOrNull { it.id == a.groupId() }
                if (group != null) a.launchCatching { CoroutineTask(a).showGroupInvite(a, group) }
            }
            3 -> a.previewUri.value = null
            4 -> a.closeGroup()
            5 -> a.fileLauncher.launch(Intent().setClassName(a, "app.boty.ui.VideoMessageActivity").putExtra("za_poruku", true), null)
            6 -> a.setInfoVisible(false)
            7 -> a.finish()
            9 -> if (a.infoVisible.value == true) a.setInfoVisible(false) else a.closeGroup()
            else -> a.pendingInvite.value = null
        }
        return Unit
    }
}

/**
 * A dialog's flag: the open actions (11 attach menu, 19 and 20 message menu) raise it, 13 clears
 * the member picked for removal, every other kind closes its dialog or menu.
 */
class StateToggle(private val state: MutableState<Any?>, private val kind: Byte) : Callback0 {
    override fun invoke(): Any {
        state.value = when (kind.toInt()) {
            11, 19, 20 -> true
            13 -> null
            else -> false
        }
        return Unit
    }
}

/** The bubble's plain click: nothing (the menu opens on a long press, a like on a double tap). */
class EmptyClick(@Suppress("UNUSED_PARAMETER") kind: Byte) : Callback0 {
    override fun invoke(): Any = Unit
}

/** Kind 11: the draft as typed, cut to 1000 characters; kind 12 (after a send): the draft is cleared when it still holds the sent text. */
class DraftChange(private val activity: GrupeActivity, private val kind: Byte) : Callback1 {
    override fun invoke(p1: Any?): Any {
        val text = p1 as String
        if (kind.toInt() == 11) activity.messageDraft.value = text.take(1000)
        else if (activity.getMessageDraft() == text) activity.messageDraft.value = ""
        return Unit
    }
}

/** The notification permission's answer: the screen works either way. */
class ResultCallbacks(@Suppress("UNUSED_PARAMETER") kind: Byte) : Callback1 {
    override fun invoke(p1: Any?): Any = Unit
}

/** The create (0) and join (1) dialogs' confirm: the dialog closes and the typed name or code goes to SlotUpdateCoroutine. */
class GroupDialogConfirm(private val activity: GrupeActivity, private val open: MutableState<Any?>, private val kind: Byte) : Callback1 {
    override fun invoke(p1: Any?): Any {
        open.value = false
        val text = (p1 as String).trim()
        if (text.isEmpty()) return Unit
        val key = if (kind.toInt() == 1) text.filter { it.isLetterOrDigit() }.uppercase().take(20) else text
        activity.launchCatching { SlotUpdateCoroutine(activity, key, if (kind.toInt() == 1) 1 else 2).invoke() }
        return Unit
    }
}

/** The invite dialog's join (kind 0, the only one built): it closes and the code from the link joins that group. */
class GroupClickLambda(private val activity: GrupeActivity, private val onDismiss: Callback0, private val code: String,
                       @Suppress("UNUSED_PARAMETER") kind: Byte) : NoArgFunction {
    override fun invoke(): Any {
        onDismiss.invoke()
        activity.launchCatching { SlotUpdateCoroutine(activity, code, 1).invoke() }
        return Unit
    }
}

/** Clear history (activity, group id, flag) or leave the group (activity, flag, group id), after their confirmations. */
class GroupDangerAction private constructor(
    private val activity: GrupeActivity, private val groupId: String, private val flag: MutableState<Any?>, private val leave: Boolean,
) : Callback0 {
    constructor(activity: GrupeActivity, groupId: String, flag: MutableState<Any?>) : this(activity, groupId, flag, false)
    constructor(activity: GrupeActivity, flag: MutableState<Any?>, groupId: String) : this(activity, groupId, flag, true)

    override fun invoke(): Any {
        flag.value = false
        if (leave) {
            activity.launchCatching { SlotUpdateCoroutine(activity, groupId, 0).invoke() }
        } else {
            CacheManager.clearHistory(activity, groupId)
            activity.messages.clear()
            activity.reloadCounter.intValue += 1
        }
        return Unit
    }
}

/**
 * Kind 2 (activity, group id, message, own reaction): the like. The list shows it at once; the
 * store posts it and puts the old reactions back when the server refuses. The four-argument form
 * (activity, member, flag, group) removes that member after the owner confirmed.
 */
class GroupActionCallback private constructor(
    private val activity: GrupeActivity, private val groupId: String, private val message: GroupMessage?,
    private val reaction: String?, private val member: Member?, private val flag: MutableState<Any?>?,
) : Callback0 {
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: GrupeActivity, groupId: String, message: GroupMessage, myReaction: String?, kind: Byte) :
        this(activity, groupId, message, LIKE, null, null)
    constructor(activity: GrupeActivity, member: Member, flag: MutableState<Any?>, group: Group) :
        this(activity, group.id, null, null, member, flag)

    override fun invoke(): Any {
        val a = activity
        if (member != null) {
            flag?.value = null
            a.launchCatching {
                GroupStore.removeMember(groupId, member.id)
                a.refreshGroups()
            }
        } else {
            react(a, groupId, message!!, reaction!!)
        }
        return Unit
    }

    companion object {
        const val LIKE = "\u2764\ufe0f"

        fun react(a: GrupeActivity, groupId: String, message: GroupMessage, reaction: String) {
            val r = if (message.reactions["ja"] == reaction) null else reaction
            val index = a.messages.indexOfFirst { it.id == message.id }
            if (index >= 0) a.messages[index] = message.copy(reactions = if (r == null) message.reactions - "ja" else message.reactions + ("ja" to r))
            a.lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) { CacheManager.react(a, groupId, message, reaction) }
                } catch (e: Exception) {
                    a.showToast(e.message ?: "Reakcija nije poslata.")
                } finally {
                    a.loadMessages()
                }
            }
        }
    }
}

/** 0: a double tap likes the message; 1: translate it again; 2: send one's own failed message again. */
class MessageAction(private val activity: GrupeActivity, private val groupId: String, private val message: GroupMessage, private val kind: Byte) :
    Callback0 {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> GroupActionCallback.react(activity, groupId, message, GroupActionCallback.LIKE)
            1 -> {
                activity.notifiedKeys.remove(message.senderId + "/" + message.id)
                val index = activity.messages.indexOfFirst { it.id == message.id }
                if (index >= 0) activity.messages[index] = message.copy(error = null)
                activity.processNewMessages()
            }
            else -> activity.startMessageTask(groupId, message, message.text)
        }
        return Unit
    }
}

/** The message menu's choices: a reaction emoji, "kopiraj" (the text to the clipboard) or "procitaj" (read aloud); the menu then closes. */
class GrupeCallback private constructor(
    private val activity: GrupeActivity, private val groupId: String?, private val message: GroupMessage?, private val menuOpen: MutableState<Any?>?,
    private val group: Group?, private val newInvite: MutableState<Any?>?, private val toRemove: MutableState<Any?>?,
) : Callback1 {
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: GrupeActivity, groupId: String, message: GroupMessage, menuOpen: MutableState<Any?>, kind: Byte) :
        this(activity, groupId, message, menuOpen, null, null, null)

    /** The members list (a lazy list's content): the invite buttons, one row per member, the storage note. */
    constructor(group: Group?, activity: GrupeActivity, newInvite: MutableState<Any?>, toRemove: MutableState<Any?>) :
        this(activity, null, null, null, group, newInvite, toRemove)

    override fun invoke(p1: Any?): Any {
        if (menuOpen == null) {
            GrupeUi.memberItems(p1 as androidx.compose.foundation.lazy.LazyListScope, activity, group, newInvite!!, toRemove!!)
            return Unit
        }
        menuOpen.value = false
        val choice = p1 as String
        when (choice) {
            "kopiraj" -> activity.getSystemService(ClipboardManager::class.java)!!
                .setPrimaryClip(ClipData.newPlainText("poruka", message!!.translation ?: message.text))
            "procitaj" -> ActivityAction(activity, message!!, 5).invoke()
            else -> GroupActionCallback.react(activity, groupId!!, message!!, choice)
        }
        return Unit
    }
}

/** The owner's confirmation of a new invite code: the old code stops working and the new invite is shared. */
class RegenerateInviteAction(private val activity: GrupeActivity, private val flag: MutableState<Any?>, private val group: Group) : Callback0 {
    override fun invoke(): Any {
        flag.value = false
        activity.launchCatching {
            GroupStore.fetchInvite(group.id, true)
            CoroutineTask(activity).showGroupInvite(activity, group)
        }
        return Unit
    }
}

/** Tapping a picture (0) or the menu's open choice (1) opens the attachment's file. */
class AttachmentClick(private val activity: GrupeActivity, private val attachment: Attachment, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback0 {
    override fun invoke(): Any {
        activity.openAttachment(attachment)
        return Unit
    }
}

/** Tapping a file card: a file on the phone opens, any other is downloaded. */
class AttachmentTap(
    private val downloaded: Boolean, private val activity: GrupeActivity, private val attachment: Attachment,
    private val groupId: String, private val message: GroupMessage,
) : Callback0 {
    override fun invoke(): Any {
        if (downloaded) activity.openAttachment(attachment) else activity.downloadAttachment(message, groupId)
        return Unit
    }
}

/** A language code as its flag (the code itself when the catalog has none). */
class LanguageFlag(@Suppress("UNUSED_PARAMETER") kind: Byte) : Callback1 {
    override fun invoke(p1: Any?): Any {
        val code = p1 as String
        return LanguageCatalog.find(code)?.flag?.takeIf { it.isNotEmpty() } ?: code
    }
}

/** The preview dialog's send (caption, translated caption, whether to add the translation): the picture goes out as "slika". */
class PreviewSend(private val activity: GrupeActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val a = activity
        val uri = a.previewUri.value as Uri? ?: return Unit
        val groupId = a.groupId() ?: return Unit
        a.previewUri.value = null
        val caption = (p1 as String).trim()
        val translated = (p2 as String).trim()
        val text = if (p3 == true && translated.isNotEmpty()) "$caption\n$translated" else caption
        a.launchCatching { GrupeUploads.upload(a, groupId, uri, "slika", text) }
        return Unit
    }
}

/**
 * The launchers' results: 0 a picture (previewed first), 1 a recorded video message (path and
 * name in the result), 2 a picture or video from the gallery, 3 a document.
 */
class LauncherResult(private val activity: GrupeActivity, private val kind: Byte) : Callback1 {
    override fun invoke(p1: Any?): Any {
        val a = activity
        val groupId = a.groupId() ?: return Unit
        when (kind.toInt()) {
            0 -> (p1 as Uri?)?.let { a.previewUri.value = it }
            1 -> {
                val result = p1 as ActivityResult
                val path = result.data?.getStringExtra("path")
                if (result.resultCode == Activity.RESULT_OK && path != null) {
                    a.launchCatching {
                        // The video screen reuses its output file: the message keeps its own copy in filesDir/prilozi.
                        val file = withContext(Dispatchers.IO) { File(path).copyTo(File(File(a.filesDir, "prilozi").apply { mkdirs() }, "${System.currentTimeMillis()}-" + File(path).name)) }
                        val caption = a.getMessageDraft().trim()
                        GroupStore.upload(a, groupId, file, "video", result.data?.getStringExtra("name") ?: File(path).name, "video/mp4", caption)
                        if (caption == a.getMessageDraft().trim()) a.messageDraft.value = ""
                        a.loadMessages()
                    }
                }
            }
            2 -> {
                val uri = p1 as Uri? ?: return Unit
                if (a.contentResolver.getType(uri)?.startsWith("video") == true) a.launchCatching { GrupeUploads.upload(a, groupId, uri, "video", a.getMessageDraft().trim()) }
                else a.previewUri.value = uri
            }
            else -> (p1 as Uri?)?.let { uri -> a.launchCatching { DocumentAttachCoroutine.attachDocument(a, groupId, uri); a.loadMessages() } }
        }
        return Unit
    }

    companion object {
        /** What each launcher asks for: 0 a picture, 1 a picture or video from the gallery, 2 any document. */
        @JvmStatic fun input(kind: Int): Any = when (kind) {
            0 -> "image/*"
            1 -> PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo).build()
            else -> "*/*"
        }
    }
}

/** A picked picture or video copied to filesDir/prilozi and sent through the store. */
object GrupeUploads {
    suspend fun upload(a: GrupeActivity, groupId: String, uri: Uri, kind: String, caption: String) {
        val (name, _) = withContext(Dispatchers.IO) { queryDocumentInfo(a, uri) }
        val file = File(File(a.filesDir, "prilozi").apply { mkdirs() }, "${System.currentTimeMillis()}-${name.replace(Regex("[/\\\\]"), "_").take(80)}")
        withContext(Dispatchers.IO) { copyDocument(a, uri, file) }
        GroupStore.upload(a, groupId, file, kind, name, a.contentResolver.getType(uri) ?: "application/octet-stream", caption)
        if (caption == a.getMessageDraft().trim()) a.messageDraft.value = ""
        a.loadMessages()
    }
}

/** A picked document's display name and size in bytes (OpenableColumns), as DocumentAttachCoroutine reads them. */
fun queryDocumentInfo(activity: android.content.Context, uri: Uri): Pair<String, Long> {
    var name = uri.lastPathSegment ?: "dokument"
    var size = -1L
    activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
        if (it.moveToFirst()) {
            if (!it.isNull(0)) name = it.getString(0)
            if (!it.isNull(1)) size = it.getLong(1)
        }
    }
    // A file:// uri has no provider to ask for the size: the file tells it.
    if (size < 0 && uri.scheme == "file") size = File(uri.path!!).length()
    if (size < 0) size = 0
    return name to size
}

/** Copies a picked document into file. */
fun copyDocument(activity: android.content.Context, uri: Uri, file: File) {
    val input = activity.contentResolver.openInputStream(uri) ?: error("Dokument nije dostupan.")
    input.use { i -> file.outputStream().use { i.copyTo(it) } }
}
