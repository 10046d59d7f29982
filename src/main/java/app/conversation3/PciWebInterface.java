/*
 * Receives JSON messages from a payment page in a WebView through onPCIMessage, which is exposed
 * with @JavascriptInterface, and turns each one into record updates and callbacks on the
 * PaymentWebView it was built with. The message's state field is stored on the host first and then
 * compared ignoring case. For viewed it calls markViewed; for submit it saves the token on the
 * record for host.transactionId and submits it. For error or aborted it sets that record's status
 * to 4 or 5, passes DeliveryStatus ERROR or ABORTED to updateStatus and calls onFailed; any other
 * state is logged and also ends in onFailed.
 */
package app.conversation3;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Logger2;
import app.dialogs.DeliveryStatus;
import app.core.MainComponent;
import session.SessionHolder;

public final class PciWebInterface {
    public final PaymentWebView host;

    public PciWebInterface(PaymentWebView paymentWebView) {
        this.host = paymentWebView;
    }

    @JavascriptInterface
    public void onPCIMessage(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // state is written to the host before any branch runs, so host.state holds the last
            // value received even when that value is unknown.
            this.host.state = jSONObject.getString("state");
            Logger2.instance.debug("WebAppInterface", "the state is: " + this.host.state);
            if (this.host.state.equalsIgnoreCase("viewed")) {
                this.host.markViewed();
                return;
            }
            if (this.host.state.equalsIgnoreCase("submit")) {
                // A submit message without a token makes getString throw. The catch below only
                // logs it, so the host gets no callback.
                String string = jSONObject.getString("token");
                ((MainComponent) SessionHolder.getInstance().component).store.records.find(this.host.transactionId).token = string;
                ((MainComponent) SessionHolder.getInstance().component).submit(this.host.transactionId, null);
                this.host.onPaymentSubmitted();
                return;
            }
            if (this.host.state.equalsIgnoreCase("error")) {
                ((MainComponent) SessionHolder.getInstance().component).store.records.find(this.host.transactionId).setStatus(4);
                DeliveryStatus statusType = DeliveryStatus.ERROR;
                ((MainComponent) SessionHolder.getInstance().component).store.updateStatus(
                        ((MainComponent) SessionHolder.getInstance().component).store.records.find(this.host.transactionId), statusType);
                this.host.onFailed();
                return;
            }
            if (this.host.state.equalsIgnoreCase("aborted")) {
                ((MainComponent) SessionHolder.getInstance().component).store.records.find(this.host.transactionId).setStatus(5);
                DeliveryStatus statusType2 = DeliveryStatus.ABORTED;
                ((MainComponent) SessionHolder.getInstance().component).store.updateStatus(
                        ((MainComponent) SessionHolder.getInstance().component).store.records.find(this.host.transactionId), statusType2);
                this.host.onFailed();
                return;
            }
            Logger2.instance.warning("WebAppInterface", "Couldn't parse the response");
            this.host.onFailed();
        } catch (JSONException e) {
            // Malformed JSON or a missing state ends here with a log entry and no host callback.
            Logger2.instance.error("WebAppInterface", 231, "Exception while parsing json.", e);
        }
    }
}
