/*
 * Contents of the assistant screen's buttons, (row scope, composer, changed): kind 0 is a reply's
 * link button (the message's link), kind 1 the microphone button, which shows whether Alex listens.
 */
package unnamed;

import app.boty.ui.AlexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function3<Object, Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public ButtonContent(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposeContext composer = (ComposeContext) composerArg;
        String label = kind == 0 ? "\ud83d\udd17 " + ((ChatMessage) target).link
                : ((AlexActivity) target).isListening() ? "\u23f9 Alex slu\u0161a" : "\ud83c\udfa4 Pri\u010daj sa Alex-om";
        ComposeAdapters.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
