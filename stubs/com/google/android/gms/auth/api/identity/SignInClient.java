/*
 * Stand-in for Play services' sign-in client, as far as the phone-number hint goes. The device's
 * own number is the setting boty.device.phone (a system property that the tests and the start
 * command set); without it the device has no number to offer and the hint task fails, as Play
 * services' does. The hint's PendingIntent carries the number, and the picker's answer is that
 * same intent: whoever delivers the activity result (the host, a test) hands it back as the data.
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClient {
    public static final String DEVICE_PHONE = "boty.device.phone";
    static final String EXTRA_PHONE = "com.google.android.gms.auth.api.identity.PHONE_NUMBER";

    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        String phone = System.getProperty(DEVICE_PHONE, "");
        if (phone.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "no phone number on this device")));
        }
        Intent hint = new Intent("com.google.android.gms.auth.api.phone.PHONE_NUMBER_HINT")
                .setPackage(activity.getPackageName()).putExtra(EXTRA_PHONE, phone);
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, hint, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        String phone = data == null ? null : data.getStringExtra(EXTRA_PHONE);
        if (phone == null) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        return phone;
    }
}
