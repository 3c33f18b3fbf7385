/*
 * A final ApiBase subclass whose no-argument constructor passes 10 to its superclass.
 */
package com.google.android.gms.internal.base;

import unnamed.ApiBase;

public final class zam extends ApiBase {
   public zam() {
      super(10);
   }
}
