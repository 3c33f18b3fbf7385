/*
 * Function reference object for JobCore's registerSelectForOnJoin, invoked with the job as
 * receiver plus a select instance and a parameter.
 */
package unnamed;

public final class SelectRegisterFunction extends FunctionRef implements TriFunction {

    /**
     * Single shared instance; arity 3 matches the three arguments of invoke.
     */
    public static final SelectRegisterFunction instance = new SelectRegisterFunction(3, JobCore.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(final Object receiver, final Object select, final Object param) {
        final JobCore job = (JobCore) receiver;
        if (select != null) {
            throw new ClassCastException();
        }
        final int mode = JobCore.mode;
        Object state;
        // Re-reads the job state and retries while tryStart returns a negative value, so the
        // handler below is attached only after tryStart returns zero or more.
        do {
            state = job.getState();
            if (!(state instanceof PendingState)) {
                throw null;
            }
        } while (job.tryStart(state) < 0);
        ObjectsUtil.attachHandler(job, true, new CompletionNode());
        throw null;
    }

    public SelectRegisterFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
