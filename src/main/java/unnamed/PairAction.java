package unnamed;

import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;

/** Picks a video shape (kind 10) and saves it under "oblik" by its enum name, which onCreate reads back. */
public final class PairAction implements Callback {
    public final VideoMessageActivity activity;
    public final VideoShape shape;
    public final byte kind;

    public PairAction(VideoMessageActivity activity, VideoShape shape, byte kind) {
        this.activity = activity;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.shape.setValue(shape);
        activity.prefs().edit().putString("oblik", shape.name()).apply();
        return Unit.INSTANCE;
    }
}
