/*
 * Static pass-throughs to the Notification.CallStyle factories and setters, which exist only from
 * API level 31, so callers need to check the platform level before using them.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;

public abstract class CallStyleCompat {

    public static Notification.CallStyle forIncomingCall(Person caller, PendingIntent answerIntent, PendingIntent declineIntent) {

        return Notification.CallStyle.forIncomingCall(caller, answerIntent, declineIntent);
    }

    public static Notification.CallStyle forOngoingCall(Person caller, PendingIntent hangUpIntent) {

        return Notification.CallStyle.forOngoingCall(caller, hangUpIntent);
    }

    /**
     * A screening call gets both an answer action and a hang-up action.
     */
    public static Notification.CallStyle forScreeningCall(Person caller, PendingIntent answerIntent, PendingIntent hangUpIntent) {

        return Notification.CallStyle.forScreeningCall(caller, answerIntent, hangUpIntent);
    }

    public static Notification.CallStyle setVerificationText(Notification.CallStyle callStyle, CharSequence verificationText) {

        return callStyle.setVerificationText(verificationText);
    }

    public static Notification.CallStyle setVideo(Notification.CallStyle callStyle, boolean isVideo) {

        // Returns the same CallStyle, so calls can be chained.
        return callStyle.setIsVideo(isVideo);
    }
}
