package e0;

import android.app.Notification;

import androidx.core.graphics.drawable.IconCompat;

/**
 * BigPictureStyle under its R8 names: b is the summary text, c marks that a summary was set, d is
 * the picture.
 */
public final class b0_2 extends BigPictureStyle {
    public CharSequence b;
    public boolean c;
    public IconCompat d;

    @Override
    Notification.Style toPlatform() {
        if (c) {
            mSummaryText = b;
        }
        if (d != null && d.getType() == IconCompat.TYPE_BITMAP) {
            mPicture = d.getBitmap();
        }
        return super.toPlatform();
    }
}
