package app.dialog;

import android.webkit.CookieManager;

/**
 * Process-wide web view setup run before a lobby web view is configured: the casino widget keeps
 * its session in cookies.
 */
public final class WebViewSetup {

    public static void prepare() {
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
