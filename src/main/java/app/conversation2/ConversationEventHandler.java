/*
 * Reacts to one of three asynchronous results, chosen by kind. Kinds 0 and 1 look up the stored
 * conversation and, only if it is in CLOSE state, send an LPConversationData payload for it. Any
 * other kind fetches the dialog's messages through the shared state. A null result ends every
 * branch without action.
 */
package app.conversation2;

import com.evdedex.api.sdk.LPConversationData;

import java.util.Objects;

import app.messages.Conversation;
import app.messages.ResponseWrapper;

import app.ui.ResultCallback;

import app.model.CloseReason2;

public final class ConversationEventHandler implements ResultCallback {
    public final int kind;
   public final ExConversationChangeNotificationResponseHandler owner;

    @Override
    public final void onResult(Object result) {
        CloseReason2 closeState = CloseReason2.CLOSE;
        switch (kind)
     {
          // Kind 0 receives a Conversation and fills the payload from its close reason.
          case 0:
            {
                ExConversationChangeNotificationResponseHandler self = this.owner;
                Conversation c = (Conversation) result;
                Objects.requireNonNull(self);
                if (c == null) {
                    return;
                }

                Conversation existing = self.connection.conversationStore
                        .find(c.brandId, c.conversationId).get();
                // The stored copy, not the incoming one, decides: a missing record or any state
                // other than CLOSE sends nothing.
                boolean shouldUpdate = existing != null && existing.state == closeState;
                if (shouldUpdate) {
                    LPConversationData data = new LPConversationData(c.conversationId);
                    data.h = c.closeReason;
                    self.connection.conversationSender.send(data);
                }
                break;
            }
            // Kind 1 receives a ResponseWrapper and fills the payload from its sequence instead.
            case 1:
            {
                ExConversationChangeNotificationResponseHandler self = this.owner;
                ResponseWrapper response = (ResponseWrapper) result;
                Objects.requireNonNull(self);
                if (response == null) {
                    return;
                }

                Conversation existing = self.connection.conversationStore
                        .find(response.brandId, response.conversationId).get();
                boolean shouldUpdate = existing != null && existing.state == closeState;
                if (shouldUpdate) {
                    LPConversationData data = new LPConversationData(response.conversationId);
                    data.h = response.sequence;
                    self.connection.conversationSender.send(data);
                }
                break;
            }
            // Any kind other than 0 or 1 lands here.
            default:
            {
                ExConversationChangeNotificationResponseHandler self = this.owner;
                ResponseWrapper response = (ResponseWrapper) result;
                Objects.requireNonNull(self);
                if (response == null) {
                    return;
                }

                int rawCount = response.unreadCount;
                // -1 is mapped to 0, so an unread count of -1 requests 0 messages while 5 requests
                // 5; every other value passes through unchanged.
                int count = rawCount == -1 ? 0 : rawCount;
                // The brand id comes from the owner, not from the response.
                self.connection.sharedState.fetchMessages(
                        self.connection,
                        self.brandId,
                        response.conversationId,
                        response.dialogId,
                        count,
                        true
                );
                break;
            }
        }
    }

    public ConversationEventHandler(ExConversationChangeNotificationResponseHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
