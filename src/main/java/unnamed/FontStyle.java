/*
 * Immutable font style that keeps only whether it is italic: any nonzero style code counts as
 * italic, so styles 1 and 2 compare equal, hash to 1 and print as Italic.
 */
package unnamed;

public final class FontStyle {
    public final boolean italic;

    public FontStyle(int style) {
        this.italic = style != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if((other instanceof FontStyle)) {
            return this.italic == ((FontStyle) other).italic;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode((this.italic ? 1 : 0));
    }

    @Override
    public final String toString() {
        return this.italic ? "Italic" : "Normal";
    }
}
