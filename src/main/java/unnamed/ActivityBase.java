/*
 * The base of GrupeActivity: registerLauncher(callback, contract) is ComponentActivity's
 * registerForActivityResult with the arguments the other way round, the callback one of the
 * screen's Function1 handlers and the launcher in a ResultLauncher.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

public abstract class ActivityBase extends BaseActivity implements b40 {
    @SuppressWarnings("unchecked")
    public final ResultLauncher registerLauncher(Function1<Object, Object> callback, ActivityResultContract<?, ?> contract) {
        return new ResultLauncher(registerForActivityResult((ActivityResultContract<Object, Object>) contract, callback::invoke));
    }
}
