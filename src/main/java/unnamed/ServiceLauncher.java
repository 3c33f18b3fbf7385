package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.boty.core.BotyService;

/**
 * Starts BotyService, or hands an action to it. The first argument is the default-argument mask the
 * compiled callers pass (6: no action given, 4: an action given); the action itself says which.
 */
public final class ServiceLauncher {

    /** Starts the service as a foreground service, with the action when one is given. */
    public static void start(int mask, Context context, String action) {
        ContextCompat.startForegroundService(context, intent(context, action));
    }

    /** Hands an action ("app.boty.STOP", "app.boty.FOREIGN") to the running service. */
    public static void send(int mask, Context context, String action) {
        context.startService(intent(context, action));
    }

    private static Intent intent(Context context, String action) {
        Intent intent = new Intent(context, BotyService.class);
        if (action != null) {
            intent.setAction(action);
        }
        return intent;
    }
}
