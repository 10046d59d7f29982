package app.messages;

import android.support.v4.media.session.SharedHolder;

import com.evdedex.infra.model.LPWelcomeMessage;

/** Told of conversation-wide changes of the brand's chat: cleared, closed, history and welcome message. */
public interface ChatStoreListener {
    void onConversationCleared(String brandId);

    void onConversationClosed(String brandId);

    void onExConversationHandled(boolean emptyNotification);

    void onLoadHistory();

    void onLoadRequested();

    void onAddWelcomeMessage();

    void onWelcomeMessage(MessageItem message, LPWelcomeMessage userDefinedMessage, SharedHolder statsEvent);

    void onHistoryScroll(int firstVisibleItem);
}
