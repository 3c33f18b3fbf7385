/* Adapter: material3 IconButton (1.3.1) as the chat's attach button; its content is ChatSetupLambda's paper-clip icon (kind 22). */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class MenuButtons {
    private MenuButtons() {}

    private static final ComposableBlock attachIcon = new ComposableBlock(-47, false, new ChatSetupLambda((byte) 22));

    @SuppressWarnings("unchecked")
    public static void openButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object composer, int changed) {
        GroupAdapters.iconButton((Function0<Object>) onClick, attachIcon, ComposerBridge.unwrap(composer), 0);
    }
}
