/*
 * Adapter for androidx.compose.ui.platform.AbstractComposeView (ui 1.7.6) under its shrunk name p,
 * the base of ComposeHostView; queryFocus is the focus request the view's focus owner makes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

public abstract class p extends AbstractComposeView {
    public p(Context context) {
        super(context, null, 0);
    }

    public final Object queryFocus() {
        return requestFocus();
    }
}
