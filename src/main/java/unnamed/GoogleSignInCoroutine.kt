/*
 * Signs the user in to Firebase with a Google ID token from a credential request, then refreshes
 * auth state and asks for a phone hint. setHasContactsPermission stays true for the whole attempt
 * and is reset in finally.
 */
package unnamed

import app.boty.R
import app.boty.ui.ContactsActivity
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.cancellation.CancellationException

suspend fun ContactsActivity.signInWithGoogle() {
    val clientId = getString(R.string.default_web_client_id)
    // With an empty client ID no Google option can be built, so the flow stops after a toast.
    if (StringUtils.isEmpty(clientId)) {
        showToast("Google prijava još nije uključena na serveru.")
        return
    }
    setHasContactsPermission(true)
    try {
        val request = CredentialRequest(FlowFactory.wrap(GetSignInWithGoogleOption.Builder(clientId)
            .build()))
        val credentialManagerHelper = CredentialManagerHelper(17)
        val result = credentialManagerHelper.getCredential(this, request)
        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(result.credential.data)
        val idToken = googleIdTokenCredential.idToken
        val credential = FirebaseCredential(idToken, null)
        kc0.i(FirebaseAuth.getInstance().signInWithCredential(credential))
        // Reached only if the Firebase sign-in call above returned without throwing.
        refreshAuthState()
        requestPhoneHint()
    } catch (ex: CancellationException) {
        // Rethrowing keeps coroutine cancellation working instead of showing it as a failed
        // sign-in.
        throw ex
    } catch (ex: Exception) {
        // A null message makes the let yield null, which the template prints as "null".
        showToast("Prijava nije uspela: ${ex.message?.let { StringUtils.truncate(80, it) }}")
    } finally {
        setHasContactsPermission(false)
    }
}
