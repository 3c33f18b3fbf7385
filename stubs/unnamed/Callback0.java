/* Alias of kotlin.jvm.functions.Function0 (kotlin-stdlib): the type the Java screens cast their lambdas to. */
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {}
