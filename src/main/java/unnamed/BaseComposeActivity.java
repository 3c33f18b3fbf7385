/*
 * Adapter for androidx.activity.ComponentActivity (activity 1.9.3) as the base of the Compose
 * screens: registerForResult(callback, contract) is registerForActivityResult with the arguments
 * the other way round, the launcher in a ResultLauncher.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class BaseComposeActivity extends BaseActivity {
    @SuppressWarnings("unchecked")
    public final ResultLauncher registerForResult(ActivityResultCallback<?> callback, ActivityResultContract<?, ?> contract) {
        return new ResultLauncher(registerForActivityResult((ActivityResultContract<Object, Object>) contract,
                (ActivityResultCallback<Object>) callback));
    }
}
