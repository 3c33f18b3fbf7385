/* Adapter: kotlin.text.Charsets (kotlin-stdlib) under the name PackageActionTask reads UTF_8 from. */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    private Charsets() {}

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
