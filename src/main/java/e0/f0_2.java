package e0;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * NotificationCompat.WearableExtender under its R8 names (repackaged into e0): e is the wearable
 * background, a(builder) puts it into the notification's extras.
 */
public final class f0_2 {
    public Bitmap e;

    public d0_2 a(d0_2 builder) {
        Bundle wearable = new Bundle();
        if (e != null) {
            wearable.putParcelable("background", e);
        }
        builder.getExtras().putBundle("android.wearable.EXTENSIONS", wearable);
        return builder;
    }
}
