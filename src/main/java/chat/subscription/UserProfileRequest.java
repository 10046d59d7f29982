/*
 * Sends a userprofile.GetUserProfile request for one user id and turns its answer into a User that
 * is saved in the user table, cached in the chat store under the user id and announced by the chat
 * store before callback hears it. A code of 300 or more, or an answer without a body, skips all of
 * that and only reports the raw answer to callback. Every answer returns true, so the handler is
 * removed after its single answer.
 */
package chat.subscription;

import org.json.JSONObject;

import app.core.MainComponent;
import app.infra.Listener;
import app.messages.User;
import app.socket.Handler2;
import request.Request2;

/**
 * Asks the messaging server for a participant's profile ("userprofile.GetUserProfile" with the
 * user id). The answer's body (fName, lName, nickName, avatarUrl, description, privateData with
 * mail and mobileNum) is stored as the user of the brand, the chat is told, and callback hears it.
 */
public final class UserProfileRequest extends Request2 {
    public final MainComponent component;
    public final String brandId;
    public final String userId;
    /**
     * Passed to the User constructor only; it is not sent in the request body.
     */
    public final int userType;
    public final Listener callback;

    public UserProfileRequest(MainComponent component, String brandId, String userId, int userType, Listener callback) {
        super(component.accounts.getConnectionUrl(brandId));
        this.component = component;
        this.brandId = brandId;
        this.userId = userId;
        this.userType = userType;
        this.callback = callback;
    }

    @Override
    public String getName() {
        return "userprofile.GetUserProfile";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> body.put("userId", userId));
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
                return "userprofile.GetUserProfileResponse";
            }

            @Override
            public boolean shouldRemove(Object result) {
                JSONObject response = (JSONObject) result;
                JSONObject body = response.optJSONObject("body");
                // A missing code counts as 200, so an answer with a body but no code is taken as a
                // success.
                if (response.optInt("code", 200) >= 300 || body == null) {
                    if (callback != null) {
                        callback.onError(new Exception("GetUserProfile failed for " + userId + ": " + response));
                    }
                    return true;
                }
                // optString returns an empty string for a missing key, so absent names and fields
                // become "" rather than null.
                User user = new User(body.optString("fName"), body.optString("lName"), userType);
                user.nickname = body.optString("nickName");
                user.profileImage = body.optString("avatarUrl");
                user.description = body.optString("description");
                JSONObject privateData = body.optJSONObject("privateData");
                if (privateData != null) {
                    user.contactInfo.email = privateData.optString("mail");
                    user.contactInfo.phoneNumber = privateData.optString("mobileNum");
                }
                user.originatorId = userId;
                user.brandId = brandId;
                // The user keeps this request's id, linking the stored profile to the request that
                // fetched it.
                user.requestId = requestId;
                component.userTable.saveUser(user);
                // The cache write is made under the chat store's lock, so it does not interleave
                // with other code that locks the same store.
                synchronized (component.chatStore) {
                    component.chatStore.conversationCache.put(userId, user);
                }
                component.chatStore.notifyUserUpdated(user);
                if (callback != null) {
                    callback.onSuccess(user);
                }
                return true;
            }
        };
    }
}
