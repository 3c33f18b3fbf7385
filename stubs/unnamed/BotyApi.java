/*
 * Adapter for androidx.compose.ui.Alignment.Companion (ui 1.7.6) under the bag name BotyApi
 * (ActivityContentLambda2, ContentLambda).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class BotyApi {
    private BotyApi() {}

    public static final ValueRef topAlignment = new ValueRef(Alignment.Companion.getTop());
    public static final ValueRef centerVertically = new ValueRef(Alignment.Companion.getCenterVertically());
    public static final ValueRef centerHorizontally = new ValueRef(Alignment.Companion.getCenterHorizontally());
    public static final ValueRef center = new ValueRef(Alignment.Companion.getCenter());
    public static final ValueRef TOP_BIAS = new ValueRef(Alignment.Companion.getStart());
    public static final ValueRef START_BIAS = new ValueRef(Alignment.Companion.getTop());
}
