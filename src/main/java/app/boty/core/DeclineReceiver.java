/*
 * Handles the decline button of the incoming call notification. It stops the ringing notification
 * 7001, rebuilds a CallInfo from the intent extras, and announces CALL_CANCEL inside the app
 * package. It then hands the rest of the work to a CallTask launched after goAsync.
 */
package app.boty.core;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Builders;
import unnamed.CallInfo;
import unnamed.CallTask;
import unnamed.CoroutineContexts;
import unnamed.ScopeFactory;

/** "Odbij" iz dolazne notifikacije. */
public final class DeclineReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // The notification is cancelled first, so ringing stops even when the intent has no "room"
        // and nothing else happens.
        ctx.getSystemService(NotificationManager.class).cancel(7001);
        CallInfo c = null;
        String room = intent.getStringExtra("room");
        if (room != null) {
            String from = intent.getStringExtra("from");
            if (from == null) from = "";
            String name = intent.getStringExtra("name");
            if (name == null) name = "";
            String gname = intent.getStringExtra("gname");
            boolean verified = intent.getBooleanExtra("verified", false);
            String sh = intent.getStringExtra("sh");
            // The last CallInfo argument comes from the "voice" extra and defaults to false;
            // missing strings default to "".
            c = new CallInfo(room, from, name, gname == null ? "" : gname, verified, sh == null ? "" : sh, intent.getBooleanExtra("voice", false));
        }
        if (c == null) return;
        ctx.sendBroadcast(new Intent("app.boty.CALL_CANCEL")
                .setPackage(ctx.getPackageName())
                .putExtra("room", c.room));
        // goAsync: BroadcastReceiver umire po povratku iz onReceive-a.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        // The pending result is passed into CallTask so the broadcast can stay alive past
        // onReceive. The scope is created fresh for each decline.
        Builders.launch(ScopeFactory.create(CoroutineContexts.dispatcher), null,
                new CallTask(c, pendingResult, null, (byte) 20), 3);
    }
}
