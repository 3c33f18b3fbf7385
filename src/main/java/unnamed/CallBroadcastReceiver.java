/*
 * The call screens' dynamic receivers; `kind` picks the screen. Kind 1: IncomingCallActivity's
 * app.boty.CALL_CANCEL receiver, which closes the screen when the call it shows is cancelled (the
 * caller hung up, or it was declined from the notification). Kind 0 is CallActivity's
 * app.boty.CALL_DECLINED receiver; it joins with CallActivity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.boty.ui.IncomingCallActivity;

public final class CallBroadcastReceiver extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public CallBroadcastReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1: {
                IncomingCallActivity activity = (IncomingCallActivity) owner;
                String room = intent.getStringExtra("room");
                // A cancel for another room leaves this call ringing.
                if (room == null || activity.incomingCall == null || room.equals(activity.incomingCall.room)) {
                    activity.finish();
                }
                return;
            }
            default:
                throw new IllegalStateException("CallBroadcastReceiver kind " + kind);
        }
    }
}
