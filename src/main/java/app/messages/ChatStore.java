/*
 * Stores chat messages in the "messages" table and turns its rows into ChatMessage and MessageItem
 * objects for the chat screen. Queries join messages to the dialogs, users and files tables and
 * filter by brand, dialog, time window and dialog state. Row-level work is either wrapped in an
 * Observable that runs when executed or posted as a task through ResourceUtils.post. Results and
 * changes reach the screen through getListener(). The store keeps three caches that its methods
 * share: user profiles by originator id, the newest quick-replies message, and the latest message
 * timestamp, with Long.MAX_VALUE meaning not yet known.
 */
package app.messages;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.evdedex.infra.ConversationViewParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Logger2;
import app.chat.ui.UiUpdateTask;
import app.conversation4.ParticipantRole;
import app.conversation4.UserInfo;
import app.crypto.DbEncryptionService;
import app.database.ChatDatabase;
import app.database.Observable;
import app.dbcommands.DbUpdateCommand;
import app.database.DbTable;
import app.model.CloseReason;
import app.model.CloseReason2;
import app.model.CsatStatus;
import app.dialogs.DeliveryStatus;
import app.model.DialogStatus;
import app.model.TtrType;
import app.forms.FormSubmissionCommand;
import app.helpers.DrawableLoader;
import app.infra.ConnectionMode;
import app.linkpreview.FormatVersion;
import app.listeners.DefaultMessagesListener;
import app.messaging.TaskRouter;
import app.prefs.AppPreferences;
import app.resources.IntegerResources;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.server.ServerMessage;
import app.strings.StringBuilders;
import styling.ResourceUtils;
import app.tasks.MessagesRunnable;
import app.text.StringHelpers;
import app.text.StringUtils;
import app.util.EnumText;

/**
 * Table wrapper bound to the "messages" table. Static helpers take the store as an explicit
 * argument. Instance methods use the inherited database handle directly.
 */
public final class ChatStore extends DbTable {
    public boolean hasPendingLoad = false;
    /**
     * Maps an originator id to the User that getUserProfile loaded. A null load result is stored
     * too, but get() then returns null, so the next call loads it again.
     */
    public HashMap conversationCache = new HashMap<>();
    /**
     * May be left null. getListener() then falls back to defaultListener, so notifications always
     * have a receiver.
     */
    public MessagesListener listener = null;
    public DefaultMessagesListener defaultListener = new DefaultMessagesListener(5);
    /**
     * Holds the newest quick-replies message. updateQuickRepliesFromEvent replaces it only with a
     * newer one, getQuickRepliesMessage loads it lazily when it is null, and resetQuickReplies
     * clears it.
     */
    public QuickRepliesManager quickRepliesMessage = null;
    public volatile boolean isShutdown = false;
    public volatile boolean isReady = false;
    /**
     * Caches the newest message timestamp. Long.MAX_VALUE means unknown. getLastMessageTimestamp
     * fills it once with compareAndSet, so a value someone else has already set is never
     * overwritten there.
     */
    public AtomicLong lastTimeStamp = new AtomicLong(Long.MAX_VALUE);
    /**
     * Separate monitor for getTimestampForWelcomeMessage, so that query does not hold the store's
     * own lock used by the synchronized methods.
     */
    public final Object timeStampLock = new Object();
    public final MainComponent sdkContext;
    /**
     * Routes tasks to a FormsManager built around this store.
     */
    public final TaskRouter dbAccess;
    /**
     * Second FormsManager, built with 1 instead of with this store.
     */
    public final FormsManager executor;

    public ChatStore(MainComponent sdkContext) {
        // The table name passed here is the one database.query and database.delete act on.
        super("messages");
        this.sdkContext = sdkContext;
        FormsManager mainDao = new FormsManager(this);
        dbAccess = new TaskRouter(mainDao);
        executor = new FormsManager(1);
    }

    /**
     * Answers whether any message exists at or after timeStamp. Rows with serverSequence -4 or -5
     * are skipped; -5 is the value that prepareWelcomeMessageMetadata labels "Proactive". Any
     * query failure is reported as false, so a caller cannot tell an error apart from no messages.
     */
    public static boolean hasMessagesSince(ChatStore chatStore, long timeStamp) {
        String sql = "SELECT * FROM messages WHERE serverSequence != -5 AND serverSequence != -4 AND timeStamp >= " + timeStamp
                + " LIMIT 1";
        boolean found;
        try (Cursor cursor = chatStore.database.rawQuery(sql)) {
            // LIMIT 1 keeps the count at most 1, so the check stops after the first matching row.
            found = cursor.moveToFirst() && cursor.getCount() > 0;
        } catch (Exception e) {
            found = false;
        }
        return found;
    }

    /**
     * Runs a SequenceQueryCall for the given sequence as soon as it is built. The result goes to a
     * SequenceQueryCallback that also carries the dialog id and timestamp.
     */
    public static void scheduleSequenceQuery(ChatStore chatStore, String dialogId, int sequence, long timeStamp) {
        Observable call = new Observable(new SequenceQueryCall(chatStore, sequence));
        call.callback = new SequenceQueryCallback(chatStore, dialogId, timeStamp, sequence);
        call.execute();
    }

    /**
     * Updates the cached quick-replies message from a server event. It locks on the store, the
     * same monitor that the synchronized getQuickRepliesMessage uses. Events for closed
     * conversations are ignored, and only the three agent message types are considered.
     */
    public static void updateQuickRepliesFromEvent(ChatStore chatStore, String dialogId, ServerMessage event,
            MessageType type, String conversationId) {
        synchronized (chatStore) {
            ((MainComponent) AppContainer.getInstance().target).isDialogClosed(conversationId);
            if (((MainComponent) AppContainer.getInstance().target).isDialogClosed(conversationId)) {
                Logger2.instance.debug("AmsMessages",
                        "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message");
            } else if (type == MessageType.AGENT || type == MessageType.AGENT_STRUCTURED_CONTENT
                    || type == MessageType.AGENT_URL) {
                // May be null when the event has no quick replies.
                QuickRepliesManager newMessage = QuickRepliesManager.fromEvent(dialogId, event);
                Logger2 logger = Logger2.instance;
                logger.debug("AmsMessages",
                        "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event");
                QuickRepliesManager current = chatStore.quickRepliesMessage;
                // && binds tighter than ||, so the cache is replaced when it is empty, or when the
                // new message exists and is strictly newer. Example: with a cached timestamp of
                // 100, a new one at 150 replaces it and one at 90 is ignored. When the cache is
                // empty, even a null newMessage is assigned, which leaves it null.
                if (current == null || newMessage != null && newMessage.timestamp > current.timestamp) {
                    logger.info("AmsMessages", 4,
                            new StringBuilder().append("QuickReplies message is newer than the current one. New one: ")
                            .append(newMessage != null ? newMessage.toString() : "null").toString());
                    chatStore.quickRepliesMessage = newMessage;
                }
            }
        }
    }

    /**
     * A message counts as hidden only when its originator role is CONTROLLER. It is then hidden if
     * it has no metadata, or if its first metadata entry is an object whose messageType is not
     * YOU_ARE_CONNECTED_TO.
     */
    public static boolean isHiddenControllerMessage(ServerMessage message) {
        boolean fromController = ParticipantRole.CONTROLLER.equals((ParticipantRole) message.originatorMetadata.role);
        boolean hidden = false;
        if (fromController) {
            JSONArray metadata = message.metadata;
            // A first entry that is not a JSON object makes optJSONObject return null, so such a
            // controller message stays visible.
            if (metadata == null || metadata.length() == 0 || metadata.optJSONObject(0) != null
                    && !"YOU_ARE_CONNECTED_TO".equals(message.metadata.optJSONObject(0).optString("messageType"))) {
                hidden = true;
            }
        }
        return hidden;
    }

    /**
     * Maps DeliveryStatus by ordinal position, not by constant name, so reordering that enum
     * changes the result. Two pairs of ordinals share a state: 1 and 6 give READ, 3 and 4 give
     * ERROR. Any other ordinal gives null.
     */
    public static MessageState toMessageState(ChatStore chatStore, DeliveryStatus status) {
        MessageState state;
        switch (status.ordinal()) {
            case 0:
                state = MessageState.RECEIVED;
                break;
            case 1:
            case 6:
                state = MessageState.READ;
                break;
            case 2:
                state = MessageState.VIEWED;
                break;
            case 3:
            case 4:
                state = MessageState.ERROR;
                break;
            case 5:
                state = MessageState.SUBMITTED;
                break;
            default:
                state = null;
                break;
        }
        return state;
    }

    /**
     * Returns, out of the given sequence numbers, those that have a stored row of type 5 in the
     * dialog. The sequences are written into the SQL as integer literals, and only the dialog id
     * is bound as an argument. Example: sequences {3, 7, 9}, of which only 7 is stored with type
     * 5, give [7].
     */
    public static List getControllerSequences(ChatStore chatStore, String dialogId, int[] sequences) {
        List list;
        synchronized (chatStore) {
            StringBuilder builder = new StringBuilder()
                    .append("SELECT serverSequence FROM messages WHERE dialogId = ? AND ")
                    .append("type").append(" = ").append(5).append(" AND ").append("serverSequence").append(" IN (");
            StringBuilder sequenceList = new StringBuilder();
            for (int index = 0; index < sequences.length; index++) {
                if (index > 0) {
                    sequenceList.append(", ");
                }
                sequenceList.append(sequences[index]);
            }
            String sql = builder.append(sequenceList.toString()).append(")").toString();
            try (Cursor cursor = chatStore.database.rawQuery(sql, String.valueOf(dialogId))) {
                // Both an empty result and a query error produce an immutable empty list, so
                // callers must not add to the list they get back.
                if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
                    list = Collections.emptyList();
                } else {
                    ArrayList sequenceValues = new ArrayList<>();
                    list = sequenceValues;
                    do {
                        sequenceValues.add(Integer.valueOf(cursor.getInt(0)));
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                Logger2.instance.warning("AmsMessages", "getDBMessagesFromController produces error", e);
                list = Collections.emptyList();
            }
        }
        return list;
    }

    /**
     * Builds a ChatMessage from the cursor's current row. The cursor must be positioned on a row
     * and must contain every column named here. The type and status columns are enum ordinals, so
     * a stored value outside the enum's range throws.
     */
    public static ChatMessage read(Cursor cursor) {
        long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
        FormatVersion encryptVersion = FormatVersion.fromOrdinal(cursor.getInt(cursor.getColumnIndex("encryptVer")));
        ChatMessage message = new ChatMessage(cursor.getString(cursor.getColumnIndex("originatorId")),
                cursor.getString(cursor.getColumnIndex("text")), cursor.getLong(cursor.getColumnIndex("timeStamp")),
                cursor.getString(cursor.getColumnIndex("dialogId")), cursor.getString(cursor.getColumnIndex("eventId")),
                MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))],
                MessageState.values()[cursor.getInt(cursor.getColumnIndex("status"))],
                cursor.getInt(cursor.getColumnIndex("serverSequence")),
                cursor.getString(cursor.getColumnIndex("contentType")), encryptVersion);
        message.rowId = rowId;
        // Metadata is decrypted with the version stored on that same row. Rows written under an
        // older encryption version can therefore still be read after the current version changes.
        message.metadata = DrawableLoader.decrypt(encryptVersion, cursor.getString(cursor.getColumnIndex("metadata")));
        return message;
    }

    /**
     * Builds a bulk update that raises rows of the dialog to the given state. It touches only rows
     * whose status ordinal is lower than the state's ordinal and whose serverSequence lies in the
     * range (-1, sequence]. Example: sequence 10 with a state of ordinal 3 updates rows with
     * sequence 0 to 10 whose status ordinal is 0, 1 or 2. Negative-sequence rows are left alone.
     */
    public static DbUpdateCommand createStatusUpdateCommand(ChatStore chatStore, String dialogId, MessageState state,
            int sequence) {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(state.ordinal()));
        String[] args = {String.valueOf(dialogId), String.valueOf(state.ordinal()), String.valueOf(sequence),
                String.valueOf(-1)};
        return new DbUpdateCommand(values, "dialogId =? AND status <? AND serverSequence <=? AND serverSequence >? ", args);
    }

    /**
     * In-memory counterpart of createStatusUpdateCommand for messages already loaded. Only
     * consumer-type messages change, and a state is only ever raised, never lowered.
     */
    public static void applyReadStatuses(List items, List updates) {
        for (MessageItem item : (List<MessageItem>) items) {
            ChatMessage message = item.message;
            if (MessageType.isConsumerType(message.messageType)) {
                for (ReadStatusUpdate update : (List<ReadStatusUpdate>) updates) {
                    if (Objects.equals(message.dialogId, update.dialogId)) {
                        int sequence = message.serverSequence;
                        // When the update lists explicit sequences, the last of them replaces
                        // lastSequence as the cut-off. Example: sequences {7, 9} give a cut-off of
                        // 9, so a message with sequence 5 counts as covered.
                        int lastSequence = update.sequences.isEmpty() ? update.lastSequence
                                : update.sequences.last().intValue();
                        boolean covered = update.sequences.contains(Integer.valueOf(sequence)) || sequence <= lastSequence;
                        if (covered && message.messageState.ordinal() < update.state.ordinal()) {
                            message.messageState = update.state;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns Long.MAX_VALUE for an empty list, the same value used elsewhere to mean unknown.
     */
    public static Long getOldestTimestamp(ChatStore chatStore, List items) {
        long oldest = Long.MAX_VALUE;
        for (MessageItem item : (List<MessageItem>) items) {
            oldest = Math.min(oldest, item.message.timeStamp);
        }
        return oldest;
    }

    /**
     * Serves the cached latest timestamp when it is known, otherwise reads the newest row. An
     * empty table yields Long.MAX_VALUE, and the compareAndSet then leaves the cache unknown, so
     * the next call queries again. A query error also returns Long.MAX_VALUE without caching it.
     */
    public static Long getLastMessageTimestamp(ChatStore chatStore) {
        Long result;
        synchronized (chatStore) {
            long cached = chatStore.lastTimeStamp.get();
            if (cached != Long.MAX_VALUE) {
                result = cached;
            } else {
                try (Cursor cursor = chatStore.database
                        .rawQuery("SELECT timeStamp FROM messages ORDER BY timeStamp DESC LIMIT 1")) {
                    long timeStamp;
                    if (cursor.moveToFirst()) {
                        timeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                    } else {
                        timeStamp = Long.MAX_VALUE;
                    }
                    chatStore.lastTimeStamp.compareAndSet(Long.MAX_VALUE, timeStamp);
                    result = timeStamp;
                } catch (Exception e) {
                    Logger2.instance.error("AmsMessages", 4, "Receive last message produces error", e);
                    result = Long.MAX_VALUE;
                }
            }
        }
        return result;
    }

    /**
     * For a dialog in state CLOSE, looks up its conversation row. It asks the welcome handler to
     * handle the dialog unless that row is still open or was closed for the SYSTEM or TIMEOUT
     * reason. Nothing happens for a null dialog, a dialog that is not closed, a missing row or a
     * failed query.
     */
    public static void updateConversationStatusIfNeeded(ChatStore chatStore, ResponseWrapper dialog) {
        MainComponent component = (MainComponent) AppContainer.getInstance().target;
        WelcomeMessageHandler handler = new WelcomeMessageHandler(component, 1);
        if (dialog != null && dialog.state == DialogStatus.CLOSE) {
            String conversationId = dialog.conversationId;
            boolean shouldHandle = false;
            try (Cursor cursor = chatStore.database
                    .rawQuery("SELECT * FROM conversations WHERE conversation_id =? LIMIT 1", conversationId)) {
                if (cursor.moveToFirst()) {
                    String targetId = cursor.getString(cursor.getColumnIndex("target_id"));
                    cursor.getString(cursor.getColumnIndex("brand_id"));
                    new ArrayList<>();
                    long tillWhenOffHours = AppPreferences.getInstance().getLong("TILL_WHEN_OFF_HOURS", targetId, -1L);
                    long ttrValue = AppPreferences.getInstance().getLong("TTR_VALUE", targetId, -1L);
                    long delayTillWhen = AppPreferences.getInstance().getLong("DELAY_TILL_WHEN", targetId, -1L);
                    long effectiveTtr = AppPreferences.getInstance().getLong("EFFECTIVE_TTR", targetId, -1L);
                    long manualTtr = AppPreferences.getInstance().getLong("MANUAL_TTR", targetId, -1L);
                    Logger2 logger = Logger2.instance;
                    logger.debug("TTRManager",
                            "TTRManager: loaded data from preferences. ttrValue=" + ttrValue + ", tillWhenOffHours="
                            + tillWhenOffHours + ", delayTillWhen=" + delayTillWhen + ", effectiveTTR=" + effectiveTtr
                            + ", manualTTR=" + manualTtr);
                    ResourceUtils.getInteger(IntegerResources.ttrFirstTimeDelaySeconds);
                    logger.debug("TTRManager", "TTRManager: TTR frequency is: "
                            + ResourceUtils.getInteger(IntegerResources.ttrShowFrequencyInSeconds) * 1000);
                    cursor.getString(cursor.getColumnIndex("conversation_id"));
                    int stateIndex = cursor.getInt(cursor.getColumnIndex("state"));
                    CloseReason2[] states = CloseReason2.values();
                    CloseReason2 state = CloseReason2.CLOSE;
                    // A stored state index past the end of CloseReason2 falls back to CLOSE
                    // instead of throwing.
                    if (states.length > stateIndex) {
                        state = states[stateIndex];
                    }
                    cursor.getLong(cursor.getColumnIndex("request_id"));
                    int ttrTypeIndex = cursor.getInt(cursor.getColumnIndex("ttr_type"));
                    if (ttrTypeIndex != -1) {
                        TtrType ttrType = TtrType.values()[ttrTypeIndex];
                    }
                    CsatStatus.fromInt(cursor.getInt(cursor.getColumnIndex("csat_status")));
                    cursor.getLong(cursor.getColumnIndex("end_timestamp"));
                    int closeReasonIndex = cursor.getInt(cursor.getColumnIndex("close_reason"));
                    CloseReason closeReason;
                    // -1 in close_reason means no reason. The resulting null passes the SYSTEM and
                    // TIMEOUT checks below.
                    if (closeReasonIndex != -1) {
                        closeReason = CloseReason.values()[closeReasonIndex];
                    } else {
                        closeReason = null;
                    }
                    cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
                    cursor.getLong(cursor.getColumnIndex("start_timestamp"));
                    cursor.getInt(cursor.getColumnIndex("concurrent_requests_counter"));
                    // Example: state CLOSE with close_reason -1 leads to handling, while state
                    // CLOSE with TIMEOUT does not.
                    shouldHandle = state != CloseReason2.OPEN && closeReason != CloseReason.SYSTEM
                            && closeReason != CloseReason.TIMEOUT;
                }
            } catch (Exception e) {
                shouldHandle = false;
            }
            if (shouldHandle) {
                handler.handle(dialog.brandId, dialog, dialog.assignedAgentId, dialog.endTimestamp, true, null);
            }
        }
    }

    /**
     * EXISTS always yields one row holding 1 or 0, so the check reads column 0. Dialogs in state 2
     * are excluded, and the type is matched by the name EnumText gives for dialogType. Errors give
     * FALSE.
     */
    public final Boolean hasDialogsOfType(int dialogType) {
        String sql = "SELECT EXISTS(SELECT messages.timeStamp FROM messages INNER JOIN dialogs ON dialogs.dialog_id = messages.dialogId WHERE dialogs.state != 2 AND dialogs.dialog_type = \""
                + EnumText.dialogTypeName(dialogType) + "\" ORDER BY timeStamp DESC LIMIT 1)";
        try (Cursor cursor = database.rawQuery(sql)) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Wraps a message with its sender's nickname, profile image and file for display. A rowId of 0
     * or less keeps the message's own rowId. A user missing from the cache and the user table
     * gives empty strings.
     */
    public final MessageItem createChatListItem(long rowId, ChatMessage message, long fileRowId) {
        if (rowId > 0L) {
            message.rowId = rowId;
        }
        User userInfo = getUserProfile(message.originatorId);
        String nickname = userInfo == null ? "" : userInfo.nickname;
        String profileImage = userInfo != null ? userInfo.profileImage : "";
        // A fileRowId of -1 means no file id is known, so the file is looked up by the rowId
        // argument instead.
        MessageFile file = fileRowId != -1L ? sdkContext.fileTable.getByFileRowId(fileRowId)
                : sdkContext.fileTable.getByMessageRowId(rowId);
        MessageItem item = new MessageItem(message, profileImage, file);
        item.nickname = nickname;
        return item;
    }

    /**
     * Builds the shared SELECT for messages left-joined to dialogs and users. Callers append their
     * own WHERE and ORDER BY. The aliases message_encryptVer and user_encryptVer tell apart the
     * two tables' encryption versions. messages.encryptVer is also selected without an alias so
     * read() can find an "encryptVer" column.
     */
    public final StringBuilder buildMessagesQuery() {
        StringBuilder builder = StringHelpers.concat("select ", "messages",
                "._id, serverSequence,text,contentType,dialogId,type,status,", "messages", ".eventId,");
        EnumText.appendAll(builder, "messages", ".", "encryptVer", " AS ");
        EnumText.appendAll(builder, "message_encryptVer", ",", "users", ".");
        EnumText.appendAll(builder, "encryptVer", " AS ", "user_encryptVer", ",");
        EnumText.appendAll(builder, "nickname", ",", "messages", ".originatorId,timeStamp,messages.encryptVer,");
        EnumText.appendAll(builder, "description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from ",
                "messages", " left join ", "dialogs");
        EnumText.appendAll(builder, " on ", "messages", ".", "dialogId");
        EnumText.appendAll(builder, "=", "dialogs", ".", "dialog_id");
        EnumText.appendAll(builder, " left join ", "users", " on ", "messages");
        EnumText.appendAll(builder, ".", "originatorId", "=", "users");
        return builder.append(".").append("originatorId");
    }

    /**
     * Maps a message to insert values. _id is left out, so the table assigns the row id. The
     * current encryption version is stored beside the metadata that was encrypted with that same
     * version, which is what read() relies on to decrypt it.
     */
    public final ContentValues toContentValues(ChatMessage chatMessage) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("serverSequence", Integer.valueOf(chatMessage.serverSequence));
        contentValues.put("dialogId", chatMessage.dialogId);
        contentValues.put("eventId", chatMessage.eventId);
        contentValues.put("encryptVer", Integer.valueOf(DbEncryptionService.sharedCache.getEncryptionVersion().ordinal()));
        contentValues.put("text", chatMessage.text);
        contentValues.put("contentType", chatMessage.contentType);
        contentValues.put("type", Integer.valueOf(chatMessage.messageType.ordinal()));
        contentValues.put("status", Integer.valueOf(chatMessage.messageState.ordinal()));
        contentValues.put("timeStamp", Long.valueOf(chatMessage.timeStamp));
        contentValues.put("originatorId", chatMessage.originatorId);
        contentValues.put("metadata", DrawableLoader.encrypt(DbEncryptionService.sharedCache.getEncryptionVersion(), chatMessage.metadata));
        return contentValues;
    }

    /**
     * Compares the incoming message with the stored row under the cursor and returns only the
     * columns that should change. An empty result means nothing to write. The cursor must hold at
     * least one row, because moveToFirst's result is not checked before read().
     */
    public final ContentValues buildUpdateValues(ChatMessage chatMessage, Cursor cursor) {
        boolean z;
        cursor.moveToFirst();
        ChatMessage chatMessageRead = read(cursor);
        ContentValues contentValues = new ContentValues();
        if (chatMessage.messageState.ordinal() != chatMessageRead.messageState.ordinal()) {
            MessageState messageState = chatMessageRead.messageState;
            MessageState messageState2 = chatMessage.messageState;
            MessageState messageState3 = MessageState.PENDING;
            // A stored state of PENDING or ERROR accepts any new state.
            if (messageState == messageState3 || messageState == MessageState.ERROR) {
                z = true;
            } else {
                MessageState messageState4 = MessageState.QUEUED;
                // A stored state of QUEUED accepts anything except PENDING. Any other stored state
                // accepts only a higher ordinal that is not QUEUED. Example: a stored state of
                // ordinal 2 and an incoming one of ordinal 4 is written.
                z = (messageState == messageState4 && messageState2 != messageState3) || (messageState2.ordinal() > messageState.ordinal() && messageState2 != messageState4);
            }
            if (z) {
                contentValues.put("status", Integer.valueOf(chatMessage.messageState.ordinal()));
            } else {
                Logger2.instance.debug("AmsMessages",
                        StringBuilders.create("Skip update message state, old val: ").append(chatMessage.messageState)
                        .append(" , new val: ").append(chatMessageRead.messageState).toString());
            }
        } else {
            Logger2.instance.debug("AmsMessages",
                    StringBuilders.create("Skip update message state, old val: ").append(chatMessage.messageState)
                    .append(" , new val: ").append(chatMessageRead.messageState).toString());
        }
        int i = chatMessage.serverSequence;
        if (i != chatMessageRead.serverSequence) {
            contentValues.put("serverSequence", Integer.valueOf(i));
        } else {
            Logger2 logger = Logger2.instance;
            StringHelpers.logWithInt(StringBuilders.create("Skip update message server sequence, old val: ")
                    .append(chatMessage.serverSequence).append(" , new val: "),
                    chatMessageRead.serverSequence, logger, "AmsMessages");
        }
        // Text is rewritten only for rows with serverSequence -4, and only when it differs.
        if (chatMessage.serverSequence == -4 && !chatMessage.text.equals(chatMessageRead.text)) {
            contentValues.put("text", chatMessage.text);
        }
        return contentValues;
    }

    /**
     * Returns null rather than an Observable when eventId is null or empty, so callers must check
     * the result before executing it.
     */
    public final Observable getMessageByEventId(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            Logger2.instance.warning("AmsMessages", "getMessageByEventId - eventId is empty");
            return null;
        }
        return new Observable(new EventIdCall(this, eventId, 1));
    }

    public final ChatMessage getMessageByRowId(long rowId) {
        // A null projection selects every column, which read() requires.
        Cursor cursorC = database.query(null, "_id = ?", new String[]{String.valueOf(rowId)});
        if (cursorC != null) {
            try {
                if (cursorC.moveToFirst()) {
                    return read(cursorC);
                }
            } finally {
                cursorC.close();
            }
        }
        return null;
    }

    public final MessagesListener getListener() {
        MessagesListener current = this.listener;
        return current != null ? current : this.defaultListener;
    }

    /**
     * Selects rows with status 0 or 5 in dialogs of the bound brand and state. The placeholders
     * are filled in order by getPendingMessagesWhereArgs, which adds the excluded ids only when
     * this method adds their placeholders, so both must use the same emptiness check.
     */
    public final String getPendingMessagesWhereClause(String excludedRowIds) {
        // Example: excludedRowIds "12, 15" appends " and m._id not in (?, ?)". The whole condition
        // is wrapped in an outer "_id in (select ...)".
        StringBuilder sb = StringHelpers.concat("_id", " in (select m.", "_id", " from ", "messages");
        EnumText.appendAll(sb, " m , ", "dialogs", " c ", "where (m.");
        sb.append("status");
        sb.append("=");
        sb.append(0);
        sb.append(" or m.");
        sb.append("status");
        sb.append("=");
        sb.append(5);
        sb.append(") and c.");
        EnumText.appendAll(sb, "brand_id", "=?", " and c.", "state");
        EnumText.appendAll(sb, "=?", " and m.", "dialogId", "= c.");
        sb.append("dialog_id");
        if (!TextUtils.isEmpty(excludedRowIds)) {
            StringHelpers.logWithValue("resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: ",
                    excludedRowIds, Logger2.instance, "AmsMessages");
            sb.append(" and m.");
            sb.append("_id");
            sb.append(" not in (");
            // Only the number of pieces matters here. Trimming the pieces is left to
            // getPendingMessagesWhereArgs.
            String[] excludedIds = excludedRowIds.split(",");
            for (int index = 0; index < excludedIds.length; index++) {
                sb.append(index > 0 ? ", ?" : "?");
            }
            sb.append(")");
        }
        String string = sb.append(")").toString();
        StringHelpers.logWithValue("getPendingMessagesQuery: where clause: ", string, Logger2.instance, "AmsMessages");
        return string;
    }

    /**
     * Loads the quick-replies message for the given brand only while nothing is cached. After
     * that, the cached message is returned whatever argument is passed.
     */
    public final synchronized QuickRepliesManager getQuickRepliesMessage(String str) {
        if (this.quickRepliesMessage == null) {
            this.quickRepliesMessage = QuickRepliesManager.load(str);
        }
        return this.quickRepliesMessage;
    }

    /**
     * Same empty-id rule as getMessageByEventId, but the EventIdCall is built in mode 3 instead of
     * 1.
     */
    public final Observable getRowIdByEventId(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            Logger2.instance.warning("AmsMessages", "getRowIdByEventId - eventId is empty");
            return null;
        }
        return new Observable(new EventIdCall(this, eventId, 3));
    }

    /**
     * Chooses a timestamp for a welcome message so it sorts no later than the dialog's stored
     * messages. Rows with serverSequence -4 or -5 are ignored. A timestamp is returned unchanged
     * when there are no rows or the query fails.
     */
    public final long getTimestampForWelcomeMessage(String dialogId, long timeStamp) {
        synchronized (this.timeStampLock) {
            String dialogCondition = "dialogId = ?";
            ResponseWrapper activeDialog = this.sdkContext.dialogStore.getActiveDialog();
            String sql = "SELECT timeStamp FROM messages WHERE ("
                    + (activeDialog != null && dialogId.equals(activeDialog.dialogId)
                            ? dialogCondition + " OR dialogId = \"TEMP_DIALOG\"" : dialogCondition)
                    + ") AND serverSequence != -4 AND serverSequence != -5 ORDER BY timeStamp ASC LIMIT 1";
            try (Cursor cursor = database.rawQuery(sql, String.valueOf(dialogId))) {
                if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
                    return timeStamp;
                }
                long firstTimeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                // The welcome message has to be placed before the first stored message
                if (timeStamp > firstTimeStamp) {
                    // Example: a requested 1000 with a first stored row at 800 gives 799, while a
                    // requested 500 is kept.
                    return firstTimeStamp - 1L;
                }
                return timeStamp;
            } catch (Exception e) {
                Logger2.instance.debug("AmsMessages", "getTimestampForWelcomeMessage", e);
                return timeStamp;
            }
        }
    }

    /**
     * Returns 0 when no row of the dialog has that sequence, so a caller cannot tell a missing row
     * from a stored zero.
     */
    public final long getTimeStampByServerSequence(String dialogId, int sequence) {
        Cursor cursor = database
                .rawQuery("SELECT timeStamp FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
        long timeStamp = 0L;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    timeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                }
            } finally {
                cursor.close();
            }
        }
        return timeStamp;
    }

    /**
     * Synchronized cache lookup. On a miss it loads the user synchronously with executeSync, so
     * the caller blocks while holding this store's lock.
     */
    public final synchronized User getUserProfile(String str) {
        User user = (User) this.conversationCache.get(str);
        if (user == null) {
            User loadedUser = (User) this.sdkContext.userTable.loadUser(str).executeSync();
            this.conversationCache.put(str, loadedUser);
            return loadedUser;
        }
        return user;
    }

    /**
     * Loads display items, choosing the query by the mode's ordinal. Ordinal 0 loads brand-wide
     * history joined to files, with time bounds and a dialog-state filter. Ordinal 1 filters by
     * dialogs.dialog_id and ordinal 2 by messages.dialogId. The result is ordered by timestamp
     * ascending. A null return means no query ran, as opposed to an empty list.
     */
    public final ArrayList loadMessages(LoadMessagesMode mode, String str, int i, long j, long j2) {
        Logger2 logger = Logger2.instance;
        logger.debug("AmsMessages", "Loading " + i + " messages by " + mode);
        int iOrdinal = mode.ordinal();
        Cursor cursorD;
        if (iOrdinal == 0) {
            StringBuilder sbB = StringHelpers.concat("select ", "messages", ".", "_id", ",");
            EnumText.appendAll(sbB, "messages", ".", "eventId", ",");
            EnumText.appendAll(sbB, "messages", ".", "originatorId", ",");
            EnumText.appendAll(sbB, "messages", ".", "encryptVer", " AS ");
            EnumText.appendAll(sbB, "message_encryptVer", ",", "users", ".");
            EnumText.appendAll(sbB, "encryptVer", " AS ", "user_encryptVer", ",");
            EnumText.appendAll(sbB, "serverSequence", ",", "dialogId", ",");
            EnumText.appendAll(sbB, "text", ",", "contentType", ",");
            EnumText.appendAll(sbB, "type", ",", "status", ",");
            EnumText.appendAll(sbB, "timeStamp", ",", "profileImage", ",");
            EnumText.appendAll(sbB, "nickname", ",", "files", ".");
            EnumText.appendAll(sbB, "_id", " AS ", "file_row_id", ",");
            EnumText.appendAll(sbB, "fileType", ",", "localUrl", ",");
            EnumText.appendAll(sbB, "preview", ",", "loadStatus", ",");
            EnumText.appendAll(sbB, "relatedMessageRowID", ",", "swiftPath", " from ");
            EnumText.appendAll(sbB, "messages", " left join ", "dialogs", " on ");
            EnumText.appendAll(sbB, "messages", ".", "dialogId", "=");
            EnumText.appendAll(sbB, "dialogs", ".", "dialog_id", " left join ");
            EnumText.appendAll(sbB, "users", " on ", "messages", ".");
            EnumText.appendAll(sbB, "originatorId", "=", "users", ".");
            EnumText.appendAll(sbB, "originatorId", " left join ", "files", " on ");
            EnumText.appendAll(sbB, "messages", ".", "_id", "=");
            EnumText.appendAll(sbB, "files", ".", "relatedMessageRowID", " WHERE ");
            EnumText.appendAll(sbB, "dialogs", ".", "brand_id", " = ?");
            // j is an inclusive upper time bound and j2 an inclusive lower one. A value of -1 or
            // less disables the bound.
            if (j > -1L) {
                sbB.append(" AND ");
                sbB.append("timeStamp");
                sbB.append(" <= ");
                sbB.append(j);
            }
            if (j2 > -1L) {
                sbB.append(" AND ");
                sbB.append("timeStamp");
                sbB.append(" >= ");
                sbB.append(j2);
            }
            ConversationViewParams conversationViewParams = this.sdkContext.conversationViewParams;
            // j3 is field k scaled by 86400000, the number of milliseconds in a day. Example: k =
            // 30 gives 2,592,000,000, and the cutoff below is now minus that.
            long j3 = conversationViewParams.k * 86400000L;
            ConnectionMode connectionMode = conversationViewParams.i;
            int i2 = conversationViewParams.j;
            logger.info("AmsMessages",
                    StringBuilders.create("History control API params: \n ConversationsHistoryStateToDisplay: ")
                    .append(connectionMode.toString()).append("\n ConversationHistoryMaxDaysDateType: ")
                    .append(EnumText.conversationDateField(i2)).append("\n HistoryConversationsMaxDays: ")
                    .append(conversationViewParams.k).toString());
            long jCurrentTimeMillis = System.currentTimeMillis() - j3;
            int iOrdinal2 = connectionMode.ordinal();
            // Ordinal 0 keeps dialogs in state 2 or 1. Ordinal 2 keeps those plus state-0 dialogs
            // inside the window when j3 is positive, and applies no state filter when j3 is
            // negative. Ordinal 1 keeps only state-0 dialogs. Any other ordinal adds no state
            // filter.
            if (iOrdinal2 == 0) {
                EnumText.appendAll(sbB, " AND ", "(", "dialogs", ".");
                sbB.append("state");
                sbB.append(" = ");
                sbB.append(2);
                sbB.append(" OR ");
                EnumText.appendAll(sbB, "dialogs", ".", "state", " = ");
                sbB.append(1);
                sbB.append(")");
            } else if (iOrdinal2 != 1) {
                if (iOrdinal2 == 2 && j3 > -1L) {
                    EnumText.appendAll(sbB, " AND ", "(", "(", "dialogs");
                    sbB.append(".");
                    sbB.append("state");
                    sbB.append(" = ");
                    sbB.append(2);
                    EnumText.appendAll(sbB, " OR ", "dialogs", ".", "state");
                    sbB.append(" = ");
                    sbB.append(1);
                    sbB.append(")");
                    if (j3 > 0L) {
                        EnumText.appendAll(sbB, " OR ", "(", "dialogs", ".");
                        sbB.append("state");
                        sbB.append(" = ");
                        sbB.append(0);
                        appendMaxDaysCondition(i2, sbB, jCurrentTimeMillis);
                        sbB.append(")");
                    }
                    sbB.append(")");
                }
            } else {
                if (j3 == 0L) {
                    // For ordinal 1, a j3 of zero returns null without querying.
                    return null;
                }
                if (j3 > 0L) {
                    appendMaxDaysCondition(i2, sbB, jCurrentTimeMillis);
                }
                EnumText.appendAll(sbB, " AND ", "dialogs", ".", "state");
                sbB.append(" = ");
                sbB.append(0);
            }
            // With a positive limit, the inner query takes the newest i rows and the outer query
            // re-sorts them ascending. Example: i = 20 returns the latest 20 messages, oldest
            // first.
            if (i > 0) {
                EnumText.appendAll(sbB, " ORDER BY ", "timeStamp", " DESC ", " LIMIT ");
                StringBuilder innerQuery = sbB.append(i);
                sbB = new StringBuilder("Select * FROM ( ");
                sbB.append(innerQuery);
                sbB.append(" ) ORDER BY ");
                sbB.append("timeStamp");
                sbB.append(" ASC ");
            } else {
                sbB.append(" ORDER BY ");
                sbB.append("timeStamp");
                sbB.append(" ASC ");
            }
            cursorD = database.rawQuery(sbB.toString(), String.valueOf(str));
        } else if (iOrdinal == 1) {
            StringBuilder sbB3 = buildMessagesQuery();
            sbB3.append(" WHERE ");
            sbB3.append("dialogs");
            sbB3.append(".");
            sbB3.append("dialog_id");
            sbB3.append(" = ?");
            sbB3.append(" ORDER BY ");
            sbB3.append("timeStamp");
            // -1 means no limit. Any other value, including 0, is written into LIMIT.
            if (i != -1) {
                sbB3.append(" LIMIT ");
                sbB3.append(i);
            }
            cursorD = database.rawQuery(sbB3.toString(), String.valueOf(str));
        } else if (iOrdinal == 2) {
            StringBuilder sbB2 = buildMessagesQuery();
            sbB2.append(" WHERE ");
            sbB2.append("messages");
            sbB2.append(".");
            sbB2.append("dialogId");
            sbB2.append(" = ?");
            sbB2.append(" ORDER BY ");
            sbB2.append("timeStamp");
            if (i != -1) {
                sbB2.append(" LIMIT ");
                sbB2.append(i);
            }
            cursorD = database.rawQuery(sbB2.toString(), String.valueOf(str));
        } else {
            cursorD = null;
        }
        ArrayList arrayList;
        if (cursorD != null) {
            try {
                // An empty cursor gives an empty list, not null.
                arrayList = new ArrayList<>(cursorD.getCount());
                if (cursorD.moveToFirst()) {
                    do {
                        arrayList.add(new MessageItem(cursorD));
                    } while (cursorD.moveToNext());
                }
            } finally {
                cursorD.close();
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Builds and saves the welcome message metadata as {"type", "event"}. Type is "Proactive" for
     * serverSequence -5 and "WelcomeMessage" otherwise. Any JSONException is logged and nothing is
     * saved.
     */
    public final void prepareWelcomeMessageMetadata(ChatMessage chatMessage, String quickReplies) {
        Logger2 logger = Logger2.instance;
        logger.debug("AmsMessages", "prepareWelcomeMessageMetadata");
        try {
            JSONObject jSONObject = new JSONObject();
            if (chatMessage.serverSequence == -5) {
                jSONObject.put("type", "Proactive");
            } else {
                jSONObject.put("type", "WelcomeMessage");
            }
            JSONObject jSONObject2 = new JSONObject();
            if (chatMessage.messageType == MessageType.AGENT_STRUCTURED_CONTENT) {
                jSONObject2.put("type", "RichContentEvent");
                // Structured content must hold JSON text; otherwise the JSONException ends the
                // method before anything is saved.
                jSONObject2.put("content", new JSONObject(chatMessage.text));
            } else {
                jSONObject2.put("type", "ContentEvent");
                jSONObject2.put("contentType", "text/plain");
                jSONObject2.put("message", chatMessage.text);
            }
            String str = this.sdkContext.brandId;
            JSONObject quickRepliesJson = null;
            // Explicit quick-replies JSON wins. Otherwise, for non-proactive messages with a known
            // brand, the cached quick replies are used, but only when they are visible.
            if (quickReplies != null && StringUtils.isJson(quickReplies)) {
                quickRepliesJson = new JSONObject(quickReplies);
            } else if (chatMessage.serverSequence != -5 && !TextUtils.isEmpty(str)) {
                QuickRepliesManager currentQuickReplies = this.sdkContext.chatStore.getQuickRepliesMessage(str);
                if (currentQuickReplies != null && currentQuickReplies.isVisible()) {
                    quickRepliesJson = new JSONObject(currentQuickReplies.json);
                    logger.debug("AmsMessages", "welcomeMessage QuickReply is visible");
                }
            }
            if (quickRepliesJson != null) {
                jSONObject2.put("quickReplies", quickRepliesJson);
            }
            jSONObject.put("event", jSONObject2);
            // Stored under the brand id, which may be null or empty here.
            this.sdkContext.saveWelcomeMetadata(jSONObject.toString(), str);
        } catch (JSONException e) {
            Logger2.instance.error("AmsMessages", 363, "Failed to prepare metadata of welcomeMessage", e);
        }
    }

    public final void resetQuickReplies() {
        Logger2.instance.debug("AmsMessages", "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder");
        // The next getQuickRepliesMessage call loads it again from the brand.
        this.quickRepliesMessage = null;
    }

    /**
     * A null form is only logged. Otherwise the account is resolved from the form's dialog id and
     * the submission command is executed immediately with the given status.
     */
    public final void sendFormSubmission(SubmissionForm form, DeliveryStatus status) {
        if (form == null) {
            Logger2.instance.warning("AmsMessages", "form not found!");
            return;
        }
        new FormSubmissionCommand(this.sdkContext.accounts.getAccount(form.dialogId), form.dialogId, form.invitationId,
                form.formId, form.submissionId, status).execute();
    }

    /**
     * Appends a time-window condition on dialogs: a date type of 1 filters on start_timestamp and
     * 2 on end_timestamp, each with ">= j". Other values append nothing. Example: i = 1 and j =
     * 5000 give " AND dialogs.start_timestamp >= 5000".
     */
    public final void appendMaxDaysCondition(int i, StringBuilder sb, long j) {
        // the date type is 1-based; 0 is not a valid value
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 1) {
                EnumText.appendAll(sb, " AND ", "dialogs", ".", "end_timestamp");
                sb.append(" >= ");
                sb.append(j);
            }
        } else {
            EnumText.appendAll(sb, " AND ", "dialogs", ".", "start_timestamp");
            sb.append(" >= ");
            sb.append(j);
        }
    }

    public final void notifyDialogTimeRange(String str) {
        // MIN and MAX together return one aggregate row for the dialog, so a single moveToFirst
        // reads both bounds.
        Cursor cursorC = database
                .query(new String[]{"MIN(timeStamp)", "MAX(timeStamp)"}, "dialogId = ?", new String[]{str});
        if (cursorC != null) {
            try {
                if (cursorC.moveToFirst()) {
                    long minTimeStamp = cursorC.getLong(0);
                    long maxTimeStamp = cursorC.getLong(1);
                    getListener().onTimeRange(minTimeStamp, maxTimeStamp);
                }
            } finally {
                cursorC.close();
            }
        }
    }

    /**
     * Only the first row with the event id is reported. Nothing happens when none matches.
     */
    public final void updateMessageByEventIdOnDbThread(String str) {
        Cursor cursorC = database.query(null, "eventId = ?", new String[]{str});
        if (cursorC != null) {
            try {
                if (cursorC.moveToFirst()) {
                    ChatMessage chatMessageRead = read(cursorC);
                    // The row id is read as an int and widened to long for createChatListItem.
                    int rowId = cursorC.getInt(cursorC.getColumnIndex("_id"));
                    getListener().onMessageUpdated(createChatListItem(rowId, chatMessageRead, -1L));
                }
            } finally {
                cursorC.close();
            }
        }
    }

    /**
     * Reports the refreshed message to the listener, or logs an error when the row id no longer
     * exists.
     */
    public final void updateMessageByRowIdOnDbThread(long j) {
        ChatMessage chatMessageV = getMessageByRowId(j);
        if (chatMessageV != null) {
            getListener().onMessageUpdated(createChatListItem(j, chatMessageV, -1L));
        } else {
            Logger2.instance.error("AmsMessages", 137, "updateMessageByRowIdOnDbThread - message does not exist");
        }
    }

    public final Observable addMessage(ChatMessage chatMessage, boolean z) {
        // Nothing is written until the returned Observable is executed. The flag is passed on to
        // AddMessageCall unchanged.
        return new Observable(new AddMessageCall(this, chatMessage, z));
    }

    /** Deletes the outbound campaign message of the welcome dialog; run it to delete. */
    public final Observable removeWelcomeMessage() {
        return new Observable(() -> database.delete("eventId = ?", new String[]{WelcomeMessageHandler.OUTBOUND_EVENT_ID}));
    }

    public final Observable createAllMessagesCall() {
        // Same MessagesTableCall as createMessagesCall, built with mode 2 instead of 1.
        return new Observable(new MessagesTableCall(this, 2));
    }

    public final String resolveValue(String str) {
        // Delegates to the main component's target-id resolution.
        return this.sdkContext.resolveTargetId(str);
    }

    /**
     * Returns the arguments in the order the where clause's placeholders expect: brand id, state,
     * then each trimmed excluded id. Example: "12, 15" gives [brandId, state, "12", "15"]. The
     * emptiness check matches getPendingMessagesWhereClause, so the argument count always equals
     * the placeholder count.
     */
    public final String[] getPendingMessagesWhereArgs(String brandId, String excludedRowIds, String state) {
        if (!TextUtils.isEmpty(excludedRowIds)) {
            String[] excludedIds = excludedRowIds.split(",");
            String[] args = new String[excludedIds.length + 2];
            args[0] = brandId;
            args[1] = state;
            for (int index = 0; index < excludedIds.length; index++) {
                args[index + 2] = excludedIds[index].trim();
            }
            return args;
        }
        return new String[]{brandId, state};
    }

    public final void notifyUserUpdated(User user) {
        // Passes the user change to the listener, or to the default one.
        getListener().onUserUpdated(user);
    }

    public final Observable createMessagesCall() {
        return new Observable(new MessagesTableCall(this, 1));
    }

    /** The dialog now shown (the active dialog), null when none. */
    public final ResponseWrapper getCurrentResponseWrapper() {
        return sdkContext.dialogStore.getActiveDialog();
    }

    /** The target's current dialog (the store keeps the active dialog of the one brand). */
    public final ResponseWrapper getResponseWrapper(String targetId) {
        ResponseWrapper dialog = sdkContext.dialogStore.getActiveDialog();
        return dialog != null && (targetId == null || targetId.equals(dialog.targetId)) ? dialog : null;
    }

    /**
     * The arguments reach MessagesRunnable in a different order (str2, str3, str) and with mode 4,
     * so reordering them here changes what the task receives.
     */
    public final void scheduleAsyncUpdate(String str, String str2, String str3) {
        ResourceUtils.post(new MessagesRunnable(this, str2, str3, str, 4));
    }

    public final void scheduleVisibilityUpdate(boolean z) {
        // Posts a UI task carrying the visibility flag and mode 1.
        ResourceUtils.post(new UiUpdateTask(this, z, 1));
    }

    public final Observable updateFileRowId(long j, long j2) {
        // Returns an unexecuted TimeRangeCall built with both ids. Nothing runs until it is
        // executed.
        return new Observable(new TimeRangeCall(this, j, j2));
    }

    public final void updateStateByRowId(long j, MessageState messageState) {
        // Posts the row-id state change as a task with mode 0, so it runs later rather than before
        // this method returns.
        ResourceUtils.post(new RowStateUpdateTask(this, messageState, j, 0));
    }

    public final void updateStateById(String str, MessageState messageState) {
        // Same as updateStateByRowId, but keyed by a string id and using StateUpdateTask with mode
        // 1.
        ResourceUtils.post(new StateUpdateTask(this, messageState, str, 1));
    }
}
