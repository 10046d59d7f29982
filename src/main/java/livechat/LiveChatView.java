package livechat;

import app.errors.ErrorView;

/** A screen with the live-chat button; its only own call is ErrorView's handleErrForLiveChatButton. */
public interface LiveChatView extends ErrorView {
}
