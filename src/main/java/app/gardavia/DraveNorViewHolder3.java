/*
 * Binds one bet-history record (DraveNor) into a detail row, filling in stake, odds, winnings and
 * tax amounts, the state badge, the multiplier boost and the cash-out controls. The constructor
 * captures the row's original typefaces, alphas and state text colours, and loads labels and badge
 * backgrounds once. Each bind restores those captured values first, because a recycled row may
 * still carry changes from a previous bind. bind reads shared state from the adapter: context,
 * amount format, currency code, display flags, selected position and action listener. It also
 * stores the bet type in the adapter with setBetId, then branches on region flags, bet type and
 * status/result strings. It delegates to showMultiplier, showCashedOut and alignWinningRows for
 * the boost row, the cashed-out layout and row stacking.
 */
package app.gardavia;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.binding.JalveDorBinding;
import app.features.RegionFlags;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;
import compat.ColorResolver;
import compat.DrawableResolver;
import fonts.FontLoader;
import adapters.BaseViewHolder;
import drawables.DrawableLoader;
import app.util3.Logger2;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * Holds one inflated row and the adapter that owns it, so every bind reads formatting and flags
 * from that adapter.
 */
public final class DraveNorViewHolder3 extends BaseViewHolder {
    /**
     * The three labels are resolved once in the constructor from string resources. Several state
     * branches reuse them, sometimes with ":" appended.
     */
    public String possibleWinLabel;
    public String refundedLabel;
    public String winningsLabel;
    /**
     * View binding created from itemView in the constructor. Every view update in this class goes
     * through it.
     */
    public JalveDorBinding binding;
    public final RowState state = new RowState();
    /**
     * Supplies context, amount parsing, currency code, the item list and the cash-out flags, and
     * receives the bet type through setBetId.
     */
    public final DraveNorDetailAdapter2 adapter;
    /**
     * Loaded once per holder. bind picks one of them for the state badge according to the status
     * or result.
     */
    public Drawable activeBackground, wonBackground, refundedBackground, lostBackground;
    /**
     * Captured from the freshly inflated layout. bind and showMultiplier change these properties
     * on some paths (for example alpha 0.60 or the adapter typeface), so bind writes them back at
     * its start.
     */
    private final Typeface winningsLabelTypeface, winningsTypeface;
    private final float winningsLabelAlpha, winningsAlpha;
    private final ColorStateList stateTextColors;

    /**
     * Must receive an itemView that contains the row's layout, because JalveDorBinding.bind looks
     * up every child view from it.
     */
    public DraveNorViewHolder3(final DraveNorDetailAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = JalveDorBinding.bind(itemView);
        // These reads happen before any bind call, so they record the layout's default styling
        // rather than values left over from a previous record.
        winningsLabelTypeface = binding.winningsLabel.getTypeface();
        winningsTypeface = binding.winnings.getTypeface();
        winningsLabelAlpha = binding.winningsLabel.getAlpha();
        winningsAlpha = binding.winnings.getAlpha();
        stateTextColors = binding.state.getTextColors();

        winningsLabel = adapter.context.getString(R.string.winnings);
        refundedLabel = adapter.context.getString(R.string.label_refunded);
        possibleWinLabel = adapter.context.getString(R.string.possible_win_amount);
        adapter.context.getString(R.string.withholding_tax_deduction_label);

        // Badge backgrounds are loaded once here instead of on every bind. The cancelled and
        // cashed-out badges are resolved at bind time instead.
        activeBackground = DrawableLoader.load(adapter.context,
            R.drawable.bg_bh_state_active);
        wonBackground = DrawableLoader.load(adapter.context,
            R.drawable.bg_bh_state_won);
        refundedBackground = DrawableLoader.load(adapter.context,
            R.drawable.bg_bh_state_refunded);
        lostBackground = DrawableLoader.load(adapter.context,
            R.drawable.bg_bh_state_lost);
    }

    /**
     * Renders a single record into the row. A null record returns before any view is touched, so
     * the row keeps whatever it showed before.
     */
    public final void bind(DraveNor history) {

        if (history == null) return;

        // Undo typeface, alpha and colour changes that earlier binds may have applied to this
        // recycled row.
        binding.winningsLabel.setTypeface(winningsLabelTypeface);
        binding.winningsLabel.setAlpha(winningsLabelAlpha);
        binding.winnings.setTypeface(winningsTypeface);
        binding.winnings.setAlpha(winningsAlpha);
        binding.state.setTextColor(stateTextColors);

        String picks = "";

        // Default label for the win-after-tax row. It is replaced below for regions other than Ke
        // with no tax, and is passed to showMultiplier and used for the taxed layout.
        int payoutForLostBet = R.string.label_payout_lw;
        // Exact, case-sensitive match on the status. Later checks use contains("active") instead.
        boolean isActiveCase = history.getBetStatus().equals("active");

        // Stores the record's type in the adapter. Every getBetId() call below, including the "MB"
        // and "GR" checks, reads back this value.
        adapter.setBetId(history.getTypeBet());
        binding.betId.setText(adapter.context.getString(R.string.label_id_multibet,
            history.getSmsId()));

        // Show header and all picks for MB and JP bets
        if (adapter.getBetId().contains("MB") || history.getTypeBet().equalsIgnoreCase("JP")
            || history.getTypeBet().equalsIgnoreCase("MJP")) {

            // Add number of winning games on bet details title
            if (ValueUtils.isNotBlank(history.getNumWinnerGames())) {
                // The adapter's item count minus one is shown as the number of picks. For example,
                // 6 items and getNumWinnerGames "3" give the title suffix " (3/5)".
                int realSize = adapter.getItems().size() - 1;
                picks = String.valueOf(realSize);
                binding.picksTitle.setText(adapter.context.getString(R.string.your_picks_label)
                    + " (" + history.getNumWinnerGames() + "/" + picks + ")" );
            }
        }

        // Any ParseException from the amount format below jumps to the catch at the end. That
        // skips all later updates, including the date, the badge and the cash-out controls.
        try {
            // A blank bet amount falls back to 0 and is shown as the currency code followed by 0.
            double amount = 0;
            if (ValueUtils.isNotBlank(history.getBetAmount())) {
                amount = adapter.getAmountFormat().parse(history.getBetAmount()).doubleValue();
            }
            binding.amount.setText(adapter.getCurrencyCode() + " " + Logger2.formatAmount(amount));

            // The parsed excise tax is shown only in the Ke branch, in the excise tax row.
            double amountLw = 0;
            if (ValueUtils.isNotBlank(history.getExciseTax())) {
                amountLw = adapter.getAmountFormat().parse(history.getExciseTax()).doubleValue();
            }

            // The parsed tax decides both the payout label and which layout branch renders the tax
            // rows.
            double tax=0;
            if (ValueUtils.isNotBlank(history.getTaxAmount())) {
                tax = adapter.getAmountFormat().parse(history.getTaxAmount()).doubleValue();
            }

            // choose the payout label depending on the region and the tax
            if(!RegionFlags.isKe() && !(tax > 0)){
                // Outside Ke, a tax that is not greater than 0 switches the label. Example: Ke
                // with any tax keeps label_payout_lw; another region with tax 0 gets
                // winning_after_tax_label; another region with tax 12.5 keeps label_payout_lw.
                payoutForLostBet = R.string.winning_after_tax_label;
            }


            // The status accepts both spellings, but the result only matches "cancelled".
            boolean cancelledBet = (history.getBetStatus().contains("cancelled") ||
                    history.getBetStatus().contains("canceled"))
                    || history.getResult().contains("cancelled");

            // Without a currency code, none of the odds, winnings or tax rows are updated, so they
            // keep their previous content.
            if (adapter.getCurrencyCode() != null) {

                // Total odds are shown only for "MB" bets that have a coefficient and whose result
                // does not contain "refund".
                boolean showTotalOdds = false;
                if (ValueUtils.isNotBlank(history.getTotalCoef())
                        && adapter.getBetId().contains("MB")
                        && !(history.getResult().contains("refund"))) {

                    showTotalOdds = true;
                }

                // Visibility is set on every bind so a recycled row never keeps odds from another
                // bet type.
                binding.totalOddsTitle.setVisibility(showTotalOdds ? View.VISIBLE : View.GONE);
                binding.totalOdds.setVisibility(showTotalOdds ? View.VISIBLE : View.GONE);
                // The text is set under a slightly different test: it skips "-" but ignores the
                // refund result, so the text can be filled while the views stay hidden.
                if (ValueUtils.isNotBlank(history.getTotalCoef()) &&
                    adapter.getBetId().contains("MB") &&
                    !(history.getTotalCoef().equals("-"))) {

                    try {
                        // Plain BigDecimal parsing is tried first. Text it rejects, for example
                        // with grouping separators, goes through the locale amount format instead.
                        BigDecimal baseTotalOdd = new BigDecimal(history.getTotalCoef());
                        binding.totalOdds.setText(Logger2.formatCoefficient(baseTotalOdd));
                    } catch (NumberFormatException ie) {
                        // The fallback parse can throw ParseException, which ends bind through the
                        // outer catch.
                        BigDecimal baseTotalOdd = new BigDecimal(adapter.getAmountFormat()
                            .parse((history.getTotalCoef())).toString());
                        binding.totalOdds.setText(Logger2.formatCoefficient(baseTotalOdd));
                    }
                }

                // depending on the region we have to put here the correct strings
                if ((history.getBetStatus().contains("active")
                    && !(history.getPossibleWin().equals("")))
                    && !(history.getResult().equals("lose"))) {

                    // Active jackpot bets of type "JP" or "MJP" show their upper-cased kind label
                    // in place of an amount.
                    if (history.getTypeBet().equalsIgnoreCase("JP")) {
                        binding.winnings.setText(adapter.context
                            .getString(R.string.label_kind_bet_jp)
                            .toUpperCase());
                    } else if (history.getTypeBet().equalsIgnoreCase("MJP")) {
                        binding.winnings.setText(adapter.context
                            .getString(R.string.label_kind_bet_mjp)
                            .toUpperCase());
                    } else {
                        // In Ke a non-empty after-tax value takes precedence over the gross
                        // possible win.
                        if (RegionFlags.isKe() &&
                                !(history.getPossibleWinAfterTax().equals(""))) {
                            // The parsed Number is turned back into text for the BigDecimal
                            // constructor, so formatMoney receives a BigDecimal whatever type
                            // parse returned.
                            BigDecimal afterTax = new BigDecimal(adapter.getAmountFormat()
                                .parse(history.getPossibleWinAfterTax()).toString());
                            binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(afterTax));
                        } else {
                            BigDecimal possible = new BigDecimal(adapter.getAmountFormat()
                                .parse(history.getPossibleWin()).toString());
                            binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(possible));
                        }
                    }
                } else {

                    // Non-active or losing records fall through these cases in order: Ke with an
                    // after-tax value, then a cancelled status with an after-tax value, then a
                    // non-empty possible win on a non-losing result, and finally the shareable
                    // amount or a dash.
                    if (RegionFlags.isKe() && !(history.getPossibleWinAfterTax().equals(""))) {
                        BigDecimal afterTax = new BigDecimal(adapter.getAmountFormat()
                            .parse(history.getPossibleWinAfterTax()).toString());
                        binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(afterTax));

                    } else if (((history.getBetStatus().contains("canceled") ||
                        history.getBetStatus().contains("cancelled")) &&
                        !(history.getPossibleWinAfterTax().equals("")))) {

                        BigDecimal afterTax = new BigDecimal(adapter.getAmountFormat()
                            .parse(history.getPossibleWinAfterTax()).toString());
                        binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(afterTax));
                    } else if (((!(history.getPossibleWin().equals("")))
                        && !(history.getResult().equals("lose")))) {

                        // "JP" or "MJP" bets that are not refund, voided or cancelled show their
                        // possible win.
                        if (((history.getTypeBet().equalsIgnoreCase("JP")) ||
                            (history.getTypeBet().equalsIgnoreCase("MJP")))
                            && (!(history.getBetStatus().equals("refund")) &&
                            (!(history.getBetStatus().equals("voided")) &&
                                (!(history.getBetStatus().equals("cancelled")))))) {

                            BigDecimal possible = new BigDecimal(adapter.getAmountFormat()
                                .parse(history.getPossibleWin()).toString());
                            binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(possible));

                        } else if (((((history.getTypeBet().equalsIgnoreCase("JP"))) ||
                            ((history.getTypeBet().equalsIgnoreCase("MJP")))) &&
                            (history.getBetStatus().equals("refund"))) ||
                                (history.getBetStatus().equals("voided")) ||
                                (history.getBetStatus().equals("cancelled"))) {

                            BigDecimal possibleAfterTax = new BigDecimal(adapter.getAmountFormat()
                                .parse(history.getBetAmount()).toString());
                            binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(possibleAfterTax));

                        } else {

                            // Only the exact text "0" blanks the value. "0.00" would be parsed and
                            // shown as an amount.
                            if (!(history.getWinAmount().equals("0"))) {
                                BigDecimal possible = new BigDecimal(adapter.getAmountFormat()
                                    .parse(history.getWinAmount()).toString());
                                binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(possible));
                            } else {
                                binding.winnings.setText("");
                            }
                        }

                    } else {
                        // Case-sensitive containment: types containing "Jackpot" or "CUSTOM" show
                        // " – ", and all others show the parsed shareable possible win.
                        if ((!(history.getTypeBet().contains("Jackpot")))
                            && (!(history.getTypeBet().contains("CUSTOM")))) {

                            BigDecimal possible = new BigDecimal(adapter.getAmountFormat()
                                .parse(history.getPossibleWinShareable()).toString());
                            binding.winnings.setText(adapter.getCurrencyCode() + " " + Logger2.formatMoney(possible));

                        } else {
                            binding.winnings.setText(" – ");
                        }
                    }


                }

                // Outside Kenya, without tax only the winning after tax is shown
                if (!RegionFlags.isKe() && (!adapter.getHasTax() || !(tax > 0))) {

                    // parse the winning after tax, or use 0 when it is not available
                    double afterTax = ValueUtils.isNotBlank(history.getPossibleWinAfterTax())
                        ? adapter.getAmountFormat().parse(history.getPossibleWinAfterTax()).doubleValue() : 0;

                    // A blank after-tax value shows as the currency code followed by 0.
                    binding.winAfterTax.setText(adapter.getCurrencyCode() + " "
                        + Logger2.formatAmount(afterTax));

                } else {

                    // The else branch is reached in Ke, or outside Ke when the adapter has tax and
                    // the parsed tax is positive.
                    if (RegionFlags.isKe() ) { // Ke

                        // Both default to visible. A cancelled bet hides the stake and excise tax
                        // rows.
                        int VLzero= View.VISIBLE;
                        int VRzero=View.VISIBLE;

                        binding.amountLabel.setText(R.string.amount_label_lw);

                        if (isActiveCase) {
                            binding.winLabel.setText(adapter.context.getString(R.string.label_win_lw));
                        }

                        if (cancelledBet) {

                            VRzero = View.GONE;
                            VLzero = View.GONE;
                        }

                        // The stake row and the excise tax label follow VLzero, while the excise
                        // tax value follows VRzero.
                        binding.stake.setVisibility(VLzero);
                        binding.stakeLabel.setVisibility(VLzero);
                        binding.exciseTaxLabel.setVisibility(VLzero);

                        // A percentage whose toString is "0.0" is shown as "0". Any other value,
                        // for example 20.0, is formatted as its toString "20.0".
                        if(history.getExciseTaxPercentage().toString().equals("0.0")){
                            binding.exciseTaxLabel.setText(adapter.context.
                                    getString(R.string.label_excisetax,"0"));
                        }else{
                            binding.exciseTaxLabel.setText(adapter.context
                                    .getString(R.string.label_excisetax,
                                            history.getExciseTaxPercentage().toString()));
                        }

                        binding.exciseTax.setVisibility(VRzero);

                        // Non-losing, non-cancelled bets show every win, tax and winnings row.
                        // Otherwise the win row is hidden, the tax row shows only for the exact
                        // status "refund", and the winnings row only for a result containing
                        // "refund".
                        if (!(history.getResult().equalsIgnoreCase("lose")) &&
                                !(cancelledBet)) {
                            binding.winLabel.setVisibility(View.VISIBLE);
                            binding.win.setVisibility(View.VISIBLE);
                            binding.taxLabel.setVisibility(View.VISIBLE);
                            binding.tax.setVisibility(View.VISIBLE);
                            binding.winningsLabel.setVisibility(View.VISIBLE);
                            binding.winnings.setVisibility(View.VISIBLE);
                        } else {
                            binding.winLabel.setVisibility(View.GONE);
                            binding.win.setVisibility(View.GONE);

                            binding.taxLabel.setVisibility((history.getBetStatus().equals("refund")) && !cancelledBet ?
                                    View.VISIBLE : View.GONE);
                            binding.tax.setVisibility((history.getBetStatus().equals("refund")) && !cancelledBet ?
                                    View.VISIBLE : View.GONE);
                            binding.winningsLabel.setVisibility(history.getResult().contains("refund") ?
                                    View.VISIBLE : View.GONE);
                            binding.winnings.setVisibility(history.getResult().contains("refund") ?
                                    View.VISIBLE : View.GONE);
                        }

                        binding.amountLabel.setText(adapter.context.getString(R.string.amount_label_lw));

                        // Stake amount with double parse
                        double stake = 0;
                        // A blank stake shows as 0 instead of throwing.
                        if (ValueUtils.isNotBlank(history.getStake())) {
                            stake = adapter.getAmountFormat().parse(history.getStake()).doubleValue();
                        }
                        binding.stake.setText(adapter.getCurrencyCode() + " "
                            + Logger2.formatAmount(stake));

                        // Excise tax for kenya
                        binding.exciseTax.setText(adapter.getCurrencyCode() + " "
                            + Logger2.formatAmount(amountLw));

                        // Game possible win
                        if (isActiveCase) {
                            // check if jackpot, so default string
                            if (history.getPossibleWin().toLowerCase().contains("jackpot")) {
                                // Possible win text containing "jackpot" in any case is shown raw.
                                // Only numeric text is parsed.
                                binding.win.setText(history.getPossibleWin());
                            } else {
                                double win = 0;
                                if (ValueUtils.isNotBlank(history.getPossibleWin())) {
                                    win = adapter.getAmountFormat().parse(history.getPossibleWin()).doubleValue();
                                }
                                binding.win.setText(adapter.getCurrencyCode() + " " + Logger2.formatAmount(win));
                            }
                        } else {
                            // Settled bets show the actual win amount instead of the possible win.
                            double win = 0;
                            if (ValueUtils.isNotBlank(history.getWinAmount())) {
                                win = adapter.getAmountFormat().parse(history.getWinAmount()).doubleValue();
                            }
                            binding.win.setText(adapter.getCurrencyCode() + " " + Logger2.formatAmount(win));
                        }

                        // validate case for kenya jp or mjp
                        if (isActiveCase && (history.getTypeBet().equalsIgnoreCase("JP") ||
                                history.getTypeBet().equalsIgnoreCase("MJP"))) {

                            // Active "JP" or "MJP" bets in Ke hide the tax and win rows.
                            binding.taxLabel.setVisibility(View.GONE);
                            binding.tax.setVisibility(View.GONE);
                            binding.winLabel.setVisibility(View.GONE);
                            binding.win.setVisibility(View.GONE);
                        } else {

                            // extract value from tax field
                            double afterTax = ValueUtils.isNotBlank(history.getTaxAmount())
                                ? adapter.getAmountFormat().parse(history.getTaxAmount()).doubleValue() : 0;

                            // apply percentage value to the view
                            binding.taxLabel.setText(RegionFlags.isKe()
                                ? adapter.context.getString( R.string
                                    .label_withholding_lw_perc,history.getWithholdingTaxPercentage())
                                : adapter.context.getString(R.string
                                    .label_withholding_lw));

                            // A blank tax amount shows as the currency code followed by 0.
                            binding.tax.setText(adapter.getCurrencyCode() + " "
                                + Logger2.formatAmount(afterTax));

                            // align rows
                            alignWinningRows();
                        }
                    } else {

                        if (RegionFlags.isKe() ) {
                            binding.taxLabel.setText(adapter.context.getString(R.string
                                .label_withholding_lw_perc, history.getWithholdingTaxPercentage()));
                        }

                        // Cashed-out records are skipped here because showCashedOut fills these
                        // rows later in bind.
                        if (!history.getBetStatus().contains("cashed_out")) {

                            // Tax
                            double taxPrice = ValueUtils.isNotBlank(history.getTaxAmount())
                                ? adapter.getAmountFormat().parse(history.getTaxAmount()).doubleValue() : 0;
                            binding.tax.setText(adapter.getCurrencyCode() + " "
                                + Logger2.formatAmount(taxPrice));

                            // Winning after tax
                            double afterTax = ValueUtils.isNotBlank(history.getPossibleWinAfterTax())
                                ? adapter.getAmountFormat().parse(history.getPossibleWinAfterTax()).doubleValue() : 0;
                            binding.winAfterTax.setText(adapter.getCurrencyCode() + " "
                                + Logger2.formatAmount(afterTax));


                            // The int overload resolves the string resource chosen near the top of
                            // bind.
                            binding.winAfterTaxLabel.setText(payoutForLostBet);
                            binding.winAfterTaxLabel.setVisibility(View.VISIBLE);
                            binding.winAfterTax.setVisibility(View.VISIBLE);
                            binding.taxLabel.setVisibility(View.VISIBLE);
                            binding.tax.setVisibility(View.VISIBLE);



                                // The winnings row is dimmed to 60% and given the adapter
                                // typeface. The start of the next bind restores the captured
                                // values.
                                binding.winningsLabel.setTypeface(adapter.getTypeface());
                                binding.winningsLabel.setAlpha( 0.60f);
                                binding.winnings.setTypeface(adapter.getTypeface());
                                binding.winnings.setAlpha( 0.60f);

                            // In the Tz region, passing 0 as the anchor clears the top and below
                            // rules on the winnings row, and the tax row is then anchored below
                            // it.
                            if (RegionFlags.isTz()) {

                                // move the winnings row and place the tax row below it
                                RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams)
                                        binding.winningsRow.getLayoutParams());
                                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                                params.addRule(RelativeLayout.BELOW, 0);

                                RelativeLayout.LayoutParams params2 = ((RelativeLayout.LayoutParams)
                                        binding.taxRow.getLayoutParams());
                                params2.addRule(RelativeLayout.BELOW, R.id.rl_winnings_row);
                            }
                        }
                    }

                }
            }

            // The timestamp is converted to a zoned date-time and shown in short form.
            binding.date.setText(DateHelper.formatShort(DateHelper
                .toZonedDateTime(history.getTimestamp())));

            // Label for the possible winnings
            if (history.getBetStatus().contains("active")
                || history.getResult().equals("lose")) {

                // Applies to active or losing bets. The state branches below may overwrite this
                // label for wins, half losses and refunds.
                if (RegionFlags.isKe()) {
                    binding.winningsLabel.setText(adapter.context.getString(R.string
                            .label_possible_payout_lw));
                } else {
                    binding.winningsLabel.setText(possibleWinLabel);
                }
            }

            // Cash-out controls show only when the adapter enables winnings and the bet offers
            // cash-out. A tap goes to the action listener the screen hands the adapter.
            binding.stateCashOut.setVisibility(View.GONE);
            binding.statedButton.setVisibility(View.GONE);
            // Both adapter flags must hold before any cash-out control is shown.
            if (adapter.getShowWinnings()) {
                if (history.getCashOutAvailable()) {
                    binding.stateCashOut.setVisibility(View.VISIBLE);
                    binding.statedButton.setVisibility(View.VISIBLE);

                    // The callback carries no data from this row; the adapter's listener receives
                    // only the event.
                    binding.statedButton.setListener(() -> {
                        adapter.actionListener.onCashoutYes();
                    });

                    // Puts the button into its confirm step when the adapter's refund flag is set.
                    if (adapter.getShowRefund()) binding.statedButton.confirmOperation();

                    if (adapter.getShowCashout()) {
                        // The total operation value goes through String.valueOf, the amount format
                        // and BigDecimal before it is formatted into the confirm text.
                        binding.statedButton.setConfirmButtonText(
                            adapter.context.getString(R.string.label_confirm_cash_out,
                                adapter.getCurrencyCode() + " "
                                    + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                                    .parse(String.valueOf(history.getCashOutOperation()
                                        .getTotalValueOperation())).toString())))
                        );

                        // Skipped when the draw flag is set, because that block below sets the
                        // cash-out state itself.
                        if (!adapter.getShowDraw())
                            binding.statedButton.setCashOutState(adapter.getSelectedPosition());

                    } else {
                        binding.statedButton.setButtonStateText(adapter.context
                            .getString(R.string.label_request_cash_out));
                    }

                    // With this flag the cashed-out layout replaces the rest of bind. The return
                    // skips the state badge chain and the "GR" hiding.
                    if (adapter.getShowExciseTax()) {
                        showCashedOut(history);
                        return;
                    }

                    // Passes the record's error to the button together with the withholding flag.
                    if (adapter.getShowWithholding()) {
                        binding.statedButton.showCashOutError(history.getError(),
                            adapter.getShowWithholding(), null, null);
                    }

                    // Operation changed: refresh the offer and show the error
                    if (adapter.getShowDraw()) {
                        // Marks the offer as changed, reapplies the selected state and refreshes
                        // the confirm amount before showing the fixed title and description.
                        binding.statedButton.setOperationChanged(true);
                        binding.statedButton.setCashOutState(adapter.getSelectedPosition());
                        binding.statedButton.setConfirmButtonText(adapter.context
                            .getString(R.string.label_confirm_cash_out,
                                adapter.getCurrencyCode() + " "
                                    + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                                    .parse(String.valueOf(history.getCashOutOperation()
                                        .getTotalValueOperation())).toString()))));

                        binding.statedButton.showCashOutError(null,
                            adapter.getShowWithholding(),
                            binding.statedButton.getContext().getString(R.string
                                .label_cash_out_error_on_operation_changed_title),
                            binding.statedButton.getContext().getString(R.string
                                .label_cash_out_error_on_operation_changed_description)
                        );
                    }
                }
            }

            // extract cashed out functionality
            if (history.getBetStatus().contains("cashed_out")) {

                showCashedOut(history);

            } else if (history.getBetStatus().contains("man_cancelled")) {

                // Amounts come from the cash-out operation when one exists, otherwise from stake,
                // excise tax and bet amount. Blank text here throws ParseException, which ends
                // bind.
                String params1, params2, params3;
                if (history.getCashOutOperation() != null) {

                    params1 = adapter.getCurrencyCode() + " " + Logger2.formatMoney(
                            new java.math.BigDecimal(adapter.getAmountFormat()
                                    .parse(history.getCashOutOperation().getValueOperation().toString()).toString()));
                    params2 = adapter.getCurrencyCode() + " " + Logger2.formatMoney(
                            new java.math.BigDecimal(adapter.getAmountFormat()
                                    .parse(history.getCashOutOperation().getValueOperationTax().toString()).toString()));
                    params3 = adapter.getCurrencyCode() + " " + Logger2.formatMoney(
                            new java.math.BigDecimal(adapter.getAmountFormat()
                                    .parse(history.getCashOutOperation().getTotalValueOperation().toString()).toString()));

                } else {

                    params1 = adapter.getCurrencyCode() + " "
                            + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                            .parse(history.getStake()).toString()));

                    params2 = adapter.getCurrencyCode() + " "
                            + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                            .parse(history.getExciseTax()).toString()));

                    params3 = adapter.getCurrencyCode() + " "
                            + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                            .parse(history.getBetAmount()).toString()));
                }

                // Ke shows three cash-back rows: stake, excise tax and total. Other regions show
                // only the stake row, styled in bold as the cash-back line.
                if(RegionFlags.isKe()){

                    binding.amountLabel.setVisibility(View.VISIBLE);
                    binding.amount.setVisibility(View.VISIBLE);

                    binding.stakeLabel.setText(adapter.context.getString(R.string.label_cancel_bet_stake_cash_back));
                    binding.stakeLabel.setVisibility(View.VISIBLE);
                    binding.stake.setText(params1);
                    binding.stake.setVisibility(View.VISIBLE);

                    binding.exciseTaxLabel.setText(adapter.context.getString(R.string.label_cancel_bet_excise_tax_cash_back));
                    binding.exciseTaxLabel.setVisibility(View.VISIBLE);
                    binding.exciseTax.setText(params2);
                    binding.exciseTax.setVisibility(View.VISIBLE);

                    binding.winningsLabel.setText(adapter.context.getString(R.string.label_cancel_bet_total_cash_back));
                    binding.winningsLabel.setVisibility(View.VISIBLE);
                    binding.winnings.setText(params3);
                    binding.winnings.setVisibility(View.VISIBLE);

                }else{
                    binding.amountLabel.setVisibility(View.VISIBLE);
                    binding.amount.setVisibility(View.VISIBLE);

                    binding.winningsLabel.setVisibility(View.GONE);
                    binding.winnings.setVisibility(View.GONE);

                    binding.taxLabel.setVisibility(View.GONE);
                    binding.tax.setVisibility(View.GONE);

                    binding.winAfterTax.setVisibility(View.GONE);
                    binding.winAfterTaxLabel.setVisibility(View.GONE);

                    binding.stake.setText(params1);
                    binding.stake.setVisibility(View.VISIBLE);

                    binding.stakeLabel.setVisibility(View.VISIBLE);
                    binding.stakeLabel.setText(adapter.context.getString(R.string.label_cancel_bet_cash_back));

                    // Bold font at full alpha so the single cash-back line stands out.
                    binding.stake.setTypeface(FontLoader.load(adapter.context, R.font.roboto_bold));
                    binding.stake.setAlpha(1.f);

                    binding.stakeLabel.setTypeface(FontLoader.load(adapter.context, R.font.roboto_bold));
                    binding.stakeLabel.setAlpha(1.f);
                }


                // The cancelled badge resolves its background and text colour here instead of
                // using a cached drawable.
                binding.state.setBackground( ColorResolver.resolveBackground(adapter.context));
                binding.state.setTextColor(ColorResolver.resolveColor(adapter.context, R.color.filter_hint_default));
                binding.state.setText(adapter.context.getString(R.string.label_canceled));
                binding.stake.setVisibility(View.VISIBLE);

            } else if (history.getBetStatus().contains("active")) {
                // The raw status, upper-cased, is used as the badge text.
                binding.state.setText(history.getBetStatus().toUpperCase());
                binding.state.setBackground(activeBackground);

                // The jackpot flag lets showMultiplier hide the Tz after-tax row for "JP" and
                // "MJP" bets.
                boolean jackpot = history.getTypeBet().equalsIgnoreCase("JP")
                    || history.getTypeBet().equalsIgnoreCase("MJP");

                // The boost is shown only for a multiplier above 1. For example, 2 shows "x2 "
                // with the boost label and icon.
                showMultiplier(history.getMultiplier() > 1, jackpot,
                    history.getMultiplier(), payoutForLostBet, history);
            } else if (history.getResult().contains("win")) {

                // "half win" is tested first because it also contains "win".
                if (history.getResult().contains("half win")) {
                    binding.state.setText(R.string.half_won_state);
                } else {
                    binding.state.setText(R.string.won_state);
                }

                binding.state.setBackground(wonBackground);
                showMultiplier(history.getMultiplier() > 1, false,
                    history.getMultiplier(), payoutForLostBet, history);

                if (RegionFlags.isKe()) {
                    binding.winningsLabel.setText(
                        adapter.context.getString(R.string.label_payout_lw));
                } else {
                    // Outside Ke the cached winnings label gets a trailing colon.
                    binding.winningsLabel.setText(winningsLabel + ":");
                }
            } else if (history.getResult().contains("lose")) {

                // "half lose" is tested first because it also contains "lose".
                if (history.getResult().contains("half lose")) {

                    if (RegionFlags.isKe()) {
                        binding.winningsLabel.setText(
                            adapter.context.getString(R.string.label_payout_lw));
                    } else {
                        if( RegionFlags.isKe()){
                            binding.winningsLabel.setText(possibleWinLabel);
                        }else {
                            binding.winningsLabel.setText(winningsLabel + ":");
                        }

                    }
                    binding.state.setText(R.string.half_lost_state);
                } else {

                    binding.state.setText(R.string.lost_state);

                }
                binding.state.setBackground(lostBackground);
                // Losing bets pass show false and jackpot true. In showMultiplier both visibility
                // terms are then false, so the after-tax row is hidden in every region.
                showMultiplier(false, true,
                        history.getMultiplier(), payoutForLostBet, history);
            } else if (history.getResult().contains("refund")
                || history.getResult().contains("cancelled")) {

                // Refunded and cancelled results reuse the lost-bet multiplier call, so the boost
                // and after-tax rows are hidden.
                binding.state.setText(R.string.refund_state);
                binding.state.setBackground(refundedBackground);
                showMultiplier(false, true,
                        history.getMultiplier(), payoutForLostBet, history);

                // In Ke or with a positive tax, non-cancelled refunds get the payout label.
                // Cancelled ones move the winnings row and show the refunded label.
                if( RegionFlags.isKe() || tax > 0 ){

                    if(!cancelledBet){
                        binding.winningsLabel.setText(adapter.context
                                .getString(R.string.label_payout_lw));
                    }else{

                        // align the refunded label and value with the win label
                        RelativeLayout.LayoutParams  params =
                                (RelativeLayout.LayoutParams) binding.winningsLabel.getLayoutParams();
                        // Anchors the winnings label and value below the win label. The rule stays
                        // on this recycled row for later binds.
                        params.addRule(RelativeLayout.BELOW, R.id.tv_win_label);
                        binding.winningsLabel.setLayoutParams(params);

                        RelativeLayout.LayoutParams  params2 =
                                (RelativeLayout.LayoutParams) binding.winnings.getLayoutParams();
                        params2.addRule(RelativeLayout.BELOW, R.id.tv_win_label);
                        binding.winnings.setLayoutParams(params2);

                        binding.winningsLabel.setText(refundedLabel + ":");
                    }
                }else{

                    binding.winningsLabel.setText(refundedLabel + ":");
                }
            }

            // Hide the stake value for GRs bets
            if (adapter.getBetId().equalsIgnoreCase("GR")) {

                binding.amountLabel.setVisibility(View.GONE);
                binding.amount.setVisibility(View.GONE);
                binding.stakeLabel.setVisibility(View.GONE);
                binding.stake.setVisibility(View.GONE);
                binding.exciseTaxLabel.setVisibility(View.GONE);
                binding.exciseTax.setVisibility(View.GONE);
                binding.winLabel.setVisibility(View.GONE);
                binding.win.setVisibility(View.GONE);
                binding.taxLabel.setVisibility(View.GONE);
                binding.tax.setVisibility(View.GONE);
                binding.winAfterTaxLabel.setVisibility(View.GONE);
                binding.winAfterTax.setVisibility(View.GONE);

                // for kenya bets
                if (history.getResult().contains("lose") && RegionFlags.isKe()) {
                    // Losing Ke bets of this type still show the possible payout after tax.
                    binding.winAfterTaxLabel.setVisibility(View.VISIBLE);
                    binding.winAfterTaxLabel.setText(adapter.context
                            .getString(R.string.label_possible_payout_lw));
                    binding.winAfterTax.setVisibility(View.VISIBLE);
                    // A blank after-tax value throws ParseException, which is logged by the catch
                    // below.
                    BigDecimal afterTax = new java.math.BigDecimal(adapter.getAmountFormat()
                            .parse(history.getPossibleWinAfterTax()).toString());
                    binding.winAfterTax.setText(adapter.getCurrencyCode() + " "
                            + Logger2.formatMoney(afterTax));

                }
            }

        } catch (ParseException e) {
            // Views updated before the failing parse keep their new values, and the rest keep
            // their previous content.
            Logger2.logError(e.toString() + " -- " + e.getMessage());
        }
    }

    /**
     * Stacks the rows as win, then tax, then winnings, then the boost label and multiplier. Rules
     * are only added, never removed, so the stacking persists on this row.
     */
    public final void alignWinningRows(){

        // align tax row under win row
        RelativeLayout.LayoutParams taxLabelLayParams =
                (RelativeLayout.LayoutParams) binding.taxLabel.getLayoutParams();
        taxLabelLayParams.addRule(RelativeLayout.BELOW, R.id.tv_win);
        RelativeLayout.LayoutParams taxLayParams =
                (RelativeLayout.LayoutParams) binding.tax.getLayoutParams();
        taxLayParams.addRule(RelativeLayout.BELOW, R.id.tv_win);

        // align winnings row under tax row
        RelativeLayout.LayoutParams  winningsLabelLayParams =
                (RelativeLayout.LayoutParams) binding.winningsLabel.getLayoutParams();
        winningsLabelLayParams.addRule(RelativeLayout.BELOW, R.id.tv_tax);
        RelativeLayout.LayoutParams  winningsLayParams =
                (RelativeLayout.LayoutParams) binding.winnings.getLayoutParams();
        winningsLayParams.addRule(RelativeLayout.BELOW, R.id.tv_tax);

        // setting the boost label
        RelativeLayout.LayoutParams boostLabelParams =
                (RelativeLayout.LayoutParams) binding.boostLabel.getLayoutParams();
        boostLabelParams.addRule(RelativeLayout.BELOW, R.id.tv_winnings_label);
        RelativeLayout.LayoutParams  multiplierLayParams =
                (RelativeLayout.LayoutParams) binding.multiplier.getLayoutParams();
        multiplierLayParams.addRule(RelativeLayout.BELOW, R.id.tv_winnings_label);


    }

    /**
     * mulCoref is the multiplier shown as text. labelText is the win-after-tax label used when
     * show is false, and jackpot only affects the Tz visibility rule.
     */
    public final void showMultiplier(boolean show, boolean jackpot, int mulCoref, int labelText, DraveNor history) {
        binding.boostLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.multiplier.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.imgLighting.setVisibility(show ? View.VISIBLE : View.GONE);
        // A multiplier of 3 becomes "x3 ", with a trailing space.
        binding.multiplier.setText(String.format("x%d%s",mulCoref, " " ));

        // The boosted label is the default. In the Iom or Za regions a record multiplier above 1
        // switches it to boosted_possible_win. It is used only when show is true.
        int labelTextTmp=R.string.boosted_winning_after_tax_label;

        // the boosted label depends on the region
        if( RegionFlags.isIom() || RegionFlags.isZa() ){
            if(history.getMultiplier() > 1)
                labelTextTmp=R.string.boosted_possible_win;
        }

        binding.winAfterTaxLabel.setText(show ? labelTextTmp : labelText);

        // show/hide logic for both win labels
        binding.winAfterTaxLabel.setVisibility( (!RegionFlags.isKe() && show)
                ||  (RegionFlags.isTz() && !jackpot) ? View.VISIBLE : View.GONE);

        // show/hide logic for both win values
        binding.winAfterTax.setVisibility( (!RegionFlags.isKe() && show)
                ||  (RegionFlags.isTz() && !jackpot) ? View.VISIBLE : View.GONE);

        // Outside Ke, boosted rows and results exactly "lose" get the adapter typeface on the
        // winnings row. The next bind restores the captured typefaces.
        if ( (show || history.getResult().equals("lose")) && !RegionFlags.isKe() ) {
            binding.winningsLabel.setTypeface(adapter.getTypeface());
            binding.winnings.setTypeface(adapter.getTypeface());
        }
    }

    /**
     * Reuses the win, tax and win-after-tax rows to show the cashed-out amount, its tax and the
     * payout, then sets the cashed-out badge. Every parse runs before the row views change, so a
     * parse failure leaves them untouched.
     */
    public final void showCashedOut(DraveNor history) {

        String params1, params2, params3;
        try {

            double winAmount;

            if (history.getCashOutOperation() != null) {

                params1 = adapter.getCurrencyCode() + " " + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                        .parse(history.getCashOutOperation().getValueOperation().toString()).toString()));

                // winAmount holds the tax value, taken from the operation here or from the tax
                // amount below. A zero value hides the tax rows further down.
                winAmount = history.getCashOutOperation().getValueOperationTax();

                params2 = adapter.getCurrencyCode() + " " + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                        .parse(history.getCashOutOperation().getValueOperationTax().toString()).toString()));

                params3 = adapter.getCurrencyCode() + " " + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                        .parse(history.getCashOutOperation().getTotalValueOperation().toString()).toString()));

                // With cash-out still available, the button stays visible with cash-out disabled
                // and its confirm parts hidden. Otherwise the whole button is hidden.
                if (history.getCashOutAvailable()) {

                    StatedButton btn = binding.statedButton;
                    btn.setCashOutEnabled(false);
                    btn.views.confirmButton.setVisibility(View.GONE);
                    btn.views.confirmCard.setVisibility(View.GONE);
                    btn.views.layoutContainer.setVisibility(View.VISIBLE);

                } else {
                    binding.statedButton.setVisibility(View.GONE);
                }

            } else {

                // Without an operation, the amounts come from the record's win amount, tax amount
                // and possible win after tax.
                params1 = adapter.getCurrencyCode() + " "
                        + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                        .parse(history.getWinAmount()).toString()));

                // An empty tax counts as zero. Other text is parsed with the locale amount
                // format.
                if (history.getTaxAmount().isEmpty()) {
                    winAmount = 0;
                    params2 = "";
                } else {
                    winAmount = adapter.getAmountFormat().parse(history.getTaxAmount()).doubleValue();
                    params2 = adapter.getCurrencyCode() + " "
                            + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                            .parse(history.getTaxAmount()).toString()));
                }

                // A blank after-tax value throws ParseException before any row view has changed.
                params3 = adapter.getCurrencyCode() + " "
                        + Logger2.formatMoney(new java.math.BigDecimal(adapter.getAmountFormat()
                        .parse(history.getPossibleWinAfterTax()).toString()));
            }

            binding.stateCashOut.setVisibility(View.GONE); // Hide the cash out btn and container
            binding.winningsLabel.setVisibility(View.GONE); // Hide possible win label
            binding.winnings.setVisibility(View.GONE); // Hide possible win value

            // Show the multiple rows already used in this view. We change the content here
            binding.winLabel.setText(RegionFlags.isKe()
                ? adapter.context.getString(R.string.label_cashed_out_amount)
                : adapter.context.getString(R.string.winnings));
            binding.winLabel.setVisibility(View.VISIBLE);
            binding.win.setText(params1);
            binding.win.setVisibility(View.VISIBLE);
            binding.taxLabel.setText(RegionFlags.isKe()
                ? adapter.context.getString(R.string.label_withholding_lw_perc,
                    history.getWithholdingTaxPercentage())
                : adapter.context.getString(R.string.tax_label));
            binding.taxLabel.setVisibility(View.VISIBLE);

            binding.tax.setText(params2);
            binding.tax.setVisibility(View.VISIBLE);

            // Ke uses the payout label, Tz the after-tax label, and other regions the plain
            // winnings label.
            binding.winAfterTaxLabel.setText(RegionFlags.isKe() ? adapter.context.getString(R.string.label_payout_lw)
                : RegionFlags.isTz() ? adapter.context.getString(R.string.winning_after_tax_lbl)
                : adapter.context.getString(R.string.winnings));
            binding.winAfterTaxLabel.setVisibility(View.VISIBLE);
            binding.winAfterTax.setText(params3);
            binding.winAfterTax.setVisibility(View.VISIBLE);

            // Example: an empty tax gives winAmount 0. Ke then shows only the payout row, while
            // other regions show only a bold, fully opaque win row.
            if (winAmount == 0) {
                if (RegionFlags.isKe()) {
                    binding.winLabel.setVisibility(View.GONE);
                    binding.win.setVisibility(View.GONE);
                    binding.taxLabel.setVisibility(View.GONE);
                    binding.tax.setVisibility(View.GONE);
                } else {
                    binding.taxLabel.setVisibility(View.GONE);
                    binding.tax.setVisibility(View.GONE);
                    binding.winAfterTaxLabel.setVisibility(View.GONE);
                    binding.winAfterTax.setVisibility(View.GONE);
                    binding.winLabel.setTypeface(FontLoader.load(adapter.context, R.font.roboto_bold));
                    binding.winLabel.setAlpha(1);
                    binding.win.setTypeface(FontLoader.load(adapter.context, R.font.roboto_bold));
                    binding.win.setAlpha(1);
                }
            }

            // The cashed-out badge resolves its drawable and colour on each call.
            binding.state.setVisibility(View.VISIBLE);
            binding.state.setBackground(DrawableResolver.resolve(adapter.context, R.drawable.bg_bh_state_cashed_out));
            binding.state.setTextColor(ColorResolver.resolveColor(adapter.context, R.color.filter_hint_default));
            binding.state.setText(adapter.context.getString(R.string.label_cashed_out));

        } catch (java.text.ParseException e) {
            // The stack trace is printed, and because every parse precedes the view updates, the
            // row keeps its previous content.
            e.printStackTrace();
        }
    }
}
