/*
 * Adapter for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (lifecycle 2.8.7).
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleUtil {
    private LifecycleUtil() {}

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** WakefulBroadcastReceiver.completeWakefulIntent (legacy-support-core-utils): releases the wake lock the intent carries. */
    public static boolean completeIntent(android.content.Intent intent) {
        return androidx.legacy.content.WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
