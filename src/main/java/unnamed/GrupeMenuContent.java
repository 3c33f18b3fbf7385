package unnamed;

import androidx.compose.runtime.MutableState;

import app.boty.ui.GrupeActivity;

/** 1: the attach menu's items (a dropdown's content); 2: the read-aloud button's label under a message. */
public final class GrupeMenuContent implements Callback3 {
    private final GrupeActivity activity;
    private final Object value;

    public GrupeMenuContent(GrupeActivity activity, MutableState menu, byte kind) {
        this.activity = activity;
        this.value = menu;
    }

    public GrupeMenuContent(GrupeActivity activity, GroupMessage message, byte kind) {
        this.activity = activity;
        this.value = message;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        if (value instanceof GroupMessage) {
            GrupeUi.speakLabel(activity, (GroupMessage) value, ComposerBridge.unwrap(composer), 0);
        } else {
            GrupeUi.attachMenuItems(activity, (MutableState<Object>) value, ComposerBridge.unwrap(composer), 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
