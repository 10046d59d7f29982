/*
 * Lets the user move money between a sports balance and a casino chip balance in either direction,
 * showing live before-and-after balances and limit errors. Presenter callbacks feed the state:
 * showAmountDialog stores the currency and sports balance, onAmountsChanged stores the casino
 * balance, and both redraw the screen through setDirection. When the user finishes typing,
 * onAmountChanged parses the text and takes one of three paths: it previews the new balances,
 * shows the over-balance state, or asks the presenter for debit info. The debit info result then
 * opens a confirmation screen or goes to the navigator. The fields enteredAmount, sourceBalance,
 * targetBalance, taxAmount and exceedsLimit are shared state that every method reads and
 * overwrites.
 */
package app.transfer;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.velderio.fragments.BaseFragment;
import databinding.TransferChipsBinding;
import funds.chips.TransferCallback;
import app.conversation3.EditorActionDispatcher;
import app.deposit.events.AmountListener;
import app.features.RegionFlags;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.wallet.ChipsTransferPresenter;
import app.funds.wallet.DialogListener;
import app.funds.wallet.WalletListener;
import app.funds.wallet.WalletPresenter;
import drawables.DrawableLoader;
import app.resources3.ResourceIds2;
import app.resources3.DrawableRes;
import app.resources3.StringIds;
import app.ui.DecimalInputFilter;
import app.util3.Logger2;
import uilisteners.EditTextFocusListener;
import funds.chips.TransferCallback;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;
import java.util.Objects;

import org.parceler.Parcels;

/**
 * SetTextI18n is suppressed because every balance label is built by concatenating the currency
 * code, a formatted amount and the chips string. The three listener interfaces are how the
 * presenter delivers the show and on callbacks below.
 */
@SuppressLint("SetTextI18n")
public class TransferChipsFragment extends BaseFragment implements WalletListener, AmountListener, DialogListener {
    // Static constants
    public static final int DEFAULT_MODE = 0;

    // Instance fields
    public WalletPresenter presenter;
    /**
     * Receives the debit response instead of the confirmation screen, but only when
     * RegionFlags.isIom() and the direction is toward sports.
     */
    public ChipsTransferPresenter navigator;
    /**
     * When non-null, a finished transfer resets this callback and goes back instead of showing the
     * success screen.
     */
    public TransferCallback callback;

    // UI components
    public TransferChipsBinding binding;

    // Financial values
    public BigDecimal sportsBalance;
    /**
     * Holds zero until onAmountsChanged delivers the casino balance.
     */
    public BigDecimal casinoBalance;
    /**
     * sourceBalance and targetBalance are not copies; setDirection points them at sportsBalance or
     * casinoBalance depending on toCasino.
     */
    public BigDecimal sourceBalance;
    public BigDecimal targetBalance;
    /**
     * Parsed from the edit text in onAmountChanged, or forced to the whole source balance by
     * updateTransferState.
     */
    public BigDecimal enteredAmount;
    /**
     * Stays null until updateTaxLabel runs with toCasino false; setDirection passes 0.0, so the
     * sports direction always starts at zero tax.
     */
    public Double taxAmount;

    // State variables
    public String currencyCode;
    /**
     * The cleaned input string, sent as-is to fetchWalletDebitInfo.
     */
    public String enteredText;
    /**
     * Set per region in onCreate; it stays 0 when no region flag matches, so the limit check then
     * adds nothing.
     */
    public int minimumAmount;

    // Flags
    public boolean toCasino = true;
    /**
     * While true, updateLimitState skips the add-maximum row; updateTransferState and
     * showAmountExceededError set it.
     */
    public boolean exceedsLimit = false;
    public boolean shouldNotifyPresenter = true;
    /** How the last transfer was started: from a shortcut, or from the keyboard's done key. */
    public boolean fromShortcut;
    public boolean fromKeyboard;
    /**
     * Captured in onCreateView before any recolouring, so a non-zero tax can restore the layout's
     * own colours.
     */
    private ColorStateList taxTextColors;

    {
        // Both amounts start at zero so the comparisons in updateConfirmButton and
        // updateLimitState have a value before any input.
        enteredAmount = BigDecimal.valueOf(0L);
        // The casino balance arrives on its own request; until then the labels show it as zero.
        casinoBalance = BigDecimal.valueOf(0L);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_transfer_chips;
    }

    @Override
    public final boolean[] getToggleStates() {
        return new boolean[5];
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize from arguments if available
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "any_bool" argument keeps the default of true, which is the
            // sports-to-casino direction.
            toCasino = arguments.getBoolean("any_bool", true);
        }

        // Set minimum amount based on region
        if (RegionFlags.isKe()) {
            minimumAmount = 50;
        } else if (RegionFlags.isTz()) {
            minimumAmount = 1000;
        } else if (RegionFlags.isIom()) {
            minimumAmount = 1;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and without the container, so the view is not
        // attached here.
        binding = TransferChipsBinding.inflate(getLayoutInflater());
        // Read before updateTaxLabel can call setTextColor, otherwise the saved colours would
        // already be the grey ones.
        taxTextColors = binding.textViewTax.getTextColors();
        return binding.getRoot();
    }

    @Override
    public final void onAmountsChanged(BigDecimal casinoBalance, boolean submitDirection, boolean isVirtual,
                                 boolean allowManualDeposit, boolean requireTransit, BigDecimal maxAmount) {
        // Of the callback's arguments only the casino balance is kept. Redrawing through
        // setDirection keeps the current direction but clears any typed amount.
        this.casinoBalance = casinoBalance;
        setDirection(toCasino);
    }

    /**
     * Fills in the whole source balance and shows the error state for the current direction
     */
    public final void updateTransferState() {
        // Set before updateLimitState runs below, so that call does not show the add-maximum row
        // alongside this error.
        exceedsLimit = true;
        shouldNotifyPresenter = false;

        // The tax is only known for casino to sports transfers
        BigDecimal maxTransferAmount = taxAmount != null
                ? sourceBalance.subtract(BigDecimal.valueOf(taxAmount))
                : sourceBalance;

        binding.linearLayoutEntireBalanceInfo.setVisibility(View.VISIBLE);
        binding.linearLayoutAddMaximumBalance.setVisibility(View.GONE);

        String maxLabelText = "";
        if (toCasino) {
            maxLabelText = getString(StringIds.transfer_sports_to_casino, currencyCode + " " + Logger2.formatAmount(sourceBalance));
        } else {
            maxLabelText = getString(StringResources.maximum_balance_transfer_label,
                    currencyCode + " " + Logger2.formatAmount(maxTransferAmount));

        }
        binding.textViewErrorTitle.setText(maxLabelText);

        String language = ((AppPreferences) presenter.preferences).getLanguage();
        int startindex = 0;
        int endindex = 0;
        // Throws NullPointerException when no language is stored. Each case holds character
        // offsets of the link span inside that language's translated string. A language without a
        // case leaves both offsets at 0, which gives an empty span. Offsets beyond the string
        // length make setSpan throw IndexOutOfBoundsException.
        switch (Objects.requireNonNull(language)) {
            case "sw":
                startindex = 23;
                if (RegionFlags.isTz()) {
                    startindex = 25;
                    endindex = 37;
                } else {
                    endindex = 32;
                }
                break;
            case "uk":
                startindex = 24;
                endindex = 40;
                break;
            case "ru":
                startindex = 24;
                endindex = 43;
                break;
            case "pt":
                startindex = 24;
                endindex = 38;
                break;
            case "en":
                startindex = 24;
                endindex = 38;
                break;
            case "es":
                startindex = 32;
                endindex = 47;
                break;
        }

        SpannableString transferSmallerLabel = new SpannableString(getString(StringIds.transfer_try_smaller_amount));
        // The LinkSpan and the colour span share the same range, so the link area and the
        // highlighted text match.
        transferSmallerLabel.setSpan(new LinkSpan(this, 1), startindex, endindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        transferSmallerLabel.setSpan(new ForegroundColorSpan(y7().getColor(ResourceIds2.btn_confirm_bet)), startindex,
                endindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textViewErrorDescription.setText(transferSmallerLabel);
        // Without LinkMovementMethod the TextView ignores taps on the LinkSpan.
        binding.textViewErrorDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // The try-smaller-amount text shows only toward casino; toward sports only the title is
        // shown.
        binding.textViewErrorDescription.setVisibility(toCasino ? View.VISIBLE : View.GONE);

        updateLimitState();
        updateConfirmButton();

        // The field is filled with the whole source balance; for example, a source of 1234.5
        // becomes the entered amount 1234.5.
        enteredAmount = BigDecimal.valueOf(sourceBalance.doubleValue());

        // A zero amount gets a placeholder instead of the formatted value: isKe shows "0.00" plus
        // the chips word, and other regions show the currency code plus "0.00".
        if (enteredAmount.doubleValue() == 0) {
            binding.editTextAmount.setText(((RegionFlags.isKe() ? "" :
                    currencyCode + " ") + "0.00" + (RegionFlags.isKe() ? " " + getString(StringResources.chips) : "")));
        } else {
            binding.editTextAmount.setText(Logger2.formatAmount(enteredAmount));
        }

        // Previews the balances after the transfer; for example, a source of 500 and a target of
        // 200 with 500 entered show 0 and 700.
        BigDecimal currentBalance = BigDecimal.valueOf(sourceBalance.doubleValue() - enteredAmount.doubleValue());
        String fromText = Logger2.formatAmount(currentBalance);
        BigDecimal targetBalance = BigDecimal.valueOf(this.targetBalance.doubleValue() + enteredAmount.doubleValue());
        String toText = Logger2.formatAmount(targetBalance);

        // Under isKe the currency code goes before the sports side and the chips word after the
        // casino side. Which label is which depends on toCasino; other regions prefix both labels
        // with the currency code.
        if (RegionFlags.isKe()) {
            fromText = (toCasino && RegionFlags.isKe() ? currencyCode + " " : "") + fromText
                    + (!toCasino && RegionFlags.isKe() ? " " + getString(StringResources.chips) : "");
            toText = (!toCasino && RegionFlags.isKe() ? currencyCode + " " : "") + toText
                    + (toCasino && RegionFlags.isKe() ? " " + getString(StringResources.chips) : "");
        } else {
            fromText = currencyCode + " " + fromText;
            toText = currencyCode + " " + toText;
        }

        // The button stays enabled even for a zero amount here. exceedsLimit is recomputed from
        // the button, so it ends false after updateLimitState has already run with it true.
        binding.buttonTransfer.setEnabled(enteredAmount.doubleValue() >= 0);
        exceedsLimit = !binding.buttonTransfer.isEnabled();
        binding.textViewFrom.setText(fromText);
        binding.textViewTo.setText(toText);

        if (!toCasino && shouldNotifyPresenter) {
            presenter.fetchWalletDebitInfo(enteredAmount.toString());
        }
    }

    /**
     * Updates the confirm button state based on the entered amount
     */
    public final void updateConfirmButton() {

        // A positive amount tints the amount card with the confirm colour and enables it; zero or
        // less greys it and disables it.
        if (enteredAmount.doubleValue() > 0) {
            binding.cardViewAmount.setBackgroundTintList(DrawableLoader.getColorStateList(binding.cardViewAmount.getContext(), ResourceIds2.btn_confirm_bet));
            binding.cardViewAmount.setEnabled(true);
        } else {
            binding.cardViewAmount.setBackgroundTintList(DrawableLoader.getColorStateList(binding.cardViewAmount.getContext(), ResourceIds2.bg_bh_separator_dark));
            binding.cardViewAmount.setEnabled(false);
        }
    }

    /**
     * Updates the limit state based on the entered amount and source balance
     */
    public final void updateLimitState() {
        BigDecimal amountWithMinimum;
        // Toward sports the tax counts against the balance. For example, 100 entered plus a tax of
        // 20 plus a minimum of 50 gives 170, which exceeds a source of 150.
        if (!toCasino && taxAmount != null) {
            amountWithMinimum = BigDecimal.valueOf(enteredAmount.doubleValue() + taxAmount + minimumAmount);
        } else {
            amountWithMinimum = BigDecimal.valueOf(enteredAmount.doubleValue() + minimumAmount);
        }

        // The ceiling differs by region: 9,999,999.99 under isKe and 999,999,999 otherwise.
        Double maxAmount = RegionFlags.isKe() ? Double.valueOf(9.99999999E6d) : 9.99999999E8d;

        // A null source balance skips the limit branch and leaves the minus card enabled.
        if (sourceBalance != null && (amountWithMinimum.doubleValue() > sourceBalance.doubleValue()
                || amountWithMinimum.doubleValue() > maxAmount)) {

            binding.cardViewMinus.setBackgroundTintList(DrawableLoader.getColorStateList(binding.cardViewMinus.getContext(), ResourceIds2.bg_bh_separator_dark));
            binding.cardViewMinus.setEnabled(false);

            if (!exceedsLimit) {
                // The add-maximum offer is hidden when the source equals the minimum or when the
                // entered amount already equals the whole source.
                if (sourceBalance.doubleValue() == minimumAmount || BigDecimal.valueOf(sourceBalance.doubleValue() - enteredAmount.doubleValue()).doubleValue() == 0) {
                    binding.linearLayoutAddMaximumBalance.setVisibility(View.GONE);
                } else {
                    binding.linearLayoutAddMaximumBalance.setVisibility(View.VISIBLE);
                    String maximumTransferLabel = "";
                    if (toCasino) {
                        maximumTransferLabel = getString(StringResources.maximum_balance_transfer_sports_label, currencyCode + " " + Logger2.formatAmount(sourceBalance));
                    } else {
                        maximumTransferLabel = getString(StringResources.maximum_balance_transfer_label, currencyCode + " " + Logger2.formatAmount(sourceBalance));
                    }
                    binding.textViewInfoDescription.setText(maximumTransferLabel);
                    // The plus card only gets its click listener here, once the add-maximum offer
                    // is actually shown.
                    binding.cardViewPlus.setOnClickListener(new TransferChipsClickListener(this, 0));
                }
            }
        } else {
            binding.cardViewMinus.setBackgroundTintList(DrawableLoader.getColorStateList(binding.cardViewMinus.getContext(), ResourceIds2.btn_confirm_bet));
            binding.cardViewMinus.setEnabled(true);
        }
    }

    /**
     * Sets the transfer direction between casino and sports
     *
     * @param toCasino True if transferring to casino, false if transferring to sports
     */
    public final void setDirection(Boolean toCasino) {
        // Hides the keyboard first, so a direction change ends any editing in progress.
        Logger2.hideKeyboard(binding.layoutContainer);
        this.toCasino = toCasino;

        // Must follow the assignment above because updateTaxLabel reads the field. It hides the
        // tax line toward casino and resets taxAmount to 0 toward sports.
        updateTaxLabel(0.0);

        String directionText;
        String buttonText;
        Drawable leftDrawable;
        Drawable rightDrawable;
        // toCasino is a Boolean, so passing null throws NullPointerException on unboxing.
        if (toCasino) {
            sourceBalance = this.sportsBalance;
            targetBalance = this.casinoBalance;

            directionText = getString(StringResources.sports_to_casino_detail);
            buttonText = getString(StringIds.transfer_to_casino);
            leftDrawable = DrawableLoader.getDrawable(binding.rootView.getContext(), DrawableRes.ic_money);
            rightDrawable = DrawableLoader.getDrawable(binding.rootView.getContext(), DrawableRes.ic_transfer_chips);

            // isTz hints use "0" without decimals, which matches the integer-only input type set
            // in showAmountDialog.
            binding.editTextAmount.setHint(currencyCode + " " + (!RegionFlags.isTz() ? "0.00" : "0"));
        } else {
            sourceBalance = this.casinoBalance;
            targetBalance = this.sportsBalance;

            directionText = getString(StringResources.casino_to_sports_detail);
            buttonText = getString(StringIds.label_continue);
            leftDrawable = DrawableLoader.getDrawable(binding.rootView.getContext(), DrawableRes.ic_transfer_chips);
            rightDrawable = DrawableLoader.getDrawable(binding.rootView.getContext(), DrawableRes.ic_money);

            binding.editTextAmount.setHint(
                    (RegionFlags.isKe() ? "" : currencyCode + " ") +
                            (!RegionFlags.isTz() ? "0.00" : "0") +
                            (RegionFlags.isKe() ? " " + getString(StringResources.chips) : "")
            );
        }

        // Any previous entry is discarded, and the transfer button stays disabled until
        // onAmountChanged enables it.
        enteredAmount = new BigDecimal(0);
        binding.buttonTransfer.setEnabled(false);
        binding.buttonTransfer.setText(buttonText);
        binding.editTextAmount.setText(null);
        binding.textViewTransferQuote.setText(directionText);

        String fromBalanceText;
        String toBalanceText;

        // Uses the same isKe rule as updateTransferState: the currency code goes on the sports
        // side and the chips word on the casino side.
        if (RegionFlags.isKe()) {
            fromBalanceText = (toCasino && RegionFlags.isKe() ? currencyCode + " " : "")
                    + Logger2.formatAmount(sourceBalance)
                    + (!toCasino && RegionFlags.isKe() ? " " + getString(StringResources.chips) : "");
            toBalanceText = (!toCasino && RegionFlags.isKe() ? currencyCode + " " : "")
                    + Logger2.formatAmount(targetBalance)
                    + (toCasino && RegionFlags.isKe() ? " " + getString(StringResources.chips) : "");
        } else {
            fromBalanceText = currencyCode + " " + Logger2.formatAmount(sourceBalance);
            toBalanceText = currencyCode + " " + Logger2.formatAmount(targetBalance);
        }

        binding.textViewFrom.setText(fromBalanceText);
        binding.textViewTo.setText(toBalanceText);
        binding.imageViewFrom.setImageDrawable(leftDrawable);
        binding.imageViewTo.setImageDrawable(rightDrawable);

        // Both info blocks are hidden first, so only the zero-balance check below can bring one
        // back.
        binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);
        binding.linearLayoutAddMaximumBalance.setVisibility(View.GONE);

        // An empty source shows the empty-balance error and locks the amount field. Toward casino
        // it also shows a deposit link built with per-language offsets like those in
        // updateTransferState.
        if (sourceBalance != null && sourceBalance.doubleValue() == 0) {
            binding.linearLayoutEntireBalanceInfo.setVisibility(View.VISIBLE);
            if (toCasino) {
                binding.textViewErrorDescription.setVisibility(View.VISIBLE);
                binding.textViewErrorTitle.setText(getString(StringResources.empty_current_sports_balance));

                String language = ((AppPreferences) presenter.preferences).getLanguage();
                int startIndex = 0;
                int endIndex = 0;

                // Throws NullPointerException when no language is stored; a language without a
                // case gives an empty span.
                switch (Objects.requireNonNull(language)) {
                    case "sw":
                        startIndex = 10;
                        if (RegionFlags.isTz()) {
                            endIndex = 22;
                        } else {
                            endIndex = 18;
                        }
                        break;
                    case "uk":
                        startIndex = 12;
                        endIndex = 29;
                        break;
                    case "ru":
                        startIndex = 12;
                        endIndex = 28;
                        break;
                    case "pt":
                        startIndex = 7;
                        endIndex = 21;
                        break;
                    case "en":
                        startIndex = 7;
                        endIndex = 21;
                        break;
                    case "es":
                        startIndex = 10;
                        endIndex = 30;
                        break;
                }

                SpannableString depositLabel = new SpannableString(
                        getString(StringResources.please_make_a_deposit_to_continue));
                depositLabel.setSpan(new LinkSpan(this, 0), startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                depositLabel.setSpan(
                        new ForegroundColorSpan(y7().getColor(ResourceIds2.btn_confirm_bet)),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.textViewErrorDescription.setText(depositLabel);
                binding.textViewErrorDescription
                        .setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.textViewErrorTitle
                        .setText(getString(StringResources.empty_current_casino_balance));
                binding.textViewErrorDescription.setVisibility(View.GONE);
            }
            // The field is disabled so no amount can be entered against a zero balance.
            binding.editTextAmount.setEnabled(false);
        } else {
            binding.editTextAmount.setEnabled(true);
        }

        // The limit state is refreshed before the confirm button, with enteredAmount already reset
        // to zero.
        updateLimitState();
        updateConfirmButton();
    }

    /**
     * Called when the amount in the edit text changes
     */
    /** Starts the transfer as the transfer button does. */
    public final void submitTransfer() {
        // Builds the same listener mode (3) that showAmountDialog puts on the transfer button and
        // invokes it directly.
        new TransferChipsClickListener(this, 3).onClick(binding.buttonTransfer);
    }

    public final void onAmountChanged() {
        // Empty input resets the screen through setDirection instead of parsing.
        String inputText = binding.editTextAmount.getText().toString();
        if (!inputText.isEmpty()) {
            Logger2.clearFocus(binding.getRoot());
            Logger2.hideKeyboard(binding.getRoot());

            // Strips the grouping commas, the currency code and the chips word; for example, with
            // code "ABC", "ABC 1,250.50" becomes "1250.50".
            String cleanedText = binding.editTextAmount.getText().toString().replace(",", "")
                    .replace(currencyCode, "").replace(getString(StringResources.chips), "").trim();
            enteredText = cleanedText;
            // Any leftover non-numeric text makes parseDouble throw NumberFormatException.
            enteredAmount = BigDecimal.valueOf(Double.parseDouble(cleanedText));
            binding.buttonTransfer.setEnabled(true);

            // An amount between 0 and the source balance is previewed locally. Above the balance,
            // the casino direction goes straight to the full-balance state, while the sports
            // direction asks the presenter, whose error callback also ends in updateTransferState.
            if (enteredAmount.doubleValue() >= 0 && enteredAmount.compareTo(sourceBalance) <= 0) {
                updateAmountDisplay();
            } else if (toCasino) {
                updateTransferState();
            } else {
                presenter.fetchWalletDebitInfo(enteredText);
            }
        } else {
            setDirection(toCasino);
        }
    }

    /**
     * Updates UI elements based on the entered amount
     */
    public final void updateAmountDisplay() {
        // Uses the same before-and-after arithmetic as updateTransferState, so the labels show
        // source minus entered and target plus entered.
        BigDecimal updatedSourceBalance = BigDecimal.valueOf(sourceBalance.doubleValue() - enteredAmount.doubleValue());
        String sourceBalanceText = Logger2.formatAmount(updatedSourceBalance);
        BigDecimal updatedTargetBalance = BigDecimal.valueOf(targetBalance.doubleValue() + enteredAmount.doubleValue());
        String targetBalanceText = Logger2.formatAmount(updatedTargetBalance);

        String sourceLabel;
        String targetLabel;

        if (RegionFlags.isKe()) {
            sourceLabel = (toCasino && RegionFlags.isKe() ? currencyCode + " " : "")
                    + sourceBalanceText
                    + (!toCasino && RegionFlags.isKe() ? " " + getString(StringResources.chips) : "");
            targetLabel = (!toCasino && RegionFlags.isKe() ? currencyCode + " " : "")
                    + targetBalanceText
                    + (toCasino && RegionFlags.isKe() ? " " + getString(StringResources.chips) : "");
        } else {
            sourceLabel = currencyCode + " " + sourceBalanceText;
            targetLabel = currencyCode + " " + targetBalanceText;
        }

        // Unlike updateTransferState, a zero amount disables the transfer button here.
        binding.buttonTransfer.setEnabled(enteredAmount.doubleValue() > 0);

        if (enteredAmount.doubleValue() == 0) {
            binding.editTextAmount.setText(
                    (RegionFlags.isKe() ? "" : currencyCode + " ") +
                            "0.00" +
                            (RegionFlags.isKe() ? " " + getString(StringResources.chips) : "")
            );
        } else {
            binding.editTextAmount.setText(Logger2.formatAmount(enteredAmount));
        }

        binding.textViewFrom.setText(sourceLabel);
        binding.textViewTo.setText(targetLabel);

        // The confirm button is refreshed before the limit state here, the reverse of
        // setDirection; neither method reads the other's output.
        updateConfirmButton();
        updateLimitState();

        // Requests debit info for every previewed amount, in both directions, with the cleaned
        // input text.
        presenter.fetchWalletDebitInfo(enteredText);

        // Shows the entire-balance block only if an earlier error path left exceedsLimit set.
        if (exceedsLimit) {
            binding.linearLayoutEntireBalanceInfo.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showWithholdingTax(double taxAmount) {
        // The presenter's tax result reuses updateTaxLabel, which ignores it toward casino.
        updateTaxLabel(taxAmount);
    }

    /**
     * Updates the tax label with the given tax amount
     *
     * @param taxAmount The amount of tax to display
     */
    public final void updateTaxLabel(double taxAmount) {
        // Toward casino the label is hidden and taxAmount is left unchanged.
        if (toCasino) {
            binding.textViewTax.setVisibility(View.GONE);
        } else {
            this.taxAmount = taxAmount;
            binding.textViewTax.setVisibility(View.VISIBLE);

            if (RegionFlags.isKe()) {
                binding.textViewTax.setText(getString(StringIds.taxes_apply_estimated) + currencyCode + " "
                        + Logger2.formatDecimal(taxAmount));
            } else if (RegionFlags.isTz()) {
                binding.textViewTax.setText(getString(StringIds.taxes_apply_estimated_tz) + currencyCode + " "
                        + Logger2.formatDecimal(taxAmount));
            } else {
                // Outside isKe and isTz the label is hidden, but taxAmount is still stored and
                // later used in the limit arithmetic.
                binding.textViewTax.setVisibility(View.GONE);
            }

            // A zero tax is greyed out; any other value restores the colours captured in
            // onCreateView.
            if (taxAmount == 0) {
                binding.textViewTax
                        .setTextColor(y7().getColor(ResourceIds2.btn_dialog_gray_txt));
            } else {
                binding.textViewTax.setTextColor(taxTextColors);
            }
        }
    }

    @Override
    public final void showDebitInfoError() {
        // A failed debit lookup toward sports falls back to filling in the whole casino balance.
        if (!toCasino) {
            updateTransferState();
        }
    }

    @Override
    public final void showWalletDebitInfo(WalletDebitInfoResponse response, String message) {
        // Opens the confirmation screen, passing the Parceler-wrapped response under "object" and
        // the message under "currency". The only exception is isIom toward sports, where the
        // response goes to the navigator.
        if (!RegionFlags.isIom() || toCasino) {
            Fragment fragment = new TransferConfirmationFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", Parcels.wrap(response));
            bundle.putString("currency", message);
            fragment.setArguments(bundle);
            ((BaseNavActivity) navHost).addFragment(fragment);
        } else {
            navigator.transferDebitAmount(response);
        }
    }

    @Override
    public final void showAmountExceededError(double maxAmount, String message) {
        // Setting exceedsLimit first keeps updateLimitState below from showing the add-maximum
        // row.
        exceedsLimit = true;
        binding.linearLayoutEntireBalanceInfo.setVisibility(View.VISIBLE);

        String balanceText = toCasino
                ? getString(StringIds.transfer_sports_to_casino,
                currencyCode + " " + Logger2.formatAmount(sourceBalance))
                : getString(StringIds.with_your_current_casino_err,
                currencyCode + " " + Logger2.formatAmount(sourceBalance));
        binding.textViewErrorTitle.setText(balanceText);

        if (toCasino) {
            SpannableString transferSmallerLabel = new SpannableString(getString(StringIds.transfer_try_smaller_amount));
            // Fixed offsets 24 to 38 are coloured for every language, and no link span is added
            // here.
            transferSmallerLabel.setSpan(new ForegroundColorSpan(y7().getColor(ResourceIds2.btn_confirm_bet)), 24,
                    38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textViewErrorDescription.setText(transferSmallerLabel);
            binding.textViewErrorDescription.setVisibility(View.VISIBLE);
        } else {
            binding.textViewErrorDescription.setVisibility(View.GONE);
        }

        updateLimitState();
        updateConfirmButton();
        // Hidden again after the refresh calls, so the exceeded error never appears with the
        // add-maximum offer.
        binding.linearLayoutAddMaximumBalance.setVisibility(View.GONE);
    }

    @Override
    public final void displayError(String msg) {
    }

    /**
     * Shows the amount dialog with the given sports balance and currency code
     *
     * @param sportsBalance The sports balance
     * @param currencyCode  The currency code
     */
    @Override
    public final void showAmountDialog(BigDecimal sportsBalance, String currencyCode) {
        // Both fields must be set before setDirection, since it reads sportsBalance and
        // concatenates currencyCode into each label.
        this.currencyCode = currencyCode;
        this.sportsBalance = sportsBalance;
        setDirection(toCasino);

        // On API 30 and above a window-insets animation callback is registered on the container;
        // older versions get an editor-action listener on the field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.layoutContainer.setWindowInsetsAnimationCallback(new ImeVisibilityCallback(this));
        } else {
            binding.editTextAmount.setOnEditorActionListener(new EditorActionDispatcher(this, 14));
        }

        // Each click target gets TransferChipsClickListener with its own mode number: 1 for the
        // amount card, 2 for the minus card, and 3 and 4 below.
        binding.cardViewAmount.setOnClickListener(new TransferChipsClickListener(this, 1));
        binding.cardViewMinus.setOnClickListener(new TransferChipsClickListener(this, 2));

        // isKe and isIom accept decimal numbers, while isTz accepts integers only, each with its
        // own DecimalInputFilter. Other regions keep the layout's input settings.
        if (RegionFlags.isKe() || RegionFlags.isIom()) {
            binding.editTextAmount.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            binding.editTextAmount
                    .setFilters(new InputFilter[]{new DecimalInputFilter(9, 2, 1)});
        } else if (RegionFlags.isTz()) {
            binding.editTextAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.editTextAmount
                    .setFilters(new InputFilter[]{new DecimalInputFilter(8, 1, 1)});
        }

        binding.editTextAmount.setOnFocusChangeListener(new EditTextFocusListener(this, 11));

        binding.buttonTransfer.setOnClickListener(new TransferChipsClickListener(this, 3));
        binding.textViewGoToSportsWallet.setOnClickListener(new TransferChipsClickListener(this, 4));
    }

    @Override
    public final void showThreeStringDialog(String title, String message1, String message2) {
        // The loading indicator is cleared before either outcome.
        showLoading(false);

        if (callback != null) {
            callback.resetState();
            // With a callback the flow resets it and leaves by back navigation. Without one it
            // shows the success screen with the direction, the first message, the field text and
            // the currency.
            u6().onBackPressed();
        } else {
            // The sports wallet changed by the amount: the header reloads its balance.
            ((app.menu.DepositHost) navHost).runMainTask();
            ((BaseNavActivity) navHost).addFragment(
                    TransferChipsSuccessFragment.newInstance(toCasino,
                            message1, binding.editTextAmount.getText().toString(), currencyCode, null));
        }
    }
}
