/*
 * Shows the result of a chip transfer, with the amount, source, target, new balance, chips and, in
 * some regions, a tax line and total. newInstance packs seven values into a Bundle under fixed
 * keys. M7 reads them back into the public fields when m is non-null. O7 inflates the layout and
 * binds every required child into a MarketOutcomesBinding, throwing if one is absent. a8 then
 * fills those views from the fields, so it depends on both M7 and O7 having run first: it uses
 * binding without a check and parses amount, balance and, in the taxed case, content as numbers.
 */
package funds.chips;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velderio.fragments.BaseDialogFragment;
import app.binding.MarketOutcomesBinding;
import app.features.RegionFlags;
import app.util3.Logger2;
import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;
import java.math.BigDecimal;
import app.conversation3.ClickDispatcher;
import app.resources3.StringIds;
import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class TransferChipsSuccessDialog extends BaseDialogFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Keys shared by newInstance and M7; each value must be read back under the key it was written
     * with. The boolean goes under ANY_BOOL, while TYPE holds a string.
     */
    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";
    private static final String ANY_BOOL = "any_bool";
    private static final String BALANCE = "balance";
    private static final String CHIPS = "chips";
    private static final String TYPE = "type";
    private static final String CONTENT = "content";

    /**
     * Decimal text that a8 passes to Double.parseDouble, so a null value (NullPointerException) or
     * a non-numeric value (NumberFormatException) makes a8 throw.
     */
    public String amount;

    /**
     * Prefixed to the balance and tax figures, and to the amount only in the sports direction.
     */
    public String currency;
    /**
     * Decimal text parsed the same way as amount, so the same null and non-numeric rules apply.
     */
    public String balance;
    /**
     * Shown as given; unlike the other figures it is never parsed, so any text is accepted.
     */
    public String chips;
    /**
     * Shown as the source and compared with the sports-wallet string to choose the direction. A
     * null value makes a8 throw when it calls equals on it.
     */
    public String type;
    /**
     * Tax figure as decimal text; it is parsed only in the Tanzania or Kenya branch for a
     * non-sports source, so elsewhere it may be null.
     */
    public String content;

    /**
     * When true, a8 replaces the title and amount label with the purchase-successful wording; when
     * false the layout's own text stays.
     */
    public boolean showTransferred;

    /**
     * Assigned only when O7 finds every required child; a8 uses it without a null check.
     */
    public MarketOutcomesBinding binding;

    /**
     * Strings are stored exactly as given, null included. amount, balance and, for taxed
     * non-sports transfers, content must parse as doubles by the time a8 runs. The Bundle goes to
     * t8 before the dialog is returned.
     */
    public static TransferChipsSuccessDialog newInstance(String amount, String currency,
                                                         String balance, String chips,
                                                         String type, String content,
                                                         boolean showTransferred) {
        TransferChipsSuccessDialog dialog = new TransferChipsSuccessDialog();
        Bundle args = new Bundle();
        args.putString(AMOUNT, amount);
        args.putString(CURRENCY, currency);
        args.putString(BALANCE, balance);
        args.putString(CHIPS, chips);
        args.putString(TYPE, type);
        args.putString(CONTENT, content);
        args.putBoolean(ANY_BOOL, showTransferred);
        dialog.t8(args);
        return dialog;
    }

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        // If m is null, every string field stays null and showTransferred stays false, so a8 then
        // throws when it parses amount.
        if (m != null) {
            amount = m.getString(AMOUNT);
            currency = m.getString(CURRENCY);
            balance = m.getString(BALANCE);
            chips = m.getString(CHIPS);
            type = m.getString(TYPE);
            content = m.getString(CONTENT);
            showTransferred = m.getBoolean(ANY_BOOL);
        }
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached, and the root view is later cast
        // to FrameLayout, so the layout's root must be a FrameLayout.
        View view = r7().inflate(LayoutIds.fragment_transfer_chips_dialog_success, null, false);
        // Every child below is required; the first missing one is reported by its id.
        int id = ViewIds.btn_action;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, id);
        if (actionButton != null) {
            FrameLayout rootLayout = (FrameLayout) view;
            id = ViewIds.img_success;
            ImageView successImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (successImage != null) {
                id = ViewIds.ll_labels;
                // ll_labels is only checked for presence; it is not passed to the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(view, id) != null) {
                    id = ViewIds.ll_updated_casino;
                    LinearLayout updatedCasinoLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (updatedCasinoLayout != null) {
                        id = ViewIds.ll_updated_sports;
                        LinearLayout updatedSportsLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                        if (updatedSportsLayout != null) {
                            id = ViewIds.tv_amount;
                            TextView amountText = (TextView) ViewFinder.findChildViewById(view, id);
                            if (amountText != null) {
                                id = ViewIds.tv_amount_label;
                                TextView amountLabel = (TextView) ViewFinder.findChildViewById(view, id);
                                if (amountLabel != null) {
                                    id = ViewIds.tv_balance;
                                    TextView balanceText = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (balanceText != null) {
                                        id = ViewIds.tv_chips;
                                        TextView chipsText = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (chipsText != null) {
                                            id = ViewIds.tv_from;
                                            TextView fromText = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (fromText != null) {
                                                id = ViewIds.tv_from_label;
                                                TextView fromLabel = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (fromLabel != null) {
                                                    id = ViewIds.tv_title;
                                                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (titleText != null) {
                                                        id = ViewIds.tv_to;
                                                        TextView toText = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (toText != null) {
                                                            id = ViewIds.tv_to_label;
                                                            TextView toLabel = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (toLabel != null) {
                                                                id = ViewIds.tv_total_amount;
                                                                TextView totalAmountText = (TextView) ViewFinder.findChildViewById(view, id);
                                                                if (totalAmountText != null) {
                                                                    id = ViewIds.tv_total_amount_label;
                                                                    TextView totalAmountLabel = (TextView) ViewFinder.findChildViewById(view, id);
                                                                    if (totalAmountLabel != null) {
                                                                        id = ViewIds.tv_tra_withholding_tax;
                                                                        TextView taxText = (TextView) ViewFinder.findChildViewById(view,
                                                                                id);
                                                                        if (taxText != null) {
                                                                            id = ViewIds.tv_tra_withholding_tax_label;
                                                                            TextView taxLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                                    id);
                                                                            if (taxLabel != null) {
                                                                                id = ViewIds.tv_updated_sports_label;
                                                                                TextView updatedSportsLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                                        id);
                                                                                if (updatedSportsLabel != null) {
                                                                                    id = ViewIds.v_separator1;
                                                                                    View separator1 = ViewFinder.findChildViewById(view, id);
                                                                                    if (separator1 != null) {
                                                                                        id = ViewIds.v_separator2;
                                                                                        View separator2 = ViewFinder.findChildViewById(view, id);
                                                                                        if (separator2 != null) {
                                                                                            // Argument order must match the
                                                                                            // MarketOutcomesBinding constructor; rootLayout is
                                                                                            // passed as both the first and the third argument.
                                                                                            binding = new MarketOutcomesBinding(rootLayout, actionButton, rootLayout, successImage,
                                                                                                    updatedCasinoLayout, updatedSportsLayout, amountText, amountLabel, balanceText,
                                                                                                    chipsText, fromText, fromLabel, titleText, toText,
                                                                                                    toLabel, totalAmountText, totalAmountLabel, taxText, taxLabel,
                                                                                                    updatedSportsLabel, separator1, separator2);
                                                                                            return rootLayout;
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
        // Reached only when a lookup returned null. Example: if tv_balance is absent, the message
        // names tv_balance even though every view before it was found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);

        // BigDecimal.valueOf uses the double's canonical string, so amount "50" becomes 50.0 with
        // scale 1 before formatting.
        BigDecimal amountBig = BigDecimal.valueOf(Double.parseDouble(amount));
        // sports is true only when type equals exactly the string that B7 gives for
        // StringIds.sports_wallet; every other value counts as the casino side.
        boolean sports = type.equals(B7(StringIds.sports_wallet));

        if (showTransferred) {
            binding.titleText.setText(StringIds.purchase_successful);
            binding.amountLabel.setText(StringIds.label_amount_transferred);
        }

        // Only the sports direction puts the currency before the amount. Example: currency "C" and
        // amount "50" show "C " plus the formatted 50.0, while the casino direction shows only the
        // formatted number.
        binding.amountText.setText((sports ? currency + " " : "") + Logger2.formatAmount(amountBig));
        binding.fromText.setText(type);
        // The target is always the side opposite the source: casino chip when moving from the
        // sports wallet, and the sports wallet otherwise.
        binding.toText.setText(B7(sports ? StringIds.casino_chip
                : StringIds.sports_wallet));

        // The balance always carries the currency prefix, whichever direction was taken.
        binding.balanceText.setText(currency + " " + Logger2.formatAmount(BigDecimal
                .valueOf(Double.parseDouble(balance))));

        // chips is shown verbatim, unlike the other figures.
        binding.chipsText.setText(chips);

        // The tax and total rows are made visible only for Tanzania or Kenya, and only when the
        // source is not the sports wallet; in every other case those views keep the visibility set
        // in the layout.
        if ((RegionFlags.isTanzania() || RegionFlags.isKenya()) && !sports) {
            if (RegionFlags.isTanzania()) {
                binding.taxLabel.setText(StringIds.tra_tax_label_colon);
            }
            // If both region flags hold, the Kenya label is set last and is the one that stays.
            if (RegionFlags.isKenya()) {
                binding.taxLabel.setText(StringIds.kra_tax_label_colon);
            }
            binding.taxLabel.setVisibility(View.VISIBLE);
            binding.totalAmountLabel.setVisibility(View.VISIBLE);
            binding.taxText.setVisibility(View.VISIBLE);
            binding.totalAmountText.setVisibility(View.VISIBLE);

            // content is parsed only here, so a null or non-numeric value throws only on this
            // path.
            BigDecimal tax = BigDecimal.valueOf(Double.parseDouble(content));
            binding.taxText.setText(currency + " " + Logger2.formatAmount(tax));

            // The tax is added on top of the amount in one region and withheld from it in the other.
            BigDecimal amtPlustax = RegionFlags.isKenya() ? amountBig.add(tax)
                    : amountBig.subtract(tax);
            // Example: amount "100" and content "20" show a total of 120.0 under the Kenya flag
            // and 80.0 under the Tanzania flag.
            binding.totalAmountText.setText(currency + " " + Logger2.formatAmount(amtPlustax));
        }

        // The button's click is handed to a ClickDispatcher built with this dialog and the code
        // 19.
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 19));
    }

    @Override
    public final int getLayoutId() {
        // Must name the same layout that O7 inflates.
        return LayoutIds.fragment_transfer_chips_dialog_success;
    }
}
