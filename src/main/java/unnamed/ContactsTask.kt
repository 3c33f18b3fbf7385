package unnamed

import app.boty.ui.ContactsActivity
import kotlin.coroutines.Continuation

/**
 * Kind 18 (ActivityAction case 4): the phone number typed on the contacts screen is registered, as
 * its confirm button does (busy while it runs, a failure as a toast, then the sign-in state again).
 */
class ContactsTask(
    private val activity: ContactsActivity,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        activity.setBusy(true)
        runCatching { activity.register(phone.trim(), "") }.onFailure { activity.showToast(it.message.orEmpty()) }
        activity.setBusy(false)
        activity.refreshAuthState()
    }
}
