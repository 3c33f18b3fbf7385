/*
 * Runs as a composed modifier for clickable when a non-factory indication arrives without an
 * interaction source. Each invocation opens a composer group and remembers a single OutputTarget.
 * It then applies the indication and a ClickableElement that share that source, so the clicks it
 * records are the ones the indication reacts to, and finally closes the group.
 */
package androidx.compose.foundation;

import unnamed.SpringSpec;
import unnamed.CombinableContext;
import unnamed.ComposerCompanion;
import unnamed.Lambda;
import unnamed.OutputTarget;
import unnamed.Composer;
import unnamed.Function0;
import androidx.compose.foundation.Indication;
import unnamed.ContentLambda2;

public final class IndicationClickableLambda extends Lambda implements ContentLambda2 {
    public final Indication indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Function0 onClick;

    public IndicationClickableLambda(Indication indication, boolean enabled, String onClickLabel, Function0 onClick) {
        // The arity of 3 matches the receiver, composer and changed arguments of invoke.
        super(3);
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // This must be paired with endGroup before returning, so the remembered slot keeps its
        // position across recompositions.
        $composer.startGroup(-1525724089);

        // Remember one interaction source across recompositions
        Object value = $composer.rememberedValue();
        // The Empty sentinel appears only when nothing is stored yet, so a new source is created
        // once and reused afterwards.
        if (value == ComposerCompanion.Empty) {
            OutputTarget created = new OutputTarget();
            $composer.updateRememberedValue(created);
            value = created;
        }
        OutputTarget interactionSource = (OutputTarget) value;

        CombinableContext indicated = IndicationKt.indication(SpringSpec.Empty, interactionSource, this.indication);
        String label = this.onClickLabel;
        Function0 click = this.onClick;
        boolean isEnabled = this.enabled;

        // The indication argument is null here because the indication was already applied to
        // indicated, and passing it again would attach it twice.
        CombinableContext result = indicated
                .plus(new ClickableElement(interactionSource, null, isEnabled, label, click));

        $composer.endGroup(false);
        return result;
    }
}
