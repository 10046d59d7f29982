/*
 * Builds a confirmation screen for a transfer between the Sportpesa wallet and the casino wallet.
 * The direction depends on a flag passed in the arguments. onCreateView inflates the layout,
 * checks every required view and wraps them in a binding. It then unpacks a
 * WalletDebitInfoResponse, a currency and the direction flag from the arguments. From these it
 * fills the amount, description, tax, total, balance, button and icon views, with text that
 * changes by app flavor (chips, tra or other) and by direction. Finally it attaches click
 * listeners and hands the view model's transferLiveData and confirmFeeLiveData to observers. The
 * fields are all written before the listeners and observers are attached, so those can read them.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;

import databinding.PersonalDetailsFragmentBinding;

import flavor.AppFlavor;

import formatting.AmountFormatUtils;

import java.math.BigDecimal;

import listeners.ClickListener;
import listeners.LiveDataObserver;

import n3.e_2;

import observers.ObserverAdapter;

import org.parceler.Parcels;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import sharedres.DrawableRes;
import sharedres.InputErrorIds;

import textutils.StringFormat;

import viewmodelfactory.FragmentViewModelFactory;

/**
 * Suppresses the lint check on setText calls, because this class builds displayed text by joining
 * the currency, formatted amounts and string resources with plain string concatenation.
 */
@SuppressLint("SetTextI18n")
public final class TransferChipsConfirmationFragment extends CommonBaseFragmentMVVM<TransferChipsTaxesConfirmViewModel> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * binding holding all the views of the layout, found by their ids
     */
    public PersonalDetailsFragmentBinding binding;

    /**
     * the wallet debit info response
     */
    public WalletDebitInfoResponse walletDebitInfoResponse;

    /**
     * amount in BigDecimal
     */
    public BigDecimal amount;

    /**
     * currency as a string
     */
    public String currency;

    /**
     * flag to check if the transfer is from the sportpesa or from the casino wallet, true if from sportpesa false from casino
     */
    public boolean fromSportpesa;

    /**
     * amount plus the applied tax
     */
    public BigDecimal totalAmount;

    /**
     * onCreateView lifecycle callback, used to render the fragment layout
     *
     * @param inflater           the layout inflater
     * @param container          the containing views
     * @param savedInstanceState the saved state bundle
     * @return the root view of the layout
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout that getLayoutResId returns, using the fragment's own inflater
        // rather than the passed one. The parent is null and attachToRoot is false, so the
        // returned root stays unattached until the framework adds it to the container.
        View view = getLayoutInflater().inflate(LayoutRes.fragment_transfer_chips_confirmation, null, false);
        // The variable i always holds the id of the lookup just tried. If any lookup below gives
        // null, control skips the whole chain and reaches the exception at the end, which reports
        // the resource name of that id.
        int i = IdRes.button_transfer;
        // Each lookup passes the inflated root and an id to e_2.m and casts the result to the
        // expected widget type. A result of a different type fails with a ClassCastException here,
        // not with the missing-view exception.
        Button buttonTransfer = (Button) e_2.m(view, i);
        if (buttonTransfer != null) {
            i = IdRes.card_view_amount;
            CardView cardViewAmount = (CardView) e_2.m(view, i);
            if (cardViewAmount != null) {
                // The layout root itself is cast to FrameLayout, so the inflated layout must have
                // a FrameLayout at its top. The binding and getRoot both rely on that type.
                FrameLayout frameLayout = (FrameLayout) view;
                i = IdRes.image_view_success;
                ImageView imageViewSuccess = (ImageView) e_2.m(view, i);
                if (imageViewSuccess != null) {
                    i = IdRes.image_view_to;
                    ImageView imageViewTo = (ImageView) e_2.m(view, i);
                    if (imageViewTo != null) {
                        i = IdRes.relative_layout_tax;
                        RelativeLayout relativeLayoutTax = (RelativeLayout) e_2.m(view, i);
                        if (relativeLayoutTax != null) {
                            i = IdRes.text_view_amount;
                            TextView textViewAmount = (TextView) e_2.m(view, i);
                            if (textViewAmount != null) {
                                i = IdRes.text_view_balance;
                                TextView textViewBalance = (TextView) e_2.m(view, i);
                                if (textViewBalance != null) {
                                    i = IdRes.text_view_deducted_amount;
                                    TextView textViewDeductedAmount = (TextView) e_2.m(view, i);
                                    if (textViewDeductedAmount != null) {
                                        i = IdRes.text_view_description;
                                        TextView textViewDescription = (TextView) e_2.m(view, i);
                                        if (textViewDescription != null) {
                                            i = IdRes.text_view_success;
                                            TextView textViewSuccess = (TextView) e_2.m(view, i);
                                            if (textViewSuccess != null) {
                                                i = IdRes.text_view_tax_amount;
                                                TextView textViewTaxAmount = (TextView) e_2.m(view, i);
                                                if (textViewTaxAmount != null) {
                                                    i = IdRes.text_view_tax_type;
                                                    TextView textViewTaxType = (TextView) e_2.m(view, i);
                                                    if (textViewTaxType != null) {
                                                        i = IdRes.text_view_title;
                                                        TextView textViewTitle = (TextView) e_2.m(view, i);
                                                        if (textViewTitle != null) {
                                                            i = IdRes.toolbar_casino_wallet;
                                                            Toolbar toolbarCasinoWallet= (Toolbar) e_2.m(view, i);
                                                            if (toolbarCasinoWallet != null) {
                                                                i = IdRes.tv_header_title;
                                                                TextView tvHeaderTitle = (TextView) e_2.m(view, i);
                                                                if (tvHeaderTitle != null) {
                                                                    // view1 to view8 are only checked for presence and
                                                                    // passed into the binding. Nothing in this method
                                                                    // reads them afterwards.
                                                                    i = IdRes.view1;
                                                                    View view1 = e_2.m(view, i);
                                                                    if (view1 != null) {
                                                                        i = IdRes.view2;
                                                                        View view2 = e_2.m(view, i);
                                                                        if (view2 != null) {
                                                                            i = IdRes.view3;
                                                                            View view3 = e_2.m(view, i);
                                                                            if (view3 != null) {
                                                                                i = IdRes.view4;
                                                                                View view4 = e_2.m(view, i);
                                                                                if (view4 != null) {
                                                                                    i = IdRes.view5;
                                                                                    View view5 = e_2.m(view, i);
                                                                                    if (view5 != null) {
                                                                                        i = IdRes.view6;
                                                                                        View view6 = e_2.m(view, i);
                                                                                        if (view6 != null) {
                                                                                            i = IdRes.view7;
                                                                                            View view7 = e_2.m(view, i);
                                                                                            if (view7 != null) {
                                                                                                i = IdRes.view8;
                                                                                                View view8 = e_2.m(view, i);
                                                                                                if (view8 != null) {
                                                                                                    // The binding is built only once all twenty-three
                                                                                                    // lookups succeed. Every later reference to binding
                                                                                                    // in this method can therefore assume non-null
                                                                                                    // views.
                                                                                                    this.binding = new PersonalDetailsFragmentBinding(frameLayout, buttonTransfer, cardViewAmount, imageViewSuccess, imageViewTo, relativeLayoutTax, textViewAmount, textViewBalance, textViewDeductedAmount, textViewDescription, textViewSuccess, textViewTaxAmount, textViewTaxType, textViewTitle, toolbarCasinoWallet, tvHeaderTitle, view1, view2, view3, view4, view5, view6, view7, view8);
                                                                                                    // Without arguments, the fields stay unset, the
                                                                                                    // views keep their layout defaults, and no click
                                                                                                    // listener or observer is attached. The root is
                                                                                                    // still returned. With arguments, the bundle must
                                                                                                    // carry the keys "object", "currency" and
                                                                                                    // "any_bool".
                                                                                                    Bundle extras = getArguments();
                                                                                                    if (extras != null) {
                                                                                                        // The response comes wrapped as a Parcelable and is
                                                                                                        // unwrapped with Parceler. The cast then requires
                                                                                                        // that the wrapped object is a
                                                                                                        // WalletDebitInfoResponse.
                                                                                                        Parcelable object = extras.getParcelable("object");
                                                                                                        Object unwrap = Parcels.unwrap(object);
                                                                                                        this.walletDebitInfoResponse = (WalletDebitInfoResponse) unwrap;
                                                                                                        currency = extras.getString("currency");
                                                                                                        // A missing "any_bool" key reads as false, which
                                                                                                        // selects the casino-to-Sportpesa wording
                                                                                                        // throughout.
                                                                                                        this.fromSportpesa = extras.getBoolean("any_bool");
                                                                                                        WalletDebitInfoResponse walletDebitInfoResponse = this.walletDebitInfoResponse;
                                                                                                        // BigDecimal.valueOf goes through the double's
                                                                                                        // canonical string, so an amount of 100.0 becomes
                                                                                                        // the BigDecimal 100.0 rather than a long binary
                                                                                                        // expansion.
                                                                                                        BigDecimal valueOf = BigDecimal.valueOf(walletDebitInfoResponse.getAmount());
                                                                                                        this.amount = valueOf;
                                                                                                        String str;
                                                                                                        String str2;
                                                                                                        // str2 becomes the argument of the description
                                                                                                        // string. Write F for the formatted amount and CUR
                                                                                                        // for the currency. On the chips flavor this branch
                                                                                                        // gives "F <chips> = CUR F", where <chips> is the
                                                                                                        // chips string resource.
                                                                                                        if (AppFlavor.isChipsFlavor()) {
                                                                                                            StringBuilder sb = new StringBuilder();
                                                                                                            str = AmountFormatUtils.format(this.amount);
                                                                                                            sb.append(str + ' ' + getString(StringRes.chips) + " = " + this.currency + ' ');
                                                                                                            // The amount is formatted a second time for the
                                                                                                            // right-hand side, so both sides of the equation
                                                                                                            // show the same number. Chips and currency are shown
                                                                                                            // one to one.
                                                                                                            str = AmountFormatUtils.format(this.amount);
                                                                                                            str2 = sb.append(str).toString();
                                                                                                        } else {
                                                                                                            // On flavors other than chips, the description
                                                                                                            // argument is just "CUR F", for example "CUR 100.00"
                                                                                                            // if the formatter renders 100.0 that way.
                                                                                                            StringBuilder sb2 = new StringBuilder();
                                                                                                            sb2.append(this.currency + ' ');
                                                                                                            str = AmountFormatUtils.format(this.amount);
                                                                                                            str2 = sb2.append(str).toString();
                                                                                                        }
                                                                                                        // On the chips flavor, a transfer from Sportpesa
                                                                                                        // overwrites the text built above with the reversed
                                                                                                        // equation "CUR F = F <chips>". The currency now
                                                                                                        // comes first because money is turned into chips.
                                                                                                        if (AppFlavor.isChipsFlavor() && this.fromSportpesa) {
                                                                                                            StringBuilder sb3 = new StringBuilder();
                                                                                                            sb3.append(this.currency + ' ');
                                                                                                            StringBuilder append = sb3.append(AmountFormatUtils.format(this.amount)).append(" = ");
                                                                                                            str2 = append.append(AmountFormatUtils.format(this.amount)).append(' ').append(getString(StringRes.chips)).toString();
                                                                                                        }
                                                                                                        TextView textView = binding.textViewAmount;
                                                                                                        StringBuilder sb4 = new StringBuilder();
                                                                                                        // Only a chips-flavor transfer from the casino drops
                                                                                                        // the currency prefix and instead passes " <chips>"
                                                                                                        // as the suffix. Every other case passes "CUR " as
                                                                                                        // the prefix and an empty suffix. So an amount of
                                                                                                        // 100 shows as F plus the chips word, or as CUR F.
                                                                                                        sb4.append((AppFlavor.isChipsFlavor() && !this.fromSportpesa) ? "" : this.currency + ' ');
                                                                                                        sb4.append(AmountFormatUtils.format(this.amount));
                                                                                                        // StringFormat.setSpannedText receives the builder
                                                                                                        // holding prefix and amount, the suffix chosen by
                                                                                                        // the same condition, and the target text view.
                                                                                                        StringFormat.setSpannedText(sb4, (AppFlavor.isChipsFlavor() && !this.fromSportpesa) ? " " + getString(StringRes.chips) : "", textView);
                                                                                                        // The direction picks one of two description string
                                                                                                        // resources. Both are formatted with str2 as their
                                                                                                        // single argument.
                                                                                                        binding.textViewDescription.setText(getString((this.fromSportpesa ? InputErrorIds.review_and_confirm_transfer_description_from_sp : InputErrorIds.review_and_confirm_transfer_description), str2));
                                                                                                        // This local amount is the tax applied, and it
                                                                                                        // shadows the field of the same name only for the
                                                                                                        // next few lines. It is always shown with the
                                                                                                        // currency prefix, whatever the flavor or direction.
                                                                                                        BigDecimal amount = BigDecimal.valueOf(walletDebitInfoResponse.getTaxApplied());
                                                                                                        binding.textViewTaxAmount.setText(this.currency + ' ' + AmountFormatUtils.format(amount));
                                                                                                        // The total is the transfer amount plus the tax. For
                                                                                                        // example, an amount of 100.0 and a tax of 7.5 give
                                                                                                        // 107.5.
                                                                                                        this.totalAmount = this.amount.add(amount);
                                                                                                        // The total uses the same prefix rule as the amount
                                                                                                        // view: no currency for a chips-flavor transfer from
                                                                                                        // the casino, otherwise "CUR ". No chips suffix is
                                                                                                        // added here.
                                                                                                        binding.textViewDeductedAmount.setText(((AppFlavor.isChipsFlavor() && !this.fromSportpesa) ? "" : this.currency + ' ') + AmountFormatUtils.format(this.totalAmount));
                                                                                                        // The current balance is only displayed on this
                                                                                                        // screen. Nothing in this method compares it with
                                                                                                        // the total.
                                                                                                        BigDecimal currentBalance = BigDecimal.valueOf(walletDebitInfoResponse.getCurrentBalance());
                                                                                                        // The button text names the target wallet. It reads
                                                                                                        // "to casino" when the transfer starts from
                                                                                                        // Sportpesa, and "to Sportpesa" otherwise.
                                                                                                        binding.buttonTransfer.setText(getString(this.fromSportpesa ? InputErrorIds.transfer_to_casino : InputErrorIds.transfer_to_sportpesa));
                                                                                                        ((TextView) binding.textViewBalanceLabel).setText(getString(this.fromSportpesa ? InputErrorIds.current_balance_title : InputErrorIds.current_casino_balance));
                                                                                                        // The destination icon follows the direction. The
                                                                                                        // money drawable is shown for a transfer from
                                                                                                        // Sportpesa, and the chips drawable otherwise.
                                                                                                        ImageView imageView2 = (ImageView) binding.imageViewTo;
                                                                                                        imageView2.setImageDrawable(AmountFormatUtils.getDrawable(binding.getRoot().getContext(), this.fromSportpesa ? DrawableRes.ic_money : DrawableRes.ic_transfer_chips));
                                                                                                        // Unlike the amount and total, the balance ignores
                                                                                                        // the direction. On the chips flavor it always shows
                                                                                                        // F followed by " <chips>" with no currency. On
                                                                                                        // other flavors it always shows "CUR F".
                                                                                                        binding.textViewBalance.setText((AppFlavor.isChipsFlavor() ? "" : this.currency + ' ') + AmountFormatUtils.format(currentBalance) + (AppFlavor.isChipsFlavor() ? " " + getString(StringRes.chips) : ""));
                                                                                                        // The tax row is visible on the chips and tra
                                                                                                        // flavors and hidden otherwise.
                                                                                                        if (AppFlavor.isChipsFlavor()) {
                                                                                                            // On the chips flavor, a transfer from Sportpesa
                                                                                                            // shows the excise label filled with the tax
                                                                                                            // percentage; a transfer from the casino shows the
                                                                                                            // plain tax label.
                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) binding.relativeLayoutTax;
                                                                                                            relativeLayout.setVisibility(View.VISIBLE);
                                                                                                            // The percentage goes from doubleValue through
                                                                                                            // String.valueOf into a BigDecimal before
                                                                                                            // formatting. For example, 12.5 becomes "12.5" and
                                                                                                            // then the BigDecimal 12.5, avoiding the binary
                                                                                                            // expansion that new BigDecimal(double) would keep.
                                                                                                            binding.textViewTaxType.setText(this.fromSportpesa ? getString(InputErrorIds.kra_excise_tax_label, AmountFormatUtils.format(new BigDecimal(String.valueOf(walletDebitInfoResponse.getTaxPercentage().doubleValue())))) : getString(InputErrorIds.kra_tax_label));
                                                                                                        } else if (AppFlavor.isTra()) {
                                                                                                            // The tra flavor shows the tax row with a fixed
                                                                                                            // label that does not depend on direction.
                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) binding.relativeLayoutTax;
                                                                                                            relativeLayout2.setVisibility(View.VISIBLE);
                                                                                                            TextView textView2 = binding.textViewTaxType;
                                                                                                            textView2.setText(getString(InputErrorIds.tra_tax_label));
                                                                                                        } else {
                                                                                                            // Any other flavor hides the tax row with GONE, so
                                                                                                            // it takes no space in the layout.
                                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) binding.relativeLayoutTax;
                                                                                                            relativeLayout3.setVisibility(View.GONE);
                                                                                                        }
                                                                                                        // The button and the toolbar navigation share the
                                                                                                        // ClickListener class. The second argument, 0 for
                                                                                                        // the button and 1 for the navigation, tells the two
                                                                                                        // apart, and both keep a reference to this fragment.
                                                                                                        binding.buttonTransfer.setOnClickListener(new ClickListener(this, 0));
                                                                                                        ((Toolbar) binding.toolbarCasinoWallet).setNavigationOnClickListener(new ClickListener(this, 1));
                                                                                                        // viewModel comes from the base class. When it is
                                                                                                        // null, the two observers are skipped and the screen
                                                                                                        // still renders.
                                                                                                        TransferChipsTaxesConfirmViewModel transferChipsTaxesConfirmViewModel = (TransferChipsTaxesConfirmViewModel) this.viewModel;
                                                                                                        if (transferChipsTaxesConfirmViewModel != null) {
                                                                                                            // Both live data fields are handed to l together
                                                                                                            // with the view lifecycle owner, not the fragment
                                                                                                            // itself. Each observer is a LiveDataObserver
                                                                                                            // wrapped in an ObserverAdapter with the same second
                                                                                                            // argument, 2.
                                                                                                            MutableLiveData mutableLiveData = transferChipsTaxesConfirmViewModel.transferLiveData;
                                                                                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                            // The two LiveDataObserver instances differ only by
                                                                                                            // their index, 0 for transferLiveData and 1 for
                                                                                                            // confirmFeeLiveData, and both hold this fragment.
                                                                                                            LiveDataObserver transferObserver = new LiveDataObserver(this, 0);
                                                                                                            mutableLiveData.l(viewLifecycleOwner, new ObserverAdapter(transferObserver, 2));
                                                                                                            MutableLiveData mutableLiveData2 = transferChipsTaxesConfirmViewModel.confirmFeeLiveData;
                                                                                                            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                                                                            LiveDataObserver confirmFeeObserver = new LiveDataObserver(this, 1);
                                                                                                            mutableLiveData2.l(viewLifecycleOwner2, new ObserverAdapter(confirmFeeObserver, 2));
                                                                                                        }
                                                                                                    }
                                                                                                    // The root returned is the FrameLayout stored in the
                                                                                                    // binding, the same object that was inflated above.
                                                                                                    FrameLayout root = this.binding.getRoot();
                                                                                                    return root;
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
        }
        // Reached only when a lookup returned null. i still holds the id of that lookup, so the
        // message names the first missing view by its resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Obtains the view model through j_2 with this fragment and a FragmentViewModelFactory built
     * from it, asking for TransferChipsTaxesConfirmViewModel by class. The result is cast to that
     * type and returned as the base type.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return (TransferChipsTaxesConfirmViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(TransferChipsTaxesConfirmViewModel.class);
    }

    /**
     * Returns the same layout resource that onCreateView inflates itself.
     */
    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_transfer_chips_confirmation;
    }

    /**
     * Returns a new five-element array on each call, with every entry false.
     */
    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{false, false, false, false, false};
    }
}
