/*
 * The call screens' dynamic receivers; `kind` picks the screen. Kind 1: IncomingCallActivity's
 * app.boty.CALL_CANCEL receiver, which closes the screen when the call it shows is cancelled (the
 * caller hung up, or it was declined from the notification). Kind 0: CallActivity's
 * app.boty.CALL_DECLINED receiver: the callee declined this call's room, so the call ends, and there
 * is no invite left to withdraw when the screen closes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.boty.ui.CallActivity;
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
            case 0: {
                CallActivity activity = (CallActivity) owner;
                String room = intent.getStringExtra("room");
                // A decline for another room leaves this call going.
                if (room == null || room.equals(activity.roomKey)) {
                    activity.hangupSent = true;
                    activity.finish();
                }
                return;
            }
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
