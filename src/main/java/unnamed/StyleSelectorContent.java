/*
 * Implements a Function2 whose behavior depends on kind. Kinds 0 and 1 pass the composer on to a
 * GrupeActivity content method. Kind 2 builds a scrollable column holding a preview image and
 * three rows of selectable options for a SubtitleStyle's layout, font and color. Each constructor
 * fixes kind and fills the four generic fields, and invoke casts them back by kind, so the two
 * must stay in step. Kind 2 emits every layout node by hand with the shared ComposeNodeSetters
 * values, and keeps click handlers and typefaces in composer slots so they are rebuilt only when
 * their inputs change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import app.boty.ui.GrupeActivity;
import app.boty.ui.VideoMessageActivity;

import java.util.Iterator;

public final class StyleSelectorContent implements Function2 {

    // Selects which composable content this instance renders.
    public final byte kind;
    /**
     * Generic slots whose runtime types depend on kind. For kind 2, owner holds the PreviewImage,
     * primary the SubtitleStyle, secondary the activity, and extra the activity that is used as a
     * Context.
     */
    public final Object owner;
    public final Object secondary;
    public final Object primary;
    public final Object extra;

    /**
     * Builds the kind 2 style selector. Both activity arguments are stored separately: invoke uses
     * extra as the Context for asset loading, and both serve as remember keys for the click
     * handlers.
     */
    public StyleSelectorContent(PreviewImage image,
                                SubtitleStyle style,
                                VideoMessageActivity activity,
                                VideoMessageActivity context) {
        kind = 2;
        this.owner = image;
        this.primary = style;
        this.secondary = activity;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object owner = this.owner;
        // Any kind other than 0 or 1 falls through to the style selector branch.
        switch (kind) {
            case 0:
                {
                    GrupeActivity activity = (GrupeActivity) owner;
                    Action firstAction = (Action) primary;
                    Action secondAction = (Action) secondary;
                    Callback callback = (Callback) extra;
                    Composer composer = (Composer) arg;
                    activity.screenContent(firstAction, secondAction, callback, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 1:
                {
                    GrupeActivity activity = (GrupeActivity) owner;
                    // Kind 1 reads uri from secondary and action from primary, which matches where
                    // its constructor stores them.
                    Uri uri = (Uri) secondary;
                    Action action = (Action) primary;
                    UriCallback callback = (UriCallback) extra;
                    Composer composer = (Composer) arg;
                    activity.uriPreview(uri, action, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            default:
                {
                    // Rectangle passed as the background shape to every chip and swatch; the
                    // visible rounding comes from the clip applied before it.
                    Shape backgroundShape = ShapeDefaults.RECTANGLE;
                    PreviewImage image = (PreviewImage) owner;
                    SubtitleStyle style = (SubtitleStyle) primary;
                    VideoMessageActivity activity = (VideoMessageActivity) secondary;
                    Context context = (VideoMessageActivity) extra;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    Alignment rowAlignment = Alignments.ROW_ALIGNMENT;
                    // Content is rendered unless the low two bits of changed equal 2 and the
                    // composer allows skipping. For example, changed 6 gives 6 & 3 = 2, so it
                    // skips when isSkipping is true, while changed 0 or 1 always renders.
                    if ((changed & 3) != 2 || !composer.isSkipping()) {
                        // Outer scrollable column
                        ScrollPosition columnScroll = ComposeUtils.rememberScroll(composer);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier columnModifier = ComposeUtils.verticalScroll(modifier, columnScroll);
                        MeasurePolicy columnPolicy = ComposableLayouts.measure(ComposeUtils.TOP_ARRANGEMENT,
                                Alignments.COLUMN_ALIGNMENT, composer, 0);
                        // Key hash, locals and the materialized modifier are read before startNode
                        // and are applied to the node right after it is created or reused.
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier materializedColumn = LayoutHelpers.materialize(composer, columnModifier);
                        NodeFactory nodeFactory = ComposeNodeSetters.createNodeFactory;
                        // On first composition a node is created from the shared factory. On
                        // recomposition the node already at this position is reused, and the
                        // setters below update it in place.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                        ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
                        ComposeUtils.set(composer, setCompositionLocals, columnLocals);
                        NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the slot's
                        // remembered value differs, so an unchanged hash causes no node update.
                        if (composer.inserting || !ObjectsUtil.isEqual(composer.rememberedValue(), columnKeyHash)) {
                            NodeUpdates.updateKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeSetters.setModifier;
                        ComposeUtils.set(composer, setModifier, materializedColumn);
                        // The preview image is clipped to corners of radius 12.
                        Images.image(image, null, ClipModifiers.clip(androidx.compose.foundation.layout.b.c(modifier, 1.0F),
                                RoundedShapes.rounded(12.0F)), null, composer, 48, 248);
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.e(modifier, 10.0F));
                        // Section label drawn at 12 sp in the base color at 70% alpha; the font
                        // and color labels below use the same styling.
                        TextComposables.text("Stil", null, ColorUtils.copy(ColorUtils.BASE_COLOR, 0.7F), TextUnits.sp(12),
                                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);

                        // Layout options row
                        Modifier layoutRowModifier = ComposeUtils.horizontalScroll(ComposeUtils.rememberScroll(composer));
                        RowMeasurePolicy layoutRowPolicy = RowLayouts.measure(new SpacedArrangement(4.0F), rowAlignment,
                                composer, 6);
                        int layoutRowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap layoutRowLocals = composer.currentCompositionLocalMap();
                        Modifier materializedLayoutRow = LayoutHelpers.materialize(composer, layoutRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, layoutRowPolicy);
                        ComposeUtils.set(composer, setCompositionLocals, layoutRowLocals);
                        if (composer.inserting || !ObjectsUtil.isEqual(composer.rememberedValue(), layoutRowKeyHash)) {
                            NodeUpdates.updateKeyHash(layoutRowKeyHash, composer, layoutRowKeyHash, setCompositeKeyHash);
                        }
                        ComposeUtils.set(composer, setModifier, materializedLayoutRow);
                        // Replace group around the chip loop. end(false) after the loop closes it,
                        // then end(true) closes the row node.
                        composer.startReplaceGroup(-1082607869);
                        // Iterates every LayoutType entry in declaration order, emitting one chip
                        // per entry.
                        Iterator iterator = LayoutType.ENTRIES.iterator();
                        EmptySlot empty;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // empty is compared with rememberedValue to detect a slot that holds
                            // nothing yet; the font and color loops reuse the value kept here.
                            empty = Slots.EMPTY;
                            if (!hasNext) {
                                break;
                            }
                            LayoutType layout = (LayoutType) iterator.next();
                            String label = layout.label;
                            // Only the entry equal to the style's current layout is marked
                            // selected.
                            boolean selected = style.layout == layout;
                            // The non-short-circuit | runs every changed check on every pass. A
                            // change in activity, context, style or the entry's ordinal forces a
                            // new handler.
                            boolean invalid = composer.changed(activity) | composer.changed(context)
                                    | composer.changed(style) | composer.changedInt(layout.ordinal());
                            Object onClick = composer.rememberedValue();
                            // The handler is rebuilt and stored only when its keys changed or the
                            // slot is empty. Otherwise the remembered instance is reused, so the
                            // chip receives the same object across recompositions.
                            if (invalid || onClick == empty) {
                                // Layout handlers carry tag 3; the font and color handlers below
                                // use tags 4 and 5 with the same argument order.
                                StyleAction action = new StyleAction(style, layout, activity, context, (byte) 3);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            // Each chip is drawn by the activity's optionChip, passing true for
                            // the third argument.
                            activity.optionChip(label, selected, true, (Action) onClick, composer, 384);
                        }
                        composer.end(false);
                        composer.end(true);
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.e(modifier, 8.0F));
                        TextComposables.text("Font", null, ColorUtils.copy(ColorUtils.BASE_COLOR, 0.7F), TextUnits.sp(12),
                                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);

                        // Font options row
                        Modifier fontRowModifier = ComposeUtils.horizontalScroll(ComposeUtils.rememberScroll(composer));
                        RowMeasurePolicy fontRowPolicy = RowLayouts.measure(new SpacedArrangement(4.0F), rowAlignment,
                                composer, 6);
                        int fontRowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap fontRowLocals = composer.currentCompositionLocalMap();
                        Modifier materializedFontRow = LayoutHelpers.materialize(composer, fontRowModifier);
                        NodeFactory fontRowFactory = ComposeNodeSetters.createNodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(fontRowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, fontRowPolicy);
                        ComposeUtils.set(composer, ComposeNodeSetters.setCompositionLocals, fontRowLocals);
                        NodeSetter fontRowKeyHashSetter = ComposeNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !ObjectsUtil.isEqual(composer.rememberedValue(), fontRowKeyHash)) {
                            NodeUpdates.updateKeyHash(fontRowKeyHash, composer, fontRowKeyHash, fontRowKeyHashSetter);
                        }
                        ComposeUtils.set(composer, ComposeNodeSetters.setModifier, materializedFontRow);
                        composer.startReplaceGroup(-2137376394);
                        // Each font entry uses two slots in a fixed order, first the typeface
                        // state and then the click handler. Reordering them would shift every
                        // later slot read.
                        for (FontType font : (Iterable<FontType>) FontType.ENTRIES) {
                            // The typeface is loaded only when the entry's ordinal changed or its
                            // slot is empty, so later recompositions reuse the stored state
                            // instead of reading the asset again.
                            boolean fontChanged = composer.changedInt(font.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (fontChanged || remembered == empty) {
                                String assetName = font.assetName;
                                Typeface typeface;
                                if (assetName != null) {
                                    Object loaded;
                                    try {
                                        // Loads from the assets "fonts/" directory. For example,
                                        // an assetName of "a.ttf" resolves to "fonts/a.ttf".
                                        loaded = Typeface.createFromAsset(context.getAssets(), "fonts/".concat(assetName));
                                    } catch (Throwable error) {
                                        loaded = new ErrorResult(error);
                                    }
                                    // A wrapped failure becomes null, which falls back to
                                    // DEFAULT_BOLD just below.
                                    if (loaded instanceof ErrorResult) {
                                        loaded = null;
                                    }
                                    typeface = (Typeface) loaded;
                                    if (typeface == null) {
                                        typeface = Typeface.DEFAULT_BOLD;
                                    }
                                } else {
                                    // An entry without an asset name always uses DEFAULT_BOLD.
                                    typeface = Typeface.DEFAULT_BOLD;
                                }
                                // The typeface is wrapped in a holder and then a state object, and
                                // that state is what the slot stores.
                                TypefaceHolder holder = new TypefaceHolder(typeface);
                                TypefaceState state = new TypefaceState(holder);
                                composer.updateRememberedValue(state);
                                remembered = state;
                            }
                            // This cast assumes the stored TypefaceState is a FontFamilyRef. That
                            // holds on both paths, since the slot is either freshly filled above
                            // or was filled the same way earlier.
                            FontFamilyRef fontFamily = (FontFamilyRef) remembered;
                            String label = font.label;
                            long fontSize = TextUnits.sp(16);
                            // The selected font's label uses the highlight color; every other font
                            // uses the base color.
                            long textColor = style.font == font ? HighlightColors.SELECTED : ColorUtils.BASE_COLOR;
                            // Chip background is SELECTED_BG for the current font, otherwise the
                            // base color at 8% alpha, clipped to corners of radius 10.
                            Modifier chipModifier = androidx.compose.foundation.a.b(
                                    ClipModifiers.clip(modifier, RoundedShapes.rounded(10.0F)),
                                    style.font == font ? HighlightColors.SELECTED_BG : ColorUtils.copy(ColorUtils.BASE_COLOR, 0.08F),
                                    backgroundShape);
                            boolean invalid = composer.changed(activity) | composer.changed(context)
                                    | composer.changed(style) | composer.changedInt(font.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new StyleAction(style, font, activity, context, (byte) 4);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each label is drawn at 16 sp in its own loaded typeface, so every
                            // chip shows its font, and the remembered handler makes the chip
                            // clickable.
                            TextComposables.text(label,
                                    androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.f(chipModifier, false,
                                    null, (Action) onClick, 7), 12.0F, 8.0F), textColor, fontSize, null, null, fontFamily, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130992);
                        }
                        composer.end(false);
                        composer.end(true);
                        // Layout and color are read once, after the rows, to choose and fill the
                        // color section.
                        LayoutType currentLayout = style.layout;
                        ColorOption selectedColor = style.color;
                        // The color section appears only when the layout is not LINE. Each branch
                        // opens a replace group with its own key, so switching to or from LINE
                        // swaps a whole group rather than reusing mismatched slots.
                        if (currentLayout != LayoutType.LINE) {
                            composer.startReplaceGroup(-1001966495);
                            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.e(modifier, 8.0F));
                            // The label appends the selected color's label to the fixed prefix.
                            TextComposables.text("Boja: ".concat(selectedColor.label), null,
                                    ColorUtils.copy(ColorUtils.BASE_COLOR, 0.7F), TextUnits.sp(12), null, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);

                            // Color swatches row
                            RowMeasurePolicy colorRowPolicy = RowLayouts.measure(new SpacedArrangement(8.0F), rowAlignment,
                                    composer, 6);
                            int colorRowKeyHash = composer.compoundKeyHash;
                            CompositionLocalMap colorRowLocals = composer.currentCompositionLocalMap();
                            Modifier materializedColorRow = LayoutHelpers.materialize(composer, modifier);
                            NodeFactory colorRowFactory = ComposeNodeSetters.createNodeFactory;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(colorRowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, colorRowPolicy);
                            ComposeUtils.set(composer, ComposeNodeSetters.setCompositionLocals, colorRowLocals);
                            NodeSetter colorRowKeyHashSetter = ComposeNodeSetters.setCompositeKeyHash;
                            if (composer.inserting || !ObjectsUtil.isEqual(composer.rememberedValue(), colorRowKeyHash)) {
                                NodeUpdates.updateKeyHash(colorRowKeyHash, composer, colorRowKeyHash, colorRowKeyHashSetter);
                            }
                            ComposeUtils.set(composer, ComposeNodeSetters.setModifier, materializedColorRow);
                            composer.startReplaceGroup(829032042);
                            // Emits one clickable swatch for each ColorOption, in declaration
                            // order.
                            for (ColorOption option : (Iterable<ColorOption>) ColorOption.ENTRIES) {
                                Modifier swatchSize = androidx.compose.foundation.layout.b.k(modifier, 34.0F);
                                RoundedShape circle = RoundedShapes.CIRCLE;
                                // Each swatch is clipped to a circle and filled with the option's
                                // value. Its 3-wide border is the base color for the selected
                                // option and transparent otherwise, so only the current color
                                // shows an outline.
                                Modifier swatch = ComposeUtils.border(androidx.compose.foundation.a.b(
                                        ClipModifiers.clip(swatchSize, circle), ComposeUtils.colorOf(option.value),
                                        backgroundShape), 3.0F,
                                        selectedColor == option ? ColorUtils.BASE_COLOR : ColorUtils.TRANSPARENT, circle);
                                // Same invalidation keys as the other rows, with the color
                                // option's ordinal in place of the layout or font.
                                boolean invalid = composer.changed(activity) | composer.changed(context)
                                        | composer.changed(style) | composer.changedInt(option.ordinal());
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new StyleAction(style, option, activity, context, (byte) 5);
                                    composer.updateRememberedValue(onClick);
                                }
                                Boxes.box(androidx.compose.foundation.a.f(swatch, false, null, (Action) onClick, 7),
                                        composer, 0);
                            }
                            // Closes, in order, the swatch loop group, the color row node, and the
                            // group opened for the non-LINE branch.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1001309171);
                            // For LINE this group is left empty, so the column keeps a group at
                            // this position in either branch.
                            composer.end(false);
                        }
                        // Closes the outer column node opened after the column policy was built.
                        composer.end(true);
                        return unit;
                    }
                    // Reached only in the skip case tested above; the composer jumps past this
                    // group and the nodes emitted before are kept unchanged.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 0 instance. The trailing int is not stored, and invoke later forwards the
     * two actions and the callback to screenContent.
     */
    public StyleSelectorContent(GrupeActivity activity, Action firstAction, Action secondAction, Callback callback,
                                int ignored) {
        kind = 0;
        this.owner = activity;
        this.primary = firstAction;
        this.secondary = secondAction;
        this.extra = callback;
    }

    /**
     * Builds the kind 1 instance. Its fields are read back in invoke to call uriPreview with the
     * uri, action and callback.
     */
    public StyleSelectorContent(GrupeActivity activity, Uri uri, Action action, UriCallback callback, int ignored) {
        kind = 1;
        this.owner = activity;
        this.secondary = uri;
        this.primary = action;
        this.extra = callback;
    }
}
