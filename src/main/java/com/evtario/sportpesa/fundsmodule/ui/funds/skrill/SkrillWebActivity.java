/*
 * Hosts a Skrill payment page in a WebView and opens it with a form POST rather than a GET.
 * createIntent stores the URL, session id and title under "type", "id" and "title". onCreate reads
 * those keys back, sets up the toolbar and a MultiWebViewClient, and posts the session id as the
 * body of the first request.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import databinding.ActivityPaymentWebBinding;

import ui.actions.ClickHandler;

import web.MultiWebViewClient;

import app.funds.ids.LayoutIds;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.util3.Logger2;

public class SkrillWebActivity extends CommonBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public ActivityPaymentWebBinding binding;
    public String url;
    public String sessionId;
    public String title;

    /**
     * Callers must supply the session id here; onCreate sends it as the POST body, and it is the
     * only one of the activities in this package that uses that body.
     */
    public static Intent createIntent(
            Context context,
            String url,
            String sessionId,
            String title) {

        Intent intent = new Intent(context, SkrillWebActivity.class);
        intent.putExtra("type", url);
        intent.putExtra("id", sessionId);
        intent.putExtra("title", title);

        return intent;
    }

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
            url = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
            // sessionId is read alongside url and title and is consumed only by the POST below.
            sessionId = intent.getStringExtra("id");
        }

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 3));
        binding.toolbar.setTitle(title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new MultiWebViewClient(this, 7));

        // The session id is sent as form-encoded POST data
        try{
            // URL-encoding keeps the body a valid form field; for example a session id "a b&c"
            // becomes "sid=a+b%26c".
            String postData = "sid=" + URLEncoder.encode(sessionId, "UTF-8");
            // postUrl sends the bytes as an application/x-www-form-urlencoded POST, and the
            // encoded string is plain ASCII, so the default charset of getBytes does not change
            // it.
            binding.webView.postUrl(url, postData.getBytes());
        } catch (UnsupportedEncodingException uee) {
            // If encoding fails, the error is only logged and no page is loaded, so the WebView
            // stays empty.
            Logger2.error(new StringBuilder("Skrill payment webview loading exception=").append(uee.getLocalizedMessage()).toString());

        }
    }
}
