/*
 * Routes WebView callbacks to per-screen behaviour chosen by the integer kind given at
 * construction, and casts owner to the screen class that kind expects. shouldOverrideUrlLoading
 * decides which links stay in the WebView, which open another app, and which end a deposit screen
 * and publish a result on a DepositPresenter subject. onReceivedSslError hands certificate errors
 * to the owner or to a yes/no dialog, while onPageStarted and onPageFinished toggle loading
 * indicators and inject javascript. Kind and owner must match, because the screen-specific
 * branches cast owner without checking its type and a mismatch throws ClassCastException. Where a
 * kind has no branch in a callback, the WebViewClient default runs.
 */
package web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import logging.Logger2;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.zenlevio.ZenlevioWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

import app.host.TermsContentFragment;
import app.host.TermsDialogFragment;

import app.funds.DepositPresenter;

import app.binding2.ActionDialog;

import app.dialog3.DialogFactory;

import app.messaging.TaskRouter;

import network.ConnectionManager;

import app.resources3.StringIds;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.ui.InboxActivity;

import inbox.InboxState;

import java.util.HashMap;
import java.util.Iterator;

import app.legal.ResponsibleGamingFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.markets.LiveMarketsFragment;

import app.text.StringUtils;

import utils.CommonUtils;

/**
 * {@code WebViewClient} shared by several screens.
 * The kind given on creation selects which screen's behaviour applies.
 */
public final class MultiWebViewClient extends WebViewClient {

    /** Indicates the type of web client to provide */
    public int kind;
    /** Screen that owns this client, cast according to the kind */
    public final Object owner;

    /** General {@code WebViewClient} to be indicated by id */
    public MultiWebViewClient(Object owner, int id) {
        // kind is not final, so assigning it later switches the branch that every following
        // callback takes.
        this.kind = id;
        this.owner = owner;
    }

    /** Web client used by the inbox */
    public MultiWebViewClient(InboxActivity owner) {
        // Inbox clients always use kind 12, whose branches cast owner to InboxActivity.
        this(owner, 12);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the url was handled here, and returning false lets the
        // WebView load it itself. Branches that call view.loadUrl themselves return true so the
        // same url is not loaded twice.
        switch (kind) {
            case 1:
                // This test runs before the http test, so a PDF link opens through the external
                // document viewer rather than loading directly. Uri.encode escapes the whole
                // target, e.g. ':' and '/' become %3A and %2F, so it travels as a single query
                // value.
                if (url != null && url.contains(".pdf")) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                    return true;
                } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                } else if (url != null && url.startsWith("mailto:")) {
                    // Uri.fromParts receives the text after 'mailto:' as the address part, and the
                    // chooser lets the user pick which email app sends it.
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", url.replace("mailto:", ""), null));
                    email.putExtra(Intent.EXTRA_SUBJECT, "Users App");
                    view.getContext().startActivity(Intent.createChooser(email, "Send email..."));
                    return true;
                }
                // A null url, and any scheme other than http, https or mailto, is left to the
                // WebView.
                return false;
            case 2: // terms dialog
                // PDF and mailto handling match kind 1. Plain web links are swallowed instead of
                // loaded, so the dialog page cannot navigate away through them.
                if (url != null && url.contains(".pdf")) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                    return true;
                }
                else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // web links are consumed without navigating
                    return true;
                }
                else if (url != null && url.startsWith("mailto:")) {
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", url.replace("mailto:", ""), null));
                    email.putExtra(Intent.EXTRA_SUBJECT, "Users App");
                    view.getContext().startActivity(Intent.createChooser(email, "Send email..."));
                    return true;
                }
                return false;
                // zenlevio deposit
            case 3:
                // On an authorised result the screen is finished, true is published, and false is
                // returned so the WebView continues the load itself. A pending result also
                // finishes the screen and publishes true, then reaches the explicit load below.
                // Any other http(s) url is loaded in view.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    if (url.contains("authResult=AUTHORISED")) {
                        ((ZenlevioWebActivity) owner).finish();
                        DepositPresenter.zenlevioResult.onNext(true);
                        return false;
                    } else if (url.contains("authResult=PENDING-ZENLEVIO")) {
                        ((ZenlevioWebActivity) owner).finish();
                        DepositPresenter.zenlevioResult.onNext(true);
                    }
                    view.loadUrl(url);
                    return true;
                }
                return false;
                // paygate deposit
            case 4:
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // A url is examined for an outcome only if it contains the owner's link value:
                    // COMPLETED publishes true and EXCEPTION publishes false, each after finishing
                    // the screen. Every http(s) url, those included, is then loaded with the
                    // owner's headers map, so the headers accompany each navigation.
                    if (url.contains(((DepositPaygateWebActivity) owner).link)) {
                        if (url.contains("COMPLETED")) {
                            ((DepositPaygateWebActivity) owner).finish();
                            DepositPresenter.paygateResult.onNext(true);
                        } else if (url.contains("EXCEPTION")) {
                            ((DepositPaygateWebActivity) owner).finish();
                            DepositPresenter.paygateResult.onNext(false);
                        }
                    }
                    view.loadUrl(url, ((DepositPaygateWebActivity) owner).headers);
                    return true;
                }
                return false;
                // mobile money funds deposit
            case 5:
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // The markers are plain substring tests anywhere in the url, so a query value
                    // that contains 'success' also matches. Success publishes true and returns
                    // false; cancelled publishes false and still loads the url in view.
                    if (url.contains("success")) {
                        ((MobileMoneyWebActivity) owner).finish();
                        DepositPresenter.mobileMoneyResult.onNext(true);
                        return false;
                    } else if (url.contains("cancelled")) {
                        ((MobileMoneyWebActivity) owner).finish();
                        DepositPresenter.mobileMoneyResult.onNext(false);
                    }
                    view.loadUrl(url);
                    return true;
                }
                return false;
                // neteller funds deposit
            case 6:
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // Every http(s) url is logged before the result markers are checked.
                    app.util3.Logger2.log("neteller url: " + url);
                    if (url.contains("authResult=AUTHORISED")) {
                        ((NetellerWebActivity) owner).finish();
                        DepositPresenter.netellerResult.onNext(true);
                        return false;
                    } else if (url.contains("authResult=CANCELLED")) {
                        ((NetellerWebActivity) owner).finish();
                        DepositPresenter.netellerResult.onNext(false);
                    }
                    view.loadUrl(url);
                    return true;
                }
                return false;
                // skrill funds deposit
            case 7:
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // Same flow as kind 6 without the logging. AUTHORISED finishes the screen,
                    // publishes true and returns false; CANCELLED finishes and publishes false,
                    // then the url is loaded in view.
                    if (url.contains("authResult=AUTHORISED")) {
                        ((SkrillWebActivity) owner).finish();
                        DepositPresenter.skrillResult.onNext(true);
                        return false;
                    } else if (url.contains("authResult=CANCELLED")) {
                        ((SkrillWebActivity) owner).finish();
                        DepositPresenter.skrillResult.onNext(false);
                    }
                    view.loadUrl(url);
                    return true;
                }
                return false;
            case 8: // trustly funds deposit
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // Same pattern as kind 7, publishing on its own DepositPresenter subject.
                    if (url.contains("authResult=AUTHORISED")) {
                        ((TrustlyWebActivity) owner).finish();
                        DepositPresenter.trustlyResult.onNext(true);
                        return false;
                    } else if (url.contains("authResult=CANCELLED")) {
                        ((TrustlyWebActivity) owner).finish();
                        DepositPresenter.trustlyResult.onNext(false);
                    }
                    view.loadUrl(url);
                    return true;
                }
                return false;
                // responsible gaming page
            case 9:
                // Web links stay inside the WebView, and any other scheme goes to default handling
                // by returning false.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
                // terms and conditions activity
            case 10:
                if (url != null && url.contains(".pdf")) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                    return true;
                }
                else if (url != null && (url.contains(".apk") || url.contains(".aab"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                }
                else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                }
                else if (url != null && url.startsWith("mailto:")) {
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", url.replace("mailto:", ""), null));
                    // Same email intent as kinds 1 and 2, but with a different subject line.
                    email.putExtra(Intent.EXTRA_SUBJECT, "PNL Users App");
                    view.getContext().startActivity(Intent.createChooser(email, "Send email..."));
                    return true;
                }
                return false;
            case 12: // inbox
                if (!TextUtils.isEmpty(url)) {
                    Logger2.debug("InboxActivity", url);
                    // The url is parsed once here so the action and subscription branches can both
                    // read its query parameters.
                    Uri data = Uri.parse(url);
                    if (url.contains("inbox://close")) {
                        InboxActivity.a((InboxActivity) owner);
                        return true;
                    } else if (url.contains("inbox://action")) {
                        try {
                            // The message parameter must hold a JSON object. Its id key is copied
                            // to the owner's i, and every other key is copied as a string into
                            // payload, whose text is then stored in o. A JSONException is only
                            // printed: o keeps its previous value and the branch continues with
                            // the remaining parameters.
                            final JSONObject messageJson = new JSONObject(data.getQueryParameter("message"));
                            JSONObject payload = new JSONObject();
                            ((InboxActivity) owner).i = messageJson.getString ( "id" );
                            Iterator<String> payloadKeys = messageJson.keys ();
                            while ( payloadKeys.hasNext() ) {
                                final String key = payloadKeys.next ();
                                if(key.equals( "id" ))
                                    ((InboxActivity) owner).i = messageJson.getString ( "id" );
                                else
                                    payload.put( key, messageJson.getString ( key ) );
                            }
                            ((InboxActivity) owner).o = payload.toString();
                        } catch ( JSONException e ) {
                            e.printStackTrace ();
                        }
                        // When um is present, it decides which field receives u: 'inapp' sets l
                        // and any other value sets j. Without um, l and j are read from the inapp
                        // and url parameters directly.
                        if(data.getQueryParameter("um") != null) {
                            if (data.getQueryParameter("um").equals( "inapp" ))
                                ((InboxActivity) owner).l = data.getQueryParameter("u");
                            else
                                ((InboxActivity) owner).j = data.getQueryParameter("u");
                        } else {
                            ((InboxActivity) owner).l = data.getQueryParameter("inapp");
                            ((InboxActivity) owner).j = data.getQueryParameter("url");
                        }
                        ((InboxActivity) owner).k = data.getQueryParameter("deeplink");
                        ((InboxActivity) owner).m = data.getQueryParameter("button");
                        ((InboxActivity) owner).n = Message.OPEN;
                        // If neither j nor l is set, the action is reported when an id exists. If
                        // a payload exists and j is null, the page's Inbox.close() also runs
                        // through the owner's b, and the url is consumed at that point.
                        if(TextUtils.isEmpty(((InboxActivity) owner).j) && TextUtils.isEmpty(((InboxActivity) owner).l)) {
                            if(!TextUtils.isEmpty(((InboxActivity) owner).i))
                                ConnectionManager.getInstance().reportMessageAction((((InboxActivity) owner).getApplicationContext()), ((InboxActivity) owner).i, null, 1, null);
                            if (((InboxActivity) owner).o != null && ((InboxActivity) owner).j == null) {
                                String cb = "javascript: try { var result = Inbox.close(); } catch (err) { InboxJavaCallback.messageFail(err.message); }";
                                ((InboxActivity) owner).b.loadUrl( cb );
                            }
                            return true;
                        }
                        // Otherwise every collected value is put on the static intent q. q becomes
                        // the result of the owner, or of its parent activity when it has one, and
                        // is also stored in PushPreferences.pendingIntent before InboxActivity.a
                        // is called.
                        InboxActivity.q.putExtra("id", ((InboxActivity) owner).i);
                        InboxActivity.q.putExtra("url", ((InboxActivity) owner).j);
                        InboxActivity.q.putExtra("deeplink", ((InboxActivity) owner).k);
                        InboxActivity.q.putExtra("inapp", ((InboxActivity) owner).l);
                        InboxActivity.q.putExtra("button", ((InboxActivity) owner).m);
                        InboxActivity.q.putExtra("open", ((InboxActivity) owner).n);
                        InboxActivity.q.putExtra("payload", ((InboxActivity) owner).o);
                        InboxActivity.q.putExtra("new_intent_from_inbox", true);
                        if (((InboxActivity) owner).getParent() == null) ((InboxActivity) owner).setResult(Activity.RESULT_OK, InboxActivity.q);
                        else ((InboxActivity) owner).getParent ().setResult(Activity.RESULT_OK, InboxActivity.q);
                        prefs.PushPreferences.pendingIntent = InboxActivity.q;
                        InboxActivity.a((InboxActivity) owner);
                        return true;
                    } else if (url.contains("inbox://subscription")) {
                        // A non-empty status is saved under SHARED_SUBSCRIPTION_STATUS in
                        // gcmlib_pref when the context is valid, and a sync is then requested even
                        // if the save was skipped. An empty status is ignored, but the url is
                        // still consumed.
                        String status = data.getQueryParameter( "status" );
                        Logger2.debug("InboxActivity", "Subscription: " + status);
                        if(!TextUtils.isEmpty( status )) {
                            Context applicationContext = ((InboxActivity) owner).getApplicationContext();
                            if (CommonUtils.isContextValid(applicationContext))
                                StringUtils.putSharedString(applicationContext, "gcmlib_pref", 0, "SHARED_SUBSCRIPTION_STATUS", status);
                            ConnectionManager.getInstance().syncSubscription ( (((InboxActivity) owner).getApplicationContext()) );
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);

             default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Holds the reason text for the primary error. An error type not listed in the switch
        // leaves the initial value, so the message then carries only the title.
        String ERROR_INVALID = "";
        switch (kind) {
            case 10:
                // terms and conditions activity
                ((TCActivity) owner).showSslErrorDialog(error, new ActionDialog(this, handler, 7, null));
                break;
            case 2: // terms dialog
                TermsDialogFragment frag = (TermsDialogFragment) owner;
                // The pending load's handler is held only inside sslActionDialog, which is wrapped
                // into the yes/no callback at the end of this branch.
                ActionDialog sslActionDialog = new ActionDialog(this, handler, 1, null);
                // Every dialog string is read through frag.y7() using StringIds resource ids
                // before the dialog is built.
                String errorTitle = frag.y7 ().getString (StringIds.ssl_title);
                String errorServerUntrusted = frag.y7 ().getString (StringIds.ssl_untrusted);
                String errorHostnameMismatch = frag.y7 ().getString(StringIds.ssl_idmismatch);
                String errorExpired = frag.y7 ().getString (StringIds.ssl_expired);
                String errorNotValid = frag.y7 ().getString (StringIds.ssl_not_valid);
                String contQuestion = frag.y7 ().getString (StringIds.do_u_wanna_continue);
                String continueButton = frag.y7 ().getString (StringIds.label_continue);
                String cancelButton = frag.y7 ().getString (StringIds.label_cancel);
                DialogFactory factory = new DialogFactory (frag.o7 ());
                // pick the message for the primary error
                switch (error.getPrimaryError ()) {
                    case SslError.SSL_UNTRUSTED:
                        ERROR_INVALID = errorServerUntrusted;
                        break;
                    case SslError.SSL_EXPIRED:
                        ERROR_INVALID = errorExpired;
                        break;
                    case SslError.SSL_IDMISMATCH:
                        ERROR_INVALID = errorHostnameMismatch;
                        break;
                    case SslError.SSL_NOTYETVALID:
                        ERROR_INVALID = errorNotValid;
                        break;
                }

                // assemble msg string
                String s_msg = errorTitle + " " + ERROR_INVALID;
                // The message is the title and the reason joined by a space, shown with the
                // continue question and the continue and cancel labels. The callback is assigned
                // after showYesNo returns.
                factory.showYesNo(s_msg, contQuestion, continueButton, cancelButton, true, false);
                factory.yesNoCallback = new ActionDialog(frag, sslActionDialog, 4, null);
                break;
            // Live markets pass the error and the handler to the owner's own dialog, wrapped in a
            // TaskRouter instead of an ActionDialog.
            case 11: // live markets
                ((LiveMarketsFragment) owner).showSslErrorDialog(error, new TaskRouter(this, handler, 20, null));
                break;
            default:
                // All other kinds use the WebViewClient default, which cancels the load.
                super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each listed kind calls super first and then turns on its owner's loading indicator;
        // onPageFinished turns the indicator off again for the same kinds.
        switch (kind) {
            case 1:
                super.onPageStarted(view, url, favicon);
                ((TermsContentFragment) owner).showLoading(true);
                break;
            case 2:
                // Kind 2 also hides the accept and decline buttons while a page loads, so they
                // reappear only in onPageFinished.
                super.onPageStarted(view, url, favicon);
                ((TermsDialogFragment) owner).showProgress(true);
                ((Button) ((TermsDialogFragment) owner).binding.acceptButton).setVisibility(View.GONE);
                ((Button) ((TermsDialogFragment) owner).binding.declineButton).setVisibility(View.GONE);
                break;
            case 9: // responsible gaming page
                super.onPageStarted(view, url, favicon);
                ((ResponsibleGamingFragment) owner).showLoading(true);
                break;
            case 10:
                super.onPageStarted(view, url, favicon);
                ((TCActivity) owner).showLoading(true);
                break;
            default:
                super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
            // After the page loads, this injects a message listener that forwards a posted message
            // to AndroidListener.receiveJavascriptObject only when the origin host, lower-cased,
            // equals the derived domain or ends with a dot plus that domain. With domain
            // example.com, the origins example.com and pay.example.com pass, while badexample.com
            // fails because of the leading dot in the suffix test.
            case 0: {
                // domain whose messages are forwarded to the javascript bridge
                String domain = "";
                if (url.indexOf("file://") != 0) {
                    HashMap<String, String> params = new HashMap<>();
                    int queryStart = url.indexOf("?");
                    if (queryStart != -1) {
                        // Pairs without exactly one '=' are skipped, values are taken without url
                        // decoding, and a repeated key keeps its last value.
                        String[] pairs = url.substring(queryStart + 1).split("&");
                        for (String pair : pairs) {
                            String[] parts = pair.split("=");
                            if (parts.length == 2) {
                                params.put(parts[0], parts[1]);
                            }
                        }
                    }
                    if (params.containsKey("url")) {
                        domain = params.get("url");
                    } else {
                        String host = url;
                        int schemeEnd = host.indexOf("://");
                        if (schemeEnd != -1) {
                            host = host.substring(schemeEnd + 3);
                        }
                        int pathStart = host.indexOf('/');
                        // The pattern removes everything from a leading 'www' up to and including
                        // the first dot, e.g. www2.example.com becomes example.com. A host with no
                        // slash after it is kept whole before trimming.
                        domain = (pathStart != -1 ? host.substring(0, pathStart) : host).replaceFirst("^www.*?\\.", "");
                    }
                }
                ((com.evrazo.WebViewFragment) owner).webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) { var domain = "
                        + jsString(domain)
                        + "; console.log(domain); console.log( \"MESSAGE: [\" + message.origin + \"] [\" + message.data + \"]\" ); var host = ''; try { host = new URL(message.origin).host.toLowerCase(); } catch (err) {} var d = domain.toLowerCase(); if (d === '' || host === d || host.endsWith('.' + d)) { AndroidListener.receiveJavascriptObject(message.data)} else {return;}}, false);");
                super.onPageFinished(view, url);
                break;
            }
            case 1:
                super.onPageFinished(view, url);
                ((TermsContentFragment) owner).showLoading(false);
                break;
            case 2:
                super.onPageFinished(view, url);
                ((TermsDialogFragment) owner).showProgress(false);
                ((Button) ((TermsDialogFragment) owner).binding.acceptButton).setVisibility(View.VISIBLE);
                ((Button) ((TermsDialogFragment) owner).binding.declineButton).setVisibility(View.VISIBLE);
                break;
            case 9:
                super.onPageFinished(view, url);
                ((ResponsibleGamingFragment) owner).showLoading(false);
                break;
            case 10:
                super.onPageFinished(view, url);
                ((TCActivity) owner).showLoading(false);
                break;
            case 11:
                // The owner's resize script runs against the loaded page before the default
                // handling.
                view.loadUrl( ((LiveMarketsFragment) owner).getResizeScript() );
                super.onPageFinished(view, url);
                break;
            case 12:
                String messages = "";
                Context appContext = ((InboxActivity) owner).getApplicationContext();
                // Cached messages are read from gcmlib_pref and pasted into the setCache call
                // unquoted, so the stored text must already be a valid javascript expression such
                // as a JSON array or object.
                if (CommonUtils.isContextValid(appContext))
                    messages = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_INBOX_MESSAGES", "");
                if(!TextUtils.isEmpty( messages)) {
                    String msgs = "javascript: try { Inbox.setCache(" + messages + "); } catch (err) { InboxJavaCallback.messageWarn(err.message); }";
                    view.loadUrl(msgs);
                }
                // The owner's h is inserted the same way, as raw javascript.
                if(!TextUtils.isEmpty( ((InboxActivity) owner).h)) {
                    String params = "javascript: try { Inbox.setDeviceParams(" + ((InboxActivity) owner).h + "); } catch (err) { InboxJavaCallback.messageWarn(err.message); }";
                    view.loadUrl(params);
                }
                String cb = "javascript: try { Inbox.launch(); } catch (err) { InboxJavaCallback.messageFail(err.message); }";
                String cb2 = "javascript: try { var result = Inbox.getPosition(); InboxJavaCallback.returnPosition(result); } catch (err) { InboxJavaCallback.messageWarn(err.message); }";
                // The scripts are issued in order: cache, device params, launch, then position.
                // Each wraps its call in try/catch so a failure reports err.message through
                // InboxJavaCallback.
                view.loadUrl(cb);
                view.loadUrl(cb2);
                // The view becomes visible only after the scripts are queued, and
                // InboxState.loading is cleared last.
                view.setVisibility( View.VISIBLE );
                super.onPageFinished(view, url);
                InboxState.loading = false;
                break;
            default:
                super.onPageFinished(view, url);
        }
    }

    /** Quotes a value as a javascript string literal for use in a javascript: url */
    private static String jsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

}
