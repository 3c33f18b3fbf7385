/*
 * Stand-in for Play services Identity (com.google.android.gms:play-services-auth is not served, and
 * its phone-number hint is a Play services screen). See SignInClient in this folder.
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    private Identity() {}

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}
