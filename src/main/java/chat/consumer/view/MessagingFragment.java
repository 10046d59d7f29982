package chat.consumer.view;

import app.messages.SubmissionForm;

/**
 * A secure form invitation of the conversation: the form's invitation id (dialogId) and title
 * (text). It is sending while the form's one-time keys are asked for; a failed request marks the
 * form as failed (status 4).
 */
public class MessagingFragment {
    public static final String TAG = "SecureFormInvitation";

    public String dialogId;
    public String text;
    public boolean sending;

    public MessagingFragment(String dialogId, String text) {
        this.dialogId = dialogId;
        this.text = text;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public void resendFailed(SubmissionForm form) {
        sending = false;
        if (form != null) {
            form.setFormStatus(4);
        }
    }
}
