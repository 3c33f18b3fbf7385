/* Adapter/stand-in for kotlin.jvm.internal.Lambda: only the members the Java code uses. */
package unnamed;

public abstract class LambdaBase {
}
