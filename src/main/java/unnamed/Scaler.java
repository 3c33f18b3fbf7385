/*
 * Declares two separate integer conversions, one for x and one for y.
 */
package unnamed;

public interface Scaler {
    int toPixelsX(int i);
    int toPixelsY(int i);
}
