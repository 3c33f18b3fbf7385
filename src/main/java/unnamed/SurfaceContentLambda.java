/*
 * Runs as a two-argument content lambda that emits one surface node into a composer. It builds the
 * node's modifier from surface colour, density-converted spacing, semantics and pointer input. It
 * then creates or reuses the node, sets its policy, locals, key hash and modifier, runs the nested
 * content and closes the node.
 */
package unnamed;

public final class SurfaceContentLambda extends LambdaBase implements TwoArgFunction {
    public final UiModifier modifier;
    public final ThemeColors colors;
    public final long durationMs;
    public final float padding;
    public final BoxAlignment alignment;
    public final float spacing;
    public final ComposerState content;

    public SurfaceContentLambda(UiModifier modifier, ThemeColors colors, long durationMs, float padding, BoxAlignment alignment, float spacing, ComposerState content) {
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.durationMs = durationMs;
        this.padding = padding;
        this.alignment = alignment;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        // Only the low two bits of the change flags are used; the value 2 together with a skipping
        // composer means this call can be skipped.
        int changed = ((Number) p2).intValue() & 3;
        UnitValue result = UnitValue.INSTANCE;
        if (changed == 2 && composer.getSkipping()) {
            // Skipping jumps to the group's end, so nothing below runs and the node keeps its
            // earlier contents.
            composer.skipToGroupEnd();
            return result;
        }
        long surfaceColor = SurfaceHelpers.surfaceColor(this.durationMs, this.padding, composer);
        Object density = composer.consume(UiLocals.density);
        // spacing is converted to pixels with the density consumed from the composer.
        float spacingPx = ((PixelDensity) density).toPx(this.spacing);
        UiModifier surfaceModifier = PointerInputs.pointerInput(Semantics.semantics(SurfaceHelpers.surface(this.modifier, this.colors, surfaceColor, this.alignment, spacingPx), false, SemanticsLambdas.EMPTY), result, new PointerBlock(2, null, (byte) 2));
        LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, true);
        int compositeKeyHash = composer.compositeKeyHash;
        LocalMap compositionLocals = composer.currentLocals();
        UiModifier materialized = ModifierMaterializer.materialize(composer, surfaceModifier);
        NodeFactory factory = NodeSetters.constructor;
        // While inserting, a new node comes from the factory; otherwise the existing node at this
        // position is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(composer, NodeSetters.setMeasurePolicy, layoutPolicy);
        NodeUpdates.set(composer, NodeSetters.setLocals, compositionLocals);
        SetterFunction setKeyHash = NodeSetters.setCompositeKeyHash;
        // The key hash is written only for a new node or when it differs from the remembered
        // value, which avoids redundant updates.
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            Helpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        NodeUpdates.set(composer, NodeSetters.setModifier, materialized);
        Integer changedFlags = 0;
        // Nested content runs inside the node, before end, with no change flags set.
        this.content.invoke(composer, changedFlags);
        composer.end(true);
        return result;
    }
}
