/*
 * Fragment that shows the jackpot archive as a web page. Its view method inflates a layout and
 * requires four child views in turn (scroll view, swipe-refresh layout, not-available panel and
 * WebView), throwing if any is missing. a8 hides the panel, turns on JavaScript and DOM storage,
 * installs the client and a JavaScript bridge, and creates the scroll listener that Y7 attaches
 * and Z7 detaches. The page appears only when loadUrl2 is called, and pull to refresh reloads it.
 * M7 reads the "any_bool" flag, which getDisplayFlags reports.
 */
package jackpot2;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.HomeView;
import app.ui.dialog.BaseDialogFragment;
import app.webbridge2.CommandWebBridge;
import app.webbridge2.CommandWebListener;
import app.webview.PaymentWebViewClient;
import bindings.AboutBetSpinnerBinding;
import listeners.DatePickerListener;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import app.features.RegionFlags;
import listeners.ScrollListener;
import app.util3.Logger2;
import views.ViewFinder;

import java.util.List;

import org.json.JSONObject;

/**
 * Display archive JP data for a
 * user.
 *
 */
@SuppressLint("NonConstantResourceId")
public class JackpotArchiveFragment extends BaseDialogFragment
        implements ArchiveView, CommandWebListener, HomeView, DatePickerListener.RefreshOwner {

    /**
     * Built in the view method; this class reads k as the swipe-refresh layout, l as the
     * not-available binding and m as the WebView.
     */
    public SharedSixValueHolder binding;
    /**
     * Replaced in a8 by a new bridge, registered under "AndroidListener".
     */
    public CommandWebBridge jsListener;
    /**
     * Last URL handed to loadUrl2; reloadPage reloads the WebView instead of reading this.
     */
    public String url;
    /**
     * Stays false unless the "any_bool" key is present; getDisplayFlags returns it as the second
     * flag.
     */
    public boolean argFlag;
    /**
     * Null until a8 runs, so Y7 and Z7 skip scroll handling before that.
     */
    private ScrollListener scrollListener;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jackpot_archive;
    }

    @Override
    public final boolean[] getDisplayFlags() {
        // Only position 1 varies; the other four flags are fixed.
        return new boolean[]{false, argFlag, true, true, true};
    }

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);

        // argFlag changes only when the bundle exists and holds the key, so a missing key keeps
        // the earlier value.
        if(m != null) {
            if (m.containsKey("any_bool")) {
                argFlag = m.getBoolean("any_bool");
            }
        }

        ((MainActivity)u6()).addListener(this);
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the container argument plays no part here.
        View view = r7().inflate(R.layout.fragment_jackpot_archive, null, false);
        FrameLayout root = (FrameLayout) view;
        // id of the view currently looked up, reported if it is missing
        int id = R.id.nsv_jp2020;
        // Each lookup depends on the one before, and id is set to the next ID before each lookup.
        // So if, say, the swipe-refresh layout is missing, id still holds that ID and the
        // exception names it.
        NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view, R.id.nsv_jp2020);
        if (scrollView != null) {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                    R.id.swipe_refresh_layout);
            if (refreshLayout != null) {
                id = R.id.v_not_available;
                View notAvailableView = ViewFinder.findChildViewById(view, R.id.v_not_available);
                if (notAvailableView != null) {
                    AboutBetSpinnerBinding notAvailableBinding = AboutBetSpinnerBinding.bind(notAvailableView);
                    id = R.id.web_view;
                    WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.web_view);
                    if (webView != null) {
                        // The holder is built only when all four views were found; reaching the
                        // end of this method means one lookup failed.
                        binding = new SharedSixValueHolder(root, root, scrollView, refreshLayout, notAvailableBinding, webView, 14);
                        ((MainActivity) activity).expandAppBar();
                        return binding.e();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reports the resource name of the first missing view and stops fragment creation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);

        // Casting null is allowed, so this checks for a null holder field before wiring the
        // refresh listener.
        if ((SwipeRefreshLayout) binding.k != null) {
            Logger2.setupRefreshLayout(o7(), (SwipeRefreshLayout) binding.k);
            ((SwipeRefreshLayout) binding.k).setOnRefreshListener(new DatePickerListener(this, 27));
        }

        ((TextView) ((AboutBetSpinnerBinding) binding.l).titleText).setText(B7(R.string.widget_supports));
        ((TextView) ((AboutBetSpinnerBinding) binding.l).detailText).setVisibility(View.GONE);
        ((WebView) binding.m).setVisibility(View.VISIBLE);
        ((AboutBetSpinnerBinding) binding.l).getRoot().setVisibility(View.GONE);

        // Created here but attached only in Y7, keeping listener registration tied to that call
        // pair.
        scrollListener = new ScrollListener(this,2);
        ((WebView) binding.m).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.m).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.m).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) binding.m).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.m).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.m).getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Remote debugging of web content is turned on only in debuggable builds for this site type,
        // and it applies to every WebView in the process.
        if(RegionFlags.isSiteTypeThree()
                && (((WebView) binding.m).getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // On a first a8 the field is still null and this is skipped; the bridge created below is
        // then registered under the same name.
        if(jsListener != null) {
            ((WebView) binding.m).addJavascriptInterface(jsListener, "AndroidListener");
        }

        ((WebView) binding.m).requestFocus();
        ((WebView) binding.m).setWebViewClient(new PaymentWebViewClient(this, 5, null));

        // The bridge gets this fragment, which implements CommandWebListener.
        jsListener = new CommandWebBridge(this);
        ((WebView) binding.m).addJavascriptInterface(jsListener, "AndroidListener");
    }

    @Override
    public final void Y7() {
        super.Y7();
        // If Y7 runs before a8, there is no listener to add yet.
        if (scrollListener != null) {
            ((WebView) binding.m).getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    public final void Z7() {
        // Removed before the parent's Z7 runs, mirroring Y7, which adds it after the parent call.
        if (scrollListener != null) {
            ((WebView) binding.m).getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        super.Z7();
    }

    @Override
    public final void loadUrl2(String url) {
        // Assumes the view is already created; binding is set only by the view method.
        this.url = url;
        ((WebView) binding.m).loadUrl(url);

    }

    /**
     * The HomeView and CommandWebListener callbacks below have empty bodies and leave the screen
     * unchanged.
     */
    @Override
    public final void showSports(List docs) {

    }
    @Override
    public final void onAction(String action, JSONObject data) {

    }

    @Override
    public final void onError(String action, String message) {

    }

    @Override
    public final void updateScore(int sceneID, int eventID) {

    }

    @Override
    public final void refresh() {

    }

    /** Pull to refresh (DatePickerListener kind 27): reloads the archive page. */
    @Override
    public final void reloadPage() {
        ((WebView) binding.m).reload();
        ((SwipeRefreshLayout) binding.k).setRefreshing(false);
    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void clearSelection() {

    }

    @Override
    public final void selectSport(long id) {

    }
}
