/*
 * Runs one of three jobs on target and argument, chosen by the kind byte. Kind 0 removes a
 * registered entry from its registry, 1 gives a Surface to a player, and any other kind runs a
 * guarded task and routes its exceptions to a failure handler.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;

public final class TaskRunnable implements Runnable {

    public final byte kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object taskObject = this.argument;
        Object targetObject = this.target;
        switch (kind) {
            case 0:
                RegisteredEntry entry = (RegisteredEntry) targetObject;
                EntryRegistry registry = (DefaultEntryRegistry) taskObject;
                ((ArrayList) registry.parent.entries).remove(entry);
                registry.active.remove(entry);
                return;
            case 1:
                SurfaceTask surfaceTask = (SurfaceTask) targetObject;
                Surface surface = (Surface) taskObject;
                Object output = surfaceTask.output;
                ((SurfaceOutput) output).player.setSurface(surface);
                return;
            default:
                FailureHandler handler = (FailureHandler) targetObject;
                GuardedTask task = (GuardedTask) taskObject;
                try {
                    task.run();
                } catch (Exception e) {
                    handler.onFailure(e);
                }

        }
    }
}
