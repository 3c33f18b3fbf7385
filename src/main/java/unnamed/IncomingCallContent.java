/*
 * The incoming-call screen's content and its parts; `kind` picks the part. Kind 0 is the screen
 * (IncomingCallActivity sets it as content): what kind of call it is, the caller's name, the
 * verified mark once the lookup has set it, the group name of a group call, then "Odbij" and
 * "Prihvati". Kinds 1 to 4 are its content slots, kinds 5 and 6 the buttons' actions.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.boty.ui.IncomingCallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IncomingCallContent implements Function0<Object>, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object> {
    public final MutableState name;
    public final IncomingCall call;
    public final MutableState verified;
    public final IncomingCallActivity activity;
    public final byte kind;

    public IncomingCallContent(MutableState name, IncomingCall call, MutableState verified, IncomingCallActivity activity, byte kind) {
        this.name = name;
        this.call = call;
        this.verified = verified;
        this.activity = activity;
        this.kind = kind;
    }

    private IncomingCallContent part(int kind) {
        return new IncomingCallContent(name, call, verified, activity, (byte) kind);
    }

    /** Kind 0: the screen. */
    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if (((Integer) obj2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeAdapters.column(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), new ComposerState(-1254136207, true, part(1)), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** Kinds 1 to 4: the column, the row of buttons, and the two button labels. */
    @Override
    public Object invoke(Object scope, Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if (((Integer) obj2 & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1: {
                // 131070 leaves only the text given; 131030 also the size and the weight.
                ComposeAdapters.text(call.voice ? "Boty poziv sa prevodom" : "Boty video poziv", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                ComposeAdapters.text((String) name.getValue(), null, 0L, TextUnitKt.getSp(28), null,
                        FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, 131030, composer, 0, 0);
                composer.startReplaceGroup(-1016398154);
                if ((Boolean) verified.getValue()) {
                    ComposeAdapters.text("✅ potvrđen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                composer.endReplaceGroup();
                if (!StringChecks.isBlank(call.groupName)) {
                    ComposeAdapters.text(call.groupName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                }
                ComposeAdapters.row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangement.INSTANCE.getSpaceEvenly(),
                        Alignment.Companion.getCenterVertically(), new ComposerState(1706329475, true, part(2)), composer, 0);
                break;
            }
            case 2:
                // 254: every parameter after onClick takes its default.
                ComposeAdapters.button(part(5), null, false, null, null, null, null, null,
                        new ComposerState(-360931618, true, part(3)), 254, composer, 0);
                ComposeAdapters.button(part(6), null, false, null, null, null, null, null,
                        new ComposerState(-360931619, true, part(4)), 254, composer, 0);
                break;
            case 3:
                ComposeAdapters.text("Odbij", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                break;
            default:
                ComposeAdapters.text("Prihvati", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 5 declines the call, kind 6 answers it. */
    @Override
    public Object invoke() {
        if (kind == 5) {
            return new ActivityAction(activity, call, (byte) 7).invoke();
        } else {
            // As the notification's answer intent (BotyMessaging): CallActivity for the room.
            Uri roomUri = Uri.parse("https://app.example/boty/poziv/?r=" + call.room + (call.voice ? "&g=1" : ""));
            activity.startActivity(new Intent().setClassName(activity, "app.boty.ui.CallActivity")
                    .setData(roomUri)
                    .putExtra("answer", true)
                    .putExtra("from_name", (String) name.getValue()));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
