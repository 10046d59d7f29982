/*
 * Hosts a casino or virtuals lobby inside a WebView and routes its events to presenters and
 * dialogs. M7 reads the argument bundle and any ACTION_VIEW deep link from the host activity, then
 * asks CasinoGamesPresenter to initialise. O7 builds the WebViewHolder, and a8 configures the
 * WebView and attaches a JsBridge, so page messages arrive in onAction. The presenter answers
 * through the CasinoView methods here. Balance checks arrive in onAmountsChanged, which picks a
 * deposit prompt, a wallet transfer, an error dialog or a relaunch of lastUrl. gameId, autoLoad
 * and lastUrl are shared between these paths.
 */
package app.dialog;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.SharedBroadcastReceiver;

import app.deposit.events.AmountListener;
import app.deposit.events.BalancePresenter;

import app.casino2.CasinoGamesPresenter;
import app.casino2.CasinoView;

import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;
import com.evtario.sportpesa.gamesmodule.ui.GameActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import commonres.CommonStringIds;

import app.features.RegionFlags;

import app.dialog3.DialogFactory;

import dismiss.DismissListeners;

import app.events5.AppEvents;

import app.velderio.fragments.BaseFragment;

import app.resources4.LayoutIds;
import app.resources4.StringIds;
import app.resources4.ViewIds;

import app.util3.Logger2;

import java.math.BigDecimal;

import login.LoginFragment;

import org.json.JSONObject;

import listeners.DatePickerListener;

import app.host.CompleteProfileFragment;

import reporting.ErrorReporter;

import app.registration.ActionRunnable;

import app.messages.TaskDispatcher;

import app.transfer.CasinoWalletFragment;

import app.help.UiUpdateTask;

import app.ui.ValueUtils;

import views.ViewFinder;

import app.webbridge.JsBridge;
import app.webbridge.JsBridgeListener;

import app.webview.PaymentWebViewClient;

import app.binding2.WebViewHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@SuppressLint({"NonConstantResourceId"})
public class CasinoFragment extends BaseFragment implements CasinoView, JsBridgeListener, AmountListener {
    public static final int DEFAULT_FLAG = 0;
    // Set through PresenterBinder kind 1; M7 already dereferences it, so it must be assigned
    // before M7 runs.
    public CasinoGamesPresenter presenter;
    // Set through PresenterBinder kind 0; here it is used only by setVirtualsVisible.
    public BalancePresenter chipsBalancePresenter;
    public WebViewHolder binding;
    // gameId comes from the "id" argument or a deep-link path and is passed to setReturnUrl;
    // pendingUrl keeps the last URL given to showWidgetUrl, even when no WebView existed yet.
    public String gameId, pendingUrl;
    /** The lobby search text; cleared when a chips transfer sends the user back. */
    public String searchQuery;
    // The first three mirror the "any_bool", "any_new_bool" and "is_auth" arguments. autoLoad
    // becomes true once a login or token-expired prompt is shown, and every later initCasino call
    // passes it.
    public boolean isVirtuals, newFlag, isAuth, autoLoad;
    // Kept so showErrorDialog can avoid stacking a second dialog and U7 can dismiss it.
    public Dialog errorDialog;
    // Created by showError(String) and closed in U7.
    public DownloadCasinoDialog linkDialog;
    // Created in a8, and showErrorDialog uses it, so that method must not run before a8.
    public DialogFactory errorDialogBuilder;
    // Reset to empty in a8; when it is non-blank, onAmountsChanged relaunches it through the
    // presenter.
    public String lastUrl;
    // Built in M7 with null serialisation and a fixed date pattern; onAction uses it to read event
    // payloads into PayloadParam.
    public Gson jsonParser;
    // Registered in M7 for AppEvents.gameClosedEvent and unregistered in P7. Android throws when
    // unregisterReceiver gets a receiver that is not registered, so the two calls must stay
    // paired.
    public final SharedBroadcastReceiver gameEndReceiver = new SharedBroadcastReceiver(this, 6);

    // The first flag is stored as "any_bool" and read back in M7 as isVirtuals; ClickHandler
    // passes false here for the plain casino lobby.
    public static CasinoFragment newInstance(final boolean isMoreItem, final boolean isNewFlag, final boolean isAuth) {
        final Bundle args = new Bundle();

        args.putBoolean("any_bool", isMoreItem);
        args.putBoolean("any_new_bool", isNewFlag);
        args.putBoolean("is_auth", isAuth);

        final CasinoFragment fragment = new CasinoFragment();
        fragment.t8(args);

        return fragment;
    }

    // Adds the "id" argument. M7 turns it into the return URL and, when isAuth is false, into a
    // login prompt with autoLoad set.
    public static CasinoFragment newInstanceWithGameId(final boolean isMoreItem, final boolean isNewFlag, final boolean isAuth, final String gameId) {
        final Bundle args = new Bundle();

        args.putBoolean("any_bool", isMoreItem);
        args.putBoolean("any_new_bool", isNewFlag);
        args.putBoolean("is_auth", isAuth);
        args.putString("id", gameId);

        final CasinoFragment fragment = new CasinoFragment();
        fragment.t8(args);

        return fragment;
    }

    @Override
    public void onAmountsChanged(BigDecimal delta_sportBalance, boolean noFunds, boolean isFinixNew, boolean isFinixLimit, boolean validateFinix, BigDecimal newAmount) {
        if (!isFinixLimit && validateFinix && !isFinixNew) {
                if (RegionFlags.isFinix()) {
                    showInfoDialog();
                } else {
                    ((BaseNavActivity) navHost).openFragment(CasinoWalletFragment.newInstance(new TaskDispatcher(this, 4)));
                }
        } else if (!isFinixLimit && validateFinix && isFinixNew) {
            showInfoDialog();
        } else if(!isFinixLimit && noFunds) {
            showErrorDialog();
        } else if (!isFinixLimit && ValueUtils.isNotBlank(lastUrl)) {
            presenter.launchGame(lastUrl, gameId);
        }
    }

    public void showCasinoDialog() {
        // The section tag depends on isVirtuals; the dialog is shown only when F7() is false, with
        // D8(false) applied first.
        LoginFragment dialog = LoginFragment.newInstance(isVirtuals ? "SCVirtuals" : "SCCasino");

        if (dialog.F7()) {
            return;
        }
        dialog.D8(false);
        dialog.F8(m7(), "");
    }

    // Same guard-then-show sequence as showCasinoDialog, with a fresh DepositFundsDialog on each
    // call.
    public void showInfoDialog() {
        DepositFundsDialog depositFundsDialog = new DepositFundsDialog();
        if (depositFundsDialog.F7()) {
            return;
        }
        depositFundsDialog.D8(false);
        depositFundsDialog.F8(m7(), "");
    }

    public void showErrorDialog() {
        // Returns early while an earlier error dialog is still visible, so repeated triggers from
        // onAmountsChanged or the page do not stack dialogs.
        if (errorDialog != null && errorDialog.isShowing())
            return;
        errorDialogBuilder.actionCallback = new DatePickerListener(this, 13);
        errorDialog = errorDialogBuilder
                .showError(B7(CommonStringIds.game_error_title),
                        B7(CommonStringIds.game_error_desc),
                        B7(CommonStringIds.back_to_homepage),
                        true);
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        Bundle args = m;
        if (args != null) {
            isVirtuals = args.getBoolean("any_bool");
            newFlag = args.getBoolean("any_new_bool");
            isAuth = args.getBoolean("is_auth");
        }
        if (!isVirtuals){
            // Only the casino lobby stores the configured default category, and a category deep
            // link below overwrites it.
            presenter.saveCategory(presenter.session.getConfig().getDefaultCasinoCategoryAndroid());
        }
        u6()
                .registerReceiver(gameEndReceiver,
                        new IntentFilter(AppEvents.gameClosedEvent));
        Intent data = u6().getIntent();
        String action = data.getAction();
        Uri url = data.getData();

        // Deep links are taken from the host activity's intent, and only for ACTION_VIEW with
        // data.
        if (action != null && action.equals(Intent.ACTION_VIEW) && url != null) {
            if (url.getPath().contains("category")) {
                // Splitting on the text "category" keeps what follows it: "/casino/category/slots"
                // gives ["/casino/", "/slots"], and removing the slashes leaves "slots".
                // "/casino/category" splits to one element, because trailing empty strings are
                // dropped, so no init happens.
                String[] urlArray = url.getPath().split("category");
                if (urlArray.length > 1) {
                    String category = urlArray[1];
                    category = category.replace("/", "");
                    presenter.saveCategory(category);
                    presenter.initCasino(isVirtuals, autoLoad);
                }
            } else if (url.getPath().contains("virtuals") && isVirtuals) {
                if (url.getPath().contains("game")) {
                    String[] urlArray = url.getPath().split("game");
                    if (urlArray.length > 1) {
                        String gameId = urlArray[1];
                        gameId = gameId.replaceFirst("/", "");
                        // The first slash after "game" is dropped and the remaining ones become
                        // '#': "/virtuals/game/abc/def" yields "abc#def".
                        gameId = gameId.replace("/", "#");
                        this.gameId = gameId;
                        presenter.setReturnUrl(gameId);
                        isVirtuals = true;
                        presenter.initCasino(isVirtuals, autoLoad);
                    }
                }
            } else {
                if (url.getPath().contains("game")) {
                    String[] urlArray = url.getPath().split("game");
                    if (urlArray.length > 1) {
                        String gameId = urlArray[1];
                        gameId = gameId.replaceFirst("/", "");
                        gameId = gameId.replace("/", "#");
                        this.gameId = gameId;
                        presenter.setReturnUrl(gameId);
                        presenter.initCasino(isVirtuals, autoLoad);
                    }
                }
            }
        }

        // Setup json parser
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        jsonParser = builder.create();

        if (args != null && args.containsKey("id")) {
            gameId = args.getString("id");
            if (gameId != null) {
                presenter.setReturnUrl(gameId);
                // With no logged-in user, the login prompt opens and autoLoad is set, so later
                // initCasino calls pass true.
                if (!isAuth) {
                    showCasinoDialog();
                    autoLoad = true;
                }

                // Virtuals skip initialisation here; for them, the page's "start" event calls
                // initCasino in onAction.
                if (!isVirtuals) {
                    presenter.initCasino(isVirtuals, autoLoad);
                }
            }
        }
    }

    @Override
    public View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(LayoutIds.fragment_casino, null, false);
        int id_wv = ViewIds.webview;
        WebView wv = (WebView) ViewFinder.find(view, id_wv);

        if (wv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_wv)));
        }

        binding = new WebViewHolder((FrameLayout) view, wv, 1);
        WebViewSetup.prepare();

        // Repeats setReturnUrl for virtuals with whatever non-blank gameId M7 left.
        if (isVirtuals && ValueUtils.isNotBlank(gameId)) {
            presenter.setReturnUrl(gameId);
        }

        WebViewHolder holder = binding;
        switch (holder.position) {
            case 0:
                return holder.parent;
            default:
                return holder.parent;
        }
    }


    @Override
    public void P7() {
        super.P7();
        u6().unregisterReceiver(gameEndReceiver);
    }

    @Override
    public void U7() {
        super.U7();
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
        if (linkDialog != null && linkDialog.I7())
            linkDialog.z8();
    }

    /**
     * Opens the game screen with the given link and content.
     */
    @Override
    public void showLaunchGame(String link, String content) {
        Intent intent = new Intent(o7(), GameActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("content", content);
        y8(intent);
    }

    @Override
    public void W7() {
        super.W7();
        if (binding.webView != null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    /**
     * Shows the casino app download dialog with the given link.
     */
    @Override
    public void showError(String content) {
        // Only the casino lobby shows this dialog. The session is told to dismiss the prompt even
        // when F7 or I7 kept the dialog from showing.
        if (!isVirtuals){
            linkDialog = new DownloadCasinoDialog();
            Bundle bundle = new Bundle();
            bundle.putString("link", content);
            linkDialog.t8(bundle);

            if (!linkDialog.F7() && !linkDialog.I7()) {
                linkDialog.F8(m7() != null ? m7() : null, "");
            }

            presenter.session.dismissDownloadCasinoAppDialog();
        }
    }

    @Override
    public void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        lastUrl = "";
        errorDialogBuilder = new DialogFactory(o7());
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        this.binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        this.binding.webView.setVerticalScrollBarEnabled(true);
        this.binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.binding.webView.setScrollbarFadingEnabled(false);

        this.binding.webView.requestFocus();

        // Remote debugging is enabled only for the site-type-three region on a debuggable build;
        // the setting is static and applies to every WebView in the process.
        if(RegionFlags.isSiteTypeThree()
                && (this.binding.webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The page calls the bridge under the name "AndroidListener"; JsBridge receives this
        // fragment as its JsBridgeListener, so those calls end in onAction.
        this.binding.webView.addJavascriptInterface(new JsBridge(this), "AndroidListener");
        this.binding.webView.setWebViewClient(new PaymentWebViewClient(this, 1));
    }

    /**
     * Shows the geolocation error dialog.
     */
    @Override
    public void showLoading() {
        // Not cancelable, so only the OK button, wired to DismissListeners.DISMISS, closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(u6());
        builder.setMessage(CommonStringIds.geolocation_error_msg);
        builder.setTitle(CommonStringIds.geolocation_error_title);
        builder.setCancelable(false);
        builder.setPositiveButton(CommonStringIds.label_okay, DismissListeners.DISMISS);
        builder.create().show();
    }

    /**
     * JsBridgeListener
     */

    @Override
    public void onAction(final String event, final JSONObject data) {
        Logger2.log("jkasdjanksdjasd: on message action " + event);

        if (event.equals("start")) {
            presenter.initCasino(isVirtuals, autoLoad);
            // After initialisation, the download-app prompt opens through the presenter's view
            // only when config is loaded, the session still wants the prompt and the casino region
            // flag is off.
            CasinoGamesPresenter presenter = this.presenter;
            if ((presenter.appConfig != null) && (presenter.session.shouldShowDownloadCasinoAppDialog()) && (!RegionFlags.isCasino())) {
                ((CasinoView)presenter.view).showError(presenter.appConfig.getCasinoAppUrl());
            }
        }
        if (event.equals("noLogged")) {
            // data is turned into text first. A null data becomes "null", which Gson parses to
            // null, so the return URL falls back to empty.
            PayloadParam params = jsonParser.fromJson(String.valueOf(data), PayloadParam.class);
            presenter.setReturnUrl(params != null ? params.getPayload() : "");

            showCasinoDialog();
        }
        if (event.equals("sessionExpired") || event.equals("loggedFromOtherDevice")) {
            PayloadParam params = jsonParser.fromJson(String.valueOf(data), PayloadParam.class);
            presenter.setReturnUrl(params != null ? params.getPayload() : "");
            // autoLoad is set before the prompt so later initCasino calls pass true; the message
            // shown depends on which of the two events arrived.
            autoLoad = true;
            showTokenExpired(false, B7(event.equals("loggedFromOtherDevice") ? StringIds.logged_other_device : CommonStringIds.err_token_expired), isVirtuals ? "SCVirtuals" : "SCCasino");
        }
        if (event.equals("transfer")) {
            presenter.loadGames(true);
        }
        if (event.equals("openCasinoGamesErrorModal")) {
            showErrorDialog();
        }

        if (event.equals("scrollToTop")) {
            // new Handler() binds to the Looper of the thread calling onAction, and the runnable
            // runs after 100 ms.
            new Handler().postDelayed(new ActionRunnable(this, 6), 100);
        }
    }

    @Override
    public void showWidgetUrl(String widgetUrl) {
        pendingUrl = widgetUrl;
        if (binding != null && binding.webView != null) {
            binding.webView.loadUrl(widgetUrl);
        }
    }

    @Override
    public void showLoginDialog() {
        CompleteProfileFragment basicDialog = new CompleteProfileFragment();
        if (basicDialog.F7()) {
            return;
        }
        basicDialog.D8(false);
        basicDialog.F8(m7(), "");
    }

    @Override
    public boolean[] getFlags() {
        return new boolean[]{false, newFlag, true, true, !isAuth};
    }

    @Override
    public void setVirtualsVisible(final boolean visible) {
        chipsBalancePresenter.loadUserData(false, visible);
    }

    @Override
    public void Q7() {
        super.Q7();
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_casino;
    }

    @Override
    public void showInitResponse(String value) {
        binding.webView.post(new UiUpdateTask(this, value, 13));
    }

    @Override
    public void showError(String error, String raw) {
        ErrorReporter.report(o7(), "Error getting the games=Error parsing||raw=" + raw);
    }
}
