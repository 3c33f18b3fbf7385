package unnamed

import app.boty.ui.GrupeActivity

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * The group screen's message load under its shrunk name (AuthFlowCoroutine case 25 runs it on IO):
 * kind 3 reads the group's stored messages. [completion] is the continuation slot of the launch form.
 */
class f4(
    private val activity: GrupeActivity,
    private val groupId: String,
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> List<GroupMessage> {
    override suspend fun invoke(scope: CoroutineScope): List<GroupMessage> {
        // A load that read the file before a write is applied after the reloads that write starts: it reads again.
        while (true) {
            val seen = GroupStore.writes
            val messages = GroupStore.load(activity, groupId)
            if (seen == GroupStore.writes) return messages
        }
    }
}
