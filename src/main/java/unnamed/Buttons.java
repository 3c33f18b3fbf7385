package unnamed;

/**
 * ButtonDefaults as the group screen's content lambdas call it: the content padding, and the
 * colours as the first commit's LongRect (container, content, disabled container, disabled
 * content); the adapters turn a LongRect back into ButtonColors (ValueRef.standIns).
 */
public final class Buttons {
    private Buttons() {}

    static {
        ValueRef.standIns.put(LongRect.class, value -> {
            LongRect r = (LongRect) value;
            return ComposeAdapters.buttonColorsOf(r.left, r.top, r.right, r.bottom);
        });
    }

    public static final ValueRef contentPadding =
            new ValueRef(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    public static LongRect colors(long container, long content, Object composer, int mask) {
        long[] c = ComposeAdapters.buttonColorLongs(ComposeAdapters.buttonColors(container, content, mask,
                ComposerBridge.unwrap(composer), 0));
        return new LongRect(c[0], c[1], c[2], c[3]);
    }
}
