/*
 * Builds Firebase components, with the byte kind choosing what create returns and the stored
 * Qualified key picked out or passed on. Kind 0 assembles a ConsumerController from the
 * container's context, app key, ApiClient set, ComponentPublisher provider and qualified executor.
 * Any other kind hands the qualifier and container straight to FirebaseMessagingRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ServiceComponentFactory implements ComponentFactory {

    public final Qualified qualifier;
    public final byte kind;

    public ServiceComponentFactory(Qualified qualified, byte i) {
        this.kind = i;
        this.qualifier = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Object obj;
        byte b = this.kind;
        Qualified qualified = this.qualifier;
        switch (b) {
            case 0:
                Context context = componentContainer.get(Context.class);
                AppFromContext appFromContext = componentContainer.get(AppFromContext.class);
                // setOf and getProvider pass a set and a provider rather than single instances;
                // the raw Qualified lookup yields an Object, hence the Executor cast.
                ConsumerController controller = new ConsumerController(context, appFromContext.getKey(),
                        componentContainer.setOf(ApiClient.class),
                        componentContainer.getProvider(ComponentPublisher.class),
                        (Executor) componentContainer.get(qualified));
                obj = controller;
                break;
            default:
                obj = FirebaseMessagingRegistrar.a(qualified, componentContainer);
                break;
        }
        return obj;
    }
}
