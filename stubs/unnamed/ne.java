/*
 * Adapter for foundation-layout's Arrangement.spacedBy(dp) (foundation-layout 1.7.6) under the
 * name ne (new ne(dp)).
 */
package unnamed;

public final class ne implements Carrier {
    private final Object real;

    public ne(float dp) {
        this.real = MaterialAdapters.spacedBy(dp);
    }

    @Override
    public Object carried() {
        return real;
    }
}
