/* Adapter/stand-in for kotlin.jvm.functions.Function2: only the members the Java code uses. */
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
