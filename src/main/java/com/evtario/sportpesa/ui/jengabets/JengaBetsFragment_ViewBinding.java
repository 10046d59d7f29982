/*
 * Binds JengaBetsFragment's views and strings with Butter Knife. The constructor finds five views,
 * sends debounced clicks on both the shadow view and the filter header to openLeagueFilter, and
 * loads seven string resources into the fragment's fields. unbind clears the view fields and
 * detaches both click listeners; it may run only once.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class JengaBetsFragment_ViewBinding implements Unbinder {
  private JengaBetsFragment target;

  /**
   * Shadow view, kept so unbind can remove its click listener.
   */
  private View view2131363005;

  /**
   * Filter header view, kept for the same reason.
   */
  private View view2131362527;

  public JengaBetsFragment_ViewBinding(final JengaBetsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all three.
    target.rvfilter = Utils.findRequiredViewAsType(source, R.id.rv_filter_league_fentalor, "field 'rvfilter'", RecyclerView.class);
    target.imgLeagueFilterArrow = Utils.findRequiredViewAsType(source, R.id.img_league_filter_arrow, "field 'imgLeagueFilterArrow'", ImageView.class);
    target.tvLeagueSelectedItem = Utils.findRequiredViewAsType(source, R.id.tv_selected_league_item, "field 'tvLeagueSelectedItem'", TextView.class);
    // The shadow is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.v_filter_shadow, "field 'vShadowView' and method 'openLeagueFilter'");
    target.vShadowView = view;
    view2131363005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLeagueFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fentalor_filter_header, "field 'rlLeagueFilterHeader' and method 'openLeagueFilter'");
    target.rlLeagueFilterHeader = Utils.castView(view, R.id.rl_fentalor_filter_header, "field 'rlLeagueFilterHeader'", RelativeLayout.class);
    view2131362527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLeagueFilter();
      }
    });

    // Strings are read once, from the source view's context at bind time, and do not change with
    // the configuration afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.genericError = res.getString(R.string.err_fentalor_generic);
    target.tittleFentaLor = res.getString(R.string.fentalor_title);
    target.noFentaLorMain = res.getString(R.string.fentalorNoFentalorMain);
    target.noFentaLorSecond = res.getString(R.string.fentalorNoFentalorSecond);
    target.allLeagueText = res.getString(R.string.fentalorAllLeague);
    target.alert1Text = res.getString(R.string.jalvedorAlert1);
    target.alert2Text = res.getString(R.string.jalvedorAlert2);
  }

  @Override
  public void unbind() {
    JengaBetsFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvfilter = null;
    target.imgLeagueFilterArrow = null;
    target.tvLeagueSelectedItem = null;
    target.vShadowView = null;
    target.rlLeagueFilterHeader = null;

    // Detaching both listeners drops the views' references to the fragment through the anonymous
    // classes.
    view2131363005.setOnClickListener(null);
    view2131363005 = null;
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
  }
}
