/*
 * Shows the confirmation screen after chips move between the casino and sports wallets.
 * newInstance packs the direction flag, balance, amount, currency and tax text into arguments.
 * onCreateView inflates the layout, checks that each required child view exists and builds the
 * binding. It then fills the balance, description and tax lines, with wording that depends on the
 * transfer direction and on whether the KRA or TRA region is active. onCreate creates the chips
 * balance view model that onViewCreated asks to reload, and both the close button and the toolbar
 * navigation call navigateToResult to switch the host activity's tab.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;

import android.support.v4.media.session.ViewModelProviderWrapper;
import chipsbinding.TransferChipsSuccessBinding;
import commonres.CommonStringRes;
import commonres.DrawableRes;
import flavor.AppFlavor;
import formatting.AmountFormatUtils;
import fundsres.IdRes;
import fundsres.LayoutRes;
import fundsres.StringRes;
import app.text.StringUtils;
import views.ViewFinder;
import viewmodelfactory.FragmentViewModelFactory;

@SuppressLint("SetTextI18n")
public class TransferChipsSuccessFragment
    extends CommonBaseFragmentMVVM<BaseViewModel> {
  /**
   * Key under which newInstance stores param1 and onCreateView reads it back into isChipsTransfer.
   */
  private static final String ANY_BOOL = "any_bool";
  public static final int DEFAULT_ARG = 0;

  /**
   * Parsed from the "balance" argument with the BigDecimal constructor, so that argument must be a
   * decimal string such as "250.50"; anything else makes onCreateView throw NumberFormatException.
   */
  public BigDecimal balance;
  public String currency, amount, content;
  /**
   * Stays true when the fragment has no arguments, so navigateToResult then behaves as for a chips
   * transfer.
   */
  public boolean isChipsTransfer = true;
  public ChipsBalanceViewModel chipsBalanceViewModel;

  public TransferChipsSuccessBinding binding;

  public TransferChipsSuccessFragment() {
    // Required empty public constructor
  }

  /**
   * Each value is stored under the key onCreateView reads it from. param1 is unboxed by
   * putBoolean, so null throws NullPointerException. contentRet is the tax figure, used only for
   * casino-to-sports transfers and only when it has text.
   */
  public static TransferChipsSuccessFragment newInstance(Boolean param1, String balanced, String transferAmount, String operatingCurrency, String contentRet) {
    TransferChipsSuccessFragment fragment = new TransferChipsSuccessFragment();
    Bundle args = new Bundle();
    args.putBoolean(ANY_BOOL, param1);
    args.putString("balance", balanced);
    args.putString("amount", transferAmount);
    args.putString("currency", operatingCurrency);
    args.putString("content", contentRet);

    fragment.setArguments(args);
    return fragment;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A second view model besides the one createViewModel returns; it must be set here because
    // onViewCreated calls loadChipsBalance on it.
    chipsBalanceViewModel = (ChipsBalanceViewModel) new ViewModelProviderWrapper(this,
        new FragmentViewModelFactory(this)).get(ChipsBalanceViewModel.class);
  }

  @Override public final BaseViewModel createViewModel() {
    return (TransferChipsViewModel) new ViewModelProviderWrapper(this,
        new FragmentViewModelFactory(this)).get(TransferChipsViewModel.class);
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                               Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(LayoutRes.fragment_transfer_chips_success, null, false);
    // missingId is reassigned before every lookup, so when one returns null the nested ifs fall
    // through to the throw below with the ID of exactly that view.
    int missingId = IdRes.button_close;
    Button buttonClose = (Button) ViewFinder.findChildViewById(view, missingId);
    if (buttonClose != null) {
      missingId = IdRes.card_view_amount;
      CardView cardViewAmount = (CardView) ViewFinder.findChildViewById(view, missingId);
      if (cardViewAmount != null) {
        FrameLayout rootLayout = (FrameLayout) view;
        missingId = IdRes.image_view_success;
        ImageView imageViewSuccess = (ImageView) ViewFinder.findChildViewById(view, missingId);
        if (imageViewSuccess != null) {
          missingId = IdRes.image_view_to;
          ImageView imageViewTo = (ImageView) ViewFinder.findChildViewById(view, missingId);
          if (imageViewTo != null) {
            missingId = IdRes.text_view_balance;
            TextView textViewBalance = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (textViewBalance != null) {
              missingId = IdRes.text_view_description;
              TextView textViewDescription = (TextView) ViewFinder.findChildViewById(view, missingId);
              if (textViewDescription != null) {
                missingId = IdRes.text_view_success;
                TextView textViewSuccess = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (textViewSuccess != null) {
                  missingId = IdRes.text_view_tax;
                  TextView textViewTax = (TextView) ViewFinder.findChildViewById(view, missingId);
                  if (textViewTax != null) {
                    missingId = IdRes.text_view_title;
                    TextView textViewTitle = (TextView) ViewFinder.findChildViewById(view, missingId);
                    if (textViewTitle != null) {
                      missingId = IdRes.toolbar_casino_wallet;
                      Toolbar toolbarCasinoWallet = (Toolbar) ViewFinder.findChildViewById(view, missingId);
                      if (toolbarCasinoWallet != null) {
                        missingId = IdRes.tv_header_title;
                        TextView tvHeaderTitle = (TextView) ViewFinder.findChildViewById(view, missingId);
                        if (tvHeaderTitle != null) {
                          // Built only after all eleven child lookups succeed; the inflated root
                          // FrameLayout appears twice in the argument list.
                          binding = new TransferChipsSuccessBinding(rootLayout, buttonClose, cardViewAmount,
                              rootLayout, imageViewSuccess, imageViewTo, textViewBalance, textViewDescription,
                              textViewSuccess, textViewTax, textViewTitle, toolbarCasinoWallet, tvHeaderTitle);

                          // Without arguments no text or click listener is set and the bare
                          // inflated layout is returned.
                          if (mArguments != null) {
                            balance = new BigDecimal(mArguments.getString("balance"));
                            currency = mArguments.getString("currency");
                            amount = mArguments.getString("amount");
                            content = mArguments.getString(("content"));
                            isChipsTransfer = mArguments.getBoolean(ANY_BOOL);

                            ((TextView) binding.balanceText).setText((AppFlavor.isKraRegion()&&isChipsTransfer?"":currency+ " ")+ AmountFormatUtils.formatBalance(balance)+ (AppFlavor.isKraRegion()&&isChipsTransfer?" "+getString(StringRes.chips):""));
                            ((TextView) binding.balanceTitleText).setText(getString(StringRes.updated_casino_balance));
                            ((TextView) binding.descriptionText).setText(getString(StringRes.transfered_from_casino_to_sports, (AppFlavor.isKraRegion()?"":currency+" ")+ amount)+(AppFlavor.isKraRegion()?" "+getString(StringRes.chips):""));
                            ((ImageView) binding.transferImage).setImageDrawable(AmountFormatUtils.getDrawable(
                                binding.getRoot().getContext(), DrawableRes.ic_transfer_chips));

                            // The lines above set casino-to-sports wording as the default and this
                            // branch overwrites it for the other direction. In the balance line,
                            // KRA with a chips transfer gives "<formatted balance> <chips text>";
                            // every other case gives "<currency> <formatted balance>".
                            if(isChipsTransfer){
                              // Outside KRA this is "<currency> <amount>", e.g. currency "ABC" and
                              // amount "100" give "ABC 100".
                              String transferRetString = (AppFlavor.isKraRegion()?"":currency+" ")+amount+(AppFlavor.isKraRegion()?" "+getString(StringRes.chips):"");

                              if (AppFlavor.isKraRegion()){
                                // In KRA the string is replaced to show a one-to-one conversion,
                                // e.g. "ABC 100 = 100 <chips text>", and the excise tax note is
                                // made visible.
                                transferRetString = currency+" "+amount+" = "+amount+" "+getString(StringRes.chips);

                                ((TextView) binding.taxText).setVisibility(View.VISIBLE);
                                ((TextView) binding.taxText).setText(StringRes.excise_tax_applicable);
                              }


                              ((TextView) binding.balanceTitleText).setText(getString(StringRes.updated_casino_balance));
                              ((TextView) binding.descriptionText).setText(getString(StringRes.transfered_from_sports_to_casino, transferRetString));
                              ((ImageView) binding.transferImage).setImageDrawable(AmountFormatUtils.getDrawable(
                                  binding.getRoot().getContext(), DrawableRes.ic_transfer_chips));
                            }else{
                              // Only KRA rewrites the description for this direction, chips first:
                              // amount "100" and currency "ABC" give "100 <chips text> = ABC 100".
                              // Other regions keep the default set above.
                              if(AppFlavor.isKraRegion()){
                                if (AppFlavor.isKraRegion()){
                                  String transferRetString = amount+" "+getString(StringRes.chips)+" = "+currency+" "+amount;
                                  ((TextView) binding.descriptionText).setText(getString(StringRes.transfered_from_casino_to_sports, transferRetString));


                                }


                              }

                              // content is parsed through Double.parseDouble, so non-numeric text
                              // throws NumberFormatException. When content is empty the tax view
                              // keeps its layout state.
                              if(StringUtils.isNotEmpty(content)){
                                BigDecimal taxAmount = BigDecimal.valueOf(Double.parseDouble(content));

                                // KRA joins label and amount with a colon and no space, as in
                                // "<label>:ABC <formatted tax>". TRA uses a space instead, and any
                                // other region hides the tax view.
                                if (AppFlavor.isKraRegion()){
                                  ((TextView) binding.taxText).setVisibility(View.VISIBLE);
                                  ((TextView) binding.taxText).setText(getString(CommonStringRes.kra_tax_label)+":"+currency+" "+AmountFormatUtils.formatAmount(taxAmount));
                                }else if (AppFlavor.isTraRegion()){
                                  ((TextView) binding.taxText).setVisibility(View.VISIBLE);
                                  ((TextView) binding.taxText).setText(getString(CommonStringRes.tra_tax_label) + " " + currency+" "+AmountFormatUtils.formatAmount(taxAmount));

                                }else{
                                  ((TextView) binding.taxText).setVisibility(View.GONE);
                                }
                              }


                            }

                            ((Button) binding.closeButton).setOnClickListener(v->{
                              navigateToResult();
                            });

                            ((Toolbar) binding.toolbar).setNavigationOnClickListener(v->{
                              navigateToResult();
                            });

                          }

                          return binding.getRoot();
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null; getResourceName turns missingId into its
    // full resource name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs after onCreateView, so the reload starts once the screen is bound, using the view model
    // created in onCreate.
    chipsBalanceViewModel.loadChipsBalance(true,false);
  }

  /**
   * Tab index 2 is selected for a chips transfer outside KRA and index 3 otherwise, which covers
   * every KRA case. baseActivity must be a BaseNavActivity, or the cast throws ClassCastException.
   */
  public final void navigateToResult(){
    ((BaseNavActivity) baseActivity).selectTab(isChipsTransfer&&!AppFlavor.isKraRegion()?
        2: 3);
  }

  @Override public final int getLayoutResId() {
    return LayoutRes.fragment_transfer_chips_success;
  }

  @Override public final boolean[] getChatButtonStates() {
    // Returns a new five-element array on each call, with every entry false.
    return new boolean[]{
        false,
        false,
        false,
        false,
        false
    };
  }
}// TransferChipsSuccessFragment
