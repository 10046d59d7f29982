/*
 * Shows a page in a WebView under a toolbar whose title comes from the launch intent. createIntent
 * packs the "content" and "title" extras. onCreate inflates the layout, checks that the toolbar
 * and WebView exist, and builds the binding. When the content holds an http or https scheme,
 * onCreate loads it directly. Otherwise it joins the content between the configured web URL and
 * the URL suffix and routes the result through showLiveChatError, which loads it into the same
 * WebView.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.actions.ClickHandler;

import bindings.TcBinding;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.registry.LayoutIds;
import app.registry.ViewIds;

import app.config3.ExtendedView;
import app.config3.PreferencesHolder;

import app.ui.ValueUtils;

import views.ViewFinder;

import web.MultiWebViewClient;

@SuppressLint("NonConstantResourceId")
public class TCActivity extends CommonBaseActivity implements ExtendedView {
    public static final int DEFAULT_FLAG = 0;
    public String pageTitle;
    public TcBinding binding;

    public PreferencesHolder presenter;

    /**
     * Content may be an absolute URL or a path relative to the configured web URL; the extra keys
     * must match the ones read in onCreate.
     */
    public static Intent createIntent(Context c, String content, String title) {
        Intent intent = new Intent(c, TCActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_tc;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so that each required child can be checked
        // before setContentView is called.
        View view = getLayoutInflater().inflate(LayoutIds.activity_tc, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // viewId always holds the ID being looked up, so the exception at the end names whichever
        // view was missing.
        int viewId = ViewIds.tb_term_and_conditions;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(view, viewId);
        if (toolbar != null) {
            viewId = ViewIds.wv_terms_and_conditions;
            WebView webView = (WebView) ViewFinder.findChildView(view, viewId);
            if (webView != null) {
                binding = new TcBinding(layout, toolbar, webView, 1);
                setContentView(binding.getRoot());
                Intent intent = getIntent();

                if (intent != null && intent.getExtras() != null) {
                    String content = intent.getExtras().getString("content");
                    pageTitle = intent.getExtras().getString("title");

                    if (ValueUtils.isNotBlank(content) && (content.contains("http://") || content.contains("https://"))) {
                        binding.webView.loadUrl(content);
                    } else {
                        // Relative content is resolved against the configured web URL
                        PreferencesHolder holder = presenter;
                        // If the app config or its web URL is missing or blank, nothing is loaded
                        // and the WebView stays empty.
                        AppConfigResponse response = ((AppPreferences) holder.preferences).getAppConfig();
                        // Example: web URL "W", content "/terms" and suffix "S" produce
                        // "W/termsS".
                        if (response != null && ValueUtils.isNotBlank(response.getWebUrl())) {
                            ((ExtendedView) holder.view).showLiveChatError(response.getWebUrl() + content
                                    + ((AppPreferences) holder.preferences).getUrlSuffix());
                        }
                    }
                }
                // pageTitle stays null when the intent carries no extras.
                binding.toolbar.setTitle(pageTitle);
                binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 12));
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.setWebViewClient(new MultiWebViewClient(this, 10));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showLiveChatError(String url) {
        // Relies on binding, which is only set once onCreate has found both views.
        binding.webView.loadUrl(url);
    }
}
