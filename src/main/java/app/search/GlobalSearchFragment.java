/*
 * Runs a match search screen: text typed into the search field reaches a presenter, and its
 * callbacks fill a suggestions list, a horizontal live-games list, a vertical results list and a
 * markets adapter that is created on first use. onCreateView inflates and checks the view tree,
 * and onViewCreated wires the adapters and click dispatchers. W7 and U7 attach and detach the text
 * watcher as a pair. The filter state is shared by the filter panel, the popup menus, isFiltered
 * and filterBySport: the three checkboxes, selectedSportId, startTimeFilter and liveOnly.
 * filterBySport passes that state to the presenter and decides which result panels are visible.
 * presenter and navigator are never assigned in this class, so they must be set before W7, Z7 or
 * filterBySport runs.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedTextWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import app.binding2.JalveDorView2;
import search.LiveGamesAdapter;
import app.binding3.SportNameBinding;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import bindings.AboutBetSpinnerBinding;
import app.common.FilterMenuListener;
import app.conversation3.EditorActionDispatcher;
import app.help.UiUpdateTask;
import app.live2.LiveMatchesAdapter;
import app.main.HomeView;
import android.view.Menu;
import app.search2.Listener;
import app.search2.MatchListPresenter;
import sports.SportType;
import app.text.StringUtils;
import app.ui.HtmlSpans;
import app.ui.ValueUtils;
import app.ui.dialog.ActivityAwareFragment;
import app.util3.Logger2;
import views.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resources3.ViewIds;

/**
 * Serves as the view for the Listener, EventListener and HomeView callbacks, so many overridden
 * methods below are driven by data changes from outside rather than called by this class.
 */
@SuppressLint("NonConstantResourceId")
public class GlobalSearchFragment extends ActivityAwareFragment implements Listener, EventListener, HomeView {

    /**
     * Sentinel used by both selectedSportId and startTimeFilter: isFiltered counts either one as
     * active only when it differs from 0, and resetFilters puts both back to it.
     */
    public static final int NO_SELECTION = 0;

    /**
     * Feeds the horizontal rvMatches list and is created in onViewCreated.
     */
    public LiveGamesAdapter liveGamesAdapter;
    /**
     * Feeds the vertical rvLive list, and filterBySport reads its items to decide whether the live
     * layout should show.
     */
    public LiveMatchesAdapter searchResultsAdapter;
    /**
     * Created in onViewCreated but only attached to the search field in W7, and removed again in
     * U7.
     */
    public SharedTextWatcher searchTextWatcher;
    /**
     * After onListUpdated, its items always start with quickLinksTitle, followed by the
     * presenter's suggestions.
     */
    public SuggestionAdapter suggestionsAdapter;
    /**
     * Receives filter updates from filterBySport and is disposed in Z7; its soccer, basketball and
     * tennis favourite lists feed onItemsLoaded.
     */
    public MatchListPresenter presenter;
    /**
     * Asked to load selections with code 1 or 4 from W7, showError and clearSelection.
     */
    public SelectedOddsPresenter navigator;
    /**
     * Stays null until getMarketsAdapter first runs, which is why showError, showSports,
     * selectSport, clearSelection and onMarketsUpdated test it first.
     */
    public MarketAdapter marketsAdapter;

    /**
     * Holds at most one Sport, because filterBySport stores either a single matching sport or
     * null.
     */
    public ArrayList selectedSports;
    /**
     * Rebuilt by onDataMapChanged when the map has more than one entry, and resetFilters filters
     * by its first element.
     */
    public ArrayList mapSports;
    /**
     * The list stored by onItemsCleared; it drives the sport popup menu and the id lookup in
     * filterBySport.
     */
    public List sports;
    /**
     * For startTimeFilter and selectedSportId, 0 means no filter; sportNameTextSize is a pixel
     * size set in M7 and used by applyTitleStyle.
     */
    public int startTimeFilter = 0, selectedSportId, sportNameTextSize;
    /**
     * When true, filterBySport hides rvMatches; resetFilters sets it back to false.
     */
    public boolean liveOnly;

    /**
     * Built in onCreateView, and every later view access goes through it.
     */
    public JalveDorView2 binding;
    /**
     * Bound to a view inflated separately from inc_divider_search_sports, which onCreateView does
     * not add to the returned tree.
     */
    public SportNameBinding sportNameBinding;

    /**
     * Names the same layout that onCreateView inflates by hand.
     */
    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_global_search;
    }

    /**
     * Reads the menu header text size and registers this fragment as a listener on the host; the
     * cast throws ClassCastException unless the host is a MainActivity.
     */
    @Override
    public final void M7(Bundle state) {
        super.M7(state);

        Resources resources = getResources();

        // getDimension returns density-scaled pixels as a float, and the cast truncates it, so
        // 47.25 becomes 47.
        sportNameTextSize = (int) resources.getDimension(R.dimen.sp_18);

        ((MainActivity) u6()).addListener(this);
    }

    /**
     * Both spans cover 0 to the title length, so the whole title turns bold at sportNameTextSize;
     * showFilterMenu uses this for its header items.
     */
    public final void applyTitleStyle(MenuItem menuItem) {
        SpannableString menuTitle = new SpannableString(menuItem.getTitle());
        menuTitle.setSpan(HtmlSpans.BOLD_STYLE, 0, menuItem.getTitle().length(), 33);
        menuTitle.setSpan(new AbsoluteSizeSpan(sportNameTextSize), 0, menuItem.getTitle().length(), 18);
        menuItem.setTitle(menuTitle);
    }

    /**
     * Built once and then reused, with every callback set before onAttach so the adapter starts
     * with its listeners in place.
     */
    @Override
    public final BaseListAdapter getMarketsAdapter() {
        if (marketsAdapter == null) {
            marketsAdapter = new MarketAdapter();
            // MarketListener and EventListResultListener instances are told apart by their integer
            // argument, so each field gets its own instance.
            marketsAdapter.oddsListener = new MarketListener(this, 0);
            marketsAdapter.oddsHeader = new EventListResultListener(this, 0);
            marketsAdapter.oddsPresenter = new MarketListener(this, 1);
            marketsAdapter.favoritesStore = new MarketListener(this, 2);
            marketsAdapter.onAttach(o7());
        }

        return marketsAdapter;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_search_white;
    }

    /**
     * Also updates the empty view's filtered flag as a side effect, so asking for the id changes
     * view state as well.
     */
    @Override
    public final int getEmptyMessageRes() {
        emptyStateView.setFiltered(isFiltered());

        // Filtered and unfiltered states show different texts, for example an unchecked live box
        // selects label_no_games_filtered.
        return isFiltered() ? R.string.label_no_games_filtered : R.string.label_no_games;
    }

    @Override
    public final int getEmptyMessageSecondRes() {
        // Makes the same filtered choice as getEmptyMessageRes but has no side effect.
        return isFiltered() ? R.string.label_no_games_filtered_second : R.string.label_no_games_second;
    }

    /**
     * A new five-element array is built on each call, so a caller that changes it does not affect
     * later calls.
     */
    @Override
    public final boolean[] getEnabledFlags() {
        return new boolean[]{
            false,
            false,
            false,
            false,
            true
        };
    }

    /**
     * Inflates with the fragment's own inflater and ignores the container and inflater passed in,
     * then requires every child the binding needs before returning binding.root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                   Bundle bundle) {
        // Inflated with no parent, so the tree stays detached until the fragment framework
        // attaches the returned root.
        View v2 = getLayoutInflater().inflate(R.layout.fragment_global_search,
            null,
            false
        );

        // Every required child view is looked up; the first missing one is reported by its resource name
        int missingId = R.id.appbar_layout;
        // A break out of this block keeps missingId on the view that failed and falls through to
        // the throw at the end; only a full pass reaches the return.
        missingView:
        {
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(v2, R.id.appbar_layout);
            if (appBarLayout == null) {
                break missingView;
            }
            missingId = R.id.btn_apply;
            Button btnApply = (Button) ViewFinder.findChildViewById(v2, R.id.btn_apply);
            if (btnApply == null) {
                break missingView;
            }
            missingId = R.id.btn_clear;
            Button btnClear = (Button) ViewFinder.findChildViewById(v2, R.id.btn_clear);
            if (btnClear == null) {
                break missingView;
            }
            missingId = R.id.cb_jengabets;
            CheckBox cbJengabets = (CheckBox) ViewFinder.findChildViewById(v2, R.id.cb_jengabets);
            if (cbJengabets == null) {
                break missingView;
            }
            missingId = R.id.cb_live;
            CheckBox cbLive = (CheckBox) ViewFinder.findChildViewById(v2, R.id.cb_live);
            if (cbLive == null) {
                break missingView;
            }
            missingId = R.id.cb_prematch;
            CheckBox cbPrematch = (CheckBox) ViewFinder.findChildViewById(v2, R.id.cb_prematch);
            if (cbPrematch == null) {
                break missingView;
            }
            missingId = R.id.et_search;
            SettingsEditText etSearch = (SettingsEditText) ViewFinder.findChildViewById(v2, R.id.et_search);
            if (etSearch == null) {
                break missingView;
            }
            // The root is cast without a check, so a layout whose root is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout rootLayout = (FrameLayout) v2;
            missingId = R.id.img_close;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(v2, R.id.img_close);
            if (ivClose == null) {
                break missingView;
            }
            missingId = R.id.img_filter;
            ImageView ivFilter = (ImageView) ViewFinder.findChildViewById(v2, R.id.img_filter);
            if (ivFilter == null) {
                break missingView;
            }
            missingId = R.id.img_go_back;
            ImageView ivGoBack = (ImageView) ViewFinder.findChildViewById(v2, R.id.img_go_back);
            if (ivGoBack == null) {
                break missingView;
            }
            missingId = R.id.linear_layout_live_games;
            LinearLayout liveGamesLayout = (LinearLayout) ViewFinder.findChildViewById(v2, R.id.linear_layout_live_games);
            if (liveGamesLayout == null) {
                break missingView;
            }
            missingId = R.id.lv_suggestions;
            ListView lvSuggestions = (ListView) ViewFinder.findChildViewById(v2, R.id.lv_suggestions);
            if (lvSuggestions == null) {
                break missingView;
            }
            missingId = R.id.recycler_view;
            // recycler_view is searched only inside liveGamesLayout, not across the whole tree.
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(liveGamesLayout, R.id.recycler_view);
            if (recyclerView == null) {
                break missingView;
            }
            missingId = R.id.recycler_view_live;
            RecyclerView rvLive = (RecyclerView) ViewFinder.findChildViewById(v2, R.id.recycler_view_live);
            if (rvLive == null) {
                break missingView;
            }
            missingId = R.id.rl_date_filter;
            RelativeLayout rlDateFilter = (RelativeLayout) ViewFinder.findChildViewById(v2, R.id.rl_date_filter);
            if (rlDateFilter == null) {
                break missingView;
            }
            missingId = R.id.rl_filter_options;
            RelativeLayout rlFilterOptions = (RelativeLayout) ViewFinder.findChildViewById(v2, R.id.rl_filter_options);
            if (rlFilterOptions == null) {
                break missingView;
            }
            missingId = R.id.rl_input_text;
            // rl_input_text and tv_title are required but not kept, because the binding
            // constructor has no parameter for them.
            if ((RelativeLayout) ViewFinder.findChildViewById(v2, R.id.rl_input_text) == null) {
                break missingView;
            }
            missingId = R.id.rl_sports_filter;
            RelativeLayout rlSportsFilter = (RelativeLayout) ViewFinder.findChildViewById(v2, R.id.rl_sports_filter);
            if (rlSportsFilter == null) {
                break missingView;
            }
            missingId = R.id.rv_sports;
            RecyclerView rvSports = (RecyclerView) ViewFinder.findChildViewById(v2, R.id.rv_sports);
            if (rvSports == null) {
                break missingView;
            }
            missingId = R.id.tb_filter;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(v2, R.id.tb_filter);
            if (toolbar == null) {
                break missingView;
            }
            missingId = R.id.tv_all_sports;
            TextView tvAllSports = (TextView) ViewFinder.findChildViewById(v2, R.id.tv_all_sports);
            if (tvAllSports == null) {
                break missingView;
            }
            missingId = R.id.tv_any_time;
            TextView tvAnyTime = (TextView) ViewFinder.findChildViewById(v2, R.id.tv_any_time);
            if (tvAnyTime == null) {
                break missingView;
            }
            missingId = R.id.tv_label_section;
            TextView tvLabelSection = (TextView) ViewFinder.findChildViewById(v2, R.id.tv_label_section);
            if (tvLabelSection == null) {
                break missingView;
            }
            missingId = R.id.tv_label_sports;
            TextView tvLabelSports = (TextView) ViewFinder.findChildViewById(v2, R.id.tv_label_sports);
            if (tvLabelSports == null) {
                break missingView;
            }
            missingId = R.id.tv_start_time;
            TextView tvStartTime = (TextView) ViewFinder.findChildViewById(v2, R.id.tv_start_time);
            if (tvStartTime == null) {
                break missingView;
            }
            missingId = R.id.tv_title;
            if ((TextView) ViewFinder.findChildViewById(v2, R.id.tv_title) == null) {
                break missingView;
            }
            missingId = R.id.v_not_available;
            View notAvailableView = ViewFinder.findChildViewById(v2, R.id.v_not_available);
            if (notAvailableView == null) {
                break missingView;
            }

            // Views of the included "not available" layout are reported with that layout's resources
            int missingInnerId = ViewIds.img_icon;
            // A failure in this block is reported through missingInnerId and resolved with
            // notAvailableView's resources.
            missingInnerView:
            {
                ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(notAvailableView, missingInnerId);
                if (ivIcon == null) {
                    break missingInnerView;
                }
                missingInnerId = ViewIds.tv_clickable;
                TextView tvClickable = (TextView) ViewFinder.findChildViewById(notAvailableView, missingInnerId);
                if (tvClickable == null) {
                    break missingInnerView;
                }
                missingInnerId = ViewIds.tv_err_desc;
                TextView tvErrDesc = (TextView) ViewFinder.findChildViewById(notAvailableView, missingInnerId);
                if (tvErrDesc == null) {
                    break missingInnerView;
                }
                missingInnerId = ViewIds.tv_err_title;
                TextView tvErrTitle = (TextView) ViewFinder.findChildViewById(notAvailableView, missingInnerId);
                if (tvErrTitle == null) {
                    break missingInnerView;
                }
                AboutBetSpinnerBinding notAvailableBinding = new AboutBetSpinnerBinding((LinearLayout) notAvailableView,
                    ivIcon, tvClickable, tvErrDesc, tvErrTitle, 14);

                // missingId is set only after this lookup fails, and the break jumps past the
                // inner throw to the outer one, which reports v_single_sport_name.
                View singleSportView = ViewFinder.findChildViewById(v2, R.id.v_single_sport_name);
                if (singleSportView == null) {
                    missingId = R.id.v_single_sport_name;
                    break missingView;
                }
                SportNameBinding singleSportBinding = SportNameBinding.bind(singleSportView);

                binding = new JalveDorView2(rootLayout, appBarLayout, btnApply, btnClear, cbJengabets, cbLive,
                    cbPrematch, etSearch, ivClose, ivFilter, ivGoBack, liveGamesLayout, lvSuggestions, recyclerView,
                    rvLive, rlDateFilter, rlFilterOptions, rlSportsFilter, rvSports, toolbar, tvAllSports, tvAnyTime,
                    tvLabelSection, tvLabelSports, tvStartTime, notAvailableBinding, singleSportBinding);
                // This binding comes from a separate inflation and is not part of the tree that is
                // returned below.
                sportNameBinding = SportNameBinding.bind(getLayoutInflater().inflate(R.layout.inc_divider_search_sports, null, false));

                return binding.root;
            }
            String resourceName = notAvailableView.getResources().getResourceName(missingInnerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = v2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding from onCreateView. Each ClickDispatcher gets its own tag from 0 to 7, which
     * separates the toolbar, the three icons, the two filter rows and the two buttons.
     */
    @Override
    public final void onViewCreated(View v2, Bundle bundle) {
        super.onViewCreated(v2, bundle);

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 0));
        binding.ivClose.setVisibility(View.GONE);

        // The watcher is only created here; W7 is where it starts receiving edits.
        searchTextWatcher = new SharedTextWatcher(this, 12);

        suggestionsAdapter = new SuggestionAdapter(o7());
        binding.lvSuggestions.setAdapter(suggestionsAdapter);
        binding.lvSuggestions.setOnItemClickListener(new SuggestionClickListener(this));

        liveGamesAdapter = new LiveGamesAdapter(0);
        liveGamesAdapter.onAttach(o7());
        liveGamesAdapter.refreshListener = new RefreshListener(this);
        // Orientation 0 makes the live-games row scroll horizontally without reversing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(o7(), 0, false);
        binding.rvMatches.setLayoutManager(linearLayoutManager);
        binding.rvMatches.setAdapter(liveGamesAdapter);

        searchResultsAdapter = new LiveMatchesAdapter();
        searchResultsAdapter.onAttach(o7());
        searchResultsAdapter.actionListener = new EventListResultListener(this, 2);
        searchResultsAdapter.oddsFilterListener = new MarketListener(this, 3);
        searchResultsAdapter.liveListener = new EventListResultListener(this, 3);
        // Orientation 1 lays out the results vertically.
        LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(o7(), 1, false);
        binding.rvLive.setLayoutManager(mRecyclerViewLayoutManager);
        binding.rvLive.setAdapter(searchResultsAdapter);

        binding.etSearch.setOnEditorActionListener(new EditorActionDispatcher(this, 15));

        // Removes the empty view's background so the screen behind it shows through.
        emptyStateView.rootView.setBackground(null);

        // Retry goes through the same RefreshListener type that the live-games adapter uses.
        emptyStateView.retryListener = new RefreshListener(this);
        emptyStateView.setFiltered(false);

        binding.ivGoBack.setOnClickListener(new ClickDispatcher(this, 1));
        binding.ivClose.setOnClickListener(new ClickDispatcher(this, 2));
        binding.ivFilter.setOnClickListener(new ClickDispatcher(this, 3));
        binding.rlDateFilter.setOnClickListener(new ClickDispatcher(this, 4));
        binding.rlSportsFilter.setOnClickListener(new ClickDispatcher(this, 5));
        binding.btnApply.setOnClickListener(new ClickDispatcher(this, 6));
        binding.btnClear.setOnClickListener(new ClickDispatcher(this, 7));
    }

    /**
     * Attaches the watcher, then chooses the keyboard state from the current text and reloads
     * selections for codes 1 and 4.
     */
    @Override
    public final void W7() {
        super.W7();

        binding.etSearch.addTextChangedListener(searchTextWatcher);

        // An empty field gets focus and the keyboard. Restored text hides the keyboard instead so
        // the results stay visible.
        if (binding.etSearch.getText().toString().length() == 0) {
            binding.etSearch.requestFocus();
            Logger2.showKeyboard(binding.etSearch);
        } else {
            Logger2.hideKeyboard(rootView);
        }

        // The close icon shows only when there is text, for example "arsenal" makes it visible and
        // "" keeps it gone.
        binding.ivClose.setVisibility(binding.etSearch.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);

        navigator.loadSelections(1);
        navigator.loadSelections(4);
    }

    /**
     * Detaches the watcher added in W7, so edits made while this step is in effect do not reach
     * it.
     */
    @Override
    public final void U7() {
        super.U7();
        binding.etSearch.removeTextChangedListener(searchTextWatcher);
    }

    /**
     * Disposes the presenter and hides the keyboard from the root view.
     */
    @Override
    public final void Z7() {
        J = true;
        presenter.dispose();
        Logger2.hideKeyboard(rootView);
    }

    /**
     * Opens the popup for whichever filter row was tapped; any other id is ignored.
     */
    public final void onFilterLayoutClick(RelativeLayout layout) {
        if (layout.getId() == R.id.rl_sports_filter) {

            showFilterMenu("sport", binding.rlSportsFilter);

        } else if (layout.getId() == R.id.rl_date_filter) {

            showFilterMenu("date", binding.rlDateFilter);
        }
    }

    /**
     * Handles the back, close and filter icons; any other id does nothing.
     */
    public final void onIconClick(ImageView image) {

        if (image.getId() == R.id.img_go_back) {

            // Clears focus and hides the keyboard before navigating back, so the keyboard is not
            // left open over the previous screen.
            Logger2.clearFocus(rootView);
            Logger2.hideKeyboard(rootView);

            ((BaseNavActivity) activity).navigateBack();

        } else if (image.getId() == R.id.img_close) {

            // Setting empty text also notifies the watcher when it is attached; the steps after it
            // reset suggestions, the sport name header, every adapter's selections and the empty
            // view.
            binding.etSearch.setText("");
            Logger2.clearFocus(rootView);
            Logger2.hideKeyboard(rootView);

            clearSuggestions();

            binding.sportNameBinding.root.setVisibility(View.GONE);

            marketsAdapter.clearMatchSelections();
            marketsAdapter.clearLiveSelections();

            liveGamesAdapter.clearSelections();

            searchResultsAdapter.setSelectedOdds(null);

            emptyStateView.clear();

        } else if (image.getId() == R.id.img_filter) {

            // The filter icon toggles the panel. Opening it hides the keyboard and the suggestions
            // so the panel is not covered.
            if (binding.rlFilterOptions.getVisibility() == View.VISIBLE)
                binding.rlFilterOptions.setVisibility(View.GONE);
            else {
                Logger2.clearFocus(rootView);
                Logger2.hideKeyboard(rootView);

                binding.lvSuggestions.setVisibility(View.GONE);

                binding.rlFilterOptions.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the start-time or sport popup, each led by a bold header item. Any other type leaves
     * the menu with no items.
     */
    public final void showFilterMenu(final String type, View view) {
        final androidx.appcompat.widget.SharedSixValueHolder popup;
        Menu filterMenu;

        popup = new androidx.appcompat.widget.SharedSixValueHolder(o7(), view, 8388615);
        filterMenu = (Menu) popup.i;

        if (type.equals("date")) {
            String title = getResources().getString(R.string.label_start_time_dots).replace(":", "");
            // The header uses group -1 and order 0, so it comes first and shares item id 0 with
            // "any time" only by id, not by group.
            MenuItem startTime = filterMenu.add(-1, 0, 0, title);

            applyTitleStyle(startTime);

            // Each date option's group equals its item id (0 to 3) and its order is one higher (1
            // to 4).
            filterMenu.add(0, 0, 1, getResources().getString(R.string.label_any_time));
            filterMenu.add(1, 1, 2, getResources().getString(R.string.label_today));
            filterMenu.add(2, 2, 3, getResources().getString(R.string.label_tomorrow));
            filterMenu.add(3, 3, 4, getResources().getString(R.string.label_next_seven_days));
        } else if (type.equals("sport")) {
            String title = getResources().getString(R.string.label_sports);
            MenuItem sportsTitle = filterMenu.add(-1, 0, 0, title);

            applyTitleStyle(sportsTitle);
            filterMenu.add(0, 0, 1, getResources().getString(R.string.label_all_sports));
            // Sports start at group 1 and order 2, after "all sports"; the third sport gets group
            // 3, order 4 and its own sport id as the item id.
            for (int i2 = 1; i2 <= sports.size(); i2++) {
                Sport sport = (Sport) sports.get(i2 - 1);
                // The resource name is "sp_" plus the lower-cased name without spaces, so "Table
                // Tennis" looks up "sp_tabletennis". A result of 0 means no such string, and the
                // raw name is shown.
                int sportNameId = getResources().getIdentifier(
                    StringUtils.newBuilder("sp_").append(sport.getName().toLowerCase().replace(" ", "")).toString(),
                    "string",
                    o7().getPackageName()
                );
                filterMenu.add(
                    i2,
                    (int) sport.getId(),
                    i2 + 1,
                    sportNameId != 0 ? getResources().getString(sportNameId) : sport.getName()
                );
            }
        }

        // The listener is given the type string and the built menu, so one listener class serves
        // both popups.
        popup.l = new FilterMenuListener(this, type, filterMenu, 9);

        popup.n();
    }

    /**
     * Visibility depends on the incoming list before the header is added, so a header with no
     * suggestions stays hidden. The query is lower-cased, so "Chelsea" is stored as "chelsea".
     */
    @Override
    public final void onListUpdated(List items, String query) {
        binding.lvSuggestions.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

        // The header item always stays first in the suggestions
        suggestionsAdapter.query = query.toLowerCase();
        suggestionsAdapter.items.clear();
        suggestionsAdapter.items.add(suggestionsAdapter.quickLinksTitle);
        suggestionsAdapter.items.addAll(items);
        suggestionsAdapter.notifyDataSetChanged();
    }

    public final void onBeforeShow() {}

    public final void onAfterShow() {}

    /**
     * Reloads selections for code 4, but only once both the markets adapter and the navigator
     * exist.
     */
    @Override
    public final void showError() {
        if (marketsAdapter != null && navigator != null) navigator.loadSelections(4);
    }

    @Override
    public final void showEmpty() {}

    /**
     * Passes the list to the markets adapter as favourites, once that adapter has been created.
     */
    @Override
    public final void showSports(List sports) {
        if (marketsAdapter != null) marketsAdapter.updateFavorites(sports);
    }

    @Override
    public final void hideProgress() {}

    /**
     * After the base update, rebuilds the empty view's texts from the current filter state and
     * copies in the current search text.
     */
    @Override
    public final void setEnabled2(boolean enabled) {
        super.setEnabled2(enabled);
        // getEmptyMessageRes also refreshes the filtered flag, so the flag and the texts agree.
        emptyStateView.setContent(getEmptyMessageRes(), isFiltered() ? R.string.label_no_games_filtered_second : R.string.label_no_games_second, R.drawable.ic_search_white);
        emptyStateView.setQuery(binding.etSearch.getText().toString());
    }

    @Override
    public final void onProgress(int count) {
        // Formats max_has_reached with the count, so a count of 20 puts 20 into the adapter label.
        marketsAdapter.label = getString(R.string.max_has_reached, count);
    }

    /**
     * Extra markets are passed on only when they are non-null and sportId equals
     * SportType.SOCCER.altId; otherwise null is passed.
     */
    @Override
    public final void onSelectionChanged(boolean maxReached, List markets, List extraMarkets, long sportId) {
        searchResultsAdapter.maxReached = maxReached;
        searchResultsAdapter.setMarkets(
            markets,
            extraMarkets != null && sportId == SportType.SOCCER.altId ? extraMarkets : null,
            sportId
        );
    }

    @Override
    public final void refresh() {}

    /**
     * Clears live-game selections and hides the single-sport header.
     */
    @Override
    public final void onClosed() {
        liveGamesAdapter.clearSelections();
        binding.sportNameBinding.root.setVisibility(View.GONE);
    }

    /**
     * Picks the display from the number of entries: two or more show the horizontal list, exactly
     * one shows only that sport's name, and none hides both.
     */
    @Override
    public final void onDataMapChanged(Map map, String name) {
        if (map.size() > 1) {
            binding.rvMatches.setVisibility(View.VISIBLE);
            binding.rvMatches.getVisibility();

            binding.sportNameBinding.root.setVisibility(View.GONE);

            liveGamesAdapter.setSportName(name);

            // Posting queues the task on rvMatches' message queue, so it runs later on the UI
            // thread and not inside this call.
            binding.rvMatches.post(new UiUpdateTask(this, map, 18));

            // Rebuilt on every update with two or more entries, with one element per map entry.
            mapSports = new ArrayList();

            for (int i2 = 0; i2 < map.values().size(); i2++) {
                mapSports.add(((List) map.values().iterator().next()).get(0));
            }

        } else if (map.size() == 1) {
            binding.sportNameBinding.root.setVisibility(View.VISIBLE);
            binding.rvMatches.setVisibility(View.GONE);

            // The name comes from the first Sport in the first entry's list.
            String sportName = ((Sport) ((List) ((Map.Entry) map.entrySet().iterator().next()).getValue()).get(0)).getName();

            int sportNameId = o7().getResources().getIdentifier(
                StringUtils.newBuilder("sp_").append(sportName.toLowerCase().replaceAll(" ", "")).toString(),
                "string",
                o7().getPackageName()
            );

            // Fall back to the raw name when no translated sport name exists
            binding.sportNameBinding.tvSportName.setText(sportNameId != 0 ? B7(sportNameId) : sportName);
        } else if (map.isEmpty()) {
            // With no entries, both the horizontal list and the single-sport header are hidden.
            binding.rvMatches.setVisibility(View.GONE);
            binding.sportNameBinding.root.setVisibility(View.GONE);
        }
    }

    /**
     * The same map restores selections in the markets adapter and the results adapter.
     */
    @Override
    public final void onParameters(Map map) {
        marketsAdapter.restoreSelections(map);
        searchResultsAdapter.setSelectedOdds(map);
    }

    @Override
    public final void selectSport(long id) {
        // Clears that match's selection only when the markets adapter already exists.
        if (marketsAdapter != null) marketsAdapter.clearMatchSelection(id);
    }

    @Override
    public final void clearSelection() {
        // Reloads selections for code 1 only when both the adapter and the navigator exist.
        if (marketsAdapter != null && navigator != null) navigator.loadSelections(1);

    }

    @Override
    public final void updateScore(int oddId, int score1) {}

    /**
     * Replaces the result items, and the live layout shows only when the list has entries.
     * filterBySport also reaches this through presenter.view.
     */
    @Override
    public final void onItemsLoaded(List items) {
        searchResultsAdapter.setItems(items);

        if (ValueUtils.isNotEmpty(items)) {
            binding.liveGamesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.liveGamesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMarketsUpdated(boolean hasOdds, Markets markets, Markets markets2, long sportId) {
        if (marketsAdapter != null) {
            marketsAdapter.hasOdds = hasOdds;
            // The second market set is used only when it is non-null and sportId equals
            // SportType.SOCCER.id; otherwise null is passed.
            marketsAdapter.setMarkets(markets.getMarkets(), markets2 != null && sportId == SportType.SOCCER.id ? markets2.getMarkets() : null, sportId);
        }
    }

    @Override
    public final void onItemsCleared(List items) {
        // Keeps the given list as the sports used by the sport popup and by filterBySport.
        sports = items;
    }

    /**
     * Clear resets all filters. Apply runs filterBySport with no sport selection.
     */
    public final void onButtonClick(Button button) {
        if (button.getId() == R.id.btn_clear) {
            resetFilters();
        } else if (button.getId() == R.id.btn_apply) {
            filterBySport(null);
        }
    }

    /**
     * Restores the default labels, checks all three boxes and zeroes the filter fields. It then
     * filters by the first sport in mapSports, or, when mapSports is empty, hides the filter panel
     * and the live layout.
     */
    public final void resetFilters() {
        binding.tvAllSports.setText(getResources().getString(R.string.label_all_sports));
        binding.tvAnyTime.setText(getResources().getString(R.string.label_any_time));
        binding.cbJengabets.setChecked(true);
        binding.cbLive.setChecked(true);
        binding.cbPrematch.setChecked(true);

        selectedSports = null;
        startTimeFilter = 0;
        selectedSportId = NO_SELECTION;
        liveOnly = false;

        emptyStateView.clear();

        if (ValueUtils.isNotEmpty(mapSports)) {
            liveGamesAdapter.setSportName(((Sport) mapSports.get(0)).getName());
            filterBySport(((Sport) mapSports.get(0)));
        } else {
            binding.rlFilterOptions.setVisibility(View.GONE);
            binding.liveGamesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when any checkbox is unchecked or a sport or start time is set. With all boxes
     * checked and both fields 0 it returns false, and unchecking live alone makes it true.
     */
    public final boolean isFiltered() {
        return !binding.cbPrematch.isChecked() ||
            !binding.cbLive.isChecked() ||
            !binding.cbJengabets.isChecked() ||
            selectedSportId != NO_SELECTION ||
            startTimeFilter != NO_SELECTION;
    }

    /**
     * Resolves selectedSportId to a Sport, sends the filters to the presenter and then sets the
     * visibility of the live layout, rvMatches and the filter panel.
     */
    public final void filterBySport(Sport selection) {
        ArrayList auxSportsList = new ArrayList();

        // Only the first sport whose id matches is taken. If none matches, selectedSports is
        // cleared.
        if (selectedSportId != NO_SELECTION) {
            for (Object item : sports) {
                Sport sport = (Sport) item;

                if (sport.getId() == selectedSportId) {
                    auxSportsList.add(sport);
                    break;
                }
            }
        }

        selectedSports = ValueUtils.isNotEmpty(auxSportsList) ? auxSportsList : null;

        // The presenter is contacted only once the query has at least three characters, so "ab" is
        // skipped and "abc" is sent.
        if (binding.etSearch.getTxt().length() > 2) {
            presenter.updateSportsView(
                selectedSports,
                startTimeFilter,
                binding.cbJengabets.isChecked(),
                binding.cbLive.isChecked(),
                binding.cbPrematch.isChecked(),
                true,
                selectedSportId,
                selection
            );
        }

        boolean isGoalServe = false;

        if (ValueUtils.isNotEmpty(selectedSports)) {
            Sport firstSport = (Sport) selectedSports.get(0);

            // Only soccer, basketball and tennis have their own live games list
            isGoalServe = true;
            // Each sport matches on either its id or its altId, so both identifiers pick the same
            // favourite list.
            if (firstSport.getId() == SportType.SOCCER.id || firstSport.getId() == SportType.SOCCER.altId) {
                ((Listener) presenter.view).onItemsLoaded(presenter.soccerFavoriteEvents);
            } else if (firstSport.getId() == SportType.BASKETBALL.id || firstSport.getId() == SportType.BASKETBALL.altId) {
                ((Listener) presenter.view).onItemsLoaded(presenter.basketballFavoriteEvents);
            } else if (firstSport.getId() == SportType.TENNIS.id || firstSport.getId() == SportType.TENNIS.altId) {
                ((Listener) presenter.view).onItemsLoaded(presenter.tennisFavoriteEvents);
            } else {
                isGoalServe = false;
            }

            // For these sports the live layout shows only when the results adapter has items and
            // live is checked.
            if (isGoalServe) {
                if (ValueUtils.isNotEmpty(searchResultsAdapter.items)) {
                    binding.liveGamesLayout.setVisibility(binding.cbLive.isChecked() ? View.VISIBLE : View.GONE);
                } else {
                    binding.liveGamesLayout.setVisibility(View.GONE);
                }
            } else {
                binding.liveGamesLayout.setVisibility(View.GONE);
            }
        } else {
            // With no sport selected, the live layout follows only the live checkbox.
            binding.liveGamesLayout.setVisibility(binding.cbLive.isChecked() ? View.VISIBLE : View.GONE);
        }

        binding.rvMatches.setVisibility(liveOnly ? View.GONE : View.VISIBLE);
        // The filter panel always closes once the filters have been applied.
        binding.rlFilterOptions.setVisibility(View.GONE);
    }

    /**
     * Empties the suggestion items, the quick-links header included, and hides the list.
     */
    public final void clearSuggestions() {
        suggestionsAdapter.items.clear();
        suggestionsAdapter.notifyDataSetChanged();

        binding.lvSuggestions.setVisibility(View.GONE);
    }
}
