/*
 * Displays a page in a WebView wrapped in a SwipeRefreshLayout. O7 builds the view. a8 styles it,
 * wires pull-to-refresh and the scroll listener, enables JavaScript and DOM storage, and registers
 * jsInterface as AndroidListener. It then reads flags, type, URL and parameters from the arguments
 * and loads the page. Y7 and Z7 attach and detach the ScrollListener, so refreshing is only
 * allowed at the top of the page.
 */
package app.webview2;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.WebViewHolder;

import app.presenter.BalancePresenter;

import app.presenter.BalanceView;

import app.ui.dialog.BaseDialogFragment;

import app.webbridge2.BalanceWebBridge;

import app.webview.PaymentWebViewClient;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.tz.R;

import app.features.RegionFlags;

import androidx.core.content.ContextCompat;

import listeners.DatePickerListener;

import org.parceler.Parcels;

import app.util3.Logger2;

public class WebViewFragment extends BaseDialogFragment implements BalanceView, DatePickerListener.RefreshOwner {

    public static final int DEFAULT_VALUE = 0;
    public boolean anyFlag;
    public boolean newFlag;
    public String type;
    public VelrimexParameters parameters;

    public BalancePresenter presenter;
    public BalanceWebBridge jsInterface;

    public WebViewHolder binding;
    private ScrollListener scrollListener;

    @Override public final int getLayoutId() {
        return R.layout.fragment_webview_with_swipe_layout;
    }

    /**
     * Returns an empty array, unlike VelrimexFragment's five entries.
     */
    @Override public final boolean[] getFeatureFlags() {
        return new boolean[0];
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebViewHolder.createWithSwipeLayout(r7());
        // first is returned as the root view; second and third are used as the refresh layout and
        // the WebView throughout.
        return (SwipeRefreshLayout) binding.first;
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        // This fragment, which implements RefreshOwner, is handed to the DatePickerListener
        // installed as the refresh listener on the next line.
        Logger2.styleSwipeRefresh(o7(), (SwipeRefreshLayout) binding.second);
        ((SwipeRefreshLayout) binding.second).setOnRefreshListener(new DatePickerListener(this, 22));

        ((WebView) binding.third).setBackgroundColor(ContextCompat.getColor(o7(), R.color.bottom_tab_bg_dark));
        // The listener is created here but only registered in Y7, so scroll changes before then do
        // not toggle refreshing; mode 0 selects the WebViewFragment branch.
        scrollListener = new ScrollListener(this, 0);
        ((WebView) binding.third).addJavascriptInterface(jsInterface, "AndroidListener");
        ((WebView) binding.third).getSettings().setDomStorageEnabled(true);

        ((WebView) binding.third).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.third).getSettings().setAllowFileAccessFromFileURLs(false);

        ((WebView) binding.third).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.third).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.third).getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Remote debugging of page contents is turned on only for site type three in debuggable builds.
        if (RegionFlags.isSiteTypeThree()
                && (((WebView) binding.third).getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // get extras from bundle
        Bundle extras = m;
        // Missing booleans read as false and a missing type as null; a missing link loads the
        // empty string.
        if (extras != null) {
            anyFlag = extras.getBoolean("any_bool");
            newFlag = extras.getBoolean("any_new_bool");
            type = extras.getString("type");

            ((WebView) binding.third).loadUrl(extras.getString("link",""));
            // The parcelable under "object" is unwrapped back into the model, matching the
            // wrapping done by VelrimexFragment.
            parameters = (VelrimexParameters) Parcels.unwrap(extras.getParcelable("object"));
        }
        // AndroidListener is the name page scripts use to reach jsInterface, so jsInterface must
        // be set beforehand, as VelrimexFragment does before adding this fragment.
        if (jsInterface != null) {
            ((WebView) binding.third).addJavascriptInterface(jsInterface, "AndroidListener");
        }


        ((WebView) binding.third).requestFocus();
        ((WebView) binding.third).setWebViewClient(new PaymentWebViewClient(this, 3, null));
    }

    @Override
    public final void Y7() {
        super.Y7();
        // scrollListener is null only if Y7 runs before a8.
        if (scrollListener != null) {
            ((WebView) binding.third).getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    public final void Z7() {
        // The listener is removed before super.Z7 runs, the reverse of Y7's order, so each add is
        // matched by one remove.
        if (scrollListener != null) {
            ((WebView) binding.third).getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        super.Z7();
    }


    /** Pull to refresh: the page is loaded again. */
    @Override public final void reloadPage() {
        ((WebView) binding.third).reload();
        ((SwipeRefreshLayout) binding.second).setRefreshing(false);
    }

    @Override public final void showBalance(String balance, String currency) {
    }
}
