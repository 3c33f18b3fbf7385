/*
 * The assistant chat's list. Kind 2 is the LazyColumn content: one item per message, and while a
 * reply is awaited an item with a typing indicator. Kind 0 is a message item (its bubble), kind 1
 * the indicator.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import app.boty.ui.AlexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentBuilder implements Action1, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final AlexActivity activity;
    public final byte kind;

    public ContentBuilder(AlexActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 2: the list's items. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.items(activity.messages.size(), null, index -> null,
                (Function4) new ComposableBlock(-632812321, true, new ContentBuilder(activity, (byte) 0)));
        if ((Boolean) activity.isSending.getValue()) {
            scope.item(null, null, (Function3) new ComposableBlock(1489330281, false, new ContentBuilder(activity, (byte) 1)));
        }
        return Unit.INSTANCE;
    }

    /** Kind 1: the typing indicator. */
    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        ComposeAdapters.text("Alex pi\u0161e\u2026", null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, 131066, (ComposeContext) composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** Kind 0: the bubble of the message at the index. */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        activity.MessageBubble(activity.messages.get((Integer) index), (ComposeContext) composer, 0);
        return Unit.INSTANCE;
    }

    /** ChatSetupLambda's name for the runtime's updateChangedFlags (RecomposeScopeImplKt). */
    public static int build(int flags) {
        return RuntimeHelpers.changedFlags(flags);
    }
}
