/*
 * Connects an ItemViewHolder to the views of one jackpot event card, and later releases them,
 * through ButterKnife's Unbinder interface. Nine views are fetched with a class check. vUnion and
 * vSpace are fetched as plain View, which is all the holder needs because it only toggles their
 * visibility. unbind clears all eleven references.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class DraveNorDetailsJP2020Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DraveNorDetailsJP2020Adapter.ItemViewHolder target;

  public DraveNorDetailsJP2020Adapter$ItemViewHolder_ViewBinding(DraveNorDetailsJP2020Adapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes these lookups throw while the card is being
    // created. The quoted field name appears in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumJackpot = Utils.findRequiredViewAsType(source, R.id.tv_num_jp, "field 'tvNumJackpot'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPick = Utils.findRequiredViewAsType(source, R.id.tv_pick, "field 'tvPick'", TextView.class);
    // findRequiredView skips the class check but still throws when the id is absent.
    target.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.imgCheck1 = Utils.findRequiredViewAsType(source, R.id.img_check1, "field 'imgCheck1'", ImageView.class);
    target.imgCheck2 = Utils.findRequiredViewAsType(source, R.id.img_check2, "field 'imgCheck2'", ImageView.class);
    target.imgCheck3 = Utils.findRequiredViewAsType(source, R.id.img_check3, "field 'imgCheck3'", ImageView.class);
    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DraveNorDetailsJP2020Adapter.ItemViewHolder target = this.target;
    // The binding is single use: a repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumJackpot = null;
    target.tvResult = null;
    target.tvDate = null;
    target.tvPick = null;
    target.vUnion = null;
    target.vSpace = null;
    target.imgCheck1 = null;
    target.imgCheck2 = null;
    target.imgCheck3 = null;
    target.llEvent = null;
  }
}
