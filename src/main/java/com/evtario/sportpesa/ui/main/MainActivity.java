/*
 * Hosts the app's main screen: it builds the header and the logged-in popup menu, turns launch
 * intents into pages or fragments, and connects MainViewModel streams and header clicks to UI
 * changes. Launch intents can carry deep-link extras, notification payloads, shortcut actions or
 * an auth restart. onCreate registers six broadcast receivers and a shared-preference listener,
 * and onDestroy unregisters them. An idle timer starts in onCreate, stops in onPause, and restarts
 * on every user interaction. Restart paths such as relaunchWithSavedProfile, velderioLink and
 * restartAfterAuth launch a fresh MainActivity that clears the task, and they pass their intent
 * through extras ("auth_pwd", "SC_OPEN", "any_bool", "token_expired") that the new instance's
 * onCreate reads back.
 */
package com.evtario.sportpesa.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.style.RelativeSizeSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.s0_2;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.t_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import location.LocationClient;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.CasinoWalletFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;
import com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import balance.BalanceHideListener;

import lifecycle.CallbackHost;
import lifecycle.LifecycleActivityWrapper;

import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import account.SessionInfo;

import session.AppSessionListener;

import mainactions.LocationSuccessListener;
import mainactions.MainAnimationListener;
import mainactions.MainClickListener;
import mainactions.MainItemClickListener;
import mainactions.MainObserver;
import mainactions.MainOffsetListener;
import mainactions.MainReceiver;
import mainactions.MainRunnable;
import mainactions.MainRxAction;
import mainactions.MainSubscriber;

import tasks.AsyncResult;
import tasks.AsyncResultImpl;
import tasks.MainExecutors;
import tasks.SuccessListenerEntry;
import tasks.TaskOnStopCallback;

import results.LoginPromptCallback;
import results.ResultCallbacks;

import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

import runnables.ButtonEnableRunnable;

import monitoring.MonitoringParams;

import navigation.HomeNavigator;
import navigation.LoggedMenuAdapter;
import navigation.NavigationListener;

import toolbar.ToolbarVisibilityListener;

import app.text.StringUtils;
import text.TextSpans;

import velderio.VelderioLinkListener;

import imaging.ImageLoader;

import profilemenu.ProfileMenuListener;
import apptime.AppTimeListener;
import evdedex.CountryCodeProvider;
import livechatconfig.ViewBindings;
import livechat.LiveChatInitializer;
import engagement.EngagementCallback;
import logging.Logger;
import push.XtremePushManager;
import auth.AuthRepository;
import tracking.DownloadTracker;
import formatting.AmountFormatUtils;
import compat.ColorStateUtils;
import permissions.PermissionRequester;
import flavor.AppFlavor;
import viewmodel.FragmentViewModelFactory;
import callbacks.RegistrationCallback;
import callbacks.UpcomingFilterCallback;
import tcregistration.TcRegistrationCallback;
import broadcast.BroadcastActions;
import contracts.PermissionContract;
import schedulers.BackgroundSchedulers;
import uischedulers.UiSchedulers;
import api.ServiceApi;
import biometrics.BiometricUtils;
import livebutton.LiveButtonBinding;
import infodialog.InfoDialog;
import dialogactions.DialogActionListener;
import timers.HomeScreen;
import timers.TimerListener;

/**
 * Besides being the navigation activity, this class is the callback target for the interfaces it
 * implements, so login prompts, session events, toolbar changes, profile-menu actions and balance
 * hiding all arrive back here from other components.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseNavActivity<MainViewModel> implements
        VelderioLinkListener, HomeNavigator, SharedPreferences.OnSharedPreferenceChangeListener,
        ProfileMenuListener, AppTimeListener, AppSessionListener, ToolbarVisibilityListener, NavigationListener, BalanceHideListener {

    /**
     * One JalveDorDialog is created lazily on the first click of the bet bar and then kept;
     * onProfileMenuAction also checks it before opening identity verification.
     */
    public JalveDorDialog jalveDorDialog;
    public boolean isFirstStart = true;
    public UserBalanceViewModel userBalanceViewModel;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public LocationClient locationClient;
    public Executor executor;
    /**
     * Read together with hasBets: a non-zero count or hasBets keeps the bet bar eligible to show
     * and adds the larger bottom padding, and a guest with a zero count cannot open the dialog at
     * all.
     */
    public int jalveDorCount;
    /**
     * Initialised before super.onCreate; notifyTick iterates it without a null check, while
     * addListener recreates it if it is null.
     */
    public ArrayList<TimerListener> listeners;
    public boolean hasBets;
    public LoginViewModel loginViewModel;

    public ListPopupWindow loggedMenuPopup;
    /**
     * Filled in onCreate in a fixed order; the two casino entries are inserted only when casino is
     * enabled, so every entry after withdraw moves down two positions in that case.
     */
    public ArrayList menuItems;
    public LoggedMenuAdapter loggedMenuAdapter;
    /**
     * Cast to HomeFragment when a notification asks for a football tab; while it is null those
     * notification types do nothing.
     */
    public HomeScreen homeFragment;

    public String countryCode;
    /**
     * Copied from index 3 of the flags passed to updateToolbarVisibility and read by
     * updateBottomPadding.
     */
    public boolean tabsVisible;
    /**
     * Copied from index 4 of the same flags; on its own it adds no padding, only together with
     * tabsVisible and pending bets.
     */
    public boolean bottomBarVisible;
    public String lastQuery;

    /**
     * These two flags are passed unchanged to every DraveNorFragment opened from a deep link or a
     * shortcut.
     */
    public boolean draveNorPrimaryFilter;
    public boolean draveNorSecondaryFilter;

    public int pendingTab;
    public s0_2 appCompatDelegate;

    //refresh after inactivity
    public Handler refreshHandler;
    /**
     * The handler and runnable exist only when inactivity refresh is enabled, so startIdleTimer
     * and stopIdleTimer do nothing while either is null.
     */
    public MainRunnable refreshRunnable;
    /**
     * Static, so the value set by restartAfterAuth is still visible to the new MainActivity
     * instance that the restart creates.
     */
    public static boolean restartingForAuth;
    /**
     * Compared to "free jackpot" and "free jackpot used" when the free-jackpot image is clicked;
     * it must be non-null by then, because equals is called on it.
     */
    public String freeJackpotState;
    public String freeJackpotLink;
    /**
     * Static text size picked in onCreate from the screen density name: mdpi or xxxhdpi give 10,
     * xxhdpi gives 18, xhdpi gives 16, and every other name (for example hdpi) gives 12.
     */
    public static int dpiTextSize;

    // For receiving session timeout intent
    public static Intent createTokenExpiredIntent(Context context) {
        // The clear-task flags make this instance replace the whole back stack; onCreate sees the
        // "token_expired" extra, unhides the balance and schedules a refresh with the intent's
        // action, or with "" if there is none.
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra("token_expired", true);
        return intent;
    }

    /**
     * Used with one of the string keys that onCreate's deep-link chain checks, such as
     * "live_link"; any non-empty value then routes the new instance.
     */
    public static Intent createExtraIntent(Context context, String key, String value) {
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Carries no extras, so the new instance skips every branch that is driven by an extra;
     * returnToHome, the "pt_ma" menu action and the deep-link error fallback all use it.
     */
    public static Intent homeIntent(Context context) {
        return new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /**
     * Gives code outside the class access to BaseNavActivity's back handling through the private
     * superOnBackPressed.
     */
    public static void invokeSuperBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Each MainReceiver gets a distinct index: 0 here and 1 to 5 below. onCreate registers each
     * one for its own broadcast action, and onDestroy unregisters the same six.
     */
    public final MainReceiver refreshReceiver = new MainReceiver(this, 0);
    /**
     * Created in a field initializer, so it exists before onCreate runs; onCreate launches it for
     * the notification permission on Android 13 and later. Its key is the "activity_rq#" prefix
     * followed by the next counter value.
     */
    public final ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) q.d("activity_rq#" + p.getAndIncrement(), this,
            new PermissionContract(0), ResultCallbacks.PERMISSION_RESULT);
    public final MainReceiver sessionReceiver = new MainReceiver(this, 1);
    public final MainReceiver balanceReceiver = new MainReceiver(this, 2);
    public final MainReceiver chipsReceiver = new MainReceiver(this, 3);
    public final MainReceiver logoutReceiver = new MainReceiver(this, 4);
    public final MainReceiver tokenExpiredReceiver = new MainReceiver(this, 5);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Looks up MainViewModel through the same factory-backed provider that onCreate uses for the
     * login and balance view models.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return (MainViewModel) new android.support.v4.media.session.j_2(this, new FragmentViewModelFactory(this)).v(MainViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // init listener list
        listeners = new ArrayList<>();

        // The listener list is created first, so it already exists while the base class sets up
        // the activity.
        super.onCreate(savedInstanceState);

        // init view
        setContentView((ConstraintLayout) binding.root);

        // init view model
        loginViewModel = (LoginViewModel) new android.support.v4.media.session.j_2(this, new FragmentViewModelFactory(this)).v(LoginViewModel.class);

        RelativeSizeSpan defaultSpan = TextSpans.DEFAULT_SPAN;
        // The density name only chooses dpiTextSize below; for example, "xhdpi" skips the first
        // two tests and sets 16.
        String densityName = ImageLoader.getDensityName(this);
        if (densityName.equals("mdpi") || densityName.equals("xxxhdpi"))
            dpiTextSize = 10;
        else if (densityName.equals("xxhdpi"))
            dpiTextSize = 18;
        else if (densityName.equals("xhdpi"))
            dpiTextSize = 16;
        else
            dpiTextSize = 12;

        // Listen for preference change
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);

        // Register broadcast receivers
        registerAppReceiver(tokenExpiredReceiver, new IntentFilter(BroadcastActions.ACTION_TOKEN_EXPIRED));
        registerAppReceiver(refreshReceiver, new IntentFilter(BroadcastActions.ACTION_REFRESH));
        registerAppReceiver(balanceReceiver, new IntentFilter(BroadcastActions.ACTION_BALANCE));
        registerAppReceiver(sessionReceiver, new IntentFilter(BroadcastActions.ACTION_SESSION));
        registerAppReceiver(chipsReceiver, new IntentFilter(BroadcastActions.ACTION_CHIPS));
        // All six registrations happen before any early return later in onCreate, so the matching
        // unregister calls in onDestroy always have something to remove.
        registerAppReceiver(logoutReceiver, new IntentFilter(BroadcastActions.ACTION_LOGOUT));

        ((MainViewModel) viewModel).initialize();

        // Deep links
        try {
            // Only the first matching extra is handled, because the checks form an else-if chain.
            // Any exception thrown while parsing a link is caught at the end and leads to a
            // restart through homeIntent.
            Intent intent = getIntent();
            if (intent != null) {
                // Deep linking from DynamicLink
                if (intent.hasExtra("sofascore_link") && StringUtils.isNotEmpty(intent.getStringExtra("sofascore_link"))) {
                    // The value must hold at least seven '&'-separated parts in this order:
                    // sportId, eventId, utm_source, utm_medium, utm_campaign, utm_id, utm_content.
                    // For example, "sportId=1&eventId=42&..." gives sportId "1" and eventId "42".
                    // A missing part or key throws an index error, which falls through to the
                    // catch block.
                    String[] splitLinks = intent.getExtras().getString("sofascore_link").split("&");
                    String sportId = splitLinks[0].split("sportId=")[1];
                    String eventId = splitLinks[1].split("eventId=")[1];

                    // The five campaign values are copied into one bundle and logged as the
                    // "dynamic_link_app_open" analytics event.
                    Bundle firebaseParams = new Bundle();
                    firebaseParams.putString("utm_source", splitLinks[2].split("utm_source=")[1]);
                    firebaseParams.putString("utm_medium", splitLinks[3].split("utm_medium=")[1]);
                    firebaseParams.putString("utm_campaign", splitLinks[4].split("utm_campaign=")[1]);
                    firebaseParams.putString("utm_id", splitLinks[5].split("utm_id=")[1]);
                    firebaseParams.putString("utm_content", splitLinks[6].split("utm_content=")[1]);
                    ((MainViewModel) viewModel).analytics.logEvent("dynamic_link_app_open", firebaseParams);

                    // The prematch page always opens first. The match page is pushed on top only
                    // when both ids are non-empty and non-zero, and a non-numeric id throws into
                    // the catch block.
                    openPage("Prematch", null, 0);
                    if (StringUtils.isNotEmpty(sportId) && Long.parseLong(sportId) != 0
                            && StringUtils.isNotEmpty(eventId) && Long.parseLong(eventId) != 0) {
                        // open match page
                        navigator.pushFragment(MoreMarketsFragment.newInstance(Long.parseLong(sportId), Long.parseLong(eventId), true));
                    }

                } else if (intent.hasExtra("dravenor_link") && StringUtils.isNotEmpty(intent.getStringExtra("dravenor_link"))) {
                    // This link and the three below it need a logged-in session; for a guest they
                    // are ignored without any message.
                    if (SessionInfo.getInstance().loggedIn) {
                        openFragment(DraveNorFragment.newInstance(draveNorPrimaryFilter, draveNorSecondaryFilter));
                    }
                } else if (intent.hasExtra("transactions_link") && StringUtils.isNotEmpty(intent.getStringExtra("transactions_link"))) {
                    if (SessionInfo.getInstance().loggedIn) {
                        openFragment(new TransactionsFragment());
                    }
                } else if (intent.hasExtra("deposit_link") && StringUtils.isNotEmpty(intent.getStringExtra("deposit_link"))) {
                    if (SessionInfo.getInstance().loggedIn) {
                        openFragment(FundsFragment.newInstance(0));
                    }
                } else if (intent.hasExtra("withdraw_link") && StringUtils.isNotEmpty(intent.getStringExtra("withdraw_link"))) {
                    if (SessionInfo.getInstance().loggedIn) {
                        openFragment(FundsFragment.newInstance(1));
                    }
                } else if (intent.hasExtra("prematch_link") && StringUtils.isNotEmpty(intent.getStringExtra("prematch_link"))) {
                    // The sport id is the text after the first '-'. For example, "football-1"
                    // gives "1", and "a-b-c" gives "b". The sport is selected only if page 0 is
                    // currently a HomeFragment.
                    String sportId = intent.getExtras().getString("prematch_link").split("-")[1];
                    if (getFragment(0) != null && getFragment(0) instanceof HomeFragment) {
                        ((HomeFragment) getFragment(0)).selectSport(Integer.parseInt(sportId));
                    }
                } else if (intent.hasExtra("live_link") && StringUtils.isNotEmpty(intent.getStringExtra("live_link"))) {
                    openPage("Live", null, 0);
                } else if (intent.hasExtra("esports_link") && StringUtils.isNotEmpty(intent.getStringExtra("esports_link"))) {
                    openFragment(ESportsWidgetFragment.newInstance(false, SessionInfo.getInstance().loggedIn));
                } else if (intent.hasExtra("luckynumbers_link") && StringUtils.isNotEmpty(intent.getStringExtra("luckynumbers_link"))) {
                    openFragment(LNWidgetFragment.newInstance(false, SessionInfo.getInstance().loggedIn));
                } else if (intent.hasExtra("velrimex_link") && StringUtils.isNotEmpty(intent.getStringExtra("velrimex_link"))) {
                    openFragment(VelrimexWidgetFragment.newInstance(false, SessionInfo.getInstance().loggedIn));
                } else if (intent.hasExtra("jackpot_link") && StringUtils.isNotEmpty(intent.getStringExtra("jackpot_link"))) {
                    openFragment(JackpotsFragment.newInstance(true, 0));
                } else if (intent.hasExtra("casino_link") && StringUtils.isNotEmpty(intent.getStringExtra("casino_link"))) {
                    // A value containing "game" anywhere is split on '/', and the fourth segment
                    // is used as the game name. For example, "a/game/b/roulette" opens "roulette".
                    // Fewer than four segments, or no "game" at all, opens the casino lobby
                    // instead.
                    final String casinoLink = intent.getStringExtra("casino_link");
                    if (casinoLink.contains("game")) {
                        final String[] linkArr = casinoLink.split("/");
                        if (linkArr.length > 3) {
                            final String gameName = linkArr[3];
                            openFragment(CasinoFragment.newInstance(false, false, SessionInfo.getInstance().loggedIn, gameName));
                        } else {
                            openFragment(CasinoFragment.newInstance(false, false, SessionInfo.getInstance().loggedIn));
                        }
                    } else {
                        openFragment(CasinoFragment.newInstance(false, false, SessionInfo.getInstance().loggedIn));
                    }
                } else if (intent.hasExtra("virtuals_link") && StringUtils.isNotEmpty(intent.getStringExtra("virtuals_link"))) {
                    openFragment(CasinoFragment.newInstance(true, false, SessionInfo.getInstance().loggedIn));
                }
            }
        } catch (Exception e) {
            //URL Format exceptions
            ImageLoader.logMessage("url format wrong");
            // The fallback starts a fresh home instance, which clears the task and drops the
            // malformed extras.
            startActivity(homeIntent(MainActivity.this));
        }

        //init logged menu popup
        menuItems = new ArrayList<>();
        // Each item carries an integer id (9, 1, 10, 6, 8, 2, 3, 4, 5 in build order) as well as
        // its label and icon. The first entry has a blank label and two "0" values.
        menuItems.add(new LoggedMenuItem("", R.drawable.ic_money, 9, "0", "0", false));
        menuItems.add(new LoggedMenuItem(getString(R.string.deposit_user_menu), R.drawable.ic_money, 1));
        menuItems.add(new LoggedMenuItem(getString(R.string.action_withdraw), R.drawable.ic_withdraw, 10));
        if (appSettings.isCasinoEnabled()) {
            menuItems.add(new LoggedMenuItem(getString(R.string.casino_transfer_user_menu), R.drawable.ic_transfer_chips, 6));
            menuItems.add(new LoggedMenuItem(getString(R.string.label_casino), R.drawable.ic_casino_cards, 8, "0", true));
        }
        menuItems.add(new LoggedMenuItem(getString(R.string.label_bet_history), R.drawable.ic_bet_history, 2));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_transactions), R.drawable.ic_transactions, 3));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_favorites), R.drawable.ic_favorite_active, 4));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_settings), R.drawable.ic_settings, 5));
        loggedMenuAdapter = new LoggedMenuAdapter(MainActivity.this, menuItems);
        // Sets this activity as the adapter's listener, so adapter callbacks come back here.
        loggedMenuAdapter.listener = this;

        loggedMenuPopup = new ListPopupWindow(this);

        //logged menu popup clicklistener
        loggedMenuPopup.v(new MainItemClickListener(this));

        // The profile image's right margin depends on login state: a logged-in user sees the arrow
        // and gets margin 0, while a guest has the arrow gone and gets the dp_7 margin in the
        // space the arrow would take.
        ViewGroup.MarginLayoutParams params;
        params = (ConstraintLayout.LayoutParams) ((ImageView) binding.profileImage).getLayoutParams();

        if (SessionInfo.getInstance().loggedIn) {
            binding.profileArrow.setVisibility(View.VISIBLE);
            params.rightMargin = 0;
        } else {
            binding.profileArrow.setVisibility(View.GONE);
            params.rightMargin = (int) getResources().getDimension(R.dimen.dp_7);
        }
        ((ImageView) binding.profileImage).setLayoutParams(params);

        loggedMenuPopup.u = binding.profileArrow;
        loggedMenuPopup.r(R.style.logged_menu_animation);
        loggedMenuPopup.u();
        loggedMenuPopup.k((int) getResources().getDimension(R.dimen._16sdp));

        loggedMenuPopup.j(new ColorDrawable(Color.TRANSPARENT));

        // relaunchWithSavedProfile sets "any_bool" to true, and the new instance answers with the
        // profile-saved toast.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle fragmentExtras = intent.getExtras();
            if (fragmentExtras != null && fragmentExtras.containsKey("any_bool")
                    && fragmentExtras.getBoolean("any_bool")) {
                ToastUtils.showToast(this, getString(R.string.msg_profile_saved));
            }
        }

        // Shortcut routing reads the intent action, while the deep-link chain above reads extras,
        // so one intent can trigger both.
        handleShortcutIntent(intent);

        // Detect notification payload
        Bundle extras = intent.getExtras();
        // A notification payload needs both "type" and "id". "aid" is optional, and a missing aid
        // only skips the extra page push.
        if (extras != null && extras.containsKey("type") && extras.containsKey("id")) {
            String type = extras.getString("type");
            String id = extras.getString("id");
            String aid = extras.getString("aid");

            if (type != null) {
                switch (type) {
                    case "Prematch":
                        // Pushes the match page with id first and aid second, the same order the
                        // dynamic link uses for sport id and event id, and only when both are
                        // non-empty and non-zero.
                        openPage(type, null, 0);

                        if (StringUtils.isNotEmpty(id) && Long.parseLong(id) != 0
                                && StringUtils.isNotEmpty(aid) && Long.parseLong(aid) != 0) {
                            navigator.pushFragment(MoreMarketsFragment.newInstance(Long.parseLong(id), Long.parseLong(aid), true));
                        }
                        break;
                    case "Live":
                        openPage(type, null, 0);

                        // Live pushes the live markets page when aid is non-empty and non-zero and
                        // id is non-empty.
                        if (StringUtils.isNotEmpty(aid) && Long.parseLong(aid) != 0 && StringUtils.isNotEmpty(id)) {
                            // The argument order is the reverse of the Prematch case: aid is
                            // passed first and id second.
                            navigator.pushFragment(LiveMarketsFragment.newInstance(Long.parseLong(aid), Long.parseLong(id)));
                        }
                        break;
                    case "Numbers":
                    case "Jackpot":
                    case "More":
                    case "Jenga":
                    case "Virtuals":
                    case "Velrimex":
                    case "Casino":
                        // For these types the type string itself is the page name passed to
                        // openPage.
                        openPage(type, null, 0);
                        break;
                    case "FootballToday":
                        // FootballToday selects initial tab 3 on the home fragment and
                        // FootballUpcoming selects tab 4; nothing else is opened.
                        if (homeFragment != null) {
                            ((HomeFragment) homeFragment).initialTab = 3;
                        }
                        break;
                    case "FootballUpcoming":
                        if (homeFragment != null) {
                            ((HomeFragment) homeFragment).initialTab = 4;
                        }
                        break;
                }
            }
        }

        // The result is stored on the view model and also decides below whether a fingerprint or a
        // pattern dialog is offered.
        boolean isFingerprintAvailable = BiometricUtils.isFingerprintAvailable(this);
        MainViewModel model = (MainViewModel) viewModel;
        model.showFingerprint = isFingerprintAvailable;

        // Xtreme push notif lang
        model.sendXtremePushLang(SessionInfo.getInstance().userId, appPreferences.getLanguage(), appPreferences.getCountry(), this);

        // Auth handling
        extras = intent.getExtras();
        // restartAfterAuth puts "auth_pwd"; its value goes to the dialog as "content" with type 1.
        // On a device with a fingerprint sensor, only the fingerprint dialog is considered, and
        // only when it is enabled and not skipped. The pattern dialog is used only when no
        // fingerprint sensor is available.
        if (extras != null && extras.containsKey("auth_pwd")) {
            String profileName = extras.getString("auth_pwd");
            if (isFingerprintAvailable) {
                if (biometricPrefs.isFingerprintEnabled() && !biometricPrefs.isFingerprintSkipped()) {
                    FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("content", profileName);
                    fingerprintDialogFragment.i1(bundle);

                    // If this check is true, onCreate returns here and skips everything after it:
                    // token-expiry handling, the idle timer, click listeners, location, and all
                    // view-model observers.
                    if (fingerprintDialogFragment.s0()) return;

                    // Only the fingerprint dialog receives this activity as its callback; the
                    // pattern dialog below gets none.
                    fingerprintDialogFragment.callback = this;
                    fingerprintDialogFragment.t1(true);
                    fingerprintDialogFragment.v1(i0(), "");
                }
            } else if (biometricPrefs.isPatternEnabled() && !biometricPrefs.isPatternSkipped()) {
                PatternDialogFragment patternDialogFragment = new PatternDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("content", profileName);
                patternDialogFragment.i1(bundle);

                if (patternDialogFragment.s0()) return;
                patternDialogFragment.t1(true);
                patternDialogFragment.v1(i0(), "");
            }
        }

        // token expired
        if (extras != null && extras.containsKey("token_expired")) {
            setBalanceHidden(false);
            if (StringUtils.isNotEmpty(intent.getAction())) {
                ((MainViewModel) viewModel).scheduleRefresh(intent.getAction());
            } else {
                ((MainViewModel) viewModel).scheduleRefresh("");
            }
        }

        // Set inactivity handler
        if (ImageLoader.isInactivityRefreshEnabled()) {
            // A Handler created with no arguments binds to the current thread's looper, which is
            // the main thread during onCreate, so the refresh runnable runs on the UI thread.
            refreshHandler = new Handler();
            // MainRunnable indexes used in this class: 0 for session timeout, 1 for session
            // refresh, 3 for idle refresh, and 4 for the delayed shortcut.
            refreshRunnable = new MainRunnable(this, 3);
            startIdleTimer();
        }

        // The balance icon is tinted with the balance colour only when casino is enabled;
        // otherwise it keeps its default colour.
        if (appSettings.isCasinoEnabled()) {
            binding.balanceIcon.setColorFilter(ColorStateUtils.getColor(this, R.color.balance_color), PorterDuff.Mode.SRC_IN);
        }

        ((TextView) ((LiveButtonBinding) binding.liveButtonBinding).liveText).setOnClickListener(new MainClickListener(this, 4));
        ((FloatingActionButton) ((LiveButtonBinding) binding.liveButtonBinding).liveButton).setOnClickListener(new MainClickListener(this, 5));
        // Each header control gets a MainClickListener with a distinct index from 0 to 12, so one
        // listener class serves all thirteen controls.
        binding.secondaryHeader.setOnClickListener(new MainClickListener(this, 6));
        ((ImageView) binding.profileImage).setOnClickListener(new MainClickListener(this, 7));
        binding.profileArrow.setOnClickListener(new MainClickListener(this, 8));
        ((ImageView) binding.menuImage).setOnClickListener(new MainClickListener(this, 9));
        binding.jalveDorLayout.setOnClickListener(new MainClickListener(this, 10));
        ((LinearLayout) binding.shadowLayout).setOnClickListener(new MainClickListener(this, 11));
        binding.freeJackpotImage.setOnClickListener(new MainClickListener(this, 12));
        binding.balanceButton.setOnClickListener(new MainClickListener(this, 0));
        ((LinearLayout) binding.chipsButton).setOnClickListener(new MainClickListener(this, 1));
        ((Button) binding.loginButton).setOnClickListener(new MainClickListener(this, 2));
        binding.searchButton.setOnClickListener(new MainClickListener(this, 3));

        // Location is checked only for flavors that require it and only when the app config asks
        // for a user-location check; locationClient exists only after this branch runs.
        if (AppFlavor.isLocationCheckedFlavor() && appPreferences.getAppConfig().getCheckUserLocation()) {
            ServiceApi locationApi = LocationServices.a;
            locationClient = new LocationClient(this);

            boolean locationGranted = true;
            if (ColorStateUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request code 2 is the value onRequestPermissionsResult checks before it calls
                // requestLocation.
                PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
                locationGranted = false;
            }

            // If permission is already granted, the location is requested now; otherwise the
            // request waits for the permission result.
            if (locationGranted) {
                requestLocation();
            }
        }

        // Notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 (API 33) and later, posting notifications needs a runtime permission.
            // An exception from the launcher is logged and does not stop onCreate.
            boolean hasNotificationPermission = ColorStateUtils.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            if (!hasNotificationPermission) {
                try {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } catch (Exception e) {
                    ImageLoader.logError("error notification permission");
                }
            }
        }

        ((AppBarLayout) binding.appBarLayout).a(new MainOffsetListener(this));

        // Balance
        userBalanceViewModel = (UserBalanceViewModel) new android.support.v4.media.session.j_2(this, new FragmentViewModelFactory(this)).v(UserBalanceViewModel.class);
        // Both balance view models are obtained from this activity's provider, in the same way as
        // the main and login view models.
        chipsBalanceViewModel = (ChipsBalanceViewModel) new android.support.v4.media.session.j_2(this, new FragmentViewModelFactory(this)).v(ChipsBalanceViewModel.class);

        // Each MainObserver gets a distinct index, 0 to 28, in the order of the streams registered
        // below, starting with chips balance and then user balance.
        chipsBalanceViewModel.chipsBalance.l(this, new MainObserver(this, 0));
        // Listen to when balance change
        userBalanceViewModel.balance.l(this, new MainObserver(this, 1));
        ((MainViewModel) viewModel).menuIconVisibility.l(this, new MainObserver(this, 2));
        ((MainViewModel) viewModel).loggedBalanceVisibility.l(this, new MainObserver(this, 3));
        ((MainViewModel) viewModel).loggedBalanceText.l(this, new MainObserver(this, 4));
        ((MainViewModel) viewModel).jalveDorVisibility.l(this, new MainObserver(this, 5));
        ((MainViewModel) viewModel).headerVisibility.l(this, new MainObserver(this, 6));
        ((MainViewModel) viewModel).headerState.l(this, new MainObserver(this, 7));
        ((MainViewModel) viewModel).showProfileMenu.l(this, new MainObserver(this, 8));
        ((MainViewModel) viewModel).fundsNavigation.l(this, new MainObserver(this, 9));
        ((MainViewModel) viewModel).casinoWalletNavigation.l(this, new MainObserver(this, 10));
        ((MainViewModel) viewModel).dialogPrompt.l(this, new MainObserver(this, 11));
        ((MainViewModel) viewModel).toastPrompt.l(this, new MainObserver(this, 12));
        ((MainViewModel) viewModel).shortcutEvents.l(this, new MainObserver(this, 13));
        ((MainViewModel) viewModel).menuNavigation.l(this, new MainObserver(this, 14));
        ((MainViewModel) viewModel).hideProfileMenu.l(this, new MainObserver(this, 15));
        ((MainViewModel) viewModel).hideMenuItems.l(this, new MainObserver(this, 16));
        ((MainViewModel) viewModel).paymentOptionUpdate.l(this, new MainObserver(this, 17));
        ((MainViewModel) viewModel).deactivationSuccess.l(this, new MainObserver(this, 18));
        ((MainViewModel) viewModel).deactivationError.l(this, new MainObserver(this, 19));
        ((MainViewModel) viewModel).markCompleteSuccess.l(this, new MainObserver(this, 20));
        ((MainViewModel) viewModel).markCompleteError.l(this, new MainObserver(this, 21));
        ((MainViewModel) viewModel).balanceEvents.l(this, new MainObserver(this, 22));
        ((MainViewModel) viewModel).otherShortcuts.l(this, new MainObserver(this, 23));
        ((MainViewModel) viewModel).casinoEvents.l(this, new MainObserver(this, 24));
        ((MainViewModel) viewModel).jackpotEvents.l(this, new MainObserver(this, 25));
        ((MainViewModel) viewModel).navigationEvents.l(this, new MainObserver(this, 26));
        ((MainViewModel) viewModel).dialogEvents.l(this, new MainObserver(this, 27));
        ((MainViewModel) viewModel).appUpdateEvents.l(this, new MainObserver(this, 28));
    }

    /**
     * Undoes exactly what onCreate registered: the preference listener and the six receivers.
     * Removing any unregister call here would leave a receiver registered after the activity is
     * destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        unregisterReceiver(tokenExpiredReceiver);
        unregisterReceiver(refreshReceiver);
        unregisterReceiver(balanceReceiver);
        unregisterReceiver(sessionReceiver);
        unregisterReceiver(logoutReceiver);
        unregisterReceiver(chipsReceiver);
    }

    @Override
    public final void onPause() {
        // Stopping the timer here means an idle refresh never fires while the activity is paused;
        // nothing restarts it until the next user interaction or until the live button is hidden.
        super.onPause();

        //stop idle timer
        stopIdleTimer();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled, and only the first result is checked, because the
        // location request asks for a single permission.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Load settings if any
        ((MainViewModel) viewModel).loadSettings(true);

    }

    @Override
    public final void onUserInteraction() {
        // Stopping and then starting resets the countdown, so the idle refresh fires only after
        // inactivitySecond seconds with no touch or key input. Stopping first keeps two delayed
        // posts from being pending at once.
        super.onUserInteraction();

        //restart the idle timer on every interaction
        stopIdleTimer();
        startIdleTimer();
    }

    /**
     * Reloads app data only when the current time is after the stored "app_time" millis. A missing
     * value defaults to 0, which is always in the past and therefore always triggers a load. The
     * pending-call counter is incremented before the request starts.
     */
    @Override
    public final void refreshAppTime() {
        MainViewModel model = (MainViewModel) viewModel;
        if (new Timestamp(System.currentTimeMillis())
                .after(new Timestamp(((CommonPreferences) model.preferences).sharedPreferences.getLong("app_time", 0L)))) {
            DownloadTracker.INSTANCE.pendingCalls.getAndIncrement();

            //get application data
            model.gameRepository.loadAppData().doOnSubscribe(new MainRxAction(model, 8))
                    .doOnTerminate(new MainRxAction(model, 9))
                    .subscribe(new MainSubscriber(model, 5));
        }
    }

    @Override
    public final void onSessionRefresh() {
        // runOnUiThread runs the runnable straight away on the UI thread, or posts it there from
        // any other thread, so session callbacks are always handled on the main thread.
        runOnUiThread(new MainRunnable(MainActivity.this, 1));
    }

    @Override
    public final void onSessionTimeout() {
        runOnUiThread(new MainRunnable(MainActivity.this, 0));
    }

    /**
     * Despite the name, this passes true to setExpanded, so the app bar animates to its expanded
     * state.
     */
    @Override
    public final void collapseAppBar() {
        ((AppBarLayout) binding.appBarLayout).setExpanded(true, true);
    }

    @Override
    public final void onJalveDorClosed() {
    }

    @Override
    public final void showLoginPrompt(boolean isCustomMessageVisible, String title, String message) {
        // The callback keeps all three arguments plus index 5, so the dialog's result can rebuild
        // the same prompt.
        AmountFormatUtils.showLoginDialog(this, isCustomMessageVisible, title, new LoginPromptCallback(
                MainActivity.this, isCustomMessageVisible, title, message, 5));
    }

    /**
     * withdrawState is a string resource id, and 0 keeps the current label. Showing the button
     * fades the label from alpha 0 to 1 over 1000 ms, and fillAfter holds it at full opacity
     * afterwards.
     */
    @Override
    public final void setLiveButtonState(int withdrawState, boolean isShowing) {
        if (isShowing) {
            ((FloatingActionButton) ((LiveButtonBinding) binding.liveButtonBinding).liveButton).n();
            if (withdrawState != 0) {
                ((TextView) ((LiveButtonBinding) binding.liveButtonBinding).liveText).setText(withdrawState);
            }

            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setFillAfter(true);
            animation.setDuration(1000);
            animation.setAnimationListener(new MainAnimationListener(MainActivity.this, 0));
            ((TextView) ((LiveButtonBinding) binding.liveButtonBinding).liveText).startAnimation(animation);
        } else {
            ((FloatingActionButton) ((LiveButtonBinding) binding.liveButtonBinding).liveButton).h();
            ((TextView) ((LiveButtonBinding) binding.liveButtonBinding).liveText).setVisibility(View.GONE);

            // Hiding the live button also resets the idle countdown, in the same way as a user
            // interaction.
            stopIdleTimer();
            startIdleTimer();
        }
    }

    /**
     * Looks up the tab for index 1 and acts on it if it exists; the analytics event is logged
     * whether or not a tab was found.
     */
    public final void selectLiveTab() {
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        if (tabLayout != null) {
            com.google.android.material.tabs.b_2 tab = tabLayout.j(1);
            if (tab != null) {
                tab.a();
            }
        }
        ((MainViewModel) viewModel).analytics.logEvent("Open_live_from_prematch");
    }

    /**
     * Routes the shortcut actions that velderioLink and restartAfterAuth put on their restart
     * intents; a null intent or an empty action is ignored.
     */
    public final void handleShortcutIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (!StringUtils.isNotEmpty(action)) return;

        switch (action) {
            case "SCFunds":
                Bundle extras = intent.getExtras();
                // SCFunds has three outcomes. A logged-in user whose extras are null or lack both
                // "token_expired" and "SC_OPEN" gets a keep-alive call, and its subscriber
                // receives the action. A guest gets a scheduled refresh. A logged-in user with
                // either extra reaches the SC_OPEN check below.
                if ((extras == null || (!extras.containsKey("token_expired") && !extras.containsKey("SC_OPEN"))) && SessionInfo.getInstance().loggedIn) {
                    MainViewModel model = (MainViewModel) viewModel;
                    AuthRepository authRepository = model.authRepository;
                    String apiVersion = ApiVersionDetector.getApiVersion();
                    String userId = SessionInfo.getInstance().userId;
                    String token = SessionInfo.getInstance().token;
                    // The keep-alive request runs on an io scheduler, and its result is delivered
                    // on the main thread.
                    authRepository.api.keepAlive(apiVersion, userId, token)
                            .subscribeOn(BackgroundSchedulers.io())
                            .observeOn(UiSchedulers.mainThread())
                            .doOnSubscribe(new MainRxAction(model, 10))
                            .doOnTerminate(new MainRxAction(model, 11))
                            .subscribe(new TcRegistrationCallback(model, action, 14));
                    break;
                }
                if (!SessionInfo.getInstance().loggedIn) {
                    ((MainViewModel) viewModel).scheduleRefresh(action);
                    break;
                }
                // With SC_OPEN set to true (restartAfterAuth sets it whenever the action is
                // non-empty), the deposit tab, funds index 0, opens directly.
                if (extras.containsKey("SC_OPEN") && extras.getBoolean("SC_OPEN")) {
                    if (action.equals("SCDraveNor"))
                        openFragment(DraveNorFragment.newInstance(draveNorPrimaryFilter, draveNorSecondaryFilter));
                    else if (action.equals("SCFunds"))
                        openFragment(FundsFragment.newInstance(0));
                    else if (action.equals("SCFunds"))
                        openFragment(FundsFragment.newInstance(0));
                }
                break;
            case "SCSearch":
                openFragment(new GlobalSearchFragment());
                break;
            case "SCLive":
                openPage("Live", null, 0);
                break;
            case "SCNumbers":
                openPage("Numbers", null, 0);
                break;
            case "SCDraveNor":
                // Bet history opens only for a logged-in user; for a guest, the action is handed
                // to scheduleRefresh instead.
                if (SessionInfo.getInstance().loggedIn) {
                    openFragment(DraveNorFragment.newInstance(draveNorPrimaryFilter, draveNorSecondaryFilter));
                } else {
                    ((MainViewModel) viewModel).scheduleRefresh(action);
                }
                break;
            case "SCVirtuals":
                openPage("Virtuals", null, 0);
                break;
            case "SCCasino":
                // When a casino link is configured, the page opens only if that link is enabled.
                // When no link is configured, the page opens with the empty link.
                if (StringUtils.isNotEmpty(appPreferences.getCasinoLink())) {
                    if (appPreferences.isCasinoLinkEnabled()) {
                        openPage("Casino", appPreferences.getCasinoLink(), 0);
                    }
                } else
                    openPage("Casino", appPreferences.getCasinoLink(), 0);

                break;
            case "SCAviator":
                openPage("Aviator", null, 0);
                break;
            case "SCGarroBex":
                // This shortcut runs MainRunnable index 4 after a 500 ms delay instead of right
                // away.
                new Handler().postDelayed(new MainRunnable(MainActivity.this, 4), 500);
                break;
        }
    }

    /**
     * locationClient must exist, and it is created only in onCreate's location branch, which is
     * also the only place that requests code 2. The success listener is queued to run on the
     * main-thread executor, and a weak reference to its entry is held by a callback tied to this
     * activity's lifecycle. An existing callback on the host is reused before a new one is made.
     */
    public final void requestLocation() {
        AsyncResult lastLocation = locationClient.getLastLocation();
        LocationSuccessListener successListener = new LocationSuccessListener(this);
        AsyncResultImpl result = (AsyncResultImpl) lastLocation;
        SuccessListenerEntry entry = new SuccessListenerEntry(MainExecutors.MAIN_THREAD, successListener);
        result.listenerQueue.enqueue(entry);
        // tie the listener to this activity's lifecycle
        CallbackHost callbackHost = LifecycleCallback.c(new LifecycleActivityWrapper(this));
        TaskOnStopCallback stopCallback = (TaskOnStopCallback) callbackHost.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(callbackHost);
        }
        synchronized (stopCallback.listenerRefs) {
            stopCallback.listenerRefs.add(new WeakReference(entry));
        }
        // The entry is queued before this flush, so a location task that has already finished
        // still delivers its result to the new listener.
        result.flushIfComplete();
    }

    /**
     * The inherited inactivitySecond is clamped and written back: 0 becomes 40, and any value
     * below 12, including a negative one, becomes 12. For example, 5 becomes 12, giving a 12000 ms
     * delay; 60 is left as it is.
     */
    public final void startIdleTimer() {
        // default to 40 seconds, never less than 12
        if (inactivitySecond == 0) {
            inactivitySecond = 40;
        } else if (inactivitySecond < 12) {
            inactivitySecond = 12;
        }
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.postDelayed(refreshRunnable, inactivitySecond * 1000L);
        }
    }

    /**
     * Removes only pending posts of refreshRunnable; a refresh that is already running is not
     * affected.
     */
    public final void stopIdleTimer() {

        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public final void returnToHome() {
        startActivity(homeIntent(this));
    }

    public final void openDefaultLogin() {
        // Passes an empty action, so the login activity starts without a follow-up action.
        openLogin("");
    }

    /**
     * The argument picks the funds tab: deep links pass 0 for deposit and 1 for withdraw.
     */
    public final void openFundsPage(int withdraw) {
        openFragment(FundsFragment.newInstance(withdraw));
    }

    public final void openLogin(String action) {
        Intent intent = LoginActivity.newIntent(MainActivity.this, action);
        startActivity(intent);
    }

    /**
     * Dispatches header clicks by view id. The login and profile buttons share the inherited
     * lastInteractionTime, so a click on either one blocks both for one second.
     */
    public final void onHeaderClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_jalvedor:
                //Prevent clicking multiple times within a second
                if ((SystemClock.elapsedRealtime() - lastInteractionTime) < 1000L) {
                    return;
                } else {
                    lastInteractionTime = SystemClock.elapsedRealtime();
                }
                ((MainViewModel) viewModel).scheduleRefresh(action);
                break;
            case R.id.btn_register_jalvedor:
                // The register button is disabled before the registration screen starts, and
                // ButtonEnableRunnable is posted for it 1000 ms later, so a double tap cannot open
                // two registration activities.
                view.setClickable(false);
                view.setEnabled(false);

                // Handle by region
                if (AppFlavor.isKenya()) {
                    startActivity(new Intent(MainActivity.this, RegistrationKEActivity.class));
                } else if (AppFlavor.isIsleOfMan()) {
                    RegistrationCallback registrationCallback = RegistrationIoMActivity.registrationCallback;
                    startActivity(new Intent(MainActivity.this, RegistrationIoMActivity.class));
                } else if (AppFlavor.isTanzania()) {
                    startActivity(new Intent(MainActivity.this, RegistrationTZActivity.class));
                } else if (AppFlavor.isSouthAfrica()) {
                    startActivity(new Intent(MainActivity.this, RegistrationZAActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, RegistrationActivity.class));
                }

                ((MainViewModel) viewModel).trackEvent("main_register");
                new Handler().postDelayed(new ButtonEnableRunnable(view, 2), 1000);
                break;
            case R.id.img_free_jp:
                InfoDialog dialog = new InfoDialog(this);
                dialog.actionListener = new DialogActionListener(MainActivity.this, 28);
                // The image file name includes the country code; for example, a code of "ke" gives
                // "free_jp_enable_ic_ke.png". Any state other than these two shows no dialog.
                if (freeJackpotState.equals("free jackpot")) {
                    dialog.show(getString(R.string.free_jackpot_won_title), getString(R.string.free_jackpot_won_text), getString(R.string.go_to_jp)
                            , false, true, "free_jp_enable_ic_" + countryCode + ".png", "free_jp", freeJackpotLink, false);
                } else if (freeJackpotState.equals("free jackpot used")) {
                    dialog.show(getString(R.string.free_jackpot_redeemed_title), getString(R.string.free_jackpot_redeemed_text),
                            getString(R.string.action_dismiss),
                            false, true, "free_jp_ic_" + countryCode + ".png", "free_jp", freeJackpotLink, false);

                    ((AppPreferences) ((MainViewModel) viewModel).preferences).setFreeJackpotRedeemed(true);
                    binding.freeJackpotImage.setVisibility(View.GONE);
                } else
                    break;
                break;
            case R.id.ll_btn_balance:
                openFundsPage(0);
                ((MainViewModel) viewModel).trackEvent("Balance_btn_on_header");
                break;
            case R.id.ll_btn_chips:
                ((MainViewModel) viewModel).trackEvent("Chip_Balance_btn_on_header");
                ((MainViewModel) viewModel).loadUserProfile();
                break;
            case R.id.img_search:
                openFragment(new GlobalSearchFragment());
                ((MainViewModel) viewModel).trackEvent("Global_search");
                break;
            case R.id.ll_jalvedor:
                // A guest with no bets cannot open the bet dialog; a logged-in user can open it
                // even with a count of zero.
                if (!SessionInfo.getInstance().loggedIn && jalveDorCount == 0) {
                    return;
                }

                // One JalveDorDialog instance is reused for the whole activity.
                if (jalveDorDialog == null) {
                    jalveDorDialog = new JalveDorDialog();
                }

                // Returns early when either of two checks on the reused dialog is true; otherwise
                // the dialog is shown.
                if (jalveDorDialog.s0()) {
                    return;
                }
                if (jalveDorDialog.v0()) {
                    return;
                }
                jalveDorDialog.v1(i0(), "");
                break;

            case R.id.img_profile_picture:
            case R.id.img_profile_arrow:
                //Prevent clicking multiple times within a second
                if ((SystemClock.elapsedRealtime() - lastInteractionTime) < 1000L) {
                    return;
                } else {
                    lastInteractionTime = SystemClock.elapsedRealtime();
                }
                ((MainViewModel) viewModel).scheduleRefresh(action);
                // After the shared one-second debounce, the chips balance is also fetched when
                // casino is enabled.
                if (appSettings.isCasinoEnabled())
                    chipsBalanceViewModel.fetchBalance(false, false);
                break;

            case R.id.ll_shadow:
                ((LinearLayout) binding.shadowLayout).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onFragmentReplaced(Fragment fragment, int position, int animationType) {
        super.onFragmentReplaced(fragment, position, animationType);

        // Casino and Aviator pages show the chips text and hide the balance text; every other page
        // does the opposite. Showing uses a 500 ms transition and hiding uses a 50 ms transition.
        if (fragment instanceof CasinoFragment || fragment instanceof AviatorFragment) {
            animateVisibility(true, binding.chipsText, true);
            animateVisibility(false, binding.balanceText, false);
        } else {
            animateVisibility(true, findViewById(R.id.tv_btn_balance), false);
            animateVisibility(false, findViewById(R.id.tv_btn_chips), true);
        }
    }

    /**
     * Three cases set the bottom padding. Tabs, bottom bar and pending bets together give _76sdp.
     * Tabs alone give _36sdp. Anything else gives 0. For example, tabs visible with the bottom bar
     * hidden gives _36sdp even when bets are pending.
     */
    public final void updateBottomPadding() {
        // Bets in bet slip
        boolean hasJalveDorBets = hasBets || (jalveDorCount > 0);

        if (tabsVisible && bottomBarVisible && hasJalveDorBets) {
            binding.fragmentContainer.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._76sdp));
        } else if (tabsVisible) {
            binding.fragmentContainer.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._36sdp));
        } else {
            binding.fragmentContainer.setPadding(0, 0, 0, 0);
        }
    }

    public final void initLiveChat() {
        // The install id becomes the monitoring parameters, which are passed with the brand id,
        // the package name and UpcomingFilterCallback index 20 into live-chat initialisation.
        MonitoringParams monitoringParams = new MonitoringParams(ViewBindings.installId);
        LiveChatInitializer.initialize(this, new t_2(ViewBindings.brandId, getPackageName(), monitoringParams, new UpcomingFilterCallback(this, 20)));

        EngagementCallback engagementCallback = new EngagementCallback();
        // Engagement is requested only after the monitoring state reports that it is initialised;
        // otherwise a message is logged and nothing else happens.
        if (!CountryCodeProvider.monitoringState.initialized) {
            Logger.INSTANCE.log("EvdedexMonitoring", "getEngagement: not initialized");
        } else {
            CountryCodeProvider.getEngagement(this, null, null, engagementCallback);
        }
    }

    /**
     * Needs at least five flags: 1 is the secondary header, 2 the toolbar, 3 the tabs and 4 the
     * bottom bar. The balance and chips buttons show only for a logged-in user while the secondary
     * header is hidden. The logo and guest actions show for a guest, or whenever the secondary
     * header is visible.
     */
    @Override
    public final void updateToolbarVisibility(boolean[] visibilities) {
        ((Toolbar) binding.toolbar).setVisibility(visibilities[2] ? View.VISIBLE : View.GONE);
        binding.secondaryHeader.setVisibility(visibilities[1] ? View.VISIBLE : View.GONE);
        ((TabLayout) binding.tabLayout).setVisibility(visibilities[3] ? View.VISIBLE : View.GONE);

        tabsVisible = visibilities[3];
        bottomBarVisible = visibilities[4];

        binding.balanceButton.setVisibility(SessionInfo.getInstance().loggedIn && !visibilities[1] ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.chipsButton).setVisibility(SessionInfo.getInstance().loggedIn && appSettings.isCasinoEnabled() && !visibilities[1] ? View.VISIBLE : View.GONE);
        ((ImageView) binding.logoImage).setVisibility(!SessionInfo.getInstance().loggedIn || visibilities[1] ? View.VISIBLE : View.GONE);
        binding.guestActions.setVisibility(!SessionInfo.getInstance().loggedIn || visibilities[1] ? View.VISIBLE : View.GONE);

        // The bet bar is hidden when the bottom bar is off, and shown when the bottom bar is on
        // and bets exist. In every other case it keeps its current visibility, so a bar that is
        // already showing stays visible even with no bets.
        if (!visibilities[4] && binding.jalveDorLayout.getVisibility() == View.VISIBLE) {
            binding.jalveDorLayout.setVisibility(View.GONE);
        } else if (visibilities[4] && (hasBets || jalveDorCount > 0)) {
            binding.jalveDorLayout.setVisibility(View.VISIBLE);
        }

        // Padding is recomputed last, after tabsVisible and bottomBarVisible have been updated
        // from this call's flags.
        updateBottomPadding();
    }

    /**
     * isSlide chooses the end state: true makes the view visible and false sets it to GONE. The
     * duration depends only on isSlide, 500 ms when true and 50 ms when false. The view's parent
     * must be a ViewGroup, because the transition starts on that parent.
     */
    public final void animateVisibility(boolean isSlide, View view, boolean isFadeOut) {
        TransitionSet transition = new AutoTransition();
        long duration = (isFadeOut && isSlide) ? 500 : (!isFadeOut && isSlide) ? 500 : 50;
        transition.setDuration(duration);
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), transition);
        view.setVisibility(isSlide ? View.VISIBLE : View.GONE);
    }

    /**
     * Calls every listener synchronously on the caller's thread, in the list's current order.
     */
    public final void notifyTick(long millis) {
        for (TimerListener listener : listeners) {
            listener.onTimerTick(millis);
        }
    }

    /**
     * Duplicates are removed by passing the list through a HashSet, which uses each listener's
     * equals and hashCode. Adding the same listener twice leaves one copy, but the list order
     * afterwards follows the set's iteration order, not insertion order.
     */
    public final void addListener(TimerListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
        final HashSet<TimerListener> set = new HashSet<>(this.listeners);
        this.listeners.clear();
        this.listeners.addAll(set);
    }

    /**
     * Only three codes are handled, and any other value does nothing; "pt_cl" is also handled by
     * onProfileMenuAction.
     */
    public final void openMenuPage(String str) {
        switch (str) {
            case "pt_rp":
                openFragment(new CalrotroPromoFragment());
                break;
            case "pt_cl":
                openFragment(new ChangeLanguageFragment());
                break;
            case "pt_htp":
                openFragment(new HowToPlayFragment());
                break;
        }
    }

    @Override
    public final void onProfileMenuAction(String str) {
        switch (str) {
            case "pt_payment_methods":
                openFragment(new PaymentMethodsFragment());
                break;
            case "pt_deposit_limits":
                openFragment(new DepositLimitsFragment());
                break;
            case "pt_self_exc":
                openFragment(new ElroRoFragment());
                break;
            case "pt_cl":
                openFragment(new ChangeLanguageFragment());
                break;
            case "pt_clayout":
                openFragment(new ChangeLayoutFragment());
                break;
            case "pt_ver_id":
                // Before identity verification opens, the reused bet dialog is checked: if its
                // window exists and is showing and its flag is false, E1 is called on it.
                if (jalveDorDialog != null) {
                    final Dialog o0 = jalveDorDialog.o0;
                    if (o0 != null && o0.isShowing()) {
                        final JalveDorDialog dialog = jalveDorDialog;
                        if (!dialog.s) {
                            dialog.E1();
                        }
                    }
                }
                openFragment(new VerifyIdentityFragment());
                break;
            case "pt_ts":
                openFragment(new TransactionsFragment());
                break;
            case "pt_ma":
                // "pt_ma" restarts through homeIntent, which clears the task and replaces this
                // instance.
                Intent intent = homeIntent(this);
                startActivity(intent);
                break;
            case "pt_transfer_chips":
                Fragment fragment = new CasinoWalletFragment();
                Bundle bundle = new Bundle();
                // The wallet fragment gets an empty argument bundle.
                fragment.i1(bundle);
                openFragment(fragment);
                break;
        }
    }

    /**
     * Clears the session, then starts a fresh instance with "any_bool" set, which makes the new
     * onCreate show the profile-saved toast.
     */
    public final void relaunchWithSavedProfile(Context context) {
        // remove session details
        SportpesaApplication.clearSession();

        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("any_bool", true);
        startActivity(intent);
    }

    @Override
    public final void velderioLink(String str) {
        // The string becomes the new instance's intent action, and SC_OPEN is true exactly when it
        // is non-empty. For example, "SCDraveNor" restarts the app and opens bet history if the
        // user is logged in; an empty string only restarts it.
        boolean isNotEmpty = StringUtils.isNotEmpty(str);
        Intent intent = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SC_OPEN", isNotEmpty);
        startActivity(intent.setAction(str));
    }

    public final void restartAfterAuth(String contentText, String drawingText, String actionText) {
        // A non-empty drawingText of "2" turns drawing auth on, any other non-empty value turns it
        // off, and an empty value leaves it unchanged.
        if (StringUtils.isNotEmpty(drawingText))
            appPreferences.setDrawingAuth(drawingText.equals("2"));
        // For Tanzania, a user whose free-jackpot state is "free jackpot" has the redeemed flag
        // cleared, so the notice can appear again.
        if (AppFlavor.isTanzania() && SessionInfo.getInstance().user.getFreeJackpot().equals("free jackpot"))
            appPreferences.setFreeJackpotRedeemed(false);

        SportpesaApplication.clearSession();

        // The push language is sent again only when the push SDK instance exists.
        if (XtremePushManager.sdk != null) {
            ((MainViewModel) viewModel).sendXtremePushLang(SessionInfo.getInstance().userId, appPreferences.getLanguage(),
                    appPreferences.getCountry(), this);
        }

        // Restart app
        restartingForAuth = true;
        // contentText goes under "auth_pwd", which makes the new onCreate offer a fingerprint or
        // pattern dialog. SC_OPEN is true only when an action is given, and handleShortcutIntent
        // then opens the matching page.
        boolean isFragmentAction = StringUtils.isNotEmpty(actionText);
        Intent intent = new Intent(MainActivity.this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra("auth_pwd", contentText);
        intent.putExtra("SC_OPEN", isFragmentAction);
        startActivity(intent.setAction(actionText));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Every change to a default shared preference, whatever the key, is forwarded to the view
     * model; the listener is registered in onCreate and removed in onDestroy.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        ((MainViewModel) viewModel).updateSelectionState(key);
    }

    /**
     * Hiding the balance also resets the biometric preferences; showing it leaves them unchanged.
     */
    @Override
    public final void setBalanceHidden(boolean isHidden) {
        appPreferences.setBalanceHidden(isHidden);
        if (isHidden)
            biometricPrefs.reset();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on only when the current fragment is a
        // WithdrawDepositAmountFragment, which then receives all three values; any other fragment
        // gets nothing.
        if (navigator.getCurrentFragment() instanceof WithdrawDepositAmountFragment) {
            navigator.getCurrentFragment().x0(requestCode, resultCode, data);
        }
    }

    /**
     * Private, so outside code reaches it only through the static invokeSuperBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * On Android 13 (API 33) and later, receivers are registered as not exported, so broadcasts
     * from other apps are not delivered to them; older versions use the plain two-argument
     * registration.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

}
