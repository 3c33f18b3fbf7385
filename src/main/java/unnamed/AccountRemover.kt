package unnamed

import app.boty.ui.PaketiActivity
import com.google.firebase.auth.FirebaseAuth

/** Removes the account (CoroutineTask.deleteAccount): obrisi on naplata, then this phone signs out. */
object AccountRemover {
    suspend fun delete(@Suppress("UNUSED_PARAMETER") activity: PaketiActivity) {
        PlanRepository.postEmptyRequest("obrisi")
        FirebaseAuth.getInstance().signOut()
    }
}
