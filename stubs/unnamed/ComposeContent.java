/* Adapter for androidx.activity.compose.ComponentActivityKt.setContent (activity-compose 1.9.3); hands on to ComposeHost. */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ComposeContent {
    private ComposeContent() {}

    public static void setContent(ComponentActivity activity, Object content) {
        ComposeHost.setContent(activity, content);
    }
}
