/* Adapter: material3 IconButton (1.3.1) as the chat's attach button (the paper-clip icon). */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class MenuButtons {
    private MenuButtons() {}

    @SuppressWarnings("unchecked")
    public static void openButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object composer, int changed) {
        GroupAdapters.iconButton((Function0<Object>) onClick, app.boty.R.drawable.ms_attach_file, "Prilog", ComposerBridge.unwrap(composer), 0);
    }
}
