/*
 * Holds a form submission's two ids with a payload JSONObject that is either built from those ids
 * or taken as received; toJson returns that payload object itself and getText passes its JSON
 * string to prepareText.
 */
package messages;

import org.json.JSONException;
import org.json.JSONObject;

import base.AppConstants;

import app.callbacks.Logger2;

public final class FormSubmissionPublishMessage extends AppConstants
{
    public String invitationId;
    public String submissionId;

    public JSONObject payload;

    public FormSubmissionPublishMessage(String invitationId, String submissionId) {
        this.invitationId = invitationId;
        this.submissionId = submissionId;
        payload = new JSONObject();
        // A null id makes put drop that key; on JSONException the error is logged and payload
        // keeps any keys already set.
        try {
            payload.put("invitationId", this.invitationId);
            payload.put("submissionId", this.submissionId);
        } catch (JSONException e) {
            Logger2.instance.error("FormSubmissionPublishMessage", 93 ,"JSONException while building JSON Object.", e);
        }
    }

    public FormSubmissionPublishMessage(JSONObject messageData)
    {
        invitationId = messageData.optString("invitationId");
        submissionId = messageData.optString("submissionId");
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
        return 5;
    }
}
