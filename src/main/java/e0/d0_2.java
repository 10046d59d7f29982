/*
 * Builds a platform Notification from fields that callers set either directly or through the
 * chained setters, which return this. Titles and texts pass through c, which cuts them to a fixed
 * length. The builder and the Style point at each other; setStyle and Style.setBuilder each update
 * the other only when the link changes, so their calls back into each other stop after one round.
 * build() copies everything into a Notification.Builder, converts the style and actions at that
 * moment, and then ORs the stored flags onto the result.
 */
package e0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * NotificationCompat.Builder (repackaged into e0 by R8; the push notifier sets its fields
 * directly): g(bitmap) is setLargeIcon, i(style) is setStyle, c(text) caps a text's length.
 * build() makes the platform notification.
 */
public class d0_2 {
    /**
     * The text limit is 5120 chars; c keeps only the first 5120 chars of a 6000-char title.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /**
     * Passed to the platform builder, and used to load each action's icon resource.
     */
    public final Context mContext;
    /** Holds the icon, flags, defaults and sound set straight on the notification. */
    public Notification mNotification = new Notification();
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public PendingIntent mContentIntent;
    public Bitmap mLargeIcon;
    public int mColor;
    public int mNumber;
    public int mPriority;
    public String mChannelId;
    public Style mStyle;
    public ArrayList<Action> mActions = new ArrayList<>();
    private final Bundle mExtras = new Bundle();

    public d0_2(Context context, String channelId) {
        this.mContext = context;
        this.mChannelId = channelId;
        // build passes this to setWhen, so the timestamp is when this builder was made unless
        // mNotification.when is changed later.
        mNotification.when = System.currentTimeMillis();
        mNotification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** limitCharSequenceLength */
    public static CharSequence c(CharSequence text) {
        // Null and text of exactly 5120 chars come back unchanged.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public d0_2 setContentTitle(CharSequence title) {
        mContentTitle = c(title);
        return this;
    }

    public d0_2 setContentText(CharSequence text) {
        mContentText = c(text);
        return this;
    }

    public d0_2 setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            // Only the auto-cancel bit is set or cleared; other bits in flags keep their values.
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public d0_2 setStyle(Style style) {
        // Without this check, setStyle and style.setBuilder would call each other forever; the
        // second call finds the link already set and returns. Passing null clears mStyle but does
        // not tell the old style.
        if (mStyle != style) {
            mStyle = style;
            if (style != null) {
                style.setBuilder(this);
            }
        }
        return this;
    }

    /** setStyle */
    public d0_2 i(Style style) {
        return setStyle(style);
    }

    /** setLargeIcon */
    public d0_2 g(Bitmap icon) {
        mLargeIcon = icon;
        return this;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public Notification build() {
        // The channel id is only passed from API 26 (O) on; older builders ignore it.
        Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(mContext, mChannelId)
                : new Notification.Builder(mContext);
        // The auto-cancel and only-alert-once settings are read back as bits of
        // mNotification.flags.
        b.setWhen(mNotification.when)
                .setSmallIcon(mNotification.icon)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setContentIntent(mContentIntent)
                .setDeleteIntent(mNotification.deleteIntent)
                .setNumber(mNumber)
                .setPriority(mPriority)
                .setColor(mColor)
                .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((mNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setDefaults(mNotification.defaults)
                .addExtras(mExtras);
        if (mLargeIcon != null) {
            b.setLargeIcon(mLargeIcon);
        }
        if (mNotification.sound != null) {
            b.setSound(mNotification.sound);
        }
        // An action icon of 0 means no icon, so the platform action gets null.
        for (Action action : mActions) {
            b.addAction(new Notification.Action.Builder(
                    action.icon == 0 ? null : Icon.createWithResource(mContext, action.icon),
                    action.title, action.actionIntent).build());
        }
        // The style is converted only here, so changes made to it after setStyle still show.
        if (mStyle != null) {
            b.setStyle(mStyle.toPlatform());
        }
        Notification notification = b.build();
        // ORing keeps flag bits that the builder's setters do not cover. It never clears bits that
        // b.build() set.
        notification.flags |= mNotification.flags;
        return notification;
    }
}
