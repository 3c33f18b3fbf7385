/* Adapter for kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib; a captured, changeable int) with its field as the Java files name it. */
package unnamed;

public final class IndexHolder {
    public int value;
}
