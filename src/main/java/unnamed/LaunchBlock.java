package unnamed;

import android.net.Uri;

import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The processing job startProcessing launches with the options it read: the quota, then the
 * media stages (VideoJobs.process). A gallery video ("titl") reserves its minutes with the
 * watermark choice; a recorded message always carries the logo.
 */
public final class LaunchBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoMessageActivity activity;
    public final Integer durationLimit;
    public final Uri uri;
    public final VideoShape shape;
    public final int backgroundColor;
    public final Language speaker;
    public final Language subtitles;
    public final String mode;

    public LaunchBlock(VideoMessageActivity activity, Integer durationLimit, Uri uri, VideoShape shape,
            int backgroundColor, Language speaker, Language subtitles, String mode, Continuation<?> completion) {
        this.activity = activity;
        this.durationLimit = durationLimit;
        this.uri = uri;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.speaker = speaker;
        this.subtitles = subtitles;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The plan check: only a paid plan whose logo mode is "izbor" may leave the logo off a gallery video.
        String logoMode = PlanRepository.getPlan(activity).equals("free") ? "uvek"
                : activity.getSharedPreferences("boty", 0).getString("titl_logo", "uvek");
        boolean logo = !"titl".equals(mode) || !"izbor".equals(logoMode) || (Boolean) activity.watermarkEnabled.getValue();
        return VideoJobs.INSTANCE.process(activity, mode, uri, logo, state -> {
            activity.setUiState(state);
            return Unit.INSTANCE;
        }, (Continuation<Unit>) continuation);
    }
}
