/* Adapter: ui-graphics SolidColor(color), held as its packed Color; UiContract.border draws with it. */
package unnamed;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
