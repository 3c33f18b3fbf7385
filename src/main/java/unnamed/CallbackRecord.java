/*
 * Groups a scheduler, dispatcher and listener for one callback; pendingTask starts null and is the
 * only field that can change later.
 */
package unnamed;

public final class CallbackRecord {
    public final Scheduler scheduler;
    public final CharacteristicsWrapper dispatcher;
    public final Listener callback;
    public PendingTask pendingTask;

    public CallbackRecord(Scheduler scheduler, CharacteristicsWrapper dispatcher, Listener callback) {
        this.pendingTask = null;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
