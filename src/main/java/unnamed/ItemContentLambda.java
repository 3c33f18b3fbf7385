package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A language menu item's text (kind 1): the flag and the language's name. */
public final class ItemContentLambda implements Function2<Object, Object, Object> {
    public final Language language;
    public final byte kind;

    public ItemContentLambda(Language language, byte kind) {
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PaketiUi.paketiLabel(language.flag + " " + language.label, ComposerBridge.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
