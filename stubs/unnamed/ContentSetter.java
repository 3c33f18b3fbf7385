/*
 * Adapter for activity-compose's setContent under the name PaketiActivity calls (see ComposeHost).
 */
package unnamed;

public final class ContentSetter {
    private ContentSetter() {}

    public static void setContent(androidx.activity.ComponentActivity activity, Object content) {
        ComposeHost.setContent(activity, content);
    }
}
