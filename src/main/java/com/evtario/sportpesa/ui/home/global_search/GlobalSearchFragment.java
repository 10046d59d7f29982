/*
 * Runs the event search screen. Typing three or more characters asks GlobalSearchPresenter for
 * suggestions. A keyboard search or a tapped suggestion runs searchEvents with the current
 * filters: the sport list, the start-time code and the three type checkboxes. The filter panel's
 * popups set selectedSportId and selectedStartTimeType. Apply turns the id into selectedSportsList
 * through sportsList and refilters, while Clear resets them. Results live in a GlobalSearchAdapter
 * built lazily by getAdapter, whose odds and market callbacks go to MarketOddsPresenter. The
 * presenters call back through the view methods at the end; setDefaultSports must run before the
 * sport popup opens or Apply meets a non-zero sport id, since both read sportsList.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jengabets.FentalorCallback;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.jengabets.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.jengabets.fentalor_details.FentalorDetailFragment;
import com.evtario.sportpesa.ui.live.LiveAdapter;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlobalSearchFragment extends BaseRViewFragment
        implements GlobalSearchView, MarketOddsView, RequestListener {

    /**
     * Filter kind passed to openPopupMenu and switched on in its click listener.
     */
    private static final String FILTER_SPORT = "sport";
    private static final String FILTER_DATE = "date";

    /**
     * Start-time codes, used both as item ids in the date popup and as the value sent to the
     * presenter.
     */
    public static final int ST_ANY = 0;
    public static final int ST_TODAY = 1;
    public static final int ST_TOMORROW = 2;
    public static final int ST_NEXT7DAYS = 3;

    public static GlobalSearchFragment newInstance() {
        return new GlobalSearchFragment();
    }

    /**
     * Both presenters are assigned by the generated presenters binder, which is why they are not
     * private.
     */
    GlobalSearchPresenter presenter;
    MarketOddsPresenter marketOddsPresenter;

    @BindView(R.id.tv_all_sports) TextView tvAllSports;
    @BindView(R.id.et_search) SettingsEditText etSearch;
    @BindView(R.id.cb_prematch) CheckBox cbPreMatch;
    @BindView(R.id.cb_jengabets) CheckBox cbJengabets;
    @BindView(R.id.cb_live) CheckBox cbLive;
    @BindView(R.id.tv_any_time) TextView tvAnyTime;
    @BindView(R.id.rl_date_filter) RelativeLayout rlDateFilter;
    @BindView(R.id.rl_sports_filter) RelativeLayout rlSportFilter;
    @BindView(R.id.rl_filter_options) RelativeLayout rlFilterOptions;
    @BindView(R.id.img_close) ImageView imgClose;
    @BindView(R.id.tb_filter) Toolbar filterToolbar;
    @BindView(R.id.lv_suggestions) ListView lvSuggestions;
    @BindView(R.id.rv_sports) RecyclerView rvSports;
    @BindView(R.id.v_single_sport_name) ViewGroup vSingleSportName;
    @BindView(R.id.tv_sport_name) TextView tvSportName;
    /**
     * Pixel size from the sp_18 dimension, applied to popup header titles by
     * changePopupItemHeader.
     */
    @BindDimen(R.dimen.sp_18) int popupTitleTxtSize;
    private GlobalSearchAdapter adapter;
    private SportsAdapter sportsAdapter;
    private SearchSuggestionsAdapter suggestionsAdapter;

    /**
     * Full sport list from setDefaultSports; the sport popup items and getSportBySelector both
     * read it.
     */
    private List<Sport> sportsList;
    /**
     * Sports sent with every search; null means no sport restriction. It changes only when Apply
     * or Clear is pressed.
     */
    private List<Sport> selectedSportsList;
    private TextWatcher textWatcher;
    /**
     * Sport id from the sport popup or the sports strip; 0 means all sports.
     */
    private int selectedSportId;
    private int selectedStartTimeType = ST_ANY;
    /**
     * True while the sport popup holds a specific sport; Apply then hides the sports strip.
     */
    private boolean filterBySport;

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_global_search;
    }

    /**
     * The empty-result texts switch to the filtered wording whenever isFilterApplied is true.
     */
    @Override public int getNotAvailableTitle() {
        return isFilterApplied() ? R.string.label_no_games_filtered
                : R.string.label_no_games;
    }

    @Override public int getNotAvailableDesc() {
        return isFilterApplied() ? R.string.label_no_games_filtered_second
                : R.string.label_no_games_second;
    }

    /**
     * Any unchecked type box, a non-zero sport or a non-ST_ANY time counts as a filter. For
     * example, unchecking only Live gives true.
     */
    private boolean isFilterApplied() {
        return !cbJengabets.isChecked()
                || !cbLive.isChecked()
                || !cbPreMatch.isChecked()
                || selectedSportId != 0
                || selectedStartTimeType != 0;
    }

    @Override public int getNotAvailableImgResource() {
        return R.drawable.ic_search_white;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[] { false, false, false, false, true };
    }

    /**
     * Builds the adapter and wires its callbacks once; later calls return the same instance.
     * Several view callbacks below check adapter for null because it may not exist yet.
     */
    @Override public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new GlobalSearchAdapter();
            // Markets chosen inside a result row are forwarded to the market odds presenter.
            adapter.setCallback(markets -> marketOddsPresenter.setCustomMarkets(markets));
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override public boolean onOddsSelected(Map<Long, Object> oddIds,
                        boolean isSelected, long marketId) {
                    // The trailing 1 is passed through unchanged; onResume passes the same value
                    // to setAlreadySelectedOdds.
                    return marketOddsPresenter.onOddsSelected(oddIds, isSelected, marketId, 1);
                }

                @Override public void openMoreMarkets(long eventId, long sportId) {
                    fragmentPushListener.pushFragment(
                            MoreMarketsFragment.newInstance(eventId, sportId));
                }
            });
            adapter.fentalorCallback = new FentalorCallback() {
                @Override public void createFentaLorClicked(FentalorResponse jObject) {
                    // Reads the first two competitors, so the response must hold at least two;
                    // their names become the widget's two sides.
                    String competitor1 = ((FentalorCompetitor) jObject.getCompetitors().get(0)).getName();
                    String competitor2 = ((FentalorCompetitor) jObject.getCompetitors().get(1)).getName();
                    fragmentPushListener.pushFragment(PellaDexWidgetFragment.newInstance(
                            jObject.getId(), competitor1, competitor2));
                }

                @Override public void showFentaLorDetailClicked(FentalorResponse jObject) {
                    fragmentPushListener.pushFragment(FentalorDetailFragment.newInstance(jObject));
                }

                @Override public void filterJengabetsByLeague(FentalorLeague jObject) {
                }
            };

            adapter.liveCallback = new LiveAdapter.Callback() {
                @Override public void openLiveMarkets(long eventId) {
                    fragmentPushListener.pushFragment(LiveMarketsFragment.newInstance(eventId));
                }

                @Override public void openLiveEventsList() {
                }
            };
            // The adapter is given the context only once, when it is first built.
            adapter.setCtx(getContext());
        }
        return adapter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Registers this fragment as the activity's request listener; the cast requires the host
        // to be MainActivity.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);
    }

    @SuppressLint("ClickableViewAccessibility") @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar's navigation icon only hides the filter panel; it does not leave the screen.
        filterToolbar.setNavigationOnClickListener(view1 -> rlFilterOptions.setVisibility(View.GONE));
        imgClose.setVisibility(View.GONE);
        // configureSuggestions creates textWatcher, which onResume attaches, so it must run before
        // the first resume.
        configureSuggestions();
        configureSportsRV();
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A keyboard search runs even for queries of two or fewer characters, unlike the
            // suggestion lookup.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ContextUtils.hideSoftKeyboard(flParent);
                presenter.searchEvents(etSearch.getText().toString(),
                        selectedSportsList,
                        selectedStartTimeType,
                        cbPreMatch.isChecked(),
                        cbLive.isChecked(),
                        cbJengabets.isChecked());
                // The pending suggestion list is emptied and hidden once a search starts.
                refreshSuggestionsViews();
                return true;
            }
            return false;
        });

        // Soccer is the initially selected sport
        presenter.setSelectedSportId(SportIcons.SOCCER.getSportId());
    }

    @Override public void onResume() {
        super.onResume();
        // Paired with the removal in onPause. Without that removal, each resume would add another
        // copy and every keystroke would query the presenter several times.
        etSearch.addTextChangedListener(textWatcher);
        // An empty field gets focus and the keyboard; a field that already has text keeps the
        // keyboard hidden so the results stay visible.
        if (etSearch.getText().toString().length() == 0) {
            etSearch.requestFocus();
            ContextUtils.showSoftKeyboard(etSearch);
        } else {
            ContextUtils.hideSoftKeyboard(flParent);
        }

        imgClose.setVisibility(etSearch.getText().toString().length() == 0
                ? View.GONE : View.VISIBLE);

        // Re-syncs the odds already picked elsewhere, so the result rows show them selected after
        // returning to this screen.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }

    @Override public void onPause() {
        super.onPause();
        etSearch.removeTextChangedListener(textWatcher);
    }

    @Override public void onStop() {
        super.onStop();
        ContextUtils.hideSoftKeyboard(flParent);
    }

    private void configureSportsRV() {
        sportsAdapter = new SportsAdapter();
        sportsAdapter.setCtx(getContext());
        sportsAdapter.setCallback((sportName, sportsList, sportId) -> {
            // A tap on the sport already shown is ignored. The lambda's sportsList is the list for
            // the tapped entry, not the field. A new sport refilters with the last flag false,
            // whereas Apply passes true.
            if (!sportsAdapter.getSelectedSportName().equals(sportName)) {
                presenter.filterMatchesBySport(sportsList,
                        selectedStartTimeType,
                        cbPreMatch.isChecked(),
                        cbLive.isChecked(),
                        cbJengabets.isChecked(),
                        false);
                sportsAdapter.setSelectedSportName(sportName);
                rvSports.setVisibility(View.VISIBLE);
                // The strip choice also becomes selectedSportId, so a later Apply narrows the
                // search to that sport while the strip stays visible.
                filterBySport = false;
                selectedSportId = (int) sportId;
            }
        });

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvSports.setLayoutManager(layoutManager);
        rvSports.setAdapter(sportsAdapter);
    }

    private void configureSuggestions() {
        textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text of three or more characters reaches the presenter; shorter text,
                // including an empty field, clears the list. For example, "ars" queries and "ar"
                // clears.
                if (s.length() > 2) {
                    presenter.onQueryTextChange(s.toString());
                } else {
                    refreshSuggestionsViews();
                }

                // The clear icon shows whenever the field holds any text.
                imgClose.setVisibility(s.length() == 0 ? View.GONE
                        : View.VISIBLE);
            }

            @Override public void afterTextChanged(Editable s) {
            }
        };

        suggestionsAdapter = new SearchSuggestionsAdapter(getContext());
        lvSuggestions.setAdapter(suggestionsAdapter);
        lvSuggestions.setOnItemClickListener((adapterView, view, position, id) -> {
            // the first row is skipped
            if (position == 0)
                return;

            ContextUtils.clearFocusFromAllViews(flParent);
            ContextUtils.hideSoftKeyboard(flParent);
            // The row is cast to String, so the suggestions adapter must return strings from
            // getItem.
            String suggestion = (String) adapterView.getAdapter().getItem(position);
            presenter.searchEvents(suggestion,
                    selectedSportsList,
                    selectedStartTimeType,
                    cbPreMatch.isChecked(),
                    cbLive.isChecked(),
                    cbJengabets.isChecked());
            // The watcher is detached while the chosen text is written, so setText does not start
            // a new suggestion lookup for it, and is then reattached.
            etSearch.removeTextChangedListener(textWatcher);
            etSearch.setText(suggestion);
            // Puts the cursor after the inserted suggestion.
            etSearch.setSelection(suggestion.length());
            etSearch.addTextChangedListener(textWatcher);
            refreshSuggestionsViews();
        });
    }

    private void refreshSuggestionsViews() {
        // Emptying the adapter and hiding the list together keeps a stale list from reappearing.
        suggestionsAdapter.clearList();
        lvSuggestions.setVisibility(View.GONE);
    }

    /**
     * One handler for three icons, dispatched on the view id.
     */
    @OnClick({ R.id.img_close, R.id.img_go_back, R.id.img_filter })
    void onViewsClick(ImageView v) {
        if (v.getId() == R.id.img_go_back) {
            ContextUtils.clearFocusFromAllViews(flParent);
            ContextUtils.hideSoftKeyboard(flParent);
            fragmentPushListener.popFragment();
        } else if (v.getId() == R.id.img_close) {
            // setText("") also fires the watcher, which hides the clear icon. Results and the
            // sports strip are emptied, while the filter choices stay as they were.
            etSearch.setText("");
            ContextUtils.clearFocusFromAllViews(flParent);
            ContextUtils.hideSoftKeyboard(flParent);
            refreshSuggestionsViews();
            vSingleSportName.setVisibility(View.GONE);
            adapter.clearItems();
            sportsAdapter.clearItems();
        } else if (v.getId() == R.id.img_filter) {
            // Toggles the panel; opening it also hides the keyboard and the suggestion list so
            // they do not cover it.
            if (rlFilterOptions.getVisibility() == View.VISIBLE) {
                rlFilterOptions.setVisibility(View.GONE);
            } else {
                ContextUtils.clearFocusFromAllViews(flParent);
                ContextUtils.hideSoftKeyboard(flParent);
                lvSuggestions.setVisibility(View.GONE);
                rlFilterOptions.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({ R.id.rl_sports_filter, R.id.rl_date_filter })
    void onFilterClick(RelativeLayout rl) {
        if (rl.getId() == R.id.rl_sports_filter) {
            openPopupMenu(FILTER_SPORT, rlSportFilter);
        } else if (rl.getId() == R.id.rl_date_filter) {
            openPopupMenu(FILTER_DATE, rlDateFilter);
        }
    }

    @OnClick({ R.id.btn_apply, R.id.btn_clear }) void onBtnClicked(Button btn) {
        // Clear only resets state and labels: it sends nothing to the presenter and leaves the
        // panel open.
        if (btn.getId() == R.id.btn_clear) {
            tvAllSports.setText(getResources().getString(R.string.label_all_sports));
            tvAnyTime.setText(getResources().getString(R.string.label_any_time));
            cbPreMatch.setChecked(true);
            cbLive.setChecked(true);
            cbJengabets.setChecked(true);
            // The filter labels and the sport choice are reset, so the next apply uses all sports.
            selectedSportsList = null;
            selectedSportId = 0;
            filterBySport = false;
            selectedStartTimeType = ST_ANY;
        } else if (btn.getId() == R.id.btn_apply) {
            List<Sport> sports = getSportBySelector();
            // An empty selection (all sports, or an id not in the list) clears
            // selectedSportsList.
            if (PrimitiveTypeUtils.isListOk(sports)) {
                selectedSportsList = sports;
            } else {
                selectedSportsList = null;
            }

            // Refiltering runs only for queries longer than two characters, like the suggestion
            // threshold. The panel closes either way, and the new values still apply to the next
            // search.
            if (etSearch.getTxt().length() > 2) {
                presenter.filterMatchesBySport(selectedSportsList,
                        selectedStartTimeType,
                        cbPreMatch.isChecked(),
                        cbLive.isChecked(),
                        cbJengabets.isChecked(),
                        true);
                // A sport chosen in the popup hides the strip; a choice from the strip or All
                // sports keeps it visible.
                rvSports.setVisibility(filterBySport ? View.GONE : View.VISIBLE);
            }
            rlFilterOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a one-element list with the sport whose id equals selectedSportId, or an empty list
     * for 0 or an unknown id. For example, id 5 with a sport of id 5 in sportsList gives that
     * sport alone. A fresh list is returned each time.
     */
    public List<Sport> getSportBySelector() {
        if (selectedSportId == 0)
            return new ArrayList<>();

        for (Sport s : sportsList) {
            if (s.getId() == selectedSportId) {
                List<Sport> sportsList = new ArrayList<>();
                sportsList.add(s);
                return sportsList;
            }
        }
        return new ArrayList<>();
    }

    private void openPopupMenu(String filterType, View view) {
        // Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(getContext(), view, 8388615);
        final Menu menu = popup.getMenu();

        if (filterType.equals(FILTER_DATE)) {
            // The header is the start-time label with its colons stripped.
            String header = getResources().getString(R.string.label_start_time_dots).replace(":", "");
            // Group -1 marks a header, which the click listener rejects. Each item's order equals
            // its index in the menu, which the listener relies on.
            MenuItem dateHeaderItem = menu.add(-1, 0, 0, header);
            changePopupItemHeader(dateHeaderItem);
            // Date item ids are the ST_* codes, so getItemId goes straight into
            // selectedStartTimeType.
            menu.add(0, ST_ANY, 1, getResources().getString(R.string.label_any_time));
            menu.add(1, ST_TODAY, 2, getResources().getString(R.string.label_today));
            menu.add(2, ST_TOMORROW, 3, getResources().getString(R.string.label_tomorrow));
            menu.add(3, ST_NEXT7DAYS, 4, getResources().getString(R.string.label_next_seven_days));
        } else if (filterType.equals(FILTER_SPORT)) {
            String sportsHeader = getResources().getString(R.string.label_sports);
            MenuItem sportsHeaderItem = menu.add(-1, 0, 0, sportsHeader);
            changePopupItemHeader(sportsHeaderItem);
            // All sports uses id 0, which the rest of the fragment treats as no sport filter.
            menu.add(0, 0, 1, getResources().getString(R.string.label_all_sports));
            // Labels come from string resources named "sp_" plus the lowercase sport name without
            // spaces, e.g. "Ice Hockey" gives sp_icehockey. A missing resource gives id 0 and
            // the sport name is used instead.
            for (int i = 1; i <= sportsList.size(); i++) {
                Sport sport = sportsList.get(i - 1);
                int sportStringId = getResources().getIdentifier("sp_" +
                                sport.getName().toLowerCase().replace(" ", ""),
                        "string",
                        getContext().getPackageName());
                // The item id is the sport id cast to int. Order i+1 keeps the order equal to the
                // index after the header and All sports; for example, the third sport gets order
                // and index 4.
                menu.add(i, (int) sport.getId(), i + 1, sportStringId != 0
                        ? getResources().getString(sportStringId) : sport.getName());
            }
        }

        popup.setOnMenuItemClickListener(item -> {
            // header items are not selectable
            if (item.getGroupId() == -1) return false;
            switch (filterType) {
                case FILTER_DATE:
                    // Picking the time already chosen returns false and leaves the label
                    // unchanged.
                    if (selectedStartTimeType == item.getItemId()) return false;
                    selectedStartTimeType = item.getItemId();
                    // The label is copied from the item at index getOrder(), which is the clicked
                    // item because order equals index.
                    tvAnyTime.setText(menu.getItem(item.getOrder()).getTitle());
                    break;

                case FILTER_SPORT:
                    // The sport branch always overwrites the choice. All sports has id 0, equal to
                    // ST_ANY, so it sets filterBySport false.
                    selectedSportId = item.getItemId();
                    filterBySport = selectedSportId != ST_ANY;
                    tvAllSports.setText(menu.getItem(item.getOrder()).getTitle());
                    break;

                default:
                    return false;
            }
            return true;
        });

        popup.show();
    }

    private void changePopupItemHeader(MenuItem dateHeaderItem) {
        // Bold plus the sp_18 size across the whole title set the header apart from the selectable
        // items.
        SpannableString s = new SpannableString(dateHeaderItem.getTitle());
        s.setSpan(StringUtils.STYLE_SPAN_BOLD, 0, dateHeaderItem.getTitle().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(popupTitleTxtSize), 0, dateHeaderItem.getTitle().length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dateHeaderItem.setTitle(s);
    }

    @Override public void showFavoritesUpdatedMsg() {
        ToastUtils.showToast(getContext(),
                getResources().getString(R.string.favorites_updated));
    }

    @Override public void setSuggestions(List<String> suggestions, String s) {
        // The list shows only when there is something to pick; the query text goes to the adapter
        // with the list.
        lvSuggestions.setVisibility(suggestions.isEmpty() ? View.GONE : View.VISIBLE);
        suggestionsAdapter.setList(suggestions, s);
    }

    /**
     * The map's size decides the display: two or more entries fill the horizontal strip, exactly
     * one shows only that sport's name, and none hides both.
     */
    @Override public void setSports(Map<String, List<Sport>> sportsList, String selectedSportName) {
        if (sportsList.size() > 1) {
            rvSports.setVisibility(View.VISIBLE);
            rvSports.getVisibility();

            vSingleSportName.setVisibility(View.GONE);
            sportsAdapter.setSelectedSportName(selectedSportName);
            // The list reaches the adapter through the strip's message queue, so it is applied
            // after this method returns.
            rvSports.post(() -> sportsAdapter.setSportsList(sportsList));
        } else if (sportsList.size() == 1) {
            vSingleSportName.setVisibility(View.VISIBLE);
            rvSports.setVisibility(View.GONE);
            Map.Entry<String, List<Sport>> entry = sportsList.entrySet().iterator().next();
            // Takes the name from the first sport of the only entry. Here the resource name is
            // only lowercased, not stripped of spaces; when no resource matches, the raw name is
            // shown.
            String name = entry.getValue().get(0).getName();
            int sportStringId = getContext().getResources()
                    .getIdentifier("sp_" + name.toLowerCase(),
                            "string",
                            getContext().getPackageName());
            tvSportName.setText(sportStringId != 0 ? getString(sportStringId) : name);
        } else {
            // This branch handles only an empty map, so both views are hidden.
            if (sportsList.isEmpty()) {
                rvSports.setVisibility(View.GONE);
                vSingleSportName.setVisibility(View.GONE);
            }
        }
    }

    @Override public void clearSportsList() {
        sportsAdapter.clearItems();
    }

    @Override public void showNotFoundView(boolean isVisible) {
        super.showNotFoundView(isVisible);
        // Texts are rebound on each call, so they follow the current filter state through
        // isFilterApplied; the current query is then passed to the title view.
        notAvailableHolder.bindHolder(getNotAvailableTitle(),
                getNotAvailableDesc(),
                getNotAvailableImgResource());
        notAvailableHolder.refreshTitleView(etSearch.getText().toString());
    }

    @Override public void setDefaultSports(List<Sport> sportsList) {
        // Keeps the given list itself; later changes to it show up in the popup and in
        // getSportBySelector.
        this.sportsList = sportsList;
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean isAuthenticated, Markets defaultMarkets,
            Markets optionalMarkets, long sportId) {
        // Ignored until getAdapter has built the adapter. Optional markets are passed only for
        // soccer; other sports get null. defaultMarkets must not be null.
        if (adapter != null) {
            adapter.setIsUserAuthenticated(isAuthenticated);
            adapter.setMarkets(defaultMarkets.getMarkets(), optionalMarkets != null
                    && sportId == SportIcons.SOCCER.getSportId()
                    ? optionalMarkets.getMarkets() : null, sportId);
        }
    }

    @Override public void setMultiPreMatchMaxGames(int maxOdds) {
        // The limit is formatted into the max_has_reached string; for example, 10 fills its
        // placeholder with 10. The adapter must already exist.
        adapter.setMultiPreMatchMaxGames(getString(R.string.max_has_reached, maxOdds));
    }

    @Override public void clearAllSelectedOdds() {
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override public void removeSpecificOdds(long oddId) {
        if (adapter != null) {
            adapter.removeSpecificOdds(oddId);
        }
    }

    @Override public void refreshFavorites(List<Integer> favoriteGames) {
        if (adapter != null) {
            adapter.updateFavorites(favoriteGames);
        }
    }

    @Override public void setAlreadySelectedOdds(Map<Long, Object> oddsMap) {
        // Unlike the guarded callbacks above, this method and setMultipleLayoutSelected call the
        // adapter directly, so getAdapter must have run first.
        adapter.setAlreadySelectedOdds(oddsMap);
    }

    @Override public void setMultipleLayoutSelected(boolean isMulitple) {
        adapter.setShowMultipleLayout(isMulitple);
    }

    /**
     * These list and request hooks have no effect here; results change only through the search and
     * filter calls above.
     */
    @Override public void onPullToRefresh() {
    }

    @Override public void onLoadMore() {
    }
    @Override public void makeRequest(long fromGameId) {
    }
    @Override public void makeRequest(List<Market> markets, List<Market> markets2, long sportId) {
    }

    @Override public void notifyPreMatchAdapter() {
    }
    @Override public void notifyJackpotAdapter(int jackpotId, int position) {
    }
}
