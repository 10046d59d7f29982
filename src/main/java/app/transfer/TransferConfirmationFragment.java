/*
 * Shows the review screen for a chips debit before it is sent. onCreateView checks that every
 * required view exists, then reads a Parceler-wrapped WalletDebitInfoResponse and a currency
 * string from the arguments. From these it fills in amount, description, tax, total deducted and
 * balance, with Kenya and Tanzania formatting rules chosen through RegionFlags. The transfer
 * button passes the same debit info to presenter.transferDebitAmount, and the toolbar goes back.
 * Through DialogListener, showThreeStringDialog refreshes the host and pushes
 * TransferChipsSuccessFragment with the totalAmount computed here, while displayError shows a
 * message.
 */
package app.transfer;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import app.velderio.fragments.BaseFragment;
import app.features.RegionFlags;
import databinding.ConfirmationBinding;
import app.util3.Logger2;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.events4.AppComponent;
import app.resources3.StringIds;
import app.text.StringUtils;
import views.ViewFinder;
import app.funds.wallet.ChipsTransferPresenter;
import app.funds.wallet.DialogListener;
import app.menu.DepositHost;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;

import org.parceler.Parcels;

/**
 * This fragment shows the details of a transfer.
 */
@SuppressLint("SetTextI18n")
public class TransferConfirmationFragment extends BaseFragment implements DialogListener {

    public static final int NO_ID = 0;

    /**
     * Must be assigned before the transfer button is tapped, since the click handler calls it
     * directly.
     */
    public ChipsTransferPresenter presenter;
    public ConfirmationBinding binding;
    /**
     * Unwrapped from the "object" argument and passed back unchanged to the presenter when the
     * transfer is confirmed.
     */
    public WalletDebitInfoResponse walletDebitInfo;
    public String currency;
    /**
     * Amount plus applied tax, set in onCreateView; with amount 1000 and tax 75 it is 1075.
     */
    public BigDecimal totalAmount;

    @Override
    public final boolean[] getDefaultFlags() {
        return new boolean[]{
                false, false, false, false, false
        };
    }

    /**
     * Matches the layout that onCreateView inflates itself.
     */
    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_transfer_chips_confirmation;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against
        // container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_transfer_chips_confirmation, null, false);
        // Id of the view being looked up; reported if it is missing
        int id = ViewIds.button_transfer;
        // Each null lookup breaks to the throw after this block, which reports the id that failed.
        missingView:
        {
            Button buttonTransfer = (Button) ViewFinder.findChildView(view, id);
            if (buttonTransfer == null) {
                break missingView;
            }
            id = ViewIds.card_view_amount;
            CardView cardViewAmount = (CardView) ViewFinder.findChildView(view, id);
            if (cardViewAmount == null) {
                break missingView;
            }
            FrameLayout root = (FrameLayout) view;
            id = ViewIds.image_view_success;
            ImageView imageViewSuccess = (ImageView) ViewFinder.findChildView(view, id);
            if (imageViewSuccess == null) {
                break missingView;
            }
            id = ViewIds.image_view_to;
            ImageView imageViewTo = (ImageView) ViewFinder.findChildView(view, id);
            if (imageViewTo == null) {
                break missingView;
            }
            id = ViewIds.relative_layout_tax;
            RelativeLayout relativeLayoutTax = (RelativeLayout) ViewFinder.findChildView(view, id);
            if (relativeLayoutTax == null) {
                break missingView;
            }
            id = ViewIds.text_view_amount;
            TextView textViewAmount = (TextView) ViewFinder.findChildView(view, id);
            if (textViewAmount == null) {
                break missingView;
            }
            id = ViewIds.text_view_balance;
            TextView textViewBalance = (TextView) ViewFinder.findChildView(view, id);
            if (textViewBalance == null) {
                break missingView;
            }
            id = ViewIds.text_view_deducted_amount;
            TextView textViewDeductedAmount = (TextView) ViewFinder.findChildView(view, id);
            if (textViewDeductedAmount == null) {
                break missingView;
            }
            id = ViewIds.text_view_description;
            TextView textViewDescription = (TextView) ViewFinder.findChildView(view, id);
            if (textViewDescription == null) {
                break missingView;
            }
            id = ViewIds.text_view_success;
            TextView textViewSuccess = (TextView) ViewFinder.findChildView(view, id);
            if (textViewSuccess == null) {
                break missingView;
            }
            id = ViewIds.text_view_tax_amount;
            TextView textViewTaxAmount = (TextView) ViewFinder.findChildView(view, id);
            if (textViewTaxAmount == null) {
                break missingView;
            }
            id = ViewIds.text_view_tax_type;
            TextView textViewTaxType = (TextView) ViewFinder.findChildView(view, id);
            if (textViewTaxType == null) {
                break missingView;
            }
            id = ViewIds.text_view_title;
            TextView textViewTitle = (TextView) ViewFinder.findChildView(view, id);
            if (textViewTitle == null) {
                break missingView;
            }
            id = ViewIds.toolbar_casino_wallet;
            Toolbar toolbarCasinoWallet = (Toolbar) ViewFinder.findChildView(view, id);
            if (toolbarCasinoWallet == null) {
                break missingView;
            }
            id = ViewIds.tv_header_title;
            TextView tvHeaderTitle = (TextView) ViewFinder.findChildView(view, id);
            if (tvHeaderTitle == null) {
                break missingView;
            }
            id = ViewIds.view1;
            View view1 = ViewFinder.findChildView(view, id);
            if (view1 == null) {
                break missingView;
            }
            id = ViewIds.view2;
            View view2 = ViewFinder.findChildView(view, id);
            if (view2 == null) {
                break missingView;
            }
            id = ViewIds.view3;
            View view3 = ViewFinder.findChildView(view, id);
            if (view3 == null) {
                break missingView;
            }
            id = ViewIds.view4;
            View view4 = ViewFinder.findChildView(view, id);
            if (view4 == null) {
                break missingView;
            }
            id = ViewIds.view5;
            View view5 = ViewFinder.findChildView(view, id);
            if (view5 == null) {
                break missingView;
            }
            id = ViewIds.view6;
            View view6 = ViewFinder.findChildView(view, id);
            if (view6 == null) {
                break missingView;
            }
            id = ViewIds.view7;
            View view7 = ViewFinder.findChildView(view, id);
            if (view7 == null) {
                break missingView;
            }
            id = ViewIds.view8;
            View view8 = ViewFinder.findChildView(view, id);
            if (view8 == null) {
                break missingView;
            }

            // Built only after every lookup succeeded, so no field of binding is null past this
            // point.
            binding = new ConfirmationBinding(root, buttonTransfer, cardViewAmount, imageViewSuccess,
                    imageViewTo, relativeLayoutTax, textViewAmount, textViewBalance, textViewDeductedAmount,
                    textViewDescription, textViewSuccess, textViewTaxAmount, textViewTaxType, textViewTitle,
                    toolbarCasinoWallet, tvHeaderTitle, view1, view2, view3,
                    view4, view5, view6, view7, view8);
            // Without arguments the layout keeps its default texts, and neither the transfer
            // button nor the toolbar gets a click listener.
            if (getArguments() != null) {
                // The "object" and "currency" keys must match those used by whoever builds the
                // arguments.
                walletDebitInfo = Parcels.unwrap(getArguments().getParcelable("object"));
                currency = getArguments().getString("currency");

                // With no debit info the texts stay as in the layout and totalAmount stays null,
                // yet both click listeners are still attached.
                if (walletDebitInfo != null) {
                    BigDecimal amount = BigDecimal.valueOf(walletDebitInfo.getAmount());
                    String description;

                    // In Kenya the description equates chips to currency using the same figure on
                    // both sides, for example "<amount> <chips> = <currency> <amount>"; elsewhere
                    // it is just "<currency> <amount>".
                    if (RegionFlags.isKe()) {
                        description = Logger2.formatAmount(amount)
                                + " " + getString(StringResources.chips)
                                + " = "
                                + currency
                                + " "
                                + Logger2.formatAmount(amount);
                    } else {
                        description = currency + " " + Logger2.formatAmount(amount);
                    }

                    // The amount line drops the currency prefix in Kenya and adds the chips label
                    // as a separate suffix argument; other regions get the currency prefix and an
                    // empty suffix.
                    StringUtils.setAmountText(
                            new StringBuilder()
                                    .append(RegionFlags.isKe()
                                            ? ""
                                            : StringUtils.appendCurrency(new StringBuilder(), currency, " "))
                                    .append(Logger2.formatAmount(amount)),
                            (RegionFlags.isKe()
                                    ? StringUtils.builder(" ").append(getString(StringResources.chips)).toString()
                                    : ""),
                            binding.textViewAmount);
                    // The description built above fills the placeholder of the review string.
                    binding.textViewDescription.setText(getString(StringIds.review_and_confirm_transfer_description, description));
                    BigDecimal tax = BigDecimal.valueOf(walletDebitInfo.getTaxApplied());

                    // The tax always carries the currency prefix, whatever the region.
                    binding.textViewTaxAmount.setText(currency + " " + Logger2.formatAmount(tax));
                    // This sum is kept in a field because showThreeStringDialog formats it for the
                    // success screen.
                    totalAmount = amount.add(tax);
                    // The deducted total shows a bare number in Kenya and a currency prefix
                    // elsewhere, with no chips label in either case.
                    binding.textViewDeductedAmount.setText(
                            new StringBuilder()
                                    .append(RegionFlags.isKe()
                                            ? ""
                                            : StringUtils.appendCurrency(new StringBuilder(), currency, " "))
                                    .append(Logger2.formatAmount(totalAmount)).toString());

                    BigDecimal currentBalance = BigDecimal.valueOf(walletDebitInfo.getCurrentBalance());

                    // The balance follows the amount line's rule: Kenya appends the chips label,
                    // other regions prefix the currency.
                    binding.textViewBalance.setText(
                            new StringBuilder()
                                    .append(RegionFlags.isKe()
                                            ? ""
                                            : StringUtils.appendCurrency(new StringBuilder(), currency, " "))
                                    .append(Logger2.formatAmount(currentBalance))
                                    .append(
                                            (RegionFlags.isKe()
                                                    ? StringUtils.builder(" ").append(getString(StringResources.chips)).toString()
                                                    : "")
                                    ).toString()
                    );

                    // Kenya shows the tax row with the kra_tax_label string, Tanzania with
                    // tra_tax_label, and any other region hides the row.
                    if (RegionFlags.isKe()) {
                        ((RelativeLayout) binding.relativeLayoutTax).setVisibility(RelativeLayout.VISIBLE);
                        binding.textViewTaxType.setText(getString(StringIds.kra_tax_label));
                    } else if (RegionFlags.isTz()) {
                        ((RelativeLayout) binding.relativeLayoutTax).setVisibility(RelativeLayout.VISIBLE);
                        binding.textViewTaxType.setText(getString(StringIds.tra_tax_label));
                    } else {
                        ((RelativeLayout) binding.relativeLayoutTax).setVisibility(RelativeLayout.GONE);
                    }

                }

                // Id 0 makes the listener call presenter.transferDebitAmount with walletDebitInfo;
                // id 1 on the toolbar goes back through the activity.
                binding.buttonTransfer.setOnClickListener(new TransferConfirmClickListener(this, 0));
                ((Toolbar) binding.toolbarCasinoWallet).setNavigationOnClickListener(new TransferConfirmClickListener(this, 1));
            }

            return binding.getRoot();
        }
        // id holds the lookup that failed, so the message names the missing view resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * message and buttonText are handed on to the success screen along with the formatted total
     * and the currency.
     */
    @Override
    public final void showThreeStringDialog(String title, String message, String buttonText) {

        // Hides the progress before the next screen is pushed.
        showLoading(false);
        // The sports wallet gained the amount: the header reloads its balance.
        ((DepositHost) navHost).runMainTask();

        // navHost must be a BaseNavActivity here, and a DepositHost for runMainTask above, or the
        // casts throw ClassCastException.
        BaseNavActivity activity = (BaseNavActivity) navHost;
        // totalAmount is set only when debit info was present; if not, formatting it here throws
        // NullPointerException.
        TransferChipsSuccessFragment fragment = TransferChipsSuccessFragment.newInstance
                (false, message, Logger2.formatAmount(totalAmount), currency, buttonText);

        activity.showFragment(fragment);
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when the
     * error arrives.
     */
    @Override
    public final void displayError(String error) {
        AppComponent.showError(requireContext(), error);
    }
}
