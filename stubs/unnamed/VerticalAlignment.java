/* Adapter for androidx.compose.ui.Alignment.Vertical (Compose UI 1.7.6) under the type name the Java screens hold it in. */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalAlignment {
    public final Alignment.Vertical real;

    public VerticalAlignment(Alignment.Vertical real) {
        this.real = real;
    }
}
