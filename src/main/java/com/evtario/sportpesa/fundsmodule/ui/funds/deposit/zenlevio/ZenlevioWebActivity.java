/*
 * Loads a deposit page into a WebView from a URL and a title read off the launching Intent, with
 * JavaScript and DOM storage enabled before the load.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.zenlevio;

import android.content.Intent;
import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.conversation3.ClickDispatcher;
import app.funds.ids.LayoutIds;
import web.MultiWebViewClient;

import databinding.ActivityPaymentWebBinding;

/**
 * Shows the Zenlevio deposit page by loading a URL with a plain GET.
 */
public class ZenlevioWebActivity extends CommonBaseActivity  {

    public static final int REQUEST_CODE = 0;

    public ActivityPaymentWebBinding binding;
    public String title;
    public String url;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_payment_web;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            // The URL is read from the "type" extra, the same key the other payment screens use
            // for their URL, so the launcher must put it there.
            url = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }

        binding.toolbar.setTitle(title);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this,28));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new MultiWebViewClient(this, 3));
        // Runs last so the settings and the client are in place before the first page request.
        binding.webView.loadUrl(url);
    }

}
