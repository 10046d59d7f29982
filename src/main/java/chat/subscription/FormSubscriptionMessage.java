package chat.subscription;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.MainComponent;

/**
 * The publish event of the consumer's answer to a secure form: a form-submission event that names
 * the form's invitation (formType) and the submission the form service gave (formTitle).
 */
public class FormSubscriptionMessage extends SubscriptionMessage {
    public final String formType;
    public final String formTitle;

    public FormSubscriptionMessage(MainComponent owner, String eventId, String brandId, String targetId,
                                   String dialogId, String conversationId, String formType, String formTitle) {
        super(owner, eventId, brandId, targetId, dialogId, conversationId);
        this.formType = formType;
        this.formTitle = formTitle;
    }

    @Override
    public String getEventType() {
        return "FormSubmissionEvent";
    }

    @Override
    public String getBody() {
        try {
            JSONObject frame = new JSONObject(super.getBody());
            JSONObject event = frame.getJSONObject("body").getJSONObject("event");
            event.put("invitationId", formType);
            event.put("submissionId", formTitle);
            return frame.toString();
        } catch (JSONException e) {
            return super.getBody();
        }
    }
}
