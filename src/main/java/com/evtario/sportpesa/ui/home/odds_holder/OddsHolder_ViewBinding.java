/*
 * Fills an OddsHolder's optional child views and two colors from a source view, and clears those
 * views again on unbind.
 */
package com.evtario.sportpesa.ui.home.odds_holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class OddsHolder_ViewBinding implements Unbinder {
  private OddsHolder target;

  public OddsHolder_ViewBinding(OddsHolder target, View source) {
    this.target = target;

    // Each lookup is optional, so a layout without the id leaves the field null instead of
    // failing.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_label, "field 'tvTitle'", TextView.class);
    target.tvCoefficient = Utils.findOptionalViewAsType(source, R.id.tv_coefficient, "field 'tvCoefficient'", TextView.class);
    target.imgArrowOdds = Utils.findOptionalViewAsType(source, R.id.img_arrow_odd, "field 'imgArrowOdds'", ImageView.class);
    Context context = source.getContext();
    // Both color fields are read from the same color resource through the source view's context.
    target.clrSelected = ContextCompat.getColor(context, R.color.round_market_count_selected);
    target.clrOddDisable = ContextCompat.getColor(context, R.color.round_market_count_selected);
  }

  @Override
  public void unbind() {
    OddsHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the color fields keep their values.
    target.tvTitle = null;
    target.tvCoefficient = null;
    target.imgArrowOdds = null;
  }
}
