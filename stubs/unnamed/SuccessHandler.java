/* Adapter/stand-in for a success callback (kotlin Function1): only the members the Java code uses. */
package unnamed;

public interface SuccessHandler {
    Object invoke(Object value);
}
