/*
 * An immutable chat message that pairs the original text with its translation, the direction flag
 * fromOwner and both languages. The constructor rejects null text and languages, so equals,
 * hashCode and toString can use the fields without null checks. Equality compares every field, and
 * toString prints the object as Message(...).
 */
package unnamed;

public final class TranslationMessage {
    public final long id;
    public final boolean fromOwner;
    public final String original;
    public final String translated;
    public final Language from;
    public final Language to;

    public TranslationMessage(long id, boolean fromOwner, String original, String translated, Language from, Language to) {
        // getClass throws NullPointerException on null, so a message with missing text or a
        // missing language is never built.
        original.getClass();
        translated.getClass();
        from.getClass();
        to.getClass();
        this.id = id;
        this.fromOwner = fromOwner;
        this.original = original;
        this.translated = translated;
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TranslationMessage)) return false;
        TranslationMessage m = (TranslationMessage) obj;
        // Primitive fields are compared first, before the string and language comparisons.
        if (this.id != m.id) return false;
        if (this.fromOwner != m.fromOwner) return false;
        if (!Objects2.areEqual(this.original, m.original)) return false;
        if (!Objects2.areEqual(this.translated, m.translated)) return false;
        if (!Objects2.areEqual(this.from, m.from)) return false;
        if (!Objects2.areEqual(this.to, m.to)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes id, fromOwner, original and translated in that order with the multiplier 31, then
        // from and to, so messages that are equal under equals get the same hash.
        int hash1 = HashCombiner.addString(HashCombiner.addString(
                Strings.addBoolean(Long.hashCode(this.id) * 31, 31, this.fromOwner),
                31, this.original), 31, this.translated);
        return this.to.hashCode() + ((this.from.hashCode() + hash1) * 31);
    }


    @Override
    public String toString() {
        // The printed name is Message, not the class name.
        StringBuilder sb = new StringBuilder("Message(id=");
        sb.append(this.id);
        sb.append(", fromOwner=");
        sb.append(this.fromOwner);
        StringBuilders.appendFields(sb, ", original=", this.original, ", translated=", this.translated);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(")");
        return sb.toString();
    }
}
