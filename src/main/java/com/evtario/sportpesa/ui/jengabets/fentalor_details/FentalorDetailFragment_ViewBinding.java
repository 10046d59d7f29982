/*
 * Connects FentalorDetailFragment to its layout. It finds the two required header TextViews and
 * attaches debounced click listeners to two optional buttons, both of which call
 * createFentalorBtnClicked. The constructor must run after the view is inflated, and unbind may
 * run only once; it clears the fragment's view fields and removes the listeners.
 */
package com.evtario.sportpesa.ui.jengabets.fentalor_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FentalorDetailFragment_ViewBinding implements Unbinder {
  private FentalorDetailFragment target;

  private View view2131362074;

  private View view2131362511;

  public FentalorDetailFragment_ViewBinding(final FentalorDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView.
    target.tvTeams = Utils.findRequiredViewAsType(source, R.id.tv_jb_detail_teams, "field 'tvTeams'", TextView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tv_jb_detail_date, "field 'tvEventDate'", TextView.class);
    // The create buttons are looked up without a requirement, matching @Optional; a layout without
    // one simply leaves it unbound.
    view = source.findViewById(R.id.img_jb_btn_create);
    if (view != null) {
      view2131362074 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createFentalorBtnClicked();
        }
      });
    }
    view = source.findViewById(R.id.rl_btn_create_jb_no_market);
    if (view != null) {
      view2131362511 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createFentalorBtnClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    FentalorDetailFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeams = null;
    target.tvEventDate = null;

    if (view2131362074 != null) {
      view2131362074.setOnClickListener(null);
      view2131362074 = null;
    }
    if (view2131362511 != null) {
      view2131362511.setOnClickListener(null);
      view2131362511 = null;
    }
  }
}
