/*
 * Adapter for androidx.activity.result.ActivityResultLauncher (activity 1.9.3) under the type name
 * CallActivity and MainActivity hold their permission launchers in; ResultLauncher, which
 * BaseActivity.registerForResult makes, is the concrete one.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ActivityLauncher extends ActivityResultLauncher<Object> {
}
