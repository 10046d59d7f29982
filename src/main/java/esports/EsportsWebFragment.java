/*
 * Shows one web page in a WebView for EsportsFragment. onCreateView inflates a layout whose root
 * must be a WebView and keeps it in a TaskRouter. onViewCreated then sets up the WebView, reads
 * the link, type, sport, flag and parcelled parameters from the arguments, exposes the JavaScript
 * bridge as AndroidListener and loads the link. javascriptListener must be assigned before the
 * view is created, as EsportsFragment does before it commits the transaction.
 */
package esports;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.features.RegionFlags;
import app.messaging.TaskRouter;
import app.presenter.BalanceView;
import app.ui.dialog.BaseDialogFragment;
import app.webbridge2.SignInWebBridge;
import app.webview.PaymentWebViewClient;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.tz.R;
import compat.ColorResolver;

import java.util.Objects;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class EsportsWebFragment extends BaseDialogFragment implements BalanceView {

    public static final int NO_OFFSET;

    public TaskRouter binding;
    public SignInWebBridge javascriptListener;

    public boolean anyBool;
    public String type;
    public String sport;
    public ESportsParameters parameters;

    static {
        NO_OFFSET = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_webview, null, false);
        // The inflated root is cast directly to WebView, so the layout's root must be a WebView.
        Objects.requireNonNull(view, "rootView");
        WebView webView = (WebView) view;
        // onViewCreated reaches this WebView through binding.argument.
        binding = new TaskRouter(webView, webView, 7);
        return webView;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public final boolean[] getMenuFlags() {
        // An empty array: this fragment supplies no menu flags.
        return new boolean[0];
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WebView) binding.argument).setBackgroundColor(ColorResolver.resolve(o7(), R.color.bottom_tab_bg_dark));
        //Enabling DOM storage Api
        ((WebView) binding.argument).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.argument).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.argument).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) binding.argument).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.argument).getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        ((WebView) binding.argument).getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Remote debugging of web contents is turned on only in debuggable builds for this region
        // flag.
        if (RegionFlags.isSiteTypeThree()
                && (((WebView) binding.argument).getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Arguments are read after the WebView is set up. If there is no bundle, the fields keep
        // their defaults and no page is loaded.
        Bundle bundle = m;
        if (bundle != null) {
            anyBool = bundle.getBoolean("any_bool");
            bundle.getBoolean("any_new_bool");
            type = bundle.getString("type");
            parameters = (ESportsParameters) Parcels.unwrap(bundle.getParcelable("object"));
            sport = bundle.getString("sport");
        }

        // addJavascriptInterface makes the bridge's methods callable from page scripts under the
        // name AndroidListener.
        if (javascriptListener != null) {
            ((WebView) binding.argument).addJavascriptInterface(javascriptListener, "AndroidListener");
        }
        ((WebView) binding.argument).requestFocus();
        ((WebView) binding.argument).setWebViewClient(new PaymentWebViewClient(this, 4, null));
        ((WebView) binding.argument).addJavascriptInterface(javascriptListener, "AndroidListener");
        // The URL comes from the link key that EsportsFragment.openEsports put in the arguments.
        if (bundle != null) {
            ((WebView) binding.argument).loadUrl(bundle.getString("link", ""));
        }
    }

    @Override
    public final void showBalance(String balance, String currency) {

    }

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
    }
}
