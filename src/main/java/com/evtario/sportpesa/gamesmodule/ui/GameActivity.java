/*
 * Runs a casino game page in a WebView and bridges it to native code. onCreate builds the view,
 * reads the game link and odds content from the Intent, configures the WebView, exposes a
 * JsBridge, loads the link and reports the launch to the push service. Page scripts call back
 * through the bridge into onAction. onDestroy broadcasts a game-closed event so other components
 * can react when the screen goes away.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.authmodule.data.params.XtremePushGameParamsJS;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.casino2.AppInjector;
import app.casino2.UiListener;

import listeners.DatePickerListener;

import app.webbridge.JsBridge;
import app.webbridge.JsBridgeListener;

import app.dialog3.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.push3.PushManager;

import app.resources3.StringIds;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import app.features.RegionFlags;

import app.webview.PaymentWebViewClient;

import app.help.UiUpdateTask;

import app.events5.AppEvents;

import app.util3.Logger2;

import app.di.WebViewHolder;

import network.ConnectionManager;

@SuppressLint("NonConstantResourceId")
public class GameActivity extends CommonBaseActivity implements UiListener, JsBridgeListener {

    public static final int DEFAULT_CODE = 0;

    public AppInjector pushHelper;
    public WebViewHolder webViewHolder;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_game;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutIds.activity_game, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int webViewId = ViewIds.webview;
        // ViewFinder.w is given the inflated root and the webview id; a null result is turned into
        // an exception that names the missing resource.
        WebView webView = (WebView) ViewFinder.w(view, webViewId);
        if (webView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(webViewId));
            throw new NullPointerException(message);
        }
        // The content view is taken from the holder's first element, which is the same
        // ConstraintLayout that was just inflated.
        webViewHolder = new WebViewHolder(layout, layout, webView, 7);
        setContentView((ConstraintLayout) webViewHolder.first);

        String gameLink = "";
        String odds = "";
        Intent intent = getIntent();
        // Both extras keep their "" defaults only when there are no extras at all; a bundle
        // missing a key returns null instead.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            gameLink = bundle.getString("link");
            odds = bundle.getString("content");
        }

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge as window.AndroidListener, and their calls arrive in
        // onAction.
        webView.addJavascriptInterface(new JsBridge(this), "AndroidListener");
        // File and cross-origin file URL access are all turned off, which limits what the
        // JavaScript-enabled page can read.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Remote WebView debugging is turned on only when both the region flag and the app's
        // debuggable flag are set.
        if (RegionFlags.isSiteTypeThree()
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.loadUrl(gameLink);
        webView.requestFocus();
        webView.setWebViewClient(new PaymentWebViewClient(this, 2));

        // Report the casino game launch to the push service
        AppInjector presenter = pushHelper;
        // pushHelper must be set before onCreate reaches this point, because its fields are read
        // directly.
        String userId = presenter.preferences.getUserId();
        Date date = new org.joda.time.DateTime().toDate();
        Locale locale = Locale.getDefault();
        // The launch time is formatted as "yyyy-MM-dd HH:mm" in the device locale; for example
        // 9:05 in the evening gives "21:05" for the time part.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(date);
        XtremePushGameParamsJS gameParams = new XtremePushGameParamsJS(userId, time);
        try {
            presenter.pushManager.setUserId(presenter.preferences.getUserId());
            PushManager pushManager = presenter.pushManager;
            Context context = presenter.context;
            String json = presenter.apiClient.toJson(gameParams);
            // The params are first serialized to a JSON string by the api client and then parsed
            // into a JSONObject; a parse failure jumps to the catch block and skips the
            // "playCasino" event.
            pushManager.sendEventData(context, new JSONObject(json));
            ConnectionManager.getInstance().sendEvent("custom", "playCasino");
        } catch (JSONException e) {
            Logger2.error("unparseable json Object xtremepush");
        }

        // Posting to the WebView queues the odds update to run after the current UI work rather
        // than during onCreate.
        webView.post(new UiUpdateTask(this, odds, 14));

    }

    @Override
    public final void onAction(String action, JSONObject payload) {
        // Only "openCasinoGamesErrorModal" is acted on, and any other action from the page is
        // ignored.
        switch (action) {
            case "openCasinoGamesErrorModal": {
                DialogFactory dialogFactory = new DialogFactory(this);
                dialogFactory.actionCallback = new DatePickerListener(this, 14);
                String content = getString(StringIds.err_generic_request);
                String action1 = getString(StringIds.action_close);
                // The dialog has an empty title, the generic request error text and a close
                // button.
                dialogFactory.showError("", content, action1, false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Left empty, so errors reported through this listener show nothing.
     */
    @Override
    public final void showError(String title, String body) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The broadcast is sent after super.onDestroy, using the AppEvents action string as its
        // only content.
        Intent closedIntent = new Intent().setAction(AppEvents.gameClosedEvent);
        sendBroadcast(closedIntent);
    }
}
