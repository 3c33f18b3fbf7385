/*
 * Static helpers that pass a picture icon, a content description and a collapsed-view flag
 * straight to the given Notification.BigPictureStyle, with no checks of their own.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat {
    public static void setBigPicture(final Notification.BigPictureStyle style, final Icon icon) {
        style.bigPicture(icon);
    }

    public static void setContentDescription(final Notification.BigPictureStyle style, final CharSequence description) {
        style.setContentDescription(description);
    }

    public static void setShowBigPictureWhenCollapsed(final Notification.BigPictureStyle style, final boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }
}
