/*
 * Dispatches one (composer, changed) block per kind: invoke wraps the raw composer, derives the
 * restart flags once, then switches on kind to call the matching PaketiActivity render method or
 * draw the cancel button.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The plans screen's (composer, changed) blocks by kind: 0 the screen's root content, 7 the plan
 * dialog's dismiss button; the others run a render function again for its restart scope
 * (8 renderContent, 1 renderSignIn, 3 renderMyOrders, 4 renderPendingPayments, 2 renderAssignPlan,
 * 5 renderPriceEditor) with the flags it was composed with.
 */
public final class RenderUpdate implements Function2<Object, Object, Object> {
    public final PaketiActivity activity;
    /**
     * Flags recorded when the restart scope was created; the two-argument constructor leaves them
     * 0.
     */
    public final int changed;
    public final byte kind;

    public RenderUpdate(PaketiActivity activity, byte kind) {
        this(activity, 0, kind);
    }

    public RenderUpdate(PaketiActivity activity, int changed, byte kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = ComposerBridge.wrap(composerArg);
        // Computed for every kind but used only by the restart kinds; changed 0 gives
        // updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                // The root skips when the low two changed bits equal 2 and the composer allows
                // skipping: changed 2 with skipping true skips, changed 3 always renders.
                if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    activity.renderContent(0, composer);
                }
                break;
            case 7:
                // Always enabled; its click goes to PaketiAction kind 5.
                PaketiUi.paketiTextAction("Otkaži", true, new PaketiAction(activity, (byte) 5), composer, 0);
                break;
            case 1:
                activity.renderSignIn(flags, composer);
                break;
            case 2:
                activity.renderAssignPlan(flags, composer);
                break;
            case 3:
                activity.renderMyOrders(flags, composer);
                break;
            case 4:
                activity.renderPendingPayments(flags, composer);
                break;
            case 5:
                activity.renderPriceEditor(flags, composer);
                break;
            // Kind 8 and any unlisted kind land here and re-render the whole content with the
            // restart flags.
            default:
                activity.renderContent(flags, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
