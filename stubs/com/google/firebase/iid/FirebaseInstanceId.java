/*
 * Stand-in for the instance-ID service that issues FCM registration tokens (Google's servers do
 * that; the served firebase-messaging library asks Play services for one). The real
 * FirebaseMessaging hands getToken() to a FirebaseInstanceIdInternal component when the app has
 * one, so this class is that component (registered by Registrar in this folder through the
 * manifest's ComponentDiscoveryService, as the legacy firebase-iid library did). The token is made
 * once per app install from a random instance id kept in the app's private preferences, and is
 * handed to FirebaseMessaging's new-token listeners when it is made.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseInstanceId implements FirebaseInstanceIdInternal {
    private static final String PREFS = "com.google.firebase.iid.stand-in";

    private final SharedPreferences prefs;
    private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

    FirebaseInstanceId(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized String getId() {
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }

    @Override
    public String getToken() {
        String token;
        boolean made = false;
        synchronized (this) {
            token = prefs.getString("token", null);
            if (token == null) {
                token = "fcm-" + getId();
                prefs.edit().putString("token", token).apply();
                made = true;
            }
        }
        if (made) {
            for (NewTokenListener listener : listeners) {
                listener.onNewToken(token);
            }
        }
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        prefs.edit().remove("token").remove("id").apply();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }
}
