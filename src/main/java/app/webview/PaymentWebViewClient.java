/*
 * Shares one WebViewClient across several web screens, with id choosing the owner type. The ids
 * are 0 payment, 1 casino, 2 game, 3 web view, 4 esports, 5 no owner, 6 jackpot, 7 live stream,
 * and 8 or unlisted lucky numbers. SSL errors are either cancelled or sent to a confirmation
 * dialog that holds the handler. After a page finishes, ids 1 to 4 and 6 to 8 inject a JavaScript
 * listener that forwards window messages to AndroidListener, and obj records the last URL.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding2.ActionDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.dialog.CasinoFragment;
import app.dialog3.DialogFactory;
import app.funds.DepositPresenter;
import app.jackpot2.JackpotFragment;
import app.live.markets.LiveStreamController;
import app.messaging.TaskRouter;
import app.ui.luckynumbers.LuckyNumbersWebFragment;
import app.webview2.WebViewFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.gamesmodule.ui.GameActivity;
import com.evtario.sportpesa.tz.R;
import esports.EsportsWebFragment;

public final class PaymentWebViewClient extends android.webkit.WebViewClient {
    // Selects the host screen; each case below handles one kind of owner.
    public final int id;
    /**
     * Cast to a different screen type for each id, so an id that does not match its owner fails at
     * the first cast.
     */
    public final Object owner;
    // Last loaded URL, or the SSL dialog for the Adyen screen.
    public Object obj;

    /**
     * obj starts as an empty string, which ids 1 and 2 treat as meaning no page has finished yet.
     */
    public PaymentWebViewClient(Object owner, int id) {
        super();
        this.id = id;
        this.owner = owner;
        this.obj = "";
    }

    // Same as above, but starts with a non-empty last URL.
    public PaymentWebViewClient(Object owner, int id, DefaultConstructorMarker marker) {
        super();
        this.id = id;
        this.owner = owner;
        this.obj = " ";
    }

    /**
     * Used only for the payment screen: id is fixed at 0 and obj holds a DialogFactory rather than
     * a URL. onPageFinished sends id 0 to its default branch, so obj is never cast to String for
     * this screen.
     */
    public PaymentWebViewClient(final AdyenWebActivity owner, DialogFactory obj) {
        super();
        this.id = 0;
        this.owner = owner;
        this.obj = obj;
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError err) {
        switch (this.id) {

            case 0: {
                // Codes outside the four listed leave the detail empty, so the text is just the
                // title and a space. For SSL_EXPIRED it is the title, a space, then sslExpired.
                // The load is then cancelled without asking the user.
                String message = "";
                switch (err.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = ((AdyenWebActivity) owner).sslUntrusted;
                        break;
                    case SslError.SSL_EXPIRED:
                        message = ((AdyenWebActivity) owner).sslExpired;
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = ((AdyenWebActivity) owner).sslIdMismatch;
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = ((AdyenWebActivity) owner).sslNotValid;
                        break;
                }

                message = ((AdyenWebActivity) owner).sslTitle + " " + message;
                handler.cancel();

                break;
            }

            case 1: {
                final CasinoFragment fc = (CasinoFragment) owner;
                // The owner shows its own SSL dialog. The callback wraps this client and the
                // handler so the user's answer can reach the handler.
                fc.showSslErrorDialog(err, new ActionDialog(this, handler, 6, null));
                break;
            }

            // Covers id 8 and any id not listed, treating the owner as LuckyNumbersWebFragment.
            default: {
                final LuckyNumbersWebFragment fc = (LuckyNumbersWebFragment) owner;
                fc.showSslErrorDialog(err, new TaskRouter(this, handler, 22, null));
                break;
            }

            case 3: {
                final WebViewFragment fc = (WebViewFragment) owner;
                fc.showSslErrorDialog(err, new TaskRouter(this, handler, 15, null));
                break;
            }

            case 7: {
                final LiveStreamController fc = (LiveStreamController) owner;
                // The live stream screen builds its own yes/no dialog from string resources
                // instead of asking the owner. The message follows the same code mapping as the
                // payment screen.
                final ActionDialog callback = new ActionDialog(this, handler, 14, null);

                String title = fc.context.getResources().getString(R.string.ssl_title);
                String untrusted = fc.context.getResources().getString(R.string.ssl_untrusted);
                String expired = fc.context.getResources().getString(R.string.ssl_expired);
                String idMismatch = fc.context.getResources().getString(R.string.ssl_idmismatch);
                String notValid = fc.context.getResources().getString(R.string.ssl_not_valid);
                String question = fc.context.getResources().getString(R.string.do_u_wanna_continue);
                String continueLabel = fc.context.getResources().getString(R.string.label_continue);
                String cancelLabel = fc.context.getResources().getString(R.string.label_cancel);
                DialogFactory dialogs = new DialogFactory(fc.context);

                String msg = "";
                switch (err.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        msg = untrusted;
                        break;
                    case SslError.SSL_EXPIRED:
                        msg = expired;
                        break;
                    case SslError.SSL_IDMISMATCH:
                        msg = idMismatch;
                        break;
                    case SslError.SSL_NOTYETVALID:
                        msg = notValid;
                        break;
                }

                dialogs.showYesNo(title + " " + msg, question, continueLabel, cancelLabel, true, false);

                // The yes/no callback is attached after showYesNo and wraps the owner together
                // with the handler callback.
                dialogs.yesNoCallback = new TaskRouter(fc, callback, 21, null);

                break;
            }

            case 2: {
                final GameActivity fc = (GameActivity) owner;
                fc.showSslErrorDialog(err, new TaskRouter(this, handler, 13, null));
                break;
            }

            case 4: {
                final EsportsWebFragment fc = (EsportsWebFragment) owner;
                fc.showSslErrorDialog(err, new ActionDialog(this, handler, 10, null));
                break;
            }

            case 5: {
                // Id 5 has no owner dialog, so every SSL error is cancelled.
                handler.cancel();
                break;
            }

            case 6: {
                final JackpotFragment fc = (JackpotFragment) owner;
                fc.showSslErrorDialog(err, new ActionDialog(this, handler, 12, null));
                break;
            }
        }
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        // Id 0 has no case here and falls to the default, which only calls super.
        switch (id) {


            case 1: {
                final CasinoFragment context = (CasinoFragment) owner;
                context.showLoading(false);
                // Injects the listener only while obj is still empty, that is on the first
                // finished page, because obj holds a URL after that. The constructor that starts
                // obj as a space therefore skips injection on the first page for ids 1 and 2.
                if (((String) obj).equals("")) {
                    context.binding.webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);" +
                            "}, false)");
                }

                obj = url;
                super.onPageFinished(webView, url);
                break;
            }

            case 2: {
                final GameActivity context2 = (GameActivity) owner;

                if (((String) obj).equals("")) {

                    ((WebView) context2.webViewHolder.third).loadUrl("javascript:window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);" +
                            "}, false)");
                }

                obj = url;
                super.onPageFinished(webView, url);
                break;
            }

            case 3: {
                final WebViewFragment context7 = (WebViewFragment) owner;
                // From here on, injection happens whenever the finished URL differs from the last
                // one. A second finish for the same URL is not injected again, but each new URL
                // is.
                if (!((String) obj).equals(url)) {
                    ((WebView) context7.binding.third).loadUrl("javascript:window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);" +
                            "}, false)");
                }
                obj = url;
                super.onPageFinished(webView, url);
                break;
            }

            case 4: {
                final EsportsWebFragment ec = (EsportsWebFragment) owner;
                if (!((String) obj).equals(url)) {
                    ((WebView) ec.binding.argument).loadUrl("javascript:window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);" +
                            "}, false)");
                }
                obj = url;
                super.onPageFinished(webView, url);
                break;
            }


            case 5: {
                // Id 5 only records the last URL and injects nothing.
                if (!((String) obj).equals(url)) {
                    obj = url;
                }

                super.onPageFinished(webView, url);
                break;
            }

            case 6: {
                final JackpotFragment jackpotFragment = (JackpotFragment) owner;
                if (!((String) obj).equals(url)) {
                    jackpotFragment.binding.webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);" +
                            "}, false)");
                }
                obj = url;
                super.onPageFinished(webView, url);
                break;
            }
            case 7: {
                final LiveStreamController context = (LiveStreamController) owner;
                if (!((String) obj).equals(url)) {
                    ((WebView) context.binding.webView).loadUrl("javascript:window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);" +
                            "}, false)");
                }
                obj = url;
                super.onPageFinished(webView, url);
                break;
            }
            case 8: {
                final LuckyNumbersWebFragment context = (LuckyNumbersWebFragment) owner;
                if (!((String) obj).equals(url)) {
                    ((WebView) context.binding.third).loadUrl("javascript:window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);" +
                            "}, false)");
                }
                obj = url;
                super.onPageFinished(webView, url);
                break;
            }

            default:
                super.onPageFinished(webView, url);
        }
    }

    /**
     * Only the casino screen shows its loading indicator here. onPageFinished hides it again for
     * the same id.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (id) {
            case 1: {
                final CasinoFragment fc = (CasinoFragment) owner;
                fc.showLoading(true);
                super.onPageStarted(webView, url, favicon);

                break;
            }

            default:
                super.onPageStarted(webView, url, favicon);
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.id) {
            case 2: {
                // A URL with either host marker and "casino" but no "lobbyurl" closes the game
                // screen. Other http(s) URLs load in this view. Either way, returning true stops
                // the WebView from loading the URL itself.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    if ((url.contains("kentech") || url.contains("sportpesa"))
                            && (url.contains("casino")) && !url.contains("lobbyurl")) {
                        ((GameActivity) owner).finish();
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            }

            // Id 2 with a null or non-http(s) URL falls through to here. The same check fails
            // again, so false is returned and the WebView handles the URL.
            case 1: {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    CasinoFragment o = (CasinoFragment) owner;
                    (o).lastUrl = url;
                    // lastUrl is saved first. When isAuth is set the game list is reloaded.
                    // Otherwise the URL is launched with the fragment's gameId.
                    if ((o).isAuth) {
                        ((o).presenter).loadGames(false);
                    } else {
                        ((o).presenter).launchGame(url, ((o).gameId));
                    }
                    return true;
                }
                return false;
            }

            case 0: {
                boolean value = false;
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // AUTHORISED or PENDING pushes true to DepositPresenter.adyenResult, and
                    // CANCELLED or REFUSED pushes false. In both cases the screen finishes first
                    // and the method returns false. Any other http(s) URL loads in place and
                    // returns true.
                    if (url.contains("authResult=AUTHORISED") || url.contains("authResult=PENDING")) {
                        ((AdyenWebActivity) this.owner).finish();
                        DepositPresenter.adyenResult.onNext(Boolean.TRUE);
                    } else if (url.contains("authResult=CANCELLED") || url.contains("authResult=REFUSED")) {
                        ((AdyenWebActivity) this.owner).finish();
                        DepositPresenter.adyenResult.onNext(Boolean.FALSE);
                    } else {
                        view.loadUrl(url);
                        value = true;
                    }
                }
                return value;
            }

            // Ids other than 0, 1 and 2 use the default WebViewClient handling.
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
