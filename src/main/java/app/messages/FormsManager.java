package app.messages;

import java.util.HashMap;

/**
 * The secure forms that agents sent in the conversation, by invitation id (forms; data is the
 * same map), or, built around an owner, a holder whose data is that owner (ChatStore hands itself
 * to its database accessor this way).
 */
public class FormsManager {
    public final Object data;
    public final HashMap forms;

    public FormsManager(Object owner) {
        this.data = owner;
        this.forms = new HashMap();
    }

    public FormsManager(int kind) {
        this.forms = new HashMap();
        this.data = this.forms;
    }

    public synchronized SubmissionForm getForm(String invitationId) {
        return (SubmissionForm) forms.get(invitationId);
    }

    public SubmissionForm findForm(String invitationId) {
        return getForm(invitationId);
    }

    /** Records the submission id that the server gave the consumer's answer to the form. */
    public synchronized void updateForm(String invitationId, String submissionId) {
        SubmissionForm form = getForm(invitationId);
        if (form != null) {
            form.submissionId = submissionId;
        }
    }
}
