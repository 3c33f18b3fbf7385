/* Stands in for an R8-shrunk name of the group chat's fixed slots (ComposableSingletons): its top-bar icons and menu items. */
package unnamed;

public final class ws {
    private ws() {}

    public static final k40 h = new k40(-41, false, new GrupeLabel("🎬"));
    public static final k40 i = new k40(-42, false, new ComposeStringsLambda((byte) 5));
    public static final k40 j = new k40(-43, false, new GrupeLabel("📨 Pozovi u grupu (link)"));
    public static final k40 k = new k40(-44, false, new ChatSetupLambda((byte) 21));
    public static final k40 l = new k40(-45, false, new ChatSetupLambda((byte) 15));
    public static final k40 m = new k40(-46, false, new ChatSetupLambda((byte) 19));
}
