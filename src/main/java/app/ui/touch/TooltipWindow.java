/*
 * Shows a text tooltip in a PopupWindow above an anchor view. The constructor inflates the tooltip
 * layout once and reads the display time from an integer resource. showToolTip sets the text, then
 * configures and shows the window. For tips that are not persistent, it posts a delayed message
 * 100 to a Handler whose callback is a HandlerCallback built with this object and 2. setEnabled
 * gates every later showToolTip call.
 */
package app.ui.touch;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import callbacks.HandlerCallback;
import app.callbacks.Logger2;
import app.resources2.IdIds;
import app.dimens.IntegerResIds;
import app.resources2.LayoutIds;

public final class TooltipWindow {
   public PopupWindow window;
   /**
    * The same inflated view is reused as the content of every tooltip shown by this instance.
    */
   public View view;
   public Handler handler = new Handler(new HandlerCallback(this, 2));
   public boolean enabled;
   public int displayTimeMs;

   public TooltipWindow(Context context) {
      this.window = new PopupWindow(context);
      this.view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(LayoutIds.lpinfra_ui_tooltip_layout, null);
      this.displayTimeMs = context.getResources().getInteger(IntegerResIds.lp_mic_tooltip_display_time_ms);
      this.enabled = true;
   }

   public final void setEnabled(boolean enabled) {
      StringBuilder message = new StringBuilder("enable: ");
      message.append(enabled);
      Logger2.instance.debug("TooltipWindow", message.toString());
      this.enabled = enabled;
   }

   public final void showToolTip(View anchor, String text, boolean persistent) {
      if(!this.enabled) {
         Logger2.instance.debug("TooltipWindow", "showToolTip: tooltips disabled. Not showing.");
      } else {
         int[] location = new int[2];
         TextView textView = (TextView)this.view.findViewById(IdIds.lpui_tooltip_text);
         if(textView != null) {
            textView.setText(text);
         }

         // -2 is WRAP_CONTENT, so the window sizes itself to the tooltip's content.
         this.window.setHeight(-2);
         this.window.setWidth(-2);
         this.window.setOutsideTouchable(true);
         this.window.setTouchable(true);
         this.window.setBackgroundDrawable(new BitmapDrawable());
         this.window.setContentView(this.view);
         anchor.getLocationOnScreen(location);
         // The rectangle is in screen coordinates, because it is built from getLocationOnScreen
         // plus the anchor's size.
         Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
         // The view is measured before the window is shown so that its width and height are known
         // for placing the popup.
         this.view.measure(-2, -2);
         int measuredHeight = this.view.getMeasuredHeight();
         int measuredWidth = this.view.getMeasuredWidth();
         // Centered horizontally above the anchor view
         int x = anchorRect.centerX() - measuredWidth / 2;
         // The tooltip sits one and a half of its own heights above the anchor's top; for example,
         // a 40 px tall tooltip over an anchor whose top is at 600 lands at 540.
         int y = anchorRect.top - (int)((double)measuredHeight * 1.5D);
         // Gravity 0 positions the popup from x and y as screen coordinates, matching the values
         // taken from getLocationOnScreen.
         this.window.showAtLocation(anchor, 0, x, y);
         if(!persistent) {
            // Persistent tooltips skip the delayed message, so nothing here removes them.
            this.handler.sendEmptyMessageDelayed(100, (long)this.displayTimeMs);
         }
      }

   }
}
