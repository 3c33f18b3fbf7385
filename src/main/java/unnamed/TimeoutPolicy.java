/*
 * Wraps another zg2 and returns yg2.d in place of the delegate's result once state.b reaches
 * timeoutMillis minus that result's a. A timeout of 0 never overrides the delegate.
 */
package unnamed;

public final class TimeoutPolicy implements zg2 {
    public final zg2 delegate;
    public final long timeoutMillis;

    public TimeoutPolicy(long timeoutMillis, zg2 delegate) {
        // Negative values are rejected through v5.n. Zero passes the check, and resolve then
        // treats it as no timeout.
        v5.n(timeoutMillis >= 0, "Timeout must be non-negative.");
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override // unnamed.zg2
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override // unnamed.zg2
    public yg2 resolve(ex state) {
        yg2 result;
        result = this.delegate.resolve(state);
        long timeout = this.timeoutMillis;
        // The delegate always runs first. For example, with timeout 1000 and result.a 200, a
        // state.b of 800 or more yields yg2.d, while 799 returns the delegate's result.
        return (timeout > 0 && state.b >= timeout - result.a) ? yg2.d : result;
    }
}
