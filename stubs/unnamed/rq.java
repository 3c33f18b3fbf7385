/*
 * The plans screen's theme colours under their shrunk name (PackageItemContent,
 * ActivityContentLambda): c = main text, f = secondary text, a_2 = button (see BotyScreenKt).
 */
package unnamed;

public final class rq {
    private rq() {}

    public static final long c = BotyScreenKt.brandColor;
    public static final long f = BotyScreenKt.neutralColor;
    public static final long a_2 = BotyScreenKt.brandColor;
}
