package unnamed;

import app.boty.ui.PaketiActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * The plans screen's no-argument actions by kind: 0 reload the account, 1 whether this is the
 * Google Play variant (the app was installed by the Play store), 4 sign out, 5 close the payment
 * dialog.
 */
public final class PaketiAction implements sz0, Callback, ClickAction {
    public final PaketiActivity activity;
    public final byte kind;

    public PaketiAction(PaketiActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.loadAccount();
                break;
            case 1:
                return "com.android.vending".equals(
                        activity.getPackageManager().getInstallerPackageName(activity.getPackageName()));
            case 4:
                FirebaseAuth.getInstance().signOut();
                activity.loggedIn.setValue(Boolean.FALSE);
                activity.account.setValue(null);
                activity.myOrders.setValue(EmptyItems.INSTANCE);
                activity.pendingPayments.setValue(EmptyItems.INSTANCE);
                activity.evidence.setValue(null);
                activity.qrPayload.setValue(null);
                break;
            default:
                activity.selectedPlan.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
