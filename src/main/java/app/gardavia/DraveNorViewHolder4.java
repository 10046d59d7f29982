/*
 * Shows one bet-history entry (a DraveNor) as a card. The constructor checks that every needed
 * child view exists and builds a JalveDorShareBinding from them. It also loads label strings and
 * state backgrounds once, and records the layout's default amount label and typefaces. bind writes
 * the name, id and date. When the adapter has a currency, bind also parses the money strings with
 * the adapter's numberFormat and picks labels, visibilities and a state badge from the bet status,
 * result, region flags and tax amounts. Because some branches restyle views, bind first restores
 * the recorded defaults, so a reused holder does not keep an earlier entry's look.
 */
package app.gardavia;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.BaseViewHolder;
import app.binding.JalveDorShareBinding;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.tz.R;
import app.features.RegionFlags;
import drawables.DrawableLoader;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import app.util3.Logger2;
import views.ViewFinder;

import java.text.ParseException;

public final class DraveNorViewHolder4 extends BaseViewHolder {
    public final DraveNorDetailAdapter adapter;
    public JalveDorShareBinding binding;
    /**
     * Label strings are read once here from adapter.context; bind adds a trailing colon to
     * winningsLabel and refundedLabel when it uses them.
     */
    public String winningsLabel;
    public String winningAfterTaxLabel;
    public String refundedLabel;
    /**
     * Badge backgrounds for tvState, one for each state branch at the end of bind: active, won
     * (also half won), refunded, and lost (also half lost).
     */
    public Drawable activeBackground;
    public Drawable wonBackground;
    public Drawable refundedBackground;
    public Drawable lostBackground;
    /**
     * These are the values the inflated layout had before any bind. bind writes them back on every
     * call, so styling set for one entry (0.6 alpha, adapter.typeface, the other amount label) is
     * undone for the next.
     */
    private CharSequence defaultAmountLabel;
    private Typeface defaultWinAfterTaxLabelTypeface;
    private Typeface defaultWinAfterTaxTypeface;

    /**
     * Throws NullPointerException naming the first absent child view. Five lookups (rl_details,
     * rl_title, tv_multiplier, tv_winnings, tv_winnings_label) only check that the view exists and
     * do not store it.
     */
    public DraveNorViewHolder4(DraveNorDetailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Every required child view is looked up; the first missing one is reported below.
        int id = R.id.img_lighting;
        ImageView imgLighting = (ImageView) ViewFinder.findChildViewById(view, R.id.img_lighting);
        if (imgLighting != null) {
            id = R.id.ll_header;
            LinearLayout llHeader = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_header);
            if (llHeader != null) {
                id = R.id.rl_details;
                if (ViewFinder.findChildViewById(view, R.id.rl_details) != null) {
                    id = R.id.rl_market;
                    RelativeLayout rlMarket = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl_market);
                    if (rlMarket != null) {
                        id = R.id.rl_title;
                        if (ViewFinder.findChildViewById(view, R.id.rl_title) != null) {
                            id = R.id.tv_amount;
                            TextView tvAmount = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount);
                            if (tvAmount != null) {
                                id = R.id.tv_amount_label;
                                TextView tvAmountLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount_label);
                                if (tvAmountLabel != null) {
                                    id = R.id.tv_bet_id;
                                    TextView tvBetId = (TextView) ViewFinder.findChildViewById(view, R.id.tv_bet_id);
                                    if (tvBetId != null) {
                                        id = R.id.tv_bet_info;
                                        TextView tvBetInfo = (TextView) ViewFinder.findChildViewById(view, R.id.tv_bet_info);
                                        if (tvBetInfo != null) {
                                            id = R.id.tv_boost_label;
                                            TextView tvBoostLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_boost_label);
                                            if (tvBoostLabel != null) {
                                                id = R.id.tv_date;
                                                TextView tvDate = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date);
                                                if (tvDate != null) {
                                                    id = R.id.tv_excise_tax;
                                                    TextView tvExciseTax = (TextView) ViewFinder.findChildViewById(view, R.id.tv_excise_tax);
                                                    if (tvExciseTax != null) {
                                                        id = R.id.tv_excise_tax_label;
                                                        TextView tvExciseTaxLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                R.id.tv_excise_tax_label);
                                                        if (tvExciseTaxLabel != null) {
                                                            id = R.id.tv_multiplier;
                                                            if (ViewFinder.findChildViewById(view, R.id.tv_multiplier) != null) {
                                                                id = R.id.tv_name;
                                                                TextView tvName = (TextView) ViewFinder.findChildViewById(view,
                                                                        R.id.tv_name);
                                                                if (tvName != null) {
                                                                    id = R.id.tv_picks_title;
                                                                    TextView tvPicksTitle = (TextView) ViewFinder.findChildViewById(view,
                                                                            R.id.tv_picks_title);
                                                                    if (tvPicksTitle != null) {
                                                                        id = R.id.tv_stake;
                                                                        TextView tvStake = (TextView) ViewFinder.findChildViewById(view,
                                                                                R.id.tv_stake);
                                                                        if (tvStake != null) {
                                                                            id = R.id.tv_stake_label;
                                                                            TextView tvStakeLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                                    R.id.tv_stake_label);
                                                                            if (tvStakeLabel != null) {
                                                                                id = R.id.tv_state;
                                                                                TextView tvState = (TextView) ViewFinder.findChildViewById(view,
                                                                                        R.id.tv_state);
                                                                                if (tvState != null) {
                                                                                    id = R.id.tv_tax;
                                                                                    TextView tvTax = (TextView) ViewFinder.findChildViewById(view,
                                                                                            R.id.tv_tax);
                                                                                    if (tvTax != null) {
                                                                                        id = R.id.tv_tax_label;
                                                                                        TextView tvTaxLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                                                R.id.tv_tax_label);
                                                                                        if (tvTaxLabel != null) {
                                                                                            id = R.id.tv_win;
                                                                                            TextView tvWin = (TextView) ViewFinder.findChildViewById(view,
                                                                                                    R.id.tv_win);
                                                                                            if (tvWin != null) {
                                                                                                id = R.id.tv_win_after_tax;
                                                                                                TextView tvWinAfterTax = (TextView) ViewFinder.findChildViewById(view,
                                                                                                        R.id.tv_win_after_tax);
                                                                                                if (tvWinAfterTax != null) {
                                                                                                id = R.id.tv_win_after_tax_label;
                                                                                                TextView tvWinAfterTaxLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                                                        R.id.tv_win_after_tax_label);
                                                                                                if (tvWinAfterTaxLabel != null) {
                                                                                                id = R.id.tv_win_label;
                                                                                                TextView tvWinLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                                                        R.id.tv_win_label);
                                                                                                if (tvWinLabel != null) {
                                                                                                id = R.id.tv_winnings;
                                                                                                if (ViewFinder.findChildViewById(view,
                                                                                                        R.id.tv_winnings) != null) {
                                                                                                id = R.id.tv_winnings_label;
                                                                                                if (ViewFinder.findChildViewById(view,
                                                                                                        R.id.tv_winnings_label) != null) {
                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                // is cast to RelativeLayout here, so any other root
                                                                                                // type fails with ClassCastException instead of the
                                                                                                // message below.
                                                                                                this.binding = new JalveDorShareBinding((RelativeLayout) view, imgLighting,
                                                                                                        llHeader, rlMarket, tvAmount, tvAmountLabel, tvBetId,
                                                                                                        tvBetInfo, tvBoostLabel, tvDate, tvExciseTax, tvExciseTaxLabel,
                                                                                                        tvName, tvPicksTitle, tvStake, tvStakeLabel, tvState,
                                                                                                        tvTax, tvTaxLabel, tvWin, tvWinAfterTax, tvWinAfterTaxLabel,
                                                                                                        tvWinLabel);
                                                                                                // These are stored as plain Strings, so they keep
                                                                                                // the text from adapter.context as it was when this
                                                                                                // holder was built.
                                                                                                this.winningsLabel = adapter.context.getString(R.string.winnings);
                                                                                                this.winningAfterTaxLabel = adapter.context.getString(R.string.winning_after_tax_lbl);
                                                                                                // Looked up but not kept.
                                                                                                adapter.context.getString(R.string.possible_winnings);
                                                                                                this.refundedLabel = adapter.context.getString(R.string.label_refunded);
                                                                                                // Loaded once per holder and reused by every bind
                                                                                                // call, so bind itself never loads a drawable for
                                                                                                // the badge.
                                                                                                this.activeBackground = DrawableLoader.getDrawable(adapter.context,
                                                                                                        R.drawable.bg_bh_state_active);
                                                                                                this.wonBackground = DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_won);
                                                                                                this.refundedBackground = DrawableLoader.getDrawable(adapter.context,
                                                                                                        R.drawable.bg_bh_state_refunded);
                                                                                                this.lostBackground = DrawableLoader.getDrawable(adapter.context, R.drawable.bg_bh_state_lost);
                                                                                                // Recorded right after inflation, before any bind
                                                                                                // has changed these views; bind's reset step depends
                                                                                                // on these being the layout defaults.
                                                                                                this.defaultAmountLabel = tvAmountLabel.getText();
                                                                                                this.defaultWinAfterTaxLabelTypeface = tvWinAfterTaxLabel.getTypeface();
                                                                                                this.defaultWinAfterTaxTypeface = tvWinAfterTax.getTypeface();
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
        // Reached only if a lookup returned null. id then holds that view's id, which is turned
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With null, it returns at once and leaves the views as the previous bind set them. Name, id
     * and date are written for every other entry. All amount, label and badge changes require
     * adapter.currency to be non-null, and they stop at the first ParseException.
     */
    public final void bind(DraveNor history) {
        if (history == null) {
            return;
        }
        // active requires the status to equal "active" exactly, while later checks use
        // contains("active"). For example, a status of "active_x" passes those checks but leaves
        // active false.
        boolean active = history.getBetStatus().equals("active");
        // The picks title is hidden on every bind.
        this.binding.tvPicksTitle.setVisibility(View.GONE);
        this.binding.tvName.setText(history.getDescription());
        // The SMS id fills the label_id_multibet format string.
        this.binding.tvBetId.setText(this.adapter.context.getString(R.string.label_id_multibet, history.getSmsId()));
        // Without a currency, none of the amount, tax, label or state views are touched in this
        // call, so they keep their layout or earlier values.
        if (this.adapter.currency != null) {
            try {
                // Every amount is shown as currency, a space, then Logger2.formatAmount of the
                // parsed double. numberFormat.parse throws ParseException on text it cannot read,
                // and the catch below then skips every step after the failing parse.
                this.binding.tvAmount.setText(this.adapter.currency + " " + Logger2.formatAmount(this.adapter.numberFormat.parse(history.getBetAmount()).doubleValue()));
                double exciseTax;
                // A blank tax string counts as 0.0, so a missing field hides the tax rows instead
                // of reaching the parser.
                if (ValueUtils.isNotBlank(history.getExciseTax())) {
                    exciseTax = this.adapter.numberFormat.parse(history.getExciseTax()).doubleValue();
                } else {
                    exciseTax = 0.0;
                }
                double taxAmount;
                if (ValueUtils.isNotBlank(history.getTaxAmount())) {
                    taxAmount = this.adapter.numberFormat.parse(history.getTaxAmount()).doubleValue();
                } else {
                    taxAmount = 0.0;
                }

                int winLabel;
                // Label choice, checked in this order: isKe with either tax above zero gives
                // label_payout_lw; otherwise isTz gives winning_after_tax_label; otherwise
                // possible_winnings. Example: isKe true, taxAmount 0.0, exciseTax 0.0 and isTz
                // false give possible_winnings.
                if (RegionFlags.isKe() && (taxAmount > 0.0 || exciseTax > 0.0)) {
                    winLabel = R.string.label_payout_lw;
                } else if (RegionFlags.isTz()) {
                    winLabel = R.string.winning_after_tax_label;
                } else {
                    winLabel = R.string.possible_winnings;
                }

                // Both spellings count, and each is matched anywhere in the status.
                boolean cancelled = history.getBetStatus().contains("cancelled") || history.getBetStatus().contains("canceled");

                ((TextView) this.binding.tvTax).setText(this.adapter.currency + " " + Logger2.formatAmount(taxAmount));
                ((TextView) this.binding.tvTax).setVisibility(taxAmount > 0.0 ? View.VISIBLE : View.GONE);
                ((TextView) this.binding.tvTaxLabel).setVisibility(taxAmount > 0.0 ? View.VISIBLE : View.GONE);
                // Only under isKe does the tax label get the withholding percentage here; in other
                // regions the label keeps its existing text at this step.
                if (RegionFlags.isKe()) {
                    ((TextView) this.binding.tvTaxLabel).setText(this.adapter.context.getString(R.string.label_withholdingtax, history.getWithholdingTaxPercentage().toString()));
                }

                // Sets the default payout row: winAfterTax (0.0 when blank), visible at full
                // opacity. The lines after it restore the recorded typefaces and amount label and
                // hide the stake and excise rows. This undoes whatever the taxed branch below set
                // for a previous entry shown in this reused holder.
                double winAfterTax;
                if (ValueUtils.isNotBlank(history.getPossibleWinAfterTax())) {
                    winAfterTax = this.adapter.numberFormat.parse(history.getPossibleWinAfterTax()).doubleValue();
                } else {
                    winAfterTax = 0.0;
                }

                ((TextView) this.binding.tvWinAfterTax).setText(this.adapter.currency + " " + Logger2.formatAmount(winAfterTax));
                ((TextView) this.binding.tvWinAfterTax).setVisibility(View.VISIBLE);
                ((TextView) this.binding.tvWinAfterTaxLabel).setVisibility(View.VISIBLE);
                ((TextView) this.binding.tvWinAfterTaxLabel).setText(winLabel);
                ((TextView) this.binding.tvWinAfterTaxLabel).setTypeface(this.defaultWinAfterTaxLabelTypeface);
                ((TextView) this.binding.tvWinAfterTaxLabel).setAlpha(1.0F);
                ((TextView) this.binding.tvWinAfterTax).setTypeface(this.defaultWinAfterTaxTypeface);
                ((TextView) this.binding.tvWinAfterTax).setAlpha(1.0F);
                this.binding.tvAmountLabel.setText(this.defaultAmountLabel);
                this.binding.tvStake.setVisibility(View.GONE);
                ((TextView) this.binding.tvStakeLabel).setVisibility(View.GONE);
                this.binding.tvExciseTaxLabel.setVisibility(View.GONE);
                this.binding.tvExciseTax.setVisibility(View.GONE);
                // "win" is matched anywhere in the result, so "half win" also gets
                // winningAfterTaxLabel.
                if (history.getResult().contains("win")) {
                    ((TextView) this.binding.tvWinAfterTaxLabel).setText(this.winningAfterTaxLabel);
                }

                // Picks the payout amount. For an active bet, isKe with excise shows the after-tax
                // possible win; otherwise the gross possible win is shown in adapter.typeface. For
                // a settled bet that has a possible win and a result other than exactly "lose",
                // winAmount is shown. Every other case clears the text. Example: status "settled",
                // result "win", possibleWin "500" and winAmount "0" give empty text.
                if (history.getBetStatus().contains("active") && !history.getPossibleWin().equals("") && !history.getResult().equals("lose")) {
                    if (RegionFlags.isKe() && !history.getPossibleWinAfterTax().equals("") && exciseTax > 0.0) {
                        ((TextView) this.binding.tvWinAfterTax).setText(this.adapter.currency + " " + Logger2.formatAmount(this.adapter.numberFormat.parse(history.getPossibleWinAfterTax()).doubleValue()));
                    } else {
                        ((TextView) this.binding.tvWinAfterTax).setTypeface(this.adapter.typeface);
                        ((TextView) this.binding.tvWinAfterTax).setText(this.adapter.currency + " " + Logger2.formatAmount(this.adapter.numberFormat.parse(history.getPossibleWin()).doubleValue()));
                    }
                } else if (!history.getPossibleWin().equals("") && !history.getResult().equals("lose")) {
                    // The check is against the exact string "0", so a value such as "0.00" is
                    // parsed and shown as a formatted zero.
                    if (!history.getWinAmount().equals("0")) {
                        ((TextView) this.binding.tvWinAfterTax).setText(this.adapter.currency + " " + Logger2.formatAmount(this.adapter.numberFormat.parse(history.getWinAmount()).doubleValue()));
                    } else {
                        ((TextView) this.binding.tvWinAfterTax).setText("");
                    }
                } else {
                    ((TextView) this.binding.tvWinAfterTax).setText("");
                }

                // Runs only when the adapter has tax enabled and some tax is above zero. The
                // isKe-with-excise case lays out a breakdown of stake, excise, win, withholding
                // tax and possible payout. Any other taxed case shows the raw tax and after-tax
                // strings unformatted, dimmed to 0.6 alpha, in adapter.typeface.
                if (this.adapter.taxEnabled && (taxAmount > 0.0 || exciseTax > 0.0)) {
                    if (RegionFlags.isKe() && exciseTax > 0.0) {
                        this.binding.tvAmountLabel.setText(R.string.amount_label_lw);
                        // The stake and excise rows appear only for bets that are not cancelled.
                        this.binding.tvStake.setVisibility(!cancelled ? View.VISIBLE : View.GONE);
                        ((TextView) this.binding.tvStakeLabel).setVisibility(!cancelled ? View.VISIBLE : View.GONE);
                        this.binding.tvExciseTaxLabel.setVisibility(!cancelled ? View.VISIBLE : View.GONE);
                        // The excise percentage is appended to an empty string, so its string form
                        // fills the format placeholder.
                        this.binding.tvExciseTaxLabel.setText(this.adapter.context.getString(R.string.label_excise_tax_lw, "" + history.getExciseTaxPercentage()));
                        this.binding.tvExciseTax.setVisibility(!cancelled ? View.VISIBLE : View.GONE);
                        // For lost (any case) or cancelled bets, the win row is hidden. The tax
                        // rows stay only when the status is exactly "refund" and the bet is not
                        // cancelled. The payout row stays only when the result contains "refund".
                        if (!history.getResult().equalsIgnoreCase("lose") && !cancelled) {
                            ((TextView) this.binding.tvWinLabel).setVisibility(View.VISIBLE);
                            ((TextView) this.binding.tvWin).setVisibility(View.VISIBLE);
                            ((TextView) this.binding.tvTaxLabel).setVisibility(View.VISIBLE);
                            ((TextView) this.binding.tvTax).setVisibility(View.VISIBLE);
                            ((TextView) this.binding.tvWinAfterTaxLabel).setVisibility(View.VISIBLE);
                            ((TextView) this.binding.tvWinAfterTax).setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) this.binding.tvWinLabel).setVisibility(View.GONE);
                            ((TextView) this.binding.tvWin).setVisibility(View.GONE);
                            ((TextView) this.binding.tvTaxLabel).setVisibility(history.getBetStatus().equals("refund") && !cancelled ? View.VISIBLE : View.GONE);
                            ((TextView) this.binding.tvTax).setVisibility(history.getBetStatus().equals("refund") && !cancelled ? View.VISIBLE : View.GONE);
                            ((TextView) this.binding.tvWinAfterTaxLabel).setVisibility(history.getResult().contains("refund") ? View.VISIBLE : View.GONE);
                            ((TextView) this.binding.tvWinAfterTax).setVisibility(history.getResult().contains("refund") ? View.VISIBLE : View.GONE);
                        }

                        this.binding.tvAmountLabel.setText(this.adapter.context.getString(R.string.amount_label_lw));
                        // A blank stake counts as 0.0.
                        double stake = ValueUtils.isNotBlank(history.getStake()) ? this.adapter.numberFormat.parse(history.getStake()).doubleValue()
                                : 0.0;

                        this.binding.tvStake.setText(this.adapter.currency + " " + Logger2.formatAmount(stake));
                        this.binding.tvExciseTax.setText(this.adapter.currency + " " + Logger2.formatAmount(exciseTax));
                        double winAmount;
                        // For active bets (status exactly "active"), the win row shows the
                        // possible win. Other bets show the settled winAmount. Either value counts
                        // as 0.0 when blank.
                        if (active) {
                            if (ValueUtils.isNotBlank(history.getPossibleWin())) {
                                winAmount = this.adapter.numberFormat.parse(history.getPossibleWin()).doubleValue();
                            } else {
                                winAmount = 0.0;
                            }
                        } else if (ValueUtils.isNotBlank(history.getWinAmount())) {
                            winAmount = this.adapter.numberFormat.parse(history.getWinAmount()).doubleValue();
                        } else {
                            winAmount = 0.0;
                        }

                        ((TextView) this.binding.tvWin).setText(this.adapter.currency + " " + Logger2.formatAmount(winAmount));
                        ((TextView) this.binding.tvTaxLabel).setText(RegionFlags.isKe() ? this.adapter.context.getString(R.string.label_withholding_lw_perc, history.getWithholdingTaxPercentage()) : this.adapter.context.getString(R.string.label_withholding_lw));
                        ((TextView) this.binding.tvTax).setText(this.adapter.currency + " " + Logger2.formatAmount(taxAmount));
                        ((TextView) this.binding.tvWinAfterTaxLabel).setText(this.adapter.context.getString(R.string.label_possible_payout_lw));
                    } else {
                        ((TextView) this.binding.tvWinAfterTaxLabel).setText(winLabel);
                        ((TextView) this.binding.tvWinAfterTax).setText(this.adapter.currency + " " + history.getPossibleWinAfterTax());
                        ((TextView) this.binding.tvWinAfterTax).setVisibility(View.VISIBLE);
                        ((TextView) this.binding.tvWinAfterTaxLabel).setVisibility(View.VISIBLE);
                        ((TextView) this.binding.tvTax).setText(this.adapter.currency + " " + history.getTaxAmount());
                        ((TextView) this.binding.tvTaxLabel).setVisibility(View.VISIBLE);
                        ((TextView) this.binding.tvTax).setVisibility(View.VISIBLE);
                        ((TextView) this.binding.tvWinAfterTaxLabel).setTypeface(this.adapter.typeface);
                        ((TextView) this.binding.tvWinAfterTaxLabel).setAlpha(0.6F);
                        ((TextView) this.binding.tvWinAfterTax).setTypeface(this.adapter.typeface);
                        ((TextView) this.binding.tvWinAfterTax).setAlpha(0.6F);
                    }
                }

                // The state badge is decided last, so the label and amount it sets override the
                // earlier steps. It checks, in order, a status containing "active", then a result
                // containing "win", "lose" or "refund"; refund shows the original bet amount. A
                // result that matches none of these leaves tvState's text and background unchanged
                // by this call.
                if (history.getBetStatus().contains("active")) {
                    ((TextView) this.binding.tvState).setText(history.getBetStatus().toUpperCase());
                    ((TextView) this.binding.tvState).setBackground(this.activeBackground);
                } else if (history.getResult().contains("win")) {
                    // half win is checked inside the win branch because "half win" also contains
                    // "win".
                    if (history.getResult().contains("half win")) {
                        ((TextView) this.binding.tvState).setText(R.string.half_won_state);
                    } else {
                        ((TextView) this.binding.tvState).setText(R.string.won_state);
                    }

                    ((TextView) this.binding.tvState).setBackground(this.wonBackground);
                    // Under isKe with excise, won bets get the payout label and the after-tax
                    // possible win. Otherwise only the label changes, to winningsLabel with a
                    // colon, over the amount set by the earlier steps.
                    if (RegionFlags.isKe() && !history.getPossibleWinAfterTax().equals("") && exciseTax > 0.0) {
                        ((TextView) this.binding.tvWinAfterTaxLabel).setText(winLabel);
                        ((TextView) this.binding.tvWinAfterTax).setText(this.adapter.currency + " " + Logger2.formatAmount(this.adapter.numberFormat.parse(history.getPossibleWinAfterTax()).doubleValue()));
                    } else {
                        ((TextView) this.binding.tvWinAfterTaxLabel).setText(this.winningsLabel + ":");
                    }
                } else if (history.getResult().contains("lose")) {
                    ((TextView) this.binding.tvWinAfterTax).setText(" \u2012 ");
                    // Every lost result shows a dash as its amount; only half lose also relabels
                    // that row as winnings.
                    if (history.getResult().contains("half lose")) {
                        ((TextView) this.binding.tvWinAfterTaxLabel).setText(this.winningsLabel + ":");
                        ((TextView) this.binding.tvState).setText(R.string.half_lost_state);
                    } else {
                        ((TextView) this.binding.tvState).setText(R.string.lost_state);
                    }

                    ((TextView) this.binding.tvState).setBackground(this.lostBackground);
                } else if (history.getResult().contains("refund")) {
                    ((TextView) this.binding.tvWinAfterTaxLabel).setText(this.refundedLabel + ":");
                    ((TextView) this.binding.tvWinAfterTax).setText(this.adapter.currency + " " + Logger2.formatAmount(this.adapter.numberFormat.parse(history.getBetAmount()).doubleValue()));
                    ((TextView) this.binding.tvState).setText(R.string.refund_state);
                    ((TextView) this.binding.tvState).setBackground(this.refundedBackground);
                }
            } catch (ParseException e) {
                // A parse failure is only logged. Views written before it keep their new values,
                // the rest keep their old ones, and the date below is still set.
                Logger2.log(e.toString());
            }
        }

        // This runs outside both the currency check and the try, so every non-null entry gets its
        // date. The timestamp goes through Long.valueOf and then DateHelper for conversion and
        // short formatting.
        this.binding.tvDate.setText(DateHelper.formatShort(DateHelper.toZonedDateTime(Long.valueOf(history.getTimestamp()))));
    }
}
