/*
 * Adapter for foundation-layout's Arrangement.spacedBy(dp) (foundation-layout 1.7.6) under the
 * name Spacing (new Spacing(dp)); ne is the same under its shrunk name.
 */
package unnamed;

public class Spacing implements Carrier {
    private final Object real;

    public Spacing(float dp) {
        this.real = MaterialAdapters.spacedBy(dp);
    }

    @Override
    public Object carried() {
        return real;
    }
}
