/*
 * Implements the ChatViewCallbacks methods shown by writing one debug entry whose message is the
 * method's name, tagged HostChatCallbacks, through the shared Logger2 instance. No method reads
 * its arguments, changes a view or keeps state, so these calls may arrive in any order and repeat
 * without effect beyond the log. Each entry always goes into Logger2's buffer and reaches the
 * platform log only when Logger2.level admits debug entries.
 */
package app.chat.api;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.messaging.model.AgentData;
import app.model.CloseReason;
import app.permissions2.PermissionType;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;

import app.callbacks.Logger2;

/**
 * The chat events of the messaging SDK for the host app, when the host registers no callbacks of
 * its own (MainComponent.callbacks hands each event here on the main thread): each is logged.
 */
public final class HostChatCallbacks implements ChatViewCallbacks {
    /**
     * Tag and event are non-null constants at every call here, so Logger2's null checks never
     * fail; with no exception passed, a printed line reads "[[HostChatCallbacks]]  " followed by
     * the event name.
     */
    private static void log(String event) {
        Logger2.instance.debug("HostChatCallbacks", event);
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        log("setInputEnabled");
    }

    /**
     * The error type and message are dropped; only the word onSdkError is logged, so the cause
     * cannot be found from this entry.
     */
    @Override
    public void onSdkError(SdkErrorType sdkErrorType, String message) {
        log("onSdkError");
    }

    @Override
    public void onConversationClosed() {
        log("onConversationClosed");
    }

    @Override
    public void onConversationStarted(LPConversationData conversationData) {
        log("onConversationStarted");
    }

    @Override
    public void showProgress() {
        log("showProgress");
    }

    @Override
    public void hideProgress() {
        log("hideProgress");
    }

    @Override
    public void showEmptyState() {
        log("showEmptyState");
    }

    @Override
    public void showError(String message) {
        log("showError");
    }

    @Override
    public void showAgentInfo(AgentData agentData) {
        log("showAgentInfo");
    }

    @Override
    public void onMessageReceived(PermissionType permissionType) {
        log("onMessageReceived");
    }

    @Override
    public void showOfflineState() {
        log("showOfflineState");
    }

    @Override
    public void onConnectionLost() {
        log("onConnectionLost");
    }

    @Override
    public void onConnectionRestored() {
        log("onConnectionRestored");
    }

    @Override
    public void updateAgent(AgentData agentData) {
        log("updateAgent");
    }

    @Override
    public void clearMessages() {
        log("clearMessages");
    }

    /**
     * The message and id are ignored and no notification is shown.
     */
    @Override
    public void showNotification(String message, int id) {
        log("showNotification");
    }

    @Override
    public void onTypingEvent(CloseReason closeReason) {
        log("onTypingEvent");
    }

    @Override
    public void scrollToBottom() {
        log("scrollToBottom");
    }

    @Override
    public void setMenuVisible(boolean visible) {
        log("setMenuVisible");
    }

    @Override
    public void setAttachmentsEnabled(boolean enabled) {
        log("setAttachmentsEnabled");
    }

    @Override
    public void onSdkWarning(SdkErrorCode sdkErrorCode, String message) {
        log("onSdkWarning");
    }

    @Override
    public void onConversationEnded(LPConversationData conversationData) {
        log("onConversationEnded");
    }

    @Override
    public void onMessageStateChanged(PermissionType permissionType, boolean flag) {
        log("onMessageStateChanged");
    }

    @Override
    public void onSessionExpired() {
        log("onSessionExpired");
    }

    /**
     * No toast appears and the text is not logged.
     */
    @Override
    public void showToast(String message) {
        log("showToast");
    }

    @Override
    public void refreshView() {
        log("refreshView");
    }

    @Override
    public void onHistoryCleared() {
        log("onHistoryCleared");
    }
}
