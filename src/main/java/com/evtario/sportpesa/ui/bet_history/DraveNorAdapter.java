/*
 * Shows a list of past bets as cards. The base adapter holds the data list and inflates rows; this
 * adapter creates one holder type for its single layout, and each holder fills its card from one
 * DraveNor item. The owner sets a currency prefix and a callback. Tapping a card passes its item
 * to that callback unless the result is a refund. A holder's bind chooses the amount text, state
 * badge, title label and multibet styling from the item's bet status, result and bet type strings.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Single view type list; every row is a bet history card bound to a DraveNor item.
 */
public class DraveNorAdapter extends BaseRViewAdapter {

    /**
     * The layout resource id also serves as the view type value that onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    private static final int LAYOUT_ID = R.layout.adapter_dravenor_card;

    /**
     * Invoked from card taps, so it must be set before any card whose result is not a refund can
     * be tapped.
     */
    private DraveNorCallback callback;

    /**
     * Prefixed to every amount shown. It starts empty, so before setCurrency an amount renders as
     * a space followed by the number. If it is set to null, bind skips all amount text.
     */
    private String currency = "";

    public DraveNorAdapter() { }

    public void setCallback(DraveNorCallback callback) {
        this.callback = callback;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the card layout is accepted; any other view type throws the error built by the base
        // class.
        switch (viewType) {
            case LAYOUT_ID:
                return new ItemViewHolder(
                        inflate(parent, LAYOUT_ID)
                );
            default:
                throw incorrectOnCreateViewHolder();
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder abstractHolder, int position) {
        // Other view types fall through without binding. Positions index the base class's data
        // list, whose entries must be DraveNor for this cast to succeed.
        switch (abstractHolder.getItemViewType()) {
            case LAYOUT_ID:
                ItemViewHolder holder = (ItemViewHolder) abstractHolder;
                holder.bind((DraveNor) data.get(position));
                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }


    /**
     * Resource id of the text the base adapter shows while more items load.
     */
    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_items;
    }


    /**
     * Holds one card's views, state backgrounds and label strings, and remembers the last bound
     * item for the click handler.
     */
    public class ItemViewHolder extends MainViewHolder {

        @BindView (R.id.tv_winnings) public TextView tvWinnings;
        @BindView (R.id.tv_possible_winnings) public TextView tvPossibleWinnings;
        @BindView (R.id.tv_date) public TextView tvDate;
        @BindView (R.id.tv_description) public TextView tvDescription;
        @BindView (R.id.tv_state) public TextView tvState;
        @BindView (R.id.tv_title) TextView tvId;
        @BindView (R.id.first_shadow_slim) View shadowSlim;
        @BindView (R.id.first_shadow_normal) View shadowNormal;
        @BindView (R.id.second_shadow) View secondShadow;
        @BindView (R.id.ll_multibet) LinearLayout llMultibet;

        @BindDrawable (R.drawable.bg_bh_state_active) Drawable activeBG;
        @BindDrawable (R.drawable.bg_bh_state_won) Drawable wonBG;
        @BindDrawable (R.drawable.bg_bh_state_refunded) Drawable refundedBG;
        @BindDrawable (R.drawable.bg_bh_state_lost) Drawable lostBG;

        @BindString (R.string.winnings) String winningsText;
        @BindString (R.string.label_refunded) String refundedText;
        @BindString (R.string.tab_jackpot) String jackpotText;
        @BindString (R.string.tab_megajackpot) String megaJackpotText;
        @BindString (R.string.possible_winnings) String possibleWinningsText;

        /**
         * The item last passed to bind. multiBetClick reads it again, so it always refers to the
         * row currently shown.
         */
        DraveNor bindedObj;

        ItemViewHolder(View v) {
            super(v);
        }

        public void bind(DraveNor obj) {
            bindedObj = obj;
            // A null item returns early, leaving the card with whatever the recycled view last
            // displayed.
            if (bindedObj == null) return;

            if (currency !=null){
                // Amounts arrive as strings and are parsed with the device locale, so their
                // grouping and decimal separators must match it. For example, "1,250.50" parses to
                // 1250.5 under an English locale.
                NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
                double possibleWinAmount = 0.d,
                        winAmount = 0.d,
                        betAmount = 0.d;
                // Each parse has its own try, so an amount that fails to parse stays 0 without
                // affecting the others.
                try {
                     Number number = format.parse(bindedObj.getPossibleWin());
                     possibleWinAmount = number.doubleValue();
                } catch (ParseException ex) {
                    TLog.d("DraveNorAdapter ParseException ex="+ex.getMessage());
                }
                try {
                     Number number = format.parse(bindedObj.getWinAmount());
                     winAmount = number.doubleValue();
                } catch (ParseException ex) {
                    TLog.d("DraveNorAdapter ParseException ex="+ex.getMessage());
                }
                try {
                    Number number = format.parse(bindedObj.getBetAmount());
                    betAmount = number.doubleValue();
                } catch (ParseException ex) {
                    TLog.d("DraveNorAdapter ParseException ex="+ex.getMessage());
                }

                // Active bets show the possible win in tvPossibleWinnings. Every other status
                // shows a settled amount in tvWinnings instead, and the two views swap visibility
                // accordingly.
                if (bindedObj.getBetStatus().contains("active")) {
                    // A zero possible win clears the text the recycled view held.
                    if(possibleWinAmount !=0 ) {
                        tvPossibleWinnings.setText(String.valueOf(currency + " " + MoneyUtils.getMoneyFormat(possibleWinAmount)));
                    }else{
                        tvPossibleWinnings.setText("");
                    }
                    // For bet types JP and MJP, the amount just set is replaced by a fixed
                    // upper-case label.
                    if(bindedObj.getTypeBet().equalsIgnoreCase("JP")) {
                        tvPossibleWinnings.setText(ctx.getString(R.string.label_kind_bet_jp).toUpperCase());
                    }else if(bindedObj.getTypeBet().equalsIgnoreCase("MJP")){
                        tvPossibleWinnings.setText(ctx.getString(R.string.label_kind_bet_mjp).toUpperCase());
                    }
                    tvPossibleWinnings.setVisibility(View.VISIBLE);
                    tvWinnings.setVisibility(View.GONE);
                }else{
                    // A refunded JP or MJP bet shows the stake even when a win amount exists.
                    // Otherwise a nonzero win amount takes precedence, and only when it is zero
                    // does a refund fall back to the stake. Example: with result "refund", type
                    // "MB", win 0 and stake 100, the card shows the currency plus 100 formatted by
                    // MoneyUtils.
                    if(bindedObj.getResult().contains("refund") && (bindedObj.getTypeBet().equalsIgnoreCase("JP") || bindedObj.getTypeBet().equalsIgnoreCase("MJP"))){
                        tvWinnings.setText(String.valueOf(currency + " " + MoneyUtils.getMoneyFormat(betAmount)));
                    }else if(winAmount!= 0) {
                        tvWinnings.setText(String.valueOf(currency + " " + MoneyUtils.getMoneyFormat(winAmount)));
                    }else{
                        if(bindedObj.getResult().contains("refund")) {
                            tvWinnings.setText(String.valueOf(currency + " " + MoneyUtils.getMoneyFormat(betAmount)));
                        }else{
                            tvWinnings.setText("");
                        }
                    }

                    // Lost and refunded amounts are dimmed to 60% opacity in normal weight.
                    // Everything else is bold in the won colour at full opacity, which also undoes
                    // dimming left on a recycled row. A result of "half lose" also matches "lose"
                    // here.
                    if(bindedObj.getResult().contains("lose") || bindedObj.getResult().contains("refund")){
                        tvWinnings.setTypeface(null,Typeface.NORMAL);
                        tvWinnings.setTextColor(ThemeUtils.getColorAttr(ctx,R.attr.not_available_title));
                        tvWinnings.setAlpha(0.6f);
                    }else{
                        tvWinnings.setTypeface(null,Typeface.BOLD);
                        tvWinnings.setTextColor(ctx.getResources().getColor(R.color.won_amount));
                        tvWinnings.setAlpha(1f);
                    }

                    tvPossibleWinnings.setVisibility(View.GONE);
                    tvWinnings.setVisibility(View.VISIBLE);
                }
            }
            // The timestamp string is parsed as a long, so a non-numeric value throws
            // NumberFormatException at this point.
            tvDate.setText(DateUtils.dateTimeToStr(DateUtils.timestampToDateTime(Long.valueOf(bindedObj.getTimestamp()))));

            // Status is checked first, then the result. "win" and "lose" need exact matches, so
            // "half win" reaches its own branch further down. A result matching none of these
            // leaves the title and state badge as the recycled view had them.
            if (bindedObj.getBetStatus().contains("active")) {
                tvId.setText(String.valueOf(possibleWinningsText + ":"));
                tvState.setText(bindedObj.getBetStatus().toUpperCase());
                tvState.setBackground(activeBG);
            } else if (bindedObj.getResult().equals("win")) {
                tvId.setText(String.valueOf(possibleWinningsText + ":"));
                tvState.setText(R.string.won_state);
                tvState.setBackground(wonBG);
                tvId.setText(String.valueOf(winningsText + ":"));
            } else if (bindedObj.getResult().equals("lose")) {
                // A lost bet overrides the amount set above with the currency and a dash, and
                // forces tvWinnings visible.
                tvState.setText(R.string.lost_state);
                tvState.setBackground(lostBG);
                tvId.setText(String.valueOf(possibleWinningsText + ":"));
                tvPossibleWinnings.setVisibility(View.GONE);
                tvWinnings.setVisibility(View.VISIBLE);
                tvWinnings.setText(currency + " – ");
            } else if (bindedObj.getResult().contains("refund")) {
                tvId.setText(String.valueOf(refundedText + ":"));
                tvState.setText(R.string.refund_state);
                tvState.setBackground(refundedBG);
            } else if (bindedObj.getResult().contains("half win")) {
                tvId.setText(String.valueOf( winningsText + ":"));
                tvState.setText(R.string.half_won_state);
                tvState.setBackground(wonBG);
            } else if (bindedObj.getResult().contains("half lose")) {
                tvId.setText(String.valueOf(winningsText + ":"));
                tvState.setText(R.string.half_lost_state);
                tvState.setBackground(lostBG);
            }

            // Substring match, so a type of "LMB" also gets the stacked-card look with both
            // shadows and the multibet row.
            if (bindedObj.getTypeBet().contains("MB")){
                secondShadow.setVisibility(View.VISIBLE);
                shadowSlim.setVisibility(View.VISIBLE);
                shadowNormal.setVisibility(View.GONE);
                llMultibet.setVisibility(View.VISIBLE);
                // Each hyphen becomes " (" and a single ")" is appended, so "X-3" becomes "X (3)".
                String description = bindedObj.getDescription().replace("-"," (");
                tvDescription.setText(String.valueOf(description + ")"));
            }else{
                secondShadow.setVisibility(View.GONE);
                shadowSlim.setVisibility(View.GONE);
                shadowNormal.setVisibility(View.VISIBLE);
                llMultibet.setVisibility(View.GONE);
                tvDescription.setText(bindedObj.getDescription());
            }
        }

        /**
         * Refunded bets open nothing. Any other tap hands the bound item to the callback.
         */
        @OnClick (R.id.ll_dravenor_card) void multiBetClick() {
            if(bindedObj.getResult().contains("refund")){
                return;
            }
            callback.openBetDetailFragment(bindedObj);
        }
    }
}
