/*
 * Looks up the global search fragment's views in the inflated layout and assigns them to the
 * fragment's fields. It attaches debounced click listeners that forward clicks to the fragment's
 * handlers, and reads one dimension into the fragment. The constructor does all the binding, and
 * unbind undoes it by nulling the fields and removing the listeners. Bindings can be cleared only
 * once: unbind sets the stored target to null, so a second call throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class GlobalSearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards is how a repeated unbind is detected.
   */
  private GlobalSearchFragment target;

  /**
   * Each view field below keeps a view that received a click listener, so unbind can detach that
   * listener even when the view has no field in the fragment.
   */
  private View view2131362046;

  private View view2131362516;

  private View view2131362536;

  private View view2131362068;

  private View view2131362061;

  private View view2131361850;

  private View view2131361847;

  public GlobalSearchFragment_ViewBinding(final GlobalSearchFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception quoting the description string if the id is absent
    // or the view has another type, so a layout change surfaces here rather than as a later null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SettingsEditText.class);
    target.lvSuggestions = Utils.findRequiredViewAsType(source, R.id.lv_suggestions, "field 'lvSuggestions'", ListView.class);
    target.rvSports = Utils.findRequiredViewAsType(source, R.id.rv_sports, "field 'rvSports'", RecyclerView.class);
    // imgClose is both a field and a click source, so the view is found once, cast for the field,
    // stored, and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewsClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131362046 = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam narrows the clicked view to ImageView to match the handler's parameter type.
        target.onViewsClick(Utils.castParam(p0, "doClick", 0, "onViewsClick", 0, ImageView.class));
      }
    });
    target.vSingleSportName = Utils.findRequiredViewAsType(source, R.id.v_single_sport_name, "field 'vSingleSportName'", ViewGroup.class);
    target.tvSportName = Utils.findRequiredViewAsType(source, R.id.tv_sport_name, "field 'tvSportName'", TextView.class);
    target.rlFilterOptions = Utils.findRequiredViewAsType(source, R.id.rl_filter_options, "field 'rlFilterOptions'", RelativeLayout.class);
    // The date filter row and the sports filter row share onFilterClick, and the RelativeLayout
    // passed in is all that tells the two apart in the call.
    view = Utils.findRequiredView(source, R.id.rl_date_filter, "field 'rlDateFilter' and method 'onFilterClick'");
    target.rlDateFilter = Utils.castView(view, R.id.rl_date_filter, "field 'rlDateFilter'", RelativeLayout.class);
    view2131362516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(Utils.castParam(p0, "doClick", 0, "onFilterClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sports_filter, "field 'rlSportFilter' and method 'onFilterClick'");
    target.rlSportFilter = Utils.castView(view, R.id.rl_sports_filter, "field 'rlSportFilter'", RelativeLayout.class);
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(Utils.castParam(p0, "doClick", 0, "onFilterClick", 0, RelativeLayout.class));
      }
    });
    target.tvAllSports = Utils.findRequiredViewAsType(source, R.id.tv_all_sports, "field 'tvAllSports'", TextView.class);
    target.tvAnyTime = Utils.findRequiredViewAsType(source, R.id.tv_any_time, "field 'tvAnyTime'", TextView.class);
    target.cbPreMatch = Utils.findRequiredViewAsType(source, R.id.cb_prematch, "field 'cbPreMatch'", CheckBox.class);
    target.cbLive = Utils.findRequiredViewAsType(source, R.id.cb_live, "field 'cbLive'", CheckBox.class);
    target.cbJengabets = Utils.findRequiredViewAsType(source, R.id.cb_jengabets, "field 'cbJengabets'", CheckBox.class);
    target.filterToolbar = Utils.findRequiredViewAsType(source, R.id.tb_filter, "field 'filterToolbar'", Toolbar.class);
    // img_go_back and img_filter are bound only for clicks and have no fragment field, so the
    // stored view reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.img_go_back, "method 'onViewsClick'");
    view2131362068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(Utils.castParam(p0, "doClick", 0, "onViewsClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewsClick'");
    view2131362061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(Utils.castParam(p0, "doClick", 0, "onViewsClick", 0, ImageView.class));
      }
    });
    // The clear and apply buttons both go to onBtnClicked with the clicked Button as argument.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onBtnClicked'");
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(Utils.castParam(p0, "doClick", 0, "onBtnClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onBtnClicked'");
    view2131361847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(Utils.castParam(p0, "doClick", 0, "onBtnClicked", 0, Button.class));
      }
    });

    // getDimensionPixelSize converts the dimension to whole pixels for the source view's context.
    Resources res = source.getContext().getResources();
    target.popupTitleTxtSize = res.getDimensionPixelSize(R.dimen.sp_18);
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before any clearing, so a second unbind fails at
    // the null check instead of clearing twice.
    GlobalSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; popupTitleTxtSize is a primitive and keeps its value.
    target.etSearch = null;
    target.lvSuggestions = null;
    target.rvSports = null;
    target.imgClose = null;
    target.vSingleSportName = null;
    target.tvSportName = null;
    target.rlFilterOptions = null;
    target.rlDateFilter = null;
    target.rlSportFilter = null;
    target.tvAllSports = null;
    target.tvAnyTime = null;
    target.cbPreMatch = null;
    target.cbLive = null;
    target.cbJengabets = null;
    target.filterToolbar = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the fragment.
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
    view2131362516.setOnClickListener(null);
    view2131362516 = null;
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362068.setOnClickListener(null);
    view2131362068 = null;
    view2131362061.setOnClickListener(null);
    view2131362061 = null;
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131361847.setOnClickListener(null);
    view2131361847 = null;
  }
}
