/*
 * Key type whose equals answers true for the same instance and false for objects of any other
 * type.
 */
package unnamed;

public final class PlaceholderKey {
    static {
        int initValue = SharedConstants.defaultValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PlaceholderKey) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
