/* Alias of kotlin.jvm.functions.Function1 (kotlin-stdlib): the type the Java screens cast their lambdas to. */
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {}
