/* Alias of kotlin.jvm.functions.Function2 (kotlin-stdlib): the type the Java screens cast their lambdas to. */
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
