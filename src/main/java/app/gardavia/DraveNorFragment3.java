/*
 * Hosts a tabbed, filterable history screen. It combines a ViewPager2 of list pages built from
 * menu configuration, a row of removable chips for the active status and time-period filters, and
 * a button that opens a filter dialog. A restored filter, or an empty one, enters through
 * filterHistory. That method resolves named periods into concrete from/to dates, saves the filter
 * through the presenter, redraws the chips, pushes the dates to every page and the filter to the
 * current page. showFilteredItems rebuilds pages and tabs, then reapplies the filter and dates so
 * new pages start in sync.
 */
package app.gardavia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import views.ViewFinder;
import org.joda.time.DateTime;
import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import app.history.DraveNorPresenter;
import pager.PagerFragmentAdapter;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import app.binding2.OddsPanelBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import app.funds2.TabSelectedListener;
import app.dravenor.DraveNorDetailListener;
import app.dravenor.DraveNorFilterStore;
import app.conversation3.ClickActionListener;
import app.registration.ActionRunnable;
import app.features.RegionFlags;
import app.ui.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DraveNorFragment3 extends BaseDialogFragment implements DraveNorDetailListener, DraveNorFilterCallback {

    /**
     * Holds the stored filter, preferences, app config, view callback and event logger used
     * throughout; filter changes are saved back through saveFilter.
     */
    public DraveNorFilterStore presenter;
    /**
     * Filter currently shown; replaced by setFilter and filterHistory, and read when drawing chips
     * and seeding the first page.
     */
    public DraveNorFilter filter;
    /**
     * Resolved start of the active range, copied from the filter in setFilter and pushed to every
     * page.
     */
    public DateTime fromDateTime;
    /**
     * Resolved end of the active range, handled like fromDateTime.
     */
    public DateTime toDateTime;
    /**
     * When true, status chips are not drawn, and the value is handed to the filter dialog under
     * any_bool.
     */
    public boolean showAllStatuses = false;
    /**
     * Maps status keys to display labels, filled in a8; the empty key stands for all statuses.
     */
    public HashMap<String, String> statusLabels;
    public HashMap<String, String> periodLabels;
    public androidx.viewpager2.adapter.SharedPageChangeCallback pageChangeCallback;
    /**
     * Period key for explicitly picked dates: setFilter keeps the filter's own dates for it, and
     * setBusy labels it with the from/to range instead of a map entry.
     */
    public String customPeriod = "custom";
    public PagerFragmentAdapter pagerAdapter;
    /**
     * Tab definitions rebuilt by showFilteredItems; their order is the page order.
     */
    public ArrayList<FilterItem> filterItems;
    /**
     * Launch flags from the arguments, forwarded only to the casino-type page.
     */
    public boolean anyBool;
    public boolean balance;
    public OddsPanelBinding binding;

    public static final int INITIAL_STATE = 0;

    /**
     * Packs both flags under any_bool and balance; M7 reads them back under the same keys.
     */
    public static DraveNorFragment3 newInstance(boolean anyBool, boolean balance) {
        DraveNorFragment3 fragment = new DraveNorFragment3();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", anyBool);
        bundle.putBoolean("balance", balance);
        fragment.t8(bundle);

        return fragment;
    }

    /**
     * Inflates one chip without a parent so it can be added to the chip row. period is the filter
     * key handed to the remove button's listener together with the holder. name is the visible
     * text, which is null when the key has no entry in the label map.
     */
    public void addFilterChip(final String period, String name) {
        LayoutInflater inflater = (LayoutInflater) o7().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.inc_bh_filter_applied, null);
        DraveNorFilterBinding holder = new DraveNorFilterBinding((LinearLayout) view);
        holder.tabListener = new FilterTabListener(this);
        if (view.getContext() != null) {
            holder.binding.label.setText(name);
            holder.binding.removeButton.setOnClickListener(new ClickActionListener(holder, period, 9));
        }

        binding.llFiltersApplied.addView(view);
    }

    /**
     * visible is true when a filter is active. The plain filter button, its text and icon are then
     * hidden and the applied-filter icon shown; false does the reverse.
     */
    public void setBusy(boolean visible) {
        binding.llFilterBtn.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.tvFilterBtn.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.imgFilterAppliedBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.imgFilterBtn.setVisibility(visible ? View.GONE : View.VISIBLE);
        // Chips are rebuilt from scratch on every call, so repeated calls never stack duplicates.
        binding.llFiltersApplied.removeAllViews();
        if (filter != null) {
            if (!showAllStatuses && filter.getBetStatusFilter() != null) {
                for (String key : filter.getBetStatusFilter()) {
                    addFilterChip(key, statusLabels.get(key));
                }
            }

            if (ValueUtils.isNotBlank(filter.getTimePeriodFilter())) {
                String timeLbl = periodLabels.get(filter.getTimePeriodFilter());
                // A custom period replaces the map label with the range: the from string, the
                // start date, the to string and the end date, both dates as short-year dates.
                if (filter.getTimePeriodFilter().equals(customPeriod)) {
                    timeLbl = B7(R.string.from) + " " + DateHelper.formatShortYearDate(fromDateTime) + " "
                            + B7(R.string.to) + " " + DateHelper.formatShortYearDate(toDateTime);
                }
                addFilterChip(filter.getTimePeriodFilter(), timeLbl);
            }
        }
    }

    /**
     * Reads the launch flags only when arguments exist; otherwise both stay false.
     */
    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);

        Bundle args = m;
        if (args != null) {
            anyBool = args.getBoolean("any_bool");
            balance = args.getBoolean("balance");
        }

        filterItems = new ArrayList<>();

    }

    /**
     * Disables both filter entry points and posts ActionRunnable with code 12 to run 1.5 s later
     * on the current thread's Looper. It then opens the filter dialog with showAllStatuses as its
     * any_bool argument.
     */
    public void showDateRangeDialog() {
        binding.llFilterBtn.setEnabled(false);
        binding.llFilterBtn.setClickable(false);
        binding.imgFilterAppliedBtn.setEnabled(false);
        binding.imgFilterAppliedBtn.setClickable(false);
        new Handler().postDelayed(new ActionRunnable(this, 12), 1500);
        DraveNorFilterDialog dialogFragment = new DraveNorFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", showAllStatuses);
        dialogFragment.t8(bundle);
        // If F7() is true, the dialog is neither wired nor shown, though the buttons were already
        // disabled above.
        if (dialogFragment.F7()) return;

        // The dialog reports back through two separate FilterTabListener instances bound to this
        // fragment.
        dialogFragment.callback = new FilterTabListener(this);
        dialogFragment.dialogHost = new FilterTabListener(this);
        dialogFragment.F8(m7(), "");
    }

    /**
     * Named periods become concrete dates ending now, while custom or blank periods keep the dates
     * already in the filter. The dates are then copied to the fields and pushed to all pages, the
     * filter is saved, and the current page refreshes.
     */
    public void setFilter(DraveNorFilter filter) {
        if (filter != null && ValueUtils.isNotBlank(filter.getTimePeriodFilter()) && !filter.getTimePeriodFilter().equals(customPeriod)) {

            toDateTime = new DateTime();
            switch (filter.getTimePeriodFilter()) {
                // Example: at 15:30, today spans that day's midnight to 15:30.
                case "today":
                    DateTime today = new DateTime();
                    fromDateTime = today.withTime(0, 0, 0, 0);
                    break;

                // yesterday covers the whole previous day, from 00:00 to 23:59:59 plus 59 ms.
                case "yesterday":
                    DateTime yesterday = toDateTime.minusDays(1);
                    fromDateTime = yesterday.withTime(0, 0, 0, 0);
                    toDateTime = yesterday.withTime(23, 59, 59, 59);
                    break;
                // last_week keeps the time of day, so 15:30 now gives 15:30 seven days ago;
                // last_month snaps to midnight 30 days back.
                case "last_week":
                    fromDateTime = toDateTime.minusDays(7);
                    break;
                case "last_month":
                    fromDateTime = toDateTime.minusDays(30).withTime(0, 0, 0, 0);
                    break;
            }
            // Writing the dates back means the saved filter holds real dates, not only the period
            // key.
            filter.setFromDateTime(fromDateTime);
            filter.setToDateTime(toDateTime);
        }

        this.filter = filter;
        fromDateTime = filter.getFromDateTime();
        toDateTime = filter.getToDateTime();

        // Dates reach every page, including ones off screen, while the filter itself only reaches
        // the current page through notifyFilterChanged.
        propagateFromDate();
        propagateToDate();

        this.presenter.saveFilter(filter);
        notifyFilterChanged(filter);
    }

    /**
     * Sets the start date on every page the adapter holds. List pages get startDate and their
     * presenter's fromDate; casino-type pages get firstFilter and setFromDate. A page whose
     * presenter is still null only gets the field. Nothing happens before showFilteredItems
     * creates the adapter.
     */
    public void propagateFromDate() {
        ViewPager2 pager = (ViewPager2) binding.viewPager;
        if (pager != null) {
            PagerFragmentAdapter adapter = pagerAdapter;
            if (adapter != null) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    androidx.fragment.app.t_2 fragment = adapter.getFragment(i);

                    if (fragment instanceof DraveNorFragment2) {
                        DraveNorFragment2 historyFragment = (DraveNorFragment2) fragment;
                        historyFragment.startDate = fromDateTime;
                        app.dravenor.DraveNorPresenter listPresenter = historyFragment.presenter;
                        if (listPresenter != null) {
                            listPresenter.fromDate = fromDateTime;
                        }
                    } else if (fragment instanceof DraveNorFragment) {
                        DraveNorFragment casinoFragment = (DraveNorFragment) fragment;
                        casinoFragment.firstFilter = fromDateTime;
                        DraveNorPresenter historyPresenter = casinoFragment.presenter;
                        if (historyPresenter != null) {
                            historyPresenter.setFromDate(fromDateTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same walk as propagateFromDate, for the end date: endDate and toDate, or secondFilter and
     * setToDate.
     */
    public void propagateToDate() {
        ViewPager2 pager = (ViewPager2) binding.viewPager;
        if (pager != null) {
            PagerFragmentAdapter adapter = pagerAdapter;
            if (adapter != null) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    androidx.fragment.app.t_2 fragment = adapter.getFragment(i);

                    if (fragment instanceof DraveNorFragment2) {
                        DraveNorFragment2 historyFragment = (DraveNorFragment2) fragment;
                        historyFragment.endDate = toDateTime;
                        app.dravenor.DraveNorPresenter listPresenter = historyFragment.presenter;
                        if (listPresenter != null) {
                            listPresenter.toDate = toDateTime;
                        }
                    } else if (fragment instanceof DraveNorFragment) {
                        DraveNorFragment casinoFragment = (DraveNorFragment) fragment;
                        casinoFragment.secondFilter = toDateTime;
                        DraveNorPresenter historyPresenter = casinoFragment.presenter;
                        if (historyPresenter != null) {
                            historyPresenter.setToDate(toDateTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes the page-change registration made in showFilteredItems.
     */
    @Override
    public void Q7() {
        super.Q7();
        ((ViewPager2) binding.viewPager).unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Looks up each required child in turn. id always holds the last ID tried, so if tab_layout is
     * missing, the exception names that resource. binding is created here and nowhere else, and
     * every other method dereferences it, so this must run first.
     */
    @Override
    public View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_dravenor, null, false);
        int id = R.id.cl_filters;
        ConstraintLayout filters;
        Barrier separator;
        HorizontalScrollView filterButtons;
        ImageView imageFilterResults;
        ImageView imageToolbar;
        LinearLayout groupLayout;
        LinearLayout scrollGroup;
        TabLayout tabLayout;
        Toolbar toolbar;
        TextView headerText;
        View groupBox;
        ViewPager2 pager;

        if ((filters = (ConstraintLayout) ViewFinder.find(view, id)) != null) {
            id = R.id.g_separator;
            if ((separator = (Barrier) ViewFinder.find(view, id)) != null) {
                id = R.id.hsv_filter_buttons;
                if ((filterButtons = (HorizontalScrollView) ViewFinder.find(view, id)) != null) {
                    id = R.id.img_filter_applied_btn;
                    if ((imageFilterResults = (ImageView) ViewFinder.find(view, id)) != null) {
                        id = R.id.img_filter_btn;
                        if ((imageToolbar = (ImageView) ViewFinder.find(view, id)) != null) {
                            id = R.id.ll_filter_btn;
                            if ((groupLayout = (LinearLayout) ViewFinder.find(view, id)) != null) {
                                id = R.id.ll_filters_applied;
                                if ((scrollGroup = (LinearLayout) ViewFinder.find(view, id)) != null) {
                                    id = R.id.tab_layout;
                                    if ((tabLayout = (TabLayout) ViewFinder.find(view, id)) != null) {
                                        id = R.id.tb_dravenor;
                                        if ((toolbar = (Toolbar) ViewFinder.find(view, id)) != null) {
                                            id = R.id.tv_filter_btn;
                                            if ((headerText = (TextView) ViewFinder.find(view, id)) != null) {
                                                id = R.id.v_filter_separator;
                                                if ((groupBox = ViewFinder.find(view, id)) != null) {
                                                    id = R.id.viewPager;
                                                    if ((pager = (ViewPager2) ViewFinder.find(view, id)) != null) {
                                                        // The root is cast to FrameLayout and passed as both
                                                        // the root and the container argument.
                                                        FrameLayout root = (FrameLayout) view;
                                                        return (binding = new OddsPanelBinding(
                                                                root, filters, root, separator, filterButtons, imageFilterResults,
                                                                imageToolbar, groupLayout, scrollGroup, tabLayout, toolbar,
                                                                headerText, groupBox, pager)
                                                        ).getFrameContainer();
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

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only the page on screen is refreshed. A list page receives the filter, a casino-type page
     * reloads using the dates already pushed to it, and any other page is left alone.
     */
    public void notifyFilterChanged(DraveNorFilter filter) {
        ViewPager2 pager = (ViewPager2) binding.viewPager;
        if (pager != null) {
            PagerFragmentAdapter adapter = pagerAdapter;
            if (adapter != null) {

                int pos = pager.getCurrentItem();
                androidx.fragment.app.t_2 fragment = adapter.getFragment(pos);
                if (fragment instanceof DraveNorFragment2) {
                    ((DraveNorFragment2) fragment).setFilter(filter);
                } else if (fragment instanceof DraveNorFragment) {
                    ((DraveNorFragment) fragment).reload();
                }
            }
        }
    }

    /**
     * Linear scan over a raw list treated as MainMenuItem; an empty list gives false, and a null
     * list throws on iteration.
     */
    public boolean containsMenuItem(List items, int code) {
        for (MainMenuItem item : (List<MainMenuItem>) items) {
            if (item.getId() == code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dravenor;
    }

    @Override
    public boolean[] getSectionFlags() {
        // Five flags, all off.
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Fills both label maps, wires the toolbar navigation and creates the page-change callback,
     * then restores the filter before building the pages.
     */
    @Override
    public void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        statusLabels = new HashMap<>();
        statusLabels.put("", B7(R.string.label_all_bet_status));
        statusLabels.put("active", B7(R.string.label_active));
        statusLabels.put("won", B7(R.string.label_won));
        statusLabels.put("not won", B7(R.string.label_not_won));
        statusLabels.put("refund", B7(R.string.label_refunded));
        statusLabels.put("cancelled", B7(R.string.label_canceled));

        periodLabels = new HashMap<>();
        periodLabels.put("today", B7(R.string.label_today));
        periodLabels.put("yesterday", B7(R.string.label_yesterday));
        periodLabels.put("last_week", B7(R.string.label_last_week));
        periodLabels.put("last_month", B7(R.string.label_last_month));
        periodLabels.put(customPeriod, B7(R.string.label_custom_time_period));

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavClickListener(this, 0));
        pageChangeCallback = new androidx.viewpager2.adapter.SharedPageChangeCallback(this, 2);

        // Restore the saved filter, or start with an empty one
        DraveNorFilterStore store = presenter;
        DraveNorFilter savedFilter = ((AppPreferencesImpl) store.preferences).getDraveNorFilter();
        store.filter = savedFilter;
        // A saved filter counts as an update if it has a period, a status or either date; only
        // then are chips and the current page refreshed. On first setup pagerAdapter is still
        // null, so the page pushes skip, and showFilteredItems applies the filter afterwards.
        if (savedFilter != null) {
            ((DraveNorDetailListener) store.view).filterHistory(savedFilter,
                    ValueUtils.isNotBlank(savedFilter.getTimePeriodFilter())
                            || ValueUtils.isNotEmpty(savedFilter.getBetStatusFilter())
                            || savedFilter.getFromDateTime() != null || savedFilter.getToDateTime() != null);
        } else {
            // Without a saved filter, an empty one is stored and applied without redrawing chips.
            DraveNorFilter emptyFilter = store.filter = new DraveNorFilter();
            ((DraveNorDetailListener) store.view).filterHistory(emptyFilter, false);
        }

        // Pages are only built when app config is present; otherwise the pager stays empty.
        AppConfigResponse appConfig = presenter.appConfig;
        if (appConfig != null) {
            ((DraveNorDetailListener) presenter.view).showFilteredItems(appConfig.isCasinoEnabled(),
                    presenter.appConfig.getMainMenuItems());
        }

        ((DraveNorDetailListener) presenter.view).refreshHistory();

        // The filter button and the applied-filter icon get NavClickListener instances with codes
        // 1 and 2.
        binding.llFilterBtn.setOnClickListener(new NavClickListener(this, 1));
        binding.imgFilterAppliedBtn.setOnClickListener(new NavClickListener(this, 2));

    }

    /**
     * Rebuilds tabs and pages from the menu items. Unregistering before registering stops repeated
     * calls from adding the callback twice.
     */
    @Override
    public void showFilteredItems(boolean showCasino, List items) {
        ((ViewPager2) binding.viewPager).unregisterOnPageChangeCallback(pageChangeCallback);
        ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(pageChangeCallback);

        // The old adapter's lists are emptied before it is replaced.
        if (this.pagerAdapter != null) {
            pagerAdapter.fragments.clear();
            pagerAdapter.titles.clear();
        }

        pagerAdapter = new PagerFragmentAdapter(m7(), U);

        filterItems = new ArrayList<>();

        // Tab order depends on region: with menu id 5, jackpot comes first when isKe() is true and
        // after live otherwise. Example: isKe() true, casino off, items with ids 5 and 3 give
        // jackpot, sports, live, jengabets, all.
        if (RegionFlags.isKe() && containsMenuItem(items, 5)) {
            filterItems.add(new FilterItem("jackpot",
                    B7(R.string.label_jackpots)));
        }

        // Sports and live are always added ahead of casino, so page 0 is never the casino page.
        filterItems.add(new FilterItem("prematch", B7(R.string.label_sports)));
        filterItems.add(new FilterItem("live", B7(R.string.label_live_games)));

        if (!RegionFlags.isKe() && containsMenuItem(items, 5)) {
            filterItems.add(new FilterItem("jackpot",
                    B7(R.string.label_jackpots)));
        }

        // Casino is added when either the flag or menu id 8 allows it.
        if (showCasino || containsMenuItem(items, 8)) {
            filterItems.add(new FilterItem("casino",
                    B7(R.string.label_casino_virtuals)));
        }

        if (containsMenuItem(items, 3)) {
            filterItems.add(new FilterItem("custom",
                    B7(R.string.label_jengabets)));
        }

        if (containsMenuItem(items, 9)) {
            filterItems.add(new FilterItem("esports",
                    B7(R.string.label_esports)));
        }
        if (containsMenuItem(items, 4)) {
            filterItems.add(new FilterItem("lucky numbers",
                    B7(R.string.label_lucky_numbers_long)));
        }
        if (containsMenuItem(items, 6)) {
            filterItems.add(new FilterItem("velrimex",
                    B7(R.string.label_velrimex)));
        }
        // All sections is always the last tab.
        filterItems.add(new FilterItem("all",
                B7(R.string.all_sections)));

        // Every tab except casino becomes a list page, with its filter key as the title argument;
        // the casino tab gets the launch flags instead. The static host fields are set before each
        // page is created.
        for (FilterItem item : filterItems) {
            if (!item.getKey().equals("casino")) {
                DraveNorFragment2.host = this;
                DraveNorFragment2 fragment = new DraveNorFragment2();
                Bundle bundle = new Bundle();
                bundle.putString("title", item.getKey());
                fragment.t8(bundle);
                pagerAdapter.addFragment(fragment, item.getName());
            } else {
                DraveNorFragment.filterFragment = this;
                DraveNorFragment fragment = new DraveNorFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("any_bool", anyBool);
                bundle.putBoolean("balance", balance);
                fragment.t8(bundle);
                pagerAdapter.addFragment(fragment, item.getName());
            }
        }

        ((ViewPager2) binding.viewPager).setOffscreenPageLimit(filterItems.size());
        ((ViewPager2) binding.viewPager).setAdapter(pagerAdapter);

        // A FilterTabListener serves as the mediator's tab configuration strategy.
        new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
                new FilterTabListener(this)).attach();

        // New pages start without filter or dates, so the current ones are applied once the
        // adapter is set.
        applyFilterToFirstPage();
        propagateFromDate();
        propagateToDate();
    }

    /**
     * Pushes the filter to page 0, which after showFilteredItems is always a list page (jackpot or
     * sports).
     */
    public void applyFilterToFirstPage() {
        ViewPager2 pager = (ViewPager2) binding.viewPager;
        if (pager != null) {
            PagerFragmentAdapter adapter = pagerAdapter;
            if (adapter != null) {
                androidx.fragment.app.t_2 page = adapter.getFragment(0);
                if (page instanceof DraveNorFragment2) {
                    DraveNorFragment2 fragment = (DraveNorFragment2) page;
                    fragment.filter = filter;
                    fragment.setFilter(filter);
                }
            }
        }
    }

    /**
     * Adds a tab selection listener and selects the first tab.
     */
    @Override
    public void refreshHistory() {
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabSelectedListener(this, 1));
        Object tabs = binding.tabLayout;
        ((TabLayout) tabs).selectTab(((TabLayout) tabs).getTabAt(0), true);
    }

    /**
     * Entry point for restored or dialog-chosen filters, and setFilter runs on every call. Only
     * when update is true are chips redrawn and the current page refreshed. The event is logged
     * either way.
     */
    @Override
    public void filterHistory(DraveNorFilter filter, boolean update) {
        this.filter = filter;
        setFilter(filter);
        if (update) {
            if (this.filter == null) {
                this.filter = new DraveNorFilter();
                applyFilterToFirstPage();
            }

            // Chip state follows the presenter's stored filter through hasActiveFilters, not
            // this.filter directly.
            setBusy(this.hasActiveFilters());
            this.notifyFilterChanged(this.filter);
        }
        presenter.cacheStore.logEvent("Bet_history_filter");
    }

    /**
     * Disables the filter bar and dims it to 30% alpha; enableFilters restores full alpha.
     */
    public void disableFilters() {
        if ((ConstraintLayout) binding.contentLayout != null) {
            ((ConstraintLayout) binding.contentLayout).setEnabled(false);
            ((ConstraintLayout) binding.contentLayout).setAlpha(.3f);
        }
    }

    public void enableFilters() {
        if ((ConstraintLayout) binding.contentLayout != null) {
            ((ConstraintLayout) binding.contentLayout).setEnabled(true);
            ((ConstraintLayout) binding.contentLayout).setAlpha(1f);
        }
    }

    /**
     * Active means a non-blank period or a non-empty status list in the presenter's stored filter.
     * Dates alone do not count here, unlike the restore check in a8.
     */
    public boolean hasActiveFilters() {
        DraveNorFilterStore store = presenter;
        DraveNorFilter storedFilter = store.filter;
        return storedFilter != null && (ValueUtils.isNotBlank(storedFilter.getTimePeriodFilter())
                || ValueUtils.isNotEmpty(store.filter.getBetStatusFilter()));
    }
}
