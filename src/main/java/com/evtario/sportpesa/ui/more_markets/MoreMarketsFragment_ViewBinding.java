/*
 * Connects MoreMarketsFragment to its inflated layout. The constructor finds each required view by
 * id, casts it, and assigns it to the matching fragment field. It also attaches debouncing click
 * listeners to the custom-bet button and the two favorite icons, keeping those three views so the
 * listeners can be removed later. unbind clears the fields and listeners and works only once.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class MoreMarketsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MoreMarketsFragment target;

  /**
   * The custom-bet button, kept so unbind can remove its listener.
   */
  private View view2131362526;

  /**
   * The first team's favorite icon, kept for unbind.
   */
  private View view2131362132;

  /**
   * The second team's favorite icon, kept for unbind.
   */
  private View view2131362133;

  public MoreMarketsFragment_ViewBinding(final MoreMarketsFragment fragment, View source) {
    this.target = fragment;

    View view;
    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error.
    fragment.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    fragment.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    fragment.tvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    fragment.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    fragment.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    // A single lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.rl_fentalor_btn, "field 'rlFentalorBtn' and method 'fentaLorBtnClicked'");
    fragment.rlFentalorBtn = Utils.castView(view, R.id.rl_fentalor_btn, "field 'rlFentalorBtn'", RelativeLayout.class);
    view2131362526 = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.fentaLorBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team1_favorite, "field 'imgFavTeam1' and method 'favoriteClick'");
    fragment.imgFavTeam1 = Utils.castView(view, R.id.img_team1_favorite, "field 'imgFavTeam1'", ImageView.class);
    view2131362132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so favoriteClick can tell the two teams apart by its id.
        fragment.favoriteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team2_favorite, "field 'imgFavTeam2' and method 'favoriteClick'");
    fragment.imgFavTeam2 = Utils.castView(view, R.id.img_team2_favorite, "field 'imgFavTeam2'", ImageView.class);
    view2131362133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.favoriteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreMarketsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view hierarchy be freed while the fragment instance lives on.
    target.tlTop = null;
    target.viewPager = null;
    target.tvDate = null;
    target.tvGameId = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.rlFentalorBtn = null;
    target.imgFavTeam1 = null;
    target.imgFavTeam2 = null;

    // Removing the listeners drops the views' references back to the fragment.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131362132.setOnClickListener(null);
    view2131362132 = null;
    view2131362133.setOnClickListener(null);
    view2131362133 = null;
  }
}
