/*
 * Models one message record as an immutable value that can be copied with a new translation,
 * target language, note or status, and written out as a JSONObject with short keys. The short
 * constructor leaves translation, target language and note null and derives status from a bit
 * flag. The full constructor sets all eleven fields. equals, hashCode and toString all read those
 * same eleven fields.
 */
package unnamed;

import org.json.JSONObject;

/** Jedna poruka. */
public final class Message2 {
    public final String id;
    public final boolean mine;
    public final String from, mode, lang, text;
    public final long timestamp;
    public final String translation;
    public final String targetLanguage;
    public final String note;
    public final int status;

    /**
     * Only bit 0x400 is looked at: defaults 0x401 gives status 0, while 0 or 0x80 gives status 1.
     */
    public Message2(String id, boolean mine, String from, String mode, String lang, String text,
                    long timestamp, int defaults) {
        // bit 0x400 of defaults marks the status as left at its default value
        this(id, mine, from, mode, lang, text, timestamp, null, null, null, (defaults & 0x400) != 0 ? 0 : 1);
    }

    public Message2(String id, boolean mine, String from, String mode, String lang, String text,
                    long timestamp, String translation, String targetLanguage, String note, int status) {
        this.id = id;
        this.mine = mine;
        this.from = from;
        this.mode = mode;
        this.lang = lang;
        this.text = text;
        this.timestamp = timestamp;
        this.translation = translation;
        this.targetLanguage = targetLanguage;
        this.note = note;
        this.status = status;
    }

    /** Copies the message; set bits of defaults keep the original translation, target language or status. */
    public static Message2 copy(Message2 message, String translation, String targetLanguage, String note,
                                int status, int defaults) {
        String id = message.id;
        boolean mine = message.mine;
        String from = message.from;
        String mode = message.mode;
        String lang = message.lang;
        String text = message.text;
        long timestamp = message.timestamp;
        String newTranslation = (defaults & 0x80) != 0 ? message.translation : translation;
        String newTargetLanguage = (defaults & 0x100) != 0 ? message.targetLanguage : targetLanguage;
        int newStatus = (defaults & 0x400) != 0 ? message.status : status;
        return new Message2(id, mine, from, mode, lang, text, timestamp, newTranslation, newTargetLanguage, note,
                newStatus);
    }

    /**
     * Keys are shortened ("m", "t", "tr", "to", "st"), so any reader must use the same names. In
     * org.json, put with a null value removes the key, so a null translation, targetLanguage or
     * note leaves no key at all.
     */
    public JSONObject toJson() {
        try {
            return new JSONObject()
                .put("id", this.id)
                .put("mine", this.mine)
                .put("from", this.from)
                .put("m", this.mode)
                .put("lang", this.lang)
                .put("text", this.text)
                .put("t", this.timestamp)
                .put("tr", this.translation)
                .put("to", this.targetLanguage)
                .put("note", this.note)
                .put("st", this.status);
        } catch (Throwable thrown) {
            // Any checked JSONException from put leaves unwrapped, even though toJson declares
            // none. The leading throw only tells the compiler the path ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message2)) {
            return false;
        }
        Message2 message = (Message2) other;
        if (!bc1.g(this.id, message.id)) {
            return false;
        }
        if (this.mine != message.mine) {
            return false;
        }
        if (!bc1.g(this.from, message.from)) {
            return false;
        }
        if (!bc1.g(this.mode, message.mode)) {
            return false;
        }
        if (!bc1.g(this.lang, message.lang)) {
            return false;
        }
        if (!bc1.g(this.text, message.text)) {
            return false;
        }
        if (this.timestamp != message.timestamp) {
            return false;
        }
        if (!bc1.g(this.translation, message.translation)) {
            return false;
        }
        if (!bc1.g(this.targetLanguage, message.targetLanguage)) {
            return false;
        }
        if (!bc1.g(this.note, message.note)) {
            return false;
        }
        return this.status == message.status;
    }

    @Override
    public int hashCode() {
        int hash = HashSupport.c(HashSupport.c(HashSupport.c(HashSupport.c(
                Strings.b(this.id.hashCode() * 31, 31, this.mine), 31, this.from), 31, this.mode), 31, this.lang),
                31, this.text);
        int withTimestamp = Strings.c(this.timestamp, hash, 31);
        String translation = this.translation;
        int withTranslation = (withTimestamp + (translation == null ? 0 : translation.hashCode())) * 31;
        String targetLanguage = this.targetLanguage;
        int withTarget = (withTranslation + (targetLanguage == null ? 0 : targetLanguage.hashCode())) * 31;
        String note = this.note;
        int withNote = (withTarget + (note != null ? note.hashCode() : 0)) * 31;
        return Integer.hashCode(this.status) + withNote;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Msg(id=");
        builder.append(this.id);
        builder.append(", mine=");
        builder.append(this.mine);
        builder.append(", from=");
        DataClassSupport.o(builder, this.from, ", m=", this.mode, ", lang=");
        DataClassSupport.o(builder, this.lang, ", text=", this.text, ", t=");
        builder.append(this.timestamp);
        builder.append(", translation=");
        builder.append(this.translation);
        DataClassSupport.o(builder, ", to=", this.targetLanguage, ", note=", this.note);
        return builder.append(", status=").append(this.status).append(")").toString();
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
