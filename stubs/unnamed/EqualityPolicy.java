/* Alias of the runtime's structuralEqualityPolicy() (Compose runtime 1.7.6) as the Java screens name it. */
package unnamed;

public final class EqualityPolicy {
    private EqualityPolicy() {}

    public static final SharedObjects STRUCTURAL = SharedObjects.STRUCTURAL_POLICY;
}
