/*
 * Holds the data for one notification action: icon, title, intent, extras and remote inputs, all
 * set by the one constructor. The title is passed through NotificationTexts.limitLength before it
 * is stored. iconResId is filled in only when the icon turns out to be a resource icon, so it
 * keeps its default of 0 for every other icon type or a null icon.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class Action2 {
    public boolean enabled;
    public IconCompat icon;
    public int iconResId;
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public final CharSequence title;
    public final RemoteInputData[] remoteInputs;

    public Action2(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputData[] remoteInputs) {
        this.enabled = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // -1 means the type has to be read from the platform Icon; 2 is a resource icon
            int i = iconCompat.mType;
            // The type is resolved before the check, so an IconCompat that wraps a platform Icon
            // still yields its resource id.
            if ((i == -1 ? ((Icon) iconCompat.mObj1).getType() : i) == 2) {
                this.iconResId = iconCompat.getResId();
            }
        }
        this.title = NotificationTexts.limitLength(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}
