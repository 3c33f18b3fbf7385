/* Adapter/stand-in for kotlinx-coroutines / kotlin-stdlib internals: kotlinx.coroutines.Incomplete (internal): only the members the Java code uses. */
package unnamed;

public interface Incomplete {
}
