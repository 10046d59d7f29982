/*
 * Connects HelpDialogFragment's annotated fields to views found under a given root, and routes
 * clicks on btn_ok to onBtnClicked. The constructor does all lookups at once. unbind reverses
 * them, clearing the fragment's view fields and the listener so the views are no longer referenced
 * from here.
 */
package com.evtario.sportpesa.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class HelpDialogFragment_ViewBinding implements Unbinder {
  private HelpDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener from the OK button.
   */
  private View view2131361863;

  public HelpDialogFragment_ViewBinding(final HelpDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so the layout must contain all three.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    target.imgDialog = Utils.findRequiredViewAsType(source, R.id.img_dialog, "field 'imgDialog'", ImageView.class);
    target.imgDialogTitle = Utils.findRequiredViewAsType(source, R.id.img_dialog_title, "field 'imgDialogTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClicked'");
    view2131361863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HelpDialogFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgDialog = null;
    target.imgDialogTitle = null;

    view2131361863.setOnClickListener(null);
    view2131361863 = null;
  }
}
