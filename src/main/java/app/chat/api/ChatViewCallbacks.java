/*
 * Declares the callbacks a chat view offers to the code driving it. These cover input, menu and
 * attachment toggles, progress, empty, offline and error displays, agent details, connection and
 * conversation lifecycle events, notifications and toasts, and SDK errors and warnings. The
 * interface sets no order for these calls, and every method returns void, so results reach the
 * caller only through side effects in the view.
 */
package app.chat.api;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.messaging.model.AgentData;

import app.model.CloseReason;

import app.permissions2.PermissionType;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;

public interface ChatViewCallbacks {
    void setInputEnabled(boolean enabled);

    /**
     * Errors carry an SdkErrorType while warnings at onSdkWarning carry an SdkErrorCode, so the
     * two are told apart by parameter type as well as by method.
     */
    void onSdkError(SdkErrorType sdkErrorType, String message);

    void onConversationClosed();

    void onConversationStarted(LPConversationData conversationData);

    void showProgress();

    void hideProgress();

    void showEmptyState();

    void showError(String message);

    void showAgentInfo(AgentData agentData);

    void onMessageReceived(PermissionType permissionType);

    void showOfflineState();

    void onConnectionLost();

    void onConnectionRestored();

    void updateAgent(AgentData agentData);

    void clearMessages();

    /**
     * The id travels with the message unchecked; the interface sets no range or uniqueness for it.
     */
    void showNotification(String message, int id);

    void onTypingEvent(CloseReason closeReason);

    void scrollToBottom();

    void setMenuVisible(boolean visible);

    void setAttachmentsEnabled(boolean enabled);

    void onSdkWarning(SdkErrorCode sdkErrorCode, String message);

    void onConversationEnded(LPConversationData conversationData);

    /**
     * Pairs a PermissionType with a boolean; the meaning of the flag is left to implementers and
     * callers.
     */
    void onMessageStateChanged(PermissionType permissionType, boolean flag);

    void onSessionExpired();

    void showToast(String message);

    void refreshView();

    void onHistoryCleared();
}
