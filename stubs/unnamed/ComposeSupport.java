/*
 * Adapter: an R8-merged class of activity 1.9.3 and foundation 1.7.6. As an object it is one of the
 * activity-result contracts (0 PickVisualMedia, 1 StartActivityForResult, 3 RequestPermission,
 * 4 GetContent); its statics are materializeModifier, Spacer, BackHandler, windowInsetsPadding,
 * LazyColumn, the group chat's invite dialog, RectangleShape and rememberComposableLambda.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeSupport extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public ComposeSupport(byte kind) {
        switch (kind) {
            case 0: real = new ActivityResultContracts.PickVisualMedia(); break;
            case 1: real = new ActivityResultContracts.StartActivityForResult(); break;
            case 3: real = new ActivityResultContracts.RequestPermission(); break;
            default: real = new ActivityResultContracts.GetContent(); break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return UiModifier.of(ComposedModifierKt.materializeModifier(ComposerBridge.unwrap(composer),
                modifier instanceof UiModifier ? ((UiModifier) modifier).real : modifier));
    }

    public static void spacer(Object composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, ComposerBridge.unwrap(composer), 0);
    }

    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed) {
        GrupeComposables.backHandler(enabled, (Function0<Object>) onBack, ComposerBridge.unwrap(composer), 0);
    }

    public static UiModifier insetsPadding(Modifier modifier, InsetsSpec insets) {
        return UiModifier.of(insets.pad(modifier));
    }

    /** LazyColumn(modifier, state) with the screen's content (a LazyListScope block). */
    public static void lazyColumn(int a, int mask, Object b, Object c, Object composer, Object d, Object content, ListScrollState state,
            Modifier modifier, Object e, boolean reverse) {
        GroupAdapters.lazyColumn(modifier, state == null ? null : state.real, (Function1<Object, Object>) content,
                ComposerBridge.unwrap(composer), 0);
    }

    /** The chat's action dialog: share the group's invite (code and link). */
    public static void actionDialog(Object activity, Object onDismiss, Object onConfirm, Object composer, int changed) {
        GrupeUi.inviteShareDialog((Function0<Object>) onDismiss, (Function0<Object>) onConfirm, ComposerBridge.unwrap(composer), 0);
    }

    public static final RectShape RECTANGLE = new RectShape();

    /** rememberComposableLambda(key, true, block) as the video screen calls it (a ComposerState, see the bridge). */
    public static ComposerState composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposerState(key, true, block);
    }
}
