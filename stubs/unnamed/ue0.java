/* Stands in for an R8-shrunk name of kotlinx.coroutines.CoroutineDispatcher, held (vi0.a is Dispatchers.Default). */
package unnamed;

public final class ue0 {
    public final kotlinx.coroutines.CoroutineDispatcher real;

    public ue0(kotlinx.coroutines.CoroutineDispatcher real) {
        this.real = real;
    }
}
