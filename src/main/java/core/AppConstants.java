package core;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ie.nordavex.extremepush.api.model.Message;

/**
 * Push server answers: their "code" field and the messages they carry.
 */
public final class AppConstants {
    /** Request timeout of the push calls (ms). */
    public static int timeout = 30000;

    private AppConstants() {
    }

    /** The answer's "code", or -1 when it has none. */
    public static int getErrorCode(String response) {
        if (response == null) {
            return -1;
        }
        try {
            return new JSONObject(response).optInt("code", -1);
        } catch (JSONException e) {
            return -1;
        }
    }

    /** The server answered, with a code other than 200. */
    public static boolean isErrorResponse(String response) {
        int code = getErrorCode(response);
        return code != -1 && code != 200;
    }

    /** A push or in-app message as the server sends it (JSON). */
    public static Message parseMessage(String json, WeakReference<Context> contextRef, boolean fromServer) throws JSONException {
        Message message = new Message(new JSONObject(json));
        if (message.type == null) {
            message.type = fromServer ? "push" : "inapp";
        }
        return message;
    }
}
