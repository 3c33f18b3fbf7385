/*
 * Thin subclass that passes its two strings unchanged to StringPairBase.
 */
package unnamed;

public final class StringPair extends StringPairBase {
    public StringPair(String str, String str2) {
        super(str, str2);
    }
}
