package messaging.support;

import app.chat.api.ChatViewCallbacks;

/**
 * Hands a state change of the chat view to the host's callbacks on the main thread: kind 0
 * connection restored, 1 empty state, 2 refresh, 3 connection lost, 4 offline, 5 messages cleared,
 * 6 history cleared, 7 scroll to bottom.
 */
public final class ViewActionTask implements Runnable {
    public final AppContainer container;
    public final int kind;

    public ViewActionTask(AppContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatViewCallbacks view = (ChatViewCallbacks) container.target;
        switch (kind) {
            case 0:
                view.onConnectionRestored();
                break;
            case 1:
                view.showEmptyState();
                break;
            case 2:
                view.refreshView();
                break;
            case 3:
                view.onConnectionLost();
                break;
            case 4:
                view.showOfflineState();
                break;
            case 5:
                view.clearMessages();
                break;
            case 6:
                view.onHistoryCleared();
                break;
            default:
                view.scrollToBottom();
                break;
        }
    }
}
