package app.chat.commands;

import app.data.MessageData;

import app.messages.ChatMessage;
import app.messages.Conversation;
import app.messages.ConversationStore;
import app.messages.DialogStore;
import app.messages.MessageState;
import app.messages.MessageType;
import app.messages.ResponseWrapper;

import app.linkpreview.FormatVersion;
import app.linkpreview.UniqueIds;

import app.agent.SendSmooch;
import jalvedor.JalveDorErrorBinding;
import app.core.MainComponent;
import app.database.Observable;
import callbacks.JsonCallback;
import app.callbacks.Logger2;
import app.socket.SocketManager;
import app.model.CloseReason2;
import app.model.DialogStatus;
import api.call.BackgroundExecutor;

import messages.FilePublishMessage;
import request.Request2;
import chat.subscription.CreateConversationMessage;
import chat.subscription.FileSubscriptionMessage;

/**
 * Sends a file message, creating a new conversation if there is no open one.
 */
abstract public class SendFileCommand extends SendMessageCommand2 {

    /** Row id of the message which was saved to the DB. */
    public long messageDbId = -1L;

    /** Set when markPending runs before the save callback has set messageDbId. */
    private volatile boolean pendingOnSave;

    /** The Url of the file after it was uploaded to the file server. */
    public String fileUrl;

    /** The title of the file. */
    public final String fileTitle;

    /** The content type of the data. */
    public final String contentType;

    /*** Example data: "data:image/png;base64,iVBORw0KGgoA...". */
    public String dataUri;

    /*** The name of the file (e.g. "myfile.png") */
    public String fileName;

    /** The MIME type of the file. */
    public String mimeType;

    /** Whether the message is delivered through the agent request instead of the socket. */
    public boolean viaAgent;
    /**
     * Built only by an outside caller; deliverMessage hands the outgoing message to this binding
     * instead of the socket when viaAgent is true.
     */
    public JalveDorErrorBinding agentRequest;

    /** Request meta data if any. */
    public JsonCallback metadata2;

    /**
     * Kept by the constructor but not read by any method of this class.
     */
    public String caption;
    public String sourceUrl;

    /**
     * fileUrl is read from request.url, so request must be non-null and its url must hold a String
     * or the cast fails.
     */
    public SendFileCommand(MainComponent owner, String myStreamId, String othStreamId, final String contentType,
                    final String caption, final String sourceUrl, final String fileTitle, MessageData request) {
        super(owner, myStreamId, othStreamId, request);
        this.contentType = contentType;
        this.caption = caption;
        this.sourceUrl = sourceUrl;
        super.request = request;
        this.fileUrl = request.url;
        this.fileTitle = fileTitle;
    }

    /**
     * Final, so subclasses cannot change the order of state checks below; they only choose the
     * message type.
     */
    @Override
    public final void execute() {
        Logger2.instance.info("SendFileCommand", "Sending file message. creating new conversation if there is no open one.");

        // Resolved before the dialog lookup and again after it; the second call is the value the
        // branches see.
        dialogId = ((MainComponent) owner).dialogStore.resolveDialogId(conversationId);

        boolean queued = false;

        // search a dialog in my memory state
        ResponseWrapper dialog = ((MainComponent) owner).dialogStore.getActiveOpenDialog();
        dialogId = ((MainComponent) owner).dialogStore.resolveDialogId(conversationId);

        // No active dialog: the message is saved under "TEMP_DIALOG" before the temp conversation
        // request is posted, so it exists in the store when the new dialog is created.
        if (dialog == null) { // SHOULD NEVER HAPPEN!
            Logger2.instance.error("SendFileCommand", 176, "SHOULD NEVER HAPPEN!!");
            addMessageAndSend("TEMP_DIALOG", (MessageData) request);
            postEvent(createTempConversation());

        } else {
            Logger2.instance.info("SendFileCommand", "checking current dialog, state - " + dialog.state);
            // The switch uses ordinal positions of the dialog state enum, so reordering that enum
            // silently changes which branch runs. Ordinal 1 and anything above 4 fall through with
            // no state change.
            switch (dialog.state.ordinal()) {
                // A closed dialog fails the message; with messageDbId still -1 the update targets
                // no saved row.
                case 0: // closed
                    Logger2.instance.info("SendFileCommand", "Dialog is closed. Fail the file message");
                    // Mark the message as FAILED!
                    Logger2.instance.info("SendFileCommand", "Changing message state to Error.");
                    ((MainComponent) owner).chatStore.updateStateByRowId(messageDbId, MessageState.ERROR);
                    break;
                case 2:
                case 3: // open or pending
                    Logger2.instance.info("SendFileCommand", "Dialog is open/pending. Sending message");
                    markPending();
                    break;

                // A queued dialog has not reached the server yet, so the create-conversation
                // request is sent again with the dialog's own ids and request id.
                case 4: // queued
                    Logger2.instance.info("SendFileCommand", "Dialog is queued and waiting to be created...");
                    // Mark as pending..
                    markPending();

                    // Resend the create conversation message.
                    String conversationId = dialog.conversationId;
                    // These locals shadow the fields of the same name; the lookup below
                    // uses the dialog's value, the same one saved to the DB.
                    String dialogId = dialog.dialogId;
                    long requestId = dialog.requestId;

                    Logger2.instance.info("SendFileCommand", "Sending request to create new conversation. conversation id = " + conversationId);
                    CreateConversationMessage createConversationCommand =
                            createConversationCommand(conversationId, dialogId, requestId);
                    // set the state of this conversation to PENDING in our conversations memory, and in the DB
                    ConversationStore conversations = ((MainComponent) owner).conversationStore;
                    // Memory state is set at once and the DB write is pushed to a background
                    // thread, so readers of the store see PENDING before the save finishes.
                    CloseReason2 conversationState = CloseReason2.PENDING;
                    Conversation conversation = conversations.getConversation(conversationId);
                    if (conversation != null) {
                        Logger2.instance.debug("AmsConversations", "update conversation state, new state = " + conversationState);
                        conversation.state = conversationState;
                    }
                    BackgroundExecutor.threadPool.execute(() -> conversations.saveConversationState(conversationId, conversationState));
                    // the same to my Dialogs
                    DialogStore dialogs = ((MainComponent) owner).dialogStore;
                    DialogStatus dialogState = DialogStatus.PENDING;
                    ResponseWrapper activeDialog = dialogs.getActiveOpenDialog();
                    if (activeDialog != null) {
                        Logger2.instance.debug("AmsDialogs", "update dialog state, new state = " + dialogState);
                        activeDialog.setState(dialogState);
                    }
                    BackgroundExecutor.threadPool.execute(() -> dialogs.saveDialogState(dialogId, dialogState));
                    // Sent after both states are PENDING in memory, so a quick reply finds the
                    // dialog already marked as opening.
                    SocketManager.getInstance().sendRequest(createConversationCommand);
                    queued = true;
                    break;
            }
        }
        // Welcome metadata is attached only when a new conversation was requested here.
        if (queued) {
            formWelcomeMetadata(this.contactId);
        }

        // Runs in every branch, including after a failed closed dialog; it sends only if a dialog
        // is OPEN or caches if PENDING.
        sendMessageIfDialogIsOpen();
    }

    @Override
    public final void deliverMessage(String dialogId, chat.subscription.SubscriptionMessage msg) {
        // Agent delivery skips the socket send and the delivery record made by the parent.
        if (viaAgent) {
            SendSmooch postman = new SendSmooch(agentRequest, msg);
            postman.execute();
        } else {
            super.deliverMessage(dialogId, msg);
        }
    }

    /**
     * Uses messageDbId, which stays -1 until the save callback in addMessageAndSend sets it;
     * until then the update is left to that callback.
     */
    public final void markPending() {
        if (messageDbId == -1L) {
            pendingOnSave = true;
            return;
        }
        Logger2.instance.info("SendFileCommand", "Changing message state to pending.. waiting to be send...");
        ((MainComponent) owner).chatStore.updateStateByRowId(messageDbId, MessageState.PENDING);
    }

    /**
     * Subclasses pick the stored message type, for example a masked or plain image.
     */
    public abstract MessageType getMessageType(MessageData request);

    @Override
    public final ChatMessage createChatMessage(String presentDialogId, MessageData request) {
        // Saved as QUEUED, unlike text messages which start as PENDING.
        return new ChatMessage(((MainComponent) owner).resolveOwner(this.conversationId), request.text, System.currentTimeMillis()
                , presentDialogId, eventId, getMessageType(request), MessageState.QUEUED, FormatVersion.NONE);
    }

    @Override
    public void addMessageAndSend(String presentDialogId, MessageData request) {
        // A fresh event id for each send; the outgoing message reuses this id, so it must be set
        // before createChatMessage.
        eventId = UniqueIds.randomId();
        Logger2.instance.debug("SendFileCommand", "addMessageToDBAndSend, createNewChatMessage, ContentType: " + contentType);
        ChatMessage chatMessage = createChatMessage(presentDialogId, request);

        // Set the content type in the chat message.
        chatMessage.contentType = contentType;

        // The save is asynchronous; the row id and the send happen only in the callback, so the
        // file is never sent before it is stored.
        Observable o = ((MainComponent) owner).chatStore.addMessage(chatMessage, true);
        o.callback = result -> {
            messageDbId = (long) result;
            if (pendingOnSave) {
                pendingOnSave = false;
                markPending();
            }
            sendMessageIfDialogIsOpen();
        };
        o.start();

        // we added image message and above there masked text
        if (((MessageData) this.request).masked) { // add system message to the messages
            // The masked-text notice gets timestamp + 1 ms so it sorts directly after the file
            // message in the same dialog.
            ChatMessage maskedMessage = new ChatMessage(chatMessage.originatorId,
                    (String) request.maskedText,
                    chatMessage.timeStamp + 1L, chatMessage.dialogId, UniqueIds.randomId(), MessageType.SYSTEM_MASKED, MessageState.RECEIVED,
                    -3, "text/plain", FormatVersion.NONE);
            ((MainComponent) owner).chatStore.addMessage(maskedMessage, true).start();

        }

    }

    /** Returns the file message to publish, carrying the file data and metadata. */
    @Override
    public final chat.subscription.SubscriptionMessage createOutgoingMessage(
            MainComponent owner
            , String eventId
            , String streamId
            , String customerUUID
            , String dialogId
            , String conversationId
    ) {
        // Metadata comes from the inherited field, not metadata2.
        chat.subscription.SubscriptionMessage msg = new FileSubscriptionMessage(
                owner
                , eventId
                , streamId
                , customerUUID
                , dialogId
                , conversationId

        );
        msg.publishMessage = new FilePublishMessage(this.fileUrl, this.fileName, this.mimeType, this.dataUri);
        msg.setMetadata(metadata);
        return msg;
    }

    /**
     * Returns the dialog id to save the message under: the open dialog's id, or "TEMP_DIALOG" when
     * a new one is being made.
     */
    public final String updateMessageWithCurrentDialog() {
        // search a dialog in my memory state
        ResponseWrapper dialog = ((MainComponent) owner).dialogStore.getActiveOpenDialog();

        // use an existing dialog or the temp one.
        dialogId = ((MainComponent) owner).dialogStore.resolveDialogId(conversationId);

        // if we dont have an open dialog, we should create a new one
        String dialogId = "TEMP_DIALOG";
        // With no dialog, temp records are created as QUEUED using the current time; no request is
        // posted in this branch.
        if (dialog == null) {
            // Create a temp dialog and conversation and update the sqlite DB.
            Logger2.instance.info("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, there is no open one.");
            long timestamp = Request2.currentTime();

            // Create the temp conversation and dialog.
            ((MainComponent) owner).conversationStore.createTempConversation(this.conversationId, this.contactId, CloseReason2.QUEUED, timestamp);
            ((MainComponent) owner).dialogStore.createTempDialog(this.conversationId, this.contactId, DialogStatus.QUEUED, timestamp);
        } else {
            // A closed dialog (ordinal 0) posts a new conversation request and keeps
            // "TEMP_DIALOG".
            if (dialog.state.ordinal() == 0) {
                Logger2.instance.info("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, they are closed.");
                Request2 tempConversationRequest = createTempConversation();
                // update the event to new
                postEvent(tempConversationRequest);
            } else {
                dialogId = dialog.dialogId;
                Logger2.instance.info("SendFileCommand", "updateMessageWithCurrentDialog: getting current dialog ID: " + dialogId + ", state: " + dialog.state);
            }
        }

        return dialogId;
    }

    public void setFileData(String fileName, String mimeType, String content) {
        this.fileName = fileName;
        this.mimeType = mimeType;
        // Uses the constructor's contentType, not the mimeType passed here. Example: contentType
        // "image/png" and content "AAA" give "data:image/png;base64,AAA".
        this.dataUri = "data:" + contentType + ";base64," + content;
    }
}
