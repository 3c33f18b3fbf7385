/* Work for a screen's UI thread; kind picks it. Kind 8 (the call page's close): the screen finishes. */
package unnamed;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final byte kind;

    public ActivityTask(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 8) throw new IllegalStateException("ActivityTask kind " + kind);
        activity.finish();
    }
}
