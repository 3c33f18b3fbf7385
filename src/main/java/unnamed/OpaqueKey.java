/*
 * Value type around one string. Two keys are equal exactly when their strings are equal, and both
 * the hash and toString come from that string.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        Object obj = this.key;
        return "OpaqueKey(key=" + obj + ")";
    }
}
