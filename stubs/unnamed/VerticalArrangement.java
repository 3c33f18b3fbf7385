/* Adapter for androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation 1.7.6) under the type name the Java screens hold it in. */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class VerticalArrangement {
    public final Arrangement.Vertical real;

    public VerticalArrangement(Arrangement.Vertical real) {
        this.real = real;
    }
}
