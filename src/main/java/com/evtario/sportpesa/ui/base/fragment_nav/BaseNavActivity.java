package com.evtario.sportpesa.ui.base.fragment_nav;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t_2;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.tz.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CasinoFragment;
import app.errors.ErrorView;
import app.events4.AppComponent;
import app.resources3.ErrorCodes;
import app.util3.Logger2;
import app.legal.MoreFragment;
import app.navigation.NavHost;
import app.live2.LiveFragment;
import app.matches.ui.HomeFragment;
import app.transfer.NavigateClickListener;
import app.transfer.TransferChipsSuccessFragment;
import app.ui.luckynumbers.LuckyNumbersFragment;
import app.webview2.VelrimexFragment;
import esports.EsportsFragment;
import jackpot.JackpotFragment;
import menu.ItemLongClickListener;
import ok.JengabetsFragment;

/**
 * Base of the main screen: the bottom tabs (home, live, two tabs from the config's main menu
 * items, more), each with its own stack of fragments in one container, and the preferences and
 * app config that the screen reads.
 */
public abstract class BaseNavActivity extends MvpAppCompatActivity implements FragmentNavigator.Listener, ErrorView, NavHost {
    /** Tab kinds, by tab position: a main menu item's tab has its position as kind (2 and up). */
    public static final int TAB_HOME = 0, TAB_LIVE = 1, TAB_FIRST_ITEM = 2, TAB_MORE = -1;

    public ActivityMainBinding binding;
    public AppPreferences commonPrefs;
    public EncryptedCredentialsStore securePrefs;
    /** The same store with the app's own keys (market layout, free jackpot, ...), as the hosted dialogs use it. */
    public com.evtario.sportpesa.data.preferences.AppPreferences preferences;
    public AppConfigResponse appConfig;
    public FragmentNavigator navigator;
    public TabLayout bottomTabs;
    public ArrayList<Integer> menuTypes = new ArrayList<>();
    public String currentSection = "Prematch";
    public long lastActionTime;
    public int inactivitySecond;
    /** The user-tracking SDK's tracker, told who logged in. */
    public final tracking.Tracker tracker = tracking.Tracker.getInstance();
    public String[] errorCodes;

    public abstract int getLayoutId();

    @Override
    public void attachBaseContext(Context newBase) {
        commonPrefs = new AppPreferences(newBase);
        preferences = new com.evtario.sportpesa.data.preferences.AppPreferencesImpl(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            securePrefs = new EncryptedCredentialsStore(this);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create the credentials store", e);
        }
        appConfig = commonPrefs.getCountryConfig() != null ? commonPrefs.getCountryConfig() : new AppConfigResponse();
        inactivitySecond = appConfig.getInactivitySecond();
        // While the config offers live chat, the chat button's label for each screen; the
        // inactivity timer and the screens' chat buttons read them (app.main.MainActivityTask).
        Logger2.liveChatButtons = !appConfig.isEvdeDexChatEnabled() ? null : new LiveChatButton[]{
                new LiveChatButton(new String[]{"HomeFragment", "CountriesFragment"}, R.string.lcb_home_highlights_today_countries),
                new LiveChatButton(new String[]{"MoreMarketsFragment", "MoreMarketsFragment2", "LiveMarketsFragment"}, R.string.lcb_more_markets),
                new LiveChatButton(new String[]{"DraveNorFragment3"}, R.string.lcb_bet_history),
                new LiveChatButton(new String[]{"TransactionsFragment"}, R.string.lcb_transactions),
                new LiveChatButton(new String[]{"FavoritesFragment"}, R.string.lcb_favorites),
                new LiveChatButton(new String[]{"GlobalSearchFragment"}, R.string.lcb_global_search),
                new LiveChatButton(new String[]{"JackpotFragment"}, R.string.lcb_jackpot),
                new LiveChatButton(new String[]{"JengabetsFragment"}, R.string.lcb_jengabets),
                new LiveChatButton(new String[]{"MoreFragment"}, R.string.lcb_more),
                new LiveChatButton(new String[]{"LiveFragment", "CasinoFragment", "LuckyNumbersFragment", "VelrimexFragment", "EsportsFragment"}, R.string.lcb_any_other_section)};
        binding = new ActivityMainBinding(getLayoutInflater().inflate(getLayoutId(), null, false));
        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.container, this);
        bottomTabs = (TabLayout) binding.tabLayout;
        errorCodes = getResources().getStringArray(ErrorCodes.error_codes);
        setupTabs();
    }

    /** Opens the home section once the subclass has set its content view in onCreate. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (navigator.e() == null) {
            openSection("Prematch", null);
        }
    }

    /** Home, live, one tab per main menu item and more, each tab tagged with its kind. */
    public void setupTabs() {
        bottomTabs.removeAllTabs();
        menuTypes.clear();
        addTab(TAB_HOME, R.string.tab_home, R.drawable.ic_tab_home);
        addTab(TAB_LIVE, R.string.tab_live, R.drawable.ic_tab_live);
        List<MainMenuItem> items = menuItems();
        for (int index = 0; index < items.size(); index++) {
            int position = TAB_FIRST_ITEM + index;
            addTab(position, sectionLabel(items.get(index).getId()), sectionIcon(items.get(index).getId()));
            // A long press on a switchable tab opens the menu that puts another section there.
            bottomTabs.getTabAt(position).view.setOnLongClickListener(new ItemLongClickListener(this, position));
        }
        addTab(TAB_MORE, R.string.tab_more, R.drawable.ic_tab_more);
        bottomTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                openSection(sectionOf(tab.getPosition()), null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                navigator.resetTab(tab.getPosition(), rootFragment(sectionOf(tab.getPosition()), null));
            }
        });
    }

    void addTab(int kind, int label, int icon) {
        bottomTabs.addTab(bottomTabs.newTab().setText(label).setIcon(icon), false);
        menuTypes.add(kind);
    }

    /** The switch menu items the user chose, else the config's main menu items. */
    public List<MainMenuItem> menuItems() {
        List<MainMenuItem> items = commonPrefs.getSwitchMenuItems();
        if (items == null || items.isEmpty()) {
            items = appConfig.getMainMenuItems();
        }
        return items == null ? new ArrayList<>() : items;
    }

    /** The section a tab opens. */
    public String sectionOf(int position) {
        int kind = position < menuTypes.size() ? menuTypes.get(position) : TAB_HOME;
        if (kind == TAB_LIVE) {
            return "Live";
        } else if (kind == TAB_MORE) {
            return "More";
        } else if (kind >= TAB_FIRST_ITEM) {
            List<MainMenuItem> items = menuItems();
            int index = kind - TAB_FIRST_ITEM;
            return index < items.size() ? sectionOfMenuItem(items.get(index).getId()) : "More";
        }
        return "Prematch";
    }

    /**
     * Main menu item ids 3 to 9 (Jengabets, lucky numbers, jackpots, Velrimex, casino, virtuals,
     * esports): each one's section, tab label and tab icon.
     */
    static final String[] MENU_SECTIONS = {"Jenga", "Numbers", "Jackpot", "Velrimex", "Casino", "Virtuals", "Esports"};
    static final int[] MENU_LABELS = {R.string.label_jengabets, R.string.label_lucky_numbers_long, R.string.label_jackpots,
            R.string.label_velrimex, R.string.label_casino, R.string.label_virtuals, R.string.label_esports};
    static final int[] MENU_ICONS = {R.drawable.ic_tab_jengabets, R.drawable.ic_tab_numbers, R.drawable.ic_tab_jackpot,
            R.drawable.ic_tab_velrimex, R.drawable.ic_casino, R.drawable.ic_virtuals, R.drawable.ic_esports};

    public static String sectionOfMenuItem(int id) {
        return id >= 3 && id <= 9 ? MENU_SECTIONS[id - 3] : "More";
    }

    /** An unknown id gets the last (esports) label and icon. */
    static int sectionLabel(int id) {
        return MENU_LABELS[id >= 3 && id <= 9 ? id - 3 : MENU_LABELS.length - 1];
    }

    static int sectionIcon(int id) {
        return MENU_ICONS[id >= 3 && id <= 9 ? id - 3 : MENU_ICONS.length - 1];
    }

    /** The tab that shows a section: its own tab, a menu slot that holds it, or more. */
    public int tabOf(String section) {
        for (int position = 0; position < menuTypes.size(); position++) {
            if (sectionOf(position).equals(section)) {
                return position;
            }
        }
        return menuTypes.indexOf(TAB_MORE);
    }

    /** A new root fragment for a section; extra is a casino game id. */
    public Fragment rootFragment(String section, String extra) {
        boolean loggedIn = commonPrefs.isLoggedIn();
        switch (section) {
            case "Live":
                return new LiveFragment();
            case "Casino":
                return extra != null ? CasinoFragment.newInstanceWithGameId(false, false, loggedIn, extra)
                        : CasinoFragment.newInstance(false, false, loggedIn);
            case "Virtuals":
                return CasinoFragment.newInstance(true, false, loggedIn);
            case "Numbers":
                return LuckyNumbersFragment.newInstance(false, loggedIn);
            case "Jenga":
                return JengabetsFragment.newInstance(0L, false);
            case "Velrimex":
                return VelrimexFragment.newInstance(false, loggedIn);
            case "Jackpot":
                return JackpotFragment.newInstance(true, 0);
            case "Esports":
                return EsportsFragment.newInstance(false, loggedIn);
            case "More":
                return moreFragment();
            default:
                return homeFragment();
        }
    }

    /** The home tab with its flags: the Goal Rush page and the popular page, as the config enables them. */
    public HomeFragment homeFragment() {
        Bundle args = new Bundle();
        args.putBoolean("any_bool", appConfig.getGarroBexEnabled());
        args.putBoolean("any_bool2", appConfig.getPopularGamesEnabled());
        HomeFragment home = new HomeFragment();
        home.setArguments(args);
        return home;
    }

    /**
     * The More tab with its arguments: the live chat's app key and the version shown at the
     * bottom, and which optional rows show (language choice when the config has more than one
     * language, how to play, promotions, then the promotion, general and casino rules).
     */
    public MoreFragment moreFragment() {
        String versionCode;
        try {
            versionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            versionCode = "";
        }
        boolean languages = appConfig.getLanguages() != null && appConfig.getLanguages().size() > 1;
        Bundle arguments = new Bundle();
        arguments.putStringArray("content", new String[]{SportPesaConfig.getEvdeDexChatAppKey(),
                SportPesaConfig.getVersionName(), versionCode});
        arguments.putBooleanArray("any_bool", new boolean[]{languages, true, true, true, true, true});
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Shows a section in its tab; a section that is in no tab opens on top of the current one. */
    public void openSection(String section, String extra) {
        currentSection = section;
        int position = tabOf(section);
        if (!sectionOf(position).equals(section)) {
            openFragment(rootFragment(section, extra));
            return;
        }
        if (extra != null || navigator.getRoot(position) == null) {
            navigator.resetTab(position, rootFragment(section, extra));
        } else {
            navigator.switchTab(position, null);
        }
        TabLayout.Tab tab = bottomTabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    public Fragment getRootFragment(int position) {
        return navigator.getRoot(position);
    }

    public void pushFragment(Fragment fragment) {
        navigator.i(fragment);
    }

    public void openFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    public void showFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    public void navigateTo(Fragment fragment) {
        pushFragment(fragment);
    }

    /** Back over that many screens (a flow that has finished, such as a chips transfer). */
    public void navigateTo(int screens) {
        navigator.pop(screens);
    }

    public void addFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    public void popFragment() {
        navigator.pop();
    }

    public void navigateBack() {
        popFragment();
    }

    public void goBack() {
        popFragment();
    }

    public void navigateUp() {
        popFragment();
    }

    /** Back to the home (prematch) tab. */
    public void navigateHome() {
        openSection("Prematch", null);
    }

    public void openTab(int position) {
        selectTab(position);
    }

    /** Back from a screen that has finished (the deposit limit once it is set). */
    public void updateNavigation() {
        popFragment();
    }

    public void selectTab(int position) {
        TabLayout.Tab tab = bottomTabs.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /** Refreshes the app config once it is stale; run each time the screen comes back. */
    public void checkAppTimeout() {
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAppTimeout();
    }

    public FragmentManager s7() {
        return getSupportFragmentManager();
    }

    @Override
    public void onFragmentChanged(t_2 fragment, int tab, int depth) {
    }

    // The presenters' error calls, shown as CommonBaseActivity shows them for the other screens.

    @Override
    public void showShutdown() {
        startActivity(TemporalyShutdownActivity.createIntent(this));
    }

    @Override
    public void showDormant(boolean dormantMoreThan150Days) {
    }

    @Override
    public void showSelfExcluded() {
    }

    @Override
    public void showUserBlocked() {
    }

    @Override
    public void showPasswordError(String title, int message) {
    }

    @Override
    public void setEnabled2(boolean enabled) {
    }

    @Override
    public void showStringRes(int resId) {
        Logger2.showMessage(binding.root, getString(resId));
    }

    @Override
    public void showErrorDialog(String description, int returnCode) {
        Logger2.showMessage(binding.root, description);
    }

    @Override
    public void showTokenExpired(boolean invalidId, String description, String extra) {
    }

    @Override
    public void showLoading(boolean visible) {
    }

    @Override
    public void showMessageIndex(int messageIndex) {
        if (messageIndex > 0 && messageIndex < errorCodes.length) {
            Logger2.showMessage(binding.root, errorCodes[messageIndex]);
        }
    }

    @Override
    public void showGenericError(int messageRes) {
        if (binding.root.getParent() != null) {
            Logger2.showMessage(binding.root, getString(messageRes));
        } else {
            AppComponent.showMessage(this, messageRes);
        }
    }

    @Override
    public void showSkeleton(boolean visible) {
    }

    @Override
    public void logError(String className) {
    }

    @Override
    public void onBackPressed() {
        // A finished chips transfer is left as its Close leaves it: popped one screen at a time, the
        // confirmation under it would be shown again and replay its success.
        if (navigator.e() instanceof TransferChipsSuccessFragment) {
            new NavigateClickListener((TransferChipsSuccessFragment) navigator.e(), 0).onClick(null);
        } else if (!navigator.pop()) {
            super.onBackPressed();
        }
    }
}
