/* Adapter for kotlin.io.TextStreamsKt.readText (kotlin-stdlib) under the name LoadContentTask calls. */
package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class Streams {
    private Streams() {}

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
