/* Stand-in registration of the FCM token issuer (see FirebaseInstanceId in this folder). */
package com.google.firebase.iid;

import android.content.Context;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.util.Collections;
import java.util.List;

public final class Registrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Only FirebaseInstanceIdInternal is registered, and it needs only the Context; the legacy
        // firebase-iid registrar's components also required FirebaseApp.
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new FirebaseInstanceId(c.get(Context.class)))
                .build());
    }
}
