/*
 * Runnable that reports an event for one renderer. When run, it reads the track type of the
 * renderer at the stored index and sends event 1033 through the player's event tracker, together
 * with the index, that track type and the enabled flag.
 */
package unnamed;

public final class ChannelRetryTask implements Runnable {
    public final PlayerCore owner;
    public final int index;
    public final boolean enabled;

    public ChannelRetryTask(final PlayerCore owner, final int index, final boolean enabled) {
        this.owner = owner;
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        final PlayerCore it = this.owner;
        final PlaybackEventTracker tracker = it.eventTracker;
        final RendererEntry[] renderers = it.renderers;
        final int index = this.index;
        // An index outside the renderer array throws ArrayIndexOutOfBoundsException here.
        final byte trackType = renderers[index].trackType;
        // The event time is taken for the queue's current period at the moment run executes, not
        // when the task was built.
        final EventTimeInfo eventTime = tracker.getEventTime((PeriodKey) tracker.mediaPeriodQueue.currentPeriodId);
        tracker.sendEvent(eventTime, 1033, new ErrorUtils2(eventTime, index, trackType, this.enabled));
    }
}
