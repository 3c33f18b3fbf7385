/* Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth in this folder). */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUser {
    private final String email;
    private final String displayName;

    FirebaseUser(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    /** The sign-in stand-ins hand out Google ID tokens of the form "email" or "email|Display Name". */
    static FirebaseUser fromGoogleIdToken(String idToken) {
        int bar = idToken.indexOf('|');
        String email = bar < 0 ? idToken : idToken.substring(0, bar);
        String name = bar < 0 ? email.replaceFirst("@.*", "") : idToken.substring(bar + 1);
        return new FirebaseUser(email, name);
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The bearer token the stand-in backend reads as this user: "stub:<email>". */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("stub:" + email));
    }
}
