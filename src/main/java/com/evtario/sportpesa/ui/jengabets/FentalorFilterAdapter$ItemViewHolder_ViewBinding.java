/*
 * Wires a league filter row holder to its view with Butter Knife. The constructor finds the
 * league-name TextView, stores it in the holder and sends its clicks to leagueFilterItemClicked;
 * unbind clears the field and removes the listener.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FentalorFilterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FentalorFilterAdapter.ItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's field has been cleared.
   */
  private View view2131362815;

  public FentalorFilterAdapter$ItemViewHolder_ViewBinding(final FentalorFilterAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_league_name, "field 'tvJbLeagueItem' and method 'leagueFilterItemClicked'");
    target.tvJbLeagueItem = Utils.castView(view, R.id.tv_league_name, "field 'tvJbLeagueItem'", TextView.class);
    view2131362815 = view;
    // Debounced listener, so a burst of taps posts one click rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leagueFilterItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FentalorFilterAdapter.ItemViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJbLeagueItem = null;

    // Removing the listener drops the view's reference to the holder through the anonymous class.
    view2131362815.setOnClickListener(null);
    view2131362815 = null;
  }
}
