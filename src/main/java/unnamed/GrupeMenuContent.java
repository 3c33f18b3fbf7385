/*
 * Adapts a three-argument content slot to GrupeUi.attachMenuItems; the scope and incoming changed
 * bits are ignored and 0 is passed instead.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import app.boty.ui.GrupeActivity;

/** The attach menu's items (a dropdown's content). */
public final class GrupeMenuContent implements Callback3 {
    private final GrupeActivity activity;
    private final Object value;

    /**
     * The kind byte is accepted but not stored, so every instance draws the same items.
     */
    public GrupeMenuContent(GrupeActivity activity, MutableState menu, byte kind) {
        this.activity = activity;
        this.value = menu;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        GrupeUi.attachMenuItems(activity, (MutableState<Object>) value, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
