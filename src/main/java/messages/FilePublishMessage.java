/*
 * Carries a caption, relative path, file type and preview as strings, writing them to a JSONObject
 * in toJson and reading them back in the JSONObject constructor; getText runs only the caption
 * through prepareText.
 */
package messages;

import org.json.JSONException;
import org.json.JSONObject;

import base.AppConstants;

import app.callbacks.Logger2;

public final class FilePublishMessage extends AppConstants
{
    public String caption;
    public String relativePath;
    public String fileType;
    public String preview;


    public FilePublishMessage(String caption, String relativePath, String fileType, String preview)
    {
        this.caption = caption;
        this.relativePath = relativePath;
        this.fileType = fileType;
        this.preview = preview;
    }

    @Override
    public final int getType()
    {
        return 2;
    }

    @Override
    public final Object toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("caption", this.caption);
            jsonObject.put("relativePath", this.relativePath);
            jsonObject.put("fileType", this.fileType);
            jsonObject.put("preview", this.preview);
        } catch (JSONException e) {
            Logger2.instance.debug("FilePublishMessage", "Can't create file message:");
        }
        return jsonObject;
    }

    public FilePublishMessage(JSONObject messageData)
    {
        // optString yields an empty string for a missing key, so a null field dropped by toJson
        // comes back empty; only this constructor trims the caption.
        caption = messageData.optString("caption");
        caption = caption.trim();
        relativePath = messageData.optString("relativePath");
        fileType = messageData.optString("fileType");
        preview = messageData.optString("preview");
    }

    @Override
    public final String getText(){
        return prepareText(caption);
    }
}
