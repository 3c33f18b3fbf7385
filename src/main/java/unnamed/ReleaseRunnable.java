/*
 * Runnable that calls release() on a Releasable. Kind 1 skips a null target; every other kind
 * calls release() directly, so a null target there throws NullPointerException.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;

public final class ReleaseRunnable implements Runnable {
    public final byte kind;
    public final Releasable target;

    public ReleaseRunnable(Releasable releasable, byte b) {
        this.kind = b;
        this.target = releasable;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Releasable target = this.target;
        switch (kind) {
            case 0:
                target.release();
                return;
            case 1:
                if (target != null) {
                    target.release();
                }
                return;
            default:
                target.release();
                return;
        }
    }
}
