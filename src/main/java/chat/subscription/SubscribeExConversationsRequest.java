package chat.subscription;

import org.json.JSONArray;
import org.json.JSONObject;

import app.infra.Listener;
import app.socket.Handler2;
import request.Request2;

/**
 * Subscribes the consumer to the changes of the brand's conversations
 * ("cqm.SubscribeExConversations"); the changes then arrive as cqm.ExConversationChangeNotification
 * pushes, which name the brand by the subscription id kept here. The answer goes to callback: success for a code below 300, an error otherwise.
 */
public final class SubscribeExConversationsRequest extends Request2 {
    public final String brandId;
    public final Listener callback;

    public SubscribeExConversationsRequest(String url, String brandId, Listener callback) {
        super(url);
        this.brandId = brandId;
        this.callback = callback;
    }

    @Override
    public String getName() {
        return "cqm.SubscribeExConversations";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> body.put("brandId", brandId).put("convState", new JSONArray().put("OPEN").put("CLOSE")));
    }

    @Override
    public Handler2 createHandler() {
        return new Handler2() {
            @Override
            public Object parseResponse(JSONObject response) {
                return response;
            }

            @Override
            public String getMessageType() {
                return "cqm.SubscribeExConversationsResponse";
            }

            @Override
            public boolean shouldRemove(Object result) {
                int code = ((JSONObject) result).optInt("code", 200);
                if (code < 300) {
                    // The changes arrive under the subscription's id: it is kept with the brand.
                    String subscriptionId = ((JSONObject) result).optJSONObject("body").optString("subscriptionId");
                    ((java.util.Map) ((app.core.MainComponent) messaging.support.AppContainer.getInstance().target).mainClientProperties.sdkVersion)
                            .put(subscriptionId, brandId);
                    callback.onSuccess(result);
                } else {
                    callback.onError(new Exception("Subscribing to the conversations failed with code " + code));
                }
                return true;
            }

            @Override
            public void onSocketClosed() {
                callback.onError(new Exception("The socket closed before the conversations were subscribed"));
            }
        };
    }
}
