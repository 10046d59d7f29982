/*
 * Handles a socket reply of type GenericSubscribeResponse for one dialog: parseResponse wraps the
 * JSON in an ApiResponse, and shouldRemove inspects it. A status above 201 broadcasts a completion
 * event carrying TASK_SUCCESS false; otherwise it only logs whether the body holds a
 * subscriptionId. Each path that does not throw returns true.
 */
package chat.subscription;

import android.os.Bundle;

import app.callbacks.Logger2;
import app.socket.Handler2;

import styling.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import response.ApiResponse;

public final class GenericSubscribeHandler extends Handler2 {
    
    public final String dialogId;
    
    @Override
	public final String getMessageType() {
        return "GenericSubscribeResponse";
    }
    
    @Override
	public final Object parseResponse(JSONObject jsonObject) {
        return new ApiResponse(jsonObject);
    }
    
    @Override
	public final boolean shouldRemove(Object result) {
        try {
        ApiResponse response = (ApiResponse) result;
        
        // 200 and 201 count as success; 202 or higher, e.g. 404, takes the failure broadcast. The
        // success path broadcasts nothing.
        if (response.statusCode > 201) {
        	Bundle bundle = new Bundle();
        	bundle.putBoolean("TASK_SUCCESS", false);
        	// Appending dialogId scopes the event to one dialog, e.g. dialog abc gives
        	// MESSAGE_EVENT_COMPLETEDabc.
        	ResourceUtils.sendBroadcast("MESSAGE_EVENT_COMPLETED" + dialogId, bundle);
        }
        else {
        	JSONObject jsonObject;
            // A null jsonResponse or a missing body object skips logging without any signal.
            if ((jsonObject = response.jsonResponse) != null) {
                JSONObject body;
                if ((body = jsonObject.optJSONObject("body")) != null) {
                    String subscriptionId;
                    if (body.has("subscriptionId")) {
                        subscriptionId = body.getString("subscriptionId");
                        Logger2.instance.debug("SubMsgingEventsResponse", "'subscriptionId' == " + 
        			        subscriptionId + ". Please review task LE-87598 !");
                    }
                    else {
                        Logger2.instance.warning("SubMsgingEventsResponse", "'subscriptionId'" +
        			        " doesn't exist! please review task LE-87598 !");
                    }
                }
            }
        }
        
        return true;
        } catch (JSONException exception) {
            // getString can throw the checked JSONException; rethrowUnchecked lets it escape
            // shouldRemove() without a throws clause.
            throw rethrowUnchecked(exception);
        }
    }
    
    /**
     * dialogId becomes the broadcast-name suffix; a null id would give the suffix "null".
     */
    public GenericSubscribeHandler(String dialogId) {
        this.dialogId = dialogId;
    }

    // Lets a checked exception leave a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
