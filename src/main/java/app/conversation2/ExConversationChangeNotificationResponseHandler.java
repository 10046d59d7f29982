/*
 * Handles cqm.ExConversationChangeNotification messages. parseResponse turns the JSON payload into
 * a sorted list of ConversationData. While doing so it records per-subscription state (brand,
 * previous update time, initial-sync and fetching-history flags), counts open and closed
 * conversations and handles cobrowse dialogs. shouldRemove then either passes that list straight
 * to fetchConversations or first loads history over a time window. fetchConversations hands the
 * lists to FetchConversationManager, or runs each conversation through updateConversation, which
 * closes, creates or refreshes conversations and dialogs and swaps the TEMP_CONVERSATION and
 * TEMP_DIALOG placeholders for server ids. The shared counters numUpdatedConversations and
 * queryMessageRequestCounter decide when onConversationCompleted saves the update time and marks
 * the sync idle, and parseResponse has to run before shouldRemove because it sets brandId and the
 * flags shouldRemove reads.
 */
package app.conversation2;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.emoji2.text.TwoArgumentTask;

import app.account.ClientProperties;
import styling.ResourceUtils;
import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import app.changes.ChangeEvent;
import app.chat.commands.AbstractTransferCommand;
import app.chat.commands.QueryMessagesCommand;
import app.common.CallInfoCache;
import app.text.StringUtils;
import app.config2.DynamicHolder;
import app.constants.Constants;
import app.conversation.FetchConversationManager;
import app.conversation.FlowCodes;
import app.conversation3.DialogCloseCallback;
import app.conversation4.CobrowseDialog;
import app.conversation4.ConversationDetails;
import app.conversation4.ConversationInfo;
import app.conversation4.DialogData;
import app.conversation5.ConversationTask;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.database.DbTable;
import app.motion.DelayedPost;
import app.dispatch.TaskDispatcher;
import types.CalendarTypeUtils;
import app.history.HistoryLoader;
import app.history.PreviewLoader;
import app.infra.SdkInfra;
import app.linkpreview.FormatVersion;
import app.linkpreview.TimeUtils;
import app.linkpreview.UniqueIds;
import app.messages.BrandConnection;
import app.messages.CallInfo;
import app.messages.ChatMessage;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.WelcomeMessageHandler;
import app.messages.ConversationStore;
import app.messages.DialogLoader;
import app.messages.DialogStore;
import app.messages.DialogStoreTask;
import app.messages.MessageItem;
import app.messages.LoadMessagesMode;
import app.messages.ChatStore;
import app.messages.MessageState;
import app.messages.MessageTask;
import app.messages.MessageType;
import app.messages.NewDialogTask;
import app.messages.ResponseWrapper;
import chat.subscription.SubscriptionMessage;
import app.prefs.AppPreferences;
import app.responses.ChangeNotificationResponse;
import app.socket.Handler2;
import app.socket.SocketManager;
import app.model.CloseReason2;
import app.model.DialogStatus;
import app.database.ChatDatabase;
import app.database.Observable;
import app.tasks.UpdateTask;
import app.util.EnumText;

import com.evdedex.api.sdk.LPConversationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances keep per-notification state in public mutable fields, so counters and flags carry over
 * from one call to the next. firstClosedConversation is set true only by its initializer, so it
 * goes back to true only when a new handler is constructed.
 */
public final class ExConversationChangeNotificationResponseHandler extends Handler2
{
    /**
     * Provides the client properties, the conversation, dialog and chat stores and the event
     * notifier that every method here reads and writes.
     */
    public final MainComponent connection;
    /**
     * Saver used with conversation ids as the target of setAssignees and for TTR computation.
     * dialogSaver below is the same type, constructed with a different second argument and used
     * with dialog ids.
     */
    public WelcomeMessageHandler conversationSaver;
    public WelcomeMessageHandler dialogSaver;
    
    /**
     * Set from the payload's primary value in parseResponse. It keys the last-update time written
     * by saveLastNotificationUpdate and is the key used to look up brandId.
     */
    public String subscriptionId;
    /**
     * numOpenConversations and numClosedConversations are incremented per event in parseResponse
     * and only appear in logs. numUpdatedConversations is set to the list size in shouldRemove and
     * counted down by onConversationCompleted.
     */
    public int numOpenConversations = 0;
    public int numClosedConversations = 0;
    public int numUpdatedConversations = 0;
    /**
     * Number of unread-message queries counted so far. queryUnreadMessages increments it before
     * each send, and onConversationCompleted finishes the sync only while it reads zero.
     */
    public AtomicInteger queryMessageRequestCounter = new AtomicInteger();
    /**
     * Stays true until the first conversation in close state passes through updateConversation.
     * That call passes true to prepareCloseConversation, and after it updateClosedDialog receives
     * true for its flag.
     */
    public boolean firstClosedConversation = true;
    /**
     * The brand's previous KEY_PREF_LAST_UPDATE_TIME, captured in parseResponse before being
     * overwritten. shouldRemove uses it as the start date when no state-0 conversation is stored.
     */
    public long lastUpdateTime = 0L;
    /**
     * True when the brand had no recorded update time or already has dialogs. It selects the
     * FetchConversationManager path in fetchConversations.
     */
    public boolean fetchingHistory;
    /**
     * Copy of the connection's pending flag, taken in parseResponse just before the flag is
     * cleared. Only the first notification after pending was set therefore counts as an initial
     * sync.
     */
    public boolean initialSync;
    /**
     * Resolved from the subscription id in parseResponse. If it is null or has no connection,
     * shouldRemove and fetchConversations only log a warning and do nothing else.
     */
    public String brandId;

    /**
     * Builds both savers from the same component; they differ only in their second constructor
     * argument.
     */
    public ExConversationChangeNotificationResponseHandler(MainComponent mainComponent)
    {
        this.connection = mainComponent;
        this.conversationSaver = new WelcomeMessageHandler(mainComponent, 0);
        this.dialogSaver = new WelcomeMessageHandler(mainComponent, 1);
    }

    @Override
    public final String getMessageType()
    {
        // Message type name this handler answers to; it is compared as an exact string.
        return "cqm.ExConversationChangeNotification";
    }

    /**
     * Decides how the parsed conversation list is applied, and always returns true. When brandId
     * resolves to a connection, it goes straight to fetchConversations if the brand has no dialogs
     * and either this is not an initial sync or the start date falls within the last day.
     * Otherwise a HistoryLoader covering a time window runs first, with a ListResultCallback
     * holding this handler and the list.
     */
    @Override
    public final boolean shouldRemove(Object obj)
    {
        long startDate;
        // The argument is expected to be the List of ConversationData that parseResponse returns;
        // any other type throws ClassCastException here.
        List list = (List) obj;
        if (this.brandId != null && this.connection.mainClientProperties.getConnection(this.brandId) != null)
        {
            // Seeds the countdown that onConversationCompleted decrements once per finished
            // conversation.
            this.numUpdatedConversations = list.size();
            Logger2.instance.debug("ExConversationChangeNotificationResponseHandler", StringUtils.newMessage("umsConversations: ").append(list.toString()).toString());
            DbTable dbTable = this.connection.conversationStore;
            String brandId = this.brandId;
            // Loads the newest conversation in state 0 for the brand, by end time. The cursor is
            // always closed, and an empty result or a count other than 1 leaves conversation null.
            Cursor rawQuery = dbTable.database.rawQuery("select * from conversations where target_id = ? and state = ? order by end_timestamp DESC limit 1", brandId, 0);
            Conversation conversation = null;
            if (rawQuery != null)
            {
                try
                {
                    if (rawQuery.moveToFirst() && rawQuery.getCount() == 1)
                    {
                        conversation = new Conversation(rawQuery);
                    }
                }
                finally
                {
                    rawQuery.close();
                }
            }
            boolean hasDialogs = this.connection.conversationStore.hasDialogs(this.brandId);
            // j is the history window's start. It stays 0 unless a state-0 conversation is stored
            // and the brand has no dialogs, in which case the window starts at that conversation's
            // start time.
            long j = 0;
            // The start date for the one-day check is the stored conversation's end time, or
            // lastUpdateTime when none is stored.
            if (conversation == null)
            {
                startDate = this.lastUpdateTime;
            }
            else
            {
                startDate = conversation.endTimestamp;
            }
            if (conversation != null && !hasDialogs)
            {
                j = conversation.startTimestamp;
            }
            // Window end: the current time when the list is empty, otherwise the start time of the
            // first element in the order parseResponse sorted the list.
            long currentTimeMillis = list.isEmpty() ? System.currentTimeMillis() : ((ConversationData) list.get(0)).startTimestamp;
            // Example: initialSync is true, the stored conversation ended three days ago and there
            // are no dialogs. The first clause fails, so HistoryLoader runs from that
            // conversation's start to the first listed conversation's start. When dialogs exist
            // the loader always runs, and its window starts at 0.
            if ((!this.initialSync || TimeUtils.isWithinLastDay(startDate)) && !hasDialogs)
            {
                fetchConversations(list, null);
            }
            else
            {
                // This loop only logs each conversation's id and its start and end times as dates;
                // the list is not changed before the history request.
                Iterator it = list.iterator();
                while (it.hasNext())
                {
                    ConversationData conversationData = (ConversationData) it.next();
                    Logger2 logger2 = Logger2.instance;
                    String str = "ums conversation list: ";
                    StringBuilder sb = new StringBuilder();
                    sb.append(conversationData.conversationId);
                    sb.append(" startTs: ");
                    sb.append(new Date(conversationData.startTimestamp));
                    sb.append(" ,  endTs: ");
                    sb.append(new Date(conversationData.endTimestamp));
                    logger2.debug(str, sb.toString());
                }
                new HistoryLoader(this.connection, this.brandId, j, currentTimeMillis, new ListResultCallback(this, list)).execute();
            }
        }
        else
        {
            Logger2.instance.warning("ExConversationChangeNotificationResponseHandler", StringUtils.newMessage("handle: Cannot get connection for brand ").append(this.brandId).append(". Exit handle").toString());
        }
        return true;
    }

    /**
     * Converts the notification JSON into ConversationData entries. As side effects it updates
     * this handler's brand, timing and sync fields and processes cobrowse dialogs. A JSON parse
     * failure is logged and returns an empty list without touching any field.
     */
    @Override
    public final Object parseResponse(JSONObject jSONObject)
    {
        ChangeNotificationResponse changeNotificationResponse;
        try
        {
            changeNotificationResponse = new ChangeNotificationResponse(jSONObject);
        }
        catch (JSONException e)
        {
            Logger2.instance.warning("ExConversationChangeNotificationResponseHandler", "Exception parsing JSON: ", e);
            changeNotificationResponse = null;
        }
        ArrayList arrayList = new ArrayList();
        if (changeNotificationResponse != null)
        {
            String str = (String) changeNotificationResponse.payload.primary;
            this.subscriptionId = str;
            ClientProperties clientProperties = this.connection.mainClientProperties;
            // The sdkVersion field is read as a map from subscription id to brand id. A missing
            // key gives a null brand, and then connection2 is null.
            String str2 = (String) ((java.util.Map) clientProperties.sdkVersion).get(str);
            BrandConnection connection2 = clientProperties.getConnection(str2);
            boolean hasDialogs = ((MainComponent) clientProperties.ipAddress).conversationStore.hasDialogs(str2);
            // z is true when the brand has never saved KEY_PREF_LAST_UPDATE_TIME (it reads 0) or
            // already has dialogs. Example: stored time 0 gives true; a nonzero time and no
            // dialogs gives false. Without a connection, z stays false.
            boolean z = false;
            if (connection2 != null)
            {
                z = connection2.preferences.getLong("KEY_PREF_LAST_UPDATE_TIME", connection2.brandId, 0L) == 0L;
                if (!z) {
                    if (hasDialogs) {
                        z = true;
                    }
                    else {
                        z = false;
                    }
                }
            }
            this.fetchingHistory = z;
            ClientProperties clientProperties3 = this.connection.mainClientProperties;
            // Same subscription-to-brand lookup as above, repeated here to set brandId.
            String str4 = (String) ((java.util.Map) clientProperties3.sdkVersion).get((String) changeNotificationResponse.payload.primary);
            this.brandId = str4;
            BrandConnection connection3 = this.connection.mainClientProperties.getConnection(str4);
            boolean z3;
            // The stored time has to be read before setLastUpdateTime below replaces it with the
            // current clock. Otherwise lastUpdateTime would hold this notification's arrival time
            // instead of the previous update.
            this.lastUpdateTime = connection3 != null ? connection3.preferences.getLong("KEY_PREF_LAST_UPDATE_TIME", connection3.brandId, 0L) : 0L;
            // Stamps this notification's arrival for the subscription right away, before any
            // conversation is applied. saveLastNotificationUpdate writes the time again later.
            this.connection.mainClientProperties.setLastUpdateTime((String) changeNotificationResponse.payload.primary, System.currentTimeMillis());
            BrandConnection connection = this.connection.mainClientProperties.getConnection(this.brandId);
            if (connection == null) {
                z3 = false;
            }
            else {
                z3 = connection.pending;
            }
            // pending is read and then cleared, so later notifications on the same connection are
            // not treated as an initial sync.
            this.initialSync = z3;
            BrandConnection connection4 = this.connection.mainClientProperties.getConnection(this.brandId);
            if (connection4 != null)
            {
                connection4.pending = false;
            }
            // For each change event, its cobrowse dialogs are broadcast first; then, if the event
            // is valid, it becomes a ConversationData entry.
            for (ChangeEvent changeEvent : (ChangeEvent[]) changeNotificationResponse.payload.secondary)
            {
                // Null info yields no details. Otherwise info is cast to ConversationInfo.
                ConversationDetails conversationDetails = changeEvent.info != null ? ((ConversationInfo) changeEvent.info).conversationDetails : null;
                if (conversationDetails != null) {
                    for (DialogData dialogData : conversationDetails.dialogs)
                    {
                        // Dialogs whose channel type matches 2 according to CalendarTypeUtils are
                        // cast to CobrowseDialog, and their metaData2 is broadcast under
                        // LPMessagingDialog\\COBROWSE.
                        if (CalendarTypeUtils.matches(2, dialogData.channelType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("message", ((CobrowseDialog) dialogData).metaData2);
                            ResourceUtils.sendBroadcast("LPMessagingDialog\\COBROWSE", bundle);
                        }
                    }
                }
                ConversationInfo conversationInfo = (ConversationInfo) changeEvent.info;
                // Only events that have info, conversation details, a non-empty convId and an
                // UPSERT or DELETE operation are converted. Other events are dropped here,
                // although their cobrowse broadcast above has already been sent.
                if ((conversationInfo == null || conversationInfo.conversationDetails == null || TextUtils.isEmpty(conversationInfo.convId) ? false : true) && (TextUtils.equals("UPSERT", (String) changeEvent.operation) || TextUtils.equals("DELETE", (String) changeEvent.operation)))
                {
                    ConversationInfo conversationInfo2 = (ConversationInfo) changeEvent.info;
                    // An event without a current stage is dropped completely: it is not counted
                    // and not added to the list.
                    if (conversationInfo2.conversationDetails.currentStage() == null) {
                        continue;
                    }
                    CloseReason2 closeReason2 = conversationInfo2.conversationDetails.currentStage();
                    int ordinal = closeReason2.ordinal();
                    if (ordinal == 0 || ordinal == 1)
                    {
                        // both closing stages are stored as CLOSE
                        if (ordinal == 1) {
                            closeReason2 = CloseReason2.CLOSE;
                        }
                        // The brand's hide_closed_conversations preference follows the operation
                        // of the close event. DELETE sets it true; UPSERT removes it if present,
                        // so a later UPSERT undoes an earlier DELETE.
                        if (TextUtils.equals("DELETE", (String) changeEvent.operation))
                        {
                            Logger2.instance.debug("ExConversationChangeNotificationResponseHandler", "Parsing CLOSE event with type DELETE - Setting PREF_HIDE_CLOSED_CONVERSATIONS shared preferences key to TRUE");
                            AppPreferences.getInstance().putBoolean("hide_closed_conversations", this.brandId, true);
                        }
                        else if (TextUtils.equals("UPSERT", (String) changeEvent.operation) && AppPreferences.getInstance().hasKey("hide_closed_conversations", this.brandId))
                        {
                            Logger2.instance.debug("ExConversationChangeNotificationResponseHandler", "Parsing CLOSE event with type UPSERT - Clearing PREF_HIDE_CLOSED_CONVERSATIONS key from shared preferences");
                            AppPreferences.getInstance().removeKey("hide_closed_conversations", this.brandId);
                        }
                        this.numClosedConversations++;
                    }
                    else if (ordinal == 2)
                    {
                        // Ordinal 2 is counted as open. Any stage ordinal other than 0, 1 or 2 is
                        // counted in neither total, yet still becomes an entry below.
                        this.numOpenConversations++;
                    }
                    // Built with the stage after the remapping above, so ordinal 1 stages are
                    // stored as CLOSE.
                    ConversationData conversationData2 = new ConversationData(closeReason2, conversationInfo2, this.brandId);
                    arrayList.add(conversationData2);
                    // Each dialog with channel type 2 has its cobrowse metadata reconciled against
                    // the conversation's main dialog.
                    for (DialogData dialogData2 : conversationData2.dialogs) {
                        if (dialogData2.channelType == 2) {
                            String str5 = this.brandId;
                            MainComponent mainComponent = this.connection;
                            String assignedAgentId = conversationData2.getAssignedAgentId();
                            DialogData[] dialogDataArr = conversationInfo2.conversationDetails.dialogs;
                            DialogData dialog = null;
                            // The main dialog is the last dialog with dialogType 1; later matches
                            // overwrite earlier ones in this loop.
                            for (DialogData dialogData3 : dialogDataArr) {
                                if (dialogData3.dialogType == 1) {
                                    dialog = dialogData3;
                                }
                            }
                            // Cobrowse handling needs the main dialog to exist and be open.
                            // Otherwise an error is logged and this dialog is skipped.
                            if (dialog != null && dialog.isOpen) {
                                Logger2 logger2 = Logger2.instance;
                                CallInfo findCallInfo = CallInfoCache.instance.find(conversationInfo2.conversationDetails.brandId, dialogData2.dialogId);
                                CallInfo metaData = dialogData2.metaData;
                                // A callLink cached in CallInfoCache for this brand and dialog
                                // fills in metadata that arrived without one. An existing link is
                                // never replaced.
                                if (findCallInfo != null && metaData != null && metaData.callLink == null) {
                                    metaData.callLink = findCallInfo.callLink;
                                }
                                if (metaData == null) {
                                    logger2.error("CoBrowseManager", 346, "metadata is missing");
                                }
                                else {
                                    // The metadata is stored as JSON under cobrowse_metadata
                                    // followed by the cobrowse dialog id, scoped to the brand id
                                    // from the conversation details.
                                    String brandKey = conversationInfo2.conversationDetails.brandId;
                                    String str6 = dialogData2.dialogId;
                                    AppPreferences preferences = AppPreferences.getInstance();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("cobrowse_metadata");
                                    sb.append(str6);
                                    JSONObject jsonObject;
                                    try
                                    {
                                        jsonObject = new JSONObject();
                                        jsonObject.put("serviceId", metaData.serviceId);
                                        jsonObject.put("expires", metaData.expires);
                                        jsonObject.put("sessionState", metaData.sessionState);
                                        jsonObject.put("dialogId", metaData.dialogId);
                                        jsonObject.put("mode", metaData.mode);
                                        jsonObject.put("notificationKey", metaData.notificationKey);
                                        jsonObject.put("callLink", metaData.callLink);
                                    }
                                    catch (JSONException e)
                                    {
                                        Logger2.instance.warning("CoBrowseMetadata", "getJsonString: error parsing quick reply json", e);
                                        jsonObject = null;
                                    }
                                    preferences.putString(sb.toString(), brandKey, jsonObject.toString());
                                    // Records whether a COBROWSE message was created here. It is
                                    // handed to ConversationTask and broadcast as newMessages.
                                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                                    // For invitations, the main dialog's messages are loaded and
                                    // only those whose dialogId equals the cobrowse dialog id are
                                    // kept. When the metadata has no dialog id, every loaded
                                    // message counts.
                                    if (dialogData2.metaData.isInvited()) {
                                        String dialogId = dialog.dialogId;
                                        String coBrowseDialogId = metaData.dialogId;
                                        ArrayList<MessageItem> loadMessages = mainComponent.chatStore.loadMessages(LoadMessagesMode.DIALOG, dialogId, -1, -1L, -1L);
                                        ArrayList arrayList2 = new ArrayList();
                                        if (loadMessages != null) {
                                            Logger2.instance.debug("CoBrowseManager", StringUtils.newMessage("CoBrowse messages retrieved: ").append(loadMessages.size()).append("   for mainDialogId: ").append(dialogId).toString());
                                            if (coBrowseDialogId != null) {
                                                for (MessageItem messageItem : loadMessages) {
                                                    if (messageItem.message.dialogId.equals(coBrowseDialogId)) {
                                                        arrayList2.add(messageItem);
                                                    }
                                                }
                                            }
                                            else {
                                                arrayList2.addAll(loadMessages);
                                            }
                                        }
                                        logger2.debug("CoBrowseManager", StringUtils.newMessage("CoBrowse INVITATION intercepted!! callLink: ").append(metaData.callLink).toString());
                                        logger2.debug("CoBrowseManager", "CoBrowse found " + arrayList2.size() + " messages on mainDialogId " + dialog.dialogId + " with coBrowseDialog " + metaData.dialogId);
                                        // A new COBROWSE message is added only when no matching
                                        // message exists, so repeated notifications for the same
                                        // invitation do not add more. The message comes from the
                                        // assigned agent, is stamped with the metadata update time
                                        // and is marked RECEIVED, and pendingConversationId is set
                                        // to the cobrowse dialog id.
                                        if (arrayList2.size() == 0) {
                                            StringUtils.appendAndLog(StringUtils.newMessage("CoBrowse INVITATION intercepted!! creating a message for dialogId: "), dialogData2.dialogId, logger2, "CoBrowseManager");
                                            String dialogId2 = dialogData2.dialogId;
                                            long j = dialogData2.metaDataLastUpdateTs;
                                            ChatMessage chatMessage = new ChatMessage(assignedAgentId, dialogId2, j, dialog.dialogId, UniqueIds.randomId(), MessageType.COBROWSE, MessageState.RECEIVED, FormatVersion.NONE);
                                            mainComponent.chatStore.addMessage(chatMessage, true).execute();
                                            atomicBoolean.set(true);
                                            mainComponent.dialogStore.pendingConversationId = dialogData2.dialogId;
                                        }
                                        else {
                                            logger2.debug("CoBrowseManager", "CoBrowse has already a message. Updated only the CoBrowse metadata");
                                        }
                                    }
                                    // An automatic text is produced when the metadata has a
                                    // notification key and either the brand-level preference
                                    // (default false) or the app-level preference (default true)
                                    // is on. With both preferences unset, the app-level default
                                    // enables it.
                                    boolean z4 = AppPreferences.getInstance().getBoolean("enable_transcendent_messages_preference_key", "appLevelPreferences", true);
                                    if (metaData.notificationKey != null && (AppPreferences.getInstance().getBoolean("enable_transcendent_messages_preference_key", str5, false) || z4)) {
                                        SdkInfra instance = SdkInfra.instance;
                                        String packageName = instance.context.getPackageName();
                                        // The text comes from a string resource named cobrowse_
                                        // followed by the automatic message key. The first entry
                                        // of participants.i is used as agentId, and
                                        // ConversationTask is set as the task of that user's
                                        // observable before it executes.
                                        int identifier = instance.context.getResources().getIdentifier(StringUtils.newMessage("cobrowse_").append(metaData.getAutomaticMessageKey()).toString(), "string", packageName);
                                        String string = instance.context.getString(identifier);
                                        String agentId = ((String[]) conversationInfo2.conversationDetails.participants.i)[0];
                                        Observable observable = ((MainComponent) AppContainer.getInstance().target).userTable.observeUsers(agentId);
                                        observable.task = new ConversationTask(string, dialog, dialogData2, agentId, str5, atomicBoolean);
                                        observable.execute();
                                    }
                                    Logger2.instance.debug("CoBrowseManager", StringUtils.newMessage("CoBrowse intercepted!! ").append(dialogData2.metaData.sessionState).append("  dialog.metaDataLastUpdateTs: ").append(dialogData2.metaDataLastUpdateTs).append("   dialogId: ").append(metaData.dialogId).append("  getAutomaticMessageKey: ").append(metaData.getAutomaticMessageKey()).toString());
                                    // BROADCAST_COBROWSE_RECEIVED carries the cobrowse and main
                                    // dialog ids, brand, agent, session state, automatic message
                                    // key and the newMessages flag.
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("dialogId", metaData.dialogId);
                                    bundle2.putString("brandId", str5);
                                    bundle2.putString("agentId", ((String[]) conversationInfo2.conversationDetails.participants.i)[0]);
                                    bundle2.putString("sessionState", metaData.sessionState);
                                    bundle2.putString("automaticMessageKey", metaData.getAutomaticMessageKey());
                                    bundle2.putBoolean("newMessages", atomicBoolean.get());
                                    bundle2.putString("mainDialogId", dialog.dialogId);
                                    ResourceUtils.sendBroadcast("BROADCAST_COBROWSE_RECEIVED", bundle2);
                                }
                            }
                            else {
                                Logger2.instance.error("CoBrowseManager", 346, "main dialog missing or closed");
                            }
                        }
                    }
                }
            }
            // Sorted with ConversationData's own ordering. shouldRemove reads element 0 of this
            // order as the end of its history window.
            Collections.sort(arrayList);
        }
        return arrayList;
    }

    /**
     * Applies the UMS list and the optional INCA list for brandId. When fetchingHistory is set, it
     * hands them to FetchConversationManager and then saves the update time. Otherwise each
     * conversation goes through updateConversation, a DialogLoader run follows, and an empty UMS
     * list clears the brand's dialogs; on that path umsConversations has to be non-null because it
     * is iterated without a check.
     */
    public final void fetchConversations(List umsConversations, List incaConversations)
    {
        String brandId = this.brandId;
        if (brandId != null && this.connection.mainClientProperties.getConnection(brandId) != null)
        {
            if (this.fetchingHistory)
            {
                Logger2.instance.debug("ExConversationChangeNotificationResponseHandler", StringUtils.newMessage("Start FetchConversationManager - Got ").append(this.numUpdatedConversations).append(" conversations").toString());
                FetchConversationManager fetchConversationManager = new FetchConversationManager(this.connection);
                String brandId2 = this.brandId;
                int size;
                // When both lists are null or empty, the connection's fetching-history flag is set
                // from NetworkAndKeyHelper.m(), the opposite value goes into the conversation
                // flag, and a visibility update is scheduled. The flag update happens while
                // holding the clientProperties lock.
                if (fetchConversationManager.isNullOrEmpty(umsConversations) && fetchConversationManager.isNullOrEmpty(incaConversations))
                {
                    ClientProperties clientProperties = fetchConversationManager.context.mainClientProperties;
                    synchronized (clientProperties)
                    {
                        BrandConnection connection = clientProperties.getConnection(brandId2);
                        if (connection != null)
                        {
                            boolean m = com.google.android.material.bottomappbar.NetworkAndKeyHelper.m();
                            connection.setFetchingHistory(m);
                            fetchConversationManager.context.conversationStore.setConversationFlag(brandId2, !m);
                        }
                    }
                    fetchConversationManager.context.chatStore.scheduleVisibilityUpdate(true);
                }
                else
                {
                    // i counts conversations across both lists, capped at 2; only that many bring
                    // their messages. Example: 3 UMS and 1 INCA conversations give i = 2 and a
                    // queue of capacity 4. Indexes 0 and 1 then fetch messages, while indexes 2
                    // and 3 only save the conversation.
                    int size2 = fetchConversationManager.isNullOrEmpty(umsConversations) ? 0 : umsConversations.size();
                    if (!fetchConversationManager.isNullOrEmpty(incaConversations)) {
                        size = incaConversations.size();
                    }
                    else {
                        size = 0;
                    }
                    int i = size2 + size;
                    if (i >= 2) {
                        i = 2;
                    }
                    fetchConversationManager.fetchState = i;
                    if (i > 0)
                    {
                        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(i * 2);
                        // The queue is recorded as unfinished, keyed by its hashCode, before
                        // runInBackground receives it together with the brand and the count.
                        fetchConversationManager.finishedQueues.put(arrayBlockingQueue.hashCode(), Boolean.FALSE);
                        fetchConversationManager.runInBackground(brandId2, i, arrayBlockingQueue, true, true);
                        int i2;
                        if (umsConversations != null)
                        {
                            Iterator it = umsConversations.iterator();
                            i2 = 0;
                            while (it.hasNext())
                            {
                                ConversationData conversationData = (ConversationData) it.next();
                                // A closed UMS conversation is skipped when INCA also lists it and
                                // getDialogStatus for its end time returns 2. Skipped entries do
                                // not consume an index, so the next processed conversation can
                                // still fetch messages.
                                if (conversationData.state == CloseReason2.CLOSE)
                                {
                                    boolean z = false;
                                    if (incaConversations != null)
                                    {
                                        Iterator it2 = incaConversations.iterator();
                                        while (true)
                                        {
                                            if (!it2.hasNext())
                                            {
                                                Logger2 logger2 = Logger2.instance;
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("isConversationPresentInHistory: UMS conversation ");
                                                sb.append(conversationData.conversationId);
                                                sb.append(" is missing from INCA conversations list. Fetch it from UMS.");
                                                logger2.info("FetchConversationManager", sb.toString());
                                                break;
                                            }
                                            else if (((ConversationData) it2.next()).conversationId.equals(conversationData.conversationId))
                                            {
                                                z = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (z && fetchConversationManager.context.conversationStore.getDialogStatus(conversationData.endTimestamp) == 2)
                                    {
                                        continue;
                                    }
                                }
                                // i2 is one running index shared by both lists, with INCA
                                // continuing after UMS, so only the first i processed
                                // conversations bring messages. The last argument matches the log
                                // label: 1 for UMS, 2 for INCA.
                                boolean z2 = i2 < i;
                                StringBuilder sb = new StringBuilder();
                                sb.append("Saving conversation #");
                                sb.append(i2);
                                sb.append(" source: UMS. bringing messages: ");
                                sb.append(z2);
                                Logger2.instance.debug("FetchConversationManager", sb.toString());
                                fetchConversationManager.processConversation(conversationData, z2, arrayBlockingQueue, i2, 1);
                                i2++;
                            }
                        }
                        else
                        {
                            i2 = 0;
                        }
                        if (incaConversations != null)
                        {
                            Iterator it3 = incaConversations.iterator();
                            while (it3.hasNext())
                            {
                                ConversationData conversationData2 = (ConversationData) it3.next();
                                boolean z3 = i2 < i;
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("Saving conversation #");
                                sb2.append(i2);
                                sb2.append(" source: INCA. bringing messages: ");
                                sb2.append(z3);
                                Logger2.instance.debug("FetchConversationManager", sb2.toString());
                                fetchConversationManager.processConversation(conversationData2, z3, arrayBlockingQueue, i2, 2);
                                i2++;
                            }
                        }
                        Logger2.instance.debug("FetchConversationManager", "Finished updating conversations in DB. waiting for query messages responses (if there is))");
                    }
                    else
                    {
                        Iterator it4 = umsConversations.iterator();
                        int i6 = 0;
                        while (it4.hasNext())
                        {
                            ConversationData conversationData3 = (ConversationData) it4.next();
                            fetchConversationManager.processConversation(conversationData3, false, null, i6, 1);
                            i6++;
                        }
                        Iterator it5 = incaConversations.iterator();
                        while (it5.hasNext())
                        {
                            ConversationData conversationData4 = (ConversationData) it5.next();
                            fetchConversationManager.processConversation(conversationData4, false, null, i6, 2);
                            i6++;
                        }
                        Observable observable = new Observable(Constants.DEFAULT_TYPE);
                        observable.onSuccess = new DelayedPost(fetchConversationManager, brandId2, 22);
                        observable.execute();
                    }
                }
                // Saved as soon as the manager has been started, not when its background work
                // finishes.
                saveLastNotificationUpdate();
            }
            else
            {
                Logger2.instance.debug("ExConversationChangeNotificationResponseHandler", StringUtils.newMessage("Start updateConversations - Got ").append(this.numUpdatedConversations).append(" conversations").toString());
                // With no updated conversations, onConversationCompleted is called once directly.
                // The counter drops to -1 and the completion logic still runs.
                if (this.numUpdatedConversations == 0)
                {
                    onConversationCompleted();
                }
                else
                {
                    // incaConversations may be null on this path, because shouldRemove passes null
                    // for it.
                    Iterator it6 = umsConversations.iterator();
                    while (it6.hasNext())
                    {
                        ConversationData conversationData5 = (ConversationData) it6.next();
                        updateConversation(conversationData5);
                    }
                    if (incaConversations != null)
                    {
                        Iterator it7 = incaConversations.iterator();
                        while (it7.hasNext())
                        {
                            ConversationData conversationData6 = (ConversationData) it7.next();
                            updateConversation(conversationData6);
                        }
                    }
                }
                DialogStore dialogStore = ((MainComponent) AppContainer.getInstance().target).dialogStore;
                String brandId3 = this.brandId;
                // After the updates, the brand's dialogs are loaded through DialogLoader with
                // argument 2, and ConversationEventHandler handles failure.
                Observable observable2 = new Observable(new DialogLoader(dialogStore, brandId3, 2));
                observable2.onFailure = new ConversationEventHandler(this, 2);
                observable2.execute();
                // When the UMS list is empty, the brand's dialogs are cleared from the
                // conversation store.
                if (umsConversations.size() == 0)
                {
                    ((MainComponent) AppContainer.getInstance().target).conversationStore.clearDialogs(this.brandId);
                }
            }
            return;
        }
        Logger2.instance.warning("ExConversationChangeNotificationResponseHandler", StringUtils.newMessage("fetchHistoryMessages: Cannot get connection for brand ").append(this.brandId).append(". Exit handle").toString());
    }

    /**
     * Swaps local placeholder records for the server's. It deletes the TEMP_CONVERSATION row;
     * then, if a TEMP_DIALOG exists, it rewrites that dialog with the server state, start time,
     * ids, TTR type, request id and agent and stores it again. Messages queued on that dialog are
     * then given the new ids, sent over the socket, and their stored rows updated. Without a
     * TEMP_DIALOG it returns right after the row delete.
     */
    public final void replaceTempDialog(ConversationData conversationData)
    {
        DbTable dbTable = this.connection.conversationStore;
        new Handler(Looper.getMainLooper());
        dbTable.database.delete("conversation_id=?", new String[] {"TEMP_CONVERSATION"});
        Logger2 logger2 = Logger2.instance;
        logger2.debug("AmsConversations", "Finished removing temp conversation");
        DialogStore dialogStore = this.connection.dialogStore;
        ResponseWrapper dialogById = dialogStore.getDialogById("TEMP_DIALOG");
        Observable observable = null;
        if (dialogById != null)
        {
            FlowCodes.concatAndLog("Removing temp dialog Id: TEMP_DIALOG target Id: ", conversationData.key, logger2, "AmsDialogs");
            ResponseWrapper responseWrapper = dialogStore.activeDialog;
            // An active dialog pointing at the placeholder is cleared, so the old id is no longer
            // used as the active one.
            if (responseWrapper != null && responseWrapper.dialogId.equals("TEMP_DIALOG"))
            {
                logger2.debugFlow("AmsDialogs", 1, StringUtils.newMessage("removeDialog: Cleaning active dialog: ").append(dialogStore.activeDialog.dialogId).toString());
                dialogStore.activeDialog = null;
            }
            // The entry is removed under its old key before its id changes; putDialog then adds it
            // back under the new id.
            dialogStore.dialogsById.remove("TEMP_DIALOG");
            dialogById.setState(DialogStatus.fromConversationState(conversationData.state));
            dialogById.startTimestamp = conversationData.startTimestamp;
            DialogData[] dialogDataArr = conversationData.dialogs;
            // Example: a conversation whose first dialog has id d1 gives the dialog id d1. Without
            // dialogs, the conversation id is used instead.
            if (dialogDataArr != null && dialogDataArr.length > 0 && dialogDataArr[0] != null) {
                dialogById.dialogId = dialogDataArr[0].dialogId;
            }
            else {
                dialogById.dialogId = conversationData.conversationId;
            }
            dialogById.conversationId = conversationData.conversationId;
            dialogById.setTtrType(conversationData.ttrType);
            dialogById.requestId = conversationData.requestId;
            dialogById.assignedAgentId = conversationData.getAssignedAgentId();
            dialogStore.putDialog(dialogById);
            observable = new Observable(new TaskDispatcher(dialogStore, dialogById, 9));
        }
        if (observable == null)
        {
            return;
        }
        // The dialog is read back from the observable built with TaskDispatcher and argument 9,
        // and its ids drive the message updates below.
        ResponseWrapper dialog2 = (ResponseWrapper) observable.getValue();
        String dialogId5 = dialog2.dialogId;
        String conversationId2 = dialog2.conversationId;
        ChatStore messageRepository = this.connection.chatStore;
        MessageTask messageTask = new MessageTask(messageRepository, dialogId5, 4);
        new Handler(Looper.getMainLooper());
        messageTask.execute();
        DialogStore dialogStore2 = this.connection.dialogStore;
        DialogStoreTask dialogStoreTask = new DialogStoreTask(dialogStore2, 1);
        new Handler(Looper.getMainLooper());
        dialogStoreTask.execute();
        logger2.debug("ExConversationChangeNotificationResponseHandler", "Finished updating messages with server id");
        // Each queued message is retargeted to the new dialog and conversation ids before it is
        // sent. Its stored row is then updated by request id with the server event id.
        for (SubscriptionMessage message : (ArrayList<SubscriptionMessage>) dialog2.messageBatch.messages)
        {
            Logger2 logger3 = Logger2.instance;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Finished updating messages with server id, message: ");
            sb3.append(logger3.maskValue(message));
            logger3.debug("ExConversationChangeNotificationResponseHandler", sb3.toString());
            message.dialogId = dialogId5;
            message.conversationId = conversationId2;
            SocketManager.getInstance().sendRequest(message);
            this.connection.chatStore.dbAccess.updateRowId((int) message.requestId, this.brandId, dialogId5, message.eventId);
        }
    }

    /**
     * Counts down numUpdatedConversations. Example: with 3 conversations, the third call leaves 0.
     * At or below zero it saves the update time, and if no message query is still counted it sets
     * the connection's fetching-history flag to true exactly when the brand has no dialogs,
     * marking the chat listener idle in that same case. That last step runs inside the
     * conversation store's lock.
     */
    public final void onConversationCompleted()
    {
        int i = this.numUpdatedConversations - 1;
        this.numUpdatedConversations = i;
        Logger2 logger2 = Logger2.instance;
        StringBuilder sb = new StringBuilder();
        sb.append("onHandleConversationCompleted, mNumOfUpdatedConversations = ");
        sb.append(this.numUpdatedConversations);
        sb.append(", queryMessageRequestCounter:");
        sb.append(this.queryMessageRequestCounter);
        logger2.debug("ExConversationChangeNotificationResponseHandler", sb.toString());
        if (i <= 0)
        {
            saveLastNotificationUpdate();
            if (this.queryMessageRequestCounter.get() == 0)
            {
                MainComponent mainComponent = this.connection;
                ClientProperties clientProperties = mainComponent.mainClientProperties;
                DbTable dbTable = mainComponent.conversationStore;
                synchronized (dbTable)
                {
                    boolean hasDialogs = this.connection.conversationStore.hasDialogs(this.brandId);
                    BrandConnection connection = clientProperties.getConnection(this.brandId);
                    if (connection != null)
                    {
                        connection.setFetchingHistory(!hasDialogs);
                    }
                    this.connection.chatStore.getListener().setIdle(this.numUpdatedConversations <= 0 && !hasDialogs);
                }
            }
        }
    }

    /**
     * Assigns the dialog's agent through dialogSaver, posts NewDialogTask to the main thread to
     * add the dialog to the store, then queries its unread messages. source is passed on to
     * queryUnreadMessages unchanged.
     */
    public final void processNewDialog(ResponseWrapper dialog, int source)
    {
        this.dialogSaver.setAssignees(dialog.dialogTargetId, new String[] {dialog.assignedAgentId}, 2, dialog.dialogId, true, true);
        DialogStore dialogStore = this.connection.dialogStore;
        ResourceUtils.postToMainThread(new NewDialogTask(dialogStore, dialog, 1));
        queryUnreadMessages(dialog, source);
    }

    /**
     * Sends a message query for the dialog and counts it in queryMessageRequestCounter. Source 1
     * builds a UMS QueryMessagesCommand from the dialog's last stored sequence and marks the
     * conversation pending; source 2 builds an INCA PreviewLoader from groupNameForPreview.
     * Dialogs with channel type 2 return early without being counted, and TaskCallbacks is
     * attached as the result handler before execute.
     */
    public final void queryUnreadMessages(ResponseWrapper dialog, int source)
    {
        if (dialog.channelType == 2) {
            Logger2.instance.debug("ExConversationChangeNotificationResponseHandler", "Skipping messages query for CoBrowse dialog");
            return;
        }
        Logger2 logger2 = Logger2.instance;
        StringBuilder sb = new StringBuilder();
        sb.append("There are some unread messages for conversationId ");
        sb.append(dialog.conversationId);
        sb.append(", dialogId: ");
        sb.append(dialog.dialogId);
        sb.append(" Current last message sequence in db = ");
        sb.append(dialog.lastSequence);
        logger2.debug("ExConversationChangeNotificationResponseHandler", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Sending request to query unread messages... newer than sequence: ");
        sb2.append(dialog.lastSequence);
        sb2.append(" source = ");
        sb2.append(FlowCodes.sourceName(source));
        logger2.debug("ExConversationChangeNotificationResponseHandler", sb2.toString());
        AbstractTransferCommand queryMessagesCommand = null;
        switch (source - 1) {
            case 0:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("queryMessages UMS: query for dialogId: ");
                sb3.append(dialog.dialogId);
                sb3.append(", conversationId: ");
                sb3.append(dialog.conversationId);
                logger2.debug("ExConversationChangeNotificationResponseHandler", sb3.toString());
                MainComponent mainComponent = this.connection;
                String str = this.brandId;
                String str2 = dialog.conversationId;
                queryMessagesCommand = new QueryMessagesCommand(mainComponent, str, str2, dialog.dialogId, dialog.lastSequence, true);
                mainComponent.conversationStore.setPendingConversation(str, str2);
                break;
            case 1:
                StringBuilder sb4 = new StringBuilder();
                sb4.append("queryMessages INCA: query for dialogId: ");
                sb4.append(dialog.dialogId);
                sb4.append(", conversationId: ");
                sb4.append(dialog.conversationId);
                logger2.debug("ExConversationChangeNotificationResponseHandler", sb4.toString());
                queryMessagesCommand = new PreviewLoader(this.connection, dialog.groupNameForPreview, dialog.conversationId, dialog.dialogId, true);
                break;
        }
        // The counter is raised before the command runs, so onConversationCompleted does not read
        // zero while this query is outstanding.
        this.queryMessageRequestCounter.incrementAndGet();
        queryMessagesCommand.setResult(new TaskCallbacks(this, 3));
        queryMessagesCommand.execute();
    }

    /**
     * Stamps the subscription's last update time with the current clock. It is called when the
     * countdown finishes, and on the history path right after the fetch starts.
     */
    public final void saveLastNotificationUpdate()
    {
        Logger2 logger2 = Logger2.instance;
        StringUtils.appendAndLog(StringUtils.newMessage("Saving last notification update for mSubscriptionId:"), this.subscriptionId, logger2, "ExConversationChangeNotificationResponseHandler");
        this.connection.mainClientProperties.setLastUpdateTime(this.subscriptionId, System.currentTimeMillis());
    }

    /**
     * Applies one conversation according to its state ordinal. Ordinal 0 closes it; ordinal 2
     * either creates it, promotes the local placeholder, or refreshes the active one; other
     * ordinals only reach the assignee step. At the end, the five consumer participant arrays are
     * assigned to the current dialog, or to the conversation when no dialog is current.
     */
    public final void updateConversation(ConversationData conversationData)
    {
        ResponseWrapper currentDialog = null;
        boolean z;
        int ordinal = conversationData.state.ordinal();
        // Close path: the first such call in this handler passes true to prepareCloseConversation,
        // and every later one passes false.
        if (ordinal == 0)
        {
            currentDialog = this.connection.dialogStore.getActiveOpenDialog();
            Logger2 logger2 = Logger2.instance;
            FlowCodes.appendIntAndLog(StringUtils.newMessage("Closing conversation : ").append(conversationData.conversationId).append(", firstClosedConversation = ").append(this.firstClosedConversation).append(", mNumCloseConversations = ").append(this.numClosedConversations).append(", mNumOpenConversations = "), this.numOpenConversations, logger2, "ExConversationChangeNotificationResponseHandler");
            if (this.firstClosedConversation)
            {
                this.firstClosedConversation = false;
                z = true;
            }
            else
            {
                z = false;
            }
            String assignedAgentId = conversationData.getAssignedAgentId();
            ArrayList arrayList = new ArrayList();
            DialogStore dialogStore = this.connection.dialogStore;
            // When the active open dialog belongs to this conversation, its entry in the dialog
            // map is set to CLOSE and activeDialog is cleared, so it no longer counts as open.
            ResponseWrapper activeOpenDialog = dialogStore.getActiveOpenDialog();
            if (activeOpenDialog != null && activeOpenDialog.conversationId.equals(conversationData.conversationId))
            {
                DialogStore dialogStore2 = this.connection.dialogStore;
                ResponseWrapper responseWrapper = dialogStore2.activeDialog;
                if (responseWrapper != null)
                {
                    ResponseWrapper activeEntry = dialogStore2.dialogsById.get(responseWrapper.dialogId);
                    if (activeEntry != null)
                    {
                        activeEntry.setState(DialogStatus.CLOSE);
                    }
                }
                dialogStore2.activeDialog = null;
            }
            // Dialogs built from the conversation are indexed by dialog id for the success and
            // failure handlers of the close.
            ArrayList createDialogs = DialogStore.createDialogs(conversationData);
            HashMap hashMap = new HashMap(createDialogs.size());
            Iterator it = createDialogs.iterator();
            while (it.hasNext())
            {
                ResponseWrapper responseWrapper2 = (ResponseWrapper) it.next();
                hashMap.put(responseWrapper2.dialogId, responseWrapper2);
            }
            // UpdateTask, ClosedDialogUpdateHandler and ConversationEventHandler are attached
            // before execute. The arrayList they receive starts empty.
            Observable observable = this.connection.conversationStore.prepareCloseConversation(conversationData, z);
            observable.onSuccess = new UpdateTask(this, conversationData, arrayList, hashMap, 5);
            observable.onFailure = new ClosedDialogUpdateHandler(this, arrayList, hashMap, assignedAgentId, conversationData, z);
            observable.task = new ConversationEventHandler(this, 0);
            observable.execute();
        }
        else if (ordinal == 2)
        {
            ResponseWrapper activeOpenDialog2 = this.connection.dialogStore.getActiveOpenDialog();
            ArrayList createDialogs2 = DialogStore.createDialogs(conversationData);
            // A conversation with no active open dialog, or a different one, is treated as new.
            if (activeOpenDialog2 == null || !conversationData.conversationId.equals(activeOpenDialog2.conversationId))
            {
                Logger2 logger2 = Logger2.instance;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("New conversation! id = ");
                sb2.append(conversationData.conversationId);
                sb2.append(", time = ");
                sb2.append(conversationData.startTimestamp);
                logger2.info("ExConversationChangeNotificationResponseHandler", sb2.toString());
                // A pending request id from the store's pool routes to the placeholder promotion
                // below. With none, the conversation is found or created directly from the data.
                Long l = this.connection.conversationStore.requestIds.pool.poll();
                if (l == null)
                {
                    Conversation findOrCreateConversation = this.connection.conversationStore.findOrCreateConversation(conversationData);
                    logger2.debug("ExConversationChangeNotificationResponseHandler", StringUtils.newMessage("We have new Current Dialog! ").append(findOrCreateConversation.conversationId).append(". Sending request to query messages and update assigned agent details").toString());
                    if (!TextUtils.isEmpty(conversationData.getAssignedAgentId()))
                    {
                        String assignedAgentId2 = conversationData.getAssignedAgentId();
                        // The assigned agent is recorded against the conversation id before its
                        // dialogs are processed.
                        this.conversationSaver.setAssignees(conversationData.key, new String[] {assignedAgentId2}, 2, findOrCreateConversation.conversationId, true, true);
                    }
                    ArrayList createDialogs3 = DialogStore.createDialogs(conversationData);
                    if (!createDialogs3.isEmpty())
                    {
                        Iterator it2 = createDialogs3.iterator();
                        while (true)
                        {
                            if (!it2.hasNext())
                            {
                                break;
                            }
                            ResponseWrapper responseWrapper3 = (ResponseWrapper) it2.next();
                            // Each dialog is stored and queried with the conversation's
                            // dataVersion as the source; the open one, if any, becomes the active
                            // dialog.
                            processNewDialog(responseWrapper3, conversationData.dataVersion);
                        }
                        ResponseWrapper openDialog = DialogStore.getOpenDialog(createDialogs3);
                        if (openDialog != null)
                        {
                            this.connection.dialogStore.setActiveDialog(openDialog);
                            activeOpenDialog2 = openDialog;
                        }
                    }
                    else
                    {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("Conversation data has no dialogs!  conversationData: ");
                        sb3.append(logger2.maskValue(conversationData));
                        logger2.error("ExConversationChangeNotificationResponseHandler", 193, sb3.toString());
                    }
                    // TTR is recomputed from the TTR millis, update time and last server sequence,
                    // then announced. Listeners then receive an LPConversationData with h cleared.
                    long computeTtr = this.conversationSaver.computeTtr(conversationData.key, conversationData.ttrMillis, conversationData.updatedTimestamp, conversationData.lastServerSequence);
                    this.conversationSaver.notifyTtr(conversationData.ttrType, computeTtr, conversationData.key);
                    LPConversationData lPConversationData = new LPConversationData(conversationData.conversationId);
                    lPConversationData.h = null;
                    this.connection.eventNotifier.notifyConversation(lPConversationData);
                }
                else
                {
                    // tmp carries only what the placeholder rewrite needs: request id, server
                    // conversation id, key, TTR type and OPEN state. Its start time is the first
                    // dialog's creation time when that dialog is present.
                    ConversationData tmp = new ConversationData();
                    tmp.requestId = l;
                    tmp.conversationId = conversationData.conversationId;
                    tmp.key = conversationData.key;
                    tmp.ttrType = conversationData.ttrType;
                    tmp.state = CloseReason2.OPEN;
                    DialogData[] dialogDataArr = conversationData.dialogs;
                    if (dialogDataArr[0] != null)
                    {
                        tmp.startTimestamp = dialogDataArr[0].creationTs;
                    }
                    StringUtils.appendAndLog(StringUtils.newMessage("new conversation created. "), tmp.conversationId, logger2, "ExConversationChangeNotificationResponseHandler");
                    ConversationStore conversationStore = this.connection.conversationStore;
                    // The placeholder is looked up by id, then by scanning the target map. A hit
                    // found by the scan is put back into the id map.
                    Conversation tempConversation = conversationStore.conversationsById.get("TEMP_CONVERSATION");
                    if (tempConversation == null)
                    {
                        // fall back to searching the target-id cache for the temporary conversation
                        Iterator it = conversationStore.conversationsByTarget.entrySet().iterator();
                        while (it.hasNext())
                        {
                            Conversation value = (Conversation) ((Map.Entry) it.next()).getValue();
                            if ("TEMP_CONVERSATION".equals(value.conversationId))
                            {
                                conversationStore.conversationsById.put("TEMP_CONVERSATION", value);
                                tempConversation = value;
                                break;
                            }
                        }
                    }
                    Observable saveAndUpdate;
                    if (tempConversation == null)
                    {
                        saveAndUpdate = null;
                    }
                    else
                    {
                        // The placeholder is removed from both maps under its old ids, rewritten
                        // with tmp's state, TTR type, request id and conversation id, and put back
                        // under the target key.
                        String targetId = tmp.key;
                        Conversation byTarget = conversationStore.conversationsByTarget.get(targetId);
                        if (byTarget != null && byTarget.conversationId.equals("TEMP_CONVERSATION"))
                        {
                            conversationStore.conversationsByTarget.remove(targetId);
                        }
                        conversationStore.conversationsById.remove("TEMP_CONVERSATION");
                        FlowCodes.concatAndLog("Removing temp conversation Id: TEMP_CONVERSATION targetId: ", targetId, Logger2.instance, "AmsConversations");
                        tempConversation.state = tmp.state;
                        tempConversation.setTtrType(tmp.ttrType);
                        tempConversation.requestId = tmp.requestId;
                        tempConversation.conversationId = tmp.conversationId;
                        conversationStore.putConversation(tmp.key, tempConversation);
                        conversationStore.onConversationUpdated(tempConversation);
                        saveAndUpdate = new Observable(new TaskDispatcher(conversationStore, tempConversation, 8));
                    }
                    // A failed save of the rewritten conversation is handled by TaskDispatcher
                    // with tmp. When no placeholder existed, replaceTempDialog runs directly.
                    if (saveAndUpdate != null)
                    {
                        saveAndUpdate.onFailure = new TaskDispatcher(this, tmp, 16);
                        saveAndUpdate.execute();
                    }
                    else
                    {
                        replaceTempDialog(tmp);
                    }
                    LPConversationData lPConversationData2 = new LPConversationData(tmp.conversationId);
                    lPConversationData2.h = null;
                    this.connection.eventNotifier.notifyConversation(lPConversationData2);
                }
            }
            else
            {
                // Same conversation: each server dialog is compared with the stored one. An
                // unknown dialog in OPEN state, or a known dialog whose state changed to ordinal
                // 2, becomes the current dialog, with the last one winning and extras logged as
                // errors. A known dialog changed to ordinal 0 is closed, unless it is already
                // closed or has channel type 2.
                for (ResponseWrapper dialogEntry : (ArrayList<ResponseWrapper>) createDialogs2)
                {
                    DialogStatus dialogStatus = dialogEntry.state;

                    ResponseWrapper dialog = this.connection.dialogStore.getDialogById(dialogEntry.dialogId);
                    if (dialog == null && dialogStatus == DialogStatus.OPEN)
                    {
                        if (currentDialog != null) {
                            Logger2.instance.error("ExConversationChangeNotificationResponseHandler", 190, "Can't be! There are too many open dialogs in the same conversation");
                        }
                        currentDialog = dialogEntry;
                    }
                    if (dialog != null && dialog.state != dialogStatus)
                    {
                        int ordinal2 = dialogStatus.ordinal();
                        if (ordinal2 != 0)
                        {
                            if (ordinal2 != 2)
                            {
                                Logger2 logger22 = Logger2.instance;
                                StringBuilder sb5 = new StringBuilder();
                                sb5.append("This scenario can't occur! conversation data: ");
                                sb5.append(logger22.maskValue(conversationData));
                                logger22.error("ExConversationChangeNotificationResponseHandler", 192, sb5.toString());
                            }
                            else
                            {
                                if (currentDialog != null) {
                                    Logger2.instance.error("ExConversationChangeNotificationResponseHandler", 191, "Can't be! There are too many open dialogs in the same conversation");
                                }
                                currentDialog = dialogEntry;
                            }
                        }
                        else
                        {
                            // updateClosedDialog's flag is true once any closed conversation has
                            // already gone through updateConversation.
                            boolean z2 = !this.firstClosedConversation;
                            if (!dialogEntry.isClosed() && dialogEntry.channelType != 2)
                            {
                                String assignedAgentId3 = dialogEntry.assignedAgentId;
                                Observable updateClosedDialog = this.connection.dialogStore.updateClosedDialog(conversationData, dialogEntry, z2);
                                updateClosedDialog.onSuccess = new TwoArgumentTask(this, conversationData, dialogEntry, 18);
                                updateClosedDialog.onFailure = new DialogCloseCallback(this, dialogEntry, assignedAgentId3, conversationData);
                                updateClosedDialog.task = new ConversationEventHandler(this, 1);
                                updateClosedDialog.execute();
                            }
                            else
                            {
                                Logger2.instance.error("ExConversationChangeNotificationResponseHandler", 194, "Cannot close a closed dialog");
                            }
                        }
                    }
                }
                // A current dialog whose channel type matches 2 is stored as CLOSE, but it is
                // still processed and made active.
                if (currentDialog != null)
                {
                    if (CalendarTypeUtils.matches(currentDialog.channelType, 2)) {
                        currentDialog.setState(DialogStatus.CLOSE);
                    }
                    processNewDialog(currentDialog, conversationData.dataVersion);
                    this.connection.dialogStore.setActiveDialog(currentDialog);
                }
                Logger2 logger22 = Logger2.instance;
                StringUtils.appendAndLog(StringUtils.newMessage("Updating current conversation TTR In DB . conversation id = "), conversationData.conversationId, logger22, "ExConversationChangeNotificationResponseHandler");
                // Queries unread messages and reconciles the assigned agent for the active open
                // dialog.
                queryUnreadMessages(activeOpenDialog2, conversationData.dataVersion);
                updateAssignedAgent(conversationData, activeOpenDialog2);
                ConversationStore conversationStore2 = this.connection.conversationStore;
                // Each changed field is copied onto the cached conversation and also recorded in
                // ContentValues; a database update is posted only if at least one field changed.
                // Example: only the TTR type changed, to ordinal 3, so startTtrTimer runs and the
                // update holds just ttr_type = 3. Ordinal 1 resets the timer instead.
                Conversation conversation = conversationStore2.getConversation(conversationData.key);
                ContentValues contentValues = new ContentValues();
                CloseReason2 closeReason22 = conversation.state;
                CloseReason2 closeReason2 = conversationData.state;
                if (closeReason22 != closeReason2) {
                    // A null state is stored as -1.
                    int i = -1;
                    conversation.state = closeReason2;
                    if (closeReason2 != null) {
                        i = closeReason2.ordinal();
                    }
                    contentValues.put("state", Integer.valueOf(i));
                }
                if (conversation.ttrType != conversationData.ttrType)
                {
                    conversation.setTtrType(conversationData.ttrType);
                    int ordinal2 = conversationData.ttrType.ordinal();
                    if (ordinal2 == 1)
                    {
                        conversationStore2.mainComponent.eventNotifier.resetTtrTimer();
                    }
                    else if (ordinal2 == 3)
                    {
                        conversationStore2.mainComponent.eventNotifier.startTtrTimer();
                    }
                    contentValues.put("ttr_type", Integer.valueOf(conversationData.ttrType.ordinal()));
                }
                if (conversation.requestId != conversationData.requestId)
                {
                    long l2 = conversationData.requestId;
                    conversation.requestId = l2;
                    contentValues.put("request_id", Long.valueOf(l2));
                }
                String str = conversation.conversationId;
                if (!TextUtils.equals(str, conversationData.conversationId))
                {
                    String str2 = conversationData.conversationId;
                    conversation.conversationId = str2;
                    contentValues.put("conversation_id", str2);
                }
                // Any nonzero unread count is reset to 0, and a broadcast reports the change for
                // the conversation's target id.
                if (conversation.unreadMsgCount != 0)
                {
                    conversation.unreadMsgCount = 0;
                    contentValues.put("unread_msg_count", Integer.valueOf(0));
                    Bundle bundle = new Bundle();
                    bundle.putString("CONVERSATION_TARGET_ID", conversation.targetId);
                    Logger2.instance.debug("AmsConversations", "Sending Conversation update with : " + bundle);
                    ResourceUtils.sendBroadcast("BROADCAST_UPDATE_UNREAD_MSG", bundle);
                }
                long j = conversation.startTimestamp;
                long j2 = conversationData.startTimestamp;
                if (j != j2)
                {
                    conversation.startTimestamp = j2;
                    contentValues.put("start_timestamp", Long.valueOf(j2));
                }
                if (contentValues.size() > 0)
                {
                    ResourceUtils.postToMainThread(new UpdateTask(conversationStore2, contentValues, conversationData, conversation, 2));
                }
                // The same field-by-field diff runs for each server dialog already in the store;
                // unknown dialogs are skipped. A dialog update also writes dialog_id and
                // dialog_type, and its request id is taken from the conversation.
                DialogStore dialogStore3 = this.connection.dialogStore;
                Iterator it3 = DialogStore.createDialogs(conversationData).iterator();
                while (it3.hasNext())
                {
                    ResponseWrapper responseWrapper4 = (ResponseWrapper) it3.next();
                    ResponseWrapper dialog2 = dialogStore3.getDialogById(responseWrapper4.dialogId);
                    if (dialog2 == null)
                    {
                        continue;
                    }
                    ContentValues contentValues2 = new ContentValues();
                    DialogStatus dialogStatus2 = responseWrapper4.state;
                    if (dialog2.state != dialogStatus2)
                    {
                        dialog2.setState(dialogStatus2);
                        contentValues2.put("state", Integer.valueOf(dialogStatus2 != null ? dialogStatus2.ordinal() : -1));
                    }
                    if (dialog2.ttrType != responseWrapper4.ttrType)
                    {
                        dialog2.setTtrType(responseWrapper4.ttrType);
                        int ordinal4 = responseWrapper4.ttrType.ordinal();
                        if (ordinal4 == 1)
                        {
                            dialogStore3.services.eventNotifier.resetTtrTimer();
                        }
                        else if (ordinal4 == 3)
                        {
                            dialogStore3.services.eventNotifier.startTtrTimer();
                        }
                        contentValues2.put("ttr_type", Integer.valueOf(responseWrapper4.ttrType.ordinal()));
                    }
                    if (dialog2.requestId != conversationData.requestId)
                    {
                        long j3 = conversationData.requestId;
                        dialog2.requestId = j3;
                        contentValues2.put("request_id", Long.valueOf(j3));
                    }
                    String str3 = dialog2.conversationId;
                    if (!TextUtils.equals(str3, responseWrapper4.conversationId))
                    {
                        String str4 = responseWrapper4.conversationId;
                        dialog2.conversationId = str4;
                        contentValues2.put("conversation_id", str4);
                    }
                    String assignedAgentId2 = responseWrapper4.assignedAgentId;
                    if (!TextUtils.equals(dialog2.assignedAgentId, assignedAgentId2))
                    {
                        dialog2.assignedAgentId = assignedAgentId2;
                        contentValues2.put("assigned_agent_id", assignedAgentId2);
                    }
                    // A changed unread count broadcasts BROADCAST_UPDATE_DIALOG_UNREAD_MSG with
                    // the dialog's target id.
                    int i3 = dialog2.unreadCount;
                    int i4 = responseWrapper4.unreadCount;
                    if (i3 != i4)
                    {
                        dialog2.unreadCount = i4;
                        contentValues2.put("unread_msg_count", Integer.valueOf(responseWrapper4.unreadCount));
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("KEY_DIALOG_TARGET_ID", dialog2.dialogTargetId);
                        Logger2.instance.debug("AmsDialogs", "Sending dialog update with : " + bundle2);
                        ResourceUtils.sendBroadcast("BROADCAST_UPDATE_DIALOG_UNREAD_MSG", bundle2);
                    }
                    long j4 = dialog2.startTimestamp;
                    long j5 = responseWrapper4.startTimestamp;
                    if (j4 != j5)
                    {
                        dialog2.startTimestamp = j5;
                        contentValues2.put("start_timestamp", Long.valueOf(responseWrapper4.startTimestamp));
                    }
                    if (contentValues2.size() > 0)
                    {
                        String dialogId2 = dialog2.dialogId;
                        contentValues2.put("dialog_id", dialogId2);
                        contentValues2.put("dialog_type", EnumText.dialogTypeName(dialog2.dialogType));
                        ResourceUtils.postToMainThread(new UpdateTask(dialogStore3, contentValues2, dialogId2, dialog2, 3));
                    }
                }
                // TTR is recomputed and announced for the conversation after the dialog updates.
                long computeTtr2 = this.conversationSaver.computeTtr(conversationData.key, conversationData.ttrMillis, conversationData.updatedTimestamp, conversationData.lastServerSequence);
                this.conversationSaver.notifyTtr(conversationData.ttrType, computeTtr2, conversationData.key);
            }
            // From here on, the active open dialog (possibly replaced above) is the current
            // dialog, overriding any dialog picked in the loop.
            currentDialog = activeOpenDialog2;
        }
        // The close path and unmatched ordinals fall back to whichever dialog is now active and
        // open.
        if (currentDialog == null)
        {
            currentDialog = this.connection.dialogStore.getActiveOpenDialog();
        }
        if (currentDialog != null)
        {
            String dialogId = currentDialog.dialogId;
            // The consumer arrays are assigned with role argument 2, except m, which uses 3.
            // Unlike the agent assignments, the last flag here is false.
            this.dialogSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.i, 2, dialogId, true, false);
            this.dialogSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.j, 2, dialogId, true, false);
            this.dialogSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.k, 2, dialogId, true, false);
            this.dialogSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.l, 2, dialogId, true, false);
            this.dialogSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.m, 3, dialogId, true, false);
            return;
        }
        String conversationId2 = conversationData.conversationId;
        this.conversationSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.i, 2, conversationId2, true, false);
        this.conversationSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.j, 2, conversationId2, true, false);
        this.conversationSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.k, 2, conversationId2, true, false);
        this.conversationSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.l, 2, conversationId2, true, false);
        this.conversationSaver.setAssignees(conversationData.key, (String[]) conversationData.consumer.m, 3, conversationId2, true, false);
    }

    /**
     * Compares the conversation's agent with the dialog's and reassigns through dialogSaver only
     * when they differ: one side empty and the other not, or both non-null and unequal. Example:
     * the dialog has an agent and the conversation reports an empty one, so the change is logged
     * as cleared and setAssignees receives a one-element array holding null. Null on one side and
     * an empty string on the other counts as no change.
     */
    public final void updateAssignedAgent(ConversationData conversationData, ResponseWrapper dialog)
    {
        boolean z;
        if ((TextUtils.isEmpty(conversationData.getAssignedAgentId()) && !TextUtils.isEmpty(dialog.assignedAgentId)) || (!TextUtils.isEmpty(conversationData.getAssignedAgentId()) && TextUtils.isEmpty(dialog.assignedAgentId)) || (dialog.assignedAgentId != null && conversationData.getAssignedAgentId() != null && !dialog.assignedAgentId.equals(conversationData.getAssignedAgentId())))
        {
            z = true;
        }
        else
        {
            z = false;
        }
        if (z)
        {
            String assignedAgentId = conversationData.getAssignedAgentId();
            if (TextUtils.isEmpty(assignedAgentId))
            {
                Logger2 logger2 = Logger2.instance;
                StringBuilder sb = new StringBuilder();
                sb.append("Assigned agent for conversation ");
                sb.append(conversationData.conversationId);
                sb.append(" was cleared");
                logger2.info("ExConversationChangeNotificationResponseHandler", sb.toString());
                assignedAgentId = null;
            }
            else
            {
                Logger2 logger22 = Logger2.instance;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("new Assigned agent for conversation ");
                sb2.append(conversationData.conversationId);
                logger22.info("ExConversationChangeNotificationResponseHandler", sb2.toString());
            }
            this.dialogSaver.setAssignees(conversationData.key, new String[] {assignedAgentId}, 2, dialog.dialogId, true, true);
        }
    }
}
