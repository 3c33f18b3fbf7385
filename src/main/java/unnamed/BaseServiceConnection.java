package unnamed;

import android.content.ServiceConnection;

/**
 * Abstract type that is both a ServiceConnection and ConnectionCallbacks, adding no members.
 */
public abstract class BaseServiceConnection implements ConnectionCallbacks, ServiceConnection {}
