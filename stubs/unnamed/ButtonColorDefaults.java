/*
 * Adapter for material3 ButtonDefaults.buttonColors (material3 1.3.1) under the name ButtonColorDefaults.colors.
 */
package unnamed;

public class ButtonColorDefaults {
    ButtonColorDefaults() {}

    public static ValueRef colors(long container, long content, Object composer, int changed) {
        return UiCalls.buttonColors(container, content, composer);
    }
}
