package e0;

import android.app.Notification;
import android.graphics.Bitmap;

/**
 * NotificationCompat.BigPictureStyle (repackaged into e0 by R8): the expanded notification shows a
 * picture.
 */
public class BigPictureStyle extends Style {
    public Bitmap mPicture;
    /** Summary text shown with the picture. */
    public CharSequence mSummaryText;

    @Override
    Notification.Style toPlatform() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(mPicture);
        if (mSummaryText != null) {
            style.setSummaryText(mSummaryText);
        }
        return style;
    }
}
