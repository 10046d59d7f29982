/*
 * Connects a MoreFragment to its inflated layout. The constructor finds each required view by id,
 * casts it and stores it in the matching fragment field, wires the score-app row's click to
 * onSpScoreAppClick, and resolves the yes and no strings from resources. unbind undoes this by
 * clearing each view field it set and removing the click listener. The ItemHolder rows are not
 * bound here; configureView builds them by id.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.moremodule.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View spScoreAppView;

  public MoreFragment_ViewBinding(final MoreFragment fragment, View source) {
    this.target = fragment;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    fragment.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    fragment.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    fragment.imgSponsored = Utils.findRequiredViewAsType(source, R.id.img_sponsored_logos, "field 'imgSponsored'", ImageView.class);
    fragment.tvGeneral = Utils.findRequiredViewAsType(source, R.id.tv_general, "field 'tvGeneral'", TextView.class);
    fragment.vTrustSeparator = Utils.findRequiredViewAsType(source, R.id.v_trust_separator, "field 'vTrustSeparator'", ViewGroup.class);
    fragment.llPartners = Utils.findRequiredViewAsType(source, R.id.ll_partners, "field 'llPartners'", LinearLayout.class);
    fragment.imgVoucher = Utils.findRequiredViewAsType(source, R.id.img_voucher, "field 'imgVoucher'", ImageView.class);
    fragment.imgFnb = Utils.findRequiredViewAsType(source, R.id.img_fnb, "field 'imgFnb'", ImageView.class);
    fragment.imgBetradar = Utils.findRequiredViewAsType(source, R.id.img_betradar, "field 'imgBetradar'", ImageView.class);
    fragment.imgInternationalLab = Utils.findRequiredViewAsType(source, R.id.img_gaming_lab, "field 'imgInternationalLab'", ImageView.class);
    fragment.imgKentech = Utils.findRequiredViewAsType(source, R.id.img_kentech, "field 'imgKentech'", ImageView.class);
    fragment.imgBetgenius = Utils.findRequiredViewAsType(source, R.id.img_betgenius, "field 'imgBetgenius'", ImageView.class);
    fragment.imgEasyload = Utils.findRequiredViewAsType(source, R.id.img_easyload, "field 'imgEasyload'", ImageView.class);
    spScoreAppView = Utils.findRequiredView(source, R.id.ll_sp_score_app, "method 'onSpScoreAppClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs the score-app flow once.
    spScoreAppView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onSpScoreAppClick();
      }
    });
    // Strings are read once, at bind time, from the source view's context, so they follow the
    // configuration that is current then.
    Resources res = source.getContext().getResources();
    fragment.strYes = res.getString(R.string.label_yes);
    fragment.strNo = res.getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.imgCar = null;
    target.imgSponsored = null;
    target.tvGeneral = null;
    target.vTrustSeparator = null;
    target.llPartners = null;
    target.imgVoucher = null;
    target.imgFnb = null;
    target.imgBetradar = null;
    target.imgInternationalLab = null;
    target.imgKentech = null;
    target.imgBetgenius = null;
    target.imgEasyload = null;

    spScoreAppView.setOnClickListener(null);
    spScoreAppView = null;
  }
}
