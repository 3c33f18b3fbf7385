/*
 * Adapter for androidx.compose.runtime.Composer (Compose runtime 1.7.6) under the alias
 * unnamed.Composer (ContentLambda, ActivityContentLambda2): one class in the line of composer
 * aliases (see UiComposer). Its own names hand on to the real Composer calls.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class Composer extends UiComposer {
    /** Mirrors getCompoundKeyHash(), refreshed by ComposerBridge. */
    public int keyHash;

    /** R8's names for getSkipping() and skipToGroupEnd() (ComposeStringsLambda casts to this alias). */
    public boolean B() {
        return getSkipping();
    }

    public void P() {
        skipToGroupEnd();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    /** ComposerImpl's startGroup(key) as these files pair it with end(false): a replace group. */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public LocalValueMap getCurrentLocals() {
        return new ValueRef(getCurrentCompositionLocalMap());
    }
}
