/*
 * Adapts the picture preview dialog to a two-argument composable block: it captures the dialog's
 * inputs at construction and forwards them to GrupeUi.previewDialog each time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The picture preview dialog's content. */
public final class PreviewDialogContent implements Callback2 {
    private final boolean freePlan;
    private final MutableState jobState;
    private final Callback3 onSend;
    private final Callback0 onDismiss;
    private final MutableState caption;
    private final MutableState translated;

    public PreviewDialogContent(boolean freePlan, MutableState jobState, Callback3 onSend, Callback0 onDismiss, MutableState caption,
            MutableState translated) {
        this.freePlan = freePlan;
        this.jobState = jobState;
        this.onSend = onSend;
        this.onDismiss = onDismiss;
        this.caption = caption;
        this.translated = translated;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        // The raw composer is unwrapped for the call, and 0 is passed as its changed flags; the
        // incoming changed argument is not forwarded.
        GrupeUi.previewDialog(freePlan, jobState, onSend, onDismiss, caption, translated, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
