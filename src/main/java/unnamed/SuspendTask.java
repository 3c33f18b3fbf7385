/*
 * Coroutine bodies of the assistant screen, (scope, continuation) blocks picked by kind. They do
 * what AuthFlowCoroutine's kinds 3 and 4 do, in the form AlexActivity makes them, while that file
 * is outside the build. Kind 3 (receiver: the screen, payload: its list state) scrolls to the last
 * message; kind 4 (payload: the screen) signs in with Google and says how it went in the chat.
 */
package unnamed;

import app.boty.ui.AlexActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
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
        if (kind == 3) {
            AlexActivity activity = (AlexActivity) receiver;
            // An empty list would give index -1.
            if (activity.messages.isEmpty()) {
                return Unit.INSTANCE;
            }
            return ((ListState) payload).real.animateScrollToItem(activity.messages.size() - 1, 0, continuation);
        }
        AlexActivity activity = (AlexActivity) payload;
        Continuation<Object> outer = (Continuation<Object>) (Continuation<?>) continuation;
        Continuation<Unit> then = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                signedIn(activity, ResultUtils.exceptionOrNull(result));
                outer.resumeWith(Unit.INSTANCE);
            }
        };
        Object result;
        try {
            result = SignInManager.INSTANCE.signIn(activity, then);
        } catch (Throwable error) {
            signedIn(activity, error);
            return Unit.INSTANCE;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        signedIn(activity, null);
        return Unit.INSTANCE;
    }

    private static void signedIn(AlexActivity activity, Throwable error) {
        if (error == null) {
            activity.isSending.setValue(Boolean.FALSE);
            activity.messages.add(new ChatMessage("Prijavljen si \u2705 Pitaj me \u0161ta god \u017eeli\u0161.", "", "", false));
        } else {
            String message = error.getMessage();
            activity.messages.add(new ChatMessage("Prijava nije uspela: "
                    + (message == null ? null : message.substring(0, Math.min(80, message.length()))), "", "", false));
        }
    }
}
