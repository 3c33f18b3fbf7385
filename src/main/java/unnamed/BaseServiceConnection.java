/*
 * Abstract base joining Play services connection callbacks with ServiceConnection; declares
 * nothing itself.
 */
package unnamed;

import android.content.ServiceConnection;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public abstract class BaseServiceConnection implements ConnectionCallbacks, ServiceConnection {}
