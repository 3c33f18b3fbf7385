/*
 * Connects a view to the system AutofillManager at construction. If the service is missing, it
 * logs an error and throws a NullPointerException. Otherwise it keeps the manager and sets the
 * view's importantForAutofill to 1, meaning yes.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillSupport implements AutofillListener {
    public final CompositionKey view;
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;

    public AutofillSupport(CompositionKey view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        if (systemService == null) {
            Logger2.error("Autofill service could not be located.");
            throw null;
        }
        this.autofillManager = systemService;
        view.setImportantForAutofill(1);
    }
}
