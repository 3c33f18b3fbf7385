/*
 * Runnable that delivers capture-session lifecycle events. Kind 0 closes the session: under the
 * repository lock it removes the session from both the open and closing sets, then calls
 * notifyClosed with the peer, and then calls onClosed on stateCallback, or logs a warning when
 * configuredSession is null. Every other kind only forwards onSessionFinished to stateCallback.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SessionCloseRunnable implements Runnable {
    public final CaptureSession session;
    public final byte kind;
    public final CaptureSession peer;

    public SessionCloseRunnable(CaptureSession captureSession, CaptureSession captureSession2, byte b) {
        this.kind = b;
        this.session = captureSession;
        this.peer = captureSession2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    CaptureSession session = this.session;
                    CaptureSession peer = this.peer;
                    SessionRepository repository = session.repository;
                    // Removing the session from both sets under one lock keeps the two sets
                    // consistent for other holders of the lock, whichever set it was in.
                    synchronized (repository.lock) {
                        ((LinkedHashSet) repository.openSessions).remove(session);
                        ((LinkedHashSet) repository.closingSessions).remove(session);
                    }
                    // Repository bookkeeping is finished before any callback runs.
                    session.notifyClosed(peer);
                    if (session.configuredSession != null) {
                        Objects.requireNonNull(session.stateCallback);
                        session.stateCallback.onClosed(peer);
                    } else {
                        CoroutineUtils.logWarning("SyncCaptureSessionBase",
                                "[" + session
                                + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                    }
                    return;
                }
            default:
                {
                    CaptureSession session = this.session;
                    CaptureSession peer = this.peer;
                    // Throws NullPointerException at once if no state callback is set.
                    Objects.requireNonNull(session.stateCallback);
                    session.stateCallback.onSessionFinished(peer);
                    return;
                }
        }
    }
}
