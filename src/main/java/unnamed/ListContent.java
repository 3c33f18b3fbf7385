/*
 * Fills a LazyListScope for the group screen, and the constructor used decides the content. The
 * group-id form leaves the first field null, so invoke lists that group's messages, and the
 * two-state form lists the groups.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import app.boty.ui.GrupeActivity;

/** A lazy list's content: 0 the open group's messages, 1 the group list with its create and join buttons. */
public final class ListContent implements Callback1 {
    private final GrupeActivity activity;
    /**
     * This is null only when the object is built with a group id, and invoke tests it to pick the
     * branch.
     */
    private final Object a;
    private final Object b;

    public ListContent(GrupeActivity activity, ChatBackground background, String groupId, byte kind) {
        this.activity = activity;
        this.a = null;
        this.b = groupId;
    }

    public ListContent(GrupeActivity activity, MutableState createOpen, MutableState joinOpen, byte kind) {
        this.activity = activity;
        this.a = createOpen;
        this.b = joinOpen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope) {
        if (a == null) {
            GrupeUi.messageItems((LazyListScope) scope, activity, (String) b);
        } else {
            // Both dialog open states are handed on to groupListItems unchanged, cast to
            // MutableState<Object>.
            GrupeUi.groupListItems((LazyListScope) scope, activity, (MutableState<Object>) a, (MutableState<Object>) b);
        }
        return kotlin.Unit.INSTANCE;
    }
}
