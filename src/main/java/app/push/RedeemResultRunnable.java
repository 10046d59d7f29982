/*
 * Runs a JavaScript callback in the static WebViewActivity.webView to report a redeem result,
 * calling redeemSuccess() or redeemFailure with the status code. It must run on the main thread,
 * which deliverResult arranges.
 */
package app.push;

import ie.nordavex.extremepush.ui.WebViewActivity;

public final class RedeemResultRunnable implements Runnable {
    public final boolean success;
    public final int code;

    public RedeemResultRunnable(boolean isSuccess, int statusCode) {
        success = isSuccess;
        code = statusCode;
    }

    @Override
    public final void run() {
        if (success) {
            WebViewActivity.webView.loadUrl("javascript:InAppMessage.redeemSuccess();");
        } else {
            WebViewActivity.webView.loadUrl("javascript:InAppMessage.redeemFailure(" + code + ");");
        }
    }
}
