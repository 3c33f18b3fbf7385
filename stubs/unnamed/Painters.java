/* Adapter: ui painterResource (1.7.6) as an IconPainter (see UiUtils.painterResource), under the name ChatSetupLambda calls. */
package unnamed;

public final class Painters {
    private Painters() {}

    public static IconPainter fromDrawable(int id, Composer composer, int changed) {
        return UiUtils.painterResource(id, composer, changed);
    }
}
