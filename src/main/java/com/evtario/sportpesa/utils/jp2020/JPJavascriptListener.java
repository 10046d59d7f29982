/*
 * Bridges messages from the web page into Java: receiveJavascriptObject, callable from JavaScript,
 * parses the text as JSON and takes its "detail" object. It passes that object to the wrapped
 * JPJavascriptResponseListener, either as onMessage keyed by its "action" value or as onError with
 * the raw text.
 */
package com.evtario.sportpesa.utils.jp2020;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class JPJavascriptListener {

    private static final String TYPE_DETAIL = "detail";
    private static final String TYPE_ACTION = "action";
    public static final String TYPE_PAYLOAD = "payload";
    private static final String ERR_UNDEFINED = "undefined";

    private JPJavascriptResponseListener javascriptResponseListener;

    JPJavascriptListener(JPJavascriptResponseListener javascriptResponseListener) {
        this.javascriptResponseListener = javascriptResponseListener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {

        // The literal text "undefined" is dropped silently, and neither callback is called.
        if (!message.equals(ERR_UNDEFINED)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                // A message without a "detail" key throws JSONException here, which ends in
                // onError with "Error parsing"; e.g. {"detail":{"action":"reset"}} reaches
                // onMessage("reset", {"action":"reset"}).
                JSONObject detailJson = (JSONObject) jsonObject.get(TYPE_DETAIL);

                if (detailJson.has(TYPE_ACTION)) {
                    javascriptResponseListener.onMessage(
                            detailJson.getString(TYPE_ACTION),
                            detailJson
                    );
                } else {
                    javascriptResponseListener.onError(
                            "No type of command key found.",
                            message
                    );
                }

            } catch (JSONException e) {
                e.printStackTrace();

                javascriptResponseListener.onError(
                        "Error parsing",
                        message
                );
            }
        }
    }
}
