/*
 * Forwards a pair of ChatFlags to the listener only while the holder's current reference points to
 * this exact updater, so once another updater is stored there this one drops every call.
 */
package unnamed;

public final class ConditionalDelegateUpdater {
    public final DelegateHolder holder;
    public final ValueChangeListener listener;

    public ConditionalDelegateUpdater(DelegateHolder holder, ValueChangeListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public final void update(ChatFlags chatFlags, ChatFlags chatFlags2) {
        // Only forward changes while this updater is the current one
        if (ObjectsUtil.areEqual((ConditionalDelegateUpdater) this.holder.current.get(), this)) {
            this.listener.onValueChanged(chatFlags, chatFlags2);
        }
    }
}
