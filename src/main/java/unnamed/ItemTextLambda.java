/*
 * Composes one text label through PaketiUi.paketiLabel, built from the language's flag and label
 * joined by a single space.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A language menu item's text (kind 3): the flag and the language's name. */
public final class ItemTextLambda implements Function2<Object, Object, Object> {
    public final Language language;
    public final Object state;
    public final byte kind;

    public ItemTextLambda(Language language, Object state, byte kind) {
        this.language = language;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is unwrapped, and 0 is passed as the changed flags, whatever Compose handed
        // in.
        PaketiUi.paketiLabel(language.flag + " " + language.label, ComposerBridge.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
