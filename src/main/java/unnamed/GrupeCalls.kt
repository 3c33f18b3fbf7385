/*
 * Both calls launch on the activity's lifecycle scope and return at once, so their work ends with
 * the screen.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import app.boty.ui.GrupeActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The group screen's coroutine calls made from its Java lambdas: sharing an invite, signing in. */
object GrupeCalls {
    @JvmStatic
    fun shareInvite(activity: GrupeActivity, group: Group) {
        activity.lifecycleScope.launch { CoroutineTask(activity).showGroupInvite(activity, group) }
    }

    @JvmStatic
    fun signIn(activity: GrupeActivity) {
        activity.lifecycleScope.launch {
            // runCatching also catches cancellation, so it is rethrown rather than shown as a
            // toast; the group list reloads only after a successful sign-in.
            runCatching { SignInManager.signIn(activity) }
                .onSuccess { activity.refreshGroups() }
                .onFailure { if (it is CancellationException) throw it; activity.showToast(it.message ?: "Prijava nije uspela") }
        }
    }
}
