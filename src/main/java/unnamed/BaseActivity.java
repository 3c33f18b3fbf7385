/*
 * The base of the app's screens. Their calls (getIntent, finish, registerReceiver,
 * setShowWhenLocked, the lifecycle scope, setContent) are ComponentActivity's.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public class BaseActivity extends ComponentActivity {

    /** registerForActivityResult, in the argument order the screens call it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
