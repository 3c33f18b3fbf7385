/*
 * Adapter for androidx.compose.ui.Alignment.Companion (ui 1.7.6) under the names the Java screens
 * read alignments by (the vertical ones carried as ValueRef, which is an Alignment.Vertical).
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Exposes Compose's Alignment.Companion values as static fields; TOP, CENTER_VERTICALLY and START
 * reuse the lower-case objects, while CENTER_HORIZONTALLY wraps its own new HorizontalAlignment.
 */
public final class Alignments {
    private Alignments() {}

    public static final HorizontalAlignment start = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final HorizontalAlignment end = new HorizontalAlignment(Alignment.Companion.getEnd());
    public static final ValueRef top = new ValueRef(Alignment.Companion.getTop());
    public static final ValueRef centerVertically = new ValueRef(Alignment.Companion.getCenterVertically());
    public static final ValueRef centerHorizontally = new ValueRef(Alignment.Companion.getCenterHorizontally());

    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final VerticalAlignment TOP = top;
    public static final VerticalAlignment CENTER_VERTICALLY = centerVertically;
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
}
