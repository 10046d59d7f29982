/*
 * Fills WithdrawErrorFragment's four view fields, its link colour and its eight text fields from
 * the layout and resources. unbind clears only the four view fields and throws
 * IllegalStateException if it is called twice.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.fundsmodule.R;

public class WithdrawErrorFragment_ViewBinding implements Unbinder {
  private WithdrawErrorFragment target;

  public WithdrawErrorFragment_ViewBinding(WithdrawErrorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imgWithdrawErr = Utils.findRequiredViewAsType(source, R.id.img_withdraw_err, "field 'imgWithdrawErr'", ImageView.class);
    target.tbWithdrawErr = Utils.findRequiredViewAsType(source, R.id.tb_withdraw_err, "field 'tbWithdrawErr'", Toolbar.class);

    Context context = source.getContext();
    // The strings are read once here, so the fragment keeps the text for the configuration at bind
    // time.
    Resources res = context.getResources();
        // ContextCompat.getColor turns the colour resource into a colour int.
        target.errLinkClr = ContextCompat.getColor(context, R.color.withdraw_err_link);
    target.documentsReqTitle = res.getString(R.string.documents_required);
    target.documentsReqTxt1 = res.getString(R.string.documents_required_text_1);
    target.documentsReqTxt2 = res.getString(R.string.documents_required_text_2);
    target.documentsReqTxt3 = res.getString(R.string.documents_required_text_3);
    target.identifyReqTitle = res.getString(R.string.identify_required);
    target.identifyReqTxt1 = res.getString(R.string.identify_required_text_1);
    target.identifyReqTxt2 = res.getString(R.string.identify_required_text_2);
    target.identifyReqTxt3 = res.getString(R.string.identify_required_text_3);
  }

  @Override
  public void unbind() {
    WithdrawErrorFragment target = this.target;
    // target is nulled next, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The colour and string fields stay set because they hold no views.
    target.tvTitle = null;
    target.tvDesc = null;
    target.imgWithdrawErr = null;
    target.tbWithdrawErr = null;
  }
}
