/*
 * Holds every argument of one languageSection call so that Compose can rerun just that section
 * when its scope is invalidated. Compose then calls invoke with a fresh composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VideoMessageActivity.languageSection. */
public final class LanguageSectionRestarter implements Function2<Object, Object, Object> {
    public final VideoMessageActivity activity;
    public final String title;
    public final Language current;
    public final boolean enabled;
    public final ValueCallback onSelect;
    public final int changed;

    public LanguageSectionRestarter(VideoMessageActivity activity, String title, Language current, boolean enabled,
            ValueCallback onSelect, int changed) {
        this.activity = activity;
        this.title = title;
        this.current = current;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed holds the flags from the first composition, and the lowest bit is forced on
        // and updateChangedFlags adjusts them before the rerun. The changed parameter Compose
        // passes here is not used.
        activity.languageSection(title, current, enabled, onSelect, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
