/*
 * Receives results for a ContactsActivity and handles them according to mode. Mode 0 takes a
 * Boolean, updates the rationale flag and starts contact loading when the value is true. Any other
 * mode takes an ActivityResult and copies the extracted phone number into enteredPhone.
 */
package unnamed;

import app.boty.ui.ContactsActivity;

public final class ContactsCallback implements ResultCallback2 {
	public final ContactsActivity activity;
	public final byte mode;

	public ContactsCallback(ContactsActivity contactsActivity, byte mode) {
		this.mode = mode;
		this.activity = contactsActivity;
	}

	@Override
	public final void onResult(Object obj) {
		byte mode = this.mode;
		ContactsActivity contactsActivity = this.activity;
		switch (mode) {
			case 0:
				boolean booleanValue = ((Boolean) obj).booleanValue();
				// The rationale flag is always the inverse of the result.
				contactsActivity.needsPermissionRationale.setValue(Boolean.valueOf(!booleanValue));
				if (booleanValue) {
					// Loading starts only when the result is true, and it runs in the activity's
					// lifecycle scope.
					Builders.launch(LifecycleUtil.getLifecycleScope(contactsActivity), null, new LoadContactsJob(contactsActivity, null, (byte) 0), 3);
					return;
				}
				return;
			default:
				ActivityResult activityResult = (ActivityResult) obj;
				int i = ContactsActivity.defaultCode;
				activityResult.getClass();
				Object obj3 = null;
				// Any throwable from extracting the number becomes an ErrorResult and then null,
				// so a failed extraction leaves enteredPhone unchanged.
				try {
					obj3 = PhoneUtils.getPhoneHelper(contactsActivity).getPhoneNumberFromIntent(activityResult.data);
				} catch (Throwable b) {
					obj3 = new ErrorResult(b);
				}
				if (obj3 instanceof ErrorResult) {
					obj3 = null;
				}
				String str = (String) obj3;
				if (str != null) {
					contactsActivity.enteredPhone.setValue(str);
					return;
				}
				return;
		}
	}
}
