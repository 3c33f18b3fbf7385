package unnamed;

/**
 * The shape of the video message: a circle (square frame with a round mask), upright or lying.
 * The ratio is width to height.
 */
public enum VideoShape implements MessageShape {
    CIRCLE("\u2b55 Krug", 1, 1),
    VERTICAL("\ud83d\udcf1 Uspravno", 9, 16),
    HORIZONTAL("\ud83d\udda5 Polo\u017eeno", 16, 9);

    public static final EntryList entries = new EntryList(values());

    public final String label;
    public final int widthRatio;
    public final int heightRatio;

    VideoShape(String label, int widthRatio, int heightRatio) {
        this.label = label;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }
}
