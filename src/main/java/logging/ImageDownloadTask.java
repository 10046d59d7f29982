package logging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image and returns it as PNG Base64 with no line breaks, or null for an empty URL,
 * an I/O error or data that cannot be decoded as an image.
 */
public abstract class ImageDownloadTask extends AsyncTask<Void, Void, String> {
    public String url;

    @Override
    public final String doInBackground(Void... params) {
        String imageAsString = null;
        HttpURLConnection connection = null;
        if (!TextUtils.isEmpty(this.url)) {
            try {

                URL url = new URL(this.url);

                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                connection.setDoInput(true);

                connection.connect();

                InputStream input = connection.getInputStream();

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                BitmapFactory.Options options = new BitmapFactory.Options();

                // The options are never passed to decodeStream, so this sample size has no effect.
                options.inSampleSize = 8;

                // decodeStream returns null for data it cannot decode, in which case null is
                // returned.
                Bitmap squareBitmap = BitmapFactory.decodeStream(input);

                if (squareBitmap == null) {
                    return null;
                }

                squareBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                imageAsString = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);

            } catch (IOException e) {
                Logger2.error("l", e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        return imageAsString;
    }

    public ImageDownloadTask(String url) {
        this.url = url;
    }
}
