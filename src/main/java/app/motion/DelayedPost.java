/*
 * Runs one of many small deferred actions, chosen by an integer id, against a target object and
 * one argument, so that all of them fit one Runnable type. The constructor only stores the three
 * values. run() casts target and arg to the types that id expects and performs that action once.
 * The actions include view tagging, font and job callbacks, chat list updates, socket connects,
 * database writes followed by broadcasts, keyboard focus and a particle burst. If an id is paired
 * with objects of the wrong types, run() throws ClassCastException when it executes, not when the
 * instance is built.
 */
package app.motion;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import chat.consumer.view.AgentJoinRequestViewHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.api.ChatViewCallbacks;
import app.data.MessageData;
import app.messaging.commands.GetUnreadCountCommand;
import app.messaging.commands.SendReadAckCommand;
import compat.ColorResolver;
import components.DeferredProvider;
import components.LazyValueSet;
import app.config.ConnectionConfig;
import app.conversation3.ConversationFragment;
import app.database.ChatDatabase;
import app.database.Observable;
import deferred.DeferredHandler;
import app.conversation.FetchConversationManager;
import app.chat.commands.QueryMessagesCommand;
import app.infra.SdkInfra;
import javax.inject.Provider;
import app.linkpreview.CompletionTracker;
import app.linkpreview.DispatchQueue;
import app.linkpreview.FormatVersion;
import app.linkpreview.MessageHandler;
import loading.PreviewLoader;
import app.callbacks.Logger2;
import app.chat.ui.LoadingState;
import app.chat.ui.MessagesAsListLoader;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.core.QueryErrorType;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.ParticleSystem;
import app.permissions2.PermissionType;
import app.enter.PreviewLoadCallback;
import registration.RegaPhoneFragment;
import registration.RegistrationPasswordFragment;
import app.socket.SocketState;
import app.socket.SocketStateSetter;
import app.socket.SocketWrapper;
import app.config2.DynamicHolder;
import app.messages.ChatMessage;
import app.messages.ChatStore;
import app.messages.ConsumerIdTask;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.ConversationStore;
import app.messages.CallInfo;
import app.messages.MessageItem;
import app.messages.MessageState;
import app.messages.User;
import app.messages.UserTable;
import checks.Preconditions2;
import app.core.TaskState;
import app.text.StringUtils;
import app.util.EnumText;
import app.dimens.BoolResources;
import messaging.ui.ColorResources;
import app.dimens.ImageResIds;
import app.dimens.IntegerResIds;
import app.dimens.StringResources;
import styling.ResourceUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * All three fields are final, so a posted instance always runs the same action on the same target
 * and argument.
 */
public final class DelayedPost implements Runnable {
    public final Object arg;
    public final int taskId;
    public final Object target;

    public DelayedPost(Object target, Object arg, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Ids 0 to 4 and 6 to 28 have their own branch. Every other value, 5 and negatives
        // included, runs the default branch, which expects a StartPlayingActivity target and an
        // int[] argument.
        switch (this.taskId) {
            case 0:
                ViewTagTransition viewTransition = (ViewTagTransition) this.target;
                View[] views = (View[]) this.arg;
                // Either pass can be turned off with -1, and both may run. When both ids are set,
                // every view first gets a nanoTime stamp under setsTagId and then has its
                // clearsTagId tag set to null. An empty array makes both loops do nothing.
                if (viewTransition.setsTagId != -1) {
                    int length = views.length;
                    int i = 0;
                    while (i < length) {
                        views[i].setTag(viewTransition.setsTagId, Long.valueOf(System.nanoTime()));
                        i++;
                    }
                }
                if (viewTransition.clearsTagId != -1) {
                    int length2 = views.length;
                    int j = 0;
                    while (j < length2) {
                        views[j].setTag(viewTransition.clearsTagId, null);
                        j++;
                    }
                    return;
                }
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.arg);
                return;
            case 2:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.arg;
                int schedulerValue = JobInfoSchedulerService.b;
                // Reports the job as done with needsReschedule false, so the scheduler does not
                // retry it.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 3:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                Provider provider = (Provider) this.arg;
                // Only the first provider is accepted. The delegate still holds the EMPTY marker
                // until then, so a second call finds a real delegate and throws. Taking and
                // clearing the handler and setting the delegate happen under the lock; the handler
                // then runs outside the lock with the new provider.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    DeferredHandler handler;
                    synchronized (deferredProvider) {
                        handler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    handler.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 4:
                LazyValueSet lazyValueSet = (LazyValueSet) this.target;
                Provider pendingProvider = (Provider) this.arg;
                // Under the set's lock, a provider either waits in pendingProviders while values
                // is still null, or is resolved at once with get() and its value added. A provider
                // added before values exists is therefore kept, not lost.
                synchronized (lazyValueSet) {
                    if (lazyValueSet.values == null) {
                        lazyValueSet.pendingProviders.add(pendingProvider);
                    } else {
                        lazyValueSet.values.add(pendingProvider.get());
                    }
                }
                return;
            case 6:
                Observable observable = (Observable) this.target;
                Object result = this.arg;
                // Delivers the argument to the observable's callback unchanged, null included.
                observable.callback.onResult(result);
                return;
            case 7:
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                String text = (String) this.arg;
                int defaultValue = ConversationFragment.DEFAULT_INT_VALUE;
                conversationFragment.updateWithText(text);
                return;
            case 8:
                MessagesAsListLoader messagesAsListLoader = (MessagesAsListLoader) this.target;
                MessageItem messageItem = (MessageItem) this.arg;
                // Walks from the last item down to index 1. It updates only the first
                // welcome-dialog item with sequence -4 that it finds.
                for (int index = messagesAsListLoader.items.size() - 1; index > 0; index--) {
                    ChatMessage shown = ((MessageItem) messagesAsListLoader.items.get(index)).message;
                    if ("KEY_WELCOME_DIALOG_ID".equals(shown.dialogId) && shown.serverSequence == -4) {
                        // Only the text of the argument's message goes into the new MessageData,
                        // which replaces the match at its own index, and then the search ends.
                        // Example: with 5 items, indexes 4, 3, 2 and 1 are checked.
                        messagesAsListLoader.updateAgentItem(index, new MessageData(messageItem.message.text, null, false), true);
                        return;
                    }
                }
                return;
            case 9:
                AppContainer appContainer = (AppContainer) this.target;
                ArrayList history = (ArrayList) this.arg;
                ((MessagesAsListLoader) appContainer.target).mergeLoadedHistory(history, false);
                return;
            case 10:
                LoadingState loadingState = (LoadingState) this.target;
                ChatMessageListRecyclerView chatMessageListRecyclerView = (ChatMessageListRecyclerView) this.arg;
                // An index of -1 means no loading row is shown, so nothing happens. Otherwise the
                // row is dropped from newMessageItems and from the loader. The removal is
                // announced for accessibility only when a list view was passed in, and the adapter
                // is told the same index. The index is then reset to -1, so running this again
                // does nothing.
                if (loadingState.newMessagesIndex > -1) {
                    Logger2.instance.debug("MessagesAsListLoader_LOAD", "remove loading for NewMessages");
                    loadingState.newMessageItems.remove();
                    loadingState.loader.removeItemAt(loadingState.newMessagesIndex, "removeLoadingForNewMessages");
                    if (chatMessageListRecyclerView != null) {
                        MessagesAsListLoader.announceResource(loadingState.loader, chatMessageListRecyclerView, StringResources.lp_accessibility_loaded_messages);
                    }
                    loadingState.loader.adapter.onItemRemoved(loadingState.newMessagesIndex);
                    loadingState.newMessagesIndex = -1;
                    return;
                }
                return;
            case 11:
                AgentJoinRequestViewHolder agentJoinRequestViewHolder = (AgentJoinRequestViewHolder) this.target;
                CallInfo flagMessage = (CallInfo) this.arg;
                // The join button always gets the configured image. Its tint is applied only when
                // the resource flag to render the original image is false.
                agentJoinRequestViewHolder.joinButton.setImageDrawable(agentJoinRequestViewHolder.rootView.getResources().getDrawable(ImageResIds.lp_voice_video_join_call_button_image));
                if (!ResourceUtils.getBoolean(BoolResources.lp_voice_video_accept_button_render_original_image)) {
                    agentJoinRequestViewHolder.joinButton.setColorFilter(ColorResolver.getColor(agentJoinRequestViewHolder.rootView.getContext(), ColorResources.lp_voice_video_accept_button_tint));
                }
                // The reject button is restyled only when the configured button type is non-zero,
                // and it is then tinted under the same rule as the join button.
                if (agentJoinRequestViewHolder.rootView.getResources().getInteger(IntegerResIds.lp_voice_video_end_call_button_type) != 0) {
                    agentJoinRequestViewHolder.rejectButton.setImageDrawable(agentJoinRequestViewHolder.rootView.getResources().getDrawable(ImageResIds.lp_voice_video_end_call_button_image));
                    if (!ResourceUtils.getBoolean(BoolResources.lp_voice_video_decline_button_render_original_image)) {
                        agentJoinRequestViewHolder.rejectButton.setColorFilter(ColorResolver.getColor(agentJoinRequestViewHolder.rootView.getContext(), ColorResources.lp_voice_video_decline_button_tint));
                    }
                }
                String tooltip;
                // The tooltip depends only on whether the call is video; every other call gets the
                // voice string.
                if (flagMessage.isVideoCall()) {
                    tooltip = agentJoinRequestViewHolder.rootView.getContext().getResources().getString(StringResources.video_cobrowseActiveCallTooltip);
                } else {
                    tooltip = agentJoinRequestViewHolder.rootView.getContext().getResources().getString(StringResources.voice_cobrowseActiveCallTooltip);
                }
                agentJoinRequestViewHolder.setMessageText(tooltip);
                return;
            case 12:
                SocketStateSetter socketHandler = (SocketStateSetter) this.target;
                ConnectionConfig connectionParams = (ConnectionConfig) this.arg;
                DynamicHolder stateManager = socketHandler.stateManager;
                // With no state manager, the attempt is logged and dropped and no socket is
                // created.
                if (stateManager == null) {
                    Logger2.instance.debug("SocketHandler", "Can't handleConnect. Connection is closed.");
                    return;
                }
                SocketState socketState = stateManager.getSocketState();
                Logger2 socketLogger = Logger2.instance;
                socketLogger.debug("SocketHandler", "handleConnect with state " + socketState + ". ");
                // Ordinals 0, 4 and 5 fall through to open a new connection, ordinal 2 disconnects
                // instead, and any other state leaves things as they are. The comparison uses
                // ordinals, so reordering the SocketState constants changes which states connect.
                int ordinal = socketState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        socketHandler.disconnect();
                        return;
                    }
                    if (ordinal != 4 && ordinal != 5) {
                        return;
                    }
                }
                socketLogger.debug("SocketHandler", "openConnection");
                Objects.requireNonNull(socketHandler.callbackExecutor);
                SocketWrapper socketWrapper = new SocketWrapper(socketHandler);
                // The new wrapper is stored before connect is tried, so it stays in
                // webSocketWrapper even when connect throws IllegalArgumentException. That
                // exception is only logged.
                socketHandler.webSocketWrapper = socketWrapper;
                try {
                    socketWrapper.connect(connectionParams);
                    return;
                } catch (IllegalArgumentException e) {
                    Logger2.instance.error("SocketHandler", "Error: ", e);
                    return;
                }
            case 13:
                PreviewLoadCallback previewLoadCallback = (PreviewLoadCallback) this.target;
                ImageView imageView = (ImageView) this.arg;
                // Shows the bitmap held by the callback's message and makes the view visible.
                imageView.setImageBitmap(previewLoadCallback.message.bitmap);
                imageView.setVisibility(View.VISIBLE);
                return;
            case 14:
                ((DispatchQueue) this.target).messageConsumer = (MessageHandler) this.arg;
                return;
            case 15:
                ((CompletionTracker) this.target).complete(this.arg, true);
                return;
            case 16:
                AppContainer appContainer2 = (AppContainer) this.target;
                PermissionType permissionType = (PermissionType) this.arg;
                ((ChatViewCallbacks) appContainer2.target).onMessageReceived(permissionType);
                Context context = SdkInfra.instance.context;
                Intent intent = new Intent("LP_ON_USER_ACTION_ON_PREVENTED_PERMISSION");
                intent.putExtra("LP_PERMISSION_TYPE_EXTRA", permissionType.ordinal());
                LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
                return;
            case 17:
                AppContainer appContainer3 = (AppContainer) this.target;
                String linkUri = (String) this.arg;
                ((ChatViewCallbacks) appContainer3.target).showError(linkUri);
                Context context2 = SdkInfra.instance.context;
                Intent intent2 = new Intent("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED");
                intent2.putExtra("LP_LINK_URI_EXTRA", linkUri);
                LocalBroadcastManager.getInstance(context2.getApplicationContext()).sendBroadcast(intent2);
                return;
            case 18:
                QueryMessagesCommand queryMessagesCommand = (QueryMessagesCommand) this.target;
                Intent errorIntent = (Intent) this.arg;
                Objects.requireNonNull(queryMessagesCommand);
                // The failure text travels as a string extra. If that extra is missing,
                // getStringExtra returns null and the Exception is built with a null message.
                queryMessagesCommand.listener.onTaskError(QueryErrorType.QUERY_MESSAGES, new Exception(errorIntent.getStringExtra("TASK_ERROR_MESSAGE")));
                return;
            case 19:
                ConversationData conversationData = (ConversationData) this.target;
                ArrayList loadedDialogs = (ArrayList) this.arg;
                // The argument list is changed in place. The stored dialogs for this conversation
                // are appended after the entries it already holds, and the combined list then
                // replaces the conversation's dialogs.
                loadedDialogs.addAll(((MainComponent) AppContainer.getInstance().target).dialogStore.getDialogsForConversation(conversationData.conversationId));
                conversationData.replaceDialogs(loadedDialogs);
                return;
            case 20:
                GetUnreadCountCommand getUnreadCountCommand = (GetUnreadCountCommand) this.target;
                Throwable error = (Exception) this.arg;
                Objects.requireNonNull(getUnreadCountCommand);
                // A certificate failure is reported to the events proxy twice, once as an error
                // type and once as an error code, before the callback sees it. Any other exception
                // goes only to the callback.
                if (error instanceof SSLPeerUnverifiedException) {
                    getUnreadCountCommand.messagingController.eventsProxy.onError(SdkErrorType.INVALID_CERTIFICATE, error.getMessage());
                    getUnreadCountCommand.messagingController.eventsProxy.onErrorCode(SdkErrorCode.INVALID_CERTIFICATE, error.getMessage());
                }
                getUnreadCountCommand.callback.onError(error);
                return;
            case 21:
                ((SendReadAckCommand) this.target).sendAck((String) this.arg);
                return;
            case 22:
                FetchConversationManager fetchConversationManager = (FetchConversationManager) this.target;
                String brandId = (String) this.arg;
                HashMap sessionMap = FetchConversationManager.sessionMap;
                Objects.requireNonNull(fetchConversationManager);
                Logger2.instance.debug("FetchConversationManager", "Finished updating conversations in DB. waiting for query messages responses (if there is))");
                // The brand's connection is marked updated only if one exists; a brand with no
                // connection is only logged.
                if (fetchConversationManager.context.mainClientProperties.getConnection(brandId) != null) {
                    fetchConversationManager.context.mainClientProperties.getConnection(brandId).setUpdated(true);
                    return;
                }
                return;
            case 23:
                ConversationStore conversationTable = (ConversationStore) this.target;
                Conversation conversation = (Conversation) this.arg;
                Objects.requireNonNull(conversationTable);
                // The row describes a new pending conversation. Enum fields are stored as
                // ordinals, the unread count starts at -1, and the start time is the current
                // wall-clock time in milliseconds. Listeners are notified only after the insert.
                ContentValues contentValues = new ContentValues();
                contentValues.put("brand_id", conversation.brandId);
                contentValues.put("target_id", conversation.targetId);
                contentValues.put("conversation_id", conversation.conversationId);
                contentValues.put("state", Integer.valueOf(conversation.state.ordinal()));
                contentValues.put("ttr_type", Integer.valueOf(conversation.ttrType.ordinal()));
                contentValues.put("request_id", Long.valueOf(conversation.requestId));
                contentValues.put("unread_msg_count", Integer.valueOf(-1));
                contentValues.put("start_timestamp", Long.valueOf(System.currentTimeMillis()));
                conversationTable.database.insert(contentValues);
                Logger2.instance.debug("AmsConversations", StringUtils.builder("create New Pending Conversation - tempID = ").append(conversation.conversationId).toString());
                conversationTable.onConversationUpdated(conversation);
                return;
            case 24:
                ChatStore chatStore = (ChatStore) this.target;
                String targetId = (String) this.arg;
                Objects.requireNonNull(chatStore);
                MessageState messageState = MessageState.ERROR;
                MainComponent mainComponent = (MainComponent) AppContainer.getInstance().target;
                Objects.requireNonNull(mainComponent);
                Logger2.instance.debug("Messaging", "getInProgressUploadMessageRowIdsString: direct call (no service)");
                String uploadRowIds = mainComponent.fileManager.getInProgressUploadMessageRowIdsString();
                // The query and the later status update use the same where clause and arguments,
                // both built from the target id and the in-progress upload row ids.
                String[] selectionArgs = chatStore.getPendingMessagesWhereArgs(targetId, uploadRowIds, String.valueOf(0));
                String selection = chatStore.getPendingMessagesWhereClause(uploadRowIds);
                Cursor cursor = chatStore.database.query(null, selection, selectionArgs);
                if (cursor != null) {
                    try {
                        // An empty result returns from inside the try. The finally block still
                        // closes the cursor, and the status update below is skipped.
                        if (cursor.getCount() == 0) {
                            return;
                        }
                        if (cursor.moveToFirst()) {
                            do {
                                ChatMessage chatMessage = ChatStore.read(cursor);
                                // Each pending row is reported to the listener with state ERROR
                                // before the database changes, and -1 is passed to
                                // createChatListItem.
                                chatMessage.messageState = messageState;
                                long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                                chatStore.getListener().onMessageUpdated(chatStore.createChatListItem(rowId, chatMessage, -1));
                            } while (cursor.moveToNext());
                        }
                    } finally {
                        cursor.close();
                    }
                    // Runs after the cursor is closed. It writes status 4 to every row matching
                    // the same selection, and the log pairs the updated count with the ERROR
                    // state.
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("status", Integer.valueOf(4));
                    int updatedCount = chatStore.database.update(contentValues2, selection, selectionArgs);
                    Logger2.instance.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", new Object[]{Integer.valueOf(updatedCount), messageState}));
                    return;
                } else {
                    return;
                }
            case 25:
                UserTable userTable = (UserTable) this.target;
                User user = (User) this.arg;
                Objects.requireNonNull(userTable);
                Logger2 usersLogger = Logger2.instance;
                StringBuilder logMessage = StringUtils.builder("updateUserProfile type:");
                logMessage.append(user.userType);
                logMessage.append(", id = ");
                StringUtils.appendAndLog(logMessage, user.originatorId, usersLogger, "AmsUsers");
                // The format version is set on the passed-in user before toContentValues runs, so
                // the stored row carries VERSION_1.
                user.formatVersion = FormatVersion.VERSION_1;
                ContentValues contentValues3 = userTable.toContentValues(user);
                ChatDatabase chatDatabase = userTable.database;
                // replace inserts a new row, or replaces a row that conflicts on a unique
                // constraint.
                chatDatabase.helper.getWritableDatabase().replace(chatDatabase.tableName, null, contentValues3);
                // userType 1 takes the consumer path: a background ConsumerIdTask plus a consumer
                // broadcast of id and full name. Every other type is broadcast as an agent change
                // carrying id, full name and nickname.
                if (user.userType == 1) {
                    String consumerId = user.originatorId;
                    ResourceUtils.runInBackground(new ConsumerIdTask(userTable, consumerId, 1));
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_KEY_ID", user.originatorId);
                    bundle.putString("EXTRA_KEY_FULL_NAME", user.getFullName());
                    ResourceUtils.sendBroadcast("BROADCAST_CONSUMER_CHANGED", bundle);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("EXTRA_KEY_AGENT_SERVER_ID", user.originatorId);
                bundle2.putString("EXTRA_KEY_AGENT_FULL_NAME", user.getFullName());
                bundle2.putString("EXTRA_KEY_AGENT_NICKNAME", user.nickname);
                ResourceUtils.sendBroadcast("BROADCAST_AGENT_CHANGED", bundle2);
                return;
            case 26:
                PreviewLoader previewLoader = (PreviewLoader) this.target;
                Exception exception2 = (Exception) this.arg;
                // Forwards the exception to the listener under the QUERY_MESSAGES error type.
                previewLoader.listener.onTaskError(QueryErrorType.QUERY_MESSAGES, exception2);
                return;
            case 27:
                // Asks for the soft keyboard with flag 1 (SHOW_IMPLICIT) on the password field,
                // then gives that field focus.
                RegistrationPasswordFragment registrationPasswordFragment = (RegistrationPasswordFragment) this.target;
                ((InputMethodManager) this.arg).showSoftInput((SettingsEditText) registrationPasswordFragment.binding.passwordInput, 1);
                ((SettingsEditText) registrationPasswordFragment.binding.passwordInput).requestFocus();
                return;
            case 28:
                // Asks for the keyboard on the phone field with SHOW_IMPLICIT and focuses it, then
                // sends it a tap.
                RegaPhoneFragment regaPhoneFragment = (RegaPhoneFragment) this.target;
                ((InputMethodManager) this.arg).showSoftInput(regaPhoneFragment.binding.phoneInput, 1);
                regaPhoneFragment.binding.phoneInput.requestFocus();
                // A synthetic down event (action 0) and then an up event (action 1) at 0,0 are
                // sent to the phone field, as a tap would be. Both use the current uptime as down
                // time and event time.
                regaPhoneFragment.binding.phoneInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 0.0f, 0.0f, 0));
                regaPhoneFragment.binding.phoneInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0f, 0.0f, 0));
                return;
            default:
                StartPlayingActivity startPlayingActivity = (StartPlayingActivity) this.target;
                int[] colors = (int[]) this.arg;
                // Builds a particle burst over the activity's view. Particles move in a random
                // direction from 0 to 359 degrees at speed 5, are squares and circles of size 10,
                // live 3000 ms and fade out.
                ParticleSystem emitter = new ParticleSystem((KonfettiView) startPlayingActivity.binding.m);
                // colors must not be null. The check runs after the emitter has already been
                // created.
                Preconditions2.checkNotNull(colors, "colors");
                emitter.addColors(colors);
                emitter.setDirection(0.0D, 359.0D);
                emitter.setSpeed(5.0f);
                emitter.setFadeOutEnabled(true);
                emitter.setTimeToLive(3000L);
                emitter.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
                emitter.addSizes(new Size(10, 4.0f));
                Float maxX = Float.valueOf(((KonfettiView) startPlayingActivity.binding.m).getWidth() + 50.0f);
                Float maxY = Float.valueOf(-50.0f);
                // The spawn area is a horizontal line at y = -50 that runs from x = -50 to the
                // view width plus 50, so particles start just above the view and spill past both
                // sides. Example: for a 1080-pixel-wide view, x runs from -50 to 1130.
                emitter.setPosition(-50.0f, maxX, -50.0f, maxY);
                // Streams 300 particles per second for 3500 ms.
                emitter.streamFor(300, 3500L);
                return;
        }
    }
}
