/*
 * When a popup window is dismissed, hides MainActivity's llShadow view with GONE, so it stops
 * taking layout space.
 */
package app.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evtario.sportpesa.ui.MainActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

  public final MainActivity activity;

  @Override
  public final void onDismiss() {
    ((LinearLayout) activity.binding.llShadow).setVisibility(View.GONE);
  }

  public PopupDismissListener(MainActivity activity) {
    this.activity = activity;
  }
}
