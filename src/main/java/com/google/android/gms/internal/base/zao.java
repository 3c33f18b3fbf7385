/*
 * Registers a broadcast receiver on a Context and chooses between two registerReceiver overloads
 * based on zan.zaa().
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import unnamed.CompatBase;

public final class zao extends CompatBase {
   @ResultIgnorabilityUnspecified
   @Deprecated
   public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      // If zan.zaa() returns true, the flags overload runs with 2 when a second zan.zaa() call is
      // also true, else 0; otherwise the flagless overload runs.
      return zan.zaa()
         ? context.registerReceiver(receiver, filter, true != zan.zaa() ? 0 : 2)
         : context.registerReceiver(receiver, filter);
   }
}
