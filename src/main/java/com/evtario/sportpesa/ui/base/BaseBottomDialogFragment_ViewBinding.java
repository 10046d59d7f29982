/*
 * Binds a BaseBottomDialogFragment to its inflated content. The constructor finds the parent frame
 * and progress view, which must exist, and the not-available panel, which may be absent. It also
 * reads the error-code strings and two not-found colors from resources. unbind nulls the three
 * view fields.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

public class BaseBottomDialogFragment_ViewBinding implements Unbinder {
  private BaseBottomDialogFragment target;
  
  @UiThread
  public BaseBottomDialogFragment_ViewBinding(BaseBottomDialogFragment target, View source) {
    this.target = target;
    target.flParent = Utils.<FrameLayout>findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.pbIndicator = Utils.<ProgressWheel>findRequiredViewAsType(source, R.id.progressBar, "field 'pbIndicator'", ProgressWheel.class);
    // Optional lookup: a layout without this id leaves the field null instead of throwing.
    target.vNotAvailable = Utils.findOptionalViewAsType(source, R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The resource values are copied once here. unbind leaves them in place, since they hold no
    // view references.
    target.errorCodes = res.getStringArray(R.array.error_codes);
    target.textNFColor = ContextCompat.getColor(context, R.color.bet_slip_text_not_found);
    target.imgNFColor = ContextCompat.getColor(context, R.color.bet_slip_not_found_img);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    BaseBottomDialogFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.flParent = null;
    target.pbIndicator = null;
    target.vNotAvailable = null;
  }
}
