/*
 * Hosts a Trustly payment page in a WebView. onCreate takes the page URL and toolbar title from
 * the Intent's "type" and "title" extras, sets up the toolbar and a MultiWebViewClient, and loads
 * the URL with a GET.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import android.content.Intent;
import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import databinding.ActivityPaymentWebBinding;

import ui.actions.ClickHandler;

import web.MultiWebViewClient;

import app.funds.ids.LayoutIds;

public class TrustlyWebActivity extends CommonBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public ActivityPaymentWebBinding binding;
    public String url;
    public String title;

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
        // When there is no Intent, url and title stay null.
        if (intent != null) {
            url = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 4));
        binding.toolbar.setTitle(title);
        // JavaScript and DOM storage are enabled before the client is installed and the page
        // loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new MultiWebViewClient(this, 8));
        binding.webView.loadUrl(url);
    }
}
