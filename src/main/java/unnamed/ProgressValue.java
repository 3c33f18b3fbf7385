package unnamed;

/** The progress a determinate bar shows (kind 1): the processing state's value. */
public final class ProgressValue implements Callback {
    public final Float progress;
    public final byte kind;

    public ProgressValue(Float progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return progress;
    }
}
