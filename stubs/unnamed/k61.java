/*
 * Adapter for androidx.compose.ui.Alignment.Companion (ui 1.7.6) under its shrunk name k61:
 * Z = Top, a0 = CenterVertically, c0 = Start, e0 = End, c = TopStart.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class k61 {
    private k61() {}

    public static final ValueRef Z = new ValueRef(Alignment.Companion.getTop());
    public static final ValueRef a0 = new ValueRef(Alignment.Companion.getCenterVertically());
    public static final ValueRef c0 = new ValueRef(Alignment.Companion.getStart());
    public static final ValueRef e0 = new ValueRef(Alignment.Companion.getEnd());
    public static final ValueRef c = new ValueRef(Alignment.Companion.getTopStart());
}
