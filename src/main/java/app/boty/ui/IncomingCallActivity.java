/*
 * Shows the incoming-call screen over the lock screen for a call described by intent extras. It
 * closes at once unless a room extra is present. A CALL_CANCEL broadcast receiver is registered
 * for the screen's lifetime. Two observable states, the shown name and a verified flag starting
 * false, are shared between a coroutine on the lifecycle scope and the composed content.
 */
package app.boty.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import unnamed.BaseActivity;
import unnamed.BotCoroutine;
import unnamed.Builders;
import unnamed.CallBroadcastReceiver;
import unnamed.ComposeHost;
import unnamed.ComposerState;
import unnamed.FieldUpdaterBase;
import unnamed.IncomingCall;
import unnamed.IncomingCallContent;
import unnamed.LifecycleUtil;
import unnamed.SharedObjects;
import unnamed.StringChecks;

public final class IncomingCallActivity extends BaseActivity {
    public IncomingCall incomingCall;
    public final CallBroadcastReceiver cancelReceiver = new CallBroadcastReceiver(this, (byte) 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowWhenLocked(true);
        setTurnScreenOn(true);

        Intent intent = getIntent();
        String room = intent.getStringExtra("room");
        IncomingCall call;
        // The room extra is the only required one; missing text extras become "" and missing
        // booleans become false.
        if (room != null) {
            String from = intent.getStringExtra("from");
            String name = intent.getStringExtra("name");
            String groupName = intent.getStringExtra("gname");
            boolean verified = intent.getBooleanExtra("verified", false);
            String sh = intent.getStringExtra("sh");
            call = new IncomingCall(room,
                    from == null ? "" : from,
                    name == null ? "" : name,
                    groupName == null ? "" : groupName,
                    verified,
                    sh != null ? sh : "",
                    intent.getBooleanExtra("voice", false));
        } else {
            call = null;
        }
        if (call == null) {
            // Returns before the receiver is registered, which is why onDestroy wraps
            // unregisterReceiver in a catch.
            finish();
            return;
        }
        this.incomingCall = call;

        registerReceiver(cancelReceiver, new IntentFilter("app.boty.CALL_CANCEL"), Context.RECEIVER_NOT_EXPORTED);

        String displayName = call.displayName;
        // A blank name, such as "" or spaces only, falls back to call.fallbackName.
        String shownName = StringChecks.isBlank(displayName) ? call.fallbackName : displayName;
        SharedObjects policy = SharedObjects.STRUCTURAL_POLICY;
        MutableState nameFlow = FieldUpdaterBase.mutableStateOf(shownName, policy);
        MutableState verifiedFlow = FieldUpdaterBase.mutableStateOf(Boolean.FALSE, policy);
        // The coroutine receives the same state objects the content reads, and it is tied to this
        // activity's lifecycle scope.
        Builders.launch(LifecycleUtil.getLifecycleScope(this), null,
                new BotCoroutine(this, call, nameFlow, verifiedFlow, null, (byte) 13), 3);

        var content = new IncomingCallContent(nameFlow, call, verifiedFlow, this, (byte) 0);
        ComposeHost.setContent(this, new ComposerState(-747455937, true, content));
    }

    @Override
    public final void onDestroy() {
        try { unregisterReceiver(cancelReceiver); } catch (Throwable ignored) {}
        super.onDestroy();
    }
}
