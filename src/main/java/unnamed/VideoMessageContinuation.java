/*
 * Serves as the continuation for VideoBotHelper.execute, whose fields keep execute's values while
 * it is suspended. invokeSuspend stores the resumed result, sets the top bit of labelBits and
 * calls execute again with this object and null for its other arguments.
 */
package unnamed;

import app.boty.ui.VideoMessageActivity;

public final class VideoMessageContinuation extends BaseContinuation {

    public RecordingHandle recorder;
    public VideoMessageActivity activity;
    public short[] samples;
    public boolean flag;
    public int labelBits;

    public Object result;
    public final VideoBotHelper owner;

    public VideoMessageContinuation(final VideoBotHelper owner, final BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
