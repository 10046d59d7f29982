/*
 * Wires FentaLorViewHolder to its row view. The constructor finds the four display views and the
 * two tappable ones, and each tap calls the matching holder method. unbind clears the fields and
 * listeners.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FentaLorViewHolder_ViewBinding implements Unbinder {
  private FentaLorViewHolder target;

  private View viewCreate;
  private View viewShowDetail;

  public FentaLorViewHolder_ViewBinding(final FentaLorViewHolder holder, View source) {
    target = holder;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the message names the field.
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_jbc_date, "field 'tvDate'", TextView.class);
    holder.tvNumMarkets = Utils.findRequiredViewAsType(source, R.id.tv_jbc_market, "field 'tvNumMarkets'", TextView.class);
    holder.tvTeams = Utils.findRequiredViewAsType(source, R.id.tv_jbc_teams, "field 'tvTeams'", TextView.class);
    holder.imgOnfire = Utils.findRequiredViewAsType(source, R.id.img_onfire_icon, "field 'imgOnfire'", ImageView.class);
    // The create and details views have no holder field and serve only as click targets, so they
    // are stored here to detach their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.tv_jbc_btn_create, "method 'createFentaLorClicked'");
    viewCreate = view;
    // The holder's handlers take no arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.createFentaLorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jbc_text_btn_show_dtl_jb, "method 'showDetailFentalorClicked'");
    viewShowDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.showDetailFentalorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FentaLorViewHolder target = this.target;
    // A second unbind throws; nulling target first is what lets that repeat call be caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNumMarkets = null;
    target.tvTeams = null;
    target.imgOnfire = null;

    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewShowDetail.setOnClickListener(null);
    viewShowDetail = null;
  }
}
