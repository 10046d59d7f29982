/*
 * Runs the main screen: it routes launch intents and shortcuts to sections or fragments, keeps the
 * header, the user menu and the jalvedor bar in step with balances and selections, and forwards
 * presenter results to every registered HomeView. onCreate reads the launch intent's extras in a
 * fixed order, builds the user menu rows, wires click listeners, registers the five broadcast
 * receivers and asks for location and notification permissions. The presenter then calls back
 * through the view methods here. Those callbacks share menuItems, whose row positions are fixed,
 * and betCount, bonusBarShown and showTabs, which together decide the bottom padding. Receivers
 * registered in onCreate are unregistered in onDestroy, and the inactivity timer is stopped in
 * onPause and restarted on every user interaction.
 */
package com.evtario.sportpesa.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.media.session.SharedHolder;
import android.text.style.RelativeSizeSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;

import app.presenter.BalanceView;
import app.webview2.VelrimexFragment;
import app.gardavia.DraveNorDetailFragment;
import app.gardavia.DraveNorFragment3;
import app.elrevia.JalveDorDialog;
import app.fingerprint2.FingerprintUtils;
import app.registration.ActionRunnable;
import app.registration.ResultCallbacks;
import app.dialog.CasinoFragment;
import app.favorites.FavoritesFragment;
import changelayout.ChangeLayoutFragment;
import changelayout.ChooseLayoutDialog;
import app.util3.Logger2;
import app.features.RegionFlags;
import app.counter.CounterHolder;
import app.deposit.events.AmountListener;
import app.deposit.events.BalancePresenter;
import app.dialog3.DialogFactory;
import esports.EsportsFragment;
import app.events5.AppEvents;
import app.dialog2.FingerprintDialogFragment;
import app.funds2.FundsFragment;
import app.funds2.HostActivity;
import helper.UiHelper;
import app.matches.ui.HomeFragment;
import app.matches.ui.HomeTabPage;
import app.host.CompleteProfileFragment;
import app.host.DialogHost;
import app.howtoplay.HowToPlayFragment2;
import casino.CasinoNewGameDialog;
import jackpot.JackpotFragment;
import language.ChangeLanguageFragment;
import language.LanguageListener;
import app.legal.ListenerContract;
import deposit.DepositLimitFragment;
import app.live.markets.LiveMarketsFragment;
import app.callbacks.TaskCallbacks;
import login.LoginFragment;
import app.ui.luckynumbers.LuckyNumbersFragment;
import app.main.ActivityTextTask;
import app.main.AnimationEndListener;
import app.main.AppBarOffsetListener;
import app.main.DeepLinkReceiver;
import main.HomeSection;
import app.main.HomeView;
import app.main.LocationCallbacks;
import app.main.MainActivityTask;
import app.main.MainClickListener;
import app.main.PopupDismissListener;
import app.jalvedor.JalveDorPresenterImpl;
import app.push3.PushManager;
import app.push.EventHitTask;
import network.ConnectionManager;
import app.jalvedor.ResponseSubscriber;
import app.jalvedor.ViewListener;
import app.jalvedor.ViewToggleAction;
import app.markets2.MoreMarketsFragment2;
import app.menu.DepositHost;
import app.menu.LoggedMenuAdapter;
import menu.MenuItemListener;
import monitoring.EngagementCallback;
import app.dialog.pattern.PatternDialogFragment;
import payment.methods.PaymentMethodsFragment;
import app.calrotro.PromotionsPresenter;
import app.auth.repository.AuthRepository;
import app.search.GlobalSearchFragment;
import dortevan.ElroRoFragment;
import session.SessionView;
import app.login.SwitchingSubscriber;
import tasks.ConfirmTask;
import app.messages.TaskDispatcher;
import transactions.ui.TransactionsFragment;
import app.transfer.CasinoWalletFragment;
import app.ui.HtmlSpans;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import app.account.edit.VerifyIdentityFragment;
import app.withdraw.FundsAmountFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.params.XtremePushLoginParamsJS;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.settings.SettingsFragment;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import m4.q_2;

import monitoring.MonitoringInitParams;
import app.sdk.EvdeDexSdk;
import app.sdk.InitEvdeDexProperties;
import app.engagement.Monitoring;
import app.events4.AppComponent;
import com.evtario.sportpesa.config.SportPesaConfig;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseNavActivity implements ViewListener, HomeTabPage,
        MenuItemListener, SharedPreferences.OnSharedPreferenceChangeListener, DialogHost, ListenerContract,
        HostActivity, SessionView, DepositHost, LanguageListener, BalanceView, AmountListener {

    /**
     * Text size chosen in onCreate from the screen density bucket: 10 for mdpi and xxxhdpi, 18 for
     * xxhdpi, 16 for xhdpi and 12 for anything else.
     */
    public static int textSizeScale;
    /**
     * Set outside this class; showAmount reads it, sends the successful-login push and analytics
     * event once, then clears it so later balance updates do not repeat the event.
     */
    public static boolean xtremePushPending;

    /**
     * Set from the cashable-pending flag in onAmountsChanged and passed to each DraveNorFragment3
     * this class opens.
     */
    public boolean casinoPendingFlag;
    /**
     * Set from the cashable-bonus flag in onAmountsChanged and passed to DraveNorFragment3
     * together with casinoPendingFlag.
     */
    public boolean casinoBonusFlag;
    /**
     * Created in onCreate only when the site type and the country config ask for a location check;
     * requestLocationUpdates reads it, so it must exist before that runs.
     */
    public a4.e_2 locationClient;
    /**
     * Holds the last LoginFragment that showLink built, and so the one resetJalvedor opens with an
     * empty action.
     */
    public LoginFragment currentFragment;
    public JalveDorPresenterImpl presenter;
    public BalancePresenter casinoPanel;
    public ListPopupWindow userMenuPopup;
    public Handler refreshHandler;
    public MainActivityTask refreshRunnable;
    /**
     * Only read by the FootballToday and FootballUpcoming deep links, which set its selected tab
     * to 3 or 4 when it is non-null.
     */
    public HomeSection footballFragment;
    /**
     * HomeView screens that get presenter results forwarded by the loop methods; onCreate creates
     * it and addListener also creates it when it is still null.
     */
    public ArrayList listeners;
    /** The bet slip's listeners, told when a selection is removed. */
    public final ArrayList jalveDorListeners = new ArrayList();
    /** The last profile the bet slip loaded. */
    public final androidx.lifecycle.MutableLiveData profileData = new androidx.lifecycle.MutableLiveData();
    /**
     * The count from the previous showPurchaseOptions call, so the count badge animates only when
     * the count stays the same or grows.
     */
    public int previousBetCount;
    /**
     * Current number of selections from showPurchaseOptions; together with bonusBarShown it
     * decides whether the jalvedor bar is shown and how much bottom padding the container gets.
     */
    public int betCount;
    /**
     * Set by setButtonsEnabled; keeps the jalvedor bar visible with zero selections and counts
     * toward the larger bottom padding.
     */
    public boolean bonusBarShown;
    /**
     * Copied from the header state so updateContentPadding can size the bottom padding without
     * that state array.
     */
    public boolean showTabs;
    public boolean showSubTabs;
    /**
     * Set by showConfirm; the free jackpot icon click compares it with "free jackpot" and "free
     * jackpot used" to pick the dialog.
     */
    public String freeJackpotType;
    public String freeJackpotLink;
    /**
     * Set by showNotice and used to build free jackpot image names such as "free_jp_ic_" +
     * countryCode + ".png".
     */
    public String countryCode;
    /**
     * User menu rows built in onCreate. When the casino is enabled, position 0 is the sports
     * wallet, 1 the casino wallet and 2 the casino bonus, and onAmountsChanged and showAmount rely
     * on those positions.
     */
    public ArrayList menuItems;
    public LoggedMenuAdapter menuAdapter;
    /**
     * Created on the first tap on the jalvedor bar and reused afterwards; openProfileAction
     * dismisses it when it is showing before identity verification opens.
     */
    public JalveDorDialog jalvedorFragment;

    /**
     * The five receivers are built with indexes 0 to 4 and are registered for separate AppEvents
     * broadcasts in onCreate.
     */
    public final DeepLinkReceiver loginReceiver = new DeepLinkReceiver(this, 0);
    /**
     * Registered in the constructor because AndroidX only lets activity result launchers be
     * registered before the activity reaches STARTED; onCreate launches it for the notification
     * permission.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public final DeepLinkReceiver logoutReceiver;
    public final DeepLinkReceiver balanceReceiver;
    public final DeepLinkReceiver chipsReceiver;
    public final DeepLinkReceiver sessionReceiver;

    public boolean firstRun;

    /**
     * Builds the permission launcher and the remaining receivers while the object is being
     * constructed, before any lifecycle call, and marks the activity as on its first run.
     */
    public MainActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ResultCallbacks callback = ResultCallbacks.CALLBACK_0;
        permissionLauncher = registerForActivityResult(
                (ActivityResultContract) contract, callback);
        logoutReceiver = new DeepLinkReceiver(this, 1);
        balanceReceiver = new DeepLinkReceiver(this, 2);
        chipsReceiver = new DeepLinkReceiver(this, 3);
        sessionReceiver = new DeepLinkReceiver(this, 4);
        firstRun = true;
    }

    /**
     * Builds an intent that starts this activity in a fresh task, clearing any existing one, with
     * no animation, and puts the given extra. onCreate only acts on extra keys it knows, so any
     * other key is carried but ignored.
     */
    public static Intent createIntentWithExtra(Context ctx, String extra, String data) {
        Intent intent = new Intent(ctx, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(extra, data);
        return intent;
    }

    /**
     * Restart intent with token_expired set; onCreate then clears the session without clearing
     * saved credentials and calls refreshSelections with the intent action or an empty string.
     * handleShortcutIntent also skips the keep-alive call for SCFunds when this extra is present.
     */
    public static Intent createTokenExpiredIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("token_expired", true);
        return intent;
    }

    /**
     * Updates the chips header and the casino rows of the user menu. It does nothing when the
     * casino is disabled, which is also when menuItems has no casino rows at positions 1 and 2.
     */
    @Override
    public final void onAmountsChanged(BigDecimal cashableBalance, boolean isCashablePending,
                                       boolean hasCashableBonus, boolean isNoncashablePending,
                                       boolean hasNoncashableBonus, BigDecimal totalBalance) {
        if (!appConfig.isCasinoEnabled()) {
            return;
        }

        binding.tvBtnChips.setText(Logger2.formatAmount(cashableBalance));
        casinoPendingFlag = isCashablePending;
        casinoBonusFlag = hasCashableBonus;

        if (menuAdapter != null) {
            // The currency prefix is added only outside KE and only when a currency is saved; KE
            // instead adds the chips label after the amount. For example, with currency "tzs"
            // outside KE the row reads "TZS " followed by the formatted amount.
            String cashableStr = commonPrefs.getCurrency2() != null && !RegionFlags.isKe()
                    ? commonPrefs.getCurrency2().toUpperCase() + " "
                    : "";
            String sportText = Logger2.formatAmount(cashableBalance);
            String bonusText = RegionFlags.isKe()
                    ? sportText + " " + getString(R.string.chips)
                    : sportText;
            String displayText = cashableStr + bonusText;

            ((LoggedMenuItem) menuItems.get(1)).setBalanceValue(displayText);

            // A positive total shows a casino bonus row at position 2, inserted if that position
            // does not currently hold a bonus row. A zero or negative total removes it, so the bet
            // history row moves up to position 2 until a positive total puts the bonus row back.
            if (totalBalance.compareTo(BigDecimal.ZERO) > 0) {
                if (!((LoggedMenuItem) menuItems.get(2)).isBonusItem()) {
                    LoggedMenuItem bonusItem = new LoggedMenuItem(
                            getString(R.string.label_casino),
                            R.drawable.ic_casino_cards, 8, "0", true);
                    menuItems.add(2, bonusItem);
                }
                ((LoggedMenuItem) menuItems.get(2)).setBalanceValue(
                        Logger2.formatAmount(totalBalance));
            } else {
                if (((LoggedMenuItem) menuItems.get(2)).isBonusItem()) {
                    menuItems.remove(2);
                }
            }

            // Needed because the adapter works on the same list, which was changed in place above.
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the app config once the current time is past the saved app_time. With no saved value
     * the default 0 is the epoch, so the reload always happens.
     */
    @Override
    public final void checkAppTimeout() {
        JalveDorPresenterImpl presenter = this.presenter;
        Timestamp prefTs = new Timestamp(
                ((AppPreferences) presenter.preferences).prefs.getLong("app_time", 0L));
        if (new Timestamp(System.currentTimeMillis()).after(prefTs)) {
            // Counts the reload on the shared counter before the request is subscribed.
            CounterHolder.counter.count.getAndIncrement();
            presenter.appSession.loadAppConfig()
                    .doOnSubscribe(new ViewToggleAction(presenter, 6))
                    .doOnTerminate(new ViewToggleAction(presenter, 7))
                    .subscribe(new ResponseSubscriber(presenter, 5));
        }
    }

    /**
     * Draws the avatar as the upper-cased label on a background colour, or falls back to the
     * default profile picture when the avatar value is blank.
     */
    @Override
    public final void showTitledMessage(String avatar, String label) {
        if (ValueUtils.isNotBlank(avatar)) {
            ImageView imgAvatar = (ImageView) binding.imgProfilePicture;

            // avatar holds "<background color>\u2324<text color>"
            String[] colors = avatar.split("\u2324");
            int shape = x1.b_2.f;
            x1.a_2 builder = new x1.a_2();
            builder.e = Color.parseColor(colors[1]);

            imgAvatar.setImageDrawable(builder.a(label.toUpperCase(), Color.parseColor(colors[0])));
        } else {
            ((ImageView) binding.imgProfilePicture).setImageResource(R.drawable.ic_profile_picture);
        }
    }

    /**
     * Shows the layout chooser dialog with the launch intent's action as its "type" argument, or
     * an empty string when there is no intent.
     */
    @Override
    public final void refreshView() {
        Intent intent = getIntent();
        String action = intent != null ? intent.getAction() : "";

        ChooseLayoutDialog dialog = new ChooseLayoutDialog();
        Bundle args = new Bundle();
        args.putString("type", action);
        dialog.t8(args);

        if (dialog.F7()) {
            return;
        }

        dialog.D8(true);
        dialog.F8(s7(), "");
    }

    /**
     * The state array needs at least five entries: index 1 means a back button is shown, 2 the
     * toolbar, 3 the tabs and 4 the sub-tabs. Index 0 is not read here.
     */
    @Override
    public final void updateHeaderVisibility(boolean[] state) {
        ((Toolbar) binding.toolbar).setVisibility(state[2] ? View.VISIBLE : View.GONE);
        binding.imgBack.setVisibility(state[1] ? View.VISIBLE : View.GONE);
        ((TabLayout) binding.tabLayout).setVisibility(state[3] ? View.VISIBLE : View.GONE);
        showTabs = state[3];
        showSubTabs = state[4];
        // The balance and chips buttons are shown only to a logged-in user on a screen without a
        // back button; logo and flag take their place in every other case.
        binding.llBtnBalance.setVisibility(
                commonPrefs.isLoggedIn() && !state[1] ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llBtnChips).setVisibility(
                commonPrefs.isLoggedIn() && appConfig.isCasinoEnabled() && !state[1]
                        ? View.VISIBLE : View.GONE);
        ((ImageView) binding.imgLogo).setVisibility(
                commonPrefs.isLoggedIn() && !state[1] ? View.GONE : View.VISIBLE);
        binding.imgFlag.setVisibility(
                commonPrefs.isLoggedIn() && !state[1] ? View.GONE : View.VISIBLE);

        // state[4] controls the jalvedor bar. It is shown only when there is a bonus bar or at
        // least one selection; otherwise it is hidden when sub-tabs are off.
        if (!state[4] && binding.llJalvedor.getVisibility() == View.VISIBLE) {
            binding.llJalvedor.setVisibility(View.GONE);
        } else if (state[4] && (bonusBarShown || betCount > 0)) {
            binding.llJalvedor.setVisibility(View.VISIBLE);
        }

        // Runs after showTabs and showSubTabs are updated so the padding matches the new header
        // state.
        updateContentPadding();
    }

    /**
     * Opens bet history for "SCDraveNor" and the funds screen on tab 0 for "SCFunds"; any other
     * key does nothing.
     */
    @Override
    public final void showWarning(String key) {
        if (key.equals("SCDraveNor")) {
            openFragment(DraveNorFragment3.newInstance(casinoPendingFlag, casinoBonusFlag));
        } else if (key.equals("SCFunds")) {
            openFragment(FundsFragment.newInstance(0));
        }
    }

    /**
     * Starts location updates with LocationCallbacks as the receiver of results. Called from
     * onCreate when the fine location permission is already granted, and from
     * onRequestPermissionsResult once the request with code 2 is granted.
     */
    public final void requestLocationUpdates() {
        m4.g_2 locationTask = locationClient.c();
        LocationCallbacks callback = new LocationCallbacks(this);
        q_2 task = (q_2) locationTask;
        m4.m_2 requester = new m4.m_2(m4.i_2.a, callback);
        task.b.c(requester);

        // The requester is also kept as a weak reference in the holder registered under the tag
        // "TaskOnStopCallback", which is created when none exists yet; the add happens under that
        // holder's lock.
        d3.k_2 fragment = LifecycleCallback.c(new d3.j_2(this));
        m4.p_2 callbackWrapper = fragment.O4("TaskOnStopCallback", m4.p_2.class);
        if (callbackWrapper == null) {
            callbackWrapper = new m4.p_2(fragment);
        }
        synchronized (callbackWrapper.h) {
            callbackWrapper.h.add(new WeakReference(requester));
        }
        task.u();
    }

    /**
     * Forwards to each registered HomeView; the same loop pattern is used by showEmpty,
     * showLoading, updateFavorites, scrollTo, showSuccess and showRetryPrompt, each calling a
     * different HomeView method.
     */
    @Override
    public final void hideProgress() {
        for (HomeView view : (ArrayList<HomeView>) listeners) {
            view.hideProgress();
        }
    }

    /**
     * Clears the session with the given flag; only a true flag also clears the secure credentials,
     * so the token-expired path in onCreate, which passes false, keeps them.
     */
    public final void setLoggedIn(boolean login) {
        commonPrefs.clearSession(login);
        if (login) {
            securePrefs.clearCredentials();
        }
    }

    /**
     * Applies the stored language and restarts this activity in a fresh task with "any_bool" set,
     * which makes the new onCreate show the profile-saved message.
     */
    public final void restartWithSavedFlag(Context ctx) {
        SportpesaApplication.applyStoredLanguage();
        Intent intent = new Intent(ctx, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("any_bool", true);
        startActivity(intent);
    }

    @Override
    public final void showEmpty() {
        for (HomeView view : (ArrayList<HomeView>) listeners) {
            view.showError();
        }
    }

    /**
     * Handles launcher shortcut actions. A null intent or a blank action does nothing, and unknown
     * actions fall through to the empty default.
     */
    public final void handleShortcutIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        if (ValueUtils.isNotBlank(action)) {
            switch (action) {
                case "SCLive":
                    openSection("Live", null);
                    break;

                // Bet history opens only for a logged-in user; logged-out users get nothing from
                // this shortcut.
                case "SCDraveNor":
                    if (commonPrefs.isLoggedIn()) {
                        openFragment(DraveNorFragment3.newInstance(casinoPendingFlag, casinoBonusFlag));
                    }
                    break;

                case "SCFunds": {
                    Bundle extras = intent.getExtras();

                    // When extras is null this is false, so a logged-in user takes the keep-alive
                    // branch and a logged-out user takes the refreshSelections branch; extras is
                    // therefore non-null when read further down.
                    boolean hasShortcut = extras != null
                            && (extras.containsKey("token_expired")
                            || extras.containsKey("SC_OPEN"));

                    if (!hasShortcut && commonPrefs.isLoggedIn()) {
                        JalveDorPresenterImpl presenter = this.presenter;
                        AuthRepository accountRepository = presenter.profileRepository;
                        String apiVersion = ApiVersionDetector.getApiVersion();
                        String username = ((AppPreferences) presenter.preferences).getUsername();
                        String accessToken = ((AppPreferences) presenter.preferences).getToken();
                        // The keep-alive call runs on the IO scheduler and delivers on the main
                        // thread; the subscriber is given the action so it can act on it once the
                        // session is confirmed.
                        accountRepository.api.keepAlive(apiVersion, username, accessToken)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ViewToggleAction(presenter, 8))
                                .doOnTerminate(new ViewToggleAction(presenter, 9))
                                .subscribe(new SwitchingSubscriber(presenter, action, 14));
                        break;
                    }

                    if (!commonPrefs.isLoggedIn()) {
                        this.presenter.refreshSelections(action);
                        break;
                    }

                    if (extras.containsKey("SC_OPEN") && extras.getBoolean("SC_OPEN")) {
                        if (action.equals("SCDraveNor")) {
                            openFragment(DraveNorFragment3.newInstance(casinoPendingFlag, casinoBonusFlag));
                            break;
                        }
                        if (action.equals("SCFunds")) {
                            openFragment(FundsFragment.newInstance(0));
                            break;
                        }
                        if (action.equals("SCFunds")) {
                            openFragment(FundsFragment.newInstance(0));
                        }
                    }
                    break;
                }

                // With a saved game id the casino opens only for a logged-in user; without one it
                // opens for anyone, passing the blank id.
                case "SCCasino":
                    if (ValueUtils.isNotBlank(commonPrefs.getGameId())) {
                        if (commonPrefs.isLoggedIn()) {
                            openSection("Casino", commonPrefs.getGameId());
                        }
                        break;
                    }
                    openSection("Casino", commonPrefs.getGameId());
                    break;

                case "SCSearch":
                    openFragment(new GlobalSearchFragment());
                    break;

                case "SCNumbers":
                    openSection("Numbers", null);
                    break;

                case "SCVirtuals":
                    openSection("Virtuals", null);
                    break;

                case "SCGarroBex":
                    // The action runs 500 ms later on a Handler bound to the calling thread's
                    // looper, which is the main thread when called from onCreate.
                    new Handler().postDelayed(new MainActivityTask(this, 2), 500L);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public final void showLoading() {
        for (HomeView view : (ArrayList<HomeView>) listeners) {
            view.showEmpty();
        }
    }

    @Override
    public final void updateFavorites(List sports) {
        for (HomeView view : (ArrayList<HomeView>) listeners) {
            view.showSports(sports);
        }
    }

    /**
     * Maps a profile tab key to a fragment; unknown keys open nothing.
     */
    public final void openProfileTab(String tab) {
        switch (tab) {
            case "pt_htp":
                openFragment(new HowToPlayFragment2());
                break;
            case "pt_cl":
                openFragment(new ChangeLanguageFragment());
                break;
            case "pt_rp":
                openFragment(new PromotionsPresenter());
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches header and jalvedor bar clicks by view id. The login and profile taps share
     * lastActionTime, so a second tap within 1000 ms of either is ignored.
     */
    public final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_jalvedor:
                if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) {
                    return;
                }
                lastActionTime = SystemClock.elapsedRealtime();
                presenter.refreshSelections(currentSection);
                break;

            case R.id.btn_register_jalvedor: {
                // Disabling the button blocks repeat taps while the registration screen starts; a
                // task for the button is posted 1000 ms later.
                view.setClickable(false);
                view.setEnabled(false);

                // Region checks run in the order KE, IoM, TZ, ZA; the first match picks the
                // registration screen and any other region gets the default one.
                if (RegionFlags.isKe()) {
                    startActivity(new Intent(this, RegistrationKEActivity.class));
                } else if (RegionFlags.isIom()) {
                    startActivity(new Intent(this, RegistrationIoMActivity.class));
                } else if (RegionFlags.isTz()) {
                    startActivity(new Intent(this, RegistrationTZActivity.class));
                } else if (RegionFlags.isZa()) {
                    startActivity(new Intent(this, RegistrationZAActivity.class));
                } else {
                    startActivity(new Intent(this, RegistrationActivity.class));
                }

                presenter.trackEvent("main_register");

                new Handler().postDelayed(new ActionRunnable(view, 11), 1000L);
                break;
            }

            case R.id.img_free_jp: {
                DialogFactory dialogFactory = new DialogFactory(this);
                // The dialog reports its button through this dispatcher; the jackpot link and
                // image name are passed with the dialog.
                dialogFactory.callback = new TaskDispatcher(this, 5);
                if (freeJackpotType.equals("free jackpot")) {
                    dialogFactory.showConfirm(getString(R.string.free_jackpot_won_title),
                            getString(R.string.free_jackpot_won_text),
                            getString(R.string.go_to_jp), false, true,
                            "free_jp_enable_ic_" + countryCode + ".png", "free_jp", freeJackpotLink, false);
                    break;
                }
                // Only the "used" variant records that the dialog was shown and hides the icon;
                // the "won" variant leaves the icon in place for later taps.
                if (freeJackpotType.equals("free jackpot used")) {
                    dialogFactory.showConfirm(getString(R.string.free_jackpot_redeemed_title),
                            getString(R.string.free_jackpot_redeemed_text),
                            getString(R.string.action_dismiss), false, true,
                            "free_jp_ic_" + countryCode + ".png", "free_jp", freeJackpotLink, false);
                    presenter.preferences.setFreeJpAlreadyShowed(true);
                    binding.imgFreeJp.setVisibility(View.GONE);
                }
                break;
            }

            case R.id.img_profile_arrow:
            case R.id.img_profile_picture:
                if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) {
                    return;
                }
                lastActionTime = SystemClock.elapsedRealtime();
                presenter.refreshSelections(currentSection);
                // The casino balance reload runs only when the casino is enabled, because only
                // then does casinoPanel have rows to fill.
                if (appConfig.isCasinoEnabled()) {
                    casinoPanel.loadUserData(false, false);
                }
                break;

            case R.id.img_search:
                openFragment(new GlobalSearchFragment());
                presenter.trackEvent("Global_search");
                break;

            case R.id.ll_jalvedor:
                // A logged-out user with no selections gets no dialog; in that state the bar shows
                // the login and register buttons instead.
                if (!commonPrefs.isLoggedIn() && betCount == 0) {
                    return;
                }
                if (jalvedorFragment == null) {
                    jalvedorFragment = new JalveDorDialog();
                }
                // The jalvedor dialog is reused across taps. I7 guards against showing it while it
                // is already added.
                if (jalvedorFragment.F7()) {
                    return;
                }
                if (!jalvedorFragment.I7()) {
                    jalvedorFragment.F8(s7(), "");
                }
                break;

            case R.id.ll_btn_balance:
                openBalanceSheet(0);
                presenter.trackEvent("Balance_btn_on_header");
                break;

            case R.id.ll_btn_chips:
                presenter.trackEvent("Chip_Balance_btn_on_header");
                presenter.refreshUserStatus();
                break;

            case R.id.ll_shadow:
                ((LinearLayout) binding.llShadow).setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * With fadeClose false it hides the floating button and its text and restarts the inactivity
     * timer. With true it shows the button, sets the text only when msgRes is non-zero, so 0 keeps
     * the previous text, and fades the text in over one second.
     */
    @Override
    public final void setFloatingActionState(int msgRes, boolean fadeClose) {
        if (!fadeClose) {
            ((FloatingActionButton) binding.fabLayout.i).hide();
            ((TextView) binding.fabLayout.j).setVisibility(View.GONE);
            stopRefreshTimer();
            startRefreshTimer();
        } else {
            ((FloatingActionButton) binding.fabLayout.i).show();
            if (msgRes != 0) {
                ((TextView) binding.fabLayout.j).setText(msgRes);
            }

            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setFillAfter(true);
            anim.setDuration(1000L);
            anim.setAnimationListener(new AnimationEndListener(this, 0));
            ((TextView) binding.fabLayout.j).startAnimation(anim);
        }
    }

    /**
     * Forwards the two score values to every registered HomeView.
     */
    @Override
    public final void scrollTo(int homeScore, int awayScore) {
        for (HomeView listener : (ArrayList<HomeView>) listeners) {
            listener.updateScore(homeScore, awayScore);
        }
    }

    /**
     * Formats the sports balance, writes it to menu row 0 and the header button, resizes the user
     * menu popup to fit, and, when a login event is pending, sends it once. A null currency leaves
     * just a leading space before the amount.
     */
    @Override
    public final void showAmount(String currency, BigDecimal amount) {
        String formattedAmount = (currency != null ? currency.toUpperCase() : "") + " " + Logger2.formatAmount(amount);

        if (ValueUtils.isNotEmpty(menuItems)) {
            ((LoggedMenuItem) menuItems.get(0)).setBalanceValue(formattedAmount);

            ListPopupWindow popup = userMenuPopup;
            LoggedMenuAdapter adapter = menuAdapter;
            // Each row is measured with unspecified specs to find the widest one; the popup is
            // never narrower than _210sdp.
            int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int count = adapter.getCount();
            int maxWidth = 0;
            int prevType = 0;
            FrameLayout tempFrame = null;
            View view = null;
            for (int i = 0; i < count; i++) {
                // All rows share one layout type, so after the first row the same view is passed
                // back to getView for reuse, and the temporary frame only serves as the parent for
                // inflation.
                int type = LoggedMenuAdapter.LAYOUT_ID;
                if (type != prevType) {
                    view = null;
                    prevType = type;
                }
                if (tempFrame == null) {
                    tempFrame = new FrameLayout(this);
                }
                view = adapter.getView(i, view, tempFrame);
                view.measure(wSpec, hSpec);
                int w = view.getMeasuredWidth();
                if (w > maxWidth) {
                    maxWidth = w;
                }
            }

            popup.setContentWidth(Math.max(maxWidth, (int) getResources().getDimension(R.dimen._210sdp)));

            if (xtremePushPending) {
                JalveDorPresenterImpl strongPresenter = presenter;
                // TZ values get ".00" appended; for example "TZS 1500" is sent as "TZS 1500.00".
                // Other regions send the displayed text as it is.
                String sportsWallet = RegionFlags.isTz() ? formattedAmount + ".00" : formattedAmount;
                // Casino values come from rows 1 and 2, which exist only when the casino is
                // enabled; an empty string is sent when the casino is off or row 2 is not a bonus
                // row.
                String casinoWallet = !appConfig.isCasinoEnabled() ? ""
                        : RegionFlags.isTz()
                        ? ((LoggedMenuItem) menuItems.get(1)).getBalanceValue() + ".00"
                        : ((LoggedMenuItem) menuItems.get(1)).getBalanceValue();

                String bonusBalance;
                if (RegionFlags.isTz()) {
                    bonusBalance = ((LoggedMenuItem) menuItems.get(2)).isBonusItem()
                            ? ((LoggedMenuItem) menuItems.get(2)).getBalanceValue() + ".00"
                            : "";
                } else {
                    bonusBalance = ((LoggedMenuItem) menuItems.get(2)).isBonusItem()
                            ? ((LoggedMenuItem) menuItems.get(2)).getBalanceValue()
                            : "";
                }

                String userId = ((AppPreferences) strongPresenter.preferences).getUsername();
                String phone = ((AppPreferences) strongPresenter.preferences).getPhone();
                String lang = ((AppPreferences) strongPresenter.preferences).getLanguage();
                String username = ((AppPreferences) strongPresenter.preferences).getUser().getUsername();
                // IoM reports the saved country of residence, while other regions report the app's
                // region country code.
                String country = RegionFlags.isIom()
                        ? ((AppPreferences) strongPresenter.preferences).getCountryOfResidence()
                        : RegionFlags.getCountryCode();

                PushManager.instance.setUserId(userId);

                XtremePushLoginParamsJS params = new XtremePushLoginParamsJS(userId, phone,
                        phone, lang, username, country, sportsWallet, casinoWallet, bonusBalance);

                try {
                    HashMap map = new HashMap<>();
                    map.put("channel", !RegionFlags.isCasino() ? "Android Sportbooks App" : "Android Casino App");
                    map.put("userId", userId);
                    map.put("username", username);
                    map.put("mobile", ((AppPreferences) strongPresenter.preferences).getPhone());
                    map.put("sp_balance", sportsWallet);
                    map.put("casino_balance", casinoWallet);
                    map.put("casino_bonus_balance", bonusBalance);
                    map.put("country_of_residence", country);

                    ConnectionManager pushConnector = ConnectionManager.getInstance();
                    ((BlockingQueue) pushConnector.requestQueue).offer(new EventHitTask(pushConnector, pushConnector.context,
                            "custom", "successfulLogin", map, 0));
                    pushConnector.processQueue();
                    PushManager.instance.sendEventData(strongPresenter.context,
                            new JSONObject(strongPresenter.jsonSerializer.toJson(params)));
                } catch (JSONException e) {
                    Logger2.logError("unparseable json Object xtremepush");
                }

                Bundle props = new Bundle();
                props.putString("channel", !RegionFlags.isCasino() ? "Android Sportbooks App" : "Android Casino App");
                props.putString("userId", userId);
                props.putString("username", username);
                props.putString("mobile", phone);
                props.putString("sp_balance", sportsWallet);
                props.putString("casino_balance", casinoWallet);
                props.putString("casino_bonus_balance", bonusBalance);
                props.putString("country_of_residence", country);

                strongPresenter.analyticsTracker.logEventWithParams("successfulLogin", props);

                // Cleared last so any failure above would leave the event pending for the next
                // balance update.
                xtremePushPending = false;
            }
        }

        binding.tvBtnBalance.setText(formattedAmount);
    }

    /**
     * Initialises the monitoring SDK with the configured brand id, the package name and the chat
     * app key. Engagement is requested only when AppComponent reports that it is active; otherwise
     * a warning is logged and nothing is requested.
     */
    public final void initEvdeDex() {
        MonitoringInitParams monitoringParams = new MonitoringInitParams(SportPesaConfig.getEvdeDexChatAppKey());
        EvdeDexSdk.initialize(this, new InitEvdeDexProperties(SportPesaConfig.getEvdeDexChatBrandId(), getPackageName(), monitoringParams,
                new TaskCallbacks(this, 12)));
        EngagementCallback engagementCallback = new EngagementCallback();
        if (!AppComponent.instance.active) {
            app.callbacks.Logger2.instance.warning("EvdedexMonitoring", "getEngagement: not initialized");
        } else {
            Monitoring.getEngagement(this, null, null, engagementCallback);
        }
    }

    /**
     * Maps a profile action key to a screen; unknown keys do nothing. The "pt_ma" key restarts
     * this activity with a clear-task intent and no extras.
     */
    public final void openProfileAction(String action) {
        switch (action) {
            case "pt_payment_methods":
                openFragment(new PaymentMethodsFragment());
                break;
            case "pt_ver_id": {
                r4.f_2 dialogFragment = jalvedorFragment;
                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.m0;
                    if (dialog != null && dialog.isShowing()) {
                        JalveDorDialog slip = jalvedorFragment;
                        // If a jalvedor dialog is showing, it is handled before identity
                        // verification opens on top.
                        if (!slip.isRemoving()) {
                            slip.dismiss();
                        }
                    }
                }
                openFragment(new VerifyIdentityFragment());
                break;
            }
            case "pt_ma":
                startActivity(createRestartIntent(this));
                break;
            case "pt_cl":
                openFragment(new ChangeLanguageFragment());
                break;
            case "pt_ts":
                openFragment(new TransactionsFragment());
                break;
            case "pt_deposit_limits":
                openFragment(new DepositLimitFragment());
                break;
            case "pt_self_exc":
                openFragment(new ElroRoFragment());
                break;
            // Opens the casino wallet transfer screen through hideContent, the same path as menu
            // row 6.
            case "pt_transfer_chips":
                hideContent();
                break;
            case "pt_clayout":
                openFragment(new ChangeLayoutFragment());
                break;
            default:
                break;
        }
    }

    /**
     * Called whenever tabs, sub-tabs, betCount or bonusBarShown change, so the container is never
     * covered by the bars below it.
     */
    public final void updateContentPadding() {
        // Bottom padding makes room for the bars below. Tabs, sub-tabs and a visible jalvedor bar
        // take _76sdp, tabs alone take _36sdp, and otherwise the padding is zero.
        boolean showTabs = this.showTabs;
        if (showTabs && showSubTabs && (bonusBarShown || betCount > 0)) {
            binding.container.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._76sdp));
        } else if (showTabs) {
            binding.container.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._36sdp));
        } else {
            binding.container.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Restarts this activity in a fresh task with the given action. SC_OPEN is true only for a
     * non-blank action, so handleShortcutIntent in the new instance knows the open was requested.
     */
    public final void openMainWithAction(String actionValue) {
        boolean isOpen = ValueUtils.isNotBlank(actionValue);

        Intent intent = new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SC_OPEN", isOpen);

        startActivity(intent.setAction(actionValue));
    }

    /**
     * Shows or hides bottom tabs from the saved switch menu items, falling back to the config's
     * main menu items and saving them when the saved list is empty.
     */
    @Override
    public final void onAppConfigChanged() {
        List list = commonPrefs.getSwitchMenuItems();
        if (list.isEmpty()) {
            list = appConfig.getMainMenuItems();
            commonPrefs.setSwitchMenuItems(list);
        }

        // Child tabs start at position 2 and one is checked per item. For example, with 3 items
        // positions 2, 3 and 4 are checked; a tab of type 2 at position 2 or 3 is shown because 3
        // > 2, and a tab of type 3 there is hidden because 3 > 3 is false.
        for (int i = 2; i < list.size() + 2; i++) {
            View childTab = ((ViewGroup) bottomTabs.getChildAt(0)).getChildAt(i);
            int menuType = menuTypes.get(i);
            int visibility = View.GONE;

            // A type 1 tab follows the live section flag from the app config; every branch that
            // changes a tab also selects tab 0.
            if (menuType == 1) {
                childTab.setVisibility(appConfig.isLiveSectionEnabled() ? View.VISIBLE : View.GONE);
                bottomTabs.getTabAt(0).select();
            }

            if (i == 2 || i == 3) {
                if (menuTypes.get(i).intValue() == 2) {
                    if (list.size() > 2) {
                        visibility = View.VISIBLE;
                    }
                    childTab.setVisibility(visibility);
                    bottomTabs.getTabAt(0).select();
                } else if (menuTypes.get(i).intValue() == 3) {
                    if (list.size() > 3) {
                        visibility = View.VISIBLE;
                    }
                    childTab.setVisibility(visibility);
                    bottomTabs.getTabAt(0).select();
                }
            }
        }
    }

    /**
     * Builds a login fragment for the given action, keeps it in currentFragment, and shows it only
     * when both state checks on it allow.
     */
    @Override
    public final void showLink(String action) {
        currentFragment = LoginFragment.newInstance(action);

        if (currentFragment.F7()) {
            return;
        }

        currentFragment.D8(false);
        if (!currentFragment.I7()) {
            currentFragment.F8(s7(), "");
        }
    }

    /**
     * Registers a screen for the forwarded presenter results. Rebuilding from a HashSet drops
     * duplicates but does not keep registration order, so callers cannot rely on the order in
     * which screens are notified.
     */
    public final void addListener(HomeView view) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(view);

        // drop duplicate registrations
        HashSet unique = new HashSet<>(listeners);
        listeners.clear();
        listeners.addAll(unique);
    }

    /** A screen that addListener registered leaves the listeners when it is destroyed. */
    public final void removeListener(HomeView view) {
        listeners.remove(view);
    }

    /**
     * Shows the user menu over a visible shadow view; tapping the shadow hides it again through
     * onViewClicked.
     */
    @Override
    public final void resetForm() {
        userMenuPopup.setAdapter(menuAdapter);
        ((LinearLayout) binding.llShadow).setVisibility(View.VISIBLE);
        presenter.trackEvent("Access_to_usermenu");
        userMenuPopup.show();
    }

    /**
     * The duration is 500 ms whenever the view becomes visible and 50 ms when it is hidden,
     * whatever fadeIn is. The transition is started on the view's parent, so the parent must be a
     * ViewGroup.
     */
    public final void animateVisibility(boolean visible, View view, boolean fadeIn) {
        TransitionSet t = new AutoTransition();
        t.setDuration((fadeIn && visible) || (!fadeIn && visible) ? 500L : 50L);
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), t);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Posts the inactivity task after inactivitySecond seconds. A value of 0 becomes 40 and any
     * value below 12 is raised to 12; for example, 5 becomes 12, giving a 12 000 ms delay. Nothing
     * is posted when the handler or task is null.
     */
    public final void startRefreshTimer() {
        int seconds = inactivitySecond;
        if (seconds == 0) {
            inactivitySecond = 40;
        } else if (seconds < 12) {
            inactivitySecond = 12;
        }

        Handler handler = refreshHandler;
        if (handler != null) {
            MainActivityTask runnable = refreshRunnable;
            if (runnable != null) {
                handler.postDelayed(runnable, inactivitySecond * 1000L);
            }
        }
    }

    /**
     * Removes the pending inactivity task; it is called before every start so only one task is
     * queued at a time.
     */
    public final void stopRefreshTimer() {
        Handler handler = refreshHandler;
        if (handler != null) {
            MainActivityTask runnable = refreshRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Shows a pattern dialog of type 2 with the message.
     */
    @Override
    public final void showErrorText(String msg) {
        PatternDialogFragment pdf = PatternDialogFragment.newInstance(2, msg);

        if (pdf.F7()) {
            return;
        }

        pdf.D8(true);

        pdf.F8(s7(), "");
    }

    /**
     * Selects tab index 1 of the header tabs and logs the open-live event even when the tab layout
     * or tab is missing.
     */
    public final void openLiveTab() {
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }
        }
        presenter.analyticsTracker.logEvent("Open_live_from_prematch");
    }

    /**
     * Opens a jalvedor dialog when the launch intent carries a non-blank shareable_link, passed as
     * its "id" argument; otherwise it does nothing.
     */
    @Override
    public final void hideKeyboard() {
        Intent intent = getIntent();

        if (intent == null) {
            return;
        }

        if (intent.hasExtra("shareable_link")) {
            if (ValueUtils.isNotBlank(intent.getStringExtra("shareable_link"))) {
                String link = intent.getStringExtra("shareable_link");
                JalveDorDialog fragment = new JalveDorDialog();
                Bundle args = new Bundle();
                args.putString("id", link);
                fragment.t8(args);

                if (!fragment.F7()) {
                    fragment.F8(s7(), "");
                }
            }
        }
    }

    /**
     * Shows a fingerprint dialog of type 2 with the message.
     */
    @Override
    public final void showProblem(String msg) {
        FingerprintDialogFragment res = FingerprintDialogFragment.newInstance(2, msg);
        if (!res.F7()) {
            res.D8(true);
            res.F8(s7(), "");
        }
    }

    /**
     * Results are passed on only when the navigator's current fragment is a FundsAmountFragment;
     * any other screen gets just the base handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (navigator.e() instanceof FundsAmountFragment) {
            navigator.e().K7(requestCode, resultCode, data);
        }
    }

    /**
     * Sets up the screen in order: layout, text scale, preference and broadcast registration,
     * deep-link routing, user menu, shortcut and navigation extras, stored auth prompts, the
     * inactivity timer, click listeners, location, and the notification permission.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        listeners = new ArrayList<>();
        super.onCreate(savedInstanceState);
        setContentView((ConstraintLayout) binding.root);
        RelativeSizeSpan relativeSizeSpan = HtmlSpans.RELATIVE_SIZE_LARGE;

        String scale = Logger2.getDensityBucket(this);
        textSizeScale = !scale.equals("mdpi") && !scale.equals("xxxhdpi")
                ? scale.equals("xxhdpi") ? 18 : scale.equals("xhdpi") ? 16 : 12 : 10;

        // The preference listener and receivers registered here are all unregistered in onDestroy;
        // a new registration needs a matching unregister there.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        this.registerReceiver(sessionReceiver,
                new IntentFilter(AppEvents.openMainActivityEvent));
        this.registerReceiver(loginReceiver,
                new IntentFilter(AppEvents.openTermsConditionEvent));
        this.registerReceiver(balanceReceiver,
                new IntentFilter(AppEvents.avatarHasChangedEvent));
        this.registerReceiver(logoutReceiver,
                new IntentFilter(AppEvents.openLiveChatEvent));
        this.registerReceiver(chipsReceiver,
                new IntentFilter(AppEvents.openLoginEvent));

        this.presenter.loadJalveDorRestrictions();

        // Deep-link extras are checked in a fixed order and only the first non-blank one is
        // handled. Any exception while parsing logs a warning and restarts this activity with a
        // plain clear-task intent.
        try {
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("sofascore_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("sofascore_link"))) {
                // The value must have at least seven "&"-separated parts, each containing its key.
                // For example,
                // "sportId=1&eventId=42&utm_source=a&utm_medium=b&utm_campaign=c&utm_id=d&utm_content=e"
                // gives sport 1 and event 42; a missing part throws and ends up in the catch.
                String[] sofaLinkDataSplit = intent.getExtras().getString("sofascore_link").split("&");
                String sofaLinkSportRawId = sofaLinkDataSplit[0].split("sportId=")[1];
                String sofaLinkEventRawId = sofaLinkDataSplit[1].split("eventId=")[1];

                Bundle bundle = new Bundle();
                bundle.putString("utm_source", sofaLinkDataSplit[2].split("utm_source=")[1]);
                bundle.putString("utm_medium", sofaLinkDataSplit[3].split("utm_medium=")[1]);
                bundle.putString("utm_campaign", sofaLinkDataSplit[4].split("utm_campaign=")[1]);
                bundle.putString("utm_id", sofaLinkDataSplit[5].split("utm_id=")[1]);
                bundle.putString("utm_content", sofaLinkDataSplit[6].split("utm_content=")[1]);
                this.presenter.analyticsTracker.logEventWithParams("dynamic_link_app_open", bundle);

                openSection("Prematch", null);

                // The markets screen opens on top of Prematch only when both ids are non-blank and
                // non-zero.
                if (ValueUtils.isNotBlank(sofaLinkSportRawId)
                        && Long.parseLong(sofaLinkSportRawId) != 0L
                        && ValueUtils.isNotBlank(sofaLinkEventRawId)
                        && Long.parseLong(sofaLinkEventRawId) != 0L) {
                    navigator.i(MoreMarketsFragment2.newInstance(
                            Long.parseLong(sofaLinkSportRawId),
                            Long.parseLong(sofaLinkEventRawId),
                            true));
                }
            } else if (intent != null && intent.hasExtra("dravenor_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("dravenor_link"))) {
                // Account screens reached from deep links open only for a logged-in user;
                // otherwise the link is dropped without a message.
                if (commonPrefs.isLoggedIn()) {
                    openFragment(DraveNorFragment3.newInstance(casinoPendingFlag, casinoBonusFlag));
                }
            } else if (intent != null && intent.hasExtra("transactions_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("transactions_link"))) {
                if (commonPrefs.isLoggedIn()) {
                    openFragment(new TransactionsFragment());
                }
            } else if (intent != null && intent.hasExtra("deposit_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("deposit_link"))) {
                if (commonPrefs.isLoggedIn()) {
                    openFragment(FundsFragment.newInstance(0));
                }
            } else if (intent != null && intent.hasExtra("withdraw_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("withdraw_link"))) {
                if (commonPrefs.isLoggedIn()) {
                    openFragment(FundsFragment.newInstance(1));
                }
            } else if (intent != null && intent.hasExtra("prematch_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("prematch_link"))) {
                // The sport id is the part after the first "-"; for example "x-7" selects sport 7,
                // but only when the root fragment of tab 0 is a HomeFragment.
                String prematchRawId = intent.getExtras().getString("prematch_link").split("-")[1];
                if (getRootFragment(0) != null && getRootFragment(0) instanceof HomeFragment) {
                    ((HomeFragment) getRootFragment(0)).saveSportSelection(Integer.parseInt(prematchRawId));
                }
            } else if (intent != null && intent.hasExtra("live_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("live_link"))) {
                openSection("Live", null);
            } else if (intent != null && intent.hasExtra("esports_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("esports_link"))) {
                openFragment(EsportsFragment.newInstance(false, commonPrefs.isLoggedIn()));
            } else if (intent != null && intent.hasExtra("luckynumbers_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("luckynumbers_link"))) {
                openFragment(LuckyNumbersFragment.newInstance(false, commonPrefs.isLoggedIn()));
            } else if (intent != null && intent.hasExtra("velrimex_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("velrimex_link"))) {
                openFragment(VelrimexFragment.newInstance(false, commonPrefs.isLoggedIn()));
            } else if (intent != null && intent.hasExtra("jackpot_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("jackpot_link"))) {
                openFragment(JackpotFragment.newInstance(true, 0));
            } else if (intent != null && intent.hasExtra("casino_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("casino_link"))) {
                String casinoLinkData = intent.getStringExtra("casino_link");
                // A link containing "game" uses the fourth "/"-separated part as the game id; for
                // example "a/b/game/77" opens game "77", and fewer than four parts open the casino
                // without a game.
                if (casinoLinkData.contains("game")) {
                    String[] casinoIdRaw = casinoLinkData.split("/");
                    if (casinoIdRaw.length > 3) {
                        String defaultCasinoGameId = casinoIdRaw[3];
                        openFragment(CasinoFragment.newInstanceWithGameId(false, false,
                                commonPrefs.isLoggedIn(), defaultCasinoGameId));
                    } else {
                        openFragment(CasinoFragment.newInstance(false, false, commonPrefs.isLoggedIn()));
                    }
                } else {
                    openFragment(CasinoFragment.newInstance(false, false, commonPrefs.isLoggedIn()));
                }
            } else if (intent != null && intent.hasExtra("virtuals_link")
                    && ValueUtils.isNotBlank(intent.getStringExtra("virtuals_link"))) {
                // Virtuals open through the casino fragment with its first flag set to true.
                openFragment(CasinoFragment.newInstance(true, false, commonPrefs.isLoggedIn()));
            }
        } catch (Exception e) {
            Logger2.logWarning("url format wrong");
            startActivity(createRestartIntent(this));
        }

        // Row order matters: onAmountsChanged and showAmount read positions 0, 1 and 2. Each row's
        // id is the one onMenuItemClick switches on.
        menuItems = new ArrayList<>();
        LoggedMenuItem sportsItem = new LoggedMenuItem(
                getString(R.string.sports_wallet), R.drawable.ic_money, 1, "0", false);
        menuItems.add(sportsItem);

        if (appConfig.isCasinoEnabled()) {
            LoggedMenuItem casinoItem = new LoggedMenuItem(
                    getString(R.string.casino_wallet), R.drawable.ic_transfer_chips, 6, "0", false);
            menuItems.add(casinoItem);

            LoggedMenuItem bonusItem = new LoggedMenuItem(
                    getString(R.string.label_casino), R.drawable.ic_casino_cards, 8, "0", true);
            menuItems.add(bonusItem);
        }

        LoggedMenuItem draveNorItem = new LoggedMenuItem(
                getString(R.string.label_bet_history), R.drawable.ic_bet_history, 2);
        menuItems.add(draveNorItem);

        LoggedMenuItem transactionsItem = new LoggedMenuItem(
                getString(R.string.label_transactions), R.drawable.ic_transactions, 3);
        menuItems.add(transactionsItem);

        LoggedMenuItem favoritesItem = new LoggedMenuItem(
                getString(R.string.label_favorites), R.drawable.ic_favorite_active, 4);
        menuItems.add(favoritesItem);

        LoggedMenuItem settingsItem = new LoggedMenuItem(
                getString(R.string.label_settings), R.drawable.ic_settings, 5);
        menuItems.add(settingsItem);

        menuAdapter = new LoggedMenuAdapter(this, menuItems);
        menuAdapter.listener = this;

        userMenuPopup = new ListPopupWindow(this);
        userMenuPopup.setOnDismissListener(new PopupDismissListener(this));

        ViewGroup.MarginLayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) ((ImageView) binding.imgProfilePicture).getLayoutParams();
        // A logged-in user sees the menu arrow next to the picture; a logged-out user has no
        // arrow, so the picture gets a right margin of dp_7 instead.
        if (commonPrefs.isLoggedIn()) {
            binding.imgProfileArrow.setVisibility(View.VISIBLE);
            layoutParams.rightMargin = 0;
        } else {
            binding.imgProfileArrow.setVisibility(View.GONE);
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_7);
        }
        ((ImageView) binding.imgProfilePicture).setLayoutParams(layoutParams);

        userMenuPopup.setAnchorView(binding.imgProfileArrow);
        userMenuPopup.setAnimationStyle(R.style.logged_menu_animation);
        userMenuPopup.setModal(true);
        userMenuPopup.setVerticalOffset((int) getResources().getDimension(R.dimen._16sdp));
        userMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Intent launchIntent = getIntent();

        if (launchIntent != null) {
            Bundle extras = launchIntent.getExtras();

            // Set by restartWithSavedFlag, so this message shows only after that restart.
            if (extras != null && extras.containsKey("any_bool")
                    && extras.getBoolean("any_bool")) {
                UiHelper.showMessage(this, getString(R.string.msg_profile_saved));
            }
        }

        // Runs after the menu is built, because shortcut handling can open screens that read the
        // menu state.
        handleShortcutIntent(launchIntent);

        BaseBundle navExtras = launchIntent.getExtras();

        // Navigation extras are acted on only when both "type" and "id" exist; "aid" is optional.
        if (navExtras != null && navExtras.containsKey("type") && navExtras.containsKey("id")) {
            String navType = navExtras.getString("type");
            String navId = navExtras.getString("id");
            String navAid = navExtras.getString("aid");

            if (navType != null) {
                switch (navType) {
                    case "Live":
                        openSection(navType, null);
                        // Live passes aid first and id second to the markets screen, while
                        // Prematch below passes id first and aid second; both skip blank or zero
                        // values.
                        if (ValueUtils.isNotBlank(navAid) && Long.parseLong(navAid) != 0L && ValueUtils.isNotBlank(navId)) {
                            navigator.i(LiveMarketsFragment.newInstance(
                                    Long.parseLong(navAid),
                                    Long.parseLong(navId)));
                        }
                        break;

                    case "Prematch":
                        openSection(navType, null);
                        if (ValueUtils.isNotBlank(navId) && Long.parseLong(navId) != 0L) {
                            if (ValueUtils.isNotBlank(navAid) && Long.parseLong(navAid) != 0L) {
                                navigator.i(MoreMarketsFragment2.newInstance(
                                        Long.parseLong(navId),
                                        Long.parseLong(navAid), true));
                            }
                        }
                        break;

                    case "Numbers":
                    case "Casino":
                    case "Virtuals":
                    case "Jenga":
                    case "More":
                    case "Velrimex":
                    case "Jackpot":
                        openSection(navType, null);
                        break;

                    case "FootballToday":
                        if (footballFragment != null) {
                            ((HomeFragment) footballFragment).selectedTab = 3;
                        }
                        break;

                    case "FootballUpcoming":
                        if (footballFragment != null) {
                            ((HomeFragment) footballFragment).selectedTab = 4;
                        }
                        break;

                    default:
                        break;
                }
            }
        }

        // The fingerprint check decides both the presenter flag and whether the stored password is
        // offered to fingerprint or to pattern setup below.
        boolean fingerprintAvailable = FingerprintUtils.isFingerprintAvailable(this);

        presenter.jalveDorLoaded = fingerprintAvailable;

        presenter.sendXtremePushParams(commonPrefs.getUsername(), commonPrefs.getLanguage(), commonPrefs.getPhone());

        BaseBundle authExtras = launchIntent.getExtras();

        if (authExtras != null && authExtras.containsKey("auth_pwd")) {
            String authPassword = authExtras.getString("auth_pwd");

            if (fingerprintAvailable) {
                // The setup dialog is offered only when the user deferred it and no credentials
                // are stored yet; the password from the auth_pwd extra is passed as its content.
                if (securePrefs.isFingerprintLater() && !securePrefs.hasFingerprintCredentials()) {
                    FingerprintDialogFragment fingerprintFrag = new FingerprintDialogFragment();
                    Bundle fingerprintArgs = new Bundle();
                    fingerprintArgs.putInt("type", 1);
                    fingerprintArgs.putString("content", authPassword);
                    fingerprintFrag.t8(fingerprintArgs);

                    if (fingerprintFrag.F7()) {
                        return;
                    }

                    fingerprintFrag.D8(true);
                    fingerprintFrag.F8(s7(), "");
                }
            } else if (securePrefs.isPatternLater() && !securePrefs.hasPatternCredentials()) {
                PatternDialogFragment patternFrag = new PatternDialogFragment();
                Bundle patternArgs = new Bundle();
                patternArgs.putInt("type", 1);
                patternArgs.putString("content", authPassword);
                patternFrag.t8(patternArgs);

                if (patternFrag.F7()) {
                    return;
                }

                patternFrag.D8(true);
                patternFrag.F8(s7(), "");
            }
        }

        // An expired token clears the session but keeps the secure credentials, then asks the
        // presenter to refresh with the intent action, or with an empty string when it is blank.
        if (authExtras != null && authExtras.containsKey("token_expired")) {
            setLoggedIn(false);

            if (ValueUtils.isNotBlank(launchIntent.getAction())) {
                presenter.refreshSelections(launchIntent.getAction());
            } else {
                presenter.refreshSelections("");
            }
        }

        // The refresh handler and runnable exist only when live-chat buttons are configured (the
        // inactivity timer shows one). startRefreshTimer and stopRefreshTimer do nothing while null.
        if (Logger2.hasLiveChatButtons()) {
            refreshHandler = new Handler();
            refreshRunnable = new MainActivityTask(this, 1);
            startRefreshTimer();
        }

        if (appConfig.isCasinoEnabled()) {
            binding.imgChipsIcon.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(this, R.color.balance_color),
                    PorterDuff.Mode.SRC_IN);
        }

        ((TextView) binding.fabLayout.j)
                .setOnClickListener(new MainClickListener(this, 4));
        ((FloatingActionButton) binding.fabLayout.i)
                .setOnClickListener(new MainClickListener(this, 5));
        binding.imgBack.setOnClickListener(new MainClickListener(this, 6));
        ((ImageView) binding.imgProfilePicture).setOnClickListener(new MainClickListener(this, 7));
        binding.imgProfileArrow.setOnClickListener(new MainClickListener(this, 8));
        ((ImageView) binding.imgSearch).setOnClickListener(new MainClickListener(this, 9));
        binding.llJalvedor.setOnClickListener(new MainClickListener(this, 10));
        ((LinearLayout) binding.llShadow).setOnClickListener(new MainClickListener(this, 11));
        binding.imgFreeJp.setOnClickListener(new MainClickListener(this, 12));
        // Each click listener gets a distinct index, which tells MainClickListener which handler
        // to run.
        binding.llBtnBalance.setOnClickListener(new MainClickListener(this, 0));
        ((LinearLayout) binding.llBtnChips).setOnClickListener(new MainClickListener(this, 1));
        ((Button) binding.btnLoginJalvedor).setOnClickListener(new MainClickListener(this, 2));
        binding.btnRegisterJalvedor.setOnClickListener(new MainClickListener(this, 3));

        // Location is used only for site type two when the country config asks for a check. A
        // missing permission is requested with code 2, and onRequestPermissionsResult starts
        // updates once it is granted.
        if (RegionFlags.isSiteTypeTwo() && commonPrefs.getCountryConfig().getCheckUserLocation()) {
            c3.f_2 locationApi = LocationServices.a;

            locationClient = new a4.e_2(this);

            boolean requestLocation;
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 2);
                requestLocation = false;
            } else {
                requestLocation = true;
            }

            if (requestLocation) {
                requestLocationUpdates();
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Any exception the launcher
        // throws is logged and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            try {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } catch (Exception e) {
                Logger2.logError("error notification permission");
            }
        }

        ((AppBarLayout) binding.appBar).addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * Unregisters everything registered in onCreate; unregistering a receiver that was never
     * registered would throw, so both lists must stay in step.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                this);

        prefs.unregisterOnSharedPreferenceChangeListener(this);

        this.unregisterReceiver(sessionReceiver);
        this.unregisterReceiver(loginReceiver);
        this.unregisterReceiver(balanceReceiver);
        this.unregisterReceiver(logoutReceiver);
        this.unregisterReceiver(chipsReceiver);
    }

    /**
     * Stopping the timer here keeps the inactivity task from firing while the screen is not in the
     * foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        stopRefreshTimer();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the location request in onCreate; 0 is PackageManager.PERMISSION_GRANTED.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
            requestLocationUpdates();
        }
    }

    /**
     * The balance is reloaded each time the activity becomes visible, so values changed on other
     * screens show on return.
     */
    @Override
    public final void onStart() {
        super.onStart();
        presenter.loadUserBalance(true);
    }

    /**
     * Any touch or key resets the inactivity countdown.
     */
    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        stopRefreshTimer();
        startRefreshTimer();
    }

    /**
     * Shows or hides the search icon; the second flag is stored and later keeps the jalvedor bar
     * visible with zero selections.
     */
    @Override
    public final void setButtonsEnabled(boolean enabled, boolean active) {
        ((ImageView) binding.imgSearch).setVisibility(
                enabled ? View.VISIBLE : View.GONE);
        bonusBarShown = active;
    }

    /**
     * Opens the casino wallet transfer screen with an empty argument bundle.
     */
    @Override
    public final void hideContent() {
        t_2 fragment = new CasinoWalletFragment();
        fragment.t8(new Bundle());
        openFragment(fragment);
    }

    /**
     * The new-game dialog opens only while tab 0 is current, and receives whether the user is
     * logged in as "is_auth".
     */
    @Override
    public final void onRetry() {
        if (navigator.getCurrentTab() == 0) {
            boolean loggedIn = commonPrefs.isLoggedIn();
            CasinoNewGameDialog dialog = new CasinoNewGameDialog();
            Bundle args = new Bundle();
            args.putBoolean("is_auth", loggedIn);
            dialog.t8(args);
            if (dialog.F7()) {
                return;
            }
            dialog.D8(true);
            dialog.F8(s7(), "");
        }
    }

    /**
     * Stores the free jackpot link and type, loads the region flag except for IoM, and shows the
     * free jackpot icon only in TZ.
     */
    @Override
    public final void showConfirm(String freeJackpotLink, String freeJackpotType, Boolean alreadyShown) {
        this.freeJackpotLink = freeJackpotLink;
        this.freeJackpotType = freeJackpotType;
        if (!RegionFlags.isIom()) {
            Logger2.loadImage(this, binding.imgFlag, "flag_" + RegionFlags.getCountryCode() + ".png",
                    "shared", freeJackpotLink);
        }
        boolean isTz = RegionFlags.isTz();
        if (isTz && freeJackpotType != null) {
            ImageView imgFreeJp = binding.imgFreeJp;
            StringBuilder builder;
            String prefix;
            if (freeJackpotType.equals("free jackpot")) {
                builder = new StringBuilder();
                prefix = "free_jp_enable_ic_";
            } else {
                builder = new StringBuilder();
                prefix = "free_jp_ic_";
            }
            Logger2.loadImage(this, imgFreeJp, builder.append(prefix).append(countryCode).append(".png").toString(),
                    "free_jp", freeJackpotLink);
            // Because && binds tighter than ||, "free jackpot" is always shown, while "free
            // jackpot used" is shown only when alreadyShown is non-null and false; any other type
            // hides the icon.
            binding.imgFreeJp.setVisibility(freeJackpotType.equals("free jackpot")
                    || freeJackpotType.equals("free jackpot used") && alreadyShown != null
                    && !alreadyShown.booleanValue() ? View.VISIBLE : View.GONE);
        } else {
            binding.imgFreeJp.setVisibility(View.GONE);
        }
    }

    /**
     * A casino fragment swaps the header to the chips balance; any other fragment swaps back to
     * the sports balance.
     */
    @Override
    public final void onFragmentChanged(t_2 fragment, int i, int i2) {
        super.onFragmentChanged(fragment, i, i2);
        if (fragment instanceof CasinoFragment) {
            animateVisibility(true, binding.tvBtnChips, true);
            animateVisibility(false, binding.tvBtnBalance, false);
        } else {
            animateVisibility(true, findViewById(R.id.tv_btn_balance), false);
            animateVisibility(false, findViewById(R.id.tv_btn_chips), true);
        }
    }

    @Override
    public final void showSuccess() {
        for (HomeView view : (ArrayList<HomeView>) listeners) {
            view.clearSelection();
        }
    }

    @Override
    public final void showRetryPrompt() {
        for (HomeView view : (ArrayList<HomeView>) listeners) {
            view.refresh();
        }
    }

    @Override
    public final void logout() {
        CompleteProfileFragment fragment = new CompleteProfileFragment();
        if (!fragment.F7()) {
            fragment.D8(false);
            fragment.F8(s7(), "");
        }
    }

    /**
     * Updates the jalvedor bar for a new selection count: visibility, slide-in, label, colours,
     * the count badge and which login prompts show. It also stores count in betCount before the
     * padding update reads it.
     */
    @Override
    public final void showPurchaseOptions(int count, String betType, boolean isLive, boolean isJepp,
                                          boolean isFixedOdds, String currency, boolean isMultiBonus) {
        this.betCount = count;
        if (count > 0) {
            // The slide-in runs only when the bar goes from hidden to having selections; over a
            // DraveNorDetailFragment the bar stays hidden though the animation still starts.
            if (binding.llJalvedor.getVisibility() == View.GONE) {
                if (!(navigator.e() instanceof DraveNorDetailFragment)) {
                    binding.llJalvedor.setVisibility(View.VISIBLE);
                }
                binding.llJalvedor.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.anim_slide_bottom_to_top));
            }
        } else if (!(navigator.e() instanceof DraveNorDetailFragment)) {
            binding.llJalvedor.setVisibility(bonusBarShown ? View.VISIBLE : View.GONE);
        }

        updateContentPadding();

        TextView tvBetKind = binding.tvBetKind;
        String buttonText;
        // With isLive false the label is always the fold label. With isLive true the label is a
        // single or multi label by count for the two flagged kinds, otherwise a string looked up
        // by currency.
        if (isLive) {
            if (!isJepp && !isFixedOdds) {
                int identifier = getResources()
                        .getIdentifier("label_kind_bet_" + currency, "string", getPackageName());
                // jp2020 uses a region-suffixed string; for example in KE the lookup name is
                // "label_kind_bet_jp2020_ke". getIdentifier returns 0 for a missing name, and
                // getString(0) then throws Resources.NotFoundException.
                if (currency.equals("jp2020")) {
                    if (RegionFlags.isKe()) {
                        identifier = getResources()
                                .getIdentifier("label_kind_bet_" + currency + "_ke", "string", getPackageName());
                    } else if (RegionFlags.isTz()) {
                        identifier = getResources()
                                .getIdentifier("label_kind_bet_" + currency + "_tz", "string", getPackageName());
                    } else if (RegionFlags.isZa()) {
                        identifier = getResources()
                                .getIdentifier("label_kind_bet_" + currency + "_za", "string", getPackageName());
                    }
                }
                buttonText = getString(identifier);
            } else {
                buttonText = count == 1
                        ? getString(isFixedOdds ? R.string.label_live_single_bet : R.string.label_single_bet)
                        : getString(isFixedOdds ? R.string.label_live_multi_bet : R.string.label_multi_bet);
            }
        } else {
            buttonText = getString(R.string.label_fold);
        }
        tvBetKind.setText(buttonText);

        if (count <= 0 && !commonPrefs.isLoggedIn()) {
            binding.tvBetKind.setVisibility(View.GONE);
            binding.tvBetValue.setVisibility(View.GONE);
        } else {
            binding.tvBetKind.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

            // The bet value is shown only for these kinds, with the label given just a left
            // margin; otherwise the value is hidden and the label also gets a 16 dp right margin.
            if (isLive && (isJepp || isFixedOdds || currency.equals("fentalor"))) {
                binding.tvBetValue.setText(betType);
                binding.tvBetValue.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(Logger2.dpToPx(this, 8.0f), 0, 0, 0);
                binding.tvBetKind.setLayoutParams(lp);
            } else {
                binding.tvBetValue.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(Logger2.dpToPx(this, 8.0f), 0, Logger2.dpToPx(this, 16.0f), 0);
                binding.tvBetKind.setLayoutParams(lp);
            }
        }

        View jalvedorBar = binding.llJalvedor;
        int multiBonusColor = R.color.multi_bonus_jalvedor_bar_bg;
        jalvedorBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this,
                isMultiBonus ? R.color.multi_bonus_jalvedor_bar_bg : R.color.jalvedor_nav_bg));

        // A logged-out user with no selections gets the theme's logged-out background, overriding
        // the colour set just above.
        if (!commonPrefs.isLoggedIn() && this.betCount == 0) {
            binding.llJalvedor.setBackgroundColor(ThemeUtils.resolveAttrData(
                    this, R.attr.jalvedor_background_loggedout));
        }

        binding.tvBetCount.setTextColor(androidx.core.content.ContextCompat.getColor(this, !isMultiBonus ? R.color.white : multiBonusColor));
        binding.tvBetCount.setBackground(androidx.core.content.ContextCompat.getDrawable(
                this, isMultiBonus ? R.drawable.anim_jalvedor_multibet_bonus : R.drawable.anim_jalvedor));
        binding.tvJalvedorLabel.setTextColor(androidx.core.content.ContextCompat.getColor(this,
                isMultiBonus ? R.color.white : R.color.jalvedor_label));
        binding.tvBetKind.setTextColor(androidx.core.content.ContextCompat.getColor(this,
                isMultiBonus ? R.color.white : R.color.jalvedor_label));
        binding.tvBetValue.setTextColor(androidx.core.content.ContextCompat.getColor(this,
                !isMultiBonus ? R.color.jalvedor_label : R.color.white));

        binding.tvBetCount.setText(String.valueOf(count));
        // The badge animates when the count stays the same or grows and is above zero; for example
        // 2 to 3 animates and 3 to 2 does not. The cast works because the background set above is
        // an animation drawable resource.
        if (previousBetCount <= count && count > 0) {
            AnimationDrawable anim = (AnimationDrawable) binding.tvBetCount.getBackground();
            anim.setEnterFadeDuration(300);
            anim.setExitFadeDuration(300);
            anim.stop();
            anim.start();
        }

        previousBetCount = count;

        // Logged-in users with no selections see the empty text; logged-out users with none see
        // the register and login buttons and no label or count.
        binding.tvEmptyJalvedor.setVisibility(
                commonPrefs.isLoggedIn() && this.betCount <= 0 ? View.VISIBLE : View.GONE);
        binding.btnRegisterJalvedor.setVisibility(
                !commonPrefs.isLoggedIn() && this.betCount == 0 ? View.VISIBLE : View.GONE);
        ((Button) binding.btnLoginJalvedor).setVisibility(
                !commonPrefs.isLoggedIn() && this.betCount == 0 ? View.VISIBLE : View.GONE);
        binding.tvJalvedorLabel.setVisibility(
                !commonPrefs.isLoggedIn() && this.betCount <= 0 ? View.GONE : View.VISIBLE);
        binding.tvBetCount.setVisibility(
                commonPrefs.isLoggedIn() || this.betCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets helper classes reach the base back handling through the private bridge below.
     */
    public static void callSuperBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * A restart intent with the clear-task flags and no extras, so onCreate takes none of the
     * extra-driven paths.
     */
    public static Intent createRestartIntent(Context context) {
        return new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /**
     * Shows an already formatted balance; a null currency leaves a leading space before the
     * amount.
     */
    @Override
    public final void showBalance(String amount, String currency) {
        String prefix = currency != null ? currency.toUpperCase() : "";
        String text = prefix + " " + amount;

        binding.tvBtnBalance.setText(text);
    }

    /**
     * Stores the value as the country code used in free jackpot image names.
     */
    @Override
    public final void showNotice(String msg) {
        this.countryCode = msg;
    }

    @Override
    public final void expandAppBar() {
        ((AppBarLayout) binding.appBar).setExpanded(true, true);
    }

    /**
     * Shows the terms dialog without the first flag, with LocationCallbacks handling the result.
     */
    @Override
    public final void dismissDialog() {
        UiHelper.showTermsDialog(this, false, getString(R.string.terms_and_conditions_apply),
                new LocationCallbacks(this));
    }

    /**
     * Runs task kind 3 on the main thread, so presenter callbacks from background threads can
     * touch views.
     */
    @Override
    public final void runMainTask() {
        runOnUiThread(new MainActivityTask(this, 3));
    }

    /**
     * Posting to the container runs the text task on the main thread after pending layout; kind 1
     * here, kind 0 in showUrl.
     */
    @Override
    public final void showToast(String data) {
        View v = binding.container;

        Runnable runnable = new ActivityTextTask(this, data, 1);

        v.post(runnable);
    }

    public final void openBalanceSheet(int tabIdx) {
        openFragment(FundsFragment.newInstance(tabIdx));
    }

    /**
     * Shows the terms dialog with the given flag and text; ConfirmTask receives the same values
     * plus the image name.
     */
    @Override
    public final void showConfirmDialog(boolean show, String confirmText, String imgName) {
        UiHelper.showTermsDialog(this, show, confirmText, new ConfirmTask(this, show, confirmText, imgName, 2));
    }

    public final void restartActivity() {
        startActivity(createRestartIntent(this));
    }

    @Override
    public final void showUrl(String data) {
        View v = binding.container;

        Runnable runnable = new ActivityTextTask(this, data, 0);

        v.post(runnable);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(
                savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(
                outState);
    }

    /**
     * Forwards every changed key to the presenter, which decides whether it affects the
     * selections.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs,
                                                String key) {
        presenter.updateSelectionState(key);
    }

    /**
     * Opens the login fragment with an empty action through showLink.
     */
    public final void resetJalvedor() {
        showLink("");
    }

    /**
     * A user menu row: 1 sports wallet, 6 casino wallet, 8 casino bonus, 2 bet history,
     * 3 transactions, 4 favourites, 5 settings.
     */
    @Override
    public final void onMenuItemClick(int id) {
        // The popup is dismissed before any screen opens, so its shadow is cleared through the
        // popup's dismiss listener.
        userMenuPopup.dismiss();
        switch (id) {
            case 1:
                openBalanceSheet(0);
                break;
            case 6:
                hideContent();
                break;
            // The casino bonus row opens the Casino section without a game id.
            case 8:
                openSection("Casino", null);
                break;
            case 2:
                openFragment(DraveNorFragment3.newInstance(casinoPendingFlag, casinoBonusFlag));
                break;
            case 3:
                openFragment(new TransactionsFragment());
                break;
            case 4:
                openFragment(new FavoritesFragment());
                break;
            case 5:
                openFragment(SettingsFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /** A language chosen on the More tab takes effect by restarting with the saved language. */
    @Override
    public final void onLanguageSelected(String language, int pos) {
        // The chosen language and position are not read here; restartWithSavedFlag applies
        // whatever language is already stored.
        restartWithSavedFlag(this);
    }

    @Override
    public final void onRefreshCompleted() {}

    /**
     * Runs task kind 4 on the main thread.
     */
    @Override
    public final void postRefreshRunnable() {
        runOnUiThread(new MainActivityTask(this, 4));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Calls the base class's back handling directly for callSuperBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
