/*
 * Scheduled task that, when run after its delay, resumes the owner continuation on the given
 * TaskLoop; toString appends the owner to the base description.
 */
package unnamed;

public final class DelayedActionTask extends ScheduledTask {
    public final TaskLoop task;
    public final ContinuationHandle owner;

    public DelayedActionTask(TaskLoop task, long delayMs, ContinuationHandle owner) {
        super(delayMs);
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.resumeOn(task);
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(owner).toString();
    }
}
