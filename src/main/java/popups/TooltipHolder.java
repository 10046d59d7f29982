package popups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.dimens.ViewIds;
import app.resources2.LayoutIds;

/**
 * A hint shown in a popup above an anchor view (the mic button's "hold to record" tooltips); a
 * new hint replaces the one showing.
 */
public final class TooltipHolder {
    public PopupWindow popupWindow;

    public final void show(View anchor, String text, boolean focusable) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View content = LayoutInflater.from(anchor.getContext()).inflate(LayoutIds.lpinfra_ui_tooltip_layout, null);
        ((TextView) content.findViewById(ViewIds.lpui_tooltip_text)).setText(text);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setOutsideTouchable(true);
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + content.getMeasuredHeight()));
    }

    public final void b(View anchor, String text, boolean focusable) {
        show(anchor, text, focusable);
    }
}
