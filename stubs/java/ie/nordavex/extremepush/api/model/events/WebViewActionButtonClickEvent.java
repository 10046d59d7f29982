// Stand-in for the push SDK's bus event for a button clicked in an in-app or inbox web view (the SDK is not served).
package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

public class WebViewActionButtonClickEvent {
    private final WebViewEventData data;

    public WebViewActionButtonClickEvent(String id, String url, String deeplink, String inapp, String button, int open,
            boolean inboxMessage, String payload) {
        Message pm = new Message();
        pm.id = id;
        pm.url = url;
        pm.deeplink = deeplink;
        pm.inapp = inapp;
        this.data = new WebViewEventData(pm, button, open, inboxMessage, payload);
    }

    public WebViewActionButtonClickEvent(WebViewEventData data) {
        this.data = data;
    }

    public WebViewEventData getData() {
        return data;
    }
}
