/*
 * Lambda that takes a composer and changed flags. The constructor that built it fixes the id, and
 * invoke switches on that id. One path draws a button with a remembered click action; the other
 * redraws the activity's InviteDialog with the stored code and callback.
 */
package unnamed;

import app.boty.ui.GrupeActivity;

/**
 * Two behaviours chosen by id. Id 0 draws a button whose click lambda captures activity, callback
 * and code, and any other id draws the activity's invite dialog again.
 */
public final class GroupsDialogLambda implements TwoArgFunction {
    public final byte id;
    public final GrupeActivity activity;
    public final String inviteCode;
    public final NoArgFunction callback;

    /**
     * Sets id 0, so invoke takes the button path; the arguments come as activity, callback, then
     * code.
     */
    public GroupsDialogLambda(GrupeActivity grupeActivity, NoArgFunction callback, String str) {
        this.id = (byte) 0;
        this.activity = grupeActivity;
        this.callback = callback;
        this.inviteCode = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        byte b = this.id;
        NoArgFunction callback = this.callback;
        String str = this.inviteCode;
        GrupeActivity grupeActivity = this.activity;
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                int companionState = GrupeActivity.companionState;
                // Draws unless the low two flag bits equal 2 and the composer is skipping. For
                // example, flags 2 with a skipping composer skip to the group end, while flags 3
                // always draw.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    // The non-short-circuit | makes changedInstance and both changed calls run on
                    // every pass instead of stopping at the first true.
                    boolean changed = composer.changedInstance(grupeActivity) | composer.changed(callback) | composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    // A new GroupClickLambda with variant 0 is built and stored only when a
                    // captured value changed or nothing is remembered yet; otherwise the stored
                    // one is reused as the click action.
                    if (changed || remembered == ComposerSentinel.EMPTY) {
                        remembered = new GroupClickLambda(grupeActivity, callback, str, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button's content is a remembered GroupContentLambda with variant 1 under
                    // a fixed key, while its click action is the remembered value from above.
                    CoroutineUtils.button((NoArgFunction) remembered, null, false, null, null, null, ComposableLambdas.rememberLambda(1690604213, new GroupContentLambda(grupeActivity, (byte) 1), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int companionState2 = GrupeActivity.companionState;
                // InviteDialog gets flags from ChangedFlags.update(1), not from the incoming
                // value.
                grupeActivity.InviteDialog(str, callback, composer2, ChangedFlags.update(1));
                return unit;
        }
    }

    /**
     * Sets id 1 for the InviteDialog path. Here the code comes before the callback, the reverse of
     * the first constructor.
     */
    public GroupsDialogLambda(GrupeActivity grupeActivity, String str, NoArgFunction callback, int i) {
        this.id = (byte) 1;
        this.activity = grupeActivity;
        this.inviteCode = str;
        this.callback = callback;
    }
}
