/*
 * Stand-in for the Google provider's manifest holder (see CredentialProviderPlayServicesImpl in
 * this folder): a service that is never started, whose meta-data names the provider.
 */
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
