/*
 * kotlin.Pair under the name CountryLanguage (first, second as fields).
 */
package unnamed;

/**
 * Unlike kotlin.Pair, this stub has no toString, so it does not print as "(first, second)".
 */
public final class CountryLanguage {
    public final Object first;
    public final Object second;

    public CountryLanguage(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CountryLanguage && java.util.Objects.equals(first, ((CountryLanguage) other).first)
                && java.util.Objects.equals(second, ((CountryLanguage) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
