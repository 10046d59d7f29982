/*
 * Turns a batch of server messages for one dialog into database writes and listener notifications.
 * call walks the message list in order. Content events become ChatMessage rows through
 * addOrUpdateMessage and createMessage, or through addWelcomeMessage for a dialog's opening
 * metadata, and status events become status update commands, all gathered in one DbCommand list.
 * Items for the UI are sorted, given read statuses and passed to the repository listener under a
 * lock on the repository; only after that do the commands run in one SQLite transaction. Range
 * notifications, a badge clear or unread-count request and an async update follow, while
 * handleFormMessage and attachCallback hook form and callback handling onto each command as it is
 * built.
 */
package app.messages;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.appcompat.widget.SharedSevenValueHolder;

import a2.StringUtils3;
import app.config2.ParticipantInfo;
import app.database.ChatDatabase;
import app.database.DbCommandSource;
import app.messaging.commands.ClearBadgeCountCommand;
import app.messaging.commands.GetUnreadCountCommand;
import base.AppConstants;
import app.dbcommands.DbAddCommand;
import app.dbcommands.DbCommand;
import app.dbcommands.DbInsertCommand;
import app.dbcommands.DbUpdateCommand;
import util.LogUtils;
import app.conversation.ResolveCallback;
import app.callbacks.Logger2;
import app.AppHolder;
import app.resources.BooleanResources;
import sorting.MatchComparator;
import styling.ResourceUtils;
import messages.AltTextPublishMessage;
import messages.FormPublishMessage;
import messages.FormSubmissionPublishMessage;
import messages.TextPublishMessage;
import app.server.ServerMessage;
import ordinals.EnumOrdinals;
import app.util.EnumText;
import app.conversation4.EventType;
import app.conversation4.ParticipantRole;
import app.conversation4.UserInfo;
import app.dialogs.DeliveryStatus;
import app.infra.ConnectionMode;
import app.linkpreview.FormatVersion;
import app.linkpreview.UniqueIds;
import messaging.support.AppContainer;
import app.core.MainComponent;
import regex.RegexPatterns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are set once by the constructor and only read afterwards, so one instance describes one
 * batch for one dialog.
 */
public final class MessageSyncTask implements DbCommandSource {
    public final ChatStore repository;
    /**
     * Raw list of ServerMessage objects, cast one by one in call; a null list makes call return
     * null without touching the database or the listener.
     */
    public final ArrayList messages;
    /**
     * Added to every server timestamp before it is stored, e.g. server time 1000 with clockDiff 50
     * gives 1050; welcome messages take two less, 1048.
     */
    public final long clockDiff;
    /**
     * Dialog given to every ChatMessage built by createMessage and bound as the dialog in the
     * status updates, insert where clauses and range lookups.
     */
    public final String dialogId;
    /**
     * Compared with each message's senderId: a match marks the message as SENT, and status events
     * from any other sender are checked against the last agent message.
     */
    public final String originatorId;
    /**
     * Key for the past conversation and response wrapper whose history is cleared when a message
     * from another sender arrives; also handed to CommandCallback and, for newly added rows, to
     * handleFormMessage.
     */
    public final String targetId;
    public final String brandId;
    /**
     * When true the listener is not given the item list; instead, after the transaction,
     * onQueryMessagesResult or onUpdateMessages receives the timestamp range of the sequences
     * seen.
     */
    public final boolean isRangeUpdate;
    /**
     * Its isActive result and dialogType decide which sort order, if any, is used when the
     * listener is notified.
     */
    public final ResponseWrapper response;
    /**
     * Chooses between onQueryMessagesResult and onUpdateMessages for range updates.
     */
    public final boolean isFirstNotification;
    /**
     * Stored on each SubmissionForm and passed to the unread-count callback.
     */
    public final String conversationId;

    /**
     * Registers or completes forms carried by a message. Publish type 4 content is stored as a
     * SubmissionForm keyed by invitationId, so a repeated invitationId replaces the earlier form.
     * Publish type 5 content looks that form up, records the submission id and appends a command
     * that sets the form's original message row to the SUBMITTED state. Callers invoke this before
     * adding the message's own command, so a command added here sits ahead of it in the list and
     * runs first in the transaction.
     */
    public final void handleFormMessage(AppConstants content, ChatMessage chatMessage, String formBrandId, ArrayList commands) {
        if (content.getPublishType() == 4) {
            FormPublishMessage formMessage = (FormPublishMessage) content;
            Logger2 logger = Logger2.instance;
            logger.debug("AmsMessages", StringUtils3.builderOf("onResult: new form obj to DB getMessage ").append(logger.maskValue(formMessage.payload)).toString());
            MainComponent sdkContext = repository.sdkContext;
            FormsManager formsManager = sdkContext.formsManager;
            String invitationId = formMessage.invitationId;
            String formDialogId = chatMessage.dialogId;
            String formConversationId = this.conversationId;
            String formId = formMessage.formId;
            String title = formMessage.title;
            // The tokenizer URL comes from the brand's account; a missing account is logged and
            // leaves the URL null instead of dropping the form.
            AccountEntry account = sdkContext.accounts.getAccount(formBrandId);
            String tokenizerUrl;
            if (account == null) {
                logger.error("AccountsController", 354, "getTokenizerUrl: getAccount returns null for brand with id: " + formBrandId);
                tokenizerUrl = null;
            } else {
                tokenizerUrl = account.getService("tokenizer");
            }
            int serverSequence = chatMessage.serverSequence;
            String eventId = chatMessage.eventId;
            SubmissionForm submissionForm = new SubmissionForm(formDialogId, formConversationId, invitationId, formId, title, tokenizerUrl, formBrandId, serverSequence, eventId);
            logger.debug("FormsManager", "form add with id: " + invitationId + " map size: " + ((Map) formsManager.forms).size());
            Map forms = (Map) formsManager.forms;
            // The form is only kept when the manager's map exists.
            if (forms != null) {
                forms.put(invitationId, submissionForm);
            }
        }
        if (content.getPublishType() == 5) {
            FormSubmissionPublishMessage submissionMessage = (FormSubmissionPublishMessage) content;
            // A submission with no registered form is ignored: no form update and no status
            // command.
            SubmissionForm submissionForm = repository.sdkContext.formsManager.getForm(submissionMessage.invitationId);
            if (submissionForm != null) {
                repository.sdkContext.formsManager.updateForm(submissionMessage.invitationId, submissionMessage.submissionId);
                Logger2.instance.debug("AmsMessages", "Updating message: This message need to be update with message: ");
                ContentValues contentValues = new ContentValues();
                // Status is stored as the ordinal of the MessageState mapped from
                // DeliveryStatus.SUBMITTED.
                contentValues.put("status", Integer.valueOf(ChatStore.toMessageState(repository, DeliveryStatus.SUBMITTED).ordinal()));
                // The row matched is the message that carried the form, found through the event id
                // saved when the form was registered, not the submission message itself.
                String[] whereArgs = {String.valueOf(submissionForm.eventId)};
                commands.add(new DbUpdateCommand(contentValues, "eventId=?", whereArgs));
            }
        }
    }

    /**
     * Only publish type 2 content gets a CommandCallback on its command, built from this task, the
     * command, the event id, the content and targetId; other types leave the command's callback as
     * it was.
     */
    public final void attachCallback(AppConstants content, DbCommand dbCommand, String eventId) {
        if (content.getPublishType() == 2) {
            String callbackTargetId = this.targetId;
            dbCommand.callback = new CommandCallback(this, dbCommand, eventId, content, callbackTargetId);
        }
    }

    /**
     * Queues an upsert for a welcome or proactive message taken from a dialog's metadata and adds
     * it to items. The row is matched by dialog and a fixed negative sequence, e.g. dialog d1 with
     * type Proactive matches dialogId = d1 AND serverSequence = -5 and gets eventId d1-wm. When
     * the dialog is the current response's dialog, the listener is told at once, before the
     * transaction runs.
     */
    public final ChatMessage addWelcomeMessage(ArrayList commands, ArrayList items, MessageType messageType, ServerMessage serverMessage, AppConstants content, int contentType, String welcomeType) {
        MessageState messageState = MessageState.RECEIVED;
        // Proactive and welcome messages get their own negative server sequences
        int welcomeSequence;
        // The comparison ignores case, and any other type, WelcomeMessage included, gets -4.
        if ("Proactive".equalsIgnoreCase(welcomeType)) {
            welcomeSequence = -5;
        } else {
            welcomeSequence = -4;
        }
        ResponseWrapper currentResponse = repository.sdkContext.chatStore.getCurrentResponseWrapper();
        // Two time units before the first message so the welcome sorts ahead of it; this is only
        // the base handed to getTimestampForWelcomeMessage, whose result becomes the stored time.
        long welcomeTime = serverMessage.timestamp + clockDiff - 2L;
        // Every welcome for the same dialog gets the same event id, e.g. d1-wm.
        String welcomeEventId = StringUtils3.joinTo(new StringBuilder(), serverMessage.dialogId, "-wm");
        Logger2 logger = Logger2.instance;
        logger.debug("AmsMessages",
                StringUtils3.builderOf("addWelcomeMessageToDB: ").append(logger.maskValue(content.getText())).append(" made-up eventId: ").append(welcomeEventId)
                .toString());
        StringBuilder where = new StringBuilder();
        where.append("(");
        where.append("dialogId");
        where.append(" = ? AND ");
        where.append("serverSequence");
        where.append(" = ? )");
        // createMessage fills in the server's sequence and time; both are overwritten next with
        // the welcome sequence and the adjusted time.
        ChatMessage chatMessage = createMessage(content.getText(), messageState, messageType, serverMessage, welcomeEventId, EnumText.contentTypeMime(contentType));
        chatMessage.serverSequence = welcomeSequence;
        chatMessage.timeStamp = repository.getTimestampForWelcomeMessage(serverMessage.dialogId, welcomeTime);
        // keyValues starts as a copy of the full values with the event id added, and the insert
        // command keeps both sets.
        ContentValues contentValues = repository.toContentValues(chatMessage);
        ContentValues keyValues = new ContentValues(contentValues);
        keyValues.put("eventId", chatMessage.eventId);
        boolean isCurrentDialog;
        // Only for the current response's dialog does the where clause also match a row stored
        // under the literal event id KEY_WELCOME_DIALOG_ID-wm, and the values then carry the real
        // event id so such a row takes it over.
        if (currentResponse != null && TextUtils.equals(currentResponse.dialogId, chatMessage.dialogId)) {
            EnumText.appendAll(where, " OR ", "eventId", " = ", "\"");
            where.append("KEY_WELCOME_DIALOG_ID-wm");
            where.append("\"");
            contentValues.put("eventId", welcomeEventId);
            isCurrentDialog = true;
        } else {
            isCurrentDialog = false;
        }
        // Bind arguments are this task's dialogId and the welcome sequence; the OR branch uses an
        // inline quoted literal and needs no argument.
        commands.add(new DbInsertCommand(keyValues, contentValues, where.toString(), new String[]{dialogId, String.valueOf(welcomeSequence)}));
        MessageItem messageItem = new MessageItem(chatMessage, null, null);
        if (isCurrentDialog) {
            // If ChatStore.hasMessagesSince reports messages since the welcome time the listener
            // gets an update for the current dialog, otherwise an add.
            if (ChatStore.hasMessagesSince(repository, chatMessage.timeStamp)) {
                repository.getListener().onMessageUpdated(currentResponse.dialogId, messageItem);
            } else {
                repository.getListener().onMessageAdded(messageItem);
            }
        }
        items.add(messageItem);
        return chatMessage;
    }

    public final ChatMessage createMessage(String text, MessageState messageState, MessageType messageType, ServerMessage serverMessage, String eventId, String contentMime) {
        MessageType resolvedType = messageType;
        String senderId = serverMessage.senderId;
        long timeStamp = serverMessage.timestamp + clockDiff;
        String messageDialogId = dialogId;
        MessageType consumerMasked = MessageType.CONSUMER_MASKED;
        MessageType agent = MessageType.AGENT;
        MessageType consumer = MessageType.CONSUMER;
        if (messageType == consumer || messageType == consumerMasked || messageType == agent) {
            if (AppConstants.hasMarkdownHyperlink(text) && messageType == agent) {
                resolvedType = MessageType.AGENT_MARKDOWN_HYPERLINK;
            } else {
                // collect words that are URLs or e-mail addresses
                ArrayList<String> links = new ArrayList<>();
                // Splitting on runs of whitespace means a link must stand as its own word; a word
                // with punctuation attached is tested with that punctuation.
                String[] words = text.split("\\s+");
                for (int index = 0; index < words.length; index++) {
                    String word = words[index];
                    boolean isUrl = RegexPatterns.URL_PATTERN.matcher(word).matches();
                    if (Patterns.EMAIL_ADDRESS.matcher(word).matches() | isUrl) {
                        links.add(word);
                    }
                }
                // One matching word is enough; the collected words are only counted.
                if (links.toArray(new String[links.size()]).length > 0) {
                    if (messageType == consumer) {
                        resolvedType = MessageType.CONSUMER_URL;
                    } else if (messageType == consumerMasked) {
                        resolvedType = MessageType.CONSUMER_URL_MASKED;
                    } else if (messageType == agent) {
                        resolvedType = MessageType.AGENT_URL;
                    }
                }
            }
        }
        int serverSequence = serverMessage.sequence;
        FormatVersion contentVersion = FormatVersion.NONE;
        ChatMessage chatMessage = new ChatMessage(senderId, text, timeStamp, messageDialogId, eventId, resolvedType, messageState, serverSequence, contentMime, contentVersion);
        Logger2 logger = Logger2.instance;
        logger.debug("AmsMessages",
                StringUtils3.builderOf("creating message '").append(logger.maskValue(text)).append("', seq: ").append(serverMessage.sequence).append(", at time: ")
                .append(serverMessage.timestamp).append(", dialogId: ").append(dialogId).append(", clock diff: ").append(clockDiff).append(" = ")
                .append(serverMessage.timestamp + clockDiff).toString());
        return chatMessage;
    }

    /**
     * Runs the batch: collect commands and items, notify the listener, write everything in one
     * transaction, then send range, badge and async follow-ups. The trackers start at -1, meaning
     * not seen: firstSequence keeps the first content sequence or lowest status sequence,
     * lastSequence the latest or highest, lastAgentMsgSequence the latest message from another
     * sender, and the two max status values the highest new read and accept sequences, each later
     * written as one command.
     */
    @Override
    public final Object call() {
        ConnectionMode openMode = ConnectionMode.OPEN;
        ConnectionMode closeMode = ConnectionMode.CLOSE;
        MessageState sentState = MessageState.SENT;
        MessageType structuredContentType = MessageType.AGENT_STRUCTURED_CONTENT;
        MessageState readState = MessageState.READ;
        MessageState receivedState = MessageState.RECEIVED;
        if (this.messages == null) {
            return null;
        }
        Logger2.instance.debug("AmsMessages",
                StringUtils3.builderOf("Start addMultipleMessages. num of commands = ").append(this.messages.size()).toString());
        ArrayList<MessageItem> items = new ArrayList<>();
        ArrayList<ReadStatusUpdate> statusUpdates = new ArrayList<>();
        ArrayList<DbCommand> commands = new ArrayList<>(this.messages.size());
        // Sequences of hidden controller messages in this batch; status events naming them leave
        // them out of the new-sequence set.
        HashSet<Integer> controllerSequences = new HashSet<>();
        int lastSequence = -1;
        int maxAcceptStatusSequence = -1;
        int lastAgentMsgSequence = -1;
        int firstSequence = -1;
        int maxReadStatusSequence = -1;
        for (int index = 0; index < this.messages.size(); index++) {
            ServerMessage serverMessage = (ServerMessage) this.messages.get(index);
            SharedSevenValueHolder event = serverMessage.event;
            // A message without an event is logged and skipped, so it adds no sequence to the
            // range.
            if (event == null) {
                Logger2.instance.error("AmsMessages", 121,
                        "received message with empty event! continuing to next message.. ");
                continue;
            }
            // The event type ordinal selects the branch: 3, 2 and 0 are handled and any other
            // ordinal is ignored.
            int eventOrdinal = ((EventType) event.h).ordinal();
            if (eventOrdinal == 3) {
                AppConstants content = (AppConstants) serverMessage.event.j;
                // Null content, or publish type 1 content with empty text, is logged as empty and
                // skipped.
                if (content != null && (content.getPublishType() != 1 || !TextUtils.isEmpty(content.getText()))) {
                    MessageState messageState;
                    // A message from the originator is stored as SENT; any other sender's message
                    // is RECEIVED, clears the history held for targetId and becomes the last agent
                    // message for the status filter below.
                    if (TextUtils.equals(this.originatorId, serverMessage.senderId)) {
                        messageState = sentState;
                    } else {
                        Conversation conversation = this.repository.sdkContext.conversationStore.getConsumerAgentPastConversation(targetId);
                        if (conversation != null) {
                            conversation.history.clear();
                        }
                        ResponseWrapper responseWrapper = this.repository.sdkContext.chatStore.getResponseWrapper(targetId);
                        if (responseWrapper != null) {
                            responseWrapper.history.clear();
                        }
                        lastAgentMsgSequence = serverMessage.sequence;
                        messageState = receivedState;
                    }
                    // Stored as AGENT_STRUCTURED_CONTENT with content type 3 whoever sent it;
                    // createMessage leaves that type unchanged.
                    ChatMessage chatMessage = addOrUpdateMessage(commands, items, messageState, structuredContentType, serverMessage, content, 3);
                    // Quick replies are refreshed using the type createMessage settled on, which
                    // can differ from the type passed in.
                    ChatStore.updateQuickRepliesFromEvent(this.repository, brandId, serverMessage, chatMessage.messageType, dialogId);
                    if (firstSequence == -1) {
                        firstSequence = serverMessage.sequence;
                    }
                    // lastSequence takes each content message's sequence as it comes, so it
                    // follows list order; only status events compare before raising it.
                    lastSequence = serverMessage.sequence;
                } else {
                    Logger2.instance.error("AmsMessages", 123,
                            StringUtils3.builderOf("Text message received in query messages is empty :| shouldn't happen! dialogId = ")
                            .append(dialogId).append(" , sequence = ").append(serverMessage.sequence).toString());
                }
            } else if (eventOrdinal == 2) {
                // Welcome handling runs only for sequence 0.
                if (serverMessage.sequence == 0) {
                    long messageTime = serverMessage.timestamp + this.clockDiff;
                    JSONArray metadata = serverMessage.metadata;
                    // With metadata a welcome is either created or retimed; without it, and if
                    // hasMessagesSince is false for this time, a query for sequence -4 is
                    // scheduled two units earlier.
                    if (metadata != null && metadata.length() > 0) {
                        String messageDialogId = serverMessage.dialogId;
                        // The query returns 1 when the dialog already has a row with a welcome
                        // sequence, -4 or -5; double quotes in the dialog id are doubled so it
                        // stays one quoted literal.
                        String query = "SELECT EXISTS(SELECT * FROM messages WHERE dialogId = \""
                                + String.valueOf(messageDialogId).replace("\"", "\"\"")
                                + "\" AND (serverSequence = -4 OR serverSequence = -5))";
                        boolean welcomeExists;
                        try (Cursor cursor = this.repository.database.rawQuery(query)) {
                            welcomeExists = cursor.moveToFirst() && cursor.getInt(0) == 1;
                        } catch (Exception e) {
                            // A failed query counts as no welcome, so one is added, and the
                            // upsert's where clause can still match an existing row.
                            welcomeExists = false;
                        }
                        if (!welcomeExists) {
                            // add the first welcome or proactive message found in the metadata
                            for (int metadataIndex = 0; metadataIndex < serverMessage.metadata.length(); metadataIndex++) {
                                // Entries whose type is neither WelcomeMessage nor Proactive, or
                                // that fail to parse, are passed over; the first matching entry
                                // ends the loop whether or not it yields a message.
                                try {
                                    JSONObject jsonObject = serverMessage.metadata.getJSONObject(metadataIndex);
                                    boolean isWelcome;
                                    if (jsonObject != null) {
                                        String type = jsonObject.optString("type");
                                        isWelcome = "WelcomeMessage".equalsIgnoreCase(type) || "Proactive".equalsIgnoreCase(type);
                                    } else {
                                        isWelcome = false;
                                    }
                                    if (!isWelcome) {
                                        continue;
                                    }
                                    String welcomeType = jsonObject.optString("type");
                                    JSONObject eventObject = jsonObject.optJSONObject("event");
                                    // A matching entry without an event object, or whose event
                                    // type is neither RichContentEvent nor ContentEvent, stops the
                                    // search without adding anything.
                                    if (eventObject == null) {
                                        break;
                                    }
                                    String eventType = eventObject.optString("type");
                                    Logger2.instance.debug("AmsMessages", "eventType: " + eventType);
                                    MessageType welcomeMessageType = MessageType.BRAND;
                                    TextPublishMessage publishMessage;
                                    int contentType;
                                    // Rich content is taken from the event's content field as
                                    // structured content with content type 3; ContentEvent text
                                    // comes from its message field with type BRAND and content
                                    // type 2.
                                    if ("RichContentEvent".equalsIgnoreCase(eventType)) {
                                        publishMessage = new AltTextPublishMessage(eventObject.optString("content"));
                                        welcomeMessageType = structuredContentType;
                                        contentType = 3;
                                    } else {
                                        publishMessage = "ContentEvent".equalsIgnoreCase(eventType)
                                                ? new TextPublishMessage(eventObject.optString("message")) : null;
                                        contentType = 2;
                                    }
                                    if (publishMessage == null) {
                                        break;
                                    }
                                    addWelcomeMessage(commands, items, welcomeMessageType, serverMessage, publishMessage, contentType, welcomeType);
                                    break;
                                } catch (JSONException e) {
                                    Logger2.instance.error("AmsMessages", 363,
                                            "Failed to parse metadata of welcome message", e);
                                }
                            }
                        } else {
                            // When a welcome already exists only its timestamp is refreshed,
                            // matched by the d1-wm style event id and the server dialog id.
                            ChatStore messageRepository = this.repository;
                            String welcomeDialogId = serverMessage.dialogId;
                            long welcomeTime = serverMessage.timestamp + this.clockDiff - 2L;
                            String[] whereArgs = {StringUtils3.concat(welcomeDialogId, "-wm"), welcomeDialogId};
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("timeStamp", Long.valueOf(messageRepository.getTimestampForWelcomeMessage(welcomeDialogId, welcomeTime)));
                            commands.add(new DbUpdateCommand(contentValues, "eventId =? AND dialogId =? ", whereArgs));
                        }
                    } else if (!ChatStore.hasMessagesSince(this.repository, messageTime)) {
                        ChatStore.scheduleSequenceQuery(this.repository, serverMessage.dialogId, -4, messageTime - 2L);
                    }
                }
                AppConstants content = (AppConstants) serverMessage.event.j;
                if (content != null && (content.getPublishType() != 1 || !TextUtils.isEmpty(content.getText()))) {
                    // The parsed content type drives the file and form refinements below.
                    int contentType = EnumText.parseChannelType((String) serverMessage.event.i);
                    ParticipantInfo participant = serverMessage.participant;
                    // A message counts as from the consumer when the originator sent it or its
                    // participant's role is CONSUMER.
                    boolean fromConsumer = TextUtils.equals(this.originatorId, serverMessage.senderId)
                            || (participant != null && (ParticipantRole) participant.secondary == ParticipantRole.CONSUMER);
                    MessageType messageType;
                    MessageState messageState;
                    if (fromConsumer) {
                        messageType = MessageType.CONSUMER;
                        // Ordinal 3 asks getFileMessageType for a file type and keeps CONSUMER
                        // when it returns null; ordinal 6 becomes CONSUMER_FORM.
                        int typeOrdinal = EnumOrdinals.ordinal(contentType);
                        if (typeOrdinal != 3) {
                            if (typeOrdinal == 6) {
                                messageType = MessageType.CONSUMER_FORM;
                            }
                        } else {
                            MessageType fileType = MessageType.getFileMessageType(serverMessage);
                            if (fileType != null) {
                                messageType = fileType;
                            } else {
                                Logger2.instance.error("MessagingChatMessage", 160,
                                        "getMessageContentTypeForConsumer: file extension not recognized. Return CONSUMER type");
                            }
                        }
                        messageState = sentState;
                    } else {
                        // Controller participants produce CONTROLLER_SYSTEM and, unlike agents,
                        // neither clear history nor update lastAgentMsgSequence.
                        if (participant != null && (ParticipantRole) participant.secondary == ParticipantRole.CONTROLLER) {
                            messageType = MessageType.CONTROLLER_SYSTEM;
                        } else {
                            messageType = MessageType.AGENT;
                            int typeOrdinal = EnumOrdinals.ordinal(contentType);
                            // For ordinals 0, 1 and 3 a file type is only looked up when the raw
                            // content type is 4; ordinal 5 becomes AGENT_FORM, and anything else
                            // stays AGENT.
                            if (typeOrdinal != 0 && typeOrdinal != 1 && typeOrdinal != 3) {
                                if (typeOrdinal == 5) {
                                    messageType = MessageType.AGENT_FORM;
                                }
                            } else if (contentType == 4) {
                                MessageType fileType = MessageType.getFileMessageType(serverMessage);
                                if (fileType != null) {
                                    messageType = fileType;
                                } else {
                                    Logger2.instance.error("MessagingChatMessage", 161,
                                            "getMessageContentTypeForAgent: file extension not recognized. Return Agent type");
                                }
                            }
                            Conversation conversation = this.repository.sdkContext.conversationStore.getConsumerAgentPastConversation(targetId);
                            if (conversation != null) {
                                conversation.history.clear();
                            }
                            ResponseWrapper responseWrapper = this.repository.sdkContext.chatStore.getResponseWrapper(targetId);
                            if (responseWrapper != null) {
                                responseWrapper.history.clear();
                            }
                            lastAgentMsgSequence = serverMessage.sequence;
                        }
                        messageState = receivedState;
                    }
                    ChatMessage chatMessage = addOrUpdateMessage(commands, items, messageState, messageType, serverMessage, content, contentType);
                    ChatStore.updateQuickRepliesFromEvent(this.repository, brandId, serverMessage, chatMessage.messageType, dialogId);
                    if (firstSequence == -1) {
                        firstSequence = serverMessage.sequence;
                    }
                    lastSequence = serverMessage.sequence;
                    // Hidden controller sequences are remembered so later status events in the
                    // batch can leave them out.
                    if (ChatStore.isHiddenControllerMessage(serverMessage)) {
                        controllerSequences.add(serverMessage.sequence);
                    }
                } else {
                    Logger2.instance.error("AmsMessages", 122,
                            StringUtils3.builderOf("Text message received in query messages is empty :| shouldn't happen! dialogId = ")
                            .append(dialogId).append(" , sequence = ").append(serverMessage.sequence).toString());
                }
            } else if (eventOrdinal == 0) {
                // A DeliveryStatus that maps to no MessageState is logged and the whole event is
                // dropped.
                MessageState messageState = ChatStore.toMessageState(this.repository, (DeliveryStatus) serverMessage.event.l);
                int[] sequences = (int[]) serverMessage.event.m;
                if (messageState == null) {
                    Logger2.instance.error("AmsMessages", 124,
                            StringUtils3.builderOf("messageState is null :| shouldn't happen! original status: ")
                            .append((DeliveryStatus) serverMessage.event.l).append(", dialogId = ").append(dialogId)
                            .append(" , sequence = ").append(Arrays.toString(sequences)).toString());
                    continue;
                }
                int previousIndex = index - 1;
                ServerMessage previousMessage;
                if (previousIndex >= 0) {
                    previousMessage = (ServerMessage) this.messages.get(previousIndex);
                } else {
                    previousMessage = null;
                }
                // a status for the controller event right before it is skipped
                if (previousMessage != null && ChatStore.isHiddenControllerMessage(previousMessage)
                        && sequences != null && sequences.length == 1 && sequences[0] == previousMessage.sequence) {
                    continue;
                }
                // sequences is only indexed here when it holds at least one value.
                if (!TextUtils.equals(this.originatorId, serverMessage.senderId) && sequences != null && sequences.length > 0
                        && sequences[0] == lastAgentMsgSequence) {
                    // Reached when a sender other than the originator acknowledges, as first
                    // sequence, the agent message last seen in this batch, e.g.
                    // lastAgentMsgSequence 12 and sequences [12]; the event is logged and ignored.
                    LogUtils.debugValue("AcceptStatusEvent received from agent for agent message. we ignore this event. lastAgentMsgSequence = ",
                            lastAgentMsgSequence, Logger2.instance, "AmsMessages");
                    continue;
                }
                // sequences that are not stored in the database yet
                ArrayList<Integer> newSequences = new ArrayList<>();
                // Sequences outside this batch's controller set are checked against
                // getControllerSequences, fetched at most once per event and only when needed;
                // those absent from both become new sequences.
                if (sequences != null) {
                    List<Integer> dbSequences = null;
                    for (int sequence : sequences) {
                        if (!controllerSequences.contains(sequence)) {
                            if (dbSequences == null) {
                                dbSequences = ChatStore.getControllerSequences(this.repository, dialogId, sequences);
                            }
                            Logger2.instance.warning("AmsMessages", "DB SEQUENCE " + dbSequences);
                            if (!dbSequences.contains(sequence)) {
                                newSequences.add(Integer.valueOf(sequence));
                            }
                        }
                    }
                }
                // Only the first and last entries set the range: the larger becomes maxSequence,
                // e.g. [5, 6, 7] gives max 7 and min 5, and [9, 4] gives max 9 and min 4.
                if (sequences != null && sequences.length > 0) {
                    int length = sequences.length;
                    int maxSequence = sequences[0];
                    int minSequence = sequences[length - 1];
                    if (maxSequence <= minSequence) {
                        int swap = minSequence;
                        minSequence = maxSequence;
                        maxSequence = swap;
                    }
                    // A read whose highest sequence is new and above the running maximum is only
                    // recorded, and one command after the loop covers everything up to it; accept
                    // statuses work the same way. Anything else, such as a lower or already stored
                    // maximum or another state, is written sequence by sequence below.
                    if (messageState == readState && maxReadStatusSequence < maxSequence && newSequences.contains(maxSequence)) {
                        maxReadStatusSequence = maxSequence;
                    } else if (messageState == receivedState && (maxAcceptStatusSequence < maxSequence && newSequences.contains(maxSequence))) {
                        maxAcceptStatusSequence = maxSequence;
                    } else {
                        // update in chunks to stay below the SQL argument limit
                        for (int offset = 0; offset < length; offset += 996) {
                            // With 996 sequences per chunk plus the dialog and status arguments,
                            // each statement binds at most 998 values; e.g. 2000 sequences give
                            // chunks of 996, 996 and 8.
                            int chunkSize = length - offset;
                            if (chunkSize > 996) {
                                chunkSize = 996;
                            }
                            int[] chunk;
                            // A batch that fits in one chunk reuses the array as is.
                            if (chunkSize == length) {
                                chunk = sequences;
                            } else {
                                chunk = new int[997];
                                System.arraycopy(sequences, offset, chunk, 0, chunkSize);
                            }
                            ContentValues contentValues = new ContentValues();
                            StringBuilder where = new StringBuilder();
                            String[] whereArgs = new String[chunkSize + 2];
                            String updateDialogId = dialogId;
                            // The status < ? condition only raises a row's status: rows already at
                            // or beyond this state's ordinal are left alone.
                            contentValues.put("status", Integer.valueOf(messageState.ordinal()));
                            whereArgs[0] = String.valueOf(updateDialogId);
                            whereArgs[1] = String.valueOf(messageState.ordinal());
                            EnumText.appendAll(where, "dialogId", " =? AND ", "status", " <?  AND ");
                            where.append("serverSequence");
                            where.append(" in (");
                            // Only the chunk's new sequences are reported to the UI, while stored
                            // and controller sequences are still updated in the database.
                            TreeSet<Integer> updatedSequences = new TreeSet<>();
                            for (int chunkIndex = 0; chunkIndex < chunkSize; chunkIndex++) {
                                whereArgs[chunkIndex + 2] = String.valueOf(chunk[chunkIndex]);
                                where.append("?");
                                if (newSequences.contains(chunk[chunkIndex])) {
                                    updatedSequences.add(chunk[chunkIndex]);
                                }
                                if (chunkIndex != chunkSize - 1) {
                                    where.append(",");
                                }
                            }
                            StringBuilder whereClause = where.append(")");
                            // Here the sequences are listed and the last argument is -1; the
                            // coalesced updates after the loop pass an empty set and a maximum
                            // instead.
                            statusUpdates.add(new ReadStatusUpdate(updateDialogId, updatedSequences, messageState, -1));
                            commands.add(new DbUpdateCommand(contentValues, whereClause.toString(), whereArgs));
                        }
                    }
                    // Status sequences also widen the range reported for range updates: the lowest
                    // fills firstSequence only if nothing came before, and the highest only ever
                    // raises lastSequence.
                    if (firstSequence == -1) {
                        firstSequence = minSequence;
                    }
                    if (lastSequence < maxSequence) {
                        lastSequence = maxSequence;
                    }
                }
            }
        }
        Logger2 logger = Logger2.instance;
        logger.debug("AmsMessages",
                StringUtils3.builderOf("dialogId = ").append(dialogId).append(", responseMessages.size()  = ").append(this.messages.size())
                .toString());
        // Pending quick replies are saved unless the main component reports this dialog closed.
        if (this.repository.quickRepliesMessage != null && !((MainComponent) AppContainer.getInstance().target).isDialogClosed(dialogId)) {
            logger.debug("AmsMessages", "QuickReplies exist in the received message, write to SharedPrefs");
            this.repository.quickRepliesMessage.save();
        }
        // The coalesced read status becomes one command for everything up to
        // maxReadStatusSequence.
        if (maxReadStatusSequence > -1) {
            logger.debug("AmsMessages",
                    StringUtils3.builderOf("dialogId = ").append(dialogId).append(", maxReadStatusSequence = ").append(maxReadStatusSequence).toString());
            statusUpdates.add(new ReadStatusUpdate(dialogId, new TreeSet<>(), readState, maxReadStatusSequence));
            commands.add(ChatStore.createStatusUpdateCommand(this.repository, dialogId, readState, maxReadStatusSequence));
        }
        // An accept status is only written when it goes past the read maximum, e.g. read 10 and
        // accept 8 writes only the read.
        if (maxAcceptStatusSequence > -1 && maxAcceptStatusSequence > maxReadStatusSequence) {
            logger.debug("AmsMessages",
                    StringUtils3.builderOf("dialogId = ").append(dialogId).append(", maxAcceptStatusSequence = ").append(maxAcceptStatusSequence)
                    .toString());
            statusUpdates.add(new ReadStatusUpdate(dialogId, new TreeSet<>(), receivedState, maxAcceptStatusSequence));
            commands.add(ChatStore.createStatusUpdateCommand(this.repository, dialogId, receivedState, maxAcceptStatusSequence));
        }
        Collections.sort(statusUpdates, MatchComparator.READ_STATUS_ORDER);
        // Listener notification happens under the repository lock and before the transaction, so
        // listeners receive items whose rows may not be written yet; range updates skip this block
        // and are reported after the writes.
        synchronized (this.repository) {
            if (!isRangeUpdate) {
                ConnectionMode connectionMode = this.repository.sdkContext.conversationViewParams.i;
                // An active response is notified in MESSAGE_ORDER unless the connection mode is
                // CLOSE.
                if (response.isActive()) {
                    if (connectionMode != closeMode) {
                        Collections.sort(items, MatchComparator.MESSAGE_ORDER);
                        ChatStore.applyReadStatuses(items, statusUpdates);
                        this.repository.getListener().onMessagesChanged(items);
                    }
                } else {
                    boolean handled = false;
                    if (response.dialogType == 2) {
                        ChatStore messageRepository = this.repository;
                        // isReady is cached: once hasDialogsOfType(2) returns true it is no longer
                        // queried.
                        if (!messageRepository.isReady) {
                            messageRepository.isReady = messageRepository.hasDialogsOfType(2);
                        }
                        // When the oldest item is newer than the last stored message this branch
                        // handles the batch even in OPEN mode, where no notification is sent at
                        // all.
                        if (!messageRepository.isReady
                                && ChatStore.getOldestTimestamp(this.repository, items) > ChatStore.getLastMessageTimestamp(this.repository)) {
                            if (connectionMode != openMode) {
                                Collections.sort(items, MatchComparator.QUERY_ORDER);
                                ChatStore.applyReadStatuses(items, statusUpdates);
                                this.repository.getListener().onMessagesChanged(items);
                                ChatStore.updateConversationStatusIfNeeded(this.repository, response);
                            }
                            handled = true;
                        }
                    }
                    if (!handled) {
                        ChatStore messageRepository = this.repository;
                        // isShutdown is cached the same way from hasDialogsOfType(1).
                        if (!messageRepository.isShutdown) {
                            messageRepository.isShutdown = messageRepository.hasDialogsOfType(1);
                        }
                        // Items reaching back to the last stored message are only shown when the
                        // conversation store has dialogs of the response's type and the mode is
                        // not CLOSE; otherwise the batch is shown in CLOSED_ORDER unless the mode
                        // is OPEN.
                        if (messageRepository.isShutdown
                                && ChatStore.getOldestTimestamp(this.repository, items) <= ChatStore.getLastMessageTimestamp(this.repository)) {
                            if (this.repository.sdkContext.conversationStore.hasDialogsOfType(response.dialogType) && connectionMode != closeMode) {
                                Collections.sort(items, MatchComparator.OPEN_ORDER);
                                ChatStore.applyReadStatuses(items, statusUpdates);
                                this.repository.getListener().onMessagesChanged(items);
                                ChatStore.updateConversationStatusIfNeeded(this.repository, response);
                            }
                        } else if (connectionMode != openMode) {
                            Collections.sort(items, MatchComparator.CLOSED_ORDER);
                            ChatStore.applyReadStatuses(items, statusUpdates);
                            this.repository.getListener().onMessagesChanged(items);
                            ChatStore.updateConversationStatusIfNeeded(this.repository, response);
                        }
                    }
                }
            }
        }
        // Before writing, the values of each add, update and insert command are passed to
        // AppHolder.enqueue, both the key values and the full values for inserts.
        for (DbCommand dbCommand : commands) {
            int kind = dbCommand.kind();
            if (kind == 0) {
                DbAddCommand addCommand = dbCommand instanceof DbAddCommand ? (DbAddCommand) dbCommand : null;
                if (addCommand != null) {
                    ContentValues values = addCommand.values;
                    if (values != null) {
                        AppHolder.enqueue(values);
                    }
                }
            } else if (kind == 1) {
                DbUpdateCommand updateCommand = dbCommand instanceof DbUpdateCommand ? (DbUpdateCommand) dbCommand : null;
                if (updateCommand != null) {
                    ContentValues values = updateCommand.values;
                    if (values != null) {
                        AppHolder.enqueue(values);
                    }
                }
            } else if (kind == 2) {
                DbInsertCommand insertCommand = dbCommand instanceof DbInsertCommand ? (DbInsertCommand) dbCommand : null;
                if (insertCommand != null) {
                    ContentValues keyValues = insertCommand.keyValues;
                    if (keyValues != null) {
                        AppHolder.enqueue(keyValues);
                    }
                }
                if (insertCommand != null) {
                    ContentValues values = insertCommand.values;
                    if (values != null) {
                        AppHolder.enqueue(values);
                    }
                }
            }
        }
        // All commands run in one transaction in list order, so a form status update queued by
        // handleFormMessage runs before the message command that produced it.
        ChatDatabase chatDatabase = this.repository.database;
        SQLiteDatabase writableDatabase = chatDatabase.helper.getWritableDatabase();
        try {
            writableDatabase.beginTransaction();
            Logger2.instance.debug("DBUtilities", "Transaction started");
            for (DbCommand dbCommand : commands) {
                int kind = dbCommand.kind();
                if (kind == 0) {
                    // Adds use conflict algorithm 4, SQLiteDatabase.CONFLICT_IGNORE, so an
                    // existing row is kept, and the returned row id, -1 in that case, is stored on
                    // the command.
                    dbCommand.setRowId(writableDatabase.insertWithOnConflict(chatDatabase.tableName, null, dbCommand.values, 4));
                } else if (kind == 1) {
                    DbUpdateCommand updateCommand = (DbUpdateCommand) dbCommand;
                    writableDatabase.update(chatDatabase.tableName, updateCommand.values, updateCommand.where, updateCommand.whereArgs);
                } else if (kind == 2) {
                    DbInsertCommand insertCommand = (DbInsertCommand) dbCommand;
                    ContentValues keyValues = insertCommand.keyValues;
                    ContentValues values = insertCommand.values;
                    // The key values are merged into the full values so the upserted row carries
                    // the event id; the row id is only kept when upsert returns something other
                    // than -1.
                    values.putAll(keyValues);
                    long rowId = chatDatabase.upsert(writableDatabase, keyValues, values, insertCommand.where, insertCommand.whereArgs);
                    if (rowId != -1L) {
                        dbCommand.setRowId(rowId);
                    }
                }
            }
            // If any command throws, the transaction is never marked successful and endTransaction
            // rolls everything back while the exception propagates; a failure inside
            // endTransaction itself is only logged.
            writableDatabase.setTransactionSuccessful();
        } finally {
            try {
                writableDatabase.endTransaction();
            } catch (Exception e) {
                Logger2.instance.warning("DBUtilities", "Error while ending transaction: ", e);
            }
        }
        // Range updates report the span between the stored timestamps of the first and last
        // sequence; a firstSequence of 1 or less, including -1 for none seen, is looked up as
        // sequence 0.
        if (isRangeUpdate) {
            ChatStore messageRepository = this.repository;
            boolean firstNotification = this.isFirstNotification;
            String rangeDialogId = dialogId;
            long fromTimeStamp = messageRepository.getTimeStampByServerSequence(rangeDialogId, firstSequence <= 1 ? 0 : firstSequence);
            long toTimeStamp = messageRepository.getTimeStampByServerSequence(rangeDialogId, lastSequence);
            if (firstNotification) {
                Logger2.instance.debug("AmsMessages", "updateMessages first notification event. onQueryMessagesResult ");
                messageRepository.getListener().onQueryMessagesResult(fromTimeStamp, toTimeStamp);
            } else {
                Logger2.instance.debug("AmsMessages", "updateMessages NOT first notification event. onUpdateMessages ");
                messageRepository.getListener().onUpdateMessages(fromTimeStamp, toTimeStamp);
            }
        }
        ChatStore messageRepository = this.repository;
        String pusherConversationId = this.conversationId;
        String pusherDialogId = dialogId;
        String pusherBrandId = brandId;
        // When the clear-badge flag is set the brand's badge count is cleared; otherwise the
        // unread count is requested with a ResolveCallback, and a failure is logged instead of
        // aborting the task.
        int clearBadgeCount = BooleanResources.lp_pusher_clear_badge_count;
        if (ResourceUtils.isFlagSet(clearBadgeCount)) {
            if (ResourceUtils.isFlagSet(clearBadgeCount)) {
                new ClearBadgeCountCommand(messageRepository.sdkContext, pusherBrandId).execute();
            }
        } else {
            try {
                new GetUnreadCountCommand(messageRepository.sdkContext, pusherBrandId,
                        new ResolveCallback(messageRepository, pusherDialogId, pusherBrandId, pusherConversationId, 1)).execute();
            } catch (Exception e) {
                Logger2.instance.error("AmsMessages", 131,
                        "sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", e);
            }
        }
        // Runs last for every non-null batch, after the writes and notifications.
        this.repository.scheduleAsyncUpdate(brandId, targetId, this.originatorId);
        return null;
    }

    /**
     * Builds the ChatMessage, queues the matching write and always appends a MessageItem. Without
     * a server event id a random one is made and the row is upserted by dialog and server
     * sequence. With an event id the stored row is looked up: changed fields become an update, no
     * changes skip the write, and no row becomes a plain add.
     */
    public final ChatMessage addOrUpdateMessage(ArrayList commands, ArrayList items, MessageState messageState, MessageType messageType, ServerMessage serverMessage, AppConstants content, int contentType) {
        String eventId = serverMessage.eventId;
        ChatMessage chatMessage;
        if (TextUtils.isEmpty(eventId)) {
            String newEventId = UniqueIds.randomId();
            Logger2 logger = Logger2.instance;
            logger.debug("AmsMessages",
                    StringUtils3.builderOf("no event id for message: ").append(logger.maskValue(content.getText())).append(" creating event id: ").append(newEventId)
                    .toString());
            chatMessage = createMessage(content.getText(), messageState, messageType, serverMessage, newEventId, EnumText.contentTypeMime(contentType));
            ContentValues contentValues = repository.toContentValues(chatMessage);
            ContentValues keyValues = new ContentValues(contentValues);
            keyValues.put("eventId", chatMessage.eventId);
            // The where clause pairs this task's dialogId with the server sequence for the upsert
            // run later in call.
            String[] whereArgs = {dialogId, String.valueOf(serverMessage.sequence)};
            DbInsertCommand insertCommand = new DbInsertCommand(keyValues, contentValues, "dialogId = ? AND serverSequence = ?", whereArgs);
            attachCallback(content, insertCommand, chatMessage.eventId);
            handleFormMessage(content, chatMessage, brandId, commands);
            commands.add(insertCommand);
        } else {
            chatMessage = createMessage(content.getText(), messageState, messageType, serverMessage, eventId, EnumText.contentTypeMime(contentType));
            // The cursor from the event id query is closed by try-with-resources whichever branch
            // runs.
            try (Cursor cursor = repository.database.query(null, "eventId = ?", new String[]{chatMessage.eventId})) {
            if (cursor != null && cursor.getCount() > 0) {
                // buildUpdateValues compares the new message with the stored row; an empty result
                // means nothing changed.
                ContentValues contentValues = repository.buildUpdateValues(chatMessage, cursor);
                if (contentValues.size() > 0) {
                    Logger2 logger = Logger2.instance;
                    logger.debug("AmsMessages",
                            StringUtils3.builderOf("Updating message: This message need to be update with message: ").append(logger.maskValue(chatMessage))
                            .toString());
                    String[] whereArgs = {String.valueOf(chatMessage.eventId)};
                    DbUpdateCommand updateCommand = new DbUpdateCommand(contentValues, "eventId=?", whereArgs);
                    attachCallback(content, updateCommand, chatMessage.eventId);
                    handleFormMessage(content, chatMessage, brandId, commands);
                    commands.add(updateCommand);
                } else {
                    Logger2 logger = Logger2.instance;
                    logger.debug("AmsMessages",
                            StringUtils3.builderOf("Updating message: Skip updating this message since its already exist")
                            .append(logger.maskValue(chatMessage)).toString());
                    // An unchanged message with sequence 0 schedules a sequence query with -5 and
                    // time 0.
                    if (chatMessage.serverSequence == 0) {
                        ChatStore.scheduleSequenceQuery(repository, dialogId, -5, 0L);
                    }
                }
            } else {
                ContentValues contentValues = repository.toContentValues(chatMessage);
                contentValues.put("eventId", chatMessage.eventId);
                DbAddCommand addCommand = new DbAddCommand(contentValues);
                attachCallback(content, addCommand, chatMessage.eventId);
                handleFormMessage(content, chatMessage, targetId, commands);
                commands.add(addCommand);
            }
            }
        }
        // The avatar is the profile image of the message originator's stored profile; without a
        // profile it stays null.
        User userInfo = repository.getUserProfile(chatMessage.originatorId);
        String avatarUrl = userInfo != null ? userInfo.profileImage : null;
        items.add(new MessageItem(chatMessage, avatarUrl, null));
        return chatMessage;
    }

    /**
     * Only stores the arguments; nothing is read or written until call runs.
     */
    public MessageSyncTask(ChatStore repository, ArrayList messages, long clockDiff, String dialogId, String originatorId, String targetId, String brandId, boolean isRangeUpdate, ResponseWrapper response,
            boolean isFirstNotification, String conversationId) {
        this.repository = repository;
        this.messages = messages;
        this.clockDiff = clockDiff;
        this.dialogId = dialogId;
        this.originatorId = originatorId;
        this.targetId = targetId;
        this.brandId = brandId;
        this.isRangeUpdate = isRangeUpdate;
        this.response = response;
        this.isFirstNotification = isFirstNotification;
        this.conversationId = conversationId;
    }
}
