package unnamed;

/** A shortcut ActivityAction (case 3) opens: "alex" for AlexActivity, else a link. */
public final class ShortcutItem {
    public final String target;

    public ShortcutItem(String target) {
        this.target = target;
    }
}
