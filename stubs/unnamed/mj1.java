/* Stands in for an R8-shrunk name of kotlinx.coroutines.CoroutineScope (the lifecycle scope xb0.D gives). */
package unnamed;

public interface mj1 extends kotlinx.coroutines.CoroutineScope {
}
