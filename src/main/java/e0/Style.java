package e0;

import android.app.Notification;

/**
 * A notification style (NotificationCompat.Style, repackaged into e0 by R8): turned into the
 * platform style when the notification is built.
 */
public abstract class Style {
    public d0_2 mBuilder;

    /** Makes this the builder's style. */
    public void setBuilder(d0_2 builder) {
        if (mBuilder != builder) {
            mBuilder = builder;
            if (builder != null) {
                builder.setStyle(this);
            }
        }
    }

    abstract Notification.Style toPlatform();
}
