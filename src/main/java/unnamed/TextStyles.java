/*
 * Merges requested text attributes onto a base SpanAttributes, interpolates packed text-unit
 * values, and defines the default size, spacing, color and brush. mergeSpanStyle first decides
 * whether every request is unspecified or already equal to the base. If so, it returns the base
 * instance itself. Otherwise it resolves a foreground from the brush or color, reconciles it with
 * the base foreground, and builds a new SpanAttributes in which each field takes the request or,
 * when that is unspecified, the base value.
 */
package unnamed;

public abstract class TextStyles {
    public static final long defaultFontSize = Logger.sp(14);
    public static final long defaultLetterSpacing = Logger.sp(0);
    public static final long defaultColor = ColorValue.TRANSPARENT;
    public static final Foreground defaultBrush;

    public static final SpanAttributes mergeSpanStyle(
            SpanAttributes base, long color, BrushSpec brush, float alpha, long fontSize, WeightSpec fontWeight,
            StyleSpec fontStyle, SynthesisSpec fontSynthesis, FamilySpec fontFamily, String fontFeatureSettings,
            long letterSpacing, DecorationSpec textDecoration, ShiftSpec baselineShift,
            TransformSpec textGeometricTransform, long background, ShadowSpec shadow, DrawSpec drawStyle,
            LocaleSpec localeList, IndentSpec textIndent) {
        // 16L marks an unspecified color
        boolean useBaseStyle = Logger.isUnspecified(fontSize) || TextUnitValue.equal(fontSize, base.fontSize);
        // The color is compared only when no brush is given. With a brush, the color argument is
        // ignored both here and when the foreground is built.
        if (useBaseStyle && brush == null && color != 16L) {
            long baseColor = base.foreground.color();
            int marker = ColorValue.MARKER;
            useBaseStyle = LongValues.same(color, baseColor);
        }
        // fontFamily is compared by identity and the others by equals. The brush must equal the
        // base foreground's brush outright, so a null brush matches only a base with a null brush.
        // Alpha counts only when a brush is given.
        useBaseStyle = useBaseStyle
                && (fontStyle == null || fontStyle.equals(base.fontStyle))
                && (fontWeight == null || fontWeight.equals(base.fontWeight))
                && (fontFamily == null || fontFamily == base.fontFamily)
                && (Logger.isUnspecified(letterSpacing) || TextUnitValue.equal(letterSpacing, base.letterSpacing))
                && (shadow == null || shadow.equals(base.shadow))
                && Objects2.areEqual(brush, base.foreground.brush())
                && (brush == null || alpha == base.foreground.alpha())
                && (fontSynthesis == null || fontSynthesis.equals(base.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(base.featureSettings))
                && (textDecoration == null || textDecoration.equals(base.textDecoration))
                && (baselineShift == null || baselineShift.equals(base.baselineShift))
                && (textGeometricTransform == null || textGeometricTransform.equals(base.geometricTransform));
        // As with color, a 16L background is no change and is not compared.
        if (useBaseStyle && background != 16L) {
            long baseBackground = base.background;
            int marker = ColorValue.MARKER;
            useBaseStyle = LongValues.same(background, baseBackground);
        }
        useBaseStyle = useBaseStyle
                && (drawStyle == null || drawStyle.equals(base.drawStyle))
                && (localeList == null || localeList.equals(base.localeList))
                && (textIndent == null || textIndent.equals(base.textIndent));
        // Returning base avoids allocating an identical SpanAttributes.
        if (useBaseStyle) return base;
        UnspecifiedForeground nothing = UnspecifiedForeground.INSTANCE;
        Foreground currentBrush;
        if (brush != null) {
            if (brush instanceof SolidBrush) {
                // Alpha is folded into the solid color. If the result equals the unspecified
                // marker, the foreground becomes UnspecifiedForeground.
                long tinted = Objects2.withAlpha(((SolidBrush) brush).color, alpha);
                currentBrush = tinted != 16L ? new ColorForeground(tinted) : nothing;
            } else if (brush instanceof ShaderBrush) {
                // A shader keeps alpha separately, which may be NaN, so the base can supply it
                // below.
                currentBrush = new ShaderForeground((ShaderBrush) brush, alpha);
            } else {
                // Only SolidBrush and ShaderBrush are handled. Any other BrushSpec reaches
                // unreachable().
                ErrorUtils.unreachable();
                return null;
            }
        } else if (color != 16L) {
            currentBrush = new ColorForeground(color);
        } else {
            currentBrush = nothing;
        }
        Foreground baseBrush = base.foreground;
        baseBrush.getClass();
        Foreground theBrush = currentBrush;
        // Reconciling with the base: a new shader over a base shader takes its alpha from the
        // fallback when its own alpha is NaN. A non-shader request over a base shader keeps the
        // base shader, even for a concrete color. Otherwise an unspecified request takes
        // ForegroundFallback's value.
        if (currentBrush instanceof ShaderForeground) {
            if (baseBrush instanceof ShaderForeground) {
                ShaderForeground shader = (ShaderForeground) currentBrush;
                ForegroundFallback property = new ForegroundFallback(baseBrush, (byte) 0);
                // For example, a requested alpha of NaN takes the number from ForegroundFallback
                // kind 0, while a requested 0.5 is kept as 0.5.
                float alpha2 = Float.isNaN(shader.alpha) ? ((Number) property.invoke()).floatValue() : shader.alpha;
                theBrush = new ShaderForeground(shader.brush, alpha2);
            }
        } else if (baseBrush instanceof ShaderForeground) {
            theBrush = baseBrush;
        } else {
            ForegroundFallback property = new ForegroundFallback(baseBrush, (byte) 1);
            if (currentBrush.equals(nothing)) {
                theBrush = (Foreground) property.invoke();
            }
        }
        // fontSize and letterSpacing fall back when Logger.isUnspecified holds, background when it
        // is 16L, and object fields when they are null.
        return new SpanAttributes(
                theBrush,
                Logger.isUnspecified(fontSize) ? base.fontSize : fontSize,
                fontWeight != null ? fontWeight : base.fontWeight,
                fontStyle != null ? fontStyle : base.fontStyle,
                fontSynthesis != null ? fontSynthesis : base.fontSynthesis,
                fontFamily != null ? fontFamily : base.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : base.featureSettings,
                !Logger.isUnspecified(letterSpacing) ? letterSpacing : base.letterSpacing,
                textDecoration != null ? textDecoration : base.textDecoration,
                baselineShift != null ? baselineShift : base.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : base.geometricTransform,
                background != 16L ? background : base.background,
                shadow != null ? shadow : base.shadow,
                drawStyle != null ? drawStyle : base.drawStyle,
                localeList != null ? localeList : base.localeList,
                textIndent != null ? textIndent : base.textIndent);
    }

    /**
     * Interpolates two packed text-unit values, which must share a kind unless one of them is
     * unspecified.
     */
    public static final long lerpColor(long a, long b, float f) {
        // An unspecified end cannot be blended numerically, so the result snaps to a when f is
        // below 0.5 and to b otherwise.
        if (Logger.isUnspecified(a) || Logger.isUnspecified(b)) {
            TextUnitValue current = (TextUnitValue) selectByFraction(new TextUnitValue(a), new TextUnitValue(b), f);
            return current.packed;
        } else if (!Logger.isUnspecified(a) && !Logger.isUnspecified(b)) {
            long colorSpace = TextUnitValue.typeOf(a);
            long colorSpace2 = TextUnitValue.typeOf(b);
            if (TextUnitKind.equal(colorSpace, colorSpace2)) {
                float c1 = TextUnitValue.amountOf(a);
                float c2 = TextUnitValue.amountOf(b);
                // This keeps a's kind bits under the 0xFF00000000L mask and packs the linearly
                // blended amount, e.g. 10 and 20 of one kind at f=0.25 give 12.5 of that kind.
                return Logger.pack(0xFF00000000L & a, MathUtils.lerp(c1, c2, f));
            } else {
                // Different kinds, such as two different units, cannot be blended and throw with
                // both kinds named.
                String s = "Cannot perform operation for " + TextUnitKind.describe(TextUnitValue.typeOf(a)) + " and "
                        + TextUnitKind.describe(TextUnitValue.typeOf(b));
                throw new IllegalArgumentException(s.toString());
            }
        } else {
            Failures.illegalState("Cannot perform operation for Unspecified type.");
            return 0L;
        }
    }

    public static final Object selectByFraction(Object a, Object b, float fraction) {
        // An exact 0.5 picks b.
        return (fraction < 0.5) ? a : b;
    }

    static {
        long colorValue = ColorValue.BLACK;
        // BLACK becomes a ColorForeground unless it equals the unspecified marker.
        defaultBrush = colorValue == 16L ? UnspecifiedForeground.INSTANCE : new ColorForeground(colorValue);
    }
}
