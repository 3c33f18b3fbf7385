/*
 * Adapter for foundation-layout's Arrangement.spacedBy(dp) (foundation-layout 1.7.6) under the
 * name ne (new ne(dp)): a Spacing.
 */
package unnamed;

public final class ne extends Spacing {
    public ne(float dp) {
        super(dp);
    }
}
