/*
 * Opens a payment page in a WebView by form-posting merchant fields to a URL passed in through the
 * launching Intent. createIntent packs the URL, the title and a Parceler-wrapped post body under
 * the keys that onCreate reads back, so the two must stay in step. onCreate loads localized
 * certificate-warning texts into fields and configures the WebView and a client built with a
 * DialogFactory. It then URL-encodes each post-body field into one form body and posts it.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;

import app.errors.ErrorView;
import app.conversation3.ClickDispatcher;
import app.dialog3.DialogFactory;
import app.funds.ids.LayoutIds;
import app.resources3.StringIds;
import app.webview.PaymentWebViewClient;

import databinding.ActivityPaymentWebBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.parceler.Parcels;

import app.util3.Logger2;

public class AdyenWebActivity extends CommonBaseActivity implements ErrorView {

    public static final int REQUEST_CODE = 0;

    public ActivityPaymentWebBinding binding;

    public String title;
    public String url;
    /**
     * These certificate-prompt texts are public and filled in onCreate before the client that
     * receives this activity is attached, so they are already set by the time any page loads.
     */
    public String sslTitle;
    public String sslUntrusted;
    public String sslExpired;
    public String sslIdMismatch;
    public String sslNotValid;
    public String sslContinueQuestion;
    public String continueLabel;
    public String cancelLabel;
    public AdyenPostBody postBody;


    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_payment_web;
    }

    public static Intent createIntent(Context context, String url,
                                      String title, AdyenPostBody post) {
        Intent intent = new Intent(context, AdyenWebActivity.class);
        // The URL travels under the key "type", which onCreate reads back into url; renaming the
        // key on only one side breaks loading.
        intent.putExtra("type", url);
        intent.putExtra("title", title);
        // Parcels.wrap makes the post body Parcelable so it can travel in the Intent; onCreate
        // unwraps it with Parcels.unwrap.
        intent.putExtra("object", Parcels.wrap(post));
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sslTitle = getString(StringIds.ssl_title);
        sslUntrusted = getString(StringIds.ssl_untrusted);
        sslExpired = getString(StringIds.ssl_expired);
        sslIdMismatch = getString(StringIds.ssl_idmismatch);
        sslNotValid = getString(StringIds.ssl_not_valid);
        sslContinueQuestion = getString(StringIds.do_u_wanna_continue);
        continueLabel = getString(StringIds.label_continue);
        cancelLabel = getString(StringIds.label_cancel);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
            postBody = Parcels.unwrap(intent.getParcelableExtra("object"));
        }
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 24));
        binding.toolbar.setTitle(title);

        DialogFactory dialogFactory = new DialogFactory(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The dialog factory is built on this activity and handed to the client, which is its only
        // user here.
        binding.webView.setWebViewClient(new PaymentWebViewClient(this,  dialogFactory));

        // Declared before the try so the body exists outside it; the form is posted only from
        // inside the try.
        String adyenPostData = "";
        try {
            // Builds an application/x-www-form-urlencoded body of fourteen name=value pairs in a
            // fixed order. Each value is URL-encoded so characters such as '&' or '=' cannot split
            // a field: a reference "A&B" is sent as "A%26B".
            adyenPostData = "allowedMethods=" + URLEncoder.encode(postBody.allowedMethods, "")
                    + "&currencyCode=" + URLEncoder.encode(postBody.currencyCode, "")
                    + "&merchantAccount=" + URLEncoder.encode(postBody.merchantAccount, "")
                    + "&merchantReference=" + URLEncoder.encode(postBody.merchantReference, "")
                    + "&merchantReturnData=" + URLEncoder.encode(postBody.merchantReturnData, "")
                    + "&merchantSig=" + URLEncoder.encode(postBody.merchantSig, "")
                    + "&paymentAmount=" + URLEncoder.encode(postBody.paymentAmount, "")
                    + "&recurringContract=" + URLEncoder.encode(postBody.recurringContract, "")
                    + "&sessionValidity=" + URLEncoder.encode(postBody.sessionValidity, "")
                    + "&shipBeforeDate=" + URLEncoder.encode(postBody.shipBeforeDate, "")
                    + "&shopperEmail=" + URLEncoder.encode(postBody.shopperEmail, "")
                    + "&shopperLocale=" + URLEncoder.encode(postBody.shopperLocale, "")
                    + "&shopperReference=" + URLEncoder.encode(postBody.shopperReference, "")
                    + "&skinCode=" + URLEncoder.encode(postBody.skinCode, "");
            // postUrl sends the bytes as the body of a POST to url, so the page receives the
            // fields in the request body rather than in a GET query.
            binding.webView.postUrl(url, adyenPostData.getBytes());
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is only logged: postUrl is never reached, so nothing is loaded
            // into the WebView.
            Logger2.error("Adyen payment webview loading exception=" + e.getLocalizedMessage());
        }
    }
}
