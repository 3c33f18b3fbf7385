/*
 * Stand-in for Credential Manager's Google provider (androidx.credentials:credentials-play-services-auth,
 * whose Google sign-in runs in Play services). The real androidx.credentials library finds it the
 * way it finds the Play services one: through the CREDENTIAL_PROVIDER_KEY meta-data of
 * CredentialProviderMetadataHolder in the manifest. It answers a GetGoogleIdOption (or the button
 * flow's GetSignInWithGoogleOption) with the Google
 * account on the device: the setting boty.device.account ("email" or "email|Display Name", a
 * system property that the tests and the start command set). Without one the device has no
 * account and the request ends in NoCredentialException, as on a device without Google accounts.
 * The ID token it hands out is "email|Display Name", the form the Firebase Auth stand-in reads.
 */
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = System.getProperty(DEVICE_ACCOUNT, "").trim()
        val wantsGoogleId = request.credentialOptions.any { it is GetGoogleIdOption || it is GetSignInWithGoogleOption }
        if (!wantsGoogleId || account.isEmpty()) {
            executor.execute { callback.onError(NoCredentialException("Nema Google naloga na uređaju.")) }
            return
        }
        val email = account.substringBefore('|')
        val name = account.substringAfter('|', email.substringBefore('@'))
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setDisplayName(name)
            .setIdToken("$email|$name")
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("not offered by the Google provider stand-in")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        const val DEVICE_ACCOUNT = "boty.device.account"
    }
}
