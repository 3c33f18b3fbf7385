/*
 * Attaches an indication to a modifier in one of three ways. A null indication returns the
 * modifier unchanged. A node factory is appended as an IndicationModifierElement. Anything else is
 * wrapped in a composed TimerConfig.
 */
package androidx.compose.foundation;

import unnamed.IndicationDefaults;
import unnamed.ComposedKt;
import unnamed.IndicationNodeFactory;
import unnamed.IndicationInstance;
import unnamed.CombinableContext;
import unnamed.OutputTarget;
import unnamed.TimerConfig;
import androidx.compose.foundation.Indication;

public abstract class IndicationKt {
    public static final IndicationInstance DefaultIndication = new IndicationInstance(IndicationDefaults.INSTANCE, (byte) 1);

    /**
     * The null check comes first, so the instanceof and composed paths only ever see a non-null
     * indication.
     */
    public static final CombinableContext indication(CombinableContext modifier, OutputTarget interactionSource, Indication indication) {
        return indication == null ? modifier
                : indication instanceof IndicationNodeFactory ?
                modifier.plus(new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication))
                : ComposedKt.composed(modifier, new TimerConfig(indication, interactionSource, (byte) 2));
    }
}
