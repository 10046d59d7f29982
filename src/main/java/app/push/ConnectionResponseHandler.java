/*
 * Response handler for connection requests that logs successful bodies under the fixed tag
 * "ConnectionManager" and logs failures through LoggingResponseHandler.
 */
package app.push;

import cz.msebera.android.httpclient.Header;

import app.debug.DebugLog;

public class ConnectionResponseHandler extends LoggingResponseHandler {
    /**
     * The argument becomes the failure-message prefix, not the log tag.
     */
    public ConnectionResponseHandler(String tag) {
        super("ConnectionManager", tag);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        DebugLog.log("Success: ", response, logTag);
    }
}
