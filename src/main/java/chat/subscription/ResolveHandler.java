package chat.subscription;

import org.json.JSONObject;

import app.callbacks.Logger2;
import app.infra.Listener;
import app.request.ResolveConversationRequest;
import app.socket.Handler2;
import request.Request2;

/**
 * The answer to a cm.UpdateConversationField request ("code" below 300 is success). Kind 10, a
 * resolve-conversation request: the conversation id goes to the command's listener
 * (request.companion); a failure's message is the code. Kind 5, a participants update: the answer
 * goes to the request's callback; a failure's message carries the server's message.
 */
public final class ResolveHandler extends Handler2 {
    public final int kind;
    /** What a profile answer belongs to (chat.subscription.UserProfileState; TaskDispatcher reads it). */
    public Object state;

    public ResolveHandler(Request2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return response;
    }

    @Override
    public String getMessageType() {
        return "cm.UpdateConversationFieldResponse";
    }

    @Override
    public boolean shouldRemove(Object result) {
        JSONObject response = (JSONObject) result;
        int code = response.optInt("code", 200);
        if (kind == 5) {
            ParticipantsUpdateRequest update = (ParticipantsUpdateRequest) request;
            if (update.callback == null) {
                return true;
            }
            if (code < 300) {
                update.callback.onSuccess(response.toString());
            } else {
                JSONObject body = response.optJSONObject("body");
                String message = body != null ? body.optString("message", String.valueOf(code)) : String.valueOf(code);
                update.callback.onError(new Exception("Failed to update conversation field, response: " + message));
            }
            return true;
        }
        ResolveConversationRequest resolve = (ResolveConversationRequest) request;
        Listener listener = resolve.companion instanceof Listener ? (Listener) resolve.companion : null;
        if (code < 300) {
            if (listener != null) {
                listener.onSuccess(resolve.conversationId);
            }
        } else {
            Logger2.instance.warning("ResolveConversationRequest", "Resolve failed with code " + code);
            if (listener != null) {
                listener.onError(new Exception(String.valueOf(code)));
            }
        }
        return true;
    }
}
