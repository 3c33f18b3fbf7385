/*
 * Adapter for androidx.compose.ui.Alignment.Companion (ui 1.7.6) under the name PaketiActivity
 * reads alignments by.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {}

    public static final ValueRef start = new ValueRef(Alignment.Companion.getStart());
    public static final ValueRef top = new ValueRef(Alignment.Companion.getTop());
    public static final ValueRef centerVertically = new ValueRef(Alignment.Companion.getCenterVertically());
    public static final ValueRef centerHorizontally = new ValueRef(Alignment.Companion.getCenterHorizontally());
}
