/*
 * A switch of a screen's, run on the UI thread; kind picks it. Kind 2 (the call page's setSpeaker):
 * the call's sound goes to the loudspeaker (on) or back to the earpiece (off; the system's choice
 * when the phone has none).
 */
package unnamed;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class ActivityFlagTask implements Runnable {
    public final Activity activity;
    public final boolean on;
    public final byte kind;

    public ActivityFlagTask(Activity activity, boolean on, byte kind) {
        this.activity = activity;
        this.on = on;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) throw new IllegalStateException("ActivityFlagTask kind " + kind);
        AudioManager am = activity.getSystemService(AudioManager.class);
        if (am == null) return;
        int wanted = on ? AudioDeviceInfo.TYPE_BUILTIN_SPEAKER : AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
        for (AudioDeviceInfo device : am.getAvailableCommunicationDevices()) {
            if (device.getType() == wanted) {
                am.setCommunicationDevice(device);
                return;
            }
        }
        am.clearCommunicationDevice();
    }
}
