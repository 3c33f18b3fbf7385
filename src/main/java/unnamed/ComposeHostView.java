/*
 * Hosts one piece of content held in a state. setContent stores the content and, when the view is
 * already attached, calls c() at once; a() renders whatever the state holds when composition runs.
 * getShouldCreateCompositionOnAttachedToWindow returns false until setContent has been called, and
 * true afterwards.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends p {
    public final StateRef contentState;
    public boolean hasContent;

    public ComposeHostView(Context context) {
        super(context);
        // Starts as null, so until setContent runs, a() only opens and closes an empty group under
        // key 358373017.
        this.contentState = kc0.G(null, kh2.X);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // unnamed.p
    public final void a(int i, k50 composer) {
        int changed;
        k50 current;
        composer.W(420213850);
        // The result of composer.h(this) is folded into i. When the combined flags and
        // composer.B() allow it, P() runs and the content is not invoked at all.
        changed = (composer.h(this) ? 4 : 2) | i;
        if ((changed & 3) != 2 || !composer.B()) {
            xz0 content = (xz0) contentState.getValue();
            // Both the null and the non-null paths open a group with their own key and close it,
            // so the group structure stays balanced either way.
            if (content != null) {
                composer.U(150107752);
                content.invoke(composer, 0);
                current = composer;
                current.p(false);
            } else {
                composer.U(358373017);
                current = composer;
                current.p(false);
            }
        } else {
            composer.P();
            current = composer;
        }
        gd2 scope = current.t();
        if (scope != null) {
            // Stores a new o, built from this view and the original i, into scope.d.
            scope.d = new o(this, i, (byte) 3);
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.hasContent;
    }

    public final void setContent(xz0 content) {
        // hasContent is set before anything else, so even when the view is not yet attached, a
        // later attach sees true and creates the composition.
        this.hasContent = true;
        this.contentState.setValue(content);
        if (isAttachedToWindow()) {
            if (d == null && !isAttachedToWindow()) {
                mc0.m("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                return;
            }
            c();
        }
    }
}
