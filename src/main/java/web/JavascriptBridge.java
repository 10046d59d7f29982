/*
 * Receives text from page javascript through the @JavascriptInterface method and parses it as a
 * JSON object. It then hands the object to the TaskDispatcher, keyed by its command or type value;
 * malformed or keyless text goes to onCreateError with the raw message.
 */
package web;

import android.webkit.JavascriptInterface;

import app.messages.TaskDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Javascript bridge that passes messages from a webview
 * over to native code
 */
public final class JavascriptBridge {

    public TaskDispatcher handler;

    public JavascriptBridge(TaskDispatcher handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        try {
            JSONObject data = new JSONObject(message);
            // When both keys are present, command is checked first and wins over type.
            if (data.has("command"))
                handler.onPellaDexEvent(data.getString("command"), data);
            else if (data.has("type"))
                handler.onPellaDexEvent(data.getString("type"), data);
            else
                handler.onCreateError("No type of command key found.", message);
        } catch (JSONException e) {
            e.printStackTrace();
            // The unparsed text is passed on so the dispatcher receives exactly what the page
            // sent.
            handler.onCreateError("Error parsing", message);
        }
    }
}
