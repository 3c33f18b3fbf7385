/*
 * Coroutine dispatcher backed by one Executor. Work goes straight to execute; if the executor
 * rejects it, the Job in the coroutine context is cancelled and the task is handed to Default
 * instead. Timed work uses the executor's own scheduling when it is a ScheduledExecutorService,
 * and otherwise DefaultExecutor; a rejected schedule also cancels the Job and falls back there.
 * Equality and hashing follow the executor's identity.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With remove-on-cancel set, a cancelled delayed task leaves the pool's queue at once
        // instead of lingering until its delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            // A context without a Job skips cancellation but still falls back below.
            Job job = (Job) coroutineContext.get(ContextKeys.KIND_FIFTEEN);
            if (job != null) {
                job.cancel(cancellationException);
            }
            // read only so that the holder's static state is initialized
            CoroutineContext2 coroutineContext2 = DispatcherHolder.defaultDispatcher;
            // The runnable still runs, on Default, so rejected work is not dropped even though its
            // Job is now cancelled.
            Default.INSTANCE.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Only ExecutorService instances can be shut down; for a plain Executor, close does
        // nothing.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        // Stays null when the executor cannot schedule or rejects the task, which routes the
        // request to DefaultExecutor on return.
        ScheduledFuture schedule = null;
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = (Job) coroutineContext.get(ContextKeys.KIND_FIFTEEN);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        return schedule != null ? new DisposableFutureHandle(schedule) : DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor object, compared
        // with ==.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, ResumableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture schedule = null;
        if (scheduledExecutorService != null) {
            // The continuation is wrapped in a ResumeTask together with this dispatcher and
            // scheduled in its place.
            ResumeTask resumeTask = new ResumeTask(this, continuation, (byte) 4);
            CoroutineContext coroutineContext = continuation.context;
            try {
                schedule = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = (Job) coroutineContext.get(ContextKeys.KIND_FIFTEEN);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (schedule != null) {
            // Hands the future to the continuation's cancellation hook through
            // FutureCancelHandler; without a future the delay is delegated to DefaultExecutor
            // entirely.
            continuation.onCancellation(new FutureCancelHandler(schedule, (byte) 0));
        } else {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final int hashCode() {
        // Identity hash of the executor matches the == test in equals, so equal dispatchers hash
        // alike.
        return System.identityHashCode(this.executor);
    }
}
