package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/** The signed-in user's ID token, sent as the bearer token to the backend; null when signed out. */
object TokenProvider {
    suspend fun getToken(): String? = FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token
}
