/*
 * Shows a web game page in a WebView in two modes, casino or virtuals, chosen by the "any_bool"
 * argument. A0 settles the mode and turns the deep-link path from X().getIntent() and an optional
 * "id" argument into a pending category or game id. It may then call loadWidget. onViewCreated
 * attaches view-model observers kept in fields and sets up the WebView, and E0 removes those
 * observers. onMessage handles page actions, using the mode to pick the login category and the
 * reload flags.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.d0_2;

import bridge.WebAppInterface;
import bridge.WebMessageListener;

import broadcast.BroadcastActions;

import c8.n_2;
import c8.o_2;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;
import com.evtario.sportpesa.gamesmodule.ui.deposit_funds.DepositFundsDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.download_casino.DownloadCasinoAppDialogFragment;

import config.AppFlavor;

import databinding.FragmentCasinoBinding;

import dialog.DialogBuilder;

import factory.FragmentViewModelFactory;

import gameresources.GameLayouts;
import gameresources.GameStrings;

import helpers.AppInjector;

import observers.CasinoObserver;

import org.json.JSONObject;

import resources.InputErrorIds;

import tasks.DialogActionListener;
import tasks.FragmentRunnable;

import tools.ImageLoader;

import app.text.StringUtils;

import web.CasinoWebViewClient;

@SuppressLint("NonConstantResourceId")
public class CasinoFragment extends CommonBaseFragmentMVVM<CasinoViewModel> implements WebMessageListener {
    /**
     * isVirtuals is stored under the key "any_bool", which A0 reads to pick the mode.
     */
    public static CasinoFragment newInstance(boolean isVirtuals, boolean anyNewBool, boolean isAuthed) {
        CasinoFragment fragment = new CasinoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", isVirtuals);
        bundle.putBoolean("any_new_bool", anyNewBool);
        bundle.putBoolean("is_auth", isAuthed);
        fragment.i1(bundle);
        return fragment;
    }

    /**
     * Also stores gameId under "id"; A0 then sets it as pending data and may ask for the widget or
     * send the user to log in.
     */
    public static CasinoFragment newInstanceWithId(boolean isVirtuals, boolean anyBool, boolean isAuthed, String gameId) {
        CasinoFragment fragment = new CasinoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", isVirtuals);
        bundle.putBoolean("any_new_bool", anyBool);
        bundle.putBoolean("is_auth", isAuthed);
        bundle.putString("id", gameId);
        fragment.i1(bundle);
        return fragment;
    }

    public FragmentCasinoBinding binding;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public static final int REQUEST_CODE;
    public boolean isVirtuals;
    public boolean anyNewBool;
    public boolean sessionExpired;
    public boolean isAuthenticated;
    /**
     * No code in this class reads or writes this field.
     */
    public String pendingState;
    public String gameId;
    /**
     * Set to "" each time onViewCreated runs.
     */
    public String pendingGameId;
    public DialogBuilder dialogBuilder;
    public Dialog errorDialog;
    public n_2 gson;
    /**
     * Each field holds the observer onViewCreated pairs with one live data, so E0 can remove it.
     * The pairing, not the name, says which: balanceObserver watches isLoading, urlObserver
     * watches gameLaunchEvent.
     */
    public CasinoObserver chipsObserver;
    public CasinoObserver balanceObserver;
    public CasinoObserver gameObserver;
    public CasinoObserver urlObserver;
    public CasinoObserver errorObserver;
    public CasinoObserver sessionObserver;
    public CasinoObserver fundsObserver;
    public CasinoObserver dialogObserver;
    public DownloadCasinoAppDialogFragment downloadDialog;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * Registered in A0 and unregistered in D0; the two calls must stay paired.
     */
    public final d0_2 logoutReceiver = new d0_2(
            CasinoFragment.this,
            7
    );

    @Override
    public final int getLayoutResId() {
        return GameLayouts.fragment_casino;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (CasinoViewModel) new j_2(
                this,
                new FragmentViewModelFactory(
                        this
                )
        ).v(CasinoViewModel.class);
    }

    /**
     * The binding is inflated here, so onCreateView only returns its root.
     */
    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        if (m != null) {
            isVirtuals = m.getBoolean("any_bool");
        }
        // Only the casino mode stores the default category; isVirtuals is read from the
        // arguments above.
        if (!isVirtuals) {
            viewModel.saveCategory(
                    viewModel.preferences.getAppConfig().getDefaultCasinoCategoryAndroid()
            );
        }
        binding = FragmentCasinoBinding.inflate(e0());

        chipsBalanceViewModel = (ChipsBalanceViewModel) new j_2(
                CasinoFragment.this,
                new FragmentViewModelFactory(
                        CasinoFragment.this
                )
        ).v(ChipsBalanceViewModel.class);

        X().registerReceiver(
                logoutReceiver,
                new IntentFilter(BroadcastActions.ACTION_LOGOUT)
        );
        Intent casinoIntent = X().getIntent();
        String action = casinoIntent.getAction();
        Uri data = casinoIntent.getData();

        // A path with "category" wins over one with "virtuals". Example: "/casino/category/12"
        // splits on "category" into ["/casino/", "/12"], and removing slashes gives category "12".
        if (action != null && action.equals("android.intent.action.VIEW") && data != null) {
            if (data.getPath().contains("category")) {
                String[] ids = data.getPath().split("category");
                if (ids.length > 1) {
                    String catId = ids[1].replace(
                            "/",
                            ""
                    );
                    viewModel.saveCategory(catId);
                    viewModel.loadWidget(isVirtuals, sessionExpired);
                }
            } else if (data.getPath().contains("virtuals") && isVirtuals) {
                if (data.getPath().contains("game")) {
                    String[] ids = data.getPath().split("game");
                    if (ids.length > 1) {
                        gameId = ids[1].replaceFirst(
                                "/",
                                ""
                        ).replace(
                                "/",
                                "#"
                        );
                        viewModel.setPendingData(gameId);
                        isVirtuals = true;
                        viewModel.loadWidget(
                                isVirtuals,
                                sessionExpired
                        );
                    }
                }
            } else {
                // Covers casino paths and virtuals paths opened in casino mode. Only the text
                // between the first "game" and the next one is used: "/games/game/7" gives ids[1]
                // = "s/", which becomes "s".
                if (data.getPath().contains("game")) {
                    String[] ids = data.getPath().split("game");

                    if (ids.length > 1) {
                        gameId = ids[1].replaceFirst(
                                "/",
                                ""
                        ).replace(
                                "/",
                                "#"
                        );
                        viewModel.setPendingData(gameId);
                        viewModel.loadWidget(
                                isVirtuals,
                                sessionExpired
                        );
                    }
                }
            }
        }

        o_2 gsonBuilder = new o_2();
        gsonBuilder.g = true;
        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        gson = gsonBuilder.a();

        // Reads the arguments again; isVirtuals is set again, after the deep-link branch may have
        // set it to true.
        if (m != null) {
            isVirtuals = m.getBoolean("any_bool");
            anyNewBool = m.getBoolean("any_new_bool");
            isAuthenticated = m.getBoolean("is_auth");
        }

        // An "id" argument replaces any game id taken from the deep link.
        if (m != null && m.containsKey("id")) {
            gameId = m.getString("id");
            if (gameId != null) {
                viewModel.setPendingData(gameId);
                // If the user is not signed in, the user is sent to login and sessionExpired is
                // set before loadWidget, so that call passes true.
                if (!isAuthenticated) {
                    redirectToLogin();
                    sessionExpired = true;
                }

                // Virtuals mode does not ask for the widget here; onCreateView stores the id again
                // as pending data.
                if (!isVirtuals) {
                    viewModel.loadWidget(
                            isVirtuals,
                            sessionExpired
                    );
                }
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        liveChatHandler.init();
        // Runs after A0, so gameId holds the argument or deep-link value if either was found.
        if (isVirtuals && StringUtils.isNotEmpty(gameId)) {
            viewModel.setPendingData(gameId);
        }
        return binding.getRoot();
    }

    /**
     * The category is "SCVirtuals" or "SCCasino" by mode, the same values onMessage gives
     * showMessage.
     */
    public final void redirectToLogin() {
        String category = isVirtuals ? "SCVirtuals" : "SCCasino";
        o1(LoginActivity.createIntent(
                b0(),
                category
        ));
    }

    /**
     * Unregisters the receiver from A0. Unregistering one that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    public final void D0() {
        J = true;
        X().unregisterReceiver(logoutReceiver);
    }

    public final void showDepositDialog() {
        DepositFundsDialogFragment depositFundsDialogFragment = new DepositFundsDialogFragment();

        if (depositFundsDialogFragment.s0()) return;

        depositFundsDialogFragment.t1(false);
        depositFundsDialogFragment.v1(
                a0(),
                ""
        );
    }

    /**
     * Removes every observer stored in onViewCreated; adding an observer without a field
     * here would keep it attached.
     */
    @Override
    public final void E0() {
        J = true;
        viewModel.lifecycleLiveData.p(gameObserver);
        viewModel.isLoading.p(balanceObserver);
        viewModel.widgetParams.p(dialogObserver);
        viewModel.refreshTrigger.p(fundsObserver);
        viewModel.gameLaunchEvent.p(urlObserver);
        viewModel.widgetUrl.p(errorObserver);
        viewModel.locationBlocked.p(sessionObserver);
        chipsBalanceViewModel.balanceLiveData.p(chipsObserver);
    }

    /**
     * A new dialog is built only when none exists or the last one is hidden, so repeated error
     * messages do not pile up dialogs.
     */
    public final void showErrorDialog() {
        if (null == errorDialog || !errorDialog.isShowing()) {
            dialogBuilder.listener = new DialogActionListener(
                    this,
                    18
            );
            errorDialog = dialogBuilder.show(
                    o0(InputErrorIds.game_error_title),
                    o0(InputErrorIds.game_error_desc),
                    o0(InputErrorIds.back_to_homepage),
                    true);
        }
    }

    /**
     * The error dialog and the download dialog are both closed here, and each null check covers
     * one that was never created.
     */
    @Override
    public final void J0() {
        super.J0();
        if (null != errorDialog && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }

        if (null != downloadDialog && downloadDialog.v0()) {
            downloadDialog.p1();
        }
    }

    /**
     * JavaScript is enabled again here each time, not only in onViewCreated.
     */
    @Override
    public final void L0() {
        super.L0();
        if (binding.webView != null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each observer is stored in its field while it is attached; E0 removes it through that
        // field.
        viewModel.lifecycleLiveData.l(a1(), gameObserver = new CasinoObserver(this, 0));

        viewModel.isLoading.l(a1(), balanceObserver = new CasinoObserver(this, 1));

        viewModel.widgetParams.l(a1(), dialogObserver = new CasinoObserver(this, 2));

        viewModel.refreshTrigger.l(a1(), fundsObserver = new CasinoObserver(this, 3));

        viewModel.widgetUrl.l(a1(), errorObserver = new CasinoObserver(this, 4));

        viewModel.locationBlocked.l(a1(), sessionObserver = new CasinoObserver(this, 5));

        chipsBalanceViewModel.balanceLiveData.l(a1(), chipsObserver = new CasinoObserver(this, 6));
        viewModel.gameLaunchEvent.l(a1(), urlObserver = new CasinoObserver(this, 7));

        // Reset on every view creation.
        pendingGameId = "";
        // showErrorDialog uses this builder, so it needs onViewCreated to have run first.
        dialogBuilder = new DialogBuilder(b0());

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The page may not read file URLs from file-based pages, even with JavaScript on.
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(
                WebSettings.LOAD_DEFAULT
        );

        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setScrollBarStyle(
                WebView.SCROLLBARS_OUTSIDE_OVERLAY
        );
        binding.webView.setScrollbarFadingEnabled(false);
        binding.webView.requestFocus();

        // setWebContentsDebuggingEnabled applies to every WebView in the process.
        if (AppFlavor.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Scripts in the page see WebAppInterface under the name "AndroidListener".
        binding.webView.addJavascriptInterface(
                new WebAppInterface(CasinoFragment.this),
                "AndroidListener"
        );

        binding.webView.setWebViewClient(new CasinoWebViewClient(
                CasinoFragment.this,
                2
        ));
    }

    /**
     * Each action is checked on its own, not with else-if; because the strings differ, one call
     * runs at most one branch. "start" passes the current mode and the sessionExpired flag to
     * loadWidget.
     */
    @Override
    public final void onMessage(String action, JSONObject message) {
        ImageLoader.log("jkasdjanksdjasd: on message action " + action);
        if (action.equals("start")) {
            viewModel.loadWidget(isVirtuals, sessionExpired);
        }

        if (action.equals("noLogged")) {
            // If the parse returns null, an empty string is stored as pending data before the user
            // is sent to login.
            PayloadParam payload = (PayloadParam) gson.d(String.valueOf(message), PayloadParam.class);
            viewModel.setPendingData(payload != null ? payload.getPayload() : "");

            redirectToLogin();
        }

        if (action.equals("sessionExpired") || action.equals("loggedFromOtherDevice")) {
            PayloadParam payload = (PayloadParam) gson.d(String.valueOf(message), PayloadParam.class);
            viewModel.setPendingData(payload != null ? payload.getPayload() : "");
            // This flag is passed to later loadWidget calls. Nothing in this class sets it back to
            // false.
            sessionExpired = true;
            showMessage(
                    false,
                    o0(
                            action.equals("loggedFromOtherDevice") ?
                                    GameStrings.logged_other_device :
                                    InputErrorIds.err_token_expired
                    ),
                    isVirtuals ?
                            "SCVirtuals" :
                            "SCCasino"
            );
        }

        if (action.equals("transfer")) {
            viewModel.refreshGames(true);
        }

        if (action.equals("openCasinoGamesErrorModal")) {
            showErrorDialog();
        }

        if (action.equals("scrollToTop")) {
            // new Handler() binds to the calling thread's looper, so the runnable runs on that
            // thread after 100 ms.
            new Handler().postDelayed(
                    new FragmentRunnable(
                            CasinoFragment.this,
                            10
                    ),
                    100L
            );
        }
    }

    /**
     * message is not used; only raw goes into the shown error text.
     */
    @Override
    public final void onError(String message, String raw) {
        AppInjector.showError(b0(), "Error getting the games=Error parsing||raw=" + raw);
    }

    /**
     * The entries are read by position: only the second (anyNewBool) and the fifth (true when not
     * signed in) change.
     */
    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{
                false,
                anyNewBool,
                true,
                true,
                !isAuthenticated
        };
    }
}
