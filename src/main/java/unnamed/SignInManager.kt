package unnamed

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import app.boty.R
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

/** Google sign-in for the assistant screen: a Google ID token from Credential Manager, then Firebase. */
object SignInManager {
    /** Signs the user in; throws when there is no client ID, no Google account or Firebase refuses. */
    suspend fun signIn(activity: Activity) {
        val clientId = activity.getString(R.string.default_web_client_id)
        if (clientId.isEmpty()) throw IllegalStateException("Google prijava još nije uključena na serveru.")
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(GetSignInWithGoogleOption.Builder(clientId).build())
            .build()
        val result = CredentialManager.create(activity).getCredential(activity, request)
        val idToken = GoogleIdTokenCredential.createFrom(result.credential.data).idToken
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await()
    }
}
