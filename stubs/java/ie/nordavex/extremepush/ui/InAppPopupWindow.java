// Stand-in for the push SDK's in-app popup window (the SDK is not served): a full-size, focusable PopupWindow.
package ie.nordavex.extremepush.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class InAppPopupWindow extends PopupWindow {

    public InAppPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }
}
