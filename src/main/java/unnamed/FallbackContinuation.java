package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Task continuation that passes the previous task through unchanged unless its integer result is
 * 402. On 402 it binds a service with the stored context, intent and restart flag, and returns the
 * bind task continued on a direct executor.
 */
public final class FallbackContinuation implements Continuation {
   public final Context context;
   public final Intent intent;
   public final boolean forceRestart;

   public FallbackContinuation(Context context, Intent intent, boolean forceRestart) {
      this.context = context;
      this.intent = intent;
      this.forceRestart = forceRestart;
   }

   @Override
   public final Object then(Task task) {
      // getResult is read directly, so a failed earlier task makes this throw instead of returning
      // it.
      if ((Integer)task.getResult() != 402) {
         return task;
      } else {
         Task bound = ServiceBinder.bind(this.context, this.intent, this.forceRestart);
         DirectExecutor executor = new DirectExecutor();
         ContinuationLambda continuation = new ContinuationLambda((byte)6);
         return bound.continueWith(executor, continuation);
      }
   }
}
