package unnamed

import app.boty.ui.ContactsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Fills the contact list: the device contacts first, then the server's answer for their hashes
 * (ApiClient.syncContacts, which also stores nalog.boty_cache) marks the Boty users among them.
 */
class LoadContactsJob(
    private val activity: ContactsActivity,
    continuation: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        start(activity)
        return Unit
    }

    companion object {
        suspend fun start(activity: ContactsActivity) {
            activity.isRefreshing.value = true
            try {
                @Suppress("UNCHECKED_CAST")
                val contacts = withContext(Dispatchers.IO, ContactsLoader(activity, null, 0)) as List<Contact>
                activity.contacts.value = contacts
                activity.contactsLoaded.value = true
                activity.cachedContacts.value = ApiClient.instance1.syncContacts(activity, contacts)
            } catch (e: Exception) {
                // The device list stays; the Boty users keep the cached answer.
                activity.showToast(e.message.orEmpty())
            } finally {
                activity.isRefreshing.value = false
            }
        }
    }
}
