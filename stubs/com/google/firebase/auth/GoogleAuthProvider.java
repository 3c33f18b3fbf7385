/* Stand-in for Firebase Authentication's Google provider (see FirebaseAuth in this folder). */
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
