/*
 * Callbacks that receive parsed page messages by action, or failures with their raw text.
 */
package com.evtario.sportpesa.utils.jp2020;

import org.json.JSONObject;

public interface JPJavascriptResponseListener {
    void onMessage(String type, JSONObject msg);

    void onError(String message, String originalMsg);
}
