/*
 * Builds modifier chains by appending element objects to a given CombinableContext with plus,
 * covering background, click, combined click, focus and hover behaviour. The clickable path
 * chooses how an indication is attached. An IndicationNodeFactory goes straight into the
 * ClickableElement. A null indication gives a ClickableElement with none. Any other indication is
 * applied first through IndicationKt.indication when a source exists, and otherwise deferred to a
 * composed IndicationClickableLambda that remembers its own source. clickableDefaults resolves
 * bit-mask defaults before composing.
 */
package androidx.compose.foundation;

import unnamed.ClickableComposedLambda;
import unnamed.CombinableContext;
import unnamed.SpringSpec;
import unnamed.IndicationNodeFactory;
import unnamed.ComposedKt;
import androidx.compose.foundation.Indication;
import unnamed.OutputTarget;
import unnamed.RequestFactory;
import unnamed.Function0;

public abstract class FoundationModifiersKt {
    public static final CombinableContext background(CombinableContext modifier, long color, RequestFactory shape) {
        return modifier.plus(new BackgroundElement(color, shape));
    }

    /**
     * The branches are checked in order. A factory indication never reaches the separate
     * indication modifier. Example: a non-factory indication with a null interactionSource falls
     * through to the composed branch.
     */
    public static final CombinableContext clickable(CombinableContext modifier, OutputTarget interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0 onClick) {
        return modifier.plus(indication instanceof IndicationNodeFactory ?
                new ClickableElement(interactionSource, (IndicationNodeFactory) indication, enabled, onClickLabel, onClick)
                : indication == null ? new ClickableElement(interactionSource, null, enabled, onClickLabel, onClick)
                : interactionSource != null ? IndicationKt.indication(SpringSpec.Empty, interactionSource, indication).plus(new ClickableElement(interactionSource, null, enabled, onClickLabel, onClick))
                : ComposedKt.composed(SpringSpec.Empty, new IndicationClickableLambda(indication, enabled, onClickLabel, onClick)));
    }

    /**
     * Bit 1 of mask resets enabled to true and bit 2 clears onClickLabel. With mask 3 both passed
     * values are ignored, while onClick is always kept.
     */
    public static CombinableContext clickableDefaults(CombinableContext modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        if ((mask & 1) != 0) enabled = true;
        if ((mask & 2) != 0) onClickLabel = null;
        return ComposedKt.composed(modifier, new ClickableComposedLambda(enabled, onClickLabel, onClick));
    }

    public static CombinableContext combinedClickable(CombinableContext modifier, OutputTarget interactionSource, Function0 onClick) {
        return modifier.plus(new CombinedClickableElement(interactionSource, onClick));
    }

    public static final CombinableContext focusable(CombinableContext modifier, boolean enabled, OutputTarget interactionSource) {
        // When disabled, SpringSpec.Empty is appended in place of a FocusableElement, so
        // interactionSource goes unused.
        return modifier.plus(enabled ? new FocusableElement(interactionSource) : SpringSpec.Empty);
    }

    public static CombinableContext hoverable(CombinableContext modifier, OutputTarget interactionSource) {
        return modifier.plus(new HoverableElement(interactionSource));
    }
}
