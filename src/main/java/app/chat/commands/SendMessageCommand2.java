/*
 * Builds and dispatches one outgoing chat command in one of two modes, chosen by the constructor:
 * mode 0 sends a consumer message, and the default mode 1 sends a delivery status update. In send
 * mode, execute checks the stored conversation and the active dialog. It then either saves the
 * message and sends it, or first creates temporary conversation and dialog records and a
 * create-conversation request. The save is asynchronous, and its callback runs
 * sendMessageIfDialogIsOpen, which sends over the socket when the dialog is OPEN or caches the
 * message on a PENDING dialog. Subclasses override message creation, the outgoing payload and
 * delivery, and reuse this flow.
 */
package app.chat.commands;

import app.infra.Listener;
import app.data.MessageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.messages.ChatMessage;
import app.messages.Conversation;
import app.messages.MessageState;
import app.messages.MessageType;
import app.messages.ResponseWrapper;

import app.linkpreview.FormatVersion;
import app.linkpreview.UniqueIds;

import app.helpers.DrawableLoader;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.database.Observable;
import callbacks.JsonCallback;
import app.callbacks.Logger2;
import app.socket.SocketManager;
import app.prefs.AppPreferences;
import app.model.CloseReason2;
import app.dialogs.DeliveryStatus;
import app.model.DialogStatus;
import app.infra.ConfigRegistry;
import app.infra.ConnectionMode;
import app.infra.Task;
import app.live2.MarketUtils;

import messages.TextPublishMessage;
import request.Request2;
import chat.subscription.CreateConversationMessage;
import chat.subscription.DeliveryStatusUpdate;
import chat.subscription.SubscriptionMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are shared by both modes, so what each one holds depends on which constructor built
 * the command.
 */
public class SendMessageCommand2 implements Task {

    /**
     * In send mode this holds myStreamId and contactId holds othStreamId; both are passed to store
     * lookups and outgoing messages.
     */
    public String conversationId;
    public String contactId;
    public String dialogId;
    /**
     * Holds the MessageData to send in mode 0, or the DeliveryStatus to report in status mode,
     * where null lets execute choose one.
     */
    public Object request;
    /**
     * Regenerated by every addMessageAndSend call and used as the id of both the stored and the
     * outgoing message, so it must be set before createChatMessage and createOutgoingMessage run.
     */
    public String eventId;

    /**
     * A MainComponent in send mode but the List of message sequences in status mode; each use
     * casts it to the type its mode expects.
     */
    public Object owner;
    /**
     * The send-mode constructors set this to 0; the status constructors leave it at 1, which
     * execute treats as a status update.
     */
    public int mode = 1;
    public JsonCallback metadata; // new message metadata sent by user
    /**
     * Saves the message to the chat store and sends it once the save completes. A fresh eventId is
     * drawn first because createChatMessage stamps it on the stored message.
     */
    public void addMessageAndSend(String presentDialogId, MessageData request) {

        eventId = UniqueIds.randomId();
        Logger2.instance.info("SendMessageCommand", "addMessageToDBAndSend: mEventId = " + eventId + " dialog ID = " + presentDialogId);

        ChatMessage chatMessage = createChatMessage(presentDialogId, request);

        // Metadata is copied only when its value is non-null, and it is stored as its string form.
        if (metadata != null && metadata.value != null) chatMessage.metadata = metadata.value.toString();

        // add message and upon permission refresh dialog view
        Observable o = ((MainComponent) owner).chatStore.addMessage(chatMessage, true);
        // The send starts from the save callback, after the store reports the insert result, not
        // directly after addMessage returns.
        o.callback = result -> {

            this.sendMessageIfDialogIsOpen();
        };

        o.start();

        // we added custom message and above there masked text
        if (((MessageData) this.request).masked) { // add system message to the messages

            // For a masked request, a second SYSTEM_MASKED message holding the masked text is
            // saved as RECEIVED under the same originator and dialog. It is stamped one
            // millisecond after the user's message and gets its own random id; this method only
            // stores it and does not send it.
            ChatMessage maskedMessage = new ChatMessage(chatMessage.originatorId,
                    (String) request.maskedText, chatMessage.timeStamp + 1L
                    , chatMessage.dialogId, UniqueIds.randomId(),
                    MessageType.SYSTEM_MASKED, MessageState.RECEIVED, -3, "text/plain", FormatVersion.NONE);
            ((MainComponent) owner).chatStore.addMessage(maskedMessage, true).start();

        }


    }


    /** resolve incoming message into what kind of entity we should save to the DB. */
    public ChatMessage createChatMessage(String presentDialogId, MessageData request) {

        // Picks one of four types from two checks. For example, a masked request whose text
        // MarketUtils.containsHyperlinks reports as holding a link becomes CONSUMER_URL_MASKED,
        // and an unmasked one without a link becomes CONSUMER.
        MessageType messageType = request.masked ?
                (MarketUtils.containsHyperlinks(request.text) ? MessageType.CONSUMER_URL_MASKED : MessageType.CONSUMER_MASKED)
                : (MarketUtils.containsHyperlinks(request.text) ? MessageType.CONSUMER_URL : MessageType.CONSUMER);

        // Stored as PENDING with the current time, under the owner resolved for this
        // conversationId and the current eventId.
        return new ChatMessage(((MainComponent) owner).resolveOwner(this.conversationId), request.text
                , System.currentTimeMillis(), presentDialogId, eventId, messageType, MessageState.PENDING, FormatVersion.NONE);
    }

    /**
     * Builds the create-conversation request with the placeholder ids TEMP_CONVERSATION and
     * TEMP_DIALOG and a null requestId, so the request keeps the id it generated. It then records
     * a PENDING temp conversation and dialog using that requestId. The caller still has to send
     * the returned request.
     */
    public final Request2 createTempConversation() {

        Request2 conversationRequest = createConversationCommand("TEMP_CONVERSATION", "TEMP_DIALOG", null);
        ((MainComponent) owner).conversationStore.createTempConversation(this.conversationId, this.contactId, CloseReason2.PENDING, conversationRequest.requestId);
        ((MainComponent) owner).dialogStore.createTempDialog(this.conversationId, this.contactId, DialogStatus.PENDING, conversationRequest.requestId);

        return conversationRequest;
    }


    /**
     * Builds a create-conversation request for this command's conversationId and contactId, with
     * the given conversation and dialog ids. A non-null requestId replaces the generated one,
     * which lets a resend reuse the id of the earlier attempt. The final requestId is always
     * appended to the conversation store's request queue.
     */
    public final CreateConversationMessage createConversationCommand(String conversationId, String dialogId, Long requestId) {
        CreateConversationMessage createConversationCommand = new CreateConversationMessage(
                (MainComponent) owner, this.conversationId, this.contactId, conversationId, dialogId);

        if (requestId != null) {
            createConversationCommand.requestId = requestId;
        }

        // Add this request to our queue.
        ((LinkedList) (((MainComponent) owner).conversationStore).requestQueue.items).add(createConversationCommand.requestId);

        return createConversationCommand;
    }


    /** Returns an instance of {@link chat.subscription.SubscriptionMessage} that will be used to deliver a message to the backend. */
    public SubscriptionMessage createOutgoingMessage(MainComponent owner, String eventId
            , String myStreamId, String othStreamId, String dialogId, String conversationId) {


        // The outgoing message carries the request text as a TextPublishMessage, plus this
        // command's metadata, which may be null.
        SubscriptionMessage msg = new chat.subscription.SubscriptionMessage(
                owner, eventId
                , myStreamId, othStreamId, dialogId, conversationId
        );

        // Text messages publish request.text.
        msg.publishMessage = new TextPublishMessage(((MessageData) this.request).text);
        msg.setMetadata(metadata);
        return msg;
    }

    /** Sends the user message (mode 0) or a delivery status update (any other mode). */
    @Override
    public void execute() {
        // Any mode other than 0 falls through to the status-update branch.
        switch (mode) {
            case 0: { // send user message

                Logger2.instance.debug("SendMessageCommand", "execute");

                // search a dialog in my memory state
                ResponseWrapper dialog = ((MainComponent) owner).dialogStore.getActiveOpenDialog();

                // The choice to open a new conversation comes from the stored conversation's
                // state, not the dialog's; a missing conversation counts as not open.
                Conversation conversation = ((MainComponent) owner).conversationStore.getConversation(this.conversationId);

                boolean openState = (conversation != null && conversation.state == CloseReason2.OPEN);
                // use an existing dialog or the temp one.
                dialogId = ((MainComponent) owner).dialogStore.resolveDialogId(this.conversationId);

                // if we dont have an open conversation, we should create a new one
                if (!openState) {
                    // take the metadata key associated with the customer, not the account
                    this.formWelcomeMetadata(this.contactId);

                    // This runs after formWelcomeMetadata, so the merged welcome metadata is
                    // already in the field when the message is built and sent on the new
                    // conversation.
                    sendOnNewConversation();

                } else {
                    // If the conversation is OPEN but there is no active dialog, the conversation
                    // is resolved first. The message is sent on a new conversation only after the
                    // resolve succeeds; on failure it is neither saved nor sent.
                    if (dialog == null) {
                        Logger2.instance.warning("SendMessageCommand", "'Zombie Conversation' state occurred (One conversation is open without open dialogs) while the consumer is trying to send a message! Closing this conversation and open a new one....");

                        ResolveConversationCommand resolveCommand = new ResolveConversationCommand(((MainComponent) owner).conversationStore
                                , this.conversationId, ((MainComponent) owner).resolveOwner(this.contactId));
                        // Resolve the conversation from the customer side.
                        resolveCommand.callback = new Listener() {
                            @Override
                            public void onSuccess(Object result) {
                                sendOnNewConversation();
                            }

                            @Override
                            public void onError(Throwable error) {
                                Logger2.instance.error("SendMessageCommand", 171, "Failed to resolve the zombie conversation", error);
                            }
                        };

                        resolveCommand.execute();

                    } else {

                        Logger2.instance.debug("SendMessageCommand", "Send message - dialog = " + dialog.dialogId + ", " + dialog.state);
                        // The cases rely on the declaration order of DialogStatus. Ordinals 2, 3
                        // and 4 save and send under the active dialog, ordinal 0 starts a new
                        // conversation, and any other ordinal, such as 1, does nothing.
                        switch (dialog.state.ordinal()) {
                            case 2:
                            case 3:
                            case 4:
                                // 1. create a callBack result function
                                // 2. add msg to repository
                                addMessageAndSend(dialog.dialogId, (MessageData) this.request);

                                break;
                            case 0: // dialog is closed, so we should create it again
                                sendOnNewConversation();
                                break;
                        }
                    }
                }
            }
            break;
            // Status mode sends nothing while the app container target's conversationViewParams.i
            // equals ConnectionMode.CLOSE.
            default: {
                if (((MainComponent) AppContainer.getInstance().target).conversationViewParams.i != ConnectionMode.CLOSE) {

                    // When no status was given, a null contactId, or one absent from
                    // ConfigRegistry pendingKeys, sets ACCEPT and returns without sending. A
                    // contact listed in pendingKeys gets READ, and the update is sent.
                    if ((DeliveryStatus) this.request == null) {
                        if (this.contactId == null) {
                            this.request = DeliveryStatus.ACCEPT;
                            return;
                        }
                        ConfigRegistry config = ConfigRegistry.getInstance();

                        String contactKey = this.contactId;

                        if (!config.pendingKeys.contains(contactKey)) {
                            this.request = DeliveryStatus.ACCEPT;
                            return;
                        }

                        this.request = DeliveryStatus.READ;

                    }

                    // The sequence list kept in owner names the messages this status covers; for
                    // example, the single-offset constructor turns offset 7 into a one-element
                    // list.
                    DeliveryStatusUpdate statusUpdate =
                            new DeliveryStatusUpdate(
                                    this.conversationId
                                    , this.dialogId
                                    , this.eventId
                                    , (DeliveryStatus) this.request
                                    , (List) this.owner);

                    statusUpdate.metadata = metadata;


                    Logger2.instance.debug("DeliveryStatusUpdateCommand"
                            , String.format("Sending status update request to the agent. Sequence: %s, Status: %s",
                                    (List) this.owner, (DeliveryStatus) this.request));
                    SocketManager.getInstance().sendRequest(statusUpdate);


                }

            }
        }
    }

    /**
     * Looks up the welcome metadata stored under key and converts it with DrawableLoader to
     * VERSION_1. If the result is non-empty, it is parsed and added to the metadata array as a
     * JSON object; when there is no metadata yet, a new JsonCallback is created around a
     * one-element array. storeMetadata is then called with null for the key.
     */
    public final void formWelcomeMetadata(String key) {


        // form a concreted welcome metadata from prefs
        try {
            MainComponent component = ((MainComponent) owner);
            // Try to load the welcome message metadata from app preferences.
            AppPreferences appPref = AppPreferences.getInstance();

            String welcomeMetadata = appPref.getString("KEY_WELCOME_MESSAGE_METADATA", key, null);

            // This local shadows the field, so the field is reached only as this.metadata below.
            String metadata = null;
            if (welcomeMetadata != null) {
                metadata = DrawableLoader.convertFormat(FormatVersion.VERSION_1, welcomeMetadata);
            }

            // verify we really got the key
            if (metadata != null && metadata.length() > 0) {

                Logger2.instance.debug("SendMessageCommand", "formMetadataOnNewConversation");

                // This is case where we want to save the metadata as welcome message metadata.
                // Package the metadata with the metadata that user chose to send
                JSONObject welcomeMetadataObj = new JSONObject(metadata);


                // An existing value is cast to JSONArray, the same shape the else branch builds.
                if (this.metadata != null && this.metadata.value != null) {
                    ((JSONArray) this.metadata.value).put(welcomeMetadataObj);

                } else {
                    JSONArray arrayValue = new JSONArray().put(welcomeMetadataObj);
                    this.metadata = new JsonCallback(arrayValue, 22);
                }

                component.storeMetadata(null, key);

            }
        } catch (
                JSONException e) {
            // A JSONException, such as one from malformed stored JSON, is thrown before the field
            // is touched. It is logged and leaves the field's metadata unchanged, and the caller
            // goes on to send.
            Logger2.instance.error("SendMessageCommand", 363, "Failed to form metadata of welcome message", e);
        }

    }

    /**
     * Sends the message over the socket, then records its requestId, narrowed to int, together
     * with contactId, dialogId and eventId through the chat store's dbAccess.
     */
    public void deliverMessage(String dialogId, SubscriptionMessage msg) {
        SocketManager.getInstance().sendRequest(msg);
        ((MainComponent) owner).chatStore.dbAccess.addMessage((int) msg.requestId, this.contactId, dialogId, this.eventId);
    }

    /**
     * Called from the save callback. An OPEN dialog gets the message sent now, and a PENDING one
     * keeps it in pendingMessages, built with the dialog's current ids. Any other state, or no
     * active dialog, only logs an error and leaves the saved message unsent. Both branches pass
     * conversationId and contactId in the two stream-id positions.
     */
    public void sendMessageIfDialogIsOpen() {
        // search a dialog in my memory state
        ResponseWrapper dialog = ((MainComponent) owner).dialogStore.getActiveOpenDialog();
        if (dialog != null) {

            Logger2.instance.debug("SendMessageCommand", "sendMessageIfDialogIsOpen: " + dialog.state);
            if (dialog.state == DialogStatus.OPEN) {
                // create a message and send it ASAP, the on-demand async POST command will take care of it.
                SubscriptionMessage msg = this.createOutgoingMessage(
                        ((MainComponent) owner)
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
                        ((MainComponent) owner)
                        , this.eventId
                        , this.conversationId
                        , this.contactId
                        , dialog.dialogId
                        , dialog.conversationId
                );
                dialog.pendingMessages.list.add(msg);

            } else {
                Logger2.instance.error("SendMessageCommand", 169, "sendMessageIfDialogIsOpen: unhandled dialog state:" + dialog.state);

            }
        } else {
            Logger2.instance.error("SendMessageCommand", 170, "sendMessageIfDialogIsOpen: Failed to find an active dialog!");

        }

    }



    /**
     * The temp records and the create request are made before the message is saved under
     * TEMP_DIALOG, so the temp PENDING dialog is already recorded when the save callback runs.
     */
    public final void sendOnNewConversation() {

        Request2 tempConversationRequest = createTempConversation();
        // update the event to new
        postEvent(tempConversationRequest);
        addMessageAndSend("TEMP_DIALOG", (MessageData) this.request);

        // The request is logged through maskValue rather than as raw text.
        Logger2.instance.debug("SendMessageCommand", "sendOnNewConversation: " + Logger2.instance.maskValue((MessageData) this.request));


    }

    public final void postEvent(Request2 request) {
        SocketManager.getInstance().sendRequest(request);
    }

    /**
     * Send-mode constructor: myStreamId becomes conversationId and othStreamId becomes contactId.
     */
    public SendMessageCommand2(MainComponent owner, String myStreamId, String othStreamId, MessageData request) {
        mode = 0;
        this.owner = owner;
        this.contactId = othStreamId;
        this.conversationId = myStreamId;
        this.request = request;
    }

    /** Constructor for a chat message with metadata. */
    public SendMessageCommand2(MainComponent owner, String myStreamId, String othStreamId, MessageData request, JsonCallback metadata) {
        this(owner, myStreamId, othStreamId, request);
        this.metadata = metadata;

    }

    /** Constructor for delivery status updates of the given message sequences. */
    public SendMessageCommand2(String myStreamId, String othStreamId, String dialogId, String eventId, List sequence) {
        // Status constructors keep mode at 1 and store the sequence list in owner; the status
        // branch of execute never casts owner to MainComponent.
        this.conversationId = myStreamId;
        this.contactId = othStreamId;
        this.dialogId = dialogId;
        this.eventId = eventId;
        this.owner = sequence;
    }

    /** Constructor for a status update of a single message sequence. */
    public SendMessageCommand2(String myStreamId, String othStreamId, String dialogId, String eventId, int offset, DeliveryStatus status) {
        // Arrays.asList(offset) gives a fixed-size one-element list; for example, offset 5 gives
        // [5].
        this(myStreamId, othStreamId, dialogId, eventId, Arrays.asList(offset));
        this.request = status;

    }

    /** Constructor for an ACTION status update carrying metadata. */
    public SendMessageCommand2(String myStreamId, String othStreamId, String dialogId, String eventId, int offset, JsonCallback metadata) {
        // An ACTION status with metadata; execute copies the metadata onto the
        // DeliveryStatusUpdate.
        this(myStreamId, othStreamId, dialogId, eventId, offset, DeliveryStatus.ACTION);
        this.metadata = metadata;
    }
}
