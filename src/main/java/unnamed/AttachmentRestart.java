/*
 * Re-runs GrupeActivity.MediaAttachment as a Compose restart block. It keeps the group id,
 * message, attachment and changed flags it was made with, and passes them back with whatever
 * composer invoke receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** Reruns MediaAttachment with the same arguments (0 the picture branch, 1 the card). */
public final class AttachmentRestart implements Callback2 {
    private final GrupeActivity activity;
    private final String groupId;
    private final GroupMessage message;
    private final Attachment attachment;
    private final int changed;

    /**
     * The kind argument is not stored, so invoke does the same for each kind.
     */
    public AttachmentRestart(GrupeActivity activity, String groupId, GroupMessage message, Attachment attachment, int changed, byte kind) {
        this.activity = activity;
        this.groupId = groupId;
        this.message = message;
        this.attachment = attachment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // ORs 1 into the saved flags before updateChangedFlags, as Compose restart blocks do; for
        // example, changed 4 goes in as 5.
        activity.MediaAttachment(groupId, message, attachment, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
