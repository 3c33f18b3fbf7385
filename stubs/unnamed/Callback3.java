/* Alias of kotlin.jvm.functions.Function3 (kotlin-stdlib): the type the Java screens cast their lambdas to. */
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
