/* Adapter for androidx.compose.foundation.layout.Arrangement.Horizontal (Compose foundation 1.7.6) under the type name the Java screens hold it in. */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class HorizontalArrangement {
    public final Arrangement.Horizontal real;

    public HorizontalArrangement(Arrangement.Horizontal real) {
        this.real = real;
    }
}
