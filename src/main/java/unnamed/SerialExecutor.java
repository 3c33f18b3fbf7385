/*
 * An Executor that queues commands and hands the delegate one shared QueueWorker instead of each
 * command. The queue also serves as the lock guarding runState and sequence. execute enqueues
 * under that lock and submits the worker outside it. Afterwards it may move runState from 2 to 3
 * if sequence has not changed.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Starts at 1. execute only writes 2 and 3, and submits no worker while the value is 3 or 4.
     */
    public int runState = 1;
    public long sequence = 0;
    public final QueueWorker workerTask = new QueueWorker(this);

    public SerialExecutor(Executor delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final void execute(Runnable command) {
        Preconditions.checkNotNull(command);
        long beforeSeq;
        RunnableWrapper entry;
        synchronized (this.queue) {
            int state = this.runState;
            // In state 3 or 4, the command is queued unwrapped and execute returns without
            // submitting anything.
            if (state == 4 || state == 3) {
                this.queue.add(command);
                return;
            }
            // sequence is captured so that, after submission, the code can tell whether it changed
            // in the meantime.
            beforeSeq = this.sequence;
            entry = new RunnableWrapper(command, (byte) 1);
            this.queue.add(entry);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.workerTask);
        } catch (RuntimeException | Error e) {
            // The entry is withdrawn only if state is 1 or 2 and it is still queued. The error
            // propagates unless it is a RejectedExecutionException whose entry was already gone,
            // in which case execute returns quietly.
            synchronized (this.queue) {
                int currentState = this.runState;
                boolean removed = (currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(entry);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // This unlocked read is only a fast path; runState and sequence are checked again under
        // the lock before moving to 3.
        if (this.runState == 2) {
            synchronized (this.queue) {
                if (this.sequence == beforeSeq && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + String.valueOf(this.delegate) + "}";
    }
}
