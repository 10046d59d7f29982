/*
 * Lets the user move an amount between a sports balance and a casino chips balance, in either
 * direction, and previews both balances after the move. A0 reads the starting balances, currency
 * and direction from the arguments, C0 builds the view binding, and N0 wires listeners and view
 * model observers before calling setTransferDirection to lay out the first state. The fields
 * sourceBalance, targetBalance, transferAmount, taxes and isSportsToCasino are the state that
 * every helper reads. setTransferDirection reassigns the source and target, while onAmountChanged,
 * updateAmountDisplay and updateTransferPreview set the amount and then call
 * updateMaxBalanceWarning and updateConfirmButton to refresh the plus and minus cards. Market
 * flavor checks decide the step size, the input rules, the currency or chips labels and whether a
 * tax line appears.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import fundsres.StringRes;
import fundsres.LayoutRes;
import fundsres.IdRes;

import com.google.android.material.datepicker.i_2;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import java.math.BigDecimal;

import commonres.DrawableRes;
import commonres.InputErrorIds;
import commonres.ColorIds2;

import chipsformat.ChipsFormatter;

import transferlisteners.FragmentInsetsCallback;
import transferlisteners.FragmentSpanClickListener;
import transferlisteners.FragmentClickListener;
import transferlisteners.FragmentObserver;

import n3.e_2;

import injection.AppInjector;

import databinding.TransferChipsBinding;

import inputfilter.ChipsInputFilter;
import editoractions.EditorActionListener;
import viewmodelfactory.FragmentViewModelFactory;
import flavor.AppFlavor;
import amountformat.AmountFormatUtils;
import colorstate.ColorStateUtils;

@SuppressLint("SetTextI18n")
public class TransferChipsFragment extends CommonBaseFragmentMVVM<TransferChipsViewModel> {
    /**
     * Step that updateMaxBalanceWarning adds to the current amount when deciding whether the plus
     * card stays enabled: 50, 1000 or 1 depending on flavor, and 0 when none of the flavor checks
     * in A0 matches.
     */
    public int chipsLimit;
    /**
     * Last typed amount with whitespace trimmed and commas removed, as passed to
     * requestWalletDebitInfo.
     */
    public String amountInput;
    public String currency;
    /**
     * True when sports is the source and casino the target; read from the arguments in A0 and
     * replaced by each setTransferDirection call.
     */
    public boolean isSportsToCasino = true;
    /**
     * While true, updateMaxBalanceWarning leaves the entire-balance info panel alone, and
     * updateAmountDisplay keeps the error panel visible.
     */
    public boolean isMaxWarningShown = false;
    public boolean isAmountPristine = true;
    public BigDecimal sportsBalance = BigDecimal.valueOf(0L);
    public BigDecimal casinoBalance = BigDecimal.valueOf(0L);
    /**
     * Point at whichever of sportsBalance or casinoBalance is currently the source and target;
     * setTransferDirection reassigns both on every direction change.
     */
    public BigDecimal sourceBalance = BigDecimal.valueOf(0L);
    public BigDecimal targetBalance = BigDecimal.valueOf(0L);
    /**
     * Amount chosen for transfer; helpers compare its double value against zero to enable the
     * transfer button and the minus card.
     */
    public BigDecimal transferAmount = BigDecimal.valueOf(0L);
    /**
     * Shown in the casino-to-sports maximum balance hint.
     */
    public BigDecimal casinoMaxBalance = BigDecimal.valueOf(0L);
    /**
     * Tax estimate for casino-to-sports moves: updateMaxBalanceWarning adds it to the amount, and
     * updateTransferPreview subtracts it from the source balance for its label. setTaxes stores a
     * new value only in the casino-to-sports direction.
     */
    public Double taxes = 0.0d;
    /**
     * Original colors of the tax text, captured once in setTaxes before the first gray override so
     * that a non-zero tax can restore them.
     */
    private ColorStateList defaultTaxColors;


    public ChipsFormatter chipsFormatter;

    /**
     * Built in C0; every other method reaches its views through it, so it has to exist before N0
     * runs.
     */
    public TransferChipsBinding binding;
    /**
     * Kept so N0 can observe its transfer results.
     */
    public TransferChipsTaxesConfirmViewModel taxesConfirmViewModel;


    /**
     * Resolves TransferChipsViewModel through a factory created for this fragment.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new j_2(this,
                new FragmentViewModelFactory(this)).v(TransferChipsViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_transfer_chips;
    }

    /**
     * All five chat button flags are off on this screen.
     */
    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final void A0(Bundle bundle) {
        super.A0(bundle);
        Bundle arguments = this.m;
        // When arguments exist, the balance and chips strings must both be present and numeric,
        // because the BigDecimal string constructor throws on null or malformed text; the
        // direction defaults to sports-to-casino when its key is absent.
        if (arguments != null) {
            isSportsToCasino = arguments.getBoolean("any_bool", true);
            currency = this.m.getString("currency");
            sportsBalance = new BigDecimal(this.m.getString("balance"));
            casinoBalance = new BigDecimal(this.m.getString("chips"));
        }
        // Flavors are checked in order and the first match wins.
        if (AppFlavor.isChipsMarket()) {
            chipsLimit = 50;
        } else if (AppFlavor.isTzMarket()) {
            chipsLimit = 1000;
        } else if (AppFlavor.isUnitStepMarket()) {
            chipsLimit = 1;
        }
        new j_2(this, new FragmentViewModelFactory(this)).v(ChipsBalanceViewModel.class);
        // Stored so that N0 can observe its transfer results.
        taxesConfirmViewModel = new j_2(this, new FragmentViewModelFactory(this))
                .v(TransferChipsTaxesConfirmViewModel.class);
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with no parent and not attached, so the returned root is placed by the caller.
        View view = e0().inflate(LayoutRes.fragment_transfer_chips, null, false);
        int id;
        // Each lookup writes its ID into id before the null check, so breaking out of this labeled
        // block at the first missing view leaves id naming that view for the exception below.
        missingId:
        {
            id = IdRes.button_transfer;
            Button buttonTransfer = (Button) e_2.m(view, id);
            if (buttonTransfer == null) {
                break missingId;
            }
            id = IdRes.card_view_amount;
            CardView cardViewAmount = (CardView) e_2.m(view, id);
            if (cardViewAmount == null) {
                break missingId;
            }
            id = IdRes.card_view_minus;
            CardView cardViewMinus = (CardView) e_2.m(view, id);
            if (cardViewMinus == null) {
                break missingId;
            }
            id = IdRes.card_view_plus;
            CardView cardViewPlus = (CardView) e_2.m(view, id);
            if (cardViewPlus == null) {
                break missingId;
            }
            id = IdRes.edit_text_amount;
            EditText editTextAmount = (EditText) e_2.m(view, id);
            if (editTextAmount == null) {
                break missingId;
            }
            // The root is cast to FrameLayout without a lookup and passed to the binding twice,
            // once as the root and once as the frame layout that N0 uses for the insets callback.
            FrameLayout rootLayout = (FrameLayout) view;
            id = IdRes.guide_line;
            Guideline guideLine = (Guideline) e_2.m(view, id);
            if (guideLine == null) {
                break missingId;
            }
            id = IdRes.guide_line_quarter;
            Guideline guideLineQuarter = (Guideline) e_2.m(view, id);
            if (guideLineQuarter == null) {
                break missingId;
            }
            id = IdRes.guide_line_third_quarter;
            Guideline guideLineThirdQuarter = (Guideline) e_2.m(view, id);
            if (guideLineThirdQuarter == null) {
                break missingId;
            }
            id = IdRes.image_view_direction;
            ImageView imageViewDirection = (ImageView) e_2.m(view, id);
            if (imageViewDirection == null) {
                break missingId;
            }
            id = IdRes.image_view_from;
            ImageView imageViewFrom = (ImageView) e_2.m(view, id);
            if (imageViewFrom == null) {
                break missingId;
            }
            id = IdRes.image_view_minus;
            ImageView imageViewMinus = (ImageView) e_2.m(view, id);
            if (imageViewMinus == null) {
                break missingId;
            }
            id = IdRes.image_view_plus;
            ImageView imageViewPlus = (ImageView) e_2.m(view, id);
            if (imageViewPlus == null) {
                break missingId;
            }
            id = IdRes.image_view_to;
            ImageView imageViewTo = (ImageView) e_2.m(view, id);
            if (imageViewTo == null) {
                break missingId;
            }
            id = IdRes.linear_layout_add_maximum_balance;
            LinearLayout linearLayoutAddMaximumBalance = (LinearLayout) e_2.m(view, id);
            if (linearLayoutAddMaximumBalance == null) {
                break missingId;
            }
            id = IdRes.linear_layout_entire_balance_info;
            LinearLayout linearLayoutEntireBalanceInfo = (LinearLayout) e_2.m(view, id);
            if (linearLayoutEntireBalanceInfo == null) {
                break missingId;
            }
            id = IdRes.linear_layout_error;
            LinearLayout linearLayoutError = (LinearLayout) e_2.m(view, id);
            if (linearLayoutError == null) {
                break missingId;
            }
            id = IdRes.text_view_error_description;
            TextView textViewErrorDescription = (TextView) e_2.m(view, id);
            if (textViewErrorDescription == null) {
                break missingId;
            }
            id = IdRes.text_view_error_title;
            TextView textViewErrorTitle = (TextView) e_2.m(view, id);
            if (textViewErrorTitle == null) {
                break missingId;
            }
            id = IdRes.text_view_from;
            TextView textViewFrom = (TextView) e_2.m(view, id);
            if (textViewFrom == null) {
                break missingId;
            }
            id = IdRes.text_view_go_to_sports_wallet;
            TextView textViewGoToSportsWallet = (TextView) e_2.m(view, id);
            if (textViewGoToSportsWallet == null) {
                break missingId;
            }
            id = IdRes.text_view_info_description;
            TextView textViewInfoDescription = (TextView) e_2.m(view, id);
            if (textViewInfoDescription == null) {
                break missingId;
            }
            id = IdRes.text_view_info_title;
            TextView textViewInfoTitle = (TextView) e_2.m(view, id);
            if (textViewInfoTitle == null) {
                break missingId;
            }
            id = IdRes.text_view_looking_for_deposit;
            TextView textViewLookingForDeposit = (TextView) e_2.m(view, id);
            if (textViewLookingForDeposit == null) {
                break missingId;
            }
            id = IdRes.text_view_tax;
            TextView textViewTax = (TextView) e_2.m(view, id);
            if (textViewTax == null) {
                break missingId;
            }
            id = IdRes.text_view_title;
            TextView textViewTitle = (TextView) e_2.m(view, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = IdRes.text_view_to;
            TextView textViewTo = (TextView) e_2.m(view, id);
            if (textViewTo == null) {
                break missingId;
            }
            id = IdRes.text_view_transfer_quote;
            TextView textViewTransferQuote = (TextView) e_2.m(view, id);
            if (textViewTransferQuote == null) {
                break missingId;
            }
            binding = new TransferChipsBinding(rootLayout, buttonTransfer, cardViewAmount, cardViewMinus,
                    cardViewPlus, editTextAmount, rootLayout, guideLine,
                    guideLineQuarter, guideLineThirdQuarter, imageViewDirection, imageViewFrom,
                    imageViewMinus, imageViewPlus, imageViewTo, linearLayoutAddMaximumBalance,
                    linearLayoutEntireBalanceInfo, linearLayoutError, textViewErrorDescription,
                    textViewErrorTitle, textViewFrom, textViewGoToSportsWallet, textViewInfoDescription,
                    textViewInfoTitle, textViewLookingForDeposit, textViewTax, textViewTitle,
                    textViewTo, textViewTransferQuote);
            return rootLayout;
        }
        // Reached only through a break; the message ends with the resource name of the first
        // missing ID, so an absent amount field would be reported by the name of edit_text_amount.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void N0() {
        super.N0();
        // Lays out the initial direction first, so text, hints and balances are set before any
        // listener or observer below can fire.
        setTransferDirection(isSportsToCasino);

        // On API 30 (R) and later the root gets a window insets animation callback; older versions
        // get an editor action listener on the amount field instead, so only one of the two is
        // installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.frameLayout.setWindowInsetsAnimationCallback(new FragmentInsetsCallback(this));
        } else {
            binding.editTextAmount.setOnEditorActionListener(new EditorActionListener(this, 14));
        }

        binding.cardViewMinus.setOnClickListener(new FragmentClickListener(this, 1));

        binding.cardViewPlus.setOnClickListener(new FragmentClickListener(this, 2));


        // Chips and unit-step flavors accept decimal numbers, TZ accepts whole numbers only, and
        // any other flavor keeps the input type and filters from the layout.
        if (AppFlavor.isChipsMarket() || AppFlavor.isUnitStepMarket()) {
            binding.editTextAmount.setInputType(InputType.TYPE_CLASS_NUMBER |
                    InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.editTextAmount.setFilters(new InputFilter[]{
                    new ChipsInputFilter(9, 2, 1)
            });
        } else if (AppFlavor.isTzMarket()) {
            binding.editTextAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.editTextAmount.setFilters(new InputFilter[]{new ChipsInputFilter(8, 1, 1)
            });
        }

        binding.editTextAmount.setOnFocusChangeListener(new i_2(this, 12));

        binding.buttonTransfer.setOnClickListener(new FragmentClickListener(this, 3));
        binding.imageViewDirection.setOnClickListener(new FragmentClickListener(this, 4));

        // Cast from the generic base field so the typed LiveData fields can be reached.
        TransferChipsViewModel rkViewModel =
                (TransferChipsViewModel) viewModel;

        // Each LiveData gets its own FragmentObserver index, all bound to the same owner; the last
        // one listens on the separate taxes confirmation view model.
        rkViewModel.taxesLiveData.l(a1(), new FragmentObserver(this, 0));

        rkViewModel.sharedState.l(a1(), new FragmentObserver(this, 1));

        rkViewModel.feeLiveData.l(a1(), new FragmentObserver(this, 2));

        rkViewModel.loadingLiveData.l(a1(), new FragmentObserver(this, 3));

        rkViewModel.enabledLiveData.l(a1(), new FragmentObserver(this, 4));

        rkViewModel.dialogLiveData.l(a1(), new FragmentObserver(this, 5));

        taxesConfirmViewModel.transferLiveData.l(a1(), new FragmentObserver(this, 6));

    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);
    }


    /**
     * Shows the over-balance error and fills the field with the entire source balance;
     * onAmountChanged calls it in the sports-to-casino direction when the typed amount is negative
     * or above the source balance.
     */
    public final void updateTransferPreview() {
        // Set before the helpers below run, so updateMaxBalanceWarning skips its entire-balance
        // panel, which this method has just hidden in favor of the error panel.
        isMaxWarningShown = true;
        isAmountPristine = false;

        binding.linearLayoutError.setVisibility(View.VISIBLE);
        binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);

        // A casino source of 200 with taxes of 12.5 gives 187.5 for the casino-to-sports label,
        // while the sports-to-casino label shows the full source balance without any deduction.
        BigDecimal maxBalance =
                sourceBalance.subtract(BigDecimal.valueOf(taxes));
        String maxBalanceText = isSportsToCasino ?
                p0(InputErrorIds.transfer_sports_to_casino,
                        currency + " " + AmountFormatUtils.formatAmount(sourceBalance)) :
                p0(StringRes.maximum_balance_transfer_label,
                        currency + " " + AmountFormatUtils.formatAmount(maxBalance));
        binding.textViewErrorTitle.setText(maxBalanceText);

        // Neither helper called below touches this button, so the reassignment of
        // isMaxWarningShown near the end evaluates to true.
        binding.buttonTransfer.setEnabled(false);
        String quoteText;

        // bounds of the clickable part of the localized message
        int spanStart = 0;
        int spanEnd = 0;
        // The clickable offsets are fixed per language and have to fall within the translated
        // message, since setSpan throws when the range passes the end of the text; a language not
        // listed leaves both at 0, which gives an empty span.
        switch (((AppPreferencesWrapper) ((TransferChipsViewModel) viewModel).preferences).getLanguage()) {
            case "en":
                spanStart = 24;
                spanEnd = 38;
                break;
            case "es":
                spanStart = 32;
                spanEnd = 47;
                break;
            case "pt":
                spanStart = 24;
                spanEnd = 38;
                break;
            case "ru":
                spanStart = 24;
                spanEnd = 43;
                break;
            case "sw":
                if (AppFlavor.isTzMarket()) {
                    spanStart = 25;
                    spanEnd = 37;
                } else {
                    spanStart = 23;
                    spanEnd = 32;
                }
                break;
            case "uk":
                spanStart = 24;
                spanEnd = 40;
                break;
        }

        quoteText = o0(InputErrorIds.transfer_try_smaller_amount);
        SpannableString ss = new SpannableString(quoteText);

        // The click handler and the highlight color share one range, so the colored words are
        // exactly the tappable ones.
        ss.setSpan(new FragmentSpanClickListener(this, 1), spanStart, spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(l0().getColor(ColorIds2.btn_confirm_bet));
        ss.setSpan(foregroundColorSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        binding.textViewErrorDescription.setText(ss);
        // LinkMovementMethod is needed for the click span to receive taps.
        binding.textViewErrorDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // The description appears only in the sports-to-casino direction.
        binding.textViewErrorDescription.setVisibility(isSportsToCasino ? View.VISIBLE : View.GONE);


        // refresh the plus button and the maximum balance hint
        updateMaxBalanceWarning();


        // refresh the minus button
        updateConfirmButton();

        // fill in the whole source balance
        transferAmount = BigDecimal.valueOf(sourceBalance.doubleValue());
        String result;

        // A zero source balance shows 0.00 with a currency prefix, or with a chips-word suffix on
        // the chips flavor; any other balance is formatted as is.
        if (transferAmount.doubleValue() == 0.0) {
            result = (AppFlavor.isChipsMarket() ? "" : currency + " ") + "0.00"
                    + (AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : "");

            binding.editTextAmount.setText(result);
        } else {
            binding.editTextAmount.setText(AmountFormatUtils.formatAmount(transferAmount));
        }

        // With the whole balance moved, the source side formats to 0 and the target becomes the
        // target plus the source, so balances of 150 and 40 show 0 and 190.
        String source = AmountFormatUtils.formatAmount(
                BigDecimal.valueOf(sourceBalance.doubleValue() - transferAmount.doubleValue()));
        String target = AmountFormatUtils.formatAmount(
                BigDecimal.valueOf(transferAmount.doubleValue() + targetBalance.doubleValue()));

        String sourceResponse;
        String targetResponse;

        // On the chips flavor the side holding sports money gets the currency prefix and the side
        // holding chips gets the chips suffix: sports-to-casino prefixes the source and suffixes
        // the target, and the reverse direction swaps them. Other flavors prefix the currency on
        // both sides.
        if (AppFlavor.isChipsMarket()) {
            sourceResponse = (isSportsToCasino && AppFlavor.isChipsMarket() ? currency + " " : "") + source
                    + (!isSportsToCasino && AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : "");
            targetResponse = (!isSportsToCasino && AppFlavor.isChipsMarket() ? currency + " " : "") + target
                    + (isSportsToCasino && AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : "");
        } else {
            sourceResponse = currency + " " + source;
            targetResponse = currency + " " + target;
        }

        isMaxWarningShown = !binding.buttonTransfer.isEnabled();

        binding.textViewFrom.setText(sourceResponse);
        binding.textViewTo.setText(targetResponse);

        if (!isSportsToCasino && isAmountPristine) {
            ((TransferChipsViewModel) viewModel).requestWalletDebitInfo(transferAmount.toString());
        }
    }

    /**
     * Sets only the minus card: active color and enabled while the amount is above zero, separator
     * color and disabled at zero or below.
     */
    public final void updateConfirmButton() {
        if (transferAmount.doubleValue() > 0.0) {
            binding.cardViewMinus.setBackgroundTintList(
                    ColorStateUtils.getColorStateList(binding.cardViewMinus.getContext(),
                            ColorIds2.btn_confirm_bet));
            binding.cardViewMinus.setEnabled(true);
        } else {
            binding.cardViewMinus.setBackgroundTintList(
                    ColorStateUtils.getColorStateList(binding.cardViewMinus.getContext(),
                            ColorIds2.bg_bh_separator_dark));
            binding.cardViewMinus.setEnabled(false);
        }
    }

    /**
     * Disables the plus card when one more step would pass the source balance or the flavor's
     * ceiling, and enables it otherwise.
     */
    public final void updateMaxBalanceWarning() {
        BigDecimal enteredAmount;
        // Casino-to-sports also adds the tax. For example, an amount of 100, a step of 50 and
        // taxes of 5 give 155, which disables plus against a balance of 150, while
        // sports-to-casino would test 150 and keep it enabled.
        if (isSportsToCasino || taxes == null) {
            enteredAmount = BigDecimal.valueOf(transferAmount.doubleValue() + chipsLimit);
        } else {
            enteredAmount = BigDecimal.valueOf(
                    taxes + transferAmount.doubleValue() + chipsLimit);
        }

        // The ceiling is 9999999.99 on the chips flavor and 999999999 elsewhere.
        Double maxAmount = AppFlavor.isChipsMarket() ? 9999999.99 : 999999999.0;

        if (sourceBalance != null
                && (enteredAmount.doubleValue() > sourceBalance.doubleValue()
                || enteredAmount.doubleValue() > maxAmount)) {
            binding.cardViewPlus.setBackgroundTintList(
                    ColorStateUtils.getColorStateList(binding.cardViewPlus.getContext(),
                            ColorIds2.bg_bh_separator_dark));
            binding.cardViewPlus.setEnabled(false);

            // Without a warning shown, the info panel with the add-maximum shortcut appears,
            // unless the source balance equals the step or the amount already uses the whole
            // source balance.
            if (!isMaxWarningShown) {
                if (sourceBalance.doubleValue() == chipsLimit
                        ||
                        BigDecimal.valueOf(sourceBalance.doubleValue() - transferAmount.doubleValue()).doubleValue()
                                == 0.0) {

                    binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);
                } else {
                    binding.linearLayoutEntireBalanceInfo.setVisibility(View.VISIBLE);
                    String maxBalanceLabel = isSportsToCasino
                            ? p0(StringRes.maximum_balance_transfer_sports_label,
                            currency + " " + AmountFormatUtils.formatAmount(sourceBalance))
                            : p0(StringRes.maximum_balance_transfer_label,
                            currency + " " + AmountFormatUtils.formatAmount(casinoMaxBalance));

                    binding.textViewInfoDescription.setText(maxBalanceLabel);
                    // The listener is set again each time the panel is shown.
                    binding.linearLayoutAddMaximumBalance.setOnClickListener(new FragmentClickListener(this, 0));
                }
            }
        } else {
            binding.cardViewPlus.setBackgroundTintList(
                    ColorStateUtils.getColorStateList(binding.cardViewPlus.getContext(),
                            ColorIds2.btn_confirm_bet));
            binding.cardViewPlus.setEnabled(true);
        }
    }

    /**
     * Refreshes the field, the projected balances and both cards after onAmountChanged accepts an
     * amount within the source balance.
     */
    public final void updateAmountDisplay() {
        // A source of 500, an amount of 120 and a target of 30 give 380 and 150.
        String source = AmountFormatUtils.formatAmount(
                BigDecimal.valueOf(sourceBalance.doubleValue() - transferAmount.doubleValue()));
        String target = AmountFormatUtils.formatAmount(
                BigDecimal.valueOf(transferAmount.doubleValue() + targetBalance.doubleValue()));


        String sourceText;
        String targetText;

        if (AppFlavor.isChipsMarket()) {
            sourceText = (isSportsToCasino && AppFlavor.isChipsMarket() ? currency + " " : "") + source
                    + (!isSportsToCasino && AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : "");

            targetText = (!isSportsToCasino && AppFlavor.isChipsMarket() ? currency + " " : "") + target
                    + (isSportsToCasino && AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : "");
        } else {
            sourceText = currency + " " + source;
            targetText = currency + " " + target;
        }

        // The transfer button follows the sign of the amount.
        binding.buttonTransfer.setEnabled(transferAmount.doubleValue() > 0.0);

        // At zero the field is cleared to show a hint, and this branch refreshes neither the from
        // and to labels nor the cards.
        if (transferAmount.doubleValue() == 0.0) {
            String hint;
            if (AppFlavor.isChipsMarket()) {
                hint = isSportsToCasino ? currency + " " + "0.00" : "0.00 " + o0(StringRes.chips);
            } else {
                hint = currency + " " + "0";
            }
            binding.editTextAmount.setHint(hint);
            binding.editTextAmount.setText(null);

        } else {
            binding.editTextAmount.setText(AmountFormatUtils.formatAmount(transferAmount));
            binding.textViewFrom.setText(sourceText);
            binding.textViewTo.setText(targetText);
            updateConfirmButton();
            updateMaxBalanceWarning();
            // Casino-to-sports asks the view model for debit details using the text in amountInput
            // rather than transferAmount.
            if (!isSportsToCasino) {
                ((TransferChipsViewModel) viewModel)
                        .requestWalletDebitInfo(amountInput);
            }

            // The error panel mirrors isMaxWarningShown, which onAmountChanged clears before this
            // method runs.
            if (!isMaxWarningShown) {
                binding.linearLayoutError.setVisibility(View.GONE);
            } else {
                binding.linearLayoutError.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Resets the screen for the chosen direction: it swaps source and target, zeroes the amount
     * and updates the labels, icons, hints, panels and field state.
     */
    public final void setTransferDirection(Boolean isSportsToCasino) {
        String quoteText;
        String buttonText;

        AppInjector.hideKeyboard(binding.frameLayout);


        this.isSportsToCasino = isSportsToCasino;
        isMaxWarningShown = false;
        // In sports-to-casino setTaxes only hides the tax line and leaves the stored taxes
        // unchanged.
        setTaxes(0.0);

        Drawable fromDrawable;
        Drawable toDrawable;

        if (isSportsToCasino) {
            sourceBalance = sportsBalance;
            targetBalance = casinoBalance;
            quoteText = o0(StringRes.sports_to_casino_detail);
            buttonText = o0(InputErrorIds.transfer_to_casino);
            fromDrawable = AmountFormatUtils.getDrawable(binding.rootLayout.getContext(), DrawableRes.ic_money);
            toDrawable =
                    AmountFormatUtils.getDrawable(binding.rootLayout.getContext(), DrawableRes.ic_transfer_chips);
            // TZ uses a whole-number hint and other flavors a two-decimal one.
            binding.editTextAmount.setHint(
                    currency + " " + (AppFlavor.isTzMarket() ? "0" :
                            "0.00"));
        } else {
            sourceBalance = casinoBalance;
            targetBalance = sportsBalance;
            quoteText = o0(StringRes.casino_to_sports_detail);
            buttonText = o0(InputErrorIds.label_continue);
            fromDrawable =
                    AmountFormatUtils.getDrawable(binding.rootLayout.getContext(), DrawableRes.ic_transfer_chips);
            toDrawable = AmountFormatUtils.getDrawable(binding.rootLayout.getContext(), DrawableRes.ic_money);
            binding.editTextAmount.setHint(
                    (AppFlavor.isChipsMarket() ? "" : currency + " ")
                            + (AppFlavor.isTzMarket() ? "0" : "0.00")
                            + (AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : ""));
        }
        // The amount returns to zero with the button disabled and the field cleared, so the hint
        // set above shows.
        transferAmount = new BigDecimal(0);
        binding.buttonTransfer.setEnabled(false);
        binding.buttonTransfer.setText(buttonText);
        binding.editTextAmount.setText(null);
        binding.textViewTransferQuote.setText(quoteText);

        String sourceLabel;
        String targetLabel;

        if (AppFlavor.isChipsMarket()) {
            sourceLabel = (isSportsToCasino && AppFlavor.isChipsMarket() ? currency + " " : "")
                    + AmountFormatUtils.formatAmount(sourceBalance)
                    + (!isSportsToCasino && AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : "");

            targetLabel = (!isSportsToCasino && AppFlavor.isChipsMarket() ? currency + " " : "")
                    + AmountFormatUtils.formatAmount(targetBalance)
                    + (isSportsToCasino && AppFlavor.isChipsMarket() ? " " + o0(StringRes.chips) : "");
        } else {
            sourceLabel = currency + " " + AmountFormatUtils.formatAmount(sourceBalance);
            targetLabel = currency + " " + AmountFormatUtils.formatAmount(targetBalance);
        }
        binding.textViewFrom.setText(sourceLabel);
        binding.textViewTo.setText(targetLabel);
        binding.imageViewFrom.setImageDrawable(fromDrawable);
        binding.imageViewTo.setImageDrawable(toDrawable);


        binding.linearLayoutError.setVisibility(View.GONE);
        binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);
        // An empty source balance shows the error panel and disables the amount field; the sports
        // direction adds a tappable deposit prompt, and the casino direction hides the
        // description.
        if (sourceBalance != null && sourceBalance.doubleValue() == 0.0) {
            binding.linearLayoutError.setVisibility(View.VISIBLE);
            if (this.isSportsToCasino) {
                binding.textViewErrorDescription.setVisibility(View.VISIBLE);
                binding.textViewErrorTitle.setText(o0(StringRes.empty_current_sports_balance));
                int depositTextLabel;

                // bounds of the clickable part of the localized message
                int spanStart = 0;
                int spanEnd = 0;
                // Same per-language offset rule as in updateTransferPreview, applied here to the
                // deposit message.
                switch (((AppPreferencesWrapper)
                        ((TransferChipsViewModel) viewModel).preferences).getLanguage()) {

                    case "en":
                        spanStart = 7;
                        spanEnd = 21;
                        break;
                    case "es":
                        spanStart = 10;
                        spanEnd = 30;
                        break;
                    case "pt":
                        spanStart = 7;
                        spanEnd = 21;
                        break;
                    case "ru":
                        spanStart = 12;
                        spanEnd = 28;
                        break;
                    case "sw":
                        if (AppFlavor.isTzMarket()) {
                            spanStart = 10;
                            spanEnd = 22;
                        } else {
                            spanStart = 10;
                            spanEnd = 18;
                        }

                        break;
                    case "uk":
                        spanStart = 12;
                        spanEnd = 29;
                        break;
                }

                depositTextLabel = StringRes.please_make_a_deposit_to_continue;
                SpannableString ss = new SpannableString(o0(depositTextLabel));

                ss.setSpan(new FragmentSpanClickListener(this, 0), spanStart, spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan =
                        new ForegroundColorSpan(l0().getColor(ColorIds2.btn_confirm_bet));
                ss.setSpan(foregroundColorSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.textViewErrorDescription.setText(ss);
                binding.textViewErrorDescription.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                binding.textViewErrorTitle.setText(o0(StringRes.empty_current_casino_balance));
                binding.textViewErrorDescription.setVisibility(View.GONE);
            }
            binding.editTextAmount.setEnabled(false);
        } else {
            binding.editTextAmount.setEnabled(true);
        }
        // Runs last, so both cards reflect the zero amount and the new source balance.
        updateMaxBalanceWarning();
        updateConfirmButton();
    }

    /**
     * Stores and shows the estimated tax only for casino-to-sports; sports-to-casino hides the
     * line and ignores the argument.
     */
    public final void setTaxes(double taxAmounts) {
        if (isSportsToCasino) {
            // Both branches hide the tax line.
            if (AppFlavor.isChipsMarket()) {
                binding.textViewTax.setVisibility(View.GONE);
            } else {
                binding.textViewTax.setVisibility(View.GONE);
            }
        } else {
            taxes = taxAmounts;
            binding.textViewTax.setVisibility(View.VISIBLE);
            // Chips and TZ use different prefix texts, and other flavors hide the line again right
            // after it was made visible.
            if (AppFlavor.isChipsMarket()) {
                binding.textViewTax.setText(o0(InputErrorIds.taxes_apply_estimated) + currency + " "
                        + AmountFormatUtils.formatDouble(taxAmounts));
            } else if (AppFlavor.isTzMarket()) {
                binding.textViewTax.setText(o0(InputErrorIds.taxes_apply_estimated_tz) + currency + " "
                        + AmountFormatUtils.formatDouble(taxAmounts));
            } else {
                binding.textViewTax.setVisibility(View.GONE);
            }

            if (defaultTaxColors == null) {
                defaultTaxColors = binding.textViewTax.getTextColors();
            }
            // A zero tax is shown in gray, and any other value in the captured default colors.
            if (taxAmounts == 0.0) {
                binding.textViewTax.setTextColor(l0().getColor(ColorIds2.btn_dialog_gray_txt));
            } else {
                binding.textViewTax.setTextColor(defaultTaxColors);
            }
        }
    }

    /**
     * Parses the typed amount and routes it: empty text resets the direction, a lone point is
     * ignored, a negative or over-balance value goes to the preview or the debit info request, and
     * anything else updates the display.
     */
    public final void onAmountChanged() {
        if (binding.editTextAmount.getText().toString().isEmpty()) {
            setTransferDirection(isSportsToCasino);
        } else {
            // For example, " 1,250.50 " becomes "1250.50".
            amountInput = binding.editTextAmount.getText().toString().trim().replace(",", "");
            if (amountInput.equals(".")) return; // ignore when user puts only point
            AppInjector.clearFocus(e0);
            AppInjector.hideKeyboard(e0);

            // Parsed through a double, so the value carries double precision, and text that
            // parseDouble rejects throws NumberFormatException.
            transferAmount = BigDecimal.valueOf(Double.parseDouble(amountInput));
            binding.buttonTransfer.setEnabled(true);
            // Cleared so that an amount within balance hides the error panel in
            // updateAmountDisplay.
            isMaxWarningShown = false;
            // compareTo ignores scale, so 100 against a balance of 100.00 counts as equal and
            // stays within balance.
            if (transferAmount.doubleValue() < 0
                    || transferAmount.compareTo(sourceBalance) > 0) {
                // Sports-to-casino replaces the amount with the full balance, while
                // casino-to-sports leaves the field as typed and only requests debit info.
                if (isSportsToCasino) {
                    updateTransferPreview();
                } else {
                    ((TransferChipsViewModel) viewModel)
                            .requestWalletDebitInfo(amountInput);
                }
                // Returns before updateAmountDisplay, so a negative or over-balance value does not
                // refresh the display.
                return;
            }
            updateAmountDisplay();
        }
    }

    public static final int ZERO_INT = 0;
}
