// Stand-in for the push SDK's in-app web view client (the SDK is not served): shows the popup once loaded, relays its buttons.
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.nordavex.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.nordavex.extremepush.api.model.events.WebViewRedeemEvent;
import ie.nordavex.extremepush.util.AppBridge;

import java.lang.ref.WeakReference;

public class InAppWebViewClient extends WebViewClient {
    private final WeakReference<Activity> activityRef;
    private final PopupWindow window;
    private final int uiFlags;
    private final Message message;
    private boolean shown;

    public InAppWebViewClient(Activity activity, PopupWindow window, int uiFlags, Message message) {
        this.activityRef = new WeakReference<>(activity);
        this.window = window;
        this.uiFlags = uiFlags;
        this.message = message;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (shown) {
            return;
        }
        Activity activity = activityRef.get();
        View content = InAppPopup.contentViewRef == null ? null : InAppPopup.contentViewRef.get();
        if (activity == null || activity.isFinishing() || content == null) {
            InAppPopup.isShowing = false;
            return;
        }
        shown = true;
        if (uiFlags != 0) {
            content.setSystemUiVisibility(uiFlags);
        }
        window.showAtLocation(content, Gravity.CENTER, 0, 0);
        AppBridge.post(new InAppActionDeliveredEvent(message));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        Uri data = Uri.parse(url);
        if (url.contains("://close")) {
            InAppPopup.dismiss();
            return true;
        }
        if (url.contains("://redeem")) {
            String actionId = data.getQueryParameter("id");
            AppBridge.post(new WebViewRedeemEvent(actionId != null ? actionId : message.id));
            return true;
        }
        if (url.contains("://action")) {
            String id = data.getQueryParameter("id");
            String link = data.getQueryParameter("url");
            String inapp = data.getQueryParameter("inapp");
            if (data.getQueryParameter("um") != null) {
                if ("inapp".equals(data.getQueryParameter("um"))) {
                    inapp = data.getQueryParameter("u");
                } else {
                    link = data.getQueryParameter("u");
                }
            }
            j_2.k = true;
            AppBridge.post(new WebViewActionButtonClickEvent(id != null ? id : message.id, link,
                    data.getQueryParameter("deeplink"), inapp, data.getQueryParameter("button"), Message.OPEN, false,
                    data.getQueryParameter("payload")));
            InAppPopup.dismiss();
            return true;
        }
        return false;
    }
}
