/*
 * Holds the resumption state for a suspending ContactsActivity.submitInvite call. invokeSuspend
 * saves the incoming value and re-enters submitInvite with this object.
 */
package unnamed;

import app.boty.ui.ContactsActivity;

public final class ContactsContinuation extends Continuation3 {

    public final ContactsActivity activity;

    public ContactsContinuation(ContactsActivity activity, Continuation3 completion) {
        super(completion);
        this.activity = activity;
    }

    public Object result;

    public String pendingLocale;

    public String pendingName;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        int flags = ContactsActivity.NO_FLAGS;
        return activity.submitInvite(null, null, this);
    }
}
