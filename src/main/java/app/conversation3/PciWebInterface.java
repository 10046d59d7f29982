package app.conversation3;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;
import model.StatusType;
import session.MessagingSession;
import session.SessionHolder;

public final class PciWebInterface {
    public final PaymentWebView host;

    public PciWebInterface(PaymentWebView paymentWebView) {
        this.host = paymentWebView;
    }

    @JavascriptInterface
    public void onPCIMessage(String str) {
        // Messages from the page are parsed as JSON; malformed input is only logged, and no host
        // callback runs.
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The state is stored on the host before matching, so it holds even unknown values;
            // matching ignores case.
            this.host.state = jSONObject.getString("state");
            AppLogger.instance.debug("WebAppInterface", "the state is: " + this.host.state);
            if (this.host.state.equalsIgnoreCase("viewed")) {
                this.host.markViewed();
                return;
            }
            if (this.host.state.equalsIgnoreCase("submit")) {
                // The token is stored on the transaction record before submit, since submit is
                // given only the id; getString throws when "token" is missing.
                String string = jSONObject.getString("token");
                ((MessagingSession) SessionHolder.getInstance().component).store.records.find(this.host.transactionId).token = string;
                ((MessagingSession) SessionHolder.getInstance().component).submit(this.host.transactionId, null);
                this.host.onPaymentSubmitted();
                return;
            }
            if (this.host.state.equalsIgnoreCase("error")) {
                ((MessagingSession) SessionHolder.getInstance().component).store.records.find(this.host.transactionId).setStatus(4);
                StatusType statusType = StatusType.ERROR;
                ((MessagingSession) SessionHolder.getInstance().component).store.updateStatus(
                        ((MessagingSession) SessionHolder.getInstance().component).store.records.find(this.host.transactionId), statusType);
                this.host.onFailed();
                return;
            }
            if (this.host.state.equalsIgnoreCase("aborted")) {
                ((MessagingSession) SessionHolder.getInstance().component).store.records.find(this.host.transactionId).setStatus(5);
                StatusType statusType2 = StatusType.ABORTED;
                ((MessagingSession) SessionHolder.getInstance().component).store.updateStatus(
                        ((MessagingSession) SessionHolder.getInstance().component).store.records.find(this.host.transactionId), statusType2);
                this.host.onFailed();
                return;
            }
            // Any other state counts as a failure.
            AppLogger.instance.warning("WebAppInterface", "Couldn't parse the response");
            this.host.onFailed();
        } catch (JSONException e) {
            AppLogger.instance.error("WebAppInterface", 231, "Exception while parsing json.", e);
        }
    }
}
