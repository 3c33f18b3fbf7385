package unnamed;

/**
 * One entry of the banner list (oglasi.json) that LoadContentTask kind 0 picks: its title, text,
 * link ("sam" or an https address) and emoji.
 */
public final class VoiceItem {
    public final String title;
    public final String text;
    public final String url;
    public final String emoji;

    public VoiceItem(String title, String text, String url, String emoji) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.emoji = emoji;
    }
}
