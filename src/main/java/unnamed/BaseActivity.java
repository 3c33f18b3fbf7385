/*
 * The base of the app's screens. Their calls (getIntent, finish, registerReceiver,
 * setShowWhenLocked, the lifecycle scope, setContent) are ComponentActivity's.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
}
