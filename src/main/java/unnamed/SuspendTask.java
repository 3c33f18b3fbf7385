/*
 * The assistant screen's coroutine bodies under the name AlexActivity gives them, a (scope,
 * continuation) block: each hands on to AuthFlowCoroutine, whose case 3 (receiver: the screen,
 * payload: its list state) scrolls to the last message and case 4 (payload: the screen) signs in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTask implements SuspendBlock {
    public final Object receiver;
    public final Object payload;
    public final byte kind;

    public SuspendTask(Object receiver, Object payload, Continuation<?> completion, byte kind) {
        this.receiver = receiver;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new AuthFlowCoroutine(receiver, payload, kind).invoke(scope, (Continuation<Object>) (Continuation<?>) continuation);
    }
}
