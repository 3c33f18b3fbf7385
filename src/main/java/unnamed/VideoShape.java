package unnamed;

/**
 * The shape of the video message: a circle (square frame with a round mask), upright or lying.
 * The ratio is width to height; width and height are the rendered frame in pixels.
 */
public enum VideoShape implements MessageShape {
    CIRCLE("\u2b55 Krug", 1, 1, 720, 720),
    VERTICAL("\ud83d\udcf1 Uspravno", 9, 16, 720, 1280),
    HORIZONTAL("\ud83d\udda5 Polo\u017eeno", 16, 9, 1280, 720);

    public static final EntryList entries = new EntryList(values());

    public final String label;
    public final int widthRatio;
    public final int heightRatio;
    public final short width;
    public final short height;

    VideoShape(String label, int widthRatio, int heightRatio, int width, int height) {
        this.label = label;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.width = (short) width;
        this.height = (short) height;
    }
}
