/* Adapter: an R8-shrunk holder of a kotlin.text.Regex (kotlin-stdlib) made from its pattern. */
package unnamed;

import kotlin.text.Regex;

public final class ne2 {
    public final Regex a;

    public ne2(String pattern) {
        this.a = new Regex(pattern);
    }
}
