package unnamed;

import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The recording's one-second ticker, launched in the activity's lifecycle scope: it moves the
 * screen to RecordingState(seconds) each second and stops the recording at 60 s.
 */
public final class RecordingTicker implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoMessageActivity activity;

    public RecordingTicker(VideoMessageActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return VideoJobs.INSTANCE.tick(seconds -> {
            activity.setUiState(new RecordingState(seconds));
            return Unit.INSTANCE;
        }, () -> {
            new VideoMessageCallable(activity, (byte) 2).invoke();
            return Unit.INSTANCE;
        }, (Continuation<Unit>) continuation);
    }
}
