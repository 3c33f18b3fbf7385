package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/** The bearer token for the backend: the signed-in user's ID token, or null when signed out. */
object TokenProvider {
    suspend fun getToken(): String? =
        FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token
}
