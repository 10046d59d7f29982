/*
 * Binds the filter popup's holder to its inflated view. The constructor looks up fifteen required
 * widgets by id and stores them on the holder, sends seven clickable views to the holder's single
 * onViewClicked, and reads one color and three strings from the popup's context. unbind undoes
 * this once, nulling the holder's view fields and detaching every listener it set.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class UpcomingFragment$ViewPopupHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private UpcomingFragment.ViewPopupHolder target;

  /**
   * This field and the six below keep each clickable view, so unbind can remove its listener
   * without looking the view up again.
   */
  private View viewBtnClear;

  private View viewBtnFilter;

  private View viewImgClose;

  private View viewLlFromDate;

  private View viewLlToDate;

  private View viewLlCountry;

  private View viewLlLeague;

  public UpcomingFragment$ViewPopupHolder_ViewBinding(final UpcomingFragment.ViewPopupHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the popup layout or the view has
    // another class; the quoted label names the field in that error.
    target.spCountries = Utils.findRequiredViewAsType(source, R.id.sp_countries, "field 'spCountries'", Spinner.class);
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'imgCountry'", ImageView.class);
    target.spLeague = Utils.findRequiredViewAsType(source, R.id.sp_league, "field 'spLeague'", Spinner.class);
    target.imgArrowCountry = Utils.findRequiredViewAsType(source, R.id.img_arrow_country, "field 'imgArrowCountry'", ImageView.class);
    target.imgArrowLeague = Utils.findRequiredViewAsType(source, R.id.img_arrow_league, "field 'imgArrowLeague'", ImageView.class);
    target.vDividerCountry = Utils.findRequiredView(source, R.id.v_divider_country, "field 'vDividerCountry'");
    target.vDividerLeague = Utils.findRequiredView(source, R.id.v_divider_league, "field 'vDividerLeague'");
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.img_from, "field 'imgFrom'", ImageView.class);
    target.vDividerFrom = Utils.findRequiredView(source, R.id.v_divider_from, "field 'vDividerFrom'");
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.imgTo = Utils.findRequiredViewAsType(source, R.id.img_to, "field 'imgTo'", ImageView.class);
    target.vDividerTo = Utils.findRequiredView(source, R.id.v_divider_to, "field 'vDividerTo'");
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    // One local variable is reused for every clickable view, so each view is copied into its own
    // field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    viewBtnClear = view;
    // The debouncing listener drops rapid repeated clicks and passes the rest to the holder, which
    // switches on the view id; the six blocks below repeat this pattern for the other ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
    viewBtnFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_from_date, "method 'onViewClicked'");
    viewLlFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_date, "method 'onViewClicked'");
    viewLlToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'onViewClicked'");
    viewLlCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_league, "method 'onViewClicked'");
    viewLlLeague = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The color and strings are read once from the popup's own context, so they reflect that
    // context's theme and locale at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrDateDefault = ContextCompat.getColor(context, R.color.date_not_selected);
    target.strDate = res.getString(R.string.filter_date_format);
    target.strCountry = res.getString(R.string.label_country);
    target.strLeague = res.getString(R.string.label_league);
  }

  @Override
  public void unbind() {
    UpcomingFragment.ViewPopupHolder target = this.target;
    // A second unbind fails here, before it can touch the view fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCountries = null;
    target.imgCountry = null;
    target.spLeague = null;
    target.imgArrowCountry = null;
    target.imgArrowLeague = null;
    target.vDividerCountry = null;
    target.vDividerLeague = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.imgFrom = null;
    target.vDividerFrom = null;
    target.tvTo = null;
    target.imgTo = null;
    target.vDividerTo = null;
    target.tvFrom = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that point back at the holder.
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnFilter.setOnClickListener(null);
    viewBtnFilter = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLlFromDate.setOnClickListener(null);
    viewLlFromDate = null;
    viewLlToDate.setOnClickListener(null);
    viewLlToDate = null;
    viewLlCountry.setOnClickListener(null);
    viewLlCountry = null;
    viewLlLeague.setOnClickListener(null);
    viewLlLeague = null;
  }
}
