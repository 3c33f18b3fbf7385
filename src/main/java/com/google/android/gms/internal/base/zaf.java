/*
 * Defines a Feature named CLIENT_TELEMETRY with 1L, plus a one-element array holding it.
 */
package com.google.android.gms.internal.base;

import unnamed.Feature;

public final class zaf {
   public static final Feature zaa = new Feature("CLIENT_TELEMETRY", 1L);
   public static final Feature[] zab = new Feature[]{zaa};
}
