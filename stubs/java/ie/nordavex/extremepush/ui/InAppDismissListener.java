// Stand-in for the push SDK's in-app popup dismiss listener (the SDK is not served): restores the screen and tells the bus.
package ie.nordavex.extremepush.ui;

import android.view.View;
import android.widget.PopupWindow;

import ie.nordavex.extremepush.api.model.events.CloseInAppEvent;
import ie.nordavex.extremepush.util.AppBridge;

public class InAppDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {
        View content = InAppPopup.contentViewRef == null ? null : InAppPopup.contentViewRef.get();
        if (content != null) {
            content.setSystemUiVisibility(InAppPopup.savedUiVisibility);
        }
        InAppPopup.isShowing = false;
        InAppPopup.current = null;
        if (InAppPopup.webView != null) {
            InAppPopup.webView.stopLoading();
        }
        j_2.e();
        AppBridge.post(new CloseInAppEvent());
    }
}
