/* Adapter: kotlin.text.Charsets.UTF_8 (kotlin-stdlib), the default charset of Kotlin's readers, under the name TextCharsets.DEFAULT. */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    private TextCharsets() {}

    public static final Charset DEFAULT = Charsets.UTF_8;
}
