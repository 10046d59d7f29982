package app.sharing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sharing a bet slip's message and link to WhatsApp or Twitter (X).
 */
public final class ContextDataStore {

    private ContextDataStore() {
    }

    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /** The WhatsApp app with the message and the link; its web page when the app is missing. */
    public static void shareWhatsapp(Context context, String message, String link) {
        String text = message + "\n\n" + link;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://wa.me/?text=" + urlEncode(text))));
        }
    }

    /** Twitter's "new post" page with the message and the link. */
    public static void shareTwitter(Context context, String message, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(message) + "&url=" + urlEncode(link))));
    }
}
