package unnamed;

public final class ActionRunnable implements Runnable {

    public final byte actionCode;
    public final TaskController target;

    public ActionRunnable(TaskController target, byte actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte actionCode = this.actionCode;

        // Code 0 starts, code 1 stops, and any other code cancels.
        switch (actionCode) {
            case 0:
                target.start();
                break;

            case 1:
                target.stop();
                break;

            default:
                // Cancel the pending call and, while no result is set, the underlying future.

                PendingCall pendingCall = target.pending;
                if (pendingCall != null) {
                    pendingCall.cancel();
                }

                // Once a result is set, only the pending call is cancelled and the canceller stays
                // untouched.
                if (target.result == null) {
                    Canceller canceller = target.canceller;

                    // Mark as cancelled.

                    canceller.cancelled = true;

                    FutureHolder future = canceller.future;
                    if (future != null) {
                        // Nothing more to do if the future could not be cancelled.

                        if (!future.future.cancel(true)) {
                            // Leaves the switch, so the references stay set when the cancel is
                            // refused.
                            break;
                        }

                        // Release held references.

                        canceller.owner = null;
                        canceller.future = null;
                        canceller.callback = null;
                    }
                }
                break;
        }
    }
}
