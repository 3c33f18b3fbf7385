/* Stands in for an R8-shrunk name of kotlin.jvm.functions.Function0 (the screens' Callback0). */
package unnamed;

public interface sz0 extends Callback0 {}
