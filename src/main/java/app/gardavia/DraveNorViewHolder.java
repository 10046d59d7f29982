/*
 * Turns one bet-history record into a list row. The constructor finds every child view, wraps them
 * in a DraveNorItemBinding, caches labels, badge drawables and a color, and attaches the card
 * click listener. bind(item, pos) first decides the date separator by looking at the adapter's
 * item above. It then works out the winnings text from status, result, bet type and region, and
 * sets the state badge, title and boost views in one ordered cascade. Last it fills the
 * description and the multibet strip. The constructor must finish before bind runs, and bind reads
 * the adapter's context, items, label and numberFormat.
 */
package app.gardavia;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import adapters.BaseViewHolder;
import app.binding2.DraveNorItemBinding;
import app.features.RegionFlags;
import drawables.DrawableLoader;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import ui.actions.ClickHandler;
import app.util3.Logger2;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.tz.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Each instance is bound again and again to different records, so every branch in bind must
 * overwrite the views it owns, or text and colors from the earlier record stay visible.
 */
public final class DraveNorViewHolder extends BaseViewHolder {

    /**
     * Holds the record passed to the latest bind; bind assigns it before its null check, so
     * binding null clears it.
     */
    public DraveNor draveNor;
    /**
     * Supplies the context, the shared items list, the currency label and the number format that
     * bind uses.
     */
    public final DraveNorAdapter adapter;
    /**
     * Assigned only when the constructor finds every required child view.
     */
    public DraveNorItemBinding binding;
    
    /**
     * Title labels are resolved once per holder and reused for every bind.
     */
    public String winningsLabel;
    public String refundedLabel;
    public String possibleWinLabel;
    public String possiblePayoutLabel;
    public String payoutLabel;
    /**
     * Badge backgrounds are loaded once in the constructor and reused as the state changes between
     * binds.
     */
    public Drawable activeBackground;
    public Drawable wonBackground;
    public Drawable refundedBackground;
    public Drawable lostBackground; 
    /**
     * Color used for the amounts on won and half-won rows, in place of the themed won_amount
     * color.
     */
    public int balanceColor;

    /**
     * Each lookup is nested inside the previous one, so the first missing view stops the chain and
     * leaves id holding that view's ID. For example, a layout without tv_date falls out of the
     * nesting with id == R.id.tv_date, and the exception names that resource.
     */
    public DraveNorViewHolder(DraveNorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Do not reorder these assignments: id must be updated before each lookup so the error
        // message names the view that failed.
        int id = R.id.img_lighting;
        ImageView imgLighting = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgLighting != null) {
            id = R.id.ll_dravenor_card;
            LinearLayout llDravenorCard = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llDravenorCard != null) {
                id = R.id.ll_date_separator;
                LinearLayout llDateSeparator = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llDateSeparator != null) {
                    id = R.id.ll_multibet;
                    LinearLayout llMultibet = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llMultibet != null) {
                        id = R.id.rl_winnings;
                        RelativeLayout rlWinnings = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlWinnings != null) {
                            id = R.id.tv_bet_id;
                            TextView tvBetId = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvBetId != null) {
                                id = R.id.tv_boost_label;
                                TextView tvBoostLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvBoostLabel != null) {
                                    id = R.id.tv_date;
                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDate != null) {
                                        id = R.id.tv_date_separator;
                                        TextView tvDateSeparator = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvDateSeparator != null) {
                                            id = R.id.tv_description;
                                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvDescription != null) {
                                                id = R.id.tv_multiplier;
                                                TextView tvMultiplier = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvMultiplier != null) {
                                                    id = R.id.tv_state;
                                                    TextView tvState = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvState != null) {
                                                        id = R.id.tv_state_cash_out;
                                                        TextView tvStateCashOut = (TextView) ViewBindings.findChildViewById(view,
                                                                id);
                                                        if (tvStateCashOut != null) {
                                                            id = R.id.tv_title;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvTitle != null) {
                                                                id = R.id.tv_winnings;
                                                                TextView tvWinnings = (TextView) ViewBindings.findChildViewById(view,
                                                                        id);
                                                                if (tvWinnings != null) {
                                                                    // The cast requires the inflated root to be a
                                                                    // ConstraintLayout; any other root type throws a
                                                                    // ClassCastException here rather than the
                                                                    // missing-view exception.
                                                                    this.binding = new DraveNorItemBinding((ConstraintLayout) view,
                                                                            imgLighting, llDravenorCard, llDateSeparator, llMultibet,
                                                                            rlWinnings, tvBetId, tvBoostLabel, tvDate, tvDateSeparator,
                                                                            tvDescription, tvMultiplier, tvState, tvStateCashOut, tvTitle,
                                                                            tvWinnings);

                                                                    // Resolved through the adapter's context at
                                                                    // construction time.
                                                                    this.winningsLabel = adapter.context.getString(R.string.winnings);
                                                                    this.refundedLabel = adapter.context.getString(R.string.label_refunded);
                                                                    adapter.context.getString(R.string.tab_jackpot);
                                                                    adapter.context.getString(R.string.tab_megajackpot);
                                                                    this.possibleWinLabel = adapter.context.getString(R.string.possible_win_amount);
                                                                    this.possiblePayoutLabel = adapter.context.getString(R.string.label_possible_payout_lw);
                                                                    this.payoutLabel = adapter.context.getString(R.string.label_payout_lw);

                                                                    // Only the four badge states used in bind are
                                                                    // loaded: active, won, refunded and lost.
                                                                    activeBackground = DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_active);
                                                                    wonBackground = DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_won);
                                                                    refundedBackground = DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_refunded);
                                                                    lostBackground = DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_lost);
                                                                    balanceColor = androidx.core.content.ContextCompat.getColor(adapter.context, R.color.balance_color);
                                                                    ((LinearLayout) binding.llDravenorCard).setOnClickListener(new ClickHandler(this, 17));
                                                                    // Returning here skips the throw below; only the
                                                                    // fully found path reaches this line.
                                                                    return;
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
        // Reached only when a lookup returned null. getResourceName turns the ID into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * pos must be this row's index in adapter.items, because the separator test reads the element
     * at pos - 1.
     */
    public final void bind(DraveNor item, int pos) {
        draveNor = item;

        // A null record leaves every view as the previous bind left it.
        if (this.draveNor == null) return;

        // The short format is split on spaces, and the first token is treated as the date and the
        // rest as the time. Two bets count as the same day when their first tokens are equal
        // strings. If the formatted text has no space, the array has length 1 and the separator
        // stays hidden even when it would otherwise show. When the item above is not a DraveNor
        // (for example a String header anywhere except index 0 before position 1), the separator
        // is hidden.
        String[] dateAndTime = DateHelper.formatShort(DateHelper.toZonedDateTime(draveNor.getTimestamp())).split(" ");

        // The date separator is shown for the first entry and whenever the day differs from the previous bet
        if (pos != 0 && (pos != 1 || !(adapter.items.get(0) instanceof String))
                && (!(adapter.items.get(pos - 1) instanceof DraveNor)
                || pos <= 0 || pos >= adapter.items.size()
                || dateAndTime[0].equals(DateHelper.formatShort(DateHelper.toZonedDateTime(
                        ((DraveNor) adapter.items.get(pos - 1)).getTimestamp())).split(" ")[0]))) {
            ((LinearLayout) binding.llDateSeparator).setVisibility(View.GONE);
        } else if (dateAndTime.length > 1) {
            ((LinearLayout) binding.llDateSeparator).setVisibility(View.VISIBLE);
            // Reached when the row is at position 0, or at position 1 below a String header, or
            // when the entry above is a DraveNor with a different day.
            binding.tvDateSeparator.setText(dateAndTime[0]);
        } else {
            ((LinearLayout) binding.llDateSeparator).setVisibility(View.GONE);
        }

        // Stays empty unless adapter.label is set and the stake parses. It appears only in the
        // manually cancelled title, which then ends in ": " with nothing after it.
        String cashbackExpression = "";
        // Substring matching means "man_cancelled" and "man_canceled" also count as voided,
        // because they contain "cancelled" and "canceled".
        boolean isVoided = draveNor.getBetStatus().contains("canceled")
                || draveNor.getBetStatus().contains("cancelled")
                || draveNor.getBetStatus().contains("voided");

        // Read once for the title choices; the winnings branches call RegionFlags.isKe() again
        // directly.
        boolean isKe = RegionFlags.isKe();
        // Because this requires isKe first, isKe || isTaxDeducted gives the same result as isKe
        // whenever both calls agree. Outside Ke the withholding percentage is never read, because
        // && stops early.
        boolean isTaxDeducted = RegionFlags.isKe() && draveNor.getWithholdingTaxPercentage().doubleValue() > 0 ? true : false;
        
        // With no currency label, the whole winnings-text block is skipped, so tvWinnings keeps
        // the text and visibility from its previous bind.
        if (adapter.label != null) {
            // Locale.UK reads commas as grouping and the dot as the decimal point, so "1,234.50"
            // parses to 1234.5. This local format is used only for excise tax, possible win and
            // bet amount; every other amount goes through adapter.numberFormat.
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
            // These defaults are what later code sees if a parse below fails before reaching its
            // assignment.
            BigDecimal possibleWinDecimal = BigDecimal.ZERO;
            double exciseTax = 0;
            double betAmount = 0;

            // The steps run in order and share one catch. For example, if the possible win fails
            // to parse, possibleWinDecimal stays ZERO, betAmount stays 0 and cashbackExpression
            // stays empty.
            try {
                // A blank excise tax counts as 0, which later makes taxAndRefunded false.
                exciseTax = ValueUtils.isNotBlank(draveNor.getExciseTax()) ? numberFormat.parse(draveNor.getExciseTax()).doubleValue() : 0;
                // In Ke the after-tax possible win is preferred when it is not blank, with the
                // plain possible win as fallback; other regions always use the plain value.
                String possibleWinAmount = isKe ? (ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()) ? draveNor.getPossibleWinAfterTax() : draveNor.getPossibleWin())
                        : draveNor.getPossibleWin();

                // The parsed Number is turned back into text for BigDecimal. "1,500" yields a Long
                // and "1500", while "12.5" yields a Double and "12.5".
                possibleWinDecimal = ValueUtils.isNotBlank(possibleWinAmount)
                        ? new BigDecimal(numberFormat.parse(possibleWinAmount).toString()) : BigDecimal.ZERO;
                // The bet amount is not blank-checked, so an empty string throws here and the
                // stake step below is skipped.
                betAmount = numberFormat.parse(draveNor.getBetAmount()).doubleValue();

                // The stake is parsed with the adapter's format, not the UK one above.
                if (draveNor.getStake() != null) {
                    cashbackExpression = adapter.label + " " +
                            Logger2.formatMoney(new BigDecimal(adapter.numberFormat.parse(draveNor.getStake()).toString()));
                }

            } catch (ParseException ex) {
                // The failure is only logged; bind continues into the second block with whatever
                // values were assigned before it.
                Logger2.logMessage("DraveNorAdapter ParseException ex=" + ex.getMessage());
            }

            // A ParseException in any branch below also skips the final setVisibility(VISIBLE), so
            // the winnings view keeps its earlier visibility.
            try {
                // Non-active bets split three ways: not voided (settled), voided with a result
                // that is not a refund or cancellation (text cleared), and voided with a refund or
                // cancellation result.
                if (!draveNor.getBetStatus().contains("active")) {

                    if (!isVoided) {
                        // The JP and MJP type codes are compared case-insensitively here, while
                        // the "Jackpot" checks elsewhere are case-sensitive substring tests.
                        boolean isJackpot = draveNor.getTypeBet().equalsIgnoreCase("JP");
                        boolean isMegajackpot = draveNor.getTypeBet().equalsIgnoreCase("MJP");
                        
                        // These tests use equals(""), not a blank check, so a whitespace-only
                        // after-tax value counts as present and then fails to parse.
                        if (isJackpot || isMegajackpot) {
                            // In Ke with an after-tax value, that value is shown. Otherwise a
                            // result other than "win" or "lose" shows the parsed bet amount, and
                            // win or lose shows the shareable possible win.
                            if (RegionFlags.isKe() && !draveNor.getPossibleWinAfterTax().equals("")) {
                                ((TextView) binding.tvWinnings).setText(adapter.label + " " +
                                        Logger2.formatMoney(new BigDecimal(adapter.numberFormat.parse(draveNor.getPossibleWinAfterTax()).toString())));
                            } else {
                                ((TextView) binding.tvWinnings).setText(adapter.label + " " +
                                        (!draveNor.getResult().equals("win") && !draveNor.getResult().equals("lose") ? 
                                        Logger2.formatMoneyValue(betAmount) : Logger2.formatMoney(new BigDecimal(adapter.numberFormat.parse(
                                        draveNor.getPossibleWinShareable()).toString()))));
                            }
                        } else if ((RegionFlags.isKe() && !draveNor.getPossibleWinAfterTax().equals("")) || 
                            draveNor.getTypeBet().contains("Jackpot")) {
                            ((TextView) binding.tvWinnings).setText(adapter.label + " " +
                                    Logger2.formatMoney(new BigDecimal(adapter.numberFormat.parse(draveNor.getPossibleWinAfterTax()).toString())));

                        } else if (draveNor.getResult().equals("lose")) {
                            
                            // For a lost bet of one of these type codes, the shareable possible
                            // win is shown; any other type shows an en dash.
                            if (draveNor.getTypeBet().equalsIgnoreCase("JP") ||
                                draveNor.getTypeBet().equalsIgnoreCase("MJP") ||
                                draveNor.getTypeBet().equalsIgnoreCase("SB") ||
                                draveNor.getTypeBet().equalsIgnoreCase("MB") ||
                                draveNor.getTypeBet().equalsIgnoreCase("SB") ||
                                draveNor.getTypeBet().equalsIgnoreCase("MB") ||
                                draveNor.getTypeBet().equalsIgnoreCase("E-sport-SB") ||
                                draveNor.getTypeBet().equalsIgnoreCase("E-sport-MB") ||
                                (draveNor.getTypeBet().equalsIgnoreCase("GR"))) {

                                ((TextView) binding.tvWinnings).setText(adapter.label + " " +
                                        Logger2.formatMoneyValue(adapter.numberFormat.parse(draveNor.
                                        getPossibleWinShareable()).doubleValue()));
                            } else {
                                ((TextView) binding.tvWinnings).setText(" \u2013 ");
                            }
                            
                        } else {
                            ((TextView) binding.tvWinnings).setText(adapter.label + " " +
                                    Logger2.formatMoney(new BigDecimal(adapter.numberFormat.parse(draveNor.getWinAmount()).toString())));
                        }
                    } else if (!draveNor.getResult().contains("refund") && !draveNor.getResult().contains("canceled")
                            && !draveNor.getResult().contains("cancelled")) {
                        ((TextView) binding.tvWinnings).setText("");
                    } else {
                        // Depends on exciseTax from the first block. If that parse failed or the
                        // value was blank, this is false and the cascade below runs.
                        boolean taxAndRefunded = RegionFlags.isKe() && !draveNor.getPossibleWinAfterTax().equals("") && exciseTax > 0;

                        // The first matching condition wins.
                        if (taxAndRefunded) {
                            ((TextView) binding.tvWinnings).setText(adapter.label + " " +
                                    Logger2.formatMoney(new BigDecimal(adapter.numberFormat.parse(draveNor.getPossibleWinAfterTax()).toString())));
                        } else {
                            // Trace: status "cancelled", empty after-tax value, possible win
                            // "500", result "refund", type "SB". The first test fails on the empty
                            // after-tax value, the second fails because possible win is present,
                            // the third fails because the type is not JP, and the status test then
                            // matches and shows the bet amount. This test uses contains, while the
                            // later status tests use equals.
                            if ((draveNor.getBetStatus().contains("canceled") || draveNor.getBetStatus().contains("cancelled"))
                                    && !draveNor.getPossibleWinAfterTax().equals("")) {
                                ((TextView) binding.tvWinnings).setText("");
                            } else if (draveNor.getPossibleWin().equals("") || draveNor.getResult().equals("lose")) {
                                ((TextView) binding.tvWinnings).setText(" \u2013 ");
                            } else if (draveNor.getTypeBet().equalsIgnoreCase("JP") || draveNor.getTypeBet().equalsIgnoreCase("MJP")) {

                                // Refunded or voided jackpot bets show the stake; other jackpot
                                // statuses that reach here show the possible win.
                                if (draveNor.getBetStatus().equals("refund") || draveNor.getBetStatus().equals("voided") ||
                                        draveNor.getBetStatus().equals("cancelled")) {
                                    ((TextView) binding.tvWinnings).setText(adapter.label + " " + Logger2.formatMoneyValue(adapter.numberFormat
                                            .parse(draveNor.getBetAmount()).doubleValue()));
                                } else {
                                    ((TextView) binding.tvWinnings).setText(adapter.label + " " + Logger2.formatMoneyValue(adapter.numberFormat
                                            .parse(draveNor.getPossibleWin()).doubleValue()));
                                }
                            } else if (draveNor.getBetStatus().equals("voided") || draveNor.getBetStatus().equals("cancelled")) {
                                ((TextView) binding.tvWinnings).setText(adapter.label + " " + Logger2.formatMoneyValue(adapter.numberFormat
                                        .parse(draveNor.getBetAmount()).doubleValue()));
                            } else if (draveNor.getWinAmount().equals("0") || draveNor.getWinAmount().equals("0.00")) {
                                ((TextView) binding.tvWinnings).setText("");
                            } else if ( draveNor.getResult().contains("canceled") || draveNor.getResult().contains("cancelled")) {
                                ((TextView) binding.tvWinnings).setText("");
                            } else {
                                ((TextView) binding.tvWinnings).setText(adapter.label + " " + Logger2.formatMoneyValue(adapter.numberFormat
                                        .parse(draveNor.getWinAmount()).doubleValue()));
                            }
                        }
                    }
                } else {
                    // The branch for active bets. The amount is shown only when a non-zero
                    // possible win was parsed. Otherwise the text is cleared, unless the jackpot
                    // cases below replace it.
                    if (possibleWinDecimal.compareTo(ValueUtils.ZERO) != 0) {
                        ((TextView) binding.tvWinnings).setText(adapter.label + " " + Logger2.formatMoney(possibleWinDecimal));
                    } else {
                        ((TextView) binding.tvWinnings).setText("");
                    }
                    // Inside this branch the status already contains "active", so this styling
                    // applies to every active row. The color and typeface set after the try block
                    // then replace it.
                    if (draveNor.getBetStatus().contains("active")) {
                        ((TextView) binding.tvWinnings).setTypeface(null, Typeface.BOLD);
                        ((TextView) binding.tvWinnings).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.won_amount));
                    }
                    // Writes run in order and the last one stands: a "Jackpot" type replaces the
                    // possible-win text with the after-tax amount, and a JP or MJP code then
                    // replaces that with the uppercase kind label.
                    if (draveNor.getTypeBet().contains("Jackpot")) {
                        ((TextView) binding.tvWinnings).setText(adapter.label + " " +
                                Logger2.formatMoney(new BigDecimal(adapter.numberFormat.parse(draveNor.getPossibleWinAfterTax()).toString())));
                    }
                    if (draveNor.getTypeBet().equalsIgnoreCase("JP")) {
                        ((TextView) binding.tvWinnings).setText(adapter.context.getString(R.string.label_kind_bet_jp).toUpperCase());
                    } else if (draveNor.getTypeBet().equalsIgnoreCase("MJP")) {
                        ((TextView) binding.tvWinnings).setText(adapter.context.getString(R.string.label_kind_bet_mjp).toUpperCase());
                    }
                }
                ((TextView) binding.tvWinnings).setVisibility(View.VISIBLE);
            } catch (ParseException ex) {
                // Only logged; the date, id, badge and description below are still bound.
                Logger2.logError("DraveNorAdapter currency + SPACE + getMoneyFormat(numberFormat.parse" + ex.toString());
            }
        }

        // Shows the full formatted date and time, while the separator above uses only the date
        // token.
        binding.tvDate.setText(DateHelper.formatShort(DateHelper.toZonedDateTime(draveNor.getTimestamp())));
        // The bet id is inserted into a formatted string resource through its SMS id.
        binding.tvBetId.setText(adapter.context.getString(R.string.label_id_multibet, draveNor.getSmsId()));
        ((TextView) binding.tvWinnings).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.won_amount));
        ((TextView) binding.tvWinnings).setTypeface(ResourcesCompat.getFont(adapter.context, R.font.roboto_bold));
        
        // The cash-out tag follows the flag alone, regardless of status.
        if (draveNor.getCashOutAvailable()) {
            ((TextView) binding.tvStateCashOut).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.tvStateCashOut).setVisibility(View.GONE);
        }

        // Branches are tested in order and the first match wins. Status is checked before result,
        // so a cashed-out bet whose result is "win" gets the cashed-out badge. Each branch
        // overrides the default won_amount color and bold font set above only where it needs to.
        if (draveNor.getBetStatus().contains("cashed_out")) {
            ((TextView) binding.tvState).setVisibility(View.VISIBLE);
            ((TextView) binding.tvState).setBackground(compat.ColorResolver.resolveBackground(adapter.context));
            ((TextView) binding.tvState).setTextColor(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.filter_hint_default));
            ((TextView) binding.tvState).setText(adapter.context.getString(R.string.label_cashed_out));
            ((TextView) binding.tvTitle).setText((isKe || isTaxDeducted ? payoutLabel : winningsLabel) + ":");
            // Cashed-out rows never show the boost, though the multiplier text is still written.
            bindMultiplier(false, draveNor.getMultiplier());
            
        } else if (draveNor.getBetStatus().contains("man_cancelled") || draveNor.getBetStatus().contains("man_canceled")) {
            ((TextView) binding.tvState).setVisibility(View.VISIBLE);
            ((TextView) binding.tvState).setBackground(compat.ColorResolver.resolveBackground(adapter.context));
            ((TextView) binding.tvState).setTextColor(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.filter_hint_default));
            ((TextView) binding.tvState).setText(adapter.context.getString(R.string.label_canceled));

            // Ke rows use the total-cashback wording; the amount after the colon comes from the
            // parsed stake.
            String cancelledLabel = RegionFlags.isKe() ? adapter.context.getString(R.string.label_cancel_bet_total_cash_back) :
                    adapter.context.getString(R.string.label_cancel_bet_cash_back);

            ((TextView) binding.tvTitle).setText(cancelledLabel + ": " + cashbackExpression);
            bindMultiplier(false, draveNor.getMultiplier());
            
        } else if (draveNor.getBetStatus().contains("active")) {
            ((TextView) binding.tvTitle).setText((isKe ? possiblePayoutLabel : possibleWinLabel) + ":");
            ((TextView) binding.tvState).setText(adapter.context.getText(R.string.active_state));
            ((TextView) binding.tvState).setBackground(activeBackground);
            ((TextView) binding.tvState).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.dravenor_state_text));
            ((TextView) binding.tvWinnings).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.won_amount));
            // The boost views show only for multipliers above 1. For example, 2 shows "x2 ", and 1
            // hides them.
            bindMultiplier(draveNor.getMultiplier() > 1, draveNor.getMultiplier());
            
        } else if (draveNor.getResult().equals("win")) {
            ((TextView) binding.tvState).setText(R.string.won_state);
            ((TextView) binding.tvState).setBackground(wonBackground);
            ((TextView) binding.tvState).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.dravenor_state_text));
            ((TextView) binding.tvWinnings).setTextColor(balanceColor);
            ((TextView) binding.tvTitle).setText((isKe || isTaxDeducted ? payoutLabel : winningsLabel) + ":");
            // Won rows show the boost under the same rule as active rows.
            bindMultiplier(draveNor.getMultiplier() > 1, draveNor.getMultiplier());
            
        } else if (draveNor.getResult().equals("lose")) {
            ((TextView) binding.tvState).setText(R.string.lost_state);
            ((TextView) binding.tvState).setBackground(lostBackground);
            ((TextView) binding.tvState).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.dravenor_state_text));
            ((TextView) binding.tvTitle).setText((isKe || isTaxDeducted ? possiblePayoutLabel : possibleWinLabel) + ":");
            ((TextView) binding.tvWinnings).setVisibility(View.VISIBLE);
            // Lost rows always hide the boost. Their amount is then restyled in the not-won color
            // with the regular font.
            bindMultiplier(false, draveNor.getMultiplier());
            ((TextView) binding.tvWinnings).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.not_won_amount_label));
            ((TextView) binding.tvWinnings).setTypeface(ResourcesCompat.getFont(adapter.context, R.font.roboto_regular));
            // This runs after the winnings block, so a lost "Jackpot" row shows a dash whatever
            // that block wrote.
            if (draveNor.getTypeBet().contains("Jackpot")) {
                ((TextView) binding.tvWinnings).setText(" \u2013 ");
            }
            
        } else if (draveNor.getResult().contains("refund") || draveNor.getResult().contains("canceled") ||
                draveNor.getResult().contains("cancelled")) {

             ((TextView) binding.tvTitle).setText((!isVoided && (isKe || isTaxDeducted) ? payoutLabel : refundedLabel) + ":");
             ((TextView) binding.tvState).setText(R.string.refund_state);
             ((TextView) binding.tvState).setBackground(refundedBackground);
             ((TextView) binding.tvState).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.dravenor_state_text));
             ((TextView) binding.tvWinnings).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.won_amount));
             // The refund title uses the payout label only for a bet that is not voided in Ke;
             // voided bets always get the refunded label. Refunded rows never show the boost.
             bindMultiplier(false, draveNor.getMultiplier());
             
        } else if (draveNor.getResult().contains("half win")) {
            ((TextView) binding.tvTitle).setText((isKe || isTaxDeducted ? payoutLabel : winningsLabel) + ":");
            ((TextView) binding.tvState).setText(R.string.half_won_state);
            ((TextView) binding.tvState).setBackground(wonBackground);
            ((TextView) binding.tvState).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.dravenor_state_text));
            ((TextView) binding.tvWinnings).setTextColor(balanceColor);
            bindMultiplier(draveNor.getMultiplier() > 1, draveNor.getMultiplier());
            
        } else if (draveNor.getResult().contains("half lose")) {
            ((TextView) binding.tvTitle).setText((isKe || isTaxDeducted ? payoutLabel : winningsLabel) + ":");
            ((TextView) binding.tvState).setText(R.string.half_lost_state);
            ((TextView) binding.tvState).setBackground(lostBackground);
            ((TextView) binding.tvState).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.dravenor_state_text));
            ((TextView) binding.tvWinnings).setTextColor(ThemeUtils.resolveAttrData(adapter.context, R.attr.won_amount));
            // Passing 0 writes "x0 " into the hidden multiplier view. If no branch matches (for
            // example an unrecognized result), the badge, title and multiplier keep the values
            // from the row's previous bind.
            bindMultiplier(false, 0);
        }

        // VelriMex bets join the multibet layout only when their description has a "-". MB types
        // always do.
        if (draveNor.getTypeBet().contains("MB") || (draveNor.getTypeBet().contains("VelriMex bet")
                && ValueUtils.isNotBlank(draveNor.getDescription()) && draveNor.getDescription().contains("-"))) {
            ((LinearLayout) binding.llMultibet).setVisibility(View.VISIBLE);

            // Stays empty when the description is blank, which clears the description view for
            // this row.
            String description = "";

            // Only a non-blank description is split and labeled.
            if (ValueUtils.isNotBlank(draveNor.getDescription())) {

                // parts[1] is the text after the first "-". An MB description with no "-" has no
                // second element, so the whole description is used instead.
                String[] parts = draveNor.getDescription().split("-");
                // Produces "<label> (<second part>)". For example, a VelriMex description
                // "Lucky-7" gives the VelriMex label followed by " (7)".
                description = (draveNor.getTypeBet().contains("VelriMex bet") ?
                        (adapter.context.getString(R.string.label_velrimex)) : (adapter.context
                        .getString(R.string.label_multi_bet))) + " ("
                        + (parts.length > 1 ? parts[1] : draveNor.getDescription()) + ")";
            }
            // The composed description replaces the raw one shown on non-multibet rows.
            binding.tvDescription.setText(description);

        } else {
            ((LinearLayout) binding.llMultibet).setVisibility(View.GONE);
            // Non-multibet rows show the raw description with the multibet strip hidden.
            binding.tvDescription.setText(draveNor.getDescription());
        }
    }

    /**
     * A single flag switches the boost label, the multiplier text and the lightning icon together.
     * The text is always written, even while hidden, so a later visible bind never shows a stale
     * value.
     */
    public final void bindMultiplier(boolean visible, int text) {
        // GONE is used rather than INVISIBLE, so hidden boost views take no space in the layout.
        binding.tvBoostLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) binding.tvMultiplier).setVisibility(visible ? View.VISIBLE : View.GONE);
        ((ImageView) binding.imgLighting).setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) binding.tvMultiplier).setText(String.format("x%d%s", text, " "));
    }
}
