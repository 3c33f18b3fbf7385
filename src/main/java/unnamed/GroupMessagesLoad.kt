package unnamed

import app.boty.ui.GrupeActivity

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * The group screen's message load (AuthFlowCoroutine case 25 runs it on IO):
 * kind 3 reads the group's stored messages. [completion] is the continuation slot of the launch form.
 */
class GroupMessagesLoad(
    private val activity: GrupeActivity,
    private val groupId: String,
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> List<GroupMessage> {
    override suspend fun invoke(scope: CoroutineScope): List<GroupMessage> {
        val (seen, messages) = synchronized(GroupStore.lock) { GroupStore.writes to GroupStore.load(activity, groupId) }
        // Loads may be applied out of order: a list read before a later write reads the store again
        // when it is applied, so a stale load never replaces a newer one.
        return object : AbstractList<GroupMessage>() {
            private val current by lazy { if (seen == GroupStore.writes) messages else synchronized(GroupStore.lock) { GroupStore.load(activity, groupId) } }
            override val size get() = current.size
            override fun get(index: Int) = current[index]
        }
    }
}
