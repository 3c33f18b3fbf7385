/*
 * Draws a chat top bar's trailing actions, the members button and the chat menu, by passing the
 * direct flag, the activity and four UI states to GrupeUi.chatTopBarActions with the composer
 * unwrapped through ComposerBridge; the group id, title and group it is built with are not kept.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import app.boty.ui.GrupeActivity;

/** The chat top bar's trailing actions (a row's content): members and the chat menu. */
public final class ChatTopBarActions implements Callback3 {
    private final boolean direct;
    private final GrupeActivity activity;
    /**
     * These states go to GrupeUi unchanged, so it works on the same state objects the caller
     * holds.
     */
    private final MutableState menuExpanded;
    private final MutableState showActionDialog;
    private final MutableState confirmClear;
    private final MutableState confirmLeave;

    public ChatTopBarActions(boolean direct, GrupeActivity activity, String groupId, String title, MutableState menuExpanded, Group group,
            MutableState showActionDialog, MutableState confirmClear, MutableState confirmLeave) {
        this.direct = direct;
        this.activity = activity;
        this.menuExpanded = menuExpanded;
        this.showActionDialog = showActionDialog;
        this.confirmClear = confirmClear;
        this.confirmLeave = confirmLeave;
    }

    /**
     * The row scope and the incoming changed flags are not passed on; the call always passes 0 as
     * its flags.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        GrupeUi.chatTopBarActions(direct, activity, menuExpanded, showActionDialog, confirmClear, confirmLeave, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
