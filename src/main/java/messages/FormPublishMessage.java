/*
 * Wraps a received form JSON object: three ids are read with optString, defaulting to empty, while
 * toJson returns the same stored object and getText passes its string form to prepareText.
 */
package messages;

import org.json.JSONObject;

import base.AppConstants;

public final class FormPublishMessage extends AppConstants
{
    public String formId;
    public String invitationId;
    public String title;
    public JSONObject payload;

    public FormPublishMessage(JSONObject messageData)
    {
        formId = messageData.optString("formId");
        invitationId = messageData.optString("invitationId");
        title = messageData.optString("title");
        payload = messageData;
    }

    @Override
    public final Object toJson()
    {
        return payload;
    }

    @Override
    public final String getText(){
        return prepareText(payload.toString());
    }

    @Override
    public final int getType()
    {
        return 4;
    }
}
