/*
 * The call page's link and share requests, run on the UI thread. With the bridge (openUrl): the
 * link opens in the app that handles it. Without (share): the text goes to the share sheet.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class TextActionTask implements Runnable {
    public final String text;
    public final CallJsBridge bridge;
    public final Activity activity;

    public TextActionTask(String text, CallJsBridge bridge, Activity activity) {
        this.text = text;
        this.bridge = bridge;
        this.activity = activity;
    }

    public TextActionTask(String text, Activity activity) {
        this(text, null, activity);
    }

    @Override
    public void run() {
        if (bridge != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
            } catch (ActivityNotFoundException ignored) {
            }
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
