package app.forms;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.dialogs.DeliveryStatus;
import app.linkpreview.UniqueIds;
import app.messages.AccountEntry;
import app.messages.ResponseWrapper;
import app.socket.SocketManager;
import chat.subscription.FormSubscriptionMessage;

/**
 * Tells the agent how a secure form ended: a SUBMITTED form is published as the form-submission
 * event (invitation and submission ids) in the form's dialog; the server's echo marks the stored
 * form message as submitted. Any other status is only logged.
 */
public final class FormSubmissionCommand {
    public final AccountEntry account;
    public final String dialogId;
    public final String invitationId;
    public final String formId;
    public final String submissionId;
    public final DeliveryStatus status;

    public FormSubmissionCommand(AccountEntry account, String dialogId, String invitationId, String formId, String submissionId,
                                 DeliveryStatus status) {
        this.account = account;
        this.dialogId = dialogId;
        this.invitationId = invitationId;
        this.formId = formId;
        this.submissionId = submissionId;
        this.status = status;
    }

    public void execute() {
        if (status != DeliveryStatus.SUBMITTED) {
            Logger2.instance.debug("FormSubmissionCommand", "Form " + formId + " of invitation " + invitationId + " ended with " + status);
            return;
        }
        MainComponent owner = MainComponent.getInstance();
        String brandId = account != null ? account.brandId : owner.brandId;
        ResponseWrapper dialog = owner.dialogStore.getDialogById(dialogId);
        String conversationId = dialog != null ? dialog.conversationId : null;
        SocketManager.getInstance().sendRequest(new FormSubscriptionMessage(owner, UniqueIds.randomId(), brandId, brandId, dialogId,
                conversationId, invitationId, submissionId));
    }
}
