/*
 * Starts a checkout request and shows the payment flow in a WebView. createIntent puts a title, a
 * type, a Parceler-wrapped card response and a link into the Intent. When a title extra is
 * present, onCreate turns the response's headers and form body into a checkout request sent
 * through the presenter's session API, and the result goes to a subscriber bound to the presenter.
 * setHtmlContent, part of the screen-view contract, queues HTML updates onto the WebView's UI
 * thread.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.chat.AppDependencyBase;
import app.chat.SetFlagTask;
import app.chat.ScreenView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;

import app.auth.commands.ResponseSubscriber;
import app.conversation3.ClickDispatcher;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.help.UiUpdateTask;
import web.MultiWebViewClient;

import databinding.ActivityPaymentWebBinding;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import schedulers.IoScheduler;
import mainthread.MainScheduler;

public class DepositPaygateWebActivity extends CommonBaseActivity implements ScreenView {

    public static final int REQUEST_CODE = 0;

    public ActivityPaymentWebBinding binding;
    /**
     * A raw HashMap filled from the response headers; the request itself uses the separate typed
     * map built below.
     */
    public HashMap headers;
    public String type;
    public String url;
    public String title;
    public String link;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_payment_web;
    }

    public AppDependencyBase presenter;

    public static Intent createIntent(Context context, String title, String type,
                                      CreditDebitCardsResponse cardsResponse, String link) {
        Intent intent = new Intent(context, DepositPaygateWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("object", Parcels.wrap(cardsResponse));
        intent.putExtra("link", link);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Setup runs only when a title extra exists, which createIntent always supplies; without
        // it no checkout request is sent.
        if (intent != null && intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
            type = intent.getStringExtra("type");
            link = intent.getStringExtra("link");
            CreditDebitCardsResponse cardsResponse = Parcels.unwrap(intent.getParcelableExtra("object"));

            headers = new HashMap<>();
            for (Header header : cardsResponse.getHeaders())
                headers.put(header.getKey(), header.getValue());
            // The response's body string is sent unchanged and labelled as a URL-encoded form, so
            // it must already be encoded.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded"),
                    cardsResponse.getBody());
            AppDependencyBase paygatePresenter = presenter;
            String checkoutUrl = cardsResponse.getUrl();
            List<Header> headerList = cardsResponse.getHeaders();
            HashMap<String, String> headerMap = new HashMap<>();
            // A repeated header key keeps only its last value, because HashMap.put overwrites the
            // earlier entry.
            for (Header header : headerList) {
                headerMap.put(header.getKey(), header.getValue());
            }
            // Work runs on IO and results arrive on main. The SetFlagTask hooks fire on
            // subscribe and on terminate, and the response goes to the presenter's subscriber.
            paygatePresenter.sessionManager.api.paygateCheckOut(checkoutUrl, headerMap, body)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new SetFlagTask(paygatePresenter, 0))
                    .doOnTerminate(new SetFlagTask(paygatePresenter, 1))
                    .subscribe(new ResponseSubscriber(paygatePresenter, 9));
            // Assigned only after the request has been subscribed, so url stays null when no title
            // extra exists.
            url = cardsResponse.getUrl();
        }

        // The one type literal tested here shows the bare title. Any other type gets the localized
        // deposit word appended after a space, so "Card" becomes "Card Deposit" when that word is
        // "Deposit".
        if (type.equals("capitec")) {
            binding.toolbar.setTitle(title);
        } else {
            binding.toolbar.setTitle(title + " " + getString(StringResources.deposit));
        }

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this,29));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new MultiWebViewClient(this,  4));
    }

    @Override
    public final void setHtmlContent(String htmlContent) {
        // WebView.post queues the task on the view's UI thread, so HTML can be delivered from
        // another thread; the task receives this activity and the content.
        binding.webView.post(new UiUpdateTask(this, htmlContent, 8));
    }
}
