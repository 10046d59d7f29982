package app.messages;

import android.text.TextUtils;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.linkpreview.FormatVersion;
import com.evdedex.infra.model.LPWelcomeMessage;

/**
 * Puts the brand's welcome message and the outbound campaign message into the chat as the first
 * brand message of the conversation, under their fixed event ids, and takes them out again; and
 * writes the "conversation ended" message of a closed dialog.
 */
public final class WelcomeMessageHandler {
    /** The dialog and event ids the welcome message is stored under. */
    public static final String WELCOME_DIALOG_ID = "KEY_WELCOME_DIALOG_ID";
    public static final String WELCOME_EVENT_ID = "KEY_WELCOME_DIALOG_ID-wm";
    /** The event id of the outbound campaign message (as the message list knows it). */
    public static final String OUTBOUND_EVENT_ID = "KEY_OUTBOUND_CAMPAIGN";

    public final MainComponent messagingController;
    public final int kind;

    public WelcomeMessageHandler(MainComponent messagingController, int kind) {
        this.messagingController = messagingController;
        this.kind = kind;
    }

    /** Removes the welcome message shown so far, so that the current one is shown afresh. */
    public final void reset() {
        remove(WELCOME_EVENT_ID);
    }

    /** Shows the brand's welcome message as the first message of its conversation. */
    public final void showWelcomeMessage(String brandId, LPWelcomeMessage welcomeMessage) {
        if (welcomeMessage == null || TextUtils.isEmpty(welcomeMessage.text)) {
            return;
        }
        Logger2.instance.debug("ConversationUtils", "addWelcomeMessage: adding welcome message");
        insert(brandId, WELCOME_EVENT_ID, welcomeMessage.text, -4);
    }

    /**
     * Shows the outbound campaign message of the brand in place of the one shown so far; an empty
     * message removes the one shown.
     */
    public final void update(String brandId, String message) {
        remove(OUTBOUND_EVENT_ID);
        if (TextUtils.isEmpty(message)) {
            Logger2.instance.debug("ConversationUtils", "updateOutboundCampaignMessage: no outbound message");
            return;
        }
        Logger2.instance.debug("ConversationUtils", "updateOutboundCampaignMessage: adding outbound campaign message");
        insert(brandId, OUTBOUND_EVENT_ID, message, -5);
    }

    /**
     * Writes the system message that tells who ended the dialog (the agent, by name when the
     * stored agent has one, or the consumer) at its end time; notify also refreshes the list.
     */
    public final void handle(String brandId, ResponseWrapper dialog, String agentId, long endTimestamp, boolean notify,
                             Runnable onDone) {
        android.content.Context context = app.infra.SdkInfra.instance.context;
        String text;
        if (dialog.closeReason == app.model.CloseReason.CONSUMER) {
            text = context.getString(app.dimens.StringResources.lp_conversation_ended_by_you);
        } else {
            User agent = TextUtils.isEmpty(agentId) || messagingController.userTable == null ? null
                    : (User) messagingController.userTable.loadUser(agentId).executeSync();
            text = agent == null || TextUtils.isEmpty(agent.nickname)
                    ? context.getString(app.dimens.StringResources.lp_conversation_ended_by_agent_no_name)
                    : context.getString(app.dimens.StringResources.lp_conversation_ended_by_agent_with_name, agent.nickname);
        }
        ChatMessage message = new ChatMessage(brandId, text, endTimestamp, dialog.dialogId,
                app.linkpreview.UniqueIds.randomId(), MessageType.CONTROLLER_SYSTEM, MessageState.RECEIVED, -7,
                "text/plain", FormatVersion.NONE);
        messagingController.chatStore.addMessage(message, notify).execute();
        if (onDone != null) {
            onDone.run();
        }
    }

    /** Stores the message with its sequence: -4 for the welcome message, -5 for the outbound one. */
    private void insert(String brandId, String eventId, String text, int sequence) {
        ChatStore chatStore = messagingController.chatStore;
        long timeStamp = chatStore.getTimestampForWelcomeMessage(WELCOME_DIALOG_ID, System.currentTimeMillis());
        ChatMessage message = new ChatMessage(brandId, text, timeStamp, WELCOME_DIALOG_ID, eventId,
                MessageType.BRAND, MessageState.RECEIVED, sequence, "text/plain", FormatVersion.NONE);
        chatStore.addMessage(message, true).execute();
    }

    private void remove(String eventId) {
        ChatStore chatStore = messagingController.chatStore;
        if (chatStore != null) {
            new app.database.Observable(() -> chatStore.database.delete("eventId = ?", new String[]{eventId})).execute();
        }
    }

    /**
     * Makes the participants known for the chat: each user id not stored yet (or every one with
     * forceUpdate) is asked from the server as a userType user (2 agent, 3 agent group) of the
     * target. id is the conversation (kind 0) or dialog (kind 1) they take part in; with updateUI
     * a user already stored is shown again.
     */
    public final void setAssignees(String targetId, String[] userIds, int userType, String id, boolean updateUI, boolean forceUpdate) {
        setAssignees(targetId, userIds, userType, id, updateUI, forceUpdate, null);
    }

    /** As above; callback hears each user once it is known (onError when the server refuses). */
    public final void setAssignees(String targetId, String[] userIds, int userType, String id, boolean updateUI, boolean forceUpdate, app.infra.Listener callback) {
        if (userIds == null) {
            return;
        }
        ChatStore chatStore = messagingController.chatStore;
        for (String userId : userIds) {
            if (TextUtils.isEmpty(userId)) {
                continue;
            }
            User known = forceUpdate ? null : chatStore.getUserProfile(userId);
            if (known != null) {
                if (updateUI) {
                    chatStore.notifyUserUpdated(known);
                }
                if (callback != null) {
                    callback.onSuccess(known);
                }
                continue;
            }
            Logger2.instance.debug(kind == 0 ? "AmsConversations" : "AmsDialogs", "setAssignees: asking profile of a participant of " + id);
            app.infra.Listener next = callback;
            if (kind == 1 && id != null) {
                next = new lc.AgentDetailsCallback(new i7.AgentProfileState(userId, id, messagingController, updateUI), callback);
            } else if (kind == 0 && id != null) {
                next = conversationProfileCallback(userId, id, callback);
            }
            app.socket.SocketManager.getInstance().sendRequest(new chat.subscription.UserProfileRequest(messagingController, targetId, userId, userType, next));
        }
    }

    /**
     * When the brand is expected to answer (ms on the device clock): the agent's manual estimate,
     * else the end of a delay, else now plus the TTR. The inputs and the result are kept for the
     * TTR notices (the keys ChatStore reads).
     */
    public final long computeTtr(String targetId, long ttrValue, long manualTtr, long delayTillWhen) {
        long clockDiff = messagingController.clock.getTimeDifference(targetId);
        long effectiveTtr;
        if (manualTtr > 0) {
            effectiveTtr = manualTtr + clockDiff;
        } else if (delayTillWhen > 0) {
            effectiveTtr = delayTillWhen + clockDiff;
        } else {
            effectiveTtr = System.currentTimeMillis() + ttrValue;
        }
        app.prefs.AppPreferences preferences = app.prefs.AppPreferences.getInstance();
        preferences.putLong("TTR_VALUE", targetId, ttrValue);
        preferences.putLong("MANUAL_TTR", targetId, manualTtr);
        preferences.putLong("DELAY_TILL_WHEN", targetId, delayTillWhen);
        preferences.putLong("EFFECTIVE_TTR", targetId, effectiveTtr);
        Logger2.instance.debug("TTRManager", "computeTtr: effectiveTTR=" + effectiveTtr + " for " + targetId);
        return effectiveTtr;
    }

    /**
     * Tells the open conversation screen when the brand will answer: the TTR notice, or the
     * off-hours notice while a delay lasts.
     */
    public final void notifyTtr(app.model.TtrType ttrType, long effectiveTtr, String targetId) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("TARGET_ID", targetId);
        extras.putLong("EFFECTIVE_TTR", effectiveTtr);
        extras.putString("TTR_TYPE", ttrType != null ? ttrType.name() : null);
        long delayTillWhen = app.prefs.AppPreferences.getInstance().getLong("DELAY_TILL_WHEN", targetId, -1L);
        if (delayTillWhen > 0 && delayTillWhen + messagingController.clock.getTimeDifference(targetId) > System.currentTimeMillis()) {
            app.prefs.AppPreferences.getInstance().putLong("TILL_WHEN_OFF_HOURS", targetId, delayTillWhen);
            styling.ResourceUtils.sendBroadcast("BROADCAST_UPDATE_CONVERSATION_OFF_HOURS", extras);
        } else if (effectiveTtr > System.currentTimeMillis()) {
            styling.ResourceUtils.sendBroadcast("BROADCAST_UPDATE_CONVERSATION_TTR", extras);
        }
    }

    /**
     * The chat database's command queue as a command of its own (a guess from the one caller):
     * start() lets the commands queued before it run first.
     */
    public final app.database.Observable getScheduler() {
        return new app.database.Observable(app.constants.Constants.DEFAULT_TYPE);
    }

    /** A brand message of the welcome dialog (sequence -4 welcome, -5 outbound campaign). */
    public final ChatMessage createMessage(String brandId, long timeStamp, String text, int sequence, MessageType type) {
        String eventId = sequence == -5 ? OUTBOUND_EVENT_ID : WELCOME_EVENT_ID;
        return new ChatMessage(brandId, text, timeStamp, WELCOME_DIALOG_ID, eventId, type, MessageState.RECEIVED, sequence,
                "text/plain", FormatVersion.NONE);
    }

    /** A dialog of a closed conversation was stored closed for closeReason: the "ended by" message. */
    public final void updateDialog(String brandId, ResponseWrapper dialog, String agentId, app.model.CloseReason closeReason,
                                   boolean notify, Runnable onDone) {
        if (closeReason != null) {
            dialog.closeReason = closeReason;
        }
        handle(brandId, dialog, agentId, dialog.endTimestamp, notify, onDone);
    }

    /**
     * The profile of a conversation's participant arrived: the conversation's open dialog is read
     * and TaskDispatcher (its default result case, the profile state on a ResolveHandler) tells the
     * host when the participant is that dialog's agent, and redraws the chat.
     */
    private app.infra.Listener conversationProfileCallback(String userId, String conversationId, app.infra.Listener callback) {
        MainComponent component = messagingController;
        return new app.infra.Listener() {
            @Override
            public void onSuccess(Object user) {
                chat.subscription.ResolveHandler profile = new chat.subscription.ResolveHandler(null, 11);
                profile.state = new chat.subscription.UserProfileState(userId, conversationId, component);
                app.dispatch.TaskDispatcher shown = new app.dispatch.TaskDispatcher(profile, user, 19);
                component.dialogStore.requestEngagement(conversationId, null, true, false, new app.infra.Listener() {
                    @Override
                    public void onSuccess(Object dialog) {
                        shown.onResult(dialog);
                    }

                    @Override
                    public void onError(Throwable th) {
                        Logger2.instance.debug("GetUserProfile", "no dialog of " + conversationId + " to show the participant in");
                    }
                });
                if (callback != null) {
                    callback.onSuccess(user);
                }
            }

            @Override
            public void onError(Throwable th) {
                if (callback != null) {
                    callback.onError(th);
                }
            }
        };
    }
}
