/*
 * Adapter for androidx.activity.result.ActivityResultLauncher (activity 1.9.3) under the type name
 * the Java screens hold a launcher in: launch(input, options) hands on to the real launcher.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

public final class ResultLauncher {
    private final ActivityResultLauncher<Object> real;

    public ResultLauncher(ActivityResultLauncher<Object> real) {
        this.real = real;
    }

    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }
}
