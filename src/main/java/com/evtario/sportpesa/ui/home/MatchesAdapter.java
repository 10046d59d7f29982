/*
 * Feeds a RecyclerView of pre-match games, where each data entry is a Match that is either a
 * competition separator row or a betting row, plus an optional trailing progress row.
 * getItemViewType sends soccer, basketball and tennis games whose start time has passed to the
 * live layout, onCreateViewHolder wires the market-count and column-title taps, and
 * onBindViewHolder works out whether a date header goes above a row before ItemViewHolder.bind
 * fills in teams and odds. All rows share the three extra-column market lists, the chosen index
 * per column, the customMarkets map and the selectedOdds map. Colours are read in setCtx and
 * handed to every OddsHolder a new row builds, so setCtx has to run before rows are created.
 */
package com.evtario.sportpesa.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.PopupMenu;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.countries.CountriesCallback;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolderCallback;
import com.evtario.sportpesa.ui.live.LiveAdapter;
import com.evtario.sportpesa.ui.live.LiveViewHolder;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.utils.string.SetLineOverlap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;

@SuppressLint("UseSparseArrays")
public class MatchesAdapter extends BaseRViewAdapter {

    /**
     * Also serves as the view type of ordinary match and separator rows.
     */
    protected static final int MATCHES_LAYOUT_ID = R.layout.adapter_matches;
    /**
     * Padding put in front of unselected popup entries so their titles line up with the ticked
     * entry.
     */
    private static final String DOUBLE_SPACE = "    ";
    private static final String TICK_IC = "\u2713 ";
    /**
     * Games with at least this many markets show a number in the market counter instead of the
     * arrow icon.
     */
    private static final int EXTRA_MARKETS_AMOUNT = 4;
    /**
     * Market inColumn values that decide which of the three extra columns (double chance,
     * over/under, both score) a market belongs to.
     */
    private static final int IN_COLUMN_DOUBLE_CHANCE = 2;
    private static final int IN_COLUMN_OVER_UNDER = 3;
    private static final int IN_COLUMN_BOTH_SCORE = 4;
    private boolean showMultipleLayout;
    private boolean authenticated;
    /**
     * Options for each extra column, filled by setMarkets; the matching index field below picks
     * the option every row shows.
     */
    private List<Market> listDC = new ArrayList<>();
    private List<Market> listOU = new ArrayList<>();
    private List<Market> listBS = new ArrayList<>();
    /**
     * The user's picked market for each column, keyed by column number, and passed whole to
     * MatchesCallback after each pick.
     */
    private Map<Integer, Market> customMarkets = new HashMap<>();
    /**
     * Shared by every row, so picking a market in one row changes that column in all rows.
     */
    private int indexDC = 0;
    private int indexOU = 0;
    private int indexBS = 0;
    private int cDisable, cTxtOddsDef, cTxtOddsActive, cSel;
    private Drawable icArrowDown, bgMarketDefault, bgMarketActive;
    private String strGameId;
    private Spannable spanMarket;
    /**
     * Keyed by match id; values are Match objects holding the chosen selections, which
     * configureBlock casts back to Match.
     */
    private Map<Long, Object> selectedOdds = new HashMap<>();
    private SetLineOverlap overlapTrue, overlapFalse;
    private boolean isHighlightstab, isTodayTab;
    private OddsSelectedListener oddsListener;
    /**
     * Message shown as a toast when the odds listener reports that the selection limit was
     * reached.
     */
    private String multiMaxGames;

    private MatchesCallback callback;
    private LiveAdapter.Callback liveCallback;
    public CountriesCallback countriesCallback;

    @Override
    public void setCtx(Context ctx) {
        super.setCtx(ctx);

        strGameId = ctx.getString(R.string.label_gameid);

        // Theme colours and drawables are looked up once here and reused by every row.
        cTxtOddsDef = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_odds);
        cTxtOddsActive = ThemeUtils.getColorAttr(ctx, R.attr.txt_m_selected_odds);
        cSel = ContextCompat.getColor(ctx, R.color.round_market_count_selected);
        cDisable = ThemeUtils.getColorAttr(ctx, R.attr.odd_disable_bg);
        overlapTrue = new SetLineOverlap(true);
        overlapFalse = new SetLineOverlap(false);

        icArrowDown = ContextCompat.getDrawable(ctx, ThemeUtils.getResourceIdAttr(ctx, R.attr.ic_arrow_market_selector));

        // Popup header text: the label, padding, then an up-triangle; the span colours only that
        // last character.
        String strMarket = ctx.getString(R.string.select_a_market) + "                    \u25B2";
        spanMarket = new SpannableString(strMarket);
        spanMarket.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.multibet_separator)),
                strMarket.length() - 1, strMarket.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        bgMarketDefault = ContextCompat.getDrawable(ctx, ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_m_market_count));
        bgMarketActive = ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_tv_selected);
    }

    public void setMultiPreMatchMaxGames(String maxGames) {
        multiMaxGames = maxGames;
    }

    public void setTabs(boolean isTodayTab, boolean isHighlights){
        this.isTodayTab = isTodayTab;
        isHighlightstab = isHighlights;
    }

    public void setCallback(MatchesCallback callback) {
        this.callback = callback;
    }

    public void setLiveCallback(LiveAdapter.Callback liveCallback) {
        this.liveCallback = liveCallback;
    }

    public void setCountriesCallback(CountriesCallback countriesCallback) {
        this.countriesCallback = countriesCallback;
    }

    public void setOddsSelectedListener(OddsSelectedListener listener) {
        oddsListener = listener;
    }

    /**
     * Redraws only when the flag actually changes; the two clauses together are true exactly when
     * the old and new values differ.
     */
    public void setShowMultipleLayout(boolean showMultipleLayout) {
        if ((this.showMultipleLayout && !showMultipleLayout) ||
                (showMultipleLayout && !this.showMultipleLayout)) {
            this.showMultipleLayout = showMultipleLayout;
            notifyDataSetChanged();
        }
    }

    /**
     * Splits the market options into the three column lists by inColumn, ignoring any other value.
     * An empty or invalid markets list leaves the lists and indexes as they were.
     */
    public void setMarkets(List<Market> markets, List<Market> customMarkets, long sport_id) {
        if (PrimitiveTypeUtils.isListOk(markets)) {
            listDC.clear();
            listOU.clear();
            listBS.clear();

            for (int i = 0; i < markets.size(); i++) {
                Market m = markets.get(i);

                switch (m.getInColumn()) {
                    case IN_COLUMN_DOUBLE_CHANCE:
                        listDC.add(m);
                        break;
                    case IN_COLUMN_OVER_UNDER:
                        listOU.add(m);
                        break;
                    case IN_COLUMN_BOTH_SCORE:
                        listBS.add(m);
                        break;
                    default:
                        break;
                }
            }

            // Saved picks are used only for a signed-in user on soccer; otherwise each column
            // falls back to its first option. The customMarkets map is added to here and never
            // cleared, so a column keeps an earlier pick until a new one arrives for the same
            // column.
            if (authenticated && sport_id == SportIcons.SOCCER.getSportId()) {
                if (PrimitiveTypeUtils.isListOk(customMarkets)) {
                    for (Market m : customMarkets) {
                        this.customMarkets.put(m.getColumn(), m);
                    }
                }
                indexDC = getSelectedMarketPos(listDC);
                indexOU = getSelectedMarketPos(listOU);
                indexBS = getSelectedMarketPos(listBS);
            } else {
                indexDC = 0;
                indexOU = 0;
                indexBS = 0;
            }
        }
    }

    /**
     * Returns the index of the first option whose id and spec value equal those of some saved
     * custom market, or 0 when none matches. For example, with options [id 10, id 12] and a saved
     * pick of id 12, it returns 1. All saved picks are tried, not only those of this column.
     */
    private int getSelectedMarketPos(List<Market> markets) {
        for (Map.Entry<Integer, Market> map : customMarkets.entrySet()) {
            for (int i = 0; i < markets.size(); i++) {
                if (markets.get(i).getId() == map.getValue().getId()
                        && markets.get(i).getSpecValue() == map.getValue().getSpecValue()) {
                    return i;
                }
            }
        }

        return 0;
    }

    public void setIsUserAuthenticated(boolean isAuthenticated) {
        authenticated = isAuthenticated;
    }

    public List<Object> getList() {
        return data;
    }

    /**
     * Copies the entries into the adapter's own map and redraws every row so the odds buttons
     * reflect them.
     */
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        this.selectedOdds.clear();
        this.selectedOdds.putAll(selectedOdds);
        notifyDataSetChanged();
    }

    /**
     * Both the shared map and each Match's own chosen selections are cleared, because rows read
     * both when they are bound.
     */
    public void clearAllOdds() {
        selectedOdds.clear();
        for (Object o : data)
            if (o instanceof Match)
                ((Match) o).clearChosenOddsSelections();
        notifyDataSetChanged();
    }

    /**
     * Stops at the first row with this id and redraws only that row.
     */
    public void removeSpecificOdds(long match_id) {
        selectedOdds.remove(match_id);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof Match) {
                Match m = (Match) data.get(i);
                if (m.getId() == match_id) {
                    m.clearChosenOddsSelections();
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * A null list changes nothing; otherwise both favourite flags of every game are recomputed
     * from the ids.
     */
    public void updateFavorites(List<Integer> teamIds) {
        if (teamIds != null) {
            for (Object obj : data) {
                if (obj instanceof Match) {
                    Match match = (Match) obj;
                    match.isT1Favorited = teamIds.contains(match.getTeam1ID());
                    match.isT2Favorited = teamIds.contains(match.getTeam2ID());
                }

            }
            notifyDataSetChanged();
        }
    }

    /**
     * Checks only the first visible row: once a non-separator game there has passed its start
     * time, the whole list is refreshed so getItemViewType can move started games to the live
     * layout. A start position of -1 or on the last entry does nothing.
     */
    public void updateSpecificItems(int start_position, int visible_item_count) {
        if (start_position != -1 && visible_item_count != -1 && start_position < data.size() - 1) {
            Object obj = data.get(start_position);

            if (!(obj instanceof Match)) return;

            Match visibleItem = (Match) obj;
            if (!visibleItem.isSeparatorItem()) {
                Date currentTime = DateUtils.getCurrentTime();

                if (currentTime.after(visibleItem.getStartDateField())) {
                    // Posting runs the refresh after the current callback has finished instead of
                    // inside it.
                    new Handler().post(() -> notifyDataSetChanged());
                }
            }
        }
    }

    /**
     * Separator rows never switch. A started soccer, basketball or tennis game uses the live
     * layout; a started game of any other sport keeps the match layout but is flagged as already
     * started, which disables its odds and its more-markets tap.
     */
    @Override
    public int getItemViewType(int position) {
        // check for additional loading view
        if (loading && position == getItemCount() - 1)
            return PROGRESS_BAR_LAYOUT_ID;

        Date currentTime = DateUtils.getCurrentTime();
        Match item = (Match) data.get(position);
        if (!item.isSeparatorItem() && currentTime.after(item.getStartDateField())) {
            if (item.getSportId() == SportIcons.SOCCER.getSportId() ||
                    item.getSportId() == SportIcons.BASKETBALL.getSportId() ||
                    item.getSportId() == SportIcons.TENNIS.getSportId()) {
                return R.layout.adapter_live;
            } else {
                item.isGameAlreadyStarted = true;
                return getLayoutResourceId();
            }
        }

        return getLayoutResourceId();
    }

    @Override
    public int getLayoutResourceId() {
        return MATCHES_LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainViewHolder holder;

        if (viewType == MATCHES_LAYOUT_ID) {
            holder = new ItemViewHolder(inflate(parent, MATCHES_LAYOUT_ID));
            ItemViewHolder h = (ItemViewHolder) holder;

            // Taps on the market counter, its arrow or the row body open the game's other markets
            // unless it has started; the return keeps these taps from building a column popup.
            // oddsListener must be set before such a tap.
            View.OnClickListener listener = view -> {
                if (view.getId() == R.id.tv_market_count || view.getId() == R.id.img_market_count
                        || view.getId() == R.id.cl_bet) {
                    // The position is read at tap time because a holder is rebound to other
                    // positions as the list scrolls.
                    int pos = h.getPos();
                    Match m = ((Match) data.get(pos));
                    if (!m.isGameAlreadyStarted) {
                        oddsListener.openMoreMarkets(m.getSportId(), m.getId());
                    }
                    return;
                }
                // Only a signed-in user viewing a soccer game gets the market picker; otherwise
                // taps on the column titles do nothing.
                if (authenticated && ((Match) data.get(h.getPos())).getSportId() ==
                        SportIcons.SOCCER.getSportId()) {

                    PopupMenu p = new PopupMenu(ctx, view, Gravity.END);
                    Menu menu = p.getMenu();
                    // Header entry in group -1, which the menu click handler ignores.
                    menu.add(-1, 0, 0, spanMarket);

                    // Stays 0 when the tapped view is not one of the three titles, and the click
                    // handler then rejects every entry.
                    int inCol = 0;

                    switch (view.getId()) {
                        case R.id.tv_dc:
                            inCol = IN_COLUMN_DOUBLE_CHANCE;
                            for (int i = 0; i < listDC.size(); i++) {
                                String title = listDC.get(i).getNameWithSpecVal();
                                int id = listDC.get(i).getId();

                                StringBuilder builder = new StringBuilder();
                                builder.append((i == indexDC) ? TICK_IC : DOUBLE_SPACE);
                                builder.append(title);

                                // The group id carries the option's index in the column list so
                                // the click handler can find it again; the order puts entries
                                // after the header.
                                menu.add(i, id, i + 1, builder.toString());
                            }
                            break;
                        case R.id.tv_ou:
                            inCol = IN_COLUMN_OVER_UNDER;
                            for (int i = 0; i < listOU.size(); i++) {
                                String title = listOU.get(i).getNameWithSpecVal();
                                int id = listOU.get(i).getId();

                                StringBuilder builder = new StringBuilder();
                                builder.append((i == indexOU) ? TICK_IC : DOUBLE_SPACE);
                                builder.append(title);

                                menu.add(i, id, i + 1, builder.toString());
                            }
                            break;
                        case R.id.tv_bs:
                            inCol = IN_COLUMN_BOTH_SCORE;
                            for (int i = 0; i < listBS.size(); i++) {
                                String title = listBS.get(i).getNameWithSpecVal();
                                int id = listBS.get(i).getId();

                                StringBuilder builder = new StringBuilder();
                                builder.append((i == indexBS) ? TICK_IC : DOUBLE_SPACE);
                                builder.append(title);

                                menu.add(i, id, i + 1, builder.toString());
                            }
                            break;
                        default:
                            break;
                    }

                    // Copied into a final local so the lambda below can use it.
                    final int inColumn = inCol;
                    p.setOnMenuItemClickListener(item -> {
                        if (item.getGroupId() == -1) return false;

                        switch (inColumn) {
                            case IN_COLUMN_DOUBLE_CHANCE:
                                // Picking the option that is already chosen changes nothing.
                                if (indexDC == item.getGroupId()) return false;
                                indexDC = item.getGroupId();
                                // updateCustomMarket stores the pick, reports it and redraws every
                                // row.
                                h.updateCustomMarket(listDC.get(indexDC));
                                break;
                            case IN_COLUMN_OVER_UNDER:
                                if (indexOU == item.getGroupId()) return false;
                                indexOU = item.getGroupId();
                                h.updateCustomMarket(listOU.get(indexOU));
                                break;
                            case IN_COLUMN_BOTH_SCORE:
                                if (indexBS == item.getGroupId()) return false;
                                indexBS = item.getGroupId();
                                h.updateCustomMarket(listBS.get(indexBS));
                                break;
                            default:
                                return false;
                        }

                        return true;
                    });

                    p.show();
                }
            };

            h.tvMarketCount.setOnClickListener(listener);
            h.imgMarketCount.setOnClickListener(listener);
            h.clBet.setOnClickListener(listener);

            h.tvDc.setOnClickListener(listener);
            h.tvOu.setOnClickListener(listener);
            h.tvBs.setOnClickListener(listener);
        } else if (viewType == R.layout.adapter_live) {
            holder = new LiveViewHolder(inflate(parent, R.layout.adapter_live));
            LiveViewHolder h = (LiveViewHolder) holder;
            // Live rows report taps through the live callback set with setLiveCallback.
            h.setCallback(ctx, liveCallback);
        } else if (viewType == PROGRESS_BAR_LAYOUT_ID) {
            holder = new LoadingViewHolder(inflate(parent, PROGRESS_BAR_LAYOUT_ID));
        } else {
            // Any other view type is rejected.
            throw incorrectOnCreateViewHolder();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // Works out whether this row gets a date header. Example with [Sep A, game Mon, game Mon,
        // Sep B, game Tue]: position 0 has no earlier row and a game after it, so it gets a Monday
        // header; position 3 compares the Monday before it with the Tuesday after it and gets a
        // Tuesday header; position 1 sees Monday on both sides and gets none.
        if (holder.getItemViewType() == MATCHES_LAYOUT_ID) {
            Calendar itemCal = Calendar.getInstance();
            Calendar prevItemCal = Calendar.getInstance();

            // The today tab never shows headers, and outside the highlights tab the last row never
            // does either, since there is no next row to date.
            if (!isTodayTab && position >= 0 && (position < data.size() - 1
                    || (position <= data.size() - 1 && isHighlightstab))) {
                Calendar calendarToSubmit = null;

                // The previous date comes from the row above when that is a game, otherwise from
                // this row if it is a game; with neither it stays null and only position 0 can get
                // a header.
                if(position > 0 && !((Match)data.get(position - 1)).isSeparatorItem()) {
                    prevItemCal.setTime(((Match) data.get(position - 1)).getStartDateField());
                }
                else if (!((Match) data.get(position)).isSeparatorItem()) {
                    prevItemCal.setTime(((Match) data.get(position)).getStartDateField());
                }
                else {
                    prevItemCal = null;
                }

                // True when a following row exists and is a game, since that game's date is what a
                // header here would show.
                boolean match = position < data.size() - 1
                        && !((Match) data.get(position + 1)).isSeparatorItem();
                boolean matchWithListOfMatches = !((Match) data.get(position)).isSeparatorItem();
                boolean matchesWithListOfMatchesOrMatch = match || (isHighlightstab && matchWithListOfMatches);
                //Check if next item in the list is a match

                if (matchesWithListOfMatchesOrMatch) {
                    // In the highlights tab a game row is dated by itself instead of the row after
                    // it.
                    if(isHighlightstab && matchWithListOfMatches){
                        itemCal.setTime(((Match) data.get(position)).getStartDateField());
                    } else {
                        itemCal.setTime(((Match) data.get(position + 1)).getStartDateField());
                    }

                    Date match_date = DateUtils.removeTimeToCalendar(itemCal);
                    Date prev_match_date = DateUtils.removeTimeToCalendar(prevItemCal);

                    // Reads as position 0, or a known previous date whose day differs from the
                    // header's day.
                    if (position == 0 || prevItemCal != null && prev_match_date.compareTo(match_date) != 0) {
                        calendarToSubmit = itemCal;
                    }
                }

                ((ItemViewHolder) holder).bind((Match) data.get(position), position, calendarToSubmit);
            } else {
                ((ItemViewHolder) holder).bind((Match) data.get(position), position, null);
            }
        } else if (holder.getItemViewType() == R.layout.adapter_live) {
            ((LiveViewHolder) holder).bindPreMatch((Match) data.get(position));
        } else if (holder.getItemViewType() == PROGRESS_BAR_LAYOUT_ID) {
            ((LoadingViewHolder) holder).bind();
        } else {
            // Any other view type is rejected.
            throw incorrectGetItemViewType();
        }
    }

    /**
     * One match or separator row; its views are filled in by
     * MatchesAdapter$ItemViewHolder_ViewBinding.
     */
    public class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.ll_separator)
        LinearLayout llSeparator;
        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;
        @BindView(R.id.img_close)
        ImageView imgClose;
        @BindView(R.id.ll_date_separator)
        LinearLayout llDateSeparator;
        @BindView(R.id.tv_date_separator)
        TextView tvDateSeparator;
        @BindView(R.id.tv_matches_count)
        TextView tvMatchesCount;
        @BindView(R.id.cl_bet)
        ConstraintLayout clBet;
        @BindView(R.id.tv_date_game_id)
        TextView tvDateGameId;
        @BindView(R.id.tv_team1_name)
        TextView tvTeam1Name;
        @BindView(R.id.tv_team2_name)
        TextView tvTeam2Name;
        @BindView(R.id.tv_market_count)
        TextView tvMarketCount;
        @BindView(R.id.img_market_count)
        ImageView imgMarketCount;
        @BindView(R.id.img_fav1)
        ImageView imgFav1;
        @BindView(R.id.img_fav2)
        ImageView imgFav2;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_dc)
        TextView tvDc;
        @BindView(R.id.ll_dc)
        LinearLayout llDc;
        @BindView(R.id.tv_ou)
        TextView tvOu;
        @BindView(R.id.ll_over_under)
        LinearLayout llOu;
        @BindView(R.id.tv_bs)
        TextView tvBs;
        @BindView(R.id.ll_both_teams_score)
        LinearLayout llBs;

        /**
         * Per-bind state: isExist is true when this game has an entry in selectedOdds, and
         * isChosen becomes true when any odds button in the row reports a chosen selection.
         */
        private boolean isSoccer;
        private boolean isExist;
        private boolean isChosen;
        /**
         * Three buttons per column, except both score, which uses two.
         */
        private OddsHolder vHome1, vDraw1, vAway1;
        private OddsHolder vDcHome, vDcDraw, vDcAway;
        private OddsHolder vOver, vMiddleOU, vUnder;
        private OddsHolder vBothYes, vBothNo;

        /**
         * Position and game from the last bind, read by the tap listeners and by notifyItemChanged
         * after an odds tap.
         */
        int mPos;
        Match mObj;

        public ItemViewHolder(View v) {
            super(v);
            // Uses the colours read in setCtx, so they need to be loaded before any holder is
            // built.
            vHome1 = new OddsHolder(v.findViewById(R.id.v_home_1), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
            vDraw1 = new OddsHolder(v.findViewById(R.id.v_draw_1), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
            vAway1 = new OddsHolder(v.findViewById(R.id.v_away_1), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);

            vDcHome = new OddsHolder(v.findViewById(R.id.v_dc_home), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
            vDcDraw = new OddsHolder(v.findViewById(R.id.v_dc_draw), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
            vDcAway = new OddsHolder(v.findViewById(R.id.v_dc_away), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);

            vOver = new OddsHolder(v.findViewById(R.id.v_over), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
            vMiddleOU = new OddsHolder(v.findViewById(R.id.v_middle_ou), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
            vUnder = new OddsHolder(v.findViewById(R.id.v_under), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);

            vBothYes = new OddsHolder(v.findViewById(R.id.v_both_yes), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
            vBothNo = new OddsHolder(v.findViewById(R.id.v_both_no), cSel, cDisable, cTxtOddsDef, cTxtOddsActive);
        }

        int getPos() {
            return mPos;
        }

        /**
         * A non-null cal shows a date header for that day; the row then shows either a separator
         * or a game with its odds blocks.
         */
        public void bind(Match obj, int pos, Calendar cal) {
            this.mObj = obj;
            this.mPos = pos;

            if (this.mObj == null) return;

            //Bind date separator item
            if (cal != null) {
                // The header is measured against the first row's start time, or against now when
                // the list is empty or begins with a separator.
                DateTime dt = new DateTime(cal.getTime());

                Date baseDate = (data.isEmpty() || ((Match) data.get(0)).isSeparatorItem() ? DateTime.now() :
                        new DateTime(((Match) data.get(0)).getStartDateField()))
                        .toDate();

                Days diff = Days.daysBetween(new DateTime(baseDate), dt);
                // Less than six whole days ahead uses the weekday format: a base of Monday and a
                // header for Thursday is 3 days, so a weekday label; a date 8 days later gets the
                // short-year format.
                boolean condition = diff.isLessThan(Days.SIX);

                String dateSep = condition ? DateUtils.getMatchDateWithDayOfWeek(dt.toDate(), ctx) :
                        DateUtils.getMatchDateWithShortYear(dt.toDate());

                llDateSeparator.setVisibility(View.VISIBLE);
                tvDateSeparator.setText(dateSep);
            } else {
                llDateSeparator.setVisibility(View.GONE);
            }
            // In the highlights tab a separator row never shows a date header.
            if(cal != null && isHighlightstab && mObj.isSeparatorItem()){
                llDateSeparator.setVisibility(View.GONE);
            }

            if (mObj.isSeparatorItem()) {
                llSeparator.setVisibility(View.VISIBLE);

                // Countries-tab dividers show country › competition with a close icon that opens
                // the countries list; highlights dividers show only the competition name; the rest
                // show country - competition.
                if (mObj.isDividerToCountriesTab()) {
                    tvMatchesCount.setVisibility(View.GONE);
                    String name = mObj.getDividerCompCountry() + "  \u203A  " + mObj.getDividerCompName();
                    tvLeagueName.setText(name);
                    tvLeagueName.setVisibility(View.VISIBLE);
                    imgClose.setVisibility(View.VISIBLE);
                } else if (mObj.isDividerToHighlightsTab()) {
                    tvMatchesCount.setVisibility(View.GONE);
                    imgClose.setVisibility(View.GONE);
                    tvLeagueName.setText(String.valueOf(mObj.getDividerCompName()));
                } else {
                    String name = mObj.getDividerCompCountry() + " - " + mObj.getDividerCompName();
                    tvLeagueName.setText(name);
                }

                clBet.setVisibility(View.GONE);
                String count = "(" + mObj.getDividerCompMatchesCount() + ")";
                tvMatchesCount.setText(count);
            } else {
                llSeparator.setVisibility(View.GONE);
                clBet.setVisibility(View.VISIBLE);

                // Outside the Isle of Man configuration the game id goes on a second line, aligned
                // to the opposite side, with line-overlap spans over the text.
                String date = String.valueOf(mObj.getStartDate());
                String strGame = date;
                if(!SportPesaConfig.isIsleOfMan()) {
                    strGame += "\n" + strGameId + " " + mObj.getSmsId();
                }

                SpannableString dateGameRan = new SpannableString(strGame);
                if(!SportPesaConfig.isIsleOfMan()){
                    dateGameRan.setSpan(StringUtils.OPPOSITE_ALIGN, date.length(),
                            strGame.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dateGameRan.setSpan(overlapTrue, 1, strGame.length() - 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dateGameRan.setSpan(overlapFalse, strGame.length() - 1, strGame.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvDateGameId.setText(dateGameRan);

                isSoccer = mObj.getSportId() == SportIcons.SOCCER.getSportId();
                isExist = selectedOdds.containsKey(mObj.getId());
                // Reset before the four blocks below, each of which can set it.
                isChosen = false;

                // The 3-way block always uses its own market and title; each other column looks up
                // the shared chosen option in this game with definePos, and configureBlock hides
                // any block whose market comes back null.
                configureBlock(mObj.get3WayMarket(), ll1, tv1, vHome1, vDraw1, vAway1,
                        mObj.get3WayMarket().getNameWithSpecVal(), true);
                configureBlock(mObj.getMarket(definePos(listDC, indexDC, false)), llDc, tvDc,
                        vDcHome, vDcDraw, vDcAway, getMTitle(listDC, indexDC), false);
                configureBlock(mObj.getMarket(definePos(listOU, indexOU, true)), llOu, tvOu,
                        vOver, vMiddleOU, vUnder, getMTitle(listOU, indexOU), false);
                // Both score is two-way, so no middle button is passed.
                configureBlock(mObj.getMarket(definePos(listBS, indexBS, false)), llBs, tvBs,
                        vBothYes, null, vBothNo, getMTitle(listBS, indexBS), false);

                // Runs after configureBlock, which would otherwise make these columns visible
                // again.
                if (!showMultipleLayout) {
                    llDc.setVisibility(View.GONE);
                    tvDc.setVisibility(View.GONE);
                    llOu.setVisibility(View.GONE);
                    tvOu.setVisibility(View.GONE);
                    llBs.setVisibility(View.GONE);
                    tvBs.setVisibility(View.GONE);
                }

                // Team names are cut by getSubstring with a limit of 30.
                tvTeam1Name.setText(StringUtils.getSubstring(mObj.getTeam1(), 30));
                imgFav1.setVisibility(mObj.isT1Favorited ? View.VISIBLE : View.GONE);

                imgFav2.setVisibility(mObj.isT2Favorited ? View.VISIBLE : View.GONE);
                tvTeam2Name.setText(StringUtils.getSubstring(mObj.getTeam2(), 30));

                // At least four markets shows the count plus one, so 5 markets shows 6; 1 to 3
                // shows the arrow with empty text; 0 hides both while keeping their space.
                if (mObj.getMarketsCount() >= EXTRA_MARKETS_AMOUNT) {
                    tvMarketCount.setVisibility(View.VISIBLE);
                    tvMarketCount.setText(String.valueOf(mObj.getMarketsCount() + 1));
                    imgMarketCount.setVisibility(View.GONE);
                } else if (mObj.getMarketsCount() == 0){
                    //no markets available for this game, then hide count and arrow
                    imgMarketCount.setVisibility(View.INVISIBLE);
                    tvMarketCount.setVisibility(View.INVISIBLE);
                } else {
                    //for games under 4 markets
                    tvMarketCount.setVisibility(View.VISIBLE);
                    tvMarketCount.setText("");
                    imgMarketCount.setVisibility(View.VISIBLE);
                }

                // Highlighted when the game has a pick in selectedOdds but no button in this row
                // shows it, meaning the pick is in a market the row does not display.
                tvMarketCount.setBackground((isExist && !isChosen) ? bgMarketActive : bgMarketDefault);
                tvMarketCount.setTextColor((isExist && !isChosen) ? cTxtOddsActive : cTxtOddsDef);
            }
        }

        @OnClick(R.id.img_close)
        void onCloseClick() {
            // Does nothing when no countries callback has been set.
            if(countriesCallback != null) {
                countriesCallback.openCountries();
            }
        }

        /**
         * Empty when pos is outside the list, and configureBlock then falls back to the market's
         * own name.
         */
        String getMTitle(List<Market> list, int pos) {
            return (list.size() > pos) ? list.get(pos).getNameWithSpecVal() : "";
        }

        /**
         * Callers pass the left, middle and right buttons as h1, h3 and h2. A null market hides
         * the block and its title. A two-column market fills h1 and h2 and hides the middle; any
         * other count fills all three, with h3 shown for soccer or when there is more than one
         * column.
         */
        void configureBlock(Market m, LinearLayout ll, TextView tv, OddsHolder h1, OddsHolder h3,
                            OddsHolder h2, String customTitle, boolean is3Way) {

            ll.setVisibility(m == null ? View.GONE : View.VISIBLE);
            tv.setVisibility(m != null ? View.VISIBLE : View.GONE);
            if (m == null) return;

            int columns = m.getColumns();

            String title = PrimitiveTypeUtils.isStringOk(customTitle) ? customTitle.toUpperCase() :
                    m.getNameWithSpecVal().toUpperCase();

            tv.setText(title);

            // The arrow is shown only when the market picker in onCreateViewHolder would open,
            // that is for a signed-in user on soccer.
            if (!is3Way) {     // Do not assign drawables for 3Way block
                Drawable topDrawable = (authenticated && isSoccer) ? icArrowDown : null;
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, topDrawable, null);
            }

            // Chosen selections come from the Match stored in selectedOdds for this game, or null
            // when none is stored.
            LinkedHashSet<Selection> chosenOddsSelections = selectedOdds.get(mObj.getId()) != null ?
                    ((Match) selectedOdds.get(mObj.getId())).getChosenOddsSelections() : null;

            if (columns == 2) {
                if (h1.bind(tv, m.getSelections(), 0, 0, isExist, chosenOddsSelections, mObj.isGameAlreadyStarted)) {
                    isChosen = true;
                }
                if (h2.bind(tv, m.getSelections(), 1, 2, isExist, chosenOddsSelections, mObj.isGameAlreadyStarted)) {
                    isChosen = true;
                }

                if (h3 != null) {
                    h3.setVisibility(false);
                }
            } else {
                if (h1.bind(tv, m.getSelections(), 0, 0, isExist, chosenOddsSelections, mObj.isGameAlreadyStarted)) {
                    isChosen = true;
                }
                if (h3 != null) {
                    if (h3.bind(tv, m.getSelections(), 1, 1, isExist, chosenOddsSelections, mObj.isGameAlreadyStarted)) {
                        isChosen = true;
                    }
                }
                if (h2.bind(tv, m.getSelections(), 2, 2, isExist, chosenOddsSelections, mObj.isGameAlreadyStarted)) {
                    isChosen = true;
                }

                if (h3 != null)
                    h3.setVisibility(isSoccer || columns > 1);
            }

            // A pick replaces this game's entry in selectedOdds and a cancel removes it. If the
            // listener reports the limit was reached, the pick is undone and the limit message
            // shown. Only this row is redrawn. oddsListener must be set before any odds tap.
            OddsHolderCallback nuCallback = new OddsHolderCallback() {
                @Override
                public void onRowClick(Selection selectedItem, boolean isCancelled) {
                    if (isCancelled) {
                        mObj.clearChosenOddsSelections();
                        mObj.setChosenMarketTitle(null);
                        selectedOdds.remove(mObj.getId());
                    } else {
                        mObj.setChosenOddsSelections(selectedItem, true);
                        mObj.setChosenMarketTitle(m.getNameWithSpecVal());
                        selectedOdds.put(mObj.getId(), mObj);
                    }

                    boolean maxLimit = oddsListener.onOddsSelected(selectedOdds, isCancelled, mObj.getId());
                    if (
                            maxLimit
                            ) {
                        mObj.clearChosenOddsSelections();
                        mObj.setChosenMarketTitle(null);
                        selectedOdds.remove(mObj.getId());
                        ToastUtils.showCenteredToast(ctx, multiMaxGames);
                    }

                    notifyItemChanged(mPos);
                }

                @Override
                public void onLiveRowClick(LiveSelection selectedItem, boolean isCancelled) {
                }
            };

            h1.setCallback(nuCallback);
            if (h3 != null) h3.setCallback(nuCallback);
            h2.setCallback(nuCallback);
        }

        /**
         * Stores the pick under the key of an existing entry whose market has the same column, or
         * otherwise under the market's inColumn; e.g. with {2: A} a new pick of column 2 replaces
         * A. callback must be set. Every row is redrawn because the chosen index is shared.
         */
        private void updateCustomMarket(Market m) {
            boolean isFound = false;

            for (Map.Entry<Integer, Market> item : customMarkets.entrySet()) {
                if (item.getValue().getColumn() == m.getInColumn()) {
                    customMarkets.put(item.getValue().getColumn(), m);
                    isFound = true;
                    break;
                }
            }

            if (!isFound) {
                customMarkets.put(m.getInColumn(), m);
            }

            callback.setCustomMarkets(customMarkets);

            notifyDataSetChanged();
        }

        /**
         * Returns the index in this game's markets of the market matching the column's chosen
         * option, or -2 when the column has no options or the game lacks that market. Over/under
         * also needs an equal spec value: with chosen id 18 at 2.5 and game markets [id 1, id 18
         * at 1.5, id 18 at 2.5] it returns 2.
         */
        int definePos(List<Market> markets, int selectedMarketIndex, boolean hasSpec) {
            if (!PrimitiveTypeUtils.isListOk(markets))
                return -2;

            for (int i = 0; i < mObj.getMarkets().size(); i++) {
                Market m = mObj.getMarkets().get(i);
                int id = m.getId();

                if (hasSpec) {
                    if (m.getSpecValue() == markets.get(selectedMarketIndex).getSpecValue() &&
                            id == markets.get(selectedMarketIndex).getId()) {
                        return i;
                    }
                } else {
                    if (id == markets.get(selectedMarketIndex).getId()) {
                        return i;
                    }
                }
            }
            return -2;
        }
    }

    /**
     * Gets the whole map of custom picks after each change made through a market popup.
     */
    public interface MatchesCallback {
        void setCustomMarkets(Map<Integer, Market> customMarkets);
    }
}
