/*
 * The group screen's suspend blocks (GrupeActivity launches them on its lifecycle scope, or hands
 * them to produceState / LaunchedEffect). The selector byte picks the body, as at the call sites.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.lifecycleScope
import app.boty.ui.GrupeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * 11: send the draft text (a = activity, b = onSent, c = text); 12: translate a batch of incoming
 * messages (a = the messages, b = activity, c = group id); 10: load the bitmap of a picked image
 * for the preview (a = activity, b = uri; a produceState block).
 */
class GrupeCoroutine private constructor(
    private val kind: Byte, private val a: Any?, private val b: Any?, private val c: Any?,
) : GroupSuspendBlock() {
    constructor(activity: GrupeActivity, onSent: Callback1, text: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, kind: Byte) :
        this(kind, activity, onSent, text)
    constructor(messages: List<*>, activity: GrupeActivity, groupId: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, kind: Byte) :
        this(kind, messages, activity, groupId)
    constructor(activity: GrupeActivity, uri: Uri, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, kind: Byte) :
        this(kind, activity, uri, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        when (kind.toInt()) {
            11 -> {
                val activity = a as GrupeActivity
                val groupId = activity.selectedGroupId.value as String?
                try {
                    if (groupId != null) {
                        CoroutineTask(activity).sendMessage(activity, groupId, c as String)
                        (b as Callback1).invoke(c)
                    }
                } catch (e: Exception) {
                    activity.showToast(e.message ?: "Poruka nije poslata.")
                } finally {
                    activity.sending.value = false
                    activity.loadMessages()
                }
            }
            12 -> {
                val activity = b as GrupeActivity
                val groupId = c as String
                CacheManager.translate(activity, groupId, a as List<GroupMessage>, LanguagePrefs.current(activity).code)
                activity.loadMessages()
            }
            else -> {
                val activity = a as GrupeActivity
                val scope = receiver as ProduceStateScope<Any?>
                scope.value = withContext(Dispatchers.IO) {
                    runCatching { activity.contentResolver.openInputStream(b as Uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
                }
            }
        }
    }
}

/** 13: load the open group's stored messages (a = activity, b = group id); 12: decode an image attachment (a = attachment; produceState). */
class GrupeBlock private constructor(private val kind: Byte, private val a: Any?, private val b: Any?) : GroupSuspendBlock() {
    constructor(activity: GrupeActivity, groupId: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, kind: Byte) : this(kind, activity, groupId)
    constructor(attachment: Attachment, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, kind: Byte) : this(kind, attachment, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        if (kind.toInt() == 13) {
            // AuthFlowCoroutine case 25: loaded on IO, applied only while the same group is open.
            AuthFlowCoroutine(a, b, 25)(receiver)
        } else {
            val path = (a as Attachment).localPath ?: return
            (receiver as ProduceStateScope<Any?>).value = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) }
        }
    }
}

/**
 * Download of an attachment (activity, attachment id, group id, message): it is fetched and
 * decrypted into filesDir/prilozi, and the message keeps the file's path; or a resend of one of
 * this user's messages with the given text (activity, group id, message, text).
 */
class MessageTask private constructor(
    private val attachmentId: String?, private val activity: GrupeActivity, private val groupId: String, private val message: GroupMessage,
    private val text: String?,
) : GroupSuspendBlock() {
    constructor(activity: GrupeActivity, id: String, groupId: String, message: GroupMessage, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
        this(id, activity, groupId, message, null)
    constructor(activity: GrupeActivity, groupId: String, message: GroupMessage, text: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
        this(null, activity, groupId, message, text)

    override suspend fun run(receiver: Any?) {
        if (attachmentId != null) {
            try {
                CacheManager.download(activity, groupId, message)
            } catch (e: Exception) {
                activity.showToast(e.message ?: "Preuzimanje nije uspelo. Proveri internet.")
            } finally {
                activity.requestedDownloads.remove(attachmentId)
                activity.loadMessages()
            }
        } else {
            val resent = message.copy(text = text ?: message.text, status = 1, error = null)
            try {
                withContext(Dispatchers.IO) {
                    GroupStore.save(activity, groupId, resent)
                    GroupStore.send(activity, groupId, resent)
                }
            } catch (e: Exception) {
                activity.showToast(e.message ?: "Poruka nije poslata.")
            } finally {
                activity.loadMessages()
            }
        }
    }
}

/** The group list from the server: the list, the can_create flag, then the refreshing flag down. */
class RefreshTask(private val activity: GrupeActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    GroupSuspendBlock() {
    override suspend fun run(receiver: Any?) {
        try {
            val groups = GroupStore.refreshGroups(activity)
            activity.groups.clear()
            activity.groups.addAll(groups)
            activity.canCreate.value = activity.getSharedPreferences("grupe", 0).getBoolean("can_create", false)
            activity.reloadCounter.intValue += 1
        } catch (e: Exception) {
            activity.showToast(e.message ?: "Grupe nisu osvežene.")
        } finally {
            activity.refreshing.value = false
        }
    }
}

/**
 * Kind 5: while the screen lives, a change the store announces (a push stored a message, a send or
 * reaction finished) reloads the open group and the previews of the list.
 */
class StartupTask(private val activity: GrupeActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    GroupSuspendBlock() {
    override suspend fun run(receiver: Any?) {
        val listener: (String) -> Unit = { groupId ->
            activity.lifecycleScope.launch {
                activity.reloadCounter.intValue += 1
                if (activity.selectedGroupId.value == groupId) activity.loadMessages()
            }
        }
        CacheManager.notifier.listen(listener)
        try {
            awaitCancellation()
        } finally {
            CacheManager.notifier.forget(listener)
        }
    }
}

/** Kind 13 of the group item action: the group's members are fetched and the listed group updated. */
class GroupTask(private val group: Group, private val activity: GrupeActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
                @Suppress("UNUSED_PARAMETER") kind: Byte) : GroupSuspendBlock() {
    override suspend fun run(receiver: Any?) {
        try {
            val members = ArrayList(GroupStore.members(group.id))
            val index = activity.groups.indexOfFirst { it.id == group.id }
            if (index >= 0) activity.groups[index] = group.copy(members = members)
        } catch (e: Exception) {
            activity.showToast(e.message ?: "Greška")
        }
    }
}

/** Kind 23: the chat list scrolls to its last message when the group or the message count changes. */
class ScrollBlock(private val activity: GrupeActivity, private val state: Any, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
                  @Suppress("UNUSED_PARAMETER") kind: Byte) : GroupSuspendBlock() {
    override suspend fun run(receiver: Any?) {
        val size = activity.messages.size
        if (size > 0) ((state as ListScrollState).real as LazyListState).scrollToItem(size - 1)
    }
}

/**
 * The caption of a picture being sent: unless the plan is free, a written caption is translated
 * (after a pause in typing) into the language the group's other members read most.
 */
class PreviewCaptionTask(
    private val bitmap: MutableState<*>, private val activity: GrupeActivity, private val freePlan: Boolean,
    private val caption: MutableState<Any?>, private val translated: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : GroupSuspendBlock() {
    override suspend fun run(receiver: Any?) {
        val text = (caption.value as String).trim()
        if (freePlan || text.isEmpty() || bitmap.value == null) {
            translated.value = ""
            return
        }
        delay(700)
        val mine = LanguagePrefs.code(activity)
        val group = activity.groups.firstOrNull { it.id == activity.selectedGroupId.value } ?: return
        val target = group.members.map { it.language }.filter { it.isNotEmpty() && it != mine }
            .groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: return
        translated.value = runCatching { CacheManager.translateText(activity, text, mine, target) }.getOrDefault("")
    }
}

/** Kind 1: runs the caption task, keeping its job in jobState while it runs. */
class CaptionJob(private val task: Any, private val jobState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
                 @Suppress("UNUSED_PARAMETER") kind: Byte) : GroupSuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        val scope = receiver as CoroutineScope
        (jobState.value as Job?)?.cancel()
        val job = scope.launch { runSuspendBlock(task, this) }
        jobState.value = job
        job.join()
        if (jobState.value === job) jobState.value = null
    }
}
