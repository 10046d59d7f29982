/*
 * After its single image download finishes, stores the Base64 result, which may be null, as the
 * message's carousel icon. It then starts carousel loading at index 0 with no result JSON and no
 * intent.
 */
package logging;

import android.content.Context;
import android.content.Intent;

import ie.nordavex.extremepush.api.model.Message;

import org.json.JSONObject;

public final class MessageImageTask extends ImageDownloadTask {

    public final Intent intent;

    public final Context context;

    public final Message message;

    @Override
    public final void onPostExecute(String encodedImage) {
        super.onPostExecute(encodedImage);

        PushNotifier.carouselIcons.put(this.message.id, encodedImage);
        PushNotifier.loadCarouselImages(this.message, this.intent, this.context, 0, (JSONObject) null);
    }

    public MessageImageTask(String url, Message message, Context context) {
        super(url);
        this.message = message;
        // No intent is passed here, so the carousel load above always receives null.
        this.intent = null;
        this.context = context;
    }
}
