/*
 * Lists the contents of one bet in a RecyclerView: DraveNor entries become a summary header and
 * all other entries become DraveNorGame cards. setData() must run before any header is bound,
 * because it creates the UK NumberFormat that the header uses to parse amounts. Binding a header
 * also writes betType and isActive onto the adapter, and every card then reads them. A card bound
 * before any header finds betType still null. Parse failures in the header are logged, and the
 * rest of the header is still filled.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.a.b_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows one bet slip: the DraveNor at the head of the list is drawn as a header, and every other
 * entry is drawn as a DraveNorGame card.
 */
public class DraveNorDetailsAdapter extends BaseRViewAdapter {

    /**
     * Prefixes every amount shown in the header. If it is null, the whole winnings and tax block
     * is skipped and tvWinnings keeps whatever text it had before.
     */
    private String currency;
    /**
     * Along with a positive parsed tax amount, this decides whether the tax and after-tax rows are
     * revealed.
     */
    private boolean hasTaxes;
    private BigDecimal taxPercentage;
    private Typeface typeFace;
    /**
     * Copied from the header model's getTypeBet() and compared case-insensitively by every card
     * with "JP", "MJP", FENTALOR and LIVE.
     */
    private String betType;
    private static final String NONE = "None";
    private static final String YES = "Yes";
    private static final String LIVE = "LIVE";
    /**
     * Bet type value for custom bets. It switches the card to the fixed custom title, a multi-line
     * pick and the live sport icons.
     */
    private static final String FENTALOR = "CUSTOM";
    private OddsUtils utils;
    private NumberFormat numberFormat;
    /**
     * Written by the header bind as an exact match of bet status with "active". Cards read it to
     * decide whether the last card shows the bottom spacer.
     */
    private Boolean isActive = false;
    /**
     * Used both to split each custom market part into a title and a result and to join them back
     * for display.
     */
    private static final String SEPARATOR = " - ";

    /**
     * Both layout ids also serve as view-type values, so onCreateViewHolder and onBindViewHolder
     * switch on them directly.
     */
    private static final int LAYOUT_ID = R.layout.adapter_dravenor_detail_card;
    private static final int HEADER_LAYOUT = R.layout.adapter_bet_history_detail_header;

    /**
     * Replaces the formatting state on every call. numberFormat is null until this runs, and
     * header parsing depends on it.
     */
    public void setData(String currency,
                        boolean hasTaxes,
                        BigDecimal taxPercentage)
    {
        this.currency = currency;
        this.hasTaxes = hasTaxes;
        this.taxPercentage = taxPercentage;
        this.utils = new OddsUtils();
        // Server amounts use the UK marks (period decimal, comma grouping), whatever the locale.
        this.numberFormat = NumberFormat.getInstance(Locale.UK);
    }

    @Override public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override public int getLoadingTitle() {
        return R.string.loading_more_items;
    }

    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);

        this.typeFace = b_2.a(ctx, R.font.roboto_light);
    }

    /**
     * The view type is chosen from each element's class, not from its index. A DraveNor anywhere
     * in data gets the header layout, and any other object gets the card layout, which is later
     * cast to DraveNorGame.
     */
    @Override public int getItemViewType(int position) {
        if (data.get(position) instanceof DraveNor) {
            return HEADER_LAYOUT;
        } else
            return getLayoutResourceId();
    }

    @Override public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LAYOUT_ID:
                return new ItemViewHolder(inflate(parent, LAYOUT_ID));
            case HEADER_LAYOUT:
                return new HeaderViewHolder(inflate(parent, HEADER_LAYOUT));
        }
        // Only the two layout ids above are valid types; any other value reaches the base class's
        // error.
        throw incorrectOnCreateViewHolder();
    }

    /**
     * Each cast depends on the mapping in getItemViewType. Any non-DraveNor element in data must
     * therefore be a DraveNorGame.
     */
    @Override public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.getItemViewType() == LAYOUT_ID) {
            ItemViewHolder gameViewHolder = (ItemViewHolder) holder;
            gameViewHolder.bind((DraveNorGame) data.get(position), position);

        } else if (holder.getItemViewType() == HEADER_LAYOUT) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.bind((DraveNor) data.get(position));

        }
    }

    public class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_num_jp) public TextView tvNumJackpot;
        @BindView(R.id.tv_result) public TextView tvResult;
        @BindView(R.id.tv_game_id) TextView tvGameId;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_odds) public TextView tvOdds;
        @BindView(R.id.tv_market) public TextView tvMarket;
        @BindView(R.id.tv_pick) public TextView tvPick;
        @BindView(R.id.v_union) View vUnion;
        @BindView(R.id.v_space) View vSpace;
        @BindView(R.id.rl_market_and_pick) RelativeLayout rlMarketAndPick;
        @BindView(R.id.rl_title) RelativeLayout rlTitle;
        @BindView(R.id.img_sport_icon) ImageView imgSport;
        @BindString(R.string.fentalorDetailTitle) String fentalorText;

        DraveNorGame bindedObj;

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills one game card from its model. position is the adapter position: with the header at
         * index 0, the first game is at 1, and jackpot bets show that number.
         */
        @SuppressLint("StringFormatInvalid") public void bind(DraveNorGame model, Integer position) {
            bindedObj = model;

            // A null model returns early and leaves a recycled card showing its previous binding.
            if (model == null) {
                return;
            }

            tvTitle.setText(model.getGameName());

            // The result row appears only for a usable string that is not "None" in any letter
            // case. Otherwise it is removed from layout entirely.
            if (PrimitiveTypeUtils.isStringOk(model.getResult())
                    && !NONE.equalsIgnoreCase(model.getResult()))
            {
                tvResult.setText(ctx.getString(R.string.label_result, model.getResult()));
                tvResult.setVisibility(View.VISIBLE);
            } else {
                tvResult.setVisibility(View.GONE);
            }

            tvGameId.setText(ctx
                    .getString(R.string.label_game_id, Long.valueOf(model.getGameId())));

            if (SportPesaConfig.isIsleOfMan()) {
                tvGameId.setVisibility(View.GONE);
            }

            // The model's timestamp goes through Long.valueOf, then DateUtils turns it into a
            // date-time and then into display text.
            tvDate.setText(DateUtils.dateTimeToStr(DateUtils.timestampToDateTime(Long.valueOf(model.getTimestamp()))));
            tvOdds.setText(model.getOdd());

            // Hidden first so that a recycled card shows the jackpot number only when the jackpot
            // branch below reveals it again.
            tvNumJackpot.setVisibility(View.GONE);


            // Jackpot bets (JP or MJP, any case) hide the market and show the row number instead.
            // The title row then gets 24dp left and 3dp right margins, and the market-and-pick row
            // gets a 46dp left margin; dp2pixels converts these for the screen density.
            if (betType.equalsIgnoreCase("JP") || betType.equalsIgnoreCase("MJP")) {
                tvMarket.setVisibility(View.GONE);
                tvNumJackpot.setText(position.toString());
                tvNumJackpot.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                LinearLayout.LayoutParams marketAndPickParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                titleParams.setMargins(ContextUtils.dp2pixels(ctx, 24), 0, ContextUtils.dp2pixels(ctx, 3), 0);
                rlTitle.setLayoutParams(titleParams);

                marketAndPickParams.setMargins(ContextUtils.dp2pixels(ctx, 46), 0, ContextUtils.dp2pixels(ctx, 0), 0);
                rlMarketAndPick.setLayoutParams(marketAndPickParams);

            } else if (!betType.equalsIgnoreCase(FENTALOR)) {
                tvMarket.setText(model.getMarketType());
            } else tvMarket.setText(fentalorText);

            // Picks of "Yes", custom bets and jackpot bets get special treatment below. Any other
            // pick is shown as the label with a space and the raw pick.
            if (YES.equalsIgnoreCase(model.getPick()) || betType.equalsIgnoreCase(FENTALOR)
                    || betType.equalsIgnoreCase("JP") || betType.equalsIgnoreCase("MJP")) {
                if (betType.equalsIgnoreCase(FENTALOR)) {
                    StringBuilder stringBuilder = new StringBuilder();

                    List<BetLabels> labels = new ArrayList<>();
                    // Example: market "Total - Over 2.5 And Both Teams - Yes" splits on " And "
                    // into two parts, and each part splits on " - " into a title and a result. The
                    // pick then reads "Total - Over 2.5", a newline, then "Both Teams - Yes".
                    String[] match = model.getMarketType().split(" And ");
                    for (String game: match) {
                        String[] innerGames = game.split(SEPARATOR);
                        BetLabels betLabel = new BetLabels();
                        if (innerGames.length > 0) {
                            betLabel.setTitle(innerGames[0]);
                        }
                        if (innerGames.length > 1) {
                            betLabel.setResult(innerGames[1]);
                        }

                        labels.add(betLabel);
                    }

                    for (int i = 0; i < labels.size(); i++) {
                        stringBuilder.append(labels.get(i).getTitle());
                        stringBuilder.append(SEPARATOR);
                        stringBuilder.append(labels.get(i).getResult());


                    // The newline goes only between entries, so the last line has no trailing
                    // break.
                    if (i != labels.size() - 1) {
                        stringBuilder.append("\n");
                    }
                }
                    // The leading newline puts the whole list on its own lines under the pick
                    // label.
                    String content = "\n" + stringBuilder.toString();

                    tvPick.setText(ctx.getString(R.string.label_pick, content));
                } else if (betType.equalsIgnoreCase("JP") || betType.equalsIgnoreCase("MJP")) {
                    // Jackpot cards hide the odds and replace sign picks such as "1X" with team
                    // names through getTeamNamePicked.
                    tvOdds.setVisibility(View.GONE);
                    tvPick.setText(ctx.getString(R.string.label_pick, " "+getTeamNamePicked(model.getGameName(), model.getPick())));
                } else tvPick.setVisibility(View.GONE);
            } else {
                tvPick.setText(ctx
                        .getString(R.string.label_pick, " " + model.getPick()));
                tvPick.setVisibility(View.VISIBLE);
            }

            // Custom and live bets map sport ids through the live icon table; every other type
            // uses the standard table.
            if (betType.equalsIgnoreCase(FENTALOR)
                    || betType.equalsIgnoreCase(LIVE))
            {
                imgSport.setImageResource(SportIcons.getIconFromLiveSportId(model.getSportId()));
            } else {
                imgSport.setImageResource(SportIcons.getIconWithSportId(model.getSportId()));
            }

            // SRC_IN keeps only the icon's shape and paints it in the theme's date_divider_txt
            // colour.
            imgSport.setColorFilter(
                    ThemeUtils.getColorAttr(ctx, R.attr.date_divider_txt),
                    PorterDuff.Mode.SRC_IN);

            // getItemCount() includes the header, so count - 1 is the last card. That card drops
            // the connector and shows the spacer only when the bet is not active.
            if (position.equals(getItemCount() - 1)) {
                vUnion.setVisibility(View.GONE);
                if (!isActive) vSpace.setVisibility(View.VISIBLE);
            } else {
                vUnion.setVisibility(View.VISIBLE);
                vSpace.setVisibility(View.GONE);
            }
        }

        /**
         * Turns a pick sign into names. The game name is split on an en dash first, then on a
         * hyphen if that gave fewer than two parts. Example: "Home – Away" with "1X" gives "Home "
         * plus ", " plus the draw label, and "2" gives " Away"; the spaces around the dash are
         * kept.
         */
        private String getTeamNamePicked(String game, String pickSign) {
            String[] team = game.split("–");
            if (team.length < 2) {
                team = game.split("-");
            }
            StringBuilder sb = new StringBuilder();
            // If no dash yields two teams, the pick sign is returned unchanged. If there are more
            // than two parts, only the first two are used.
            if (team.length < 2) sb.append(pickSign);
            else {
                if (pickSign.contains("1")) sb.append(team[0]);
                if (pickSign.contains("X")) {
                    // A ", " goes in only when something is already written, so a single sign
                    // never starts with a comma.
                    if (sb.toString().length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(ctx.getString(R.string.label_draw));
                }
                if (pickSign.contains("2")) {
                    if (sb.toString().length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(team[1]);
                }
            }
            return sb.toString();
        }
    }

    /**
     * Fills the bet summary: stake, id, date, winnings, tax rows and a coloured state badge.
     */
    public class HeaderViewHolder extends MainViewHolder {
        @BindView(R.id.tv_date)  public TextView tvDate;
        @BindView(R.id.tv_bet_id) public TextView tvBetID;
        @BindView(R.id.tv_amount) public TextView tvAmount;
        @BindView(R.id.tv_winnings) public TextView tvWinnings;
        @BindView(R.id.tv_winnings_label) TextView tvWinningsLabel;
        @BindView(R.id.tv_state) public TextView tvState;
        @BindView(R.id.tv_tax) public TextView tvTax;
        @BindView(R.id.tv_tax_label) TextView tvTaxLabel;
        @BindView(R.id.tv_win_after_tax) public TextView tvWinAfterTax;
        @BindView(R.id.tv_win_after_tax_label) TextView tvWinAfterTaxLabel;
        @BindDrawable(R.drawable.bg_bh_state_active) Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won) Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded) Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost) Drawable lostBG;

        @BindString(R.string.winnings) String winningsText;
        @BindString(R.string.label_refunded) String refundedText;
        @BindString(R.string.possible_winnings) String possibleWinningsText;
        @BindString(R.string.withholding_tax_deduction_label) String withHoldingTaxDeducedTxt;


        HeaderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the generated
            // HeaderViewHolder_ViewBinding, which also loads the drawables and strings.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Besides filling its own views, this sets the adapter's isActive and betType, which every
         * game card reads afterwards.
         */
        public void bind(DraveNor model) {
            if (model == null) return;

            // This uses exact equality, while the later checks use contains(). A status such as
            // "active_x" would therefore show the active badge but leave isActive false.
            isActive = model.getBetStatus().equals("active");
            betType = model.getTypeBet();

            // The stake is shown as the raw server string, not parsed and reformatted like the
            // winnings.
            tvAmount.setText(String
                    .valueOf(currency + " " + model.getBetAmount()));

            tvBetID.setText(ctx
                    .getString(R.string.label_id_multibet, model.getSmsId()));

            if (currency != null) {
                try {
                    // An active bet with a possible win and a result other than "lose" shows the
                    // JP or MJP kind label in uppercase, or else the possible win. Example:
                    // "1,250.50" parses under UK rules to 1250.5 before MoneyUtils formats it.
                    if (model.getBetStatus().contains("active") && !model.getPossibleWin().equals("") && !model.getResult().equals("lose")) {
                        if (model.getTypeBet().equalsIgnoreCase("JP")) {
                            tvWinnings.setText(ctx.getString(R.string.label_kind_bet_jp).toUpperCase());
                        } else if (model.getTypeBet().equalsIgnoreCase("MJP")) {
                            tvWinnings.setText(ctx.getString(R.string.label_kind_bet_mjp).toUpperCase());
                        } else {
                            tvWinnings.setText(String.valueOf(currency + " " +
                                    MoneyUtils.getMoneyFormat(numberFormat.parse(model.getPossibleWin()).doubleValue())));
                        }
                    } else if (!model.getPossibleWin().equals("") && !model.getResult().equals("lose")) {
                        // A jackpot not refunded, voided or cancelled shows its possible win.
                        if ((model.getTypeBet().equalsIgnoreCase("JP") || model.getTypeBet().equalsIgnoreCase("MJP")) && !model.getBetStatus().equals("refund")
                                && !model.getBetStatus().equals("voided")
                                && !model.getBetStatus().equals("cancelled")) {
                            tvWinnings.setText(String.valueOf(currency + " " +
                                    MoneyUtils.getMoneyFormat(numberFormat.parse(model.getPossibleWin()).doubleValue())));
                        } else if (((model.getTypeBet().equalsIgnoreCase("JP") || model.getTypeBet().equalsIgnoreCase("MJP"))
                                && model.getBetStatus().equals("refund")) || model.getBetStatus().equals("voided") || model.getBetStatus().equals("cancelled")) {
                            tvWinnings.setText(String.valueOf(currency + " " +
                                    MoneyUtils.getMoneyFormat(numberFormat.parse(model.getBetAmount()).doubleValue())));
                        } else {
                            // Only the exact string "0" blanks the winnings; "0.00" would be
                            // parsed and displayed.
                            if (!model.getWinAmount().equals("0")) {
                                tvWinnings.setText(String.valueOf(currency + " " + MoneyUtils.getMoneyFormat(numberFormat.parse(model.getWinAmount()).doubleValue())));
                            } else {
                                tvWinnings.setText("");
                            }
                        }
                    } else {
                        // An empty possible win or a "lose" result shows a dash instead of an
                        // amount.
                        tvWinnings.setText(" – ");
                    }

                    // The tax rows are revealed only when taxes apply and the tax parses to more
                    // than zero. A tax of "0" keeps them in their layout state.
                    if (hasTaxes && model.getTaxAmount() != null &&
                            numberFormat.parse(model.getTaxAmount()).doubleValue() > 0) {

                        tvTax.setText(String
                                .valueOf(currency + " " + model.getTaxAmount()));

                        // The after-tax amount is shown as the raw server string, with no parsing.
                        tvWinAfterTax.setText(String
                                .valueOf(currency + " " + model.getPossibleWinAfterTax()));
                        tvWinAfterTaxLabel.setText(R.string.winning_after_tax_label);
                        tvWinAfterTaxLabel.setVisibility(View.VISIBLE);
                        tvWinAfterTax.setVisibility(View.VISIBLE);
                        tvTaxLabel.setVisibility(View.VISIBLE);
                        tvTax.setVisibility(View.VISIBLE);
                        if (SportPesaConfig.isKenya()) {
                            tvTaxLabel.setText(R.string.tax_label_ke);
                        }

                        // The light font at 60% opacity makes the pre-tax winnings recede beside
                        // the after-tax figure.
                        tvWinningsLabel.setTypeface(typeFace);
                        tvWinningsLabel.setAlpha(0.6f);
                        tvWinnings.setTypeface(typeFace);
                        tvWinnings.setAlpha(0.6f);
                    }

                } catch (ParseException e) {
                    TLog.e(e.toString());
                }
            }

            tvDate.setText(
                    DateUtils.dateTimeToStr(
                            DateUtils.timestampToDateTime(Long.valueOf(model.getTimestamp()))));

            // contains() makes "half lose" match here too. The half-lose branch below then changes
            // the label to plain winnings.
            if (model.getBetStatus().contains("active") || model.getResult().contains("lose")) {
                tvWinningsLabel.setText(possibleWinningsText + ":");
            }

            // Status "active" takes priority over any result. After that the result is checked for
            // win, lose and refund in that order, so "half win" is caught inside the win branch.
            if (model.getBetStatus().contains("active")) {
                tvState.setText(model.getBetStatus().toUpperCase());
                tvState.setBackground(activeBG);

            } else if (model.getResult().contains("win")) {
                if (model.getResult().contains("half win")) tvState.setText(R.string.half_won_state);
                else tvState.setText(R.string.won_state);
                tvState.setBackground(wonBG);
                    tvWinningsLabel.setText(winningsText + ":");

            } else if (model.getResult().contains("lose")){
                // A half loss still pays something, so its label says winnings rather than
                // possible winnings.
                if (model.getResult().contains("half lose")) {
                    tvWinningsLabel.setText(winningsText + ":");
                    tvState.setText(R.string.half_lost_state);
                } else tvState.setText(R.string.lost_state);
                tvState.setBackground(lostBG);
            } else if (model.getResult().contains("refund")){
                tvState.setText(R.string.refund_state);
                tvState.setBackground(refundedBG);
                tvWinningsLabel.setText(refundedText + ":");

            }
        }
    }

}
