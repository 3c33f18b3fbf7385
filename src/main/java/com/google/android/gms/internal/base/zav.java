/*
 * Defines a Feature named moduleinstall with 7L, plus a one-element array holding it.
 */
package com.google.android.gms.internal.base;

import unnamed.Feature;

public final class zav {
   public static final Feature zaa = new Feature("moduleinstall", 7L);
   public static final Feature[] zab = new Feature[]{zaa};
}
