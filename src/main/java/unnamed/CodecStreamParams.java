/*
 * Captures every argument of one StyledText.render call and replays it each time this two-argument
 * function is invoked with a composer. Some values are narrowed when stored. An int becomes a
 * byte, which is widened again when the call is replayed; the int behind strict and the second flags
 * word are replayed whole.
 */
package unnamed;

public final class CodecStreamParams extends LambdaBase implements TwoArgFunction {
    public final String key;
    public final ElementModifier kind;
    public final long offset;
    public final long length;
    public final FontStyleValue first;
    public final FontWeightValue second;
    public final FontFamilyValue third;
    public final long timeout;
    public final TextDecorationValue source;
    public final long deadline;
    public final byte flags;
    public final boolean enabled;
    public final int level;
    public final boolean strict;
    public final TextStyleValue options;
    public final int mask;
    public final short profile;
    private final int profileWord;
    private final int strictValue;
    public final int extra;

    public CodecStreamParams(String str, ElementModifier modifier, long j, long j2, FontStyleValue fontStyle, FontWeightValue fontWeight, FontFamilyValue fontFamily, long j3, TextDecorationValue decoration, long j4, int i, boolean z, int i2, int i3, TextStyleValue style, int i4, int i5, int i6) {
        // The 2 passed to the base class matches the two arguments that invoke takes.
        super(2);
        this.key = str;
        this.kind = modifier;
        this.offset = j;
        this.length = j2;
        this.first = fontStyle;
        this.second = fontWeight;
        this.third = fontFamily;
        this.timeout = j3;
        this.source = decoration;
        this.deadline = j4;
        // Narrowing keeps only the low 8 bits, so 300 is stored as 44.
        this.flags = (byte) i;
        this.enabled = z;
        this.level = i2;
        // Any nonzero value counts as true; the value itself, such as 3, is replayed unchanged.
        this.strict = i3 != 0;
        this.strictValue = i3;
        this.options = style;
        this.mask = i4;
        // Keeps only the low 16 bits, so 70000 is stored as 4464.
        this.profile = (short) i5;
        this.profileWord = i5;
        this.extra = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // The lowest bit of mask is always set before it goes through updateFlags, while profile
        // passes through with the full int value it was given.
        StyledText.render(this.key, this.kind, this.offset, this.length, this.first, this.second, this.third, this.timeout, this.source, this.deadline, this.flags, this.enabled, this.level, this.strictValue, this.options, composer, ArrayUtils.updateFlags(this.mask | 1), ArrayUtils.updateFlags(this.profileWord), this.extra);
        return UnitValue.INSTANCE;
    }
}
