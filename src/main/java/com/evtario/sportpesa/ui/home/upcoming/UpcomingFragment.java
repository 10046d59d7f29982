/*
 * Shows upcoming matches for the current sport in a paged list, and lets the user narrow them with
 * a keyword search or a popup filter by country, league and date range. The fragment keeps the
 * request fields and passes them to MatchesPresenter.searchMatches from every trigger: creation,
 * load-more, pull-to-refresh, a new sport, a search, and the popup's filter and clear buttons.
 * Search and filter exclude each other, because starting one resets the other's fields first. Odds
 * selections and custom markets from the adapter go to MarketOddsPresenter, and both presenters
 * call back through the view interfaces to update the adapter and the popup.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.live.LiveAdapter;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * An upcoming page fragment. This class is used only for showing UI
 * and populating adapter with new list of matches.
 * */

@SuppressWarnings("ConstantConditions")
public class UpcomingFragment extends BaseRViewFragment
        implements MarketOddsView, MatchesView, RequestListener {

    /**
     * Equals 86399 (23·3600 + 59·60 + 59). It is added to the parsed end-date timestamp so the
     * upper bound reaches 23:59:59 past it instead of stopping at its first second.
     */
    private static final int SECONDS_UNTIL_END_DAY = 23 * 3600 + 59 * 60 + 59;
    /**
     * Added to the action bar height, in dp, to get the popup's vertical offset; with a 56 dp
     * action bar this gives 186 dp before conversion to pixels.
     */
    private static final float TOP_VIEWS_HEIGHT_IN_DP = 130;

    /**
     * The presenters binder assigns this field; it must be set before onCreate, which calls it
     * without a null check.
     */
    MatchesPresenter presenter;

    MarketOddsPresenter marketOddsPresenter;

    @BindDrawable(R.drawable.bg_spinner_rounded_bg) Drawable emptyBg;
    @BindColor(R.color.calendar_header_light) int calendarColor;
    @BindColor(R.color.cancel_calendar_light) int cancelCalendarColor;
    @BindString(R.string.err_input_empty) String strInputEmpty;

    @BindView(R.id.et_search) SettingsEditText etSearch;
    @BindView(R.id.ll_search_container) LinearLayout llSearchContainer;
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.v_shadow) View vShadow;
    @BindView(R.id.v_skeleton) ViewGroup vSkeleton;

    private ViewPopupHolder popupViewHolder;
    
    private PopupWindow popupWindow;
    private MatchesAdapter adapter;
    /**
     * Stays -1 until makeRequest supplies a sport, so the request sent from onCreate carries -1.
     */
    private long sportId = -1;

    /**
     * These hold the spinner positions from the last applied filter, or -1 when there is none;
     * setCountriesList uses them to restore the popup's selections when it refills the spinners.
     */
    private int selectedCountryIndex = -1;
    private int selectedLeagueIndex = -1;
    private int popupPosY;

    private boolean authenticated;

    // request fields
    private Long fromDate;
    /**
     * Together with fromDate above and leagueId and searchKeyword below, these form the request;
     * null means no constraint. The two dates are set as soon as a date is picked in the popup,
     * while leagueId is set only when the filter button is pressed.
     */
    private Long toDate;
    private Long leagueId;
    private String searchKeyword = null;

    /**
     * A copy of the list taken when search opens; the back button restores it, so leaving search
     * shows the earlier matches without a new request.
     */
    private List<Object> originalList;

    public static UpcomingFragment newInstance() {
        return new UpcomingFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_upcoming;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_games_found;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.try_another_time_interval;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onLoadMore() {
        // Skipped while a page is still loading, so scrolling cannot queue a second load. The flag
        // pair (true, false) marks load-more, while pull-to-refresh and resetFilters send (false,
        // true) and fresh searches send (false, false).
        if (!adapter.isLoading())
            presenter.searchMatches(sportId, true, false,
                    fromDate, toDate, leagueId, searchKeyword);
    }

    @Override
    public void onPullToRefresh() {
        presenter.searchMatches(sportId, false, true,
                fromDate, toDate, leagueId, searchKeyword);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // The adapter is created once and reused, so the wiring below runs only on the first call.
        if (adapter == null) {
            adapter = new MatchesAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(customMarkets -> {
                marketOddsPresenter.setCustomMarkets(customMarkets);
            });
            adapter.setOddsSelectedListener(
                    new OddsSelectedListener() {
                        @Override
                        public boolean onOddsSelected(Map<Long, Object> matchOdds,
                                                      boolean multipleOddsSelection,
                                                      long matchId) {
                            // Returns the presenter's answer unchanged; the trailing 1 is the same
                            // value this screen passes to setAlreadySelectedOdds.
                            return marketOddsPresenter.onOddsSelected(
                                    matchOdds, multipleOddsSelection, matchId, 1);
                        }

                        @Override
                        public void openMoreMarkets(long matchId, long marketId) {
                            // matchId is ignored here; the pushed page is built from the current
                            // sportId and the tapped market.
                            fragmentPushListener.pushFragment(MoreMarketsFragment
                                    .newInstance(sportId, marketId));
                        }
                    }
            );
            adapter.setLiveCallback(new LiveAdapter.Callback() {
                @Override
                public void openLiveEventsList() {
                    mainPageCallback.switchBottomNavTab(1);
                }

                @Override
                public void openLiveMarkets(long matchId) {}
            });

            setNotMandatoryCallback((markets, matchesCnt) ->
                    adapter.updateSpecificItems(markets, matchesCnt));
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created before the first request, so the search and back handlers always
        // find one.
        originalList = new ArrayList<>();

        ((MainActivity) getActivity()).setRequestListener(this);

        //init request
        presenter.searchMatches(sportId, false, false,
                fromDate, toDate, leagueId, searchKeyword);
    }

    @Override
    @SuppressLint("InflateParams")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity there is no context for the popup, so setup stops here and
        // popupWindow stays null.
        if (getActivity() == null) return;

        if (SportPesaConfig.isIsleOfMan()) {
            etSearch.setHint(R.string.search_et_hint_without_game_id);
        }

        // init views
        popupPosY = ContextUtils.dp2pixels(getActivity(),
                TOP_VIEWS_HEIGHT_IN_DP + ContextUtils.actionBarSizeDp(getActivity()));

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // popupWindow and popupViewHolder are created only here, and only when an inflater is
        // returned.
        if (inflater != null) {
            // Inflated with a null parent because the popup window hosts the view; the window's
            // MATCH_PARENT width and WRAP_CONTENT height apply to it.
            View popupView = inflater.inflate(R.layout.v_popup_filter, null);
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // Every dismissal, whatever its cause, goes through closePopupView, so the shadow
            // behind the popup is hidden as well.
            popupWindow.setOnDismissListener(this::closePopupView);
            popupWindow.setTouchInterceptor((view1, motionEvent) -> {
                // An outside touch closes the popup at once and performs a click on the view the
                // interceptor received. Returning false leaves the event to the window's normal
                // handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    closePopupView();
                    view1.performClick();
                }
                return false;
            });
            popupWindow.setAnimationStyle(R.style.logged_menu_animation);
            popupViewHolder = new ViewPopupHolder(popupView);
        }

        // The empty-results view's action clears search and filters and reloads.
        notAvailableHolder.setCallback(this::resetFilters);

        imgBack.setColorFilter(ContextCompat.getColor(getContext(),
                R.color.search_back), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the page resumes, it asks the odds presenter again for the previously selected
        // odds, using this screen's value 1.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The presenter may still be null here; onResume makes the same call without this check.
        if (marketOddsPresenter != null) {
            marketOddsPresenter.setAlreadySelectedOdds(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The popup and its shadow are closed whenever the page leaves the foreground.
        closePopupView();
    }

    @OnClick({R.id.ll_filter_games, R.id.ll_search, R.id.tv_search_action, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_filter_games:
                // The shadow is shown together with the popup, which opens popupPosY below the top
                // of flParent; closePopupView hides the shadow again on every dismissal.
                vShadow.setVisibility(View.VISIBLE);
                popupWindow.showAtLocation(flParent,
                        Gravity.TOP, 0, popupPosY);
                break;

            case R.id.ll_search:
                // The current results are copied before the adapter is emptied so img_back can
                // restore them; the list stays empty until a search returns.
                originalList.clear();
                originalList.addAll(adapter.getList());
                adapter.clearItems();
                llSearchContainer.setVisibility(View.VISIBLE);
                break;

            case R.id.img_back:
                // Restores the copy without calling the presenter; clearing the request fields
                // means the next load-more or refresh is unconstrained.
                resetSearchFields();
                resetFilterFields();

                adapter.clearItems();
                adapter.addList(originalList);

                originalList.clear();

                showNotFoundView(false);
                break;

            case R.id.tv_search_action:
                hideKeyboard();

                searchKeyword = etSearch.getTxt();
                if (PrimitiveTypeUtils.isStringOk(searchKeyword)) {
                    // A search drops any popup filter first, so the request is narrowed only by
                    // sport and keyword.
                    resetFilterFields();

                    presenter.setFirebaseEvent("Upcoming_search");
                    presenter.searchMatches(sportId, false, false,
                            fromDate, toDate, leagueId, searchKeyword);

                } else {
                    ToastUtils.showToast(getContext(), strInputEmpty);
                }
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void makeRequest(List<Market> markets,
                            List<Market> tabbedMarkets, long sportId) {

        // A new sport clears both search and filter, so its first request is unconstrained.
        this.sportId = sportId;

        resetSearchFields();
        resetFilterFields();

        // The adapter or presenter may still be null when this runs; sportId is stored regardless
        // and is used by the next request.
        if (adapter != null) {
            // Passes the flag last stored by setIsUserAuthenticated.
            adapter.setIsUserAuthenticated(authenticated);
            adapter.setTabs(false, false);
            adapter.setMarkets(markets, tabbedMarkets, sportId);
        }

        if (presenter != null) {
            presenter.setMarketsList(markets);
            presenter.searchMatches(sportId, false, false,
                    fromDate, toDate, leagueId, searchKeyword);
        }
    }

    @Override
    public void clearAllSelectedOdds() {
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override
    public void removeSpecificOdds(long matchId) {
        if (adapter != null) {
            adapter.removeSpecificOdds(matchId);
        }
    }

    @Override
    public void notifyPreMatchAdapter() {
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override
    public void notifyJackpotAdapter(int matchNumber, int itemPos) {
    }

    @Override
    public void refreshFavorites(List<Integer> favorites) {
        if (adapter != null) {
            adapter.updateFavorites(favorites);
        }
    }

    @Override
    public void makeRequest(long sportId) {
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        super.showLoadingIndicator(show);
        vSkeleton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void goToLogin() {
    }

    @Override
    public void setIsUserAuthenticated(boolean isAuthenticated) {
        // Only stored here; the adapter receives it on the next makeRequest.
        this.authenticated = isAuthenticated;
    }

    @Override
    public void setCountriesList(List<Country> countriesList) {
        // A null list is ignored, but popupViewHolder is used without a check, so the popup must
        // already exist at this point.
        if (countriesList != null) {
            popupViewHolder.spCountries.setAdapter(popupViewHolder.countriesAdapter);
            popupViewHolder.spLeague.setAdapter(popupViewHolder.leaguesAdapter);
            popupViewHolder.imgFrom.setColorFilter(popupViewHolder.clrDateDefault, PorterDuff.Mode.SRC_IN);
            popupViewHolder.imgTo.setColorFilter(popupViewHolder.clrDateDefault, PorterDuff.Mode.SRC_IN);

            // A placeholder country named with the country label is put at position 0 unless the
            // first entry already has that name, so repeated calls with the same list add it only
            // once. The caller's list is changed in place.
            if (!countriesList.isEmpty() &&
                    !countriesList.get(0).getName()
                            .equals(popupViewHolder.strCountry)) {
                countriesList.add(0, new Country(popupViewHolder.strCountry));
            }

            popupViewHolder.countriesAdapter.setList(countriesList);
            popupViewHolder.spCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView,
                                           View v, int position, long id) {
                    if (PrimitiveTypeUtils.isListOk(countriesList)) {
                        popupViewHolder.leagues = countriesList.get(position).getLeagues();
                        // A country's own leagues replace the league spinner's contents. When the
                        // placeholder at position 0 has no leagues, it gets a one-item list
                        // holding only the league label.
                        if (popupViewHolder.leagues != null) {
                            popupViewHolder.leaguesAdapter.setList(popupViewHolder.leagues);

                        } else if (position == 0) {
                            // setting a default item
                            popupViewHolder.leagues = new ArrayList<>();
                            popupViewHolder.leagues.add(0, new League(popupViewHolder.strLeague));
                            popupViewHolder.leaguesAdapter.setList(popupViewHolder.leagues);
                        }
                        // Arrows and dividers use the default color while the placeholder is
                        // selected, and the theme's filter color otherwise.
                        popupViewHolder.imgArrowCountry.setColorFilter(position == 0
                                ? popupViewHolder.clrDateDefault : popupViewHolder.filterTextColor, PorterDuff.Mode.SRC_IN);
                        popupViewHolder.imgArrowLeague.setColorFilter(position == 0
                                ? popupViewHolder.clrDateDefault : popupViewHolder.filterTextColor, PorterDuff.Mode.SRC_IN);
                        popupViewHolder.vDividerCountry.setBackgroundColor(position == 0
                                ? popupViewHolder.clrDateDefault : popupViewHolder.filterTextColor);
                        popupViewHolder.vDividerLeague.setBackgroundColor(position == 0
                                ? popupViewHolder.clrDateDefault : popupViewHolder.filterTextColor);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Reapplies the positions saved by the last filter, so a refilled popup keeps the
            // chosen country and league.
            if (selectedCountryIndex != -1) {
                popupViewHolder.spCountries.setSelection(selectedCountryIndex);
            }
            if (selectedLeagueIndex != -1) {
                popupViewHolder.spLeague.setSelection(selectedLeagueIndex);
            }
        }
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxGames) {
        // The limit is formatted into the max_has_reached message for the adapter to show.
        adapter.setMultiPreMatchMaxGames(getString(R.string.max_has_reached, maxGames));
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
        adapter.setAlreadySelectedOdds(alreadySelectedOdds);
    }

    @Override
    public void setMultipleLayoutSelected(boolean multipleLayoutSelected) {
        adapter.setShowMultipleLayout(multipleLayoutSelected);
    }

    @Override
    public void configureJpPromo(boolean showPromotion) {
    }

    @Override
    public void openWebView(String urlToOpen) {
    }

    /**
     * Clears search and filters, hides the empty view and reloads with the pull-to-refresh flags,
     * so the request is narrowed only by sportId.
     */
    public void resetFilters() {
        resetSearchFields();
        resetFilterFields();

        showNotFoundView(false);
        presenter.searchMatches(sportId, false, true,
                fromDate, toDate, leagueId, searchKeyword);
    }

    /** Hide keyboard and clear focus from edittexts. */
    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    /** Close popup. */
    void closePopupView() {
        // dismiss fires the dismiss listener, which calls this method again. The second dismiss
        // does nothing because the window is no longer showing, so the loop ends there.
        vShadow.setVisibility(View.GONE);
        popupWindow.dismiss();
    }

    void resetFilterFields() {
        // Only the request fields and saved spinner positions are reset here; the popup's widgets
        // keep their state, and the clear button resets those itself.
        leagueId = null;
        fromDate = null;
        toDate = null;
        selectedCountryIndex = -1;
        selectedLeagueIndex = -1;
    }

    void resetSearchFields() {
        // The views are null-checked so this also works when no view is bound.
        if (etSearch != null) {
            etSearch.setText("");
        }
        searchKeyword = null;
        if (llSearchContainer != null) {
            llSearchContainer.setVisibility(View.GONE);
        }

        hideKeyboard();
    }

    /**
     * Holds the filter popup's widgets and its country and league spinner adapters. Its click
     * handler writes the fragment's request fields and starts requests through the fragment's
     * presenter.
     */
    class ViewPopupHolder {
        @BindView(R.id.sp_countries) Spinner spCountries;
        @BindView(R.id.img_country) ImageView imgCountry;
        @BindView(R.id.sp_league) Spinner spLeague;
        @BindView(R.id.img_arrow_country) ImageView imgArrowCountry;
        @BindView(R.id.img_arrow_league) ImageView imgArrowLeague;
        @BindView(R.id.v_divider_country) View vDividerCountry;
        @BindView(R.id.v_divider_league) View vDividerLeague;
        @BindView(R.id.tv_from_date) TextView tvFromDate;
        @BindView(R.id.tv_to_date) TextView tvToDate;
        @BindView(R.id.img_from) ImageView imgFrom;
        @BindView(R.id.v_divider_from) View vDividerFrom;
        @BindView(R.id.tv_to) TextView tvTo;
        @BindView(R.id.img_to) ImageView imgTo;
        @BindView(R.id.v_divider_to) View vDividerTo;
        @BindView(R.id.tv_from) TextView tvFrom;

        @BindString(R.string.label_country) String strCountry;
        @BindString(R.string.label_league) String strLeague;
        @BindString(R.string.filter_date_format) String strDate;
        @BindColor(R.color.date_not_selected) int clrDateDefault;

        /**
         * Holds the selected country's leagues in the same order as the league spinner; btn_filter
         * reads the chosen league from here by position.
         */
        List<League> leagues;

        /**
         * The theme color for a chosen value, as opposed to clrDateDefault for an unset one.
         */
        int filterTextColor;

        FilterSpinnerAdapter countriesAdapter;
        FilterSpinnerAdapter leaguesAdapter;

        ViewPopupHolder(View popupView) {
            ButterKnife.bind(this, popupView);
            // Without a context the binding still happens, but filterTextColor stays 0 and both
            // spinner adapters stay null.
            if (getContext() == null) return;
            filterTextColor = ThemeUtils.getColorAttr(getContext(), R.attr.filter_games_txt);
            countriesAdapter = new FilterSpinnerAdapter(getContext(), true);
            leaguesAdapter = new FilterSpinnerAdapter(getContext(), false);
        }

        @OnClick({R.id.btn_clear, R.id.btn_filter, R.id.img_close,
                R.id.ll_from_date, R.id.ll_to_date, R.id.ll_country, R.id.ll_league})
        void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btn_clear:
                    // Position 0 is the placeholder country, and selecting it makes the listener
                    // reset the league list to its placeholder.
                    spCountries.setSelection(0);
                    // applyDate also parses strDate into fromDate and toDate, so resetFilterFields
                    // must run after these two calls to set them back to null.
                    applyDate(clrDateDefault, strDate, true);
                    applyDate(clrDateDefault, strDate, false);

                    resetFilterFields();

                    // Nulls are passed directly, which matches the fields just reset.
                    presenter.searchMatches(sportId,
                            false, false, null, null, null, null);
                    closePopupView();
                    break;
                case R.id.btn_filter:
                    resetSearchFields();
                    // With no league list, leagueId and the saved positions keep their previous
                    // values.
                    if (PrimitiveTypeUtils.isListOk(leagues)) {
                        League league = leagues.get(spLeague.getSelectedItemPosition());

                        // if the default entry (id 0) is selected don't set filter parameter
                        if (league != null && league.getId() != 0) {
                            leagueId = league.getId();
                            selectedCountryIndex = spCountries.getSelectedItemPosition();
                            selectedLeagueIndex = spLeague.getSelectedItemPosition();
                        } else {
                            leagueId = null;
                            selectedCountryIndex = -1;
                            selectedLeagueIndex = -1;
                        }
                    }

                    // fromDate and toDate were already set when the dates were picked, so only
                    // leagueId is decided above.
                    presenter.setFirebaseEvent("Upcoming_filter_games");
                    presenter.searchMatches(sportId, false, false,
                            fromDate, toDate, leagueId, null);
                    closePopupView();
                    break;
                case R.id.img_close:
                    closePopupView();
                    break;
                case R.id.ll_from_date:
                    showDatePicker(true);
                    break;
                case R.id.ll_to_date:
                    showDatePicker(false);
                    break;
                case R.id.ll_country:
                    // Tapping the row opens the spinner's dropdown, as if the spinner itself had
                    // been tapped.
                    spCountries.performClick();
                    break;
                case R.id.ll_league:
                    spLeague.performClick();
                    break;
            }
        }

        private void showDatePicker(boolean isFrom) {
            // The picker opens on today's date.
            Calendar now = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    (view, year, monthOfYear, dayOfMonth) ->
                            onDateSet(isFrom, view, year, monthOfYear, dayOfMonth),
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );

            dpd.n();
            dpd.d(cancelCalendarColor);
            dpd.b(calendarColor);
            dpd.c(calendarColor);
            dpd.a(now);

            dpd.show(getActivity().getFragmentManager(), "DatePicker");
        }

        private void onDateSet(boolean isFrom, DatePickerDialog view,
                               int yearFinal, int monthOfYearFinal, int dayOfMonthFinal) {
            // The picker's month index is zero-based, so 1 is added before building the
            // day/month/year text.
            String date = DateUtils.twoDigits(dayOfMonthFinal)
                    + "/"
                    + DateUtils.twoDigits(monthOfYearFinal + 1)
                    + "/"
                    + yearFinal;
            // The theme color marks the date as chosen, whereas the clear button passes the
            // default color.
            applyDate(filterTextColor, date, isFrom);
        }

        private void applyDate(int color, String date, boolean isFrom) {
            if (isFrom) {
                // The shown text is parsed back into the timestamp, so the label and fromDate come
                // from the same string.
                fromDate = DateUtils.getFilterTimestamp(date);

                tvFromDate.setText(date);
                tvFromDate.setTextColor(color);
                vDividerFrom.setBackgroundColor(color);
                imgFrom.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                tvFrom.setTextColor(color);
            } else {
                // Adding 86399 extends the end bound to 23:59:59 past the parsed timestamp, so
                // picking the same day for both ends gives a range one second short of a day.
                toDate = DateUtils.getFilterTimestamp(date) + SECONDS_UNTIL_END_DAY;

                tvTo.setTextColor(color);
                tvToDate.setTextColor(color);
                vDividerTo.setBackgroundColor(color);
                imgTo.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                tvToDate.setText(date);
            }
        }
    }
}
