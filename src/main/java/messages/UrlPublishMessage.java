/*
 * Pairs a trimmed message with a trimmed url; toJson returns a JSON string, and getText passes
 * only the message to prepareText.
 */
package messages;

import org.json.JSONException;
import org.json.JSONObject;

import base.AppConstants;

import app.callbacks.Logger2;

public final class UrlPublishMessage extends AppConstants
{
    public String message;

    public String url;

    public UrlPublishMessage(String message, String url)
    {
        // trim is called directly, so neither argument may be null.
        this.message = message.trim();
        this.url = url.trim();
    }

    @Override
    public final Object toJson()
    {
        // put with a null value removes the key, so the output holds only original_message and
        // original_url_to_parse.
        JSONObject object = new JSONObject();
        try {
            object.put("title", null);
            object.put("description", null);
            object.put("image_url", null);
            object.put("original_message", message);
            object.put("original_url_to_parse", url);
            object.put("site_name_url_to_parse", null);
        } catch (JSONException err) {
            Logger2.instance.debug("JsonPublishMessage", "getMessage - Can't create URL message:");
        }
        return object.toString();
    }

    @Override
    public final String getText(){
        return prepareText(message);
    }

    @Override
    public final int getType()
    {
        return 3;
    }
}
