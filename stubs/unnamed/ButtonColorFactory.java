/*
 * Adapter for material3 ButtonDefaults.buttonColors (material3 1.3.1) under the name ButtonColorFactory.colors.
 */
package unnamed;

public final class ButtonColorFactory {
    private ButtonColorFactory() {}

    public static ValueRef colors(long container, long content, Object composer, int changed) {
        return UiCalls.buttonColors(container, content, composer);
    }
}
