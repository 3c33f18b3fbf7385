/*
 * A bag under the name ChatSetupLambda reads: the accent colour of the chat's attach icon (the app's
 * accent, AppColors.accent) and the composable that its restart kinds 0 and 1 call again.
 */
package unnamed;

public final class ChatWidgets {
    private ChatWidgets() {}

    public static final long accentColor = AppColors.accent;

    /** Kinds 0 and 1: a restart of a composable nothing in the app builds them for; not rebuilt. */
    public static void showContent(int changed, Composer composer) {
        throw new UnsupportedOperationException("restart of an unnamed composable, not rebuilt (no caller in the app)");
    }
}
