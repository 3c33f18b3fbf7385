/*
 * Adapter for androidx.compose.ui.layout.ContentScale.Companion (ui 1.7.6): fit.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScaling {
    private ContentScaling() {}

    public static final ContentScale fit = ContentScale.Companion.getFit();
}
