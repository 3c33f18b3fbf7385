/* The group screen's fixed button labels (ComposableSingletons, as ComposeStringsLambda kinds). */
package unnamed;

/**
 * Five fixed button-label slots, each keyed by a distinct negative number.
 */
public final class GroupScreenContent {
    private GroupScreenContent() {}

    public static final Slot createButtonContent = new Slot(-21, false, new ComposeStringsLambda((byte) 1));
    public static final Slot joinButtonContent = new Slot(-22, false, new ComposeStringsLambda((byte) 2));
    public static final Slot groupButtonContent = new Slot(-23, false, new ComposeStringsLambda((byte) 11));
    public static final Slot ownerActionContent = new Slot(-24, false, new ComposeStringsLambda((byte) 12));
    public static final Slot signInButtonContent = new Slot(-25, false, new ComposeStringsLambda((byte) 15));
}
