/*
 * Adapter for material3 ButtonDefaults.buttonColors (material3 1.3.1) under the name ButtonColorFactory.colors
 * (ButtonColorDefaults.colors).
 */
package unnamed;

public final class ButtonColorFactory extends ButtonColorDefaults {
    private ButtonColorFactory() {}
}
