/*
 * Holds every argument of a CoroutineUtils.render call so the call can be replayed later: invoke
 * takes a Composer and reruns render with the stored values, then returns Unit. The second invoke
 * argument must be a Number, yet its value is never passed on.
 */
package unnamed;

public final class ComposableCall extends Lambda implements Function2 {
    public final ThemeState themeState;
    public final CombinableContext options;
    public final boolean enabled;
    public final TextStyleSpec textStyle;
    public final LongRect interactionSource;
    public final ShapeSpec shape;
    public final ContentLambda2 onDismiss;
    public final int flags;
    public final short mask;

    public ComposableCall(ThemeState themeState, CombinableContext options, boolean enabled,
                          TextStyleSpec textStyleSpec, LongRect longRect, ShapeSpec shapeSpec,
                          ContentLambda2 contentLambda, int flags, int composableFlags) {
        super(2);
        this.themeState = themeState;
        this.options = options;
        this.enabled = enabled;
        this.textStyle = textStyleSpec;
        this.interactionSource = longRect;
        this.shape = shapeSpec;
        this.onDismiss = contentLambda;
        this.flags = flags;
        // Narrowing keeps only the low 16 bits, so 0x10005 is stored as 5.
        this.mask = (short) composableFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags sees them.
        CoroutineUtils.render(this.themeState, this.options, this.enabled, this.textStyle, this.interactionSource, this.shape, this.onDismiss, composer, RecomposeFlags.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
