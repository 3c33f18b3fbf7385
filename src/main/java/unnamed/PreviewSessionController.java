/*
 * Switches video, audio and preview controllers together when a new hw0 state arrives, all driven
 * by the boolean from state.a(). w reattaches the video recording sink, routes the preview surface
 * to the renderer and starts or stops the audio subscription. setOutputTarget swaps the video
 * input, r publishes the same boolean and a callback into a property set, and U forwards surface
 * updates to the preview controller.
 */
package unnamed;

public final class PreviewSessionController extends wg0 implements qv0, go2, h21, fw0 {
    public final VideoController videoController;
    public final AudioController audioController;
    public final PreviewController previewController;
    public hw0 currentState;

    public PreviewSessionController(EventBuffer recorder) {
        super();

        // The recorder becomes the video controller's first input; the child controllers go to F0
        // in the order video, audio, preview, then a new iw0.
        VideoController videoController = new VideoController();
        videoController.b0 = recorder;
        this.F0(videoController);

        this.videoController = videoController;
        AudioController audioController = new AudioController();
        this.F0(audioController);

        this.audioController = audioController;
        PreviewController previewController = new PreviewController();
        this.F0(previewController);

        this.previewController = previewController;
        this.F0(new iw0());
    }

    public final void setOutputTarget(final EventBuffer target) {
        VideoController videoController = this.videoController;
        // When ColorBlend.g accepts the current and new target, nothing changes and any attached
        // sink stays in place.
        if (ColorBlend.g(videoController.b0, target)) {
            return;
        }

        EventBuffer videoInput = videoController.b0;
        // Before the switch, an existing sink is wrapped in a ForwardingWrapper and passed to the
        // old input's b; after it, c0 stays empty until w creates a new sink.
        if (videoInput != null) {
            RecordingSink recordingSink = videoController.c0;
            if (recordingSink != null) {
                videoInput.b(new ForwardingWrapper(recordingSink));
            }
        }

        videoController.c0 = null;
        videoController.b0 = target;
    }

    @Override
    public final void U(final SurfaceUpdate surface) {
        this.previewController.U(surface);
    }

    @Override
    public final void r(eo2 properties) {
        // False before any state has been applied.
        boolean locked = this.currentState != null && this.currentState.a();

        qo2 afLockKey = mo2.k;

        de1 configKey = po2.a[4];

        afLockKey.getClass();

        properties.c(afLockKey, Boolean.valueOf(locked));

        f callback = new f(this, (byte) 11);

        qo2 focusKey = do2.u;

        u1 focusWrapper = new u1(null, callback);

        properties.c(focusKey, focusWrapper);
    }

    @Override
    public final boolean u0() {
        return false;
    }

    @Override
    public final void w(final hw0 state) {
        if (ColorBlend.g(this.currentState, state)) {
            return;
        }

        boolean preferChainedAf = state.a();
        if (preferChainedAf) {
            bo launchBlock = new bo(this, null, (byte) 4);
            Coroutines.J(this.t0(), null, launchBlock, 3);
        }
        if (a0) {
            ColorBlend.x(this);
        }
        VideoController videoController = this.videoController;
        EventBuffer input = videoController.b0;
        if (input != null) {
            RecordingSink sink = videoController.c0;
            // Enabling always retires any old sink and attaches a new RecordingSink, even if the
            // previous state was enabled too; disabling only retires the old one.
            if (preferChainedAf) {
                if (sink != null) {
                    videoController.F0(input, new ForwardingWrapper(sink));
                    videoController.c0 = null;
                }

                RecordingSink newSink = new RecordingSink();
                videoController.F0(input, newSink);
                videoController.c0 = newSink;
            } else if (sink != null) {
                videoController.F0(input, new ForwardingWrapper(sink));
                videoController.c0 = null;
            }
        }

        PreviewController previewController = this.previewController;
        // The preview is touched only when the flag changes; enabling hands the stored surface to
        // the renderer only if that surface exists and its N0().a0 is true.
        if (preferChainedAf != previewController.b0) {
            if (!preferChainedAf) {
                qw0 renderer = previewController.F0();
                if (renderer != null) {
                    renderer.F0(null);
                }
            } else {
                SurfaceUpdate surface = previewController.c0;
                if (surface != null && surface.N0().a0) {
                    qw0 renderer = previewController.F0();
                    if (renderer != null) {
                        renderer.F0(previewController.c0);
                    }
                }
            }

            previewController.b0 = preferChainedAf;
        }

        AudioController audioController = this.audioController;
        if (preferChainedAf) {
            // If eb1.N with the m6 updater leaves a subscription in holder, its a() is called and
            // it is kept in b0, which the disabled branch later passes to b() and clears.
            BitmapHolder holder = new BitmapHolder();
            m6 updater = new m6(holder, audioController, (byte) 10);

            eb1.N(audioController, updater);

            hh1 subscription = (hh1) holder.a;
            if (subscription != null) {
                subscription.a();
            } else {
                subscription = null;
            }

            audioController.b0 = subscription;
        } else {
            hh1 subscription = audioController.b0;
            if (subscription != null) {
                subscription.b();
            }

            audioController.b0 = null;
        }

        audioController.c0 = preferChainedAf;
        // Assigned last, so the early return at the top of the next call compares against a fully
        // applied state.
        this.currentState = state;

    }
}
