// Stand-in for the push SDK's bus event asking to redeem an in-app action (the SDK is not served).
package ie.nordavex.extremepush.api.model.events;

public class WebViewRedeemEvent {
    public final String mActionId;

    public WebViewRedeemEvent(String actionId) {
        this.mActionId = actionId;
    }
}
