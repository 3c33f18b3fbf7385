package unnamed;

import android.net.Uri;

import app.boty.ui.PaketiActivity;
import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The processing job startProcessing launches with the options it read: the quota, then the
 * media stages (VideoJobs.process). A gallery video ("titl") reserves its minutes with the
 * watermark choice; a recorded message always carries the logo.
 * Made with the plans screen alone, it is that screen's start on the Google Play variant: the
 * store's purchases are restored and its prices asked for (PaketiJobs.restore).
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
    public final PaketiActivity plans;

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
        this.plans = null;
    }

    public LaunchBlock(PaketiActivity plans, Continuation<?> completion) {
        this.activity = null;
        this.durationLimit = null;
        this.uri = null;
        this.shape = null;
        this.backgroundColor = 0;
        this.speaker = null;
        this.subtitles = null;
        this.mode = null;
        this.plans = plans;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (plans != null) {
            return PaketiJobs.restore(plans, (Continuation<Unit>) continuation);
        }
        // The plan check: only a paid plan whose logo mode is "izbor" may leave the logo off a gallery video.
        String logoMode = PlanRepository.getPlan(activity).equals("free") ? "uvek"
                : activity.getSharedPreferences("boty", 0).getString("titl_logo", "uvek");
        boolean logo = !"titl".equals(mode) || !"izbor".equals(logoMode) || (Boolean) activity.watermarkEnabled.getValue();
        return VideoJobs.INSTANCE.process(activity, mode, uri, logo, shape, backgroundColor, speaker, subtitles, state -> {
            activity.setUiState(state);
            return Unit.INSTANCE;
        }, (Continuation<Unit>) continuation);
    }
}
