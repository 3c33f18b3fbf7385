/* Adapter for kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib; a captured, changeable value) with its field as the Java files name it. */
package unnamed;

public final class BitmapHolder {
    public Object value;
}
