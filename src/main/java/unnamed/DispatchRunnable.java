/*
 * Runnable that hands one ContentItem to a ContentDispatcher when run. Both kind branches make the
 * same dispatch call, so the kind byte does not change the result.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final ContentDispatcher dispatcher;
    public final ContentItem content;

    public DispatchRunnable(ContentDispatcher contentDispatcher, ContentItem contentItem, byte b) {
        this.kind = b;
        this.dispatcher = contentDispatcher;
        this.content = contentItem;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ContentItem content = this.content;
        ContentDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                dispatcher.dispatch(content);
                return;
            default:
                dispatcher.dispatch(content);
                return;
        }
    }
}
