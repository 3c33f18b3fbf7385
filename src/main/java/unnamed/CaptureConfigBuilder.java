/*
 * Fills an OptionsBundle with camera use-case settings, and the mode byte chooses what kind is set
 * up. The constructors set a target class and a target name, and for image or video modes a
 * capture type. A class that was already stored and conflicts with that kind goes to
 * Failures.fail. getUseCase wraps a read-only view of the bundle in an image or video use-case
 * config, and toSessionConfig wraps one in a ConfigWrapper.
 */
package unnamed;

import java.util.UUID;

public final class CaptureConfigBuilder implements ConfigBuilder, UseCaseBuilder {
    public final OptionsBundle config;
    public byte mode;

    /**
     * Mode 1 gives a bare empty bundle; mode 2 sets up image capture; every other mode sets up
     * DefaultUseCase with no capture type.
     */
    public CaptureConfigBuilder(byte b) {
        this.mode = b;
        switch (b) {
            case 1:
                this.config = OptionsBundle.create();
                return;
            case 2:
                {
                    this.config = OptionsBundle.create();
                    ConfigKey ajVar = TargetOptions.TARGET_CLASS;
                    Object targetClass = null;
                    // retrieve throws IllegalArgumentException for a missing key, and that is
                    // treated as "not set" (null).
                    try {
                        targetClass = this.config.retrieve(ajVar);
                    } catch (IllegalArgumentException unused) {
                    }
                    Class cls = (Class) targetClass;
                    // An unset class passes; only a different class that is already present is
                    // rejected.
                    if (cls != null && !cls.equals(ImageCaptureUseCase.class)) {
                        Failures.fail("Invalid target class configuration for ", this, ": ", cls);
                        throw null;
                    }
                    // The capture type is written before the target class and name.
                    this.config.insert(Slot.CAPTURE_TYPE, CaptureKind.IMAGE_CAPTURE);
                    OptionsBundle config = this.config;
                    config.insert(TargetOptions.TARGET_CLASS, ImageCaptureUseCase.class);
                    ConfigKey ajVar2 = TargetOptions.TARGET_NAME;
                    Object targetName = null;
                    try {
                        targetName = config.retrieve(ajVar2);
                    } catch (IllegalArgumentException unused2) {
                    }
                    // A name that was already set is kept; otherwise one is made from the
                    // canonical class name, "-", and a random UUID, so every builder gets a
                    // distinct name.
                    if (targetName == null) {
                        String str = ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        this.config.insert(TargetOptions.TARGET_NAME, str);
                    }
                    return;
                }
            // DefaultUseCase gets a target class and a name, but no CAPTURE_TYPE entry.
            default:
                {
                    this.config = OptionsBundle.create();
                    ConfigKey ajVar3 = TargetOptions.TARGET_CLASS;
                    Object targetClass = null;
                    Object targetName = null;
                    try {
                        targetClass = this.config.retrieve(ajVar3);
                    } catch (IllegalArgumentException unused3) {
                    }
                    Class cls3 = (Class) targetClass;
                    if (cls3 != null && !cls3.equals(DefaultUseCase.class)) {
                        Failures.fail("Invalid target class configuration for ", this, ": ", cls3);
                        throw null;
                    }
                    OptionsBundle config = this.config;
                    config.insert(TargetOptions.TARGET_CLASS, DefaultUseCase.class);
                    ConfigKey ajVar4 = TargetOptions.TARGET_NAME;
                    try {
                        targetName = config.retrieve(ajVar4);
                    } catch (IllegalArgumentException unused4) {
                    }
                    if (targetName == null) {
                        String str2 = DefaultUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        config.insert(TargetOptions.TARGET_NAME, str2);
                    }
                    return;
                }
        }
    }

    /**
     * The caller's bundle is used as-is, not copied, so every insert below also shows up in the
     * caller's object.
     */
    public CaptureConfigBuilder(OptionsBundle bundle, byte b) {
        this.mode = b;
        switch (b) {
            case 3:
                {
                    this.config = bundle;
                    ConfigKey ajVar = VideoUseCaseConfig.VIDEO_OUTPUT;
                    // Mode 3 requires VIDEO_OUTPUT to be present before anything is inserted; a
                    // missing key goes to Checks.fail.
                    if (!bundle.options.containsKey(ajVar)) {
                        Checks.fail("VideoOutput is required");
                        throw null;
                    }
                    ConfigKey ajVar2 = TargetOptions.TARGET_CLASS;
                    Object targetClass = null;
                    try {
                        targetClass = bundle.retrieve(ajVar2);
                    } catch (IllegalArgumentException unused) {
                    }
                    Class cls = (Class) targetClass;
                    if (cls != null && !cls.equals(VideoRecorderUseCase.class)) {
                        Failures.fail("Invalid target class configuration for ", this, ": ", cls);
                        throw null;
                    }
                    // Video mode marks the bundle as VIDEO_CAPTURE, then targets
                    // VideoRecorderUseCase.
                    this.config.insert(Slot.CAPTURE_TYPE, CaptureKind.VIDEO_CAPTURE);
                    OptionsBundle config = this.config;
                    config.insert(TargetOptions.TARGET_CLASS, VideoRecorderUseCase.class);
                    ConfigKey ajVar3 = TargetOptions.TARGET_NAME;
                    Object targetName = null;
                    try {
                        targetName = config.retrieve(ajVar3);
                    } catch (IllegalArgumentException unused2) {
                    }
                    if (targetName == null) {
                        String str = VideoRecorderUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        config.insert(TargetOptions.TARGET_NAME, str);
                    }
                    return;
                }
            // Any mode other than 3 treats the supplied bundle as image capture, with the same
            // steps as mode 2 of the other constructor.
            default:
                {
                    this.config = bundle;
                    ConfigKey ajVar4 = TargetOptions.TARGET_CLASS;
                    Object targetClass = null;
                    try {
                        targetClass = bundle.retrieve(ajVar4);
                    } catch (IllegalArgumentException unused3) {
                    }
                    Class cls5 = (Class) targetClass;
                    if (cls5 != null && !cls5.equals(ImageCaptureUseCase.class)) {
                        Failures.fail("Invalid target class configuration for ", this, ": ", cls5);
                        throw null;
                    }
                    this.config.insert(Slot.CAPTURE_TYPE, CaptureKind.IMAGE_CAPTURE);
                    OptionsBundle config = this.config;
                    config.insert(TargetOptions.TARGET_CLASS, ImageCaptureUseCase.class);
                    ConfigKey ajVar5 = TargetOptions.TARGET_NAME;
                    Object targetName = null;
                    try {
                        targetName = config.retrieve(ajVar5);
                    } catch (IllegalArgumentException unused4) {
                    }
                    if (targetName == null) {
                        String str = ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        this.config.insert(TargetOptions.TARGET_NAME, str);
                    }
                    return;
                }
        }
    }

    public CaptureConfigBuilder(VideoOutputSource videoOutput) {
        // videoConfigFor inserts VIDEO_OUTPUT first, so the mode 3 check in the delegated
        // constructor passes.
        this(CaptureConfigBuilder.videoConfigFor(videoOutput), (byte) 3);
    }

    private static OptionsBundle videoConfigFor(VideoOutputSource videoOutput) {
        OptionsBundle mutableOptionsBundleVar = OptionsBundle.create();
        mutableOptionsBundleVar.insert(VideoUseCaseConfig.VIDEO_OUTPUT, videoOutput);
        return mutableOptionsBundleVar;
    }

    @Override
    public final OptionsBundle getMutableConfig() {
        // Modes 2 and others return the live bundle, so later edits change what getUseCase and
        // toSessionConfig read.
        switch (this.mode) {
            case 1:
                throw null;
            case 2:
                return this.config;
            default:
                return this.config;
        }
    }

    @Override
    public final Slot getUseCase() {
        // Only mode 2 gives an ImageUseCaseConfig; every other mode, including 3, gives a
        // VideoUseCaseConfig.
        switch (this.mode) {
            case 2:
                return new ImageUseCaseConfig(ReadOnlyOptions.from(this.config));
            default:
                return new VideoUseCaseConfig(ReadOnlyOptions.from(this.config));
        }
    }

    public static CaptureConfigBuilder createFor(final OptionConfig optionConfig) {
        final CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder((byte) 1);
        // The new mode 1 builder and the source config are handed to a ConfigOptionCallback via
        // visitOptions, and then the same builder is returned.
        optionConfig.visitOptions(new ConfigOptionCallback(captureConfigBuilder, optionConfig, (byte) 1));
        return captureConfigBuilder;
    }

    public final ConfigWrapper toSessionConfig() {
        // Wraps a read-only view of the bundle, tagged with kind 11.
        return new ConfigWrapper(ReadOnlyOptions.from(this.config), (byte) 11);
    }
}
