/*
 * Adapter for androidx.compose.ui.platform.AbstractComposeView (ui 1.7.6) under its shrunk name p,
 * the base of ComposeHostView; queryFocus is the focus request the view's focus owner makes.
 * Content hands on to a(changed, composer), the name ComposeHostView writes it under, with the
 * runtime's composer wrapped (ComposerBridge); c() is createComposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.AbstractComposeView;

public abstract class p extends AbstractComposeView {
    /**
     * AbstractComposeView's parentContext under its shrunk name. The library keeps its own copy
     * private and sets it only through the final setParentCompositionContext, which nothing in the
     * app calls, so this one stays null; createComposition makes the same check itself.
     */
    public CompositionContext d;

    public p(Context context) {
        super(context, null, 0);
    }

    public final Object queryFocus() {
        return requestFocus();
    }

    public abstract void a(int changed, k50 composer);

    @Override
    public final void Content(Composer composer, int changed) {
        a(changed, ComposerBridge.wrap(composer));
    }

    public final void c() {
        createComposition();
    }
}
