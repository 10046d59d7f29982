/*
 * Shows a consumer's submitted secure form as a fixed resource sentence with the form's title
 * filled in. setMessageText reads invitationId from the message JSON. It prefers the title the
 * shared forms manager holds for that id and otherwise uses the formTitle key in the JSON.
 */
package chat.consumer.view;

import android.view.View;

import app.callbacks.Logger2;
import app.dimens.StringResources;
import app.messages.MessageType;
import app.messages.SubmissionForm;
import app.core.AppContainer;
import app.core.MainComponent;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormSubmissionViewHolder extends ConsumerMessageViewHolder {

    public String formTitle;

    public FormSubmissionViewHolder(View view, MessageType messageType) {
        super(view, messageType);

        // This runs before any setMessageText call, while formTitle is still unassigned; the text
        // is replaced as soon as setMessageText runs.
        messageText.setText(String.format(view.getResources().getString(StringResources.lpmessaging_ui_secure_form_consumer_submitted_message), formTitle));
    }

    @Override
    public final void setMessageText(String str, boolean isAgentMessage) {
        try {
            JSONObject json = new JSONObject(str);
            String invitationId = json.getString("invitationId");

            // The form is looked up through the app-wide MainComponent, so the forms store must
            // already be set up when a message is bound.
            SubmissionForm submissionForm = MainComponent.get().container.stores.formsManager.getForm(invitationId);
            if (submissionForm != null) {
                formTitle = submissionForm.formTitle;
            } else {
                // Fall back on the form title in the message JSON
                formTitle = json.getString("formTitle");
            }
        } catch (JSONException e) {
            // On a parse error formTitle keeps whatever it held before, possibly from an earlier
            // bind of this reused holder. The text below is still set, and the raw message is
            // logged only in masked form.
            Logger2.instance.error("AmsConsumerFormSubmissionViewHolder", 270, "Error parsing message JSON. Original text: " + Logger2.instance.maskValue(str), e);
        }

        messageText.setText(String.format(itemView.getResources().getString(StringResources.lpmessaging_ui_secure_form_consumer_submitted_message),
                formTitle));
    }

    /**
     * Intentionally empty: this holder applies no colors of its own.
     */
    @Override
    public final void applyColors() {
    }
}
