/*
 * Adapter for androidx.activity.ComponentActivity (activity 1.9.3), PaketiActivity's base: its
 * registerForActivityResult with the contract and callback types PaketiActivity passes hands the
 * launcher back as a ResultLauncher.
 */
package unnamed;

public abstract class ComposeActivity extends androidx.activity.ComponentActivity implements b40 {
    public final ResultLauncher registerForActivityResult(Logger contract, ModifierUtils callback) {
        return new ResultLauncher(registerForActivityResult(
                (androidx.activity.result.contract.ActivityResultContract<Object, Object>) contract,
                (androidx.activity.result.ActivityResultCallback<Object>) callback));
    }
}
