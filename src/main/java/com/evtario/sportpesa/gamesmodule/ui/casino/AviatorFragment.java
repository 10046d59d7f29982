/*
 * Shows a web game page in a WebView and links it to the app's login, balance and dialog flows. A0
 * inflates the binding, registers a logout receiver, builds the JSON parser and attaches balance
 * and game-launch observers. onViewCreated attaches more CasinoViewModel observers, creates the
 * dialog builder and sets up the WebView with a JavaScript interface and client. onMessage
 * switches on an action string: it reloads the widget, builds a login intent, flags an expired
 * session, refreshes games, opens the error dialog or posts a delayed runnable.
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
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;
import com.evtario.sportpesa.gamesmodule.ui.deposit_funds.DepositFundsDialogFragment;

import config.AppFlavor;

import databinding.FragmentCasinoBinding;

import dialog.DialogBuilder;

import factory.FragmentViewModelFactory;

import gameresources.GameLayouts;
import gameresources.GameStrings;

import helpers.AppInjector;

import observers.AviatorObserver;

import org.json.JSONObject;

import resources.InputErrorIds;

import runnables.KeyboardRunnable;

import tasks.DialogActionListener;
import tasks.FragmentRunnable;

import tools.ImageLoader;

import web.CasinoWebViewClient;

@SuppressLint("NonConstantResourceId")
public class AviatorFragment extends CommonBaseFragmentMVVM<CasinoViewModel> implements WebMessageListener {
    /**
     * The two flags are stored under "any_new_bool" and "is_auth", the same keys A0 reads back.
     */
    public static AviatorFragment newInstance(boolean anyNewBool, boolean isAuthed) {
        AviatorFragment fragment = new AviatorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_new_bool", anyNewBool);
        bundle.putBoolean("is_auth", isAuthed);
        fragment.i1(bundle);
        return fragment;
    }

    public FragmentCasinoBinding binding;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public static final int REQUEST_CODE;
    public boolean anyNewBool;
    public boolean sessionExpired;
    public boolean isAuthenticated;
    public DialogBuilder dialogBuilder;
    public Dialog errorDialog;
    public String casinoUrl;
    public n_2 gson;
    /**
     * Passed to loadUrlWithCallback by loadCasinoUrl. No code here assigns it.
     */
    public String widgetUrl;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * Registered in A0 for ACTION_LOGOUT and unregistered in D0; the two calls must stay paired.
     */
    public final d0_2 logoutReceiver = new d0_2(
            AviatorFragment.this,
            6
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
     * The binding is inflated here, not in onCreateView, so onCreateView only returns its root. A
     * view intent with data asks for the widget at once, while sessionExpired still has its
     * initial false.
     */
    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        viewModel.saveCategory(
                viewModel.preferences.getAppConfig().getDefaultCasinoCategoryAndroid()
        );
        viewModel.setPendingData("200");
        binding = FragmentCasinoBinding.inflate(e0());

        chipsBalanceViewModel = (ChipsBalanceViewModel) new j_2(
                AviatorFragment.this,
                new FragmentViewModelFactory(
                        AviatorFragment.this
                )
        ).v(ChipsBalanceViewModel.class);

        X().registerReceiver(
                logoutReceiver,
                new IntentFilter(BroadcastActions.ACTION_LOGOUT)
        );


        Intent casinoIntent = X().getIntent();
        String action = casinoIntent.getAction();
        Uri data = casinoIntent.getData();

        if (action != null && action.equals("android.intent.action.VIEW") && data != null) {
            viewModel.setPendingData("200");
            viewModel.loadWidget(false, sessionExpired);
        }

        // The parser is built here and used in onMessage to read message payloads, so it must
        // exist before any message is handled.
        o_2 gsonBuilder = new o_2();
        gsonBuilder.g = true;
        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        gson = gsonBuilder.a();

        if (m != null) {
            anyNewBool = m.getBoolean("any_new_bool");
            isAuthenticated = m.getBoolean("is_auth");
        }

        // These two observers are added with a1() and are not kept in fields.
        chipsBalanceViewModel.balanceLiveData.l(a1(), new AviatorObserver(this, 0));

        viewModel.gameLaunchEvent.l(a1(), new AviatorObserver(this, 1));
    }
    /**
     * The URL is always stored. Loading happens only once the binding and its WebView exist, and
     * then widgetUrl is also loaded through loadUrlWithCallback.
     */
    public final void loadCasinoUrl(String data) {
        casinoUrl = data;
        if (binding != null && binding.webView != null) {
            binding.webView.loadUrl(data);
            ImageLoader.log("hsdbjashd loadCasinoWidget");
            loadUrlWithCallback(widgetUrl, "200");
        }
    }

    /**
     * Depends on A0 having set binding; used earlier it throws NullPointerException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        liveChatHandler.init();
        return binding.getRoot();
    }

    /**
     * There is no null check on binding here, so callers need the view to be set up. The
     * KeyboardRunnable is posted through the WebView, so it runs after the current UI-thread work,
     * not inside this call.
     */
    public final void loadUrlWithCallback(String widgetUrl, String serviceId) {
        binding.webView.loadUrl(widgetUrl);
        binding.webView.post(
                new KeyboardRunnable(
                        this,
                        serviceId,
                        17
                )
        );
    }


    /**
     * Unregisters the receiver registered in A0. Unregistering a receiver that is not registered
     * throws IllegalArgumentException.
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
        depositFundsDialogFragment.v1(a0(), "");
    }

    /**
     * A new dialog is built only when none exists or the last one is hidden, so repeated error
     * messages do not pile up dialogs. The listener is set before show so the new dialog uses it.
     */
    public final void showErrorDialog() {
        if (errorDialog == null || !errorDialog.isShowing()) {
            dialogBuilder.listener = new DialogActionListener(
                    this,
                    17
            );
            errorDialog = dialogBuilder.show(
                    o0(InputErrorIds.game_error_title),
                    o0(InputErrorIds.game_error_desc),
                    o0(InputErrorIds.back_to_homepage),
                    true);
        }
    }

    /**
     * The null check covers the case where no error dialog was ever made.
     */
    @Override
    public final void J0() {
        super.J0();
        if (null != errorDialog && errorDialog.isShowing()) {
            errorDialog.dismiss();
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

        viewModel.lifecycleLiveData.l(a1(), new AviatorObserver(this, 2));

        viewModel.widgetParams.l(a1(), new AviatorObserver(this, 3));

        viewModel.refreshTrigger.l(a1(), new AviatorObserver(this, 4));

        viewModel.widgetUrl.l(a1(), new AviatorObserver(this, 5));

        viewModel.locationBlocked.l(a1(), new AviatorObserver(this, 6));

        // showErrorDialog uses this builder, so it needs onViewCreated to have run first.
        dialogBuilder = new DialogBuilder(b0());

        // If the arguments say the user is not signed in, a login intent tagged "SCAviator" goes
        // to o1 as soon as the view exists.
        if (!isAuthenticated) {
            o1(LoginActivity.createIntent(
                    b0(),
                    "SCAviator"
            ));
        }

        AppPreferencesWrapper preferences = viewModel.preferences;
        // The edit is made while holding a lock on the SharedPreferences object. apply() writes to
        // disk in the background.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putBoolean("show_aviator_red_dot", false).apply();
        }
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

        // setWebContentsDebuggingEnabled applies to every WebView in the process, so debug builds
        // make them all inspectable.
        if (AppFlavor.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Scripts in the page see WebAppInterface under the name "AndroidListener".
        binding.webView.addJavascriptInterface(
                new WebAppInterface(AviatorFragment.this),
                "AndroidListener"
        );

        binding.webView.setWebViewClient(new CasinoWebViewClient(
                AviatorFragment.this,
                1
        ));
    }

    /**
     * Each action is checked on its own, not with else-if; because the strings differ, one call
     * runs at most one branch. An action that matches none does nothing.
     */
    @Override
    public final void onMessage(String action, JSONObject message) {
        if (action.equals("start")) {
            viewModel.loadWidget(false, sessionExpired);
        }

        if (action.equals("noLogged")) {
            // If the parse returns null, an empty string is stored as pending data.
            PayloadParam payload = (PayloadParam) gson.d(String.valueOf(message), PayloadParam.class);
            viewModel.setPendingData(payload != null ? payload.getPayload() : "");
            o1(LoginActivity.createIntent(
                    b0(),
                    "SCAviator"
            ));
        }

        if (action.equals("sessionExpired") || action.equals("loggedFromOtherDevice")) {
            PayloadParam payload = (PayloadParam) gson.d(String.valueOf(message), PayloadParam.class);
            viewModel.setPendingData(payload != null ? payload.getPayload() : "");
            // This flag is later passed to loadWidget on "start". Nothing in this class sets it
            // back to false.
            sessionExpired = true;
            showMessage(
                    false,
                    o0(
                            action.equals("loggedFromOtherDevice") ?
                                    GameStrings.logged_other_device :
                                    InputErrorIds.err_token_expired
                    ),
                    "SCAviator"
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
                            AviatorFragment.this,
                            9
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

    @Override
    public final void E0() {
        J = true;
    }
}
