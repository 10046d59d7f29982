package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CountriesAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.DividerViewHolder target;

  private View view2131362046;

  /**
   * Uses ButterKnife to bind a league divider: it stores the league name text and sends debounced
   * clicks on the close image to onClickItem. The close image is kept only so unbind can remove
   * its listener; a second unbind throws IllegalStateException.
   */
  public CountriesAdapter$DividerViewHolder_ViewBinding(final CountriesAdapter.DividerViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    // The close image has no field in the holder; only its click is bound.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickItem'");
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    CountriesAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeagueName = null;

    view2131362046.setOnClickListener(null);
    view2131362046 = null;
  }
}
