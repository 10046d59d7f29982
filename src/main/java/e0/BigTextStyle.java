package e0;

import android.app.Notification;

/**
 * NotificationCompat.BigTextStyle (repackaged into e0 by R8): the expanded notification shows a
 * long text.
 */
public class BigTextStyle extends Style {
    public CharSequence mBigText;

    public BigTextStyle bigText(CharSequence text) {
        mBigText = d0_2.c(text);
        return this;
    }

    @Override
    Notification.Style toPlatform() {
        return new Notification.BigTextStyle().bigText(mBigText);
    }
}
