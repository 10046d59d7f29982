package chat.subscription;

import app.core.MainComponent;

/** The participant profile asked for a conversation: whose it is and the conversation. */
public final class UserProfileState {
    public final String userId;
    public final String conversationId;
    public final MainComponent mainComponent;

    public UserProfileState(String userId, String conversationId, MainComponent mainComponent) {
        this.userId = userId;
        this.conversationId = conversationId;
        this.mainComponent = mainComponent;
    }
}
