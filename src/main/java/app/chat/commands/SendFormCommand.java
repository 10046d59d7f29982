/*
 * Sends a consumer form submission through the inherited send flow. The constructor takes the
 * stream ids, the contact and the conversation from the form's siteId, and keeps the submission
 * and invitation ids for publishing. The inherited flow saves the CONSUMER_FORM row and, from the
 * save callback, sends the FormSubscriptionMessage built here.
 */
package app.chat.commands;

import app.data.MessageData;

import app.messages.ChatMessage;
import app.messages.MessageState;
import app.messages.MessageType;
import app.messages.SubmissionForm;

import app.core.MainComponent;
import app.linkpreview.FormatVersion;

import chat.subscription.FormSubscriptionMessage;

/**
 * Sends a consumer form message.
 */
public class SendFormCommand extends SendMessageCommand2 {

    public String formTitle;
    public String formType;

    /**
     * siteId fills both stream positions, so conversationId and contactId end up equal.
     */
    public SendFormCommand(SubmissionForm formResult, MessageData request, MainComponent owner) {
        super(owner, formResult.siteId, formResult.siteId, request);

        this.contactId = formResult.siteId;
        this.conversationId = formResult.siteId;
        super.request = request;
        // formTitle holds submissionId and formType holds invitationId; they are passed to the
        // outgoing message in the order formType, formTitle.
        this.formTitle = formResult.submissionId;
        this.formType = formResult.invitationId;
    }

    /**
     * Stored as PENDING with type CONSUMER_FORM, under the consumer the site's messages are sent as.
     */
    @Override
    public final ChatMessage createChatMessage(String presentDialogId, MessageData request) {
        return new ChatMessage(((MainComponent) owner).resolveOwner(this.conversationId), request.text,
                System.currentTimeMillis(), presentDialogId, eventId, MessageType.CONSUMER_FORM, MessageState.PENDING,
                FormatVersion.NONE);
    }

    @Override
    public final chat.subscription.SubscriptionMessage createOutgoingMessage(MainComponent owner, String eventId
            , String myStreamId, String othStreamId, String dialogId, String conversationId) {
        // No metadata is set on the form message, unlike the base text message.
        return new FormSubscriptionMessage(
                owner, eventId
                , myStreamId, othStreamId, dialogId, conversationId
                , formType
                , formTitle);
    }
}
