/* Adapter: activity-compose setContent under the name the video screen calls (hands on to ComposeHost). */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ContentHost {
    private ContentHost() {}

    public static void setContent(ComponentActivity activity, Object content) {
        ComposeHost.setContent(activity, content);
    }
}
