/*
 * A Runnable that carries four untyped parameters and a Serializable payload, and picks one of two
 * jobs by its kind byte. Any nonzero kind re-resolves a BoundNode's config and notifies the
 * listener stored in its attributes, but only while that config is still the node's current one.
 * Kind zero starts speech captioning on a file descriptor, but only while the IndexHolder's value
 * still equals the controller's generation. Otherwise it closes the descriptor. The constructor's
 * argument order must match the casts in run for the chosen kind.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.Serializable;
import java.util.Objects;

public final class DeferredTask implements Runnable {
    public final byte kind;

    public final Object param1;

    public final Object param2;

    public final Object param3;

    public final Object param4;

    public final Serializable payload;

    @Override
    public final void run() {
        byte b = this.kind;
        if (b != 0) {
            BoundNode node = (BoundNode) this.param1;
            Resolver resolver = (Resolver) this.param2;
            ConfigKey config = (ConfigKey) this.param3;
            AttributeMap attributes = (NodeAttributes) this.param4;
            ResolveExtras extras = (ResolveExtras) this.payload;
            // Identity comparison: if the node has moved to another config since this task was
            // built, the task does nothing.
            if (config == node.currentConfig()) {
                node.resolved = resolver.resolve(config, true);
                ResolvedListener listener = (ResolvedListener) attributes.get(NodeAttributes.LISTENER_KEY);
                // A missing listener throws NullPointerException here, after node.resolved has
                // already been overwritten.
                Objects.requireNonNull(listener);
                listener.onResolved(node.resolved, extras);
                node.refresh();
                return;
            }
            return;
        }
        IndexHolder indexHolder = (IndexHolder) this.param1;
        SpeechCaptionController speechCaptionController = (SpeechCaptionController) this.param2;
        String str = (String) this.param3;
        Language language = (Language) this.param4;
        Serializable serializable = this.payload;
        ParcelFileDescriptor[] parcelFileDescriptorArr = (ParcelFileDescriptor[]) serializable;
        // A generation mismatch means another request has superseded this one, so it falls through
        // to the close below.
        if (indexHolder.value == speechCaptionController.generation) {
            int i = indexHolder.value;
            // Only the first element of the payload array is used. On this path it is handed to
            // startListening and is not closed here.
            ParcelFileDescriptor parcelFileDescriptor = ((ParcelFileDescriptor[]) serializable)[0];
            // getClass works as a null check, so a null descriptor throws before startListening is
            // called.
            parcelFileDescriptor.getClass();
            speechCaptionController.startListening(i, str, language, parcelFileDescriptor);
            return;
        }
        // stale request: release the descriptor, ignoring close failures
        try {
            parcelFileDescriptorArr[0].close();
        } catch (Throwable th) {
        }
    }

    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable, byte b) {
        this.kind = b;
        this.param1 = obj;
        this.param2 = obj2;
        this.param3 = obj3;
        this.param4 = obj4;
        this.payload = serializable;
    }
}
