/*
 * Base text HTTP handler that keeps a log tag and a failure prefix, and logs both on failure.
 */
package app.push;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import logging.Logger2;

public abstract class LoggingResponseHandler extends TextHttpResponseHandler {
    public final String failureMessage;

    public final String logTag;

    public LoggingResponseHandler(String tag, String message) {
        failureMessage = message;
        logTag = tag;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        // Example: the prefix "Failed to redeem campaign: " with body "x" logs "Failed to redeem
        // campaign: x;" followed by the error message on the next line.
        Logger2.debug(logTag, failureMessage + responseBody + ";\n" + error.getMessage());
    }
}
