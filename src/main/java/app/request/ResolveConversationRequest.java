/*
 * Socket request whose kind is fixed by the constructor that runs, and that kind selects its body,
 * name and response handler. The two-string constructor makes kind 1, which sends a conversation
 * request for conversationId with close reason CLOSE and is answered through ResolveHandler. The
 * ClientProperties constructor makes kind 0, a clock request built from the request id alone and
 * answered through RequestHandler.
 */
package app.request;

import app.account.ClientProperties;

import app.socket.Handler2;

import chat.subscription.ResolveHandler;

import protocol.ConversationRequestBuilder;
import request.Request2;
import protocol.RequestBuilder;
import protocol.RequestHandler;

import app.helpers.DrawableLoader;

import app.model.CloseReason2;

/**
 * Kind 0 is a clock request, kind 1 a resolve-conversation request.
 */
public final class ResolveConversationRequest extends Request2 {
    public final int kind;
    public String conversationId;
    public Object companion;

    /**
     * Builds the resolve-conversation form, and companion stays null here.
     */
    public ResolveConversationRequest(final String n, final String s) {
        super(n);
        kind = 1;
        conversationId = s;
    }

    @Override
    public final String getBody() {
        switch (kind) {
            case 0:
                return new RequestBuilder(0).build(requestId);
            default:
                return new ConversationRequestBuilder(
                        conversationId, DrawableLoader.isStageEnabled()? "Stage" : "ConversationStateField",
                        CloseReason2.CLOSE).build(requestId);
        }
    }

    @Override
    public final String getName() {
        switch (kind) {
            case 0:
                return "ClockRequest";
            default:
                return "ResolveConversationRequest";
        }
    }

    @Override
    public final Handler2 createHandler() {
        switch (kind) {
            case 0:
                return new RequestHandler(this, 2);
            default:
                return new ResolveHandler(this, 10);
        }
    }

    public ResolveConversationRequest(final ClientProperties accountIn, final String n,
                                      final String b) {
        super(n);
        kind = 0;
        conversationId = b;
        // For kind 1 companion holds the listener that ResolveConversationCommand sets.
        companion = accountIn;
    }
}
