/*
 * Binds a layout whose root is a RelativeLayout. The static bind method looks up 36 child views by
 * resource id in a fixed order. Once every one is found, it passes 31 of them to the constructor,
 * which stores each in a public final field. The other five are fetched only so that their absence
 * is caught. Callers reach the views through the fields, and the class has no state beyond them.
 * Any missing view ends bind with a NullPointerException that names the first absent id, so a
 * half-filled binding is never returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

/**
 * Every field is final, so the view references cannot be swapped after construction, and each
 * inflated view tree needs its own binding. The views themselves stay mutable. The constructor
 * does no checks, so a null field is possible only when it is called directly rather than through
 * bind.
 */
public final class JalveDorBinding {
    /**
     * Bound from R.id.img_lighting, the second lookup in bind. The lookups for cl_title before it
     * and ll_header after it are required but not kept in any field.
     */
    public final ImageView imgLighting;
    /**
     * Taken from rl_tax_row and cast to RelativeLayout, so the view under that id must be one.
     * Otherwise bind fails with ClassCastException before any later lookup runs.
     */
    public final RelativeLayout taxRow;
    public final RelativeLayout winningsRow;
    /**
     * The cast in bind is to StatedButton, so a view of another type under stated_button, such as
     * a plain Button, fails the cast instead of binding.
     */
    public final StatedButton statedButton;
    /**
     * Value and label views come in pairs whose ids differ by a _label suffix: tv_amount and
     * tv_amount_label, and likewise for combinations, excise tax, jp id, stake, tax, win after
     * tax, win and winnings. Both halves of each pair are required, and in bind the value is
     * always looked up before its label.
     */
    public final TextView amount;
    public final TextView amountLabel;
    /**
     * Taken from tv_bet_id. The tv_bet_info lookup right after it is checked for presence, but its
     * view is dropped, so no field exposes it.
     */
    public final TextView betId;
    public final TextView boostLabel;
    public final TextView combinations;
    public final TextView combinationsLabel;
    public final TextView date;
    public final TextView exciseTax;
    public final TextView exciseTaxLabel;
    public final TextView jpId;
    public final TextView jpIdLabel;
    /**
     * Taken from tv_multiplier. Like betId, boostLabel, date, picksTitle, state and stateCashOut,
     * it has no paired label field in this class.
     */
    public final TextView multiplier;
    public final TextView picksTitle;
    public final TextView stake;
    public final TextView stakeLabel;
    public final TextView state;
    /**
     * Taken from tv_state_cash_out, which is found right after tv_state. Both are required, so a
     * layout that lacks either one fails bind.
     */
    public final TextView stateCashOut;
    public final TextView tax;
    public final TextView taxLabel;
    /**
     * Taken from tv_total_odds. Its heading comes from tv_total_odds_title rather than a _label
     * id, and is stored as totalOddsTitle.
     */
    public final TextView totalOdds;
    public final TextView totalOddsTitle;
    /**
     * win and winAfterTax come from tv_win and tv_win_after_tax, each with its own label field.
     * Nothing in this class derives one value from the other; callers set each view's text
     * themselves.
     */
    public final TextView win;
    public final TextView winAfterTax;
    public final TextView winAfterTaxLabel;
    public final TextView winLabel;
    /**
     * winnings and winningsLabel are the last two views that bind stores. winningsRow, from
     * rl_winnings_row, is looked up much earlier, sixth in the chain.
     */
    public final TextView winnings;
    public final TextView winningsLabel;

    /**
     * Assigns each argument to the field of the same name and does no null checks. bind is the
     * only caller shown, and it always passes 31 non-null views in exactly this parameter order.
     */
    public JalveDorBinding(ImageView imgLighting, RelativeLayout taxRow, RelativeLayout winningsRow,
                           StatedButton statedButton, TextView amount, TextView amountLabel, TextView betId, TextView boostLabel,
                           TextView combinations, TextView combinationsLabel, TextView date, TextView exciseTax,
                           TextView exciseTaxLabel, TextView jpId, TextView jpIdLabel, TextView multiplier, TextView picksTitle,
                           TextView stake, TextView stakeLabel, TextView state, TextView stateCashOut, TextView tax,
                           TextView taxLabel, TextView totalOdds, TextView totalOddsTitle, TextView win, TextView winAfterTax,
                           TextView winAfterTaxLabel, TextView winLabel, TextView winnings, TextView winningsLabel) {
        this.imgLighting = imgLighting;
        this.taxRow = taxRow;
        this.winningsRow = winningsRow;
        this.statedButton = statedButton;
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.betId = betId;
        this.boostLabel = boostLabel;
        this.combinations = combinations;
        this.combinationsLabel = combinationsLabel;
        this.date = date;
        this.exciseTax = exciseTax;
        this.exciseTaxLabel = exciseTaxLabel;
        this.jpId = jpId;
        this.jpIdLabel = jpIdLabel;
        this.multiplier = multiplier;
        this.picksTitle = picksTitle;
        this.stake = stake;
        this.stakeLabel = stakeLabel;
        this.state = state;
        this.stateCashOut = stateCashOut;
        this.tax = tax;
        this.taxLabel = taxLabel;
        this.totalOdds = totalOdds;
        this.totalOddsTitle = totalOddsTitle;
        this.win = win;
        this.winAfterTax = winAfterTax;
        this.winAfterTaxLabel = winAfterTaxLabel;
        this.winLabel = winLabel;
        this.winnings = winnings;
        this.winningsLabel = winningsLabel;
    }

    /**
     * Walks the lookups as a chain of nested null checks inside the labeled block. Any null falls
     * out of the block to the throw below, and the method returns only when all 36 views are
     * found. Example: if tv_stake is absent, the 21 ids before it pass their checks, id is left at
     * R.id.tv_stake, and the thrown message names that id.
     */
    public static JalveDorBinding bind(View rootView) {
        // Holds the id of the lookup in progress. Each step sets it before its find, so on failure
        // it holds the first missing id and never a later one.
        int id;
        // The labeled block has no break. Failure exits simply by reaching the end of the block,
        // because the only return sits in the innermost branch.
        missingId: {
            id = R.id.cl_title;
            // cl_title is required even though no field keeps it, so a layout without it makes
            // every bind fail at this first step. The cast to ConstraintLayout also means a view
            // of another type under this id throws ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.cl_title);
            if (clTitle != null) {
                id = R.id.img_lighting;
                // The null check comes after the cast. A null passes the cast unharmed and is then
                // reported as missing, while a present view of the wrong type throws from the
                // cast.
                ImageView imgLighting = (ImageView) ViewFinder.findChildViewById(rootView, R.id.img_lighting);
                if (imgLighting != null) {
                    id = R.id.ll_header;
                    // ll_header and, next, rl_market are both cast to LinearLayout and then
                    // discarded. They serve only as presence and type checks.
                    LinearLayout llHeader = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ll_header);
                    if (llHeader != null) {
                        id = R.id.rl_market;
                        LinearLayout rlMarket = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.rl_market);
                        if (rlMarket != null) {
                            id = R.id.rl_tax_row;
                            // rl_tax_row and rl_winnings_row are the only RelativeLayout children
                            // bound here. Both are kept, unlike the LinearLayouts checked just
                            // before them.
                            RelativeLayout rlTaxRow = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.rl_tax_row);
                            if (rlTaxRow != null) {
                                id = R.id.rl_winnings_row;
                                RelativeLayout rlWinningsRow = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.rl_winnings_row);
                                if (rlWinningsRow != null) {
                                    id = R.id.stated_button;
                                    // If this lookup fails, the reported name is stated_button
                                    // even when later views such as the text fields are also
                                    // missing, because checking stops at the first null.
                                    StatedButton statedButton = (StatedButton) ViewFinder.findChildViewById(rootView, R.id.stated_button);
                                    if (statedButton != null) {
                                        id = R.id.tv_amount;
                                        // The lookup order decides which id is reported when
                                        // several are absent. With both tv_amount and tv_date
                                        // missing, the message names tv_amount, because it is
                                        // checked first.
                                        TextView tvAmount = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_amount);
                                        if (tvAmount != null) {
                                            id = R.id.tv_amount_label;
                                            TextView tvAmountLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_amount_label);
                                            if (tvAmountLabel != null) {
                                                id = R.id.tv_bet_id;
                                                TextView tvBetId = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_bet_id);
                                                if (tvBetId != null) {
                                                    id = R.id.tv_bet_info;
                                                    // Fetched and cast to TextView only to assert that
                                                    // it exists; its result never reaches the
                                                    // constructor.
                                                    TextView tvBetInfo = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_bet_info);
                                                    if (tvBetInfo != null) {
                                                        id = R.id.tv_boost_label;
                                                        TextView tvBoostLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_boost_label);
                                                        if (tvBoostLabel != null) {
                                                            id = R.id.tv_combinations;
                                                            TextView tvCombinations = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_combinations);
                                                            if (tvCombinations != null) {
                                                                id = R.id.tv_combinations_label;
                                                                TextView tvCombinationsLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_combinations_label);
                                                                if (tvCombinationsLabel != null) {
                                                                    id = R.id.tv_date;
                                                                    TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_date);
                                                                    if (tvDate != null) {
                                                                        id = R.id.tv_excise_tax;
                                                                        TextView tvExciseTax = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_excise_tax);
                                                                        if (tvExciseTax != null) {
                                                                            id = R.id.tv_excise_tax_label;
                                                                            TextView tvExciseTaxLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_excise_tax_label);
                                                                            if (tvExciseTaxLabel != null) {
                                                                                id = R.id.tv_jp_id;
                                                                                TextView tvJpId = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_jp_id);
                                                                                if (tvJpId != null) {
                                                                                    id = R.id.tv_jp_id_label;
                                                                                    TextView tvJpIdLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_jp_id_label);
                                                                                    if (tvJpIdLabel != null) {
                                                                                        id = R.id.tv_multiplier;
                                                                                        TextView tvMultiplier = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_multiplier);
                                                                                        if (tvMultiplier != null) {
                                                                                            id = R.id.tv_picks_title;
                                                                                            TextView tvPicksTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_picks_title);
                                                                                            if (tvPicksTitle != null) {
                                                                                                id = R.id.tv_stake;
                                                                                                TextView tvStake = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_stake);
                                                                                                if (tvStake != null) {
                                                                                                    id = R.id.tv_stake_label;
                                                                                                    TextView tvStakeLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_stake_label);
                                                                                                    if (tvStakeLabel != null) {
                                                                                                        id = R.id.tv_state;
                                                                                                        TextView tvState = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_state);
                                                                                                        if (tvState != null) {
                                                                                                            id = R.id.tv_state_cash_out;
                                                                                                            TextView tvStateCashOut = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_state_cash_out);
                                                                                                            if (tvStateCashOut != null) {
                                                                                                                id = R.id.tv_tax;
                                                                                                                TextView tvTax = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_tax);
                                                                                                                if (tvTax != null) {
                                                                                                                    id = R.id.tv_tax_label;
                                                                                                                    TextView tvTaxLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_tax_label);
                                                                                                                    if (tvTaxLabel != null) {
                                                                                                                        id = R.id.tv_total_odds;
                                                                                                                        TextView tvTotalOdds = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_total_odds);
                                                                                                                        if (tvTotalOdds != null) {
                                                                                                                            id = R.id.tv_total_odds_title;
                                                                                                                            // The heading for total odds follows its value here,
                                                                                                                            // matching the value-then-label order used for the
                                                                                                                            // _label pairs.
                                                                                                                            TextView tvTotalOddsTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_total_odds_title);
                                                                                                                            if (tvTotalOddsTitle != null) {
                                                                                                                                id = R.id.tv_win;
                                                                                                                                TextView tvWin = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_win);
                                                                                                                                if (tvWin != null) {
                                                                                                                                    id = R.id.tv_win_after_tax;
                                                                                                                                    TextView tvWinAfterTax = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_win_after_tax);
                                                                                                                                    if (tvWinAfterTax != null) {
                                                                                                                                        id = R.id.tv_win_after_tax_label;
                                                                                                                                        TextView tvWinAfterTaxLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_win_after_tax_label);
                                                                                                                                        if (tvWinAfterTaxLabel != null) {
                                                                                                                                            id = R.id.tv_win_label;
                                                                                                                                            TextView tvWinLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_win_label);
                                                                                                                                            if (tvWinLabel != null) {
                                                                                                                                                id = R.id.tv_winnings;
                                                                                                                                                TextView tvWinnings = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_winnings);
                                                                                                                                                if (tvWinnings != null) {
                                                                                                                                                    id = R.id.tv_winnings_label;
                                                                                                                                                    TextView tvWinningsLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_winnings_label);
                                                                                                                                                    if (tvWinningsLabel != null) {
                                                                                                                                                        id = R.id.v_divider_helper;
                                                                                                                                                        // v_divider_helper is taken as a plain View with no
                                                                                                                                                        // cast, so any view type under that id passes. It is
                                                                                                                                                        // the last check and, like cl_title, is not kept.
                                                                                                                                                        View vDividerHelper = ViewFinder.findChildViewById(rootView, R.id.v_divider_helper);
                                                                                                                                                        if (vDividerHelper != null) {
                                                                                                                                                            // The root view has to be a RelativeLayout.
                                                                                                                                                            RelativeLayout root = (RelativeLayout) rootView;
                                                                                                                                                            // The root cast just above runs only after all 36
                                                                                                                                                            // lookups pass, so a root of another type fails with
                                                                                                                                                            // ClassCastException, not the missing-view message,
                                                                                                                                                            // and the cast value is not passed on. The arguments
                                                                                                                                                            // follow the constructor's parameter order and skip
                                                                                                                                                            // the five check-only views. Adding a stored view
                                                                                                                                                            // therefore means inserting it at the same position
                                                                                                                                                            // in the field list, the constructor and this call.
                                                                                                                                                            return new JalveDorBinding(
                                                                                                                                                                    imgLighting,
                                                                                                                                                                    rlTaxRow,
                                                                                                                                                                    rlWinningsRow,
                                                                                                                                                                    statedButton,
                                                                                                                                                                    tvAmount,
                                                                                                                                                                    tvAmountLabel,
                                                                                                                                                                    tvBetId,
                                                                                                                                                                    tvBoostLabel,
                                                                                                                                                                    tvCombinations,
                                                                                                                                                                    tvCombinationsLabel,
                                                                                                                                                                    tvDate,
                                                                                                                                                                    tvExciseTax,
                                                                                                                                                                    tvExciseTaxLabel,
                                                                                                                                                                    tvJpId,
                                                                                                                                                                    tvJpIdLabel,
                                                                                                                                                                    tvMultiplier,
                                                                                                                                                                    tvPicksTitle,
                                                                                                                                                                    tvStake,
                                                                                                                                                                    tvStakeLabel,
                                                                                                                                                                    tvState,
                                                                                                                                                                    tvStateCashOut,
                                                                                                                                                                    tvTax,
                                                                                                                                                                    tvTaxLabel,
                                                                                                                                                                    tvTotalOdds,
                                                                                                                                                                    tvTotalOddsTitle,
                                                                                                                                                                    tvWin,
                                                                                                                                                                    tvWinAfterTax,
                                                                                                                                                                    tvWinAfterTaxLabel,
                                                                                                                                                                    tvWinLabel,
                                                                                                                                                                    tvWinnings,
                                                                                                                                                                    tvWinningsLabel);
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
        // Reached only when a lookup returned null. getResourceName turns the recorded int id into
        // its full resource name (package, type and entry), so the failure is readable in a crash
        // log.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException instead of returning null, so callers never receive a partly
        // bound object. The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
