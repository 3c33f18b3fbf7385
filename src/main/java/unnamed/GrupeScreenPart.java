/*
 * One Callback2 either draws the message menu from three handlers or reruns a chat composable for
 * a stored group or message. The constructor picks the role: the handler form leaves activity
 * null, and the others store the activity, id, item and changed bits.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/**
 * (onOpenImage, onDismiss, onAction): the message menu's content; with the changed bits, 5 reruns
 * MessageBubble and 4 reruns GroupChatScreen.
 */
public final class GrupeScreenPart implements Callback2 {
    private final GrupeActivity activity;
    private final String groupId;
    private final Object item;
    private final int changed;
    private final byte kind;
    private final Callback0 onOpenImage;
    private final Callback0 onDismiss;
    private final Callback1 onAction;

    public GrupeScreenPart(GrupeActivity activity, String groupId, GroupMessage message, int changed, byte kind) {
        this(activity, groupId, (Object) message, changed, kind);
    }

    public GrupeScreenPart(GrupeActivity activity, String groupId, Group group, int changed, byte kind) {
        this(activity, groupId, (Object) group, changed, kind);
    }

    /**
     * Both typed constructors funnel here and keep the item as Object. invoke casts it back by
     * kind, so a message must come with kind 5 and a group with any other kind, or the cast fails.
     */
    private GrupeScreenPart(GrupeActivity activity, String groupId, Object item, int changed, byte kind) {
        this.activity = activity;
        this.groupId = groupId;
        this.item = item;
        this.changed = changed;
        this.kind = kind;
        this.onOpenImage = null;
        this.onDismiss = null;
        this.onAction = null;
    }

    public GrupeScreenPart(Callback0 onOpenImage, Callback0 onDismiss, Callback1 onAction) {
        this.activity = null;
        this.groupId = null;
        this.item = null;
        this.changed = 0;
        this.kind = 0;
        this.onOpenImage = onOpenImage;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // A null activity marks the three-handler form; its menu gets the passed handlers and 0 as
        // its changed bits.
        if (activity == null) {
            GrupeUi.messageMenu(onOpenImage, onDismiss, onAction, ComposerBridge.unwrap(composer), 0);
        } else if (kind == 5) {
            activity.MessageBubble(groupId, (GroupMessage) item, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            activity.GroupChatScreen(groupId, (Group) item, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
