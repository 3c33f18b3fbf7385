/*
 * One message of the assistant chat: its text, a translation of it with the translation's language
 * (empty when there is none), whether the user wrote it, and the link a reply may carry (empty when
 * none; the bubble shows a button that opens it). id tells messages apart, language is the code the
 * text is in (empty: unknown).
 */
package unnamed;

import java.util.UUID;

public final class ChatMessage extends AlexLink {
    public final String id;
    public final String text;
    public final String translatedText;
    public final String translationLanguage;
    public final boolean fromUser;
    public final String link;
    public final String language;

    public ChatMessage(String text, String translatedText, String translationLanguage, boolean fromUser) {
        this(text, translatedText, translationLanguage, fromUser, "");
    }

    public ChatMessage(String text, String translatedText, String translationLanguage, boolean fromUser, String link) {
        super(link);
        this.id = UUID.randomUUID().toString();
        this.text = text;
        this.translatedText = translatedText;
        this.translationLanguage = translationLanguage;
        this.fromUser = fromUser;
        this.link = link;
        this.language = "";
    }
}
