/*
 * Connects a CombinationsViewHolder to the views of its inflated row, and later releases them,
 * through ButterKnife's Unbinder interface. The constructor looks up the outer
 * winning-combinations container and six rows. Each row has a container, a label, a combination
 * count and an amount view. The constructor writes each view straight into the holder's
 * package-visible fields. unbind drops every stored view reference so the holder no longer keeps
 * the layout alive, and it can succeed only once for each binding object.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class DraveNorDetailsJP2020Adapter$CombinationsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. A null value afterwards marks this binding as spent.
   */
  private DraveNorDetailsJP2020Adapter.CombinationsViewHolder target;

  public DraveNorDetailsJP2020Adapter$CombinationsViewHolder_ViewBinding(DraveNorDetailsJP2020Adapter.CombinationsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the requested
    // class. A layout edit that removes or retypes one of these ids therefore fails here, when the
    // row is created, and the quoted field name appears in the error text.
    target.llCombinations = Utils.findRequiredViewAsType(source, R.id.ll_winning_comb, "field 'llCombinations'", LinearLayout.class);
    target.llComb1 = Utils.findRequiredViewAsType(source, R.id.ll_comb1, "field 'llComb1'", LinearLayout.class);
    target.llComb2 = Utils.findRequiredViewAsType(source, R.id.ll_comb2, "field 'llComb2'", LinearLayout.class);
    target.llComb3 = Utils.findRequiredViewAsType(source, R.id.ll_comb3, "field 'llComb3'", LinearLayout.class);
    target.llComb4 = Utils.findRequiredViewAsType(source, R.id.ll_comb4, "field 'llComb4'", LinearLayout.class);
    target.llComb5 = Utils.findRequiredViewAsType(source, R.id.ll_comb5, "field 'llComb5'", LinearLayout.class);
    target.llComb6 = Utils.findRequiredViewAsType(source, R.id.ll_comb6, "field 'llComb6'", LinearLayout.class);
    target.tvComb1 = Utils.findRequiredViewAsType(source, R.id.tv_comb1, "field 'tvComb1'", TextView.class);
    target.tvComb2 = Utils.findRequiredViewAsType(source, R.id.tv_comb2, "field 'tvComb2'", TextView.class);
    target.tvComb3 = Utils.findRequiredViewAsType(source, R.id.tv_comb3, "field 'tvComb3'", TextView.class);
    target.tvComb4 = Utils.findRequiredViewAsType(source, R.id.tv_comb4, "field 'tvComb4'", TextView.class);
    target.tvComb5 = Utils.findRequiredViewAsType(source, R.id.tv_comb5, "field 'tvComb5'", TextView.class);
    target.tvComb6 = Utils.findRequiredViewAsType(source, R.id.tv_comb6, "field 'tvComb6'", TextView.class);
    target.tvNumComb1 = Utils.findRequiredViewAsType(source, R.id.tv_num_combs1, "field 'tvNumComb1'", TextView.class);
    target.tvNumComb2 = Utils.findRequiredViewAsType(source, R.id.tv_num_combs2, "field 'tvNumComb2'", TextView.class);
    target.tvNumComb3 = Utils.findRequiredViewAsType(source, R.id.tv_num_combs3, "field 'tvNumComb3'", TextView.class);
    target.tvNumComb4 = Utils.findRequiredViewAsType(source, R.id.tv_num_combs4, "field 'tvNumComb4'", TextView.class);
    target.tvNumComb5 = Utils.findRequiredViewAsType(source, R.id.tv_num_combs5, "field 'tvNumComb5'", TextView.class);
    target.tvNumComb6 = Utils.findRequiredViewAsType(source, R.id.tv_num_combs6, "field 'tvNumComb6'", TextView.class);
    target.tvAmountComb1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_comb1, "field 'tvAmountComb1'", TextView.class);
    target.tvAmountComb2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_comb2, "field 'tvAmountComb2'", TextView.class);
    target.tvAmountComb3 = Utils.findRequiredViewAsType(source, R.id.tv_amount_comb3, "field 'tvAmountComb3'", TextView.class);
    target.tvAmountComb4 = Utils.findRequiredViewAsType(source, R.id.tv_amount_comb4, "field 'tvAmountComb4'", TextView.class);
    target.tvAmountComb5 = Utils.findRequiredViewAsType(source, R.id.tv_amount_comb5, "field 'tvAmountComb5'", TextView.class);
    target.tvAmountComb6 = Utils.findRequiredViewAsType(source, R.id.tv_amount_comb6, "field 'tvAmountComb6'", TextView.class);
  }

  @Override
  public void unbind() {
    DraveNorDetailsJP2020Adapter.CombinationsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding counts as spent from this point, before any view field is cleared.
    this.target = null;

    // Nulling the holder's fields lets the row's views be collected even while the holder object
    // itself stays referenced.
    target.llCombinations = null;
    target.llComb1 = null;
    target.llComb2 = null;
    target.llComb3 = null;
    target.llComb4 = null;
    target.llComb5 = null;
    target.llComb6 = null;
    target.tvComb1 = null;
    target.tvComb2 = null;
    target.tvComb3 = null;
    target.tvComb4 = null;
    target.tvComb5 = null;
    target.tvComb6 = null;
    target.tvNumComb1 = null;
    target.tvNumComb2 = null;
    target.tvNumComb3 = null;
    target.tvNumComb4 = null;
    target.tvNumComb5 = null;
    target.tvNumComb6 = null;
    target.tvAmountComb1 = null;
    target.tvAmountComb2 = null;
    target.tvAmountComb3 = null;
    target.tvAmountComb4 = null;
    target.tvAmountComb5 = null;
    target.tvAmountComb6 = null;
  }
}
