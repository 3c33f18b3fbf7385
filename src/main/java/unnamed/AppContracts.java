/*
 * The assistant screen's activity-result contract and its fixed composable pieces. Kind 3 starts an
 * activity for a result (the speech recognizer) and hands back the ActivityResult. The statics are
 * the labels the screen composes as they are: the sign-in and send buttons' texts and the input
 * field's placeholder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppContracts extends ActivityResultContract<Intent, ActivityResult> {
    public static final ComposableBlock signInButtonContent = new ComposableBlock(-1208473542, false, new Label("Prijavi se sa Google-om"));
    public static final ComposableBlock inputPlaceholder = new ComposableBlock(1560427319, false, new ChatSetupLambda((byte) 3));
    public static final ComposableBlock sendButtonContent = new ComposableBlock(-630391052, false, new Label("\u27a4"));

    public final byte kind;

    public AppContracts(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    /** A fixed text, as a slot with no receiver (a placeholder) or in a button's row. */
    static final class Label implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposeAdapters.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070,
                    (ComposerBridge) composer, 0, 0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
