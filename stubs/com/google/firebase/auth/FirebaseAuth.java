/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here, and
 * its sign-in needs Google's servers). It keeps one signed-in user in memory, made from the Google
 * ID token handed to signInWithCredential; the user's ID token is what the stand-in backend
 * (stubs/app/boty/stub) accepts as a bearer token.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, or null (the app's Java code reads this field directly). */
    public volatile FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("no Google ID token"));
        }
        f = FirebaseUser.fromGoogleIdToken(credential.idToken);
        return Tasks.forResult(new AuthResult());
    }

    public void signOut() {
        f = null;
    }
}
