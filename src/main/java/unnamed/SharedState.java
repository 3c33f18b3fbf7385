package unnamed;

/** State shared across the app: the banner entry LoadContentTask kind 0 last picked. */
public final class SharedState {
    private SharedState() {}

    public static volatile VoiceItem currentItem;
}
