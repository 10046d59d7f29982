/*
 * Binds the help dialog's three views, its OK button and its two help strings into the fragment's
 * fields. unbind later clears the view fields and detaches the button listener.
 */
package com.evtario.sportpesa.authmodule.ui.registration.calrotro_promo;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class HelpCalrotroCodeDialogFragment_ViewBinding implements Unbinder {
  private HelpCalrotroCodeDialogFragment target;

  /**
   * Holds the OK button so that unbind can remove its listener.
   */
  private View view2131492903;

  public HelpCalrotroCodeDialogFragment_ViewBinding(final HelpCalrotroCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change fails at bind time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    target.imgDialog = Utils.findRequiredViewAsType(source, R.id.img_dialog, "field 'imgDialog'", ImageView.class);
    target.imgDialogTitle = Utils.findRequiredViewAsType(source, R.id.img_dialog_title, "field 'imgDialogTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClicked'");
    view2131492903 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onBtnClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked();
      }
    });

    // The strings are resolved through the source view's context, not through the fragment.
    Resources res = source.getContext().getResources();
    target.calrotroHelpText1 = res.getString(R.string.calrotro_register_help1);
    target.calrotroHelpText2 = res.getString(R.string.calrotro_register_help2);
  }

  @Override
  public void unbind() {
    HelpCalrotroCodeDialogFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgDialog = null;
    target.imgDialogTitle = null;

    view2131492903.setOnClickListener(null);
    view2131492903 = null;
  }
}
