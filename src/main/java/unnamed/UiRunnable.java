/*
 * Work for CallActivity's UI thread; kind picks it. Kind 6: a message for the call page, handed to
 * its window.botyMessage(message) (nothing once the screen is destroyed).
 */
package unnamed;

import app.boty.ui.CallActivity;

import org.json.JSONObject;

public final class UiRunnable implements Runnable {
    public final CallActivity activity;
    public final Object value;
    public final byte kind;

    public UiRunnable(CallActivity activity, Object value, byte kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 6) throw new IllegalStateException("UiRunnable kind " + kind);
        if (activity.destroyed || activity.web == null) return;
        activity.web.evaluateJavascript("window.botyMessage&&botyMessage(" + ((JSONObject) value) + ")", null);
    }
}
