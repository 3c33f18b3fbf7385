/*
 * An Executor that forwards each runnable either to a Handler's queue when kind is 0 or, for any
 * other kind, to the next Choreographer frame through a RunnableAdapter.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

  public final byte kind;
  public final Object target;

  public MainThreadExecutor(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.util.concurrent.Executor
  public final void execute(Runnable runnable) {
    byte kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        ((Handler) target).post(runnable);
        return;
      default:
        ((Choreographer) target)
            .postFrameCallback(
                new RunnableAdapter(runnable, (byte) 1));
    }
  }
}
