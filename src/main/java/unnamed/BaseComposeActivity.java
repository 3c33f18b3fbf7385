/*
 * The base of the Compose screens under the name AlexActivity extends: BaseActivity (a
 * ComponentActivity), whose registerForResult(callback, contract) is registerForActivityResult with
 * the arguments the other way round, the launcher in a ResultLauncher.
 */
package unnamed;

public abstract class BaseComposeActivity extends BaseActivity {
}
