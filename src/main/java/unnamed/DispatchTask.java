/*
 * Runs one of three deferred actions on some thread, chosen by the kind byte fixed at
 * construction. Kind 0 removes a queue entry from an owner's two collections. Kind 1 hands a
 * Surface to the holder's surface target. Any other kind runs a Task and routes any Exception it
 * throws to a Callback.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;

public final class DispatchTask implements Runnable {
   public final byte kind;
   public final Object target;
   public final Object argument;

   public DispatchTask(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      switch (kind) {
         case 0:
            QueueEntry entry = (QueueEntry)target;
            // The argument must be an OwnerImpl, or this cast fails, even though the variable is
            // typed as Owner.
            Owner owner = (OwnerImpl)argument;
            ((ArrayList)owner.b.e).remove(entry);
            // The entry is removed from both owner.b.e and owner.e so neither collection keeps a
            // stale reference.
            owner.e.remove(entry);
            return;
         case 1:
            Holder holder = (Holder)target;
            Surface surface = (Surface)argument;
            ((SurfaceTarget)holder.j).a.A(surface);
            return;
         default:
            Callback callback = (Callback)target;
            Task task = (Task)argument;

            // Only Exception is caught and passed to the callback; Errors thrown by the task still
            // propagate out of run.
            try {
               task.run();
               return;
            } catch (Exception e) {
               callback.a(e);
            }
      }
   }
}
