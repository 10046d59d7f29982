/*
 * Binds a JalveDorDialog to its inflated layout: it assigns the dialog's view fields, routes
 * clicks on six views to the dialog's handlers, and copies eleven string resources into the
 * dialog's String fields. Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which
 * throw if the id is missing or the view has the wrong type, so the layout must contain every id
 * listed here. Each clicked view is also kept in a private field of this binding so that unbind
 * can detach its listener. Construct it only after the layout is inflated, and call unbind at most
 * once, because a second call throws.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment_ViewBinding;

public class JalveDorDialog_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
  /**
   * Holds the bound dialog until unbind. Null here means the bindings are already cleared, and
   * unbind checks for that.
   */
  private JalveDorDialog target;

  /**
   * These View fields keep a reference to each view that has a click listener. Three of those
   * views (go back, settings, remove all) have no field on the dialog, so unbind could not reach
   * them any other way.
   */
  private View viewPriceDetails;

  private View viewPlaceBet;

  private View viewJalvedorError;

  private View viewGoBack;

  private View viewSettings;

  private View viewRemoveAll;

  public JalveDorDialog_ViewBinding(final JalveDorDialog target, View source) {
    // Lets the base class bind its own fields on the same target and layout before this class adds
    // its bindings.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTotalBetAmount = Utils.findRequiredViewAsType(source, R.id.ll_total_bet_amount, "field 'llTotalBetAmount'", LinearLayout.class);
    target.tvTotalBetAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_bet_amount, "field 'tvTotalBetAmount'", TextView.class);
    target.llTotalPossibleWin = Utils.findRequiredViewAsType(source, R.id.ll_total_possible_win, "field 'llTotalPossibleWin'", LinearLayout.class);
    target.tvTotalPossibleWin = Utils.findRequiredViewAsType(source, R.id.tv_total_possible_win, "field 'tvTotalPossibleWin'", TextView.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btns, "field 'llBottomContainer'", LinearLayout.class);
    // The view is fetched untyped first and then cast. That keeps the raw reference for listener
    // removal and also fills the typed field on the dialog; the description string only appears in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.ll_price_details, "field 'llPriceDetails' and method 'onViewClicked'");
    target.llPriceDetails = Utils.castView(view, R.id.ll_price_details, "field 'llPriceDetails'", LinearLayout.class);
    viewPriceDetails = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a fast double tap here fires the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Five views share onViewClicked and pass the clicked view, so the dialog must branch on
        // the view id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_place_bet, "field 'btnPlaceBet' and method 'onViewClicked'");
    target.btnPlaceBet = Utils.castView(view, R.id.btn_place_bet, "field 'btnPlaceBet'", Button.class);
    viewPlaceBet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the others, the error row calls onJalvedorErrorClick, which takes no argument.
    view = Utils.findRequiredView(source, R.id.ll_jalvedor_error, "field 'llJalvedorError' and method 'onJalvedorErrorClick'");
    target.llJalvedorError = Utils.castView(view, R.id.ll_jalvedor_error, "field 'llJalvedorError'", LinearLayout.class);
    viewJalvedorError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJalvedorErrorClick();
      }
    });
    target.imgJalvedorError = Utils.findRequiredViewAsType(source, R.id.img_jalvedor_error, "field 'imgJalvedorError'", ImageView.class);
    target.tvJalvedorError = Utils.findRequiredViewAsType(source, R.id.tv_jalvedor_error, "field 'tvJalvedorError'", TextView.class);
    target.llActivePromo = Utils.findRequiredViewAsType(source, R.id.ll_active_promo, "field 'llActivePromo'", LinearLayout.class);
    // Go back, settings and remove all are bound only to receive clicks and get no field on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.img_go_back, "method 'onViewClicked'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'onViewClicked'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_all, "method 'onViewClicked'");
    viewRemoveAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Strings are read once, from the context of the root view, and stored on the dialog as plain
    // values that unbind never clears.
    Resources resources = source.getContext().getResources();
    target.strConfirmYourBet = resources.getString(R.string.confirm_your_bet);
    target.strActionCancel = resources.getString(R.string.label_cancel);
    target.strActionConfirm = resources.getString(R.string.action_confirm);
    target.strTotalPossibleTax = resources.getString(R.string.total_possible_tax_label);
    target.thereAreSomeErrorsTxt = resources.getString(R.string.there_are_some_errors);
    target.reviewYourBetsTxt = resources.getString(R.string.review_your_bets);
    target.strRemoveAllBets = resources.getString(R.string.remove_all_bets);
    target.strAreYouSure = resources.getString(R.string.remove_all_bets_r_u_sure);
    target.strRemoveAll = resources.getString(R.string.action_remove_all);
    target.sPlacedSuccess = resources.getString(R.string.you_placed_bet_item);
    target.sPlacedJp2020Success = resources.getString(R.string.jp2020_placed_bet_item);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any other work, so a repeated
    // unbind fails fast with IllegalStateException.
    JalveDorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llTotalBetAmount = null;
    target.tvTotalBetAmount = null;
    target.llTotalPossibleWin = null;
    target.tvTotalPossibleWin = null;
    target.llBottomContainer = null;
    target.llPriceDetails = null;
    target.btnPlaceBet = null;
    target.llJalvedorError = null;
    target.imgJalvedorError = null;
    target.tvJalvedorError = null;
    target.llActivePromo = null;

    // Each listener is cleared before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the dialog.
    viewPriceDetails.setOnClickListener(null);
    viewPriceDetails = null;
    viewPlaceBet.setOnClickListener(null);
    viewPlaceBet = null;
    viewJalvedorError.setOnClickListener(null);
    viewJalvedorError = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewRemoveAll.setOnClickListener(null);
    viewRemoveAll = null;

    // The base class is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
