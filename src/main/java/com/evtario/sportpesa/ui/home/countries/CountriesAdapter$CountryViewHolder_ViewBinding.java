/*
 * Uses ButterKnife to bind a country row. It finds the row container, the name text and the
 * separator in the source view, stores them in the holder's fields, and sends clicks on the
 * container to onClickItem. unbind clears those fields and the click listener, and throws
 * IllegalStateException if called a second time.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CountriesAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.CountryViewHolder target;

  /**
   * Holds the clickable container so unbind can remove its listener.
   */
  private View view2131362525;

  public CountriesAdapter$CountryViewHolder_ViewBinding(final CountriesAdapter.CountryViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlCountryItem' and method 'onClickItem'");
    target.rlCountryItem = Utils.castView(view, R.id.rl_item, "field 'rlCountryItem'", RelativeLayout.class);
    view2131362525 = view;
    // The debouncing listener filters out rapid repeat clicks, so one tap triggers a single
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    CountriesAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.rlCountryItem = null;
    target.tvCountryName = null;
    target.separator = null;

    view2131362525.setOnClickListener(null);
    view2131362525 = null;
  }
}
