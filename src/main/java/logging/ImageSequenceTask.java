/*
 * Collects carousel images for one message, one download at a time, into a shared JSON object
 * keyed first by message id and then by image index. When each download finishes, its Base64
 * result is stored under the current index. If more URLs remain, the next index and the same
 * resultJson go to PushNotifier.loadCarouselImages. After the last image, the whole JSON is
 * written to the output stream, the stream is closed, and the carousel deeplink is applied before
 * the notification is built.
 */
package logging;

import android.content.Context;
import android.content.Intent;

import ie.nordavex.extremepush.api.model.Message;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImageSequenceTask extends ImageDownloadTask {
    public final JSONArray urls;

    public final JSONObject resultJson;

    public final Intent intent;

    public final Context context;

    public final FileOutputStream output;

    public final Message message;

    public final int index;

    @Override
    public final void onPostExecute(String encodedImage) {
        super.onPostExecute(encodedImage);

        // The carousel position for this message is reset to 0 on every completion, not only on
        // the last one.
        PushNotifier.carouselIndexes.put(this.message.id, 0);
        JSONObject messageJson = new JSONObject();
        int nextIndex = this.index;

        try {
            // Reuses the message's existing entry so earlier images are kept, because resultJson
            // is shared by every step of the sequence.
            if (this.resultJson.has(this.message.id)) {
                messageJson = this.resultJson.getJSONObject(this.message.id);
            }

            // The index becomes a string key, so index 2 is stored under "2"; in org.json a null
            // value removes the key, so a failed download leaves no entry for that index.
            messageJson.put("" + nextIndex, encodedImage);
            this.resultJson.put(this.message.id, messageJson);
            // Advanced only after the entry has been stored.
            ++nextIndex;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For example, with three URLs the task at index 2 gives nextIndex 3, which is not below
        // 3, so the JSON is written and the notification is built.
        if (nextIndex < this.urls.length()) {
            PushNotifier.loadCarouselImages(this.message, this.intent, this.context, nextIndex, this.resultJson);
        } else {
            try {
                // Writes the whole accumulated JSON in one go, then closes the stream, so the
                // output receives all images at once.
                this.output.write(this.resultJson.toString().getBytes());
                this.output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            PushNotifier.applyCarouselDeeplink(this.message);
            PushNotifier.buildNotification(this.context, this.message, this.intent, false);
        }

    }

    public ImageSequenceTask(String url, Message message, int index, JSONObject resultJson, JSONArray urls, Intent intent, Context context, FileOutputStream output) {
        super(url);
        this.message = message;
        this.index = index;
        this.resultJson = resultJson;
        this.urls = urls;
        this.intent = intent;
        this.context = context;
        this.output = output;
    }
}
