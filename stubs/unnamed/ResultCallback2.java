/* Adapter: androidx.activity.result.ActivityResultCallback (activity 1.9.3) under the name ResultCallback2. */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback2 extends ActivityResultCallback<Object> {
}
