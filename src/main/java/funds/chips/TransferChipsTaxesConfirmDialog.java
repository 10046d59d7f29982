/*
 * Asks the user to confirm a chip transfer that carries a withholding tax before the amount is
 * debited. M7 unwraps a WalletDebitInfoResponse and two strings from m. O7 binds the required
 * views into a ProgressFormBinding, and a8 shows the amount, the tax and their sum, then wires
 * four views to TransferDialogClickListener, which routes back to handleClick. The action button
 * asks the presenter to debit the amount. As a DialogListener, the dialog then receives either
 * displayError or showThreeStringDialog; the latter opens TransferChipsSuccessDialog and posts an
 * ActionRunnable 100 ms later.
 */
package funds.chips;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.events4.AppComponent;
import app.velderio.fragments.BaseDialogFragment;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import app.util3.Logger2;
import app.binding2.ProgressFormBinding;
import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;
import java.math.BigDecimal;
import org.parceler.Parcels;
import app.registration.ActionRunnable;
import views.ViewFinder;
import app.funds.wallet.ChipsTransferPresenter;
import app.funds.wallet.DialogListener;

@SuppressLint("NonConstantResourceId")
public class TransferChipsTaxesConfirmDialog extends BaseDialogFragment implements DialogListener {

    /**
     * The debit info is stored under this key as a Parceler-wrapped parcelable, and M7 reverses
     * that with Parcels.unwrap.
     */
    private static final String DEBIT_INFO = "object";
    private static final String TYPE = "type";
    private static final String TITLE = "title";

    public static final int DEFAULT_TYPE = 0;

    public WalletDebitInfoResponse debitInfo;
    /**
     * Not assigned in this class; it must be set before the action button is tapped, because
     * handleClick calls it without a check.
     */
    public ChipsTransferPresenter presenter;
    public ProgressFormBinding binding;

    public String type;
    /**
     * Serves as the currency prefix for every figure here and is passed on as the success dialog's
     * currency.
     */
    public String title;

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        // If m is null, debitInfo stays null: a8 then leaves the figures as they are in the
        // layout, but showThreeStringDialog reads debitInfo without a check, so it must be set by
        // then.
        if (m != null) {
            debitInfo = (WalletDebitInfoResponse) Parcels.unwrap(m.getParcelable(DEBIT_INFO));
            title = m.getString(TITLE);
            type = m.getString(TYPE);
        }
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // Same lookup chain as the success dialog, and the layout root must again be a
        // FrameLayout. The first child found missing is named in the exception.
        View view = r7().inflate(LayoutIds.fragment_transfer_chips_taxes_confirm, null, false);
        // Every child below is required; the first missing one is reported by its id.
        int id = ViewIds.btn_action;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, id);
        if (actionButton != null) {
            FrameLayout rootLayout = (FrameLayout) view;
            id = ViewIds.img_close;
            ImageView closeImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (closeImage != null) {
                id = ViewIds.ll_labels;
                LinearLayout labelsLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (labelsLayout != null) {
                    id = ViewIds.rl_dialog;
                    RelativeLayout dialogLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                    if (dialogLayout != null) {
                        id = ViewIds.tv_amount;
                        TextView amountText = (TextView) ViewFinder.findChildViewById(view, id);
                        if (amountText != null) {
                            id = ViewIds.tv_amount_label;
                            TextView amountLabel = (TextView) ViewFinder.findChildViewById(view, id);
                            if (amountLabel != null) {
                                id = ViewIds.tv_cancel;
                                TextView cancelText = (TextView) ViewFinder.findChildViewById(view, id);
                                if (cancelText != null) {
                                    id = ViewIds.tv_desc;
                                    TextView descText = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (descText != null) {
                                        id = ViewIds.tv_kra_withholding_tax;
                                        TextView taxText = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (taxText != null) {
                                            id = ViewIds.tv_kra_withholding_tax_label;
                                            TextView taxLabel = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (taxLabel != null) {
                                                id = ViewIds.tv_title;
                                                TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    id = ViewIds.tv_total_tax_amount_label;
                                                    TextView totalTaxLabel = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (totalTaxLabel != null) {
                                                        id = ViewIds.tv_total_to_be_deducted;
                                                        TextView totalText = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (totalText != null) {
                                                            binding = new ProgressFormBinding(rootLayout, actionButton, rootLayout, closeImage, labelsLayout,
                                                                    dialogLayout, amountText, amountLabel, cancelText, descText, taxText, taxLabel,
                                                                    titleText, totalTaxLabel, totalText);
                                                            // The view comes back through the binding's
                                                            // container rather than through rootLayout directly.
                                                            return binding.getContainer();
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
        // id names the first required view whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);

        // Here the tax is always added. Example: amount 100.0 and tax 16.0 show a total of 116.0,
        // each figure prefixed with title.
        if (debitInfo != null) {
            BigDecimal amount = BigDecimal.valueOf(debitInfo.getAmount());
            binding.amountText.setText(title + " " + Logger2.formatAmount(amount));

            BigDecimal tax = BigDecimal.valueOf(debitInfo.getTaxApplied());
            binding.taxText.setText(title + " " + Logger2.formatAmount(tax));

            BigDecimal amountPlusTax = amount.add(tax);
            binding.totalText.setText(title + " " + Logger2.formatAmount(amountPlusTax));
        }

        // The four listeners differ only in mode, and every mode ends in handleClick, which
        // branches on the clicked view's id; taps on rl_dialog match no branch there, so they do
        // nothing.
        binding.closeImage.setOnClickListener(new TransferDialogClickListener(this, 0));
        binding.cancelText.setOnClickListener(new TransferDialogClickListener(this, 1));
        binding.actionButton.setOnClickListener(new TransferDialogClickListener(this, 2));
        binding.dialogLayout.setOnClickListener(new TransferDialogClickListener(this, 3));
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_transfer_chips_taxes_confirm;
    }

    @Override
    public final void displayError(String msg) {
        // Errors are passed, together with o7(), to AppComponent.showError.
        AppComponent.showError(o7(), msg);
    }

    @Override
    public final void showThreeStringDialog(String a, String b, String c) {
        // a, b and c become the success dialog's balance, chips and content, in that order. The
        // amount is turned back into text from the double, e.g. 100.0 becomes "100.0", which the
        // success dialog parses again.
        TransferChipsSuccessDialog dialog = TransferChipsSuccessDialog.newInstance(
                String.valueOf(debitInfo.getAmount()),
                title,
                a,
                b,
                type,
                c,
                true);
        // When F7() is true, the method stops: nothing is shown and no runnable is posted.
        if (dialog.F7()) {
            return;
        }

        dialog.D8(false);
        // The success dialog is shown through the fragment manager from u6(), with an empty tag.
        dialog.F8(u6().getSupportFragmentManager(), "");
        // new Handler() binds to the calling thread's Looper, so the ActionRunnable built with
        // this dialog and 5 runs on that thread 100 ms later.
        new Handler().postDelayed(new ActionRunnable(this, 5), 100L);
    }

    /**
     * The close image and the cancel text both call A8(false, false), but only when I7() is true.
     * The action button passes the current debitInfo, possibly null, to the presenter. Any other
     * id is ignored.
     */
    public final void handleClick(View view) {
        int id = view.getId();
        if (id != ViewIds.img_close && id != ViewIds.tv_cancel) {
            if (id == ViewIds.btn_action) {
                presenter.transferDebitAmount(debitInfo);
            }
        } else if (I7()) {
            A8(false, false);
        }
    }
}
