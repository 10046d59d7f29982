/*
 * Hosts a casino game inside a WebView. onCreate inflates and checks the layout, reads "link" and
 * "content" from the intent and enables JavaScript and DOM storage. It exposes a GameJsBridge as
 * "AndroidListener", loads the link only for http or https, then reports the launch through the
 * view model's push manager with the user id and a minute-precision timestamp. onJsMessage shows
 * an error dialog for one message key, and onDestroy broadcasts that the game closed.
 */
package com.evtario.sportpesa.gamesmodule.ui.game;

import actions.DialogCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ActivityGameBinding;

import broadcasts.BroadcastActions;

import com.evtario.sportpesa.authmodule.data.params.XtremePushGameParamsJS;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import commonres.InputErrorIds;

import dialogs.AlertDialogBuilder;

import factory.FragmentViewModelFactory;

import flavor.AppFlavor;

import gamebridge.GameCallback;
import gamebridge.GameJsBridge;

import gamesres.GamesIds;
import gamesres.GamesLayouts;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.AnalyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

import runnables.KeyboardRunnable;

import state.SessionInfo;

import time.Clock;

import viewbinding.ViewBindings;

import webclient.WebViewClientImpl;

@SuppressLint("NonConstantResourceId")
public class GameActivity extends CommonBaseActivityMVVM<GameViewModel> implements GameCallback {

    public static final int NO_FLAGS;
    public ActivityGameBinding binding;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(GamesLayouts.activity_game, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        int viewId = GamesIds.webview;
        WebView webView = ViewBindings.findChildViewById(root, viewId);
        if (webView == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }
        binding = new ActivityGameBinding(rootLayout, rootLayout, webView, 10);
        setContentView((ConstraintLayout) binding.rootView);

        // Defaults to empty strings without extras. getString can still return null for an absent
        // key, which the scheme check below allows for.
        String link = "";
        String content = "";
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            link = bundle.getString("link");
            content = bundle.getString("content");
        }

        ((WebView) binding.mainView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.mainView).getSettings().setJavaScriptEnabled(true);

        ((WebView) binding.mainView).addJavascriptInterface(new GameJsBridge(this), "AndroidListener");

        ((WebView) binding.mainView).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) binding.mainView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.mainView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        if(AppFlavor.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        String scheme = link != null ? Uri.parse(link).getScheme() : null;
        if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
            ((WebView) binding.mainView).loadUrl(link);
        }
        ((WebView) binding.mainView).requestFocus();
        ((WebView) binding.mainView).setWebViewClient(new WebViewClientImpl(this, 3));

        // Report the casino launch to XtremePush
        GameViewModel model = viewModel;
        String userId = SessionInfo.getInstance().userId;
        Date date = new Clock().currentDate();
        // The pattern gives 24-hour time to the minute with no seconds or zone, formatted in the
        // device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String dateReq = sdf.format(date);
        XtremePushGameParamsJS params = new XtremePushGameParamsJS(userId, dateReq);

        try {
            // The user id is set on the manager before the transaction is sent. The payload is the
            // serialized params reparsed as a JSONObject, and a parse failure escapes onCreate as
            // a RuntimeException.
            model.launchResult.setUserId(SessionInfo.getInstance().userId);
            model.launchResult.sendUserTransaction(this, new JSONObject(model.casinoWidgetService.toJson(params)));
            AnalyticsLogger.getInstance().track("custom", "playCasino");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        ((WebView) binding.mainView).post(new KeyboardRunnable(this, content, 19));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, including recreation after a configuration change, so receivers
        // can see GAME_CLOSED more than once for one game.
        sendBroadcast(new Intent().setAction(BroadcastActions.GAME_CLOSED));
    }

    @Override
    public final void onLinkClicked(String link, String returnLink) {
    }

    @Override
    public final void onJsMessage(String key, JSONObject object) {
        // Any other key is ignored. The dialog has an empty title, the generic request error text
        // and a close action.
        if(key.equals("openCasinoGamesErrorModal")) {
            AlertDialogBuilder dialog = new AlertDialogBuilder(this);
            dialog.callback = new DialogCallback(this, 19);
            dialog.show("", getString(InputErrorIds.err_generic_request),
                    getString(InputErrorIds.action_close), false);
        }
    }

    @Override
    public final int getLayoutResId() {
        return GamesLayouts.activity_game;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new j_2(this, new FragmentViewModelFactory(this)).v(GameViewModel.class);
    }
}
