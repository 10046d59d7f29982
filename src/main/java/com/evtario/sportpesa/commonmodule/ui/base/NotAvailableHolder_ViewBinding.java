/*
 * Wires a NotAvailableHolder to its layout. The constructor looks up each view and the tint colour
 * and installs the click listener. unbind releases all of them and may run only once.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.a_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.common.R;

public class NotAvailableHolder_ViewBinding implements Unbinder {
  private NotAvailableHolder target;

  private View clickableView;

  @UiThread
  public NotAvailableHolder_ViewBinding(final NotAvailableHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvDesc'", TextView.class);
    // Looked up without the required check, so a layout without this view yields null and no
    // listener is attached.
    View view = source.findViewById(R.id.tv_clickable);
    target.tvClickable = Utils.castView(view, R.id.tv_clickable, "field 'tvClickable'", TextView.class);
    if (view != null) {
      clickableView = view;
      // Debouncing listener, so rapid repeated taps are collapsed before they reach
      // onResetDatesClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onResetDatesClick();
        }
      });
    }
    Context context = source.getContext();
    target.imgColor = a_2.getColor(context, R.color.not_available_img);
  }

  @Override
  public void unbind() {
    NotAvailableHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvClickable = null;

    // Detaches the listener so the view no longer refers to the holder.
    if (clickableView != null) {
      clickableView.setOnClickListener(null);
      clickableView = null;
    }
  }
}
