/*
 * Feeds a RecyclerView showing one jackpot bet's details, with three row kinds mixed in the single
 * data list held by the base adapter. getItemViewType maps each item's runtime class to a layout
 * id. onCreateViewHolder turns that id into the matching holder, and onBindViewHolder casts the
 * item back and calls that holder's bind. Rows share state kept on the adapter: currency,
 * betStatus and numberFormat come from setData, ctx comes from setCtx, and isActive is written by
 * the header holder and read by event cards. setCtx and setData must both run before any row
 * binds, because the bind paths use ctx, currency, betStatus and numberFormat.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.SubcategoryJp;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Lists three row kinds in one data list. A DraveNor becomes the header, a Jp2020HistoryResponse
 * becomes the combinations block, and anything else is bound as a JackpotEvent card.
 */
public class DraveNorDetailsJP2020Adapter extends BaseRViewAdapter {

    /**
     * A padded figure dash. It separates the two team names and serves as the winnings text shown
     * for lost bets.
     */
    private static final String LARGE_DASH = " \u2012 ";
    private static final String TYPE_HOME = "Home";
    private static final String TYPE_DRAW = "Draw";
    private static final String TYPE_AWAY = "Away";
    /**
     * This layout id doubles as the view type of event cards. It must stay equal to the value of
     * getLayoutResourceId, because getItemViewType returns that method's value and
     * onCreateViewHolder matches it against this constant.
     */
    private static final int LAYOUT_ID = R.layout.adapter_dravenor_detail_jp2020_card;
    private static final String SEPARATOR = "-";
    private static final String LIVE = "LIVE";
    private static final String FENTALOR = "CUSTOM";
    /**
     * Appended to a count of correct picks to form tier labels such as "15/20".
     */
    private static final String JP2020_SEPARATOR = "/20";
    private static final String YES = "Yes";
    private static final String NONE = "None";

    /**
     * Layout ids also serve as view type codes, so each of the three row kinds is told apart by
     * its layout resource.
     */
    private static final int HEADER_LAYOUT = R.layout.adapter_bet_history_detail_header;
    private static final int COMBINATIONS_LAYOUT = R.layout.adapter_bet_history_detail_combinations;

    private OddsUtils utils;
    private String currency;
    private String betStatus;
    private Typeface typeFace;
    private NumberFormat numberFormat;
    /**
     * Written by HeaderViewHolder.bind and read by ItemViewHolder.bind for the last card. Event
     * cards therefore reflect whichever header was bound most recently, and the value stays false
     * until a header binds.
     */
    private Boolean isActive = false;
    private String betType;

    @Override
    public void setCtx(Context ctx) {
        // The base adapter stores ctx first, and every holder's bind reads it for strings, colours
        // and resources.
        super.setCtx(ctx);
        typeFace = ResourcesCompat.getFont(ctx, R.font.roboto_light);
    }

    /**
     * Must run before any row binds. betStatus is dereferenced by every event card and
     * numberFormat by the header's money parsing, so without this call those paths end in a
     * NullPointerException.
     */
    public void setData (String currency, String betStatus) {
        this.currency = currency;
        this.betStatus = betStatus;
        utils = new OddsUtils();
        // NumberFormat.getInstance uses the default locale, so server amounts are parsed with that
        // locale's grouping and decimal symbols. In an English locale "1,250.50" parses to 1250.5.
        numberFormat = NumberFormat.getInstance();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LAYOUT_ID :
                return new ItemViewHolder(inflate(parent, LAYOUT_ID));
            case HEADER_LAYOUT :
                return new HeaderViewHolder(inflate(parent, HEADER_LAYOUT));
            case COMBINATIONS_LAYOUT :
                return new CombinationsViewHolder(inflate(parent, COMBINATIONS_LAYOUT));
            default:
                // Any view type besides the three layout ids is thrown through the base adapter's
                // error. A new row kind needs a case here as well as one in getItemViewType.
                throw incorrectOnCreateViewHolder();
        }
    }

    /**
     * Chosen by the runtime class of the item. Any object that is neither a DraveNor nor a
     * Jp2020HistoryResponse falls through to the event card layout and is later cast to
     * JackpotEvent.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof DraveNor){
            return HEADER_LAYOUT;
        } else if (data.get(position) instanceof Jp2020HistoryResponse){
            return COMBINATIONS_LAYOUT;
        } else {
            return getLayoutResourceId();
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // Dispatch goes by the holder's view type, which is the value getItemViewType gave for
        // this item, so each cast below matches the holder that onCreateViewHolder built. A type
        // with no branch is left unbound without error.
        if (holder.getItemViewType() == LAYOUT_ID) {
            ((ItemViewHolder) holder).bind((JackpotEvent) data.get(position), position);
        } else if (holder.getItemViewType() == COMBINATIONS_LAYOUT){
            ((CombinationsViewHolder) holder).bind((Jp2020HistoryResponse) data.get(position));
        } else if (holder.getItemViewType() == HEADER_LAYOUT){
            ((HeaderViewHolder) holder).bind((DraveNor) data.get(position));
        }
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_items;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.adapter_dravenor_detail_jp2020_card;
    }

    /**
     * Holder for one event card: both teams, the event number, the kickoff time, the user's picks,
     * the score, and win or lose marks on the picked outcomes once the bet has finished.
     */
    public class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_num_jp) public TextView tvNumJackpot;
        @BindView(R.id.tv_result) public TextView tvResult;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_pick) public TextView tvPick;
        @BindView(R.id.v_union) View vUnion;
        @BindView(R.id.v_space) View vSpace;
        @BindView(R.id.img_check1) public ImageView imgCheck1;
        @BindView(R.id.img_check2) public ImageView imgCheck2;
        @BindView(R.id.img_check3) public ImageView imgCheck3;
        @BindView(R.id.ll_event) LinearLayout llEvent;
        /**
         * The last event bound to this holder. Every bind replaces it, including with null.
         */
        JackpotEvent bindedObj;

        ItemViewHolder(View view) {
            super(view);
        }

        @SuppressLint("StringFormatInvalid")
        public void bind(JackpotEvent obj, Integer position) {
            // Stored before the null check, so a null item clears the reference while the views
            // keep the previous event's content.
            bindedObj = obj;
            if (obj == null)
                return;

            llEvent.setVisibility(View.VISIBLE);
            tvTitle.setText(
                    obj.getCompetitorHome() + LARGE_DASH + obj.getCompetitorAway());
            // A refunded bet shows an empty result line. Any other status shows the score through
            // the label_result format, and the status match ignores letter case.
            tvResult.setText(!betStatus.equalsIgnoreCase("refund") ?
                    ctx.getString(R.string.label_result, obj.getScore()) : "");
            tvDate.setText(DateUtils.getMatchDate(obj.getKickoffTime()));
            tvNumJackpot.setText(obj.getEventNumber().toString());
            StringBuilder picks = new StringBuilder();
            // Picks are joined with " ," in list order, so ["Home", "Draw"] becomes "Home ,Draw".
            // The cast assumes every pick is a String.
            for (int k = 0; k < obj.getUserPicks().size(); k++) {
                picks.append((String) obj.getUserPicks().get(k));
                if (k < obj.getUserPicks().size() - 1) {
                    picks.append(" ,");
                }
            }
            // A leading space is added to the joined picks, so the format receives " Home ,Draw".
            tvPick.setText(ctx.getString(R.string.label_pick, " " + picks));
            // Only the final row of the whole list counts as last, since position is compared with
            // getItemCount() - 1. That row hides the vUnion connector and shows vSpace only if the
            // most recent header did not mark the bet active.
            if (position.equals(getItemCount() - 1)) {
                vUnion.setVisibility(View.GONE);
                if (!isActive) vSpace.setVisibility(View.VISIBLE);
            } else {
                vUnion.setVisibility(View.VISIBLE);
                vSpace.setVisibility(View.GONE);
            }
            // The result pick is searched by substring, so a value containing "Home" marks only
            // the first icon as a win. A null result pick would throw at the first contains call.
            String result = obj.getResultPick();
            for (int i = 0; i < 3; i++) {
                // Each icon gets the win check when the result contains its outcome, and the lost
                // check otherwise.
                imgCheck1.setImageResource(result.contains(TYPE_HOME)
                        ? R.drawable.ic_win_check : R.drawable.ic_lost_check);
                imgCheck2.setImageResource(result.contains(TYPE_DRAW)
                        ? R.drawable.ic_win_check : R.drawable.ic_lost_check);
                imgCheck3.setImageResource(result.contains(TYPE_AWAY)
                        ? R.drawable.ic_win_check : R.drawable.ic_lost_check);

                // The tint follows the same test: the loading_indicator colour for a matching
                // outcome, otherwise the colour from the theme attribute ic_lost_check read
                // through ThemeUtils.
                imgCheck1.setColorFilter(result.contains(TYPE_HOME)
                        ? ContextCompat.getColor(ctx, R.color.loading_indicator)
                        : ThemeUtils.getColorAttr(ctx, R.attr.ic_lost_check));
                imgCheck2.setColorFilter(result.contains(TYPE_DRAW)
                        ? ContextCompat.getColor(ctx, R.color.loading_indicator)
                        : ThemeUtils.getColorAttr(ctx, R.attr.ic_lost_check));
                imgCheck3.setColorFilter(result.contains(TYPE_AWAY)
                        ? ContextCompat.getColor(ctx, R.color.loading_indicator)
                        : ThemeUtils.getColorAttr(ctx, R.attr.ic_lost_check));
            }

            // Visibility uses List.contains, an exact match on the user's picks, unlike the
            // substring test on the result. An icon appears only for an outcome the user picked,
            // and only when betStatus is FINISHED in any letter case.
            imgCheck1.setVisibility(obj.getUserPicks().contains(TYPE_HOME) &&
                    betStatus.equalsIgnoreCase("FINISHED")
                    ? View.VISIBLE : View.GONE);
            imgCheck2.setVisibility(obj.getUserPicks().contains(TYPE_DRAW) &&
                    betStatus.equalsIgnoreCase("FINISHED")
                    ? View.VISIBLE : View.GONE);
            imgCheck3.setVisibility(obj.getUserPicks().contains(TYPE_AWAY) &&
                    betStatus.equalsIgnoreCase("FINISHED")
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holder for the bet summary at the top: stake, combinations, jackpot short id, bet id,
     * placement time, a winnings figure with its label, and a coloured state badge.
     */
    public class HeaderViewHolder extends MainViewHolder {

        @BindDrawable(R.drawable.bg_bh_state_active) Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won) Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded) Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost) Drawable lostBG;

        @BindString(R.string.winnings) String winningsText;
        @BindString(R.string.possible_winnings) String possibleWinningsText;
        @BindString(R.string.label_refunded) String refundedTxt;
        @BindString(R.string.withholding_tax_deduction_label) String withHoldingTaxDeducedTxt;

        @BindView(R.id.tv_combinations) public TextView tvCombinations;
        @BindView(R.id.tv_picks_title) TextView tvPicksTitle;
        @BindView(R.id.tv_jp_id) public TextView tvJpId;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_bet_id) public TextView tvBetID;
        @BindView(R.id.tv_amount) public TextView tvAmount;
        @BindView(R.id.tv_winnings) public TextView tvWinnings;
        @BindView(R.id.tv_winnings_label) TextView tvWinningsLabel;
        @BindView(R.id.tv_state) public TextView tvState;
        @BindView(R.id.tv_tax) public TextView tvTax;
        @BindView(R.id.tv_tax_label) TextView tvTaxLabel;
        @BindView(R.id.tv_jp_id_label) TextView tvJpIdLabel;
        @BindView(R.id.tv_combinations_label) TextView tvCombinationsLabel;
        @BindView(R.id.tv_possible_tax_label) TextView tvPossibleTaxLabel;
        @BindView(R.id.tv_possible_tax) public TextView tvPossibleTax;
        @BindView(R.id.tv_win_after_tax) public TextView tvWinAfterTax;
        @BindView(R.id.tv_win_after_tax_label) TextView tvWinAfterTaxLabel;

        HeaderViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the views and also the drawable and string fields above,
            // through the HeaderViewHolder binding class.
            ButterKnife.bind(this, view);
        }

        public void bind(DraveNor draveNor) {
            if (draveNor == null)
                return;

            // This is an exact, case-sensitive match on "active", while the checks below use
            // contains. The value drives the spacing of the last event card.
            isActive = draveNor.getBetStatus().equals("active");
            betType = draveNor.getTypeBet();

            tvPicksTitle.setVisibility(View.GONE);
            // The stake is shown as the currency, a space and the raw bet amount, with no number
            // formatting.
            tvAmount.setText(String.valueOf(currency + " " +
                    draveNor.getBetAmount()));

            tvCombinations.setText(draveNor.getCombinations());
            tvCombinations.setVisibility(View.VISIBLE);

            tvJpId.setText(draveNor.getShortId());
            tvJpId.setVisibility(View.VISIBLE);
            tvJpIdLabel.setVisibility(View.VISIBLE);
            tvCombinationsLabel.setVisibility(View.VISIBLE);

            tvBetID.setText(ctx.getString(R.string.label_id_multibet,
                    (draveNor.getSmsId())));

            // With no currency set the winnings text is left untouched, while the label and state
            // below still update.
            if (currency != null) {
                try {

                    // An open bet with a known possible win that is not lost: JP and MJP show the
                    // bet kind name in upper case instead of a figure, and any other type shows
                    // the possible win formatted as money.
                    if (draveNor.getBetStatus().contains("active") &&
                            !draveNor.getPossibleWin().equals("") &&
                            !draveNor.getResult().equals("lose")) {
                        if (draveNor.getTypeBet().equalsIgnoreCase("JP")) {
                            tvWinnings.setText(ctx.getString(R.string.label_kind_bet_jp).toUpperCase());
                        } else if (draveNor.getTypeBet().equalsIgnoreCase("MJP")) {
                            tvWinnings.setText(ctx.getString(R.string.label_kind_bet_mjp).toUpperCase());
                        } else {
                            tvWinnings.setText(String.valueOf(currency + " " +
                                    MoneyUtils.getMoneyFormat(numberFormat.parse(
                                            draveNor.getPossibleWin()).doubleValue())));
                        }
                    } else {
                        // Settled or lost bets. An empty possible win or a "lose" result blanks
                        // the figure, and the state block further down then writes a dash for a
                        // lost result.
                        if (draveNor.getPossibleWin().equals("") || draveNor.getResult().equals("lose")) {
                            tvWinnings.setText("");
                        } else {
                            // A JP or MJP bet that was not refunded, voided or cancelled shows its
                            // possible win.
                            if ((draveNor.getTypeBet().equalsIgnoreCase("JP") ||
                                    draveNor.getTypeBet().equalsIgnoreCase("MJP")) &&
                                    !draveNor.getBetStatus().equals("refund") &&
                                    !draveNor.getBetStatus().equals("voided") &&
                                    !draveNor.getBetStatus().equals("cancelled")) {
                                tvWinnings.setText(String.valueOf(currency + " " +
                                        MoneyUtils.getMoneyFormat(numberFormat.parse(
                                                draveNor.getPossibleWin()).doubleValue())));
                            } else {
                                // Because && binds tighter than ||, this holds for a refunded JP
                                // or MJP bet, or for any voided or cancelled bet. These show the
                                // stake, parsed and formatted, as the amount returned.
                                if ((draveNor.getTypeBet().equalsIgnoreCase("JP") ||
                                        draveNor.getTypeBet().equalsIgnoreCase("MJP")) &&
                                        draveNor.getBetStatus().equals("refund") ||
                                        draveNor.getBetStatus().equals("voided") ||
                                        draveNor.getBetStatus().equals("cancelled")) {
                                    tvWinnings.setText(String.valueOf(currency + " " +
                                            MoneyUtils.getMoneyFormat(numberFormat.parse(
                                                    draveNor.getBetAmount()).doubleValue())));
                                } else {
                                    // Remaining bets show the win amount, unless it is exactly the
                                    // string "0", which blanks the field. A value such as "0.00"
                                    // would still be formatted and shown.
                                    if (!draveNor.getWinAmount().equals("0")) {
                                        tvWinnings.setText(String.valueOf(currency + " " +
                                                MoneyUtils.getMoneyFormat(numberFormat.parse(
                                                        draveNor.getWinAmount()).doubleValue())));
                                    } else {
                                        tvWinnings.setText("");
                                    }
                                }
                            }
                        }
                    }
                } catch (ParseException e) {
                    // A value that numberFormat cannot parse is only logged, leaving tvWinnings
                    // with whatever text it held before.
                    TLog.e(e.toString());
                }
            }

            tvDate.setText(DateUtils.dateTimeToStr(
                    DateUtils.timestampToDateTime(Long.valueOf(draveNor.getTimestamp()))));

            // Set first as the default label for active and lost bets. The state chain below
            // overrides it for wins, half losses and refunds, and in other cases the label keeps
            // its earlier text.
            if (draveNor.getBetStatus().contains("active") || draveNor.getResult().contains("lose")) {
                tvWinningsLabel.setText(String.valueOf(possibleWinningsText + ":"));
            }

            // The status is checked before the result, so an active bet always gets the active
            // badge whatever its result says. The win branch also catches "half win", which the
            // inner check then separates out.
            if (draveNor.getBetStatus().contains("active")) {
                tvState.setText(draveNor.getBetStatus().toUpperCase());
                tvState.setBackground(activeBG);
            } else if (draveNor.getResult().contains("win")) {
                if (draveNor.getResult().contains("half win")) {
                    tvState.setText(R.string.half_won_state);
                } else {
                    tvState.setText(R.string.won_state);
                }
                tvState.setBackground(wonBG);
                tvWinningsLabel.setText(String.valueOf(winningsText + ":"));
            } else if (draveNor.getResult().contains("lose")) {
                // A lost bet overwrites any winnings figure set above with the dash.
                tvWinnings.setText(LARGE_DASH);
                if (draveNor.getResult().contains("half lose")) {
                    tvWinningsLabel.setText(String.valueOf(winningsText + ":"));
                    tvState.setText(R.string.half_lost_state);
                } else {
                    tvState.setText(R.string.lost_state);
                }
                tvState.setBackground(lostBG);
            } else if (draveNor.getResult().contains("refund")) {
                tvWinningsLabel.setText(String.valueOf(refundedTxt + ":"));
                tvState.setText(R.string.refund_state);
                tvState.setBackground(refundedBG);
            }
        }
    }

    /**
     * Holder for the prize tiers of a winning 20/20 bet. It shows six tiers, from 15 to 20 correct
     * picks, each with its number of winning combinations and its payout. For any other bet it
     * hides the block.
     */
    public class CombinationsViewHolder extends MainViewHolder {

        @BindView(R.id.ll_winning_comb) public LinearLayout llCombinations;
        @BindView(R.id.ll_comb1) LinearLayout llComb1;
        @BindView(R.id.ll_comb2) LinearLayout llComb2;
        @BindView(R.id.ll_comb3) LinearLayout llComb3;
        @BindView(R.id.ll_comb4) LinearLayout llComb4;
        @BindView(R.id.ll_comb5) LinearLayout llComb5;
        @BindView(R.id.ll_comb6) LinearLayout llComb6;
        @BindView(R.id.tv_comb1) public TextView tvComb1;
        @BindView(R.id.tv_comb2) public TextView tvComb2;
        @BindView(R.id.tv_comb3) public TextView tvComb3;
        @BindView(R.id.tv_comb4) public TextView tvComb4;
        @BindView(R.id.tv_comb5) public TextView tvComb5;
        @BindView(R.id.tv_comb6) public TextView tvComb6;
        @BindView(R.id.tv_num_combs1) public TextView tvNumComb1;
        @BindView(R.id.tv_num_combs2) public TextView tvNumComb2;
        @BindView(R.id.tv_num_combs3) public TextView tvNumComb3;
        @BindView(R.id.tv_num_combs4) public TextView tvNumComb4;
        @BindView(R.id.tv_num_combs5) public TextView tvNumComb5;
        @BindView(R.id.tv_num_combs6) public TextView tvNumComb6;
        @BindView(R.id.tv_amount_comb1) public TextView tvAmountComb1;
        @BindView(R.id.tv_amount_comb2) public TextView tvAmountComb2;
        @BindView(R.id.tv_amount_comb3) public TextView tvAmountComb3;
        @BindView(R.id.tv_amount_comb4) public TextView tvAmountComb4;
        @BindView(R.id.tv_amount_comb5) public TextView tvAmountComb5;
        @BindView(R.id.tv_amount_comb6) public TextView tvAmountComb6;

        CombinationsViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills these fields through the CombinationsViewHolder binding
            // class.
            ButterKnife.bind(this ,view);
        }

        public void bind(Jp2020HistoryResponse historyCombinations) {
            if (historyCombinations == null)
                return;

            // The bet type must equal "20/20" exactly, with the literal first so a null type
            // simply fails the test, and the status must be "win" in any letter case.
            if ("20/20".equals(historyCombinations.getBetType()) && historyCombinations.getBetStatus().equalsIgnoreCase("win")) {

                // Rows run from five correct picks below the bet type up to the full jackpot
                int comb1 = Integer.parseInt(historyCombinations.getBetType().split("/")[0]) - 5;
                // Because the branch requires "20/20", the split yields "20" and comb1 starts at
                // 15. Pre-incrementing comb1 for each later row then gives the labels 16/20
                // through 20/20.
                tvComb1.setText(comb1 + JP2020_SEPARATOR);

                // The subcategories run in reverse order: 5 feeds the 15/20 row, 4 feeds 16/20,
                // and so on down to 1 for 19/20.
                SubcategoryJp comb1Data = historyCombinations.getCategories().getSubCategory5();
                // A missing subcategory dims its row to half opacity and shows "-" for both count
                // and amount. combs_label and the currency prefix are still attached.
                llComb1.setAlpha(comb1Data == null ? 0.5f : 1.0f);
                tvNumComb1.setText((comb1Data != null ? comb1Data.getNumberOfCombinations() : "-") + ctx.getString(R.string.combs_label));
                tvAmountComb1.setText(currency + " " +(comb1Data != null ? comb1Data.getAmount() : "-"));

                tvComb2.setText(Integer.toString(++comb1) + JP2020_SEPARATOR);

                SubcategoryJp comb2Data = historyCombinations.getCategories().getSubCategory4();
                llComb2.setAlpha(comb2Data == null ? 0.5f : 1.0f);
                tvNumComb2.setText((comb2Data != null ? comb2Data.getNumberOfCombinations() : "-") + ctx.getString(R.string.combs_label));
                tvAmountComb2.setText(currency + " " +(comb2Data != null ? comb2Data.getAmount() : "-"));

                tvComb3.setText(Integer.toString(++comb1) + JP2020_SEPARATOR);

                SubcategoryJp comb3Data = historyCombinations.getCategories().getSubCategory3();
                llComb3.setAlpha(comb3Data == null ? 0.5f : 1.0f);
                tvNumComb3.setText((comb3Data != null ? comb3Data.getNumberOfCombinations() : "-") + ctx.getString(R.string.combs_label));
                tvAmountComb3.setText(currency + " " +(comb3Data != null ? comb3Data.getAmount() : "-"));

                tvComb4.setText(Integer.toString(++comb1) + JP2020_SEPARATOR);

                SubcategoryJp comb4Data = historyCombinations.getCategories().getSubCategory2();
                llComb4.setAlpha(comb4Data == null ? 0.5f : 1.0f);
                tvNumComb4.setText((comb4Data != null ? comb4Data.getNumberOfCombinations() : "-") + ctx.getString(R.string.combs_label));
                tvAmountComb4.setText(currency + " " +(comb4Data != null ? comb4Data.getAmount() : "-"));

                tvComb5.setText(Integer.toString(++comb1) + JP2020_SEPARATOR);

                SubcategoryJp comb5Data = historyCombinations.getCategories().getSubCategory1();
                llComb5.setAlpha(comb5Data == null ? 0.5f : 1.0f);
                tvNumComb5.setText((comb5Data != null ? comb5Data.getNumberOfCombinations() : "-") + ctx.getString(R.string.combs_label));
                tvAmountComb5.setText(currency + " " +(comb5Data != null ? comb5Data.getAmount() : "-"));

                tvComb6.setText(Integer.toString(++comb1) + JP2020_SEPARATOR);

                // The full 20/20 tier comes from getJackpot rather than from a numbered
                // subcategory.
                SubcategoryJp comb6Data = historyCombinations.getCategories().getJackpot();
                llComb6.setAlpha(comb6Data == null ? 0.5f : 1.0f);
                tvNumComb6.setText((comb6Data != null ? comb6Data.getNumberOfCombinations() : "-") + ctx.getString(R.string.combs_label));
                tvAmountComb6.setText(currency + " " +(comb6Data != null ? comb6Data.getAmount() : "-"));

            } else {
                // Any other bet type or status hides the whole combinations block.
                llCombinations.setVisibility(View.GONE);
            }
        }
    }
}
