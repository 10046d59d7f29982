/*
 * Sends a consumer text together with a parsed link preview. addMessageAndSend rewrites the
 * request text into a JSON object that holds the preview fields and the original text, saves it as
 * a URL message, and sends it from the save callback as the base command does. The request object
 * is rewritten in place, so the inherited createOutgoingMessage publishes the JSON rather than the
 * typed text. Its own sendMessageIfDialogIsOpen sends on an OPEN dialog, caches on a PENDING one,
 * and silently passes over other states.
 */
package app.chat.commands;

import app.data.MessageData;

import java.util.ArrayList;

import app.messages.ChatMessage;
import app.messages.MessageState;
import app.messages.MessageType;
import app.messages.ResponseWrapper;

import app.linkpreview.FormatVersion;
import app.linkpreview.UniqueIds;

import app.core.MainComponent;
import app.database.Observable;
import app.callbacks.Logger2;
import app.model.DialogStatus;

import chat.subscription.SubscriptionMessage;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendMessageWithURLCommand extends SendMessageCommand2 {

    public String description;

    public String title;
    public String originalUrl;
    public String imageUrl;
    public String siteNameUrl;
    /**
     * The preview fields are kept as given; any null field is left out of the JSON, because
     * org.json's put removes the key for a null value.
     */
    public SendMessageWithURLCommand(MainComponent owner, String myStreamId, String othStreamId, MessageData request
            , String originalUrl, String title, String description, String imageUrl, String siteNameUrl) {
        super(owner, myStreamId, othStreamId, request);
        this.contactId = othStreamId;
        this.conversationId = myStreamId;
        super.request = request;

        this.description = description;
        this.title = title;
        this.originalUrl = originalUrl;
        this.imageUrl = imageUrl;
        this.siteNameUrl = siteNameUrl;

    }

    @Override
    public final void addMessageAndSend(String presentDialogId, MessageData request) {
        JSONObject generateJsonMessage = null;

        // The typed text is captured here, before request.text is overwritten below.
        String originalMessage = request.text;

        try {
            // For example, the text "look at this" with a title and no image becomes
            // {"message_with_url":{"title":...,"original_message":"look at this",...}}, with no
            // image_url key.
            JSONObject json = new JSONObject();
            JSONObject messageWithUrlJson = new JSONObject();

            messageWithUrlJson.put("title", title);
            messageWithUrlJson.put("description", description);
            messageWithUrlJson.put("image_url", imageUrl);
            messageWithUrlJson.put("original_message", originalMessage);
            messageWithUrlJson.put("original_url_to_parse", originalUrl);
            messageWithUrlJson.put("site_name_url_to_parse", siteNameUrl);

            json.put("message_with_url", messageWithUrlJson);

            generateJsonMessage = json;

        } catch (JSONException e) {
            Logger2.instance.error("SendMessageWithURLCommand", 213, "generateJSON exception", e);
        }
        // Overwrites the request's text, so both the stored message and the text published later
        // carry the JSON.
        request.text = generateJsonMessage.toString();

        // A new eventId is drawn before createChatMessage, which stamps it on the stored row.
        eventId = UniqueIds.randomId();
        Logger2.instance.info("SendMessageWithURLCommand", "addMessageWithURLToDBAndSend: mEventId = " + eventId + " conversation id = " + presentDialogId);

        // Save our message with metadata if there is one to our data model.
        ChatMessage chatMessage = createChatMessage(presentDialogId, request);

        Logger2.instance.info("SendMessageWithURLCommand", "addMessageWithURLToDBAndSend: chatMessage.MessageType = " + chatMessage.messageType + " MessageState() = " + chatMessage.messageState);

        // As in the base class, sending starts only from the save callback. Unlike the base class,
        // no metadata string is copied onto the stored message.
        Observable o = ((MainComponent) owner).chatStore.addMessage(chatMessage, true);
        o.callback = result -> {

            this.sendMessageIfDialogIsOpen();
        };
        o.start();

        // we added {URL} message and above there masked text
        if (((MessageData) this.request).masked) { // add system message to the messages

            // The masked notice keeps the original masked text; it is stored one millisecond after
            // the URL message and is not sent.
            ChatMessage maskedMessage = new ChatMessage(chatMessage.originatorId,
                    (String) request.maskedText,
                    chatMessage.timeStamp + 1L, chatMessage.dialogId
                    , UniqueIds.randomId(), MessageType.SYSTEM_MASKED, MessageState.RECEIVED,
                    -3, "text/plain", FormatVersion.NONE);
            ((MainComponent) owner).chatStore.addMessage(maskedMessage, true).start();

        }


    }

    /**
     * Creates the chat message for a text with a parsed URL.
     */
    @Override
    public final ChatMessage createChatMessage(String presentConversationId, MessageData request) {
        // The type depends only on masking, with no check of the text for links: masked gives
        // CONSUMER_URL_MASKED, otherwise CONSUMER_URL.
        return new ChatMessage(((MainComponent) owner).resolveOwner(this.conversationId), request.text, System.currentTimeMillis(),
                presentConversationId, eventId,
                request.masked ? MessageType.CONSUMER_URL_MASKED : MessageType.CONSUMER_URL,
                MessageState.PENDING, FormatVersion.NONE);
    }

    /**
     * Matches the base version with two differences. A PENDING dialog caches a message built with
     * null dialog and conversation ids. A state other than OPEN or PENDING, or a missing dialog,
     * is passed over without logging.
     */
    @Override
    public final void sendMessageIfDialogIsOpen() {
        // search a dialog in my memory state
        ResponseWrapper dialog = ((MainComponent) owner).dialogStore.getActiveOpenDialog();
        if (dialog != null) {

            Logger2.instance.debug("SendMessageWithURLCommand", "sendMessageIfDialogIsOpen: " + dialog.state);
            if (dialog.state == DialogStatus.OPEN) {

                // create a message and send it ASAP, the on-demand async POST command will take care of it.
                SubscriptionMessage msg = this.createOutgoingMessage(
                        (MainComponent) owner
                        , this.eventId
                        , this.conversationId
                        , this.contactId
                        , dialog.dialogId
                        , dialog.conversationId
                );
                this.deliverMessage(dialog.dialogId, msg);
            } else if (dialog.state == DialogStatus.PENDING) {
                // the dialog is opening, but not yet in OPEN state, cache the message
                SubscriptionMessage msg = this.createOutgoingMessage(
                        (MainComponent) owner
                        , this.eventId
                        , this.conversationId
                        , this.contactId
                        , null
                        , null
                );
                dialog.pendingMessages.list.add(msg);

            }
            // otherwise do nothing
        }

    }


}
