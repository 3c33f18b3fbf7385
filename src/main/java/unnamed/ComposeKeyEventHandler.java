/*
 * Builds the chat input's key-event modifier inside a replaceable composable group. Two state
 * holders, a MutableFlag and a MutableKeyState, are remembered once per slot. On every run they
 * are shared with a new KeyEventProcessor, along with the nine captured values. The handler is a
 * bound reference to the processor's process method, cached in the composer. It is rebuilt only
 * when the composer reports the processor as changed, and the modifier made from it is returned.
 */
package unnamed;

public final class ComposeKeyEventHandler extends LambdaBase implements ThreeArgFunction {
    public final ChatState chatState;
    public final ChatInput chatInput;
    public final ChatFlags chatFlags;
    public final boolean displayMetrics;
    public final boolean extraFlag;
    public final SendAction sendAction;
    public final InputWindow inputWindow;
    public final AdaptiveHasher hasher;
    public final int mode;

    public ComposeKeyEventHandler(ChatState chatState, ChatInput chatInput, ChatFlags chatFlags, boolean displayMetrics, boolean extraFlag, SendAction sendAction, InputWindow inputWindow, AdaptiveHasher hasher, int mode) {
        super(3);
        this.chatState = chatState;
        this.chatInput = chatInput;
        this.chatFlags = chatFlags;
        this.displayMetrics = displayMetrics;
        this.extraFlag = extraFlag;
        this.sendAction = sendAction;
        this.inputWindow = inputWindow;
        this.hasher = hasher;
        this.mode = mode;
    }

    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        ((Number) obj3).intValue();
        // Remembered slots are read by position, so the flag, key-state and handler reads must
        // keep this order, and the group must be closed by endGroup before returning.
        composer.startReplaceGroup(851809892);
        Object flagValue = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // EMPTY marks a slot not filled yet, so a holder is created only on the first run and
        // later runs reuse the same object.
        if (flagValue == empty) {
            flagValue = new MutableFlag();
            composer.updateRememberedValue(flagValue);
        }
        MutableFlag flag = (MutableFlag) flagValue;
        Object keyStateValue = composer.rememberedValue();
        if (keyStateValue == empty) {
            keyStateValue = new MutableKeyState();
            composer.updateRememberedValue(keyStateValue);
        }
        MutableKeyState keyState = (MutableKeyState) keyStateValue;
        AdaptiveHasher hasher = this.hasher;
        int mode = this.mode;
        ChatState chatState = this.chatState;
        ChatInput chatInput = this.chatInput;
        ChatFlags chatFlags = this.chatFlags;
        boolean displayMetrics = this.displayMetrics;
        boolean extraFlag = this.extraFlag;
        SendAction sendAction = this.sendAction;
        InputWindow inputWindow = this.inputWindow;
        KeyEventProcessor processor = new KeyEventProcessor(chatState, chatInput, chatFlags, displayMetrics, extraFlag, flag, sendAction, inputWindow, keyState, hasher, mode);
        // changed compares the processor with the one recorded last time and stores the new one,
        // so a true result forces a fresh reference and the handler never calls a stale processor.
        boolean changed = composer.changed(processor);
        Object handler = composer.rememberedValue();
        // Recreate the key handler reference whenever the processor changes
        if (changed || handler == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 7);
            composer.updateRememberedValue(reference);
            handler = reference;
        }
        UiModifier modifier = androidx.compose.ui.input.key.a.a((OneArgFunction) (KeyFunction) handler);
        composer.endGroup(false);
        return modifier;
    }
}
