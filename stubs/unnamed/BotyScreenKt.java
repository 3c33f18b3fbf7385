/*
 * The plans screen's theme colours (app-defined, as packed Compose Color longs): brand text and
 * buttons, neutral secondary text, card text, header text, the warning card, the screen background
 * and the accent.
 */
package unnamed;

public final class BotyScreenKt {
    private BotyScreenKt() {}

    public static final long brandColor = UiCalls.color(0xFF1F2A44L);
    public static final long neutralColor = UiCalls.color(0xFF6B7280L);
    public static final long surfaceColor = UiCalls.color(0xFF1F2A44L);
    public static final long primaryColor = UiCalls.color(0xFFDCE4FFL);
    public static final long warningColor = UiCalls.color(0xFFFFF1C2L);
    public static final long screenColor = UiCalls.color(0xFFF3F4F6L);
    public static final long highlightColor = UiCalls.color(0xFF2563EBL);
    public static final long defaultCode = UiCalls.color(0xFF4B5563L);
}
