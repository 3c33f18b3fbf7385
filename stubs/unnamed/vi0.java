/* Stands in for an R8-shrunk name of kotlinx.coroutines.Dispatchers: a is Default. */
package unnamed;

public final class vi0 {
    private vi0() {}

    public static final ue0 a = new ue0(kotlinx.coroutines.Dispatchers.getDefault());
}
