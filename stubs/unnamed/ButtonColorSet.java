/*
 * Adapter for androidx.compose.material3.ButtonColors (material3 1.3.1), a final class, under the
 * type name the Java screens hold a button's colors in (ButtonStyles makes it).
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

public final class ButtonColorSet {
    public final ButtonColors real;

    public ButtonColorSet(ButtonColors real) {
        this.real = real;
    }
}
