/*
 * Downloads a message's icon, picture and wear background bitmaps off the main thread and keeps
 * them in fields; doInBackground itself returns null. On completion it applies whichever bitmaps
 * arrived to the notification builder and hands the builder to PushNotifier.postNotification. On
 * API 23 and above it does nothing when the message's notification is no longer active.
 */
package logging;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import e0.b0_2;
import e0.c0_2;
import e0.d0_2;
import e0.f0_2;

import ie.nordavex.extremepush.api.model.Message;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NotificationImageTask extends AsyncTask<Void, Void, Bitmap> {
    public d0_2 builder;
    public Message message;
    public Bitmap iconBitmap;
    public Bitmap pictureBitmap;
    public Bitmap wearBitmap;
    public WeakReference contextRef;
    public Intent intent;
    public boolean silent;

    /**
     * Copies the builder, message, intent and silent flag from the params; the context is held
     * weakly so the task does not keep it alive.
     */
    public NotificationImageTask(NotificationParams notificationParams, Context context) {
        this.builder = notificationParams.builder;
        this.message = notificationParams.message;
        this.contextRef = new WeakReference(context);
        this.intent = notificationParams.intent;
        this.silent = notificationParams.silent;
    }

    /**
     * Returns the decoded bitmap, or null for an empty URL, an I/O failure or data that cannot be
     * decoded.
     */
    public final Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    // Both finally blocks run before this value is returned, closing the stream
                    // and then disconnecting.
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } catch (IOException e) {
                Logger2.exception("e", e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return bitmap;
    }

    @Override
    public final Bitmap doInBackground(Void... voids) {
        // Downloads run one after another; a failed one leaves only its own field null and does
        // not stop the rest.
        this.iconBitmap = this.downloadBitmap(this.message.icon);
        this.pictureBitmap = this.downloadBitmap(this.message.picture);
        // An empty or null value here yields no wear bitmap.
        this.wearBitmap = this.downloadBitmap(this.message.data.get("wearBackground"));
        return null;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public final void onPostExecute(Bitmap aVoid) {
        super.onPostExecute(aVoid);
        // Only update the notification while it is still shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.contextRef == null
                    || !NotificationParams.isNotificationActive((Context) this.contextRef.get(), this.message)) {
                return;
            }
        }

        // Each bitmap is applied only if its download succeeded.
        if (this.iconBitmap != null) {
            this.builder.g(this.iconBitmap);
        }

        // With a picture, a style holding the picture and the message text is set on the builder;
        // without one, a text-only style with the message text is used.
        if (this.pictureBitmap != null) {
            d0_2 notificationBuilder = this.builder;
            b0_2 pictureStyle = new b0_2();
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            IconCompat iconCompat = IconCompat.createWithBitmap(this.pictureBitmap);
            pictureStyle.d = iconCompat;
            pictureStyle.b = d0_2.c(this.message.text);
            pictureStyle.c = true;
            notificationBuilder.i(pictureStyle);
        } else {
            d0_2 notificationBuilder = this.builder;
            c0_2 textStyle = new c0_2();
            textStyle.d(this.message.text);
            notificationBuilder.i(textStyle);
        }

        // The wear bitmap goes into the extender, which is then applied to the same builder.
        if (this.wearBitmap != null) {
            f0_2 extender = new f0_2();
            extender.e = this.wearBitmap;
            extender.a(this.builder);
        }

        // The same builder, now changed, is posted with the silent flag taken from the params.
        PushNotifier.postNotification(this.builder, this.message, (Context) this.contextRef.get(), this.silent);
    }
}
