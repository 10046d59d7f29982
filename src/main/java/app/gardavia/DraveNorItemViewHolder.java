/*
 * Fills one bet history row from a DraveNor whose amounts arrive as strings. The constructor
 * resolves the binding, the label strings and four badge backgrounds once per holder. bind() then
 * parses the amounts with the adapter's number format, prefixes them with the adapter's currency,
 * and sets text, font, alpha and visibility from the bet status, result, bet type and
 * RegionFlags.isKe(). For the badge, an "active" status wins over the result substrings "win",
 * "lose" and "refund", checked in that order. A ParseException stops binding midway and is only
 * logged, so views not yet reached keep their previous values.
 */
package app.gardavia;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.tz.R;
import fonts.FontLoader;
import adapters.BaseViewHolder;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import app.binding.JalveDorBinding;
import styling.ResourceUtils;
import drawables.DrawableLoader;
import app.features.RegionFlags;
import app.util3.Logger2;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * View holder for one bet slip row; bind() fills every field from a DraveNor and sets the state
 * badge from its status and result strings.
 */
public final class DraveNorItemViewHolder extends BaseViewHolder {

    /**
     * Supplies context, currency, number format and selection state; bind() tells it through
     * setSelectable whether the row's status is exactly "active".
     */
    public final DraveNorDetailAdapter4 adapter;
    public JalveDorBinding binding;

    /**
     * Resolved once so that bind() does not look them up for every row; bind() appends ":" to the
     * winnings, possible-winnings and refunded labels when it uses them.
     */
    public String winningsLabel;
    public String possibleWinningsLabel;
    public String winningAfterTaxLabel;
    public String refundedLabel;

    /**
     * One drawable per badge state, loaded once and reused across bind() calls; bind() picks one
     * from the status and result.
     */
    public Drawable activeBackground;
    public Drawable wonBackground;
    public Drawable refundedBackground;
    public Drawable lostBackground;

    public DraveNorItemViewHolder(DraveNorDetailAdapter4 adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        binding = JalveDorBinding.bind(itemView);

        winningsLabel = adapter.context.getString(R.string.winnings);
        possibleWinningsLabel = adapter.context.getString(R.string.possible_winnings);

        // Set background drawables
        activeBackground =
                DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_active);
        wonBackground =
                DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_won);
        refundedBackground =
                DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_refunded);
        lostBackground =
                DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_lost);

        adapter.context.getString(R.string.withholding_tax_deduction_label);
        winningAfterTaxLabel = adapter.context.getString(R.string.winning_after_tax_lbl);
        refundedLabel = adapter.context.getString(R.string.label_refunded);
    }

    /**
     * A null item leaves the row untouched. The fields are filled in order, so a parse failure
     * partway through leaves the earlier fields updated and the later ones unchanged.
     */
    public final void bind(DraveNor draveNor) {
        if (draveNor == null) return;

        // This uses equals, while the badge logic below uses contains, so only a status that is
        // exactly "active" is reported as selectable.
        adapter.setSelectable(draveNor.getBetStatus().equals("active"));

        // Hide the my picks title
        binding.picksTitle.setVisibility(View.GONE);

        try {
            // The parsed Number goes through toString into a BigDecimal before formatting; for
            // example, a format that accepts grouping turns "1,000" into 1000. A malformed string
            // throws ParseException, and the rest of bind() is skipped.
            String betAmount = adapter.getCurrency()
                    + " "
                    + Logger2.formatBigDecimal(new BigDecimal(adapter.getAmountFormat()
                            .parse(draveNor.getBetAmount())
                            .toString()));
            binding.amount.setText(betAmount);
            binding.combinations.setText(draveNor.getCombinations());
            binding.combinations.setVisibility(View.VISIBLE);
            binding.jpId.setText(draveNor.getShortId());
            binding.jpId.setVisibility(View.VISIBLE);
            binding.jpIdLabel.setVisibility(View.VISIBLE);
            binding.combinationsLabel.setVisibility(View.VISIBLE);
            binding.betId.setText(adapter.context
                    .getString(R.string.label_id_multibet, draveNor.getSmsId()));

            // Both default to 0, so a blank source string is shown as 0 instead of being parsed.
            double exciseTax = 0;
            double expectedWinning = 0;
            if (ValueUtils.isNotBlank(draveNor.getExciseTax()))
                exciseTax = adapter.getAmountFormat().parse(draveNor.getExciseTax()).doubleValue();

            // Tax, excise and winnings fields are set only when a currency exists; with a null
            // currency these views keep whatever they showed before.
            if (adapter.getCurrency() != null) {
                binding.totalOddsTitle.setVisibility(View.GONE);
                binding.totalOdds.setVisibility(View.GONE);

                // The tax is parsed only when both stake and tax amount are present. Visibility
                // depends on the tax amount alone, so a tax amount with a blank stake shows a
                // visible value of 0.
                double taxtime = 0;
                if (ValueUtils.isNotBlank(draveNor.getStake()) && ValueUtils.isNotBlank(draveNor.getTaxAmount()))
                    taxtime = adapter.getAmountFormat().parse(draveNor.getTaxAmount()).doubleValue();

                binding.tax.setText(adapter.getCurrency() + " " + Logger2.formatDouble(taxtime));
                binding.tax.setVisibility(ValueUtils.isNotBlank(draveNor.getTaxAmount()) ? View.VISIBLE : View.GONE);
                binding.taxLabel.setVisibility(ValueUtils.isNotBlank(draveNor.getTaxAmount()) ? View.VISIBLE : View.GONE);

                if (RegionFlags.isKe()) binding.taxLabel.setText(adapter.context.getString(R.string.label_withholdingtax, draveNor.getWithholdingTaxPercentage()));

                // The same rule applies to the after-tax win: a blank stake leaves expectedWinning
                // at 0, while the views stay visible whenever the after-tax string is present.
                if (ValueUtils.isNotBlank(draveNor.getStake()) && ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()))
                    expectedWinning = adapter.getAmountFormat().parse(draveNor.getPossibleWinAfterTax()).doubleValue();

                binding.winAfterTax.setText(adapter.getCurrency() + " " + Logger2.formatDouble(expectedWinning));
                binding.winAfterTax.setVisibility(ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()) ? View.VISIBLE : View.GONE);
                binding.winAfterTaxLabel.setVisibility(ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()) ? View.VISIBLE : View.GONE);
                if (draveNor.getResult().contains("win")) binding.winAfterTaxLabel.setText(winningAfterTaxLabel);
                // Emphasis moves between the two rows: when an after-tax figure exists, the
                // winnings pair is drawn in regular font at 0.6 alpha; when it is blank, it is
                // bold at 0.87 alpha.
                binding.winningsLabel.setTypeface(FontLoader.load(adapter.context, ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()) ? R.font.roboto_regular : R.font.roboto_bold));
                binding.winnings.setTypeface(FontLoader.load(adapter.context, !ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()) ? R.font.roboto_bold : R.font.roboto_regular));
                binding.winningsLabel.setAlpha(ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()) ? 0.6f : 0.87f);
                binding.winnings.setAlpha(!ValueUtils.isNotBlank(draveNor.getPossibleWinAfterTax()) ? 0.87f : 0.6f);

                // The stake row appears only with isKe() and an excise tax above 0; in every other
                // case it is hidden, so a recycled row cannot keep a stale stake.
                if (RegionFlags.isKe() && exciseTax > 0) {
                    binding.winAfterTaxLabel.setText(ResourceUtils.getString(R.string.label_possible_payout_lw));
                    binding.amountLabel.setText(R.string.amount_label_lw);

                    double stake = 0;
                    if (ValueUtils.isNotBlank(draveNor.getStake())) stake = adapter.getAmountFormat().parse(draveNor.getStake()).doubleValue();
                    binding.stake.setText(adapter.getCurrency() + " " + Logger2.formatDouble(stake));
                    binding.exciseTax.setText(adapter.getCurrency() + " " + Logger2.formatDouble(exciseTax));

                    binding.exciseTaxLabel.setVisibility(View.VISIBLE);
                    // The percentage's string form "0.0" is shown as "0"; any other value is shown
                    // through its toString.
                    if (draveNor.getExciseTaxPercentage().toString().equals("0.0"))
                        binding.exciseTaxLabel.setText(adapter.context.getString(R.string.label_excise_tax_lw, "0"));
                    else
                        binding.exciseTaxLabel.setText(adapter.context.getString(R.string.label_excise_tax_lw, draveNor.getExciseTaxPercentage().toString()));
                    binding.exciseTax.setVisibility(View.VISIBLE);
                    binding.stakeLabel.setVisibility(View.VISIBLE);
                    binding.stake.setVisibility(View.VISIBLE);
                } else {
                    binding.stakeLabel.setVisibility(View.GONE);
                    binding.stake.setVisibility(View.GONE);
                }

                // The excise label text is set whenever isKe() is true, including when the excise
                // is 0; whether the label is visible is decided separately just below.
                if (RegionFlags.isKe()) {
                    if (draveNor.getExciseTaxPercentage().toString().equals("0.0")) {
                        binding.exciseTax.setText(adapter.getCurrency() + " " + Logger2.formatDouble(exciseTax));
                        binding.exciseTaxLabel.setText(adapter.context.getString(R.string.label_excise_tax_lw, "0"));
                    } else {
                        binding.exciseTaxLabel.setText(adapter.context.getString(R.string.label_excise_tax_lw, draveNor.getExciseTaxPercentage().toString()));
                    }
                }

                // The excise rows are visible only in Kenya with a positive excise tax.
                binding.exciseTaxLabel.setVisibility(RegionFlags.isKe() && exciseTax > 0 ? View.VISIBLE : View.GONE);
                binding.exciseTax.setVisibility(RegionFlags.isKe() && exciseTax > 0 ? View.VISIBLE : View.GONE);

                // An active bet that has not lost and has a possible win shows the bet type label
                // for JP or MJP (compared ignoring case), or else the parsed possible win. An
                // empty possible win falls to the last else, which shows a dash.
                if (draveNor.getBetStatus().contains("active")
                        && !draveNor.getPossibleWin().equals("")
                        && !draveNor.getResult().equals("lose")) {
                    if (draveNor.getTypeBet().equalsIgnoreCase("JP")) {
                        binding.winnings.setText(adapter.context.getString(R.string.label_kind_bet_jp).toUpperCase());
                    } else if (draveNor.getTypeBet().equalsIgnoreCase("MJP")) {
                        binding.winnings.setText(adapter.context.getString(R.string.label_kind_bet_mjp).toUpperCase());
                    } else {
                        binding.winnings.setText(adapter.getCurrency()
                                + " "
                                + Logger2.formatDouble(adapter.getAmountFormat()
                                        .parse(draveNor.getPossibleWin())
                                        .doubleValue()));
                    }
                } else if (!draveNor.getPossibleWin().equals("")) {
                    if (draveNor.getTypeBet().equalsIgnoreCase("JP")
                            || draveNor.getTypeBet().equalsIgnoreCase("MJP")) {
                        // For JP or MJP bets with status refund, voided or cancelled, the bet
                        // amount is shown instead of the possible win.
                        if (draveNor.getBetStatus().equals("refund")
                                || draveNor.getBetStatus().equals("voided")
                                || draveNor.getBetStatus().equals("cancelled")) {
                            binding.winnings.setText(adapter.getCurrency()
                                    + " "
                                    + Logger2.formatDouble(adapter.getAmountFormat()
                                            .parse(draveNor.getBetAmount())
                                            .doubleValue()));
                            if (RegionFlags.isKe()) {
                                binding.amountLabel.setText(R.string.amount_label_lw);
                            }
                        } else {
                            binding.winnings.setText(adapter.getCurrency()
                                    + " "
                                    + Logger2.formatDouble(adapter.getAmountFormat()
                                            .parse(draveNor.getPossibleWin())
                                            .doubleValue()));
                        }
                    } else {
                        if ((draveNor.getTypeBet().equalsIgnoreCase("JP")
                                || draveNor.getTypeBet().equalsIgnoreCase("MJP"))
                                && draveNor.getBetStatus().equals("refund")
                                || draveNor.getBetStatus().equals("voided")
                                || draveNor.getBetStatus().equals("cancelled")) {
                            binding.winnings.setText(adapter.getCurrency()
                                    + " "
                                    + Logger2.formatDouble(adapter.getAmountFormat()
                                            .parse(draveNor.getBetAmount())
                                            .doubleValue()));
                            if (RegionFlags.isKe()) {
                                binding.amountLabel.setText(R.string.amount_label_lw);
                            }
                        } else {
                            // A win amount of exactly "0" blanks the field; any other string, such
                            // as "1500", is parsed and shown with the currency prefix.
                            if (!draveNor.getWinAmount().equals("0"))
                                binding.winnings.setText(adapter.getCurrency()
                                        + " "
                                        + Logger2.formatDouble(adapter.getAmountFormat()
                                                .parse(draveNor.getWinAmount())
                                                .doubleValue()));
                            else binding.winnings.setText("");
                        }
                    }
                } else binding.winnings.setText(" \u2013 ");
            }

            // The timestamp string is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException, which the ParseException handler does not catch.
            binding.date.setText(DateHelper.formatShort(DateHelper.toZonedDateTime(Long.valueOf(draveNor.getTimestamp()))));

            // Both winnings views are made visible again on every bind, because the branch below
            // hides them for active bets with isKe() and a positive excise, and recycled rows
            // would otherwise stay hidden.
            binding.winningsLabel.setVisibility(View.VISIBLE);
            binding.winnings.setVisibility(View.VISIBLE);
            if (draveNor.getBetStatus().contains("active")
                    || draveNor.getResult().contains("lose")) {
                if (RegionFlags.isKe() && exciseTax > 0) {
                    binding.winningsLabel.setText(ResourceUtils.getString(R.string.label_win_lw));

                    if (draveNor.getBetStatus().contains("active")) {
                        binding.winningsLabel.setVisibility(View.GONE);
                        binding.winnings.setVisibility(View.GONE);
                    }
                } else binding.winningsLabel.setText(possibleWinningsLabel + ":");
            }

            // The badge follows a fixed precedence: status "active" with result "win" shows the
            // active badge, while any other status with result "half win" shows the half-won text.
            if (draveNor.getBetStatus().contains("active")) {
                binding.state.setText(draveNor.getBetStatus().toUpperCase());
                binding.state.setBackground(activeBackground);
            } else if (draveNor.getResult().contains("win")) {
                // "half win" also contains "win", so such results enter this branch, and this
                // inner check tells them apart from full wins.
                if (draveNor.getResult().contains("half win"))
                    binding.state.setText(R.string.half_won_state);
                else binding.state.setText(R.string.won_state);

                binding.state.setBackground(wonBackground);
                binding.winningsLabel.setText(winningsLabel + ":");

                if (RegionFlags.isKe() && exciseTax > 0) {
                    binding.winningsLabel.setText(ResourceUtils.getString(R.string.label_win_lw));
                    binding.winAfterTaxLabel.setText(ResourceUtils.getString(R.string.label_payout_lw));
                }
            } else if (draveNor.getResult().contains("lose")) {
                binding.winnings.setText(" \u2012 ");
                if (RegionFlags.isKe() && exciseTax > 0)
                    binding.winningsLabel.setText(ResourceUtils.getString(R.string.label_possible_payout_lw));
                // A half loss changes the label back to the plain winnings label, replacing the
                // possible-payout text set just above.
                if (draveNor.getResult().contains("half lose")) {
                    binding.winningsLabel.setText(winningsLabel + ":");
                    binding.state.setText(R.string.half_lost_state);
                } else binding.state.setText(R.string.lost_state);
                binding.state.setBackground(lostBackground);
            } else if (draveNor.getResult().contains("refund")) {
                binding.winningsLabel.setText(refundedLabel + ":");
                binding.state.setText(R.string.refund_state);
                binding.state.setBackground(refundedBackground);
            }

        } catch (ParseException e) {
            // Only the message is logged, and the row stays partly bound.
            Logger2.logError(e.toString());
        }
    }
}
