/*
 * Adapter for androidx.activity.result.ActivityResultLauncher (activity 1.9.3) under the type name
 * MainActivity and CallActivity declare their launchers with; ResultLauncher, which hands on to the
 * launcher ComponentActivity made, is the one kind.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ActivityLauncher extends ActivityResultLauncher<Object> {
}
