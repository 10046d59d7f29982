/*
 * Shows the jackpot archive page in a WebView placed inside a swipe-to-refresh layout and a nested
 * scroll view. A0 reads an optional boolean from the arguments and registers the fragment with
 * MainActivity. C0 then inflates and binds the views, collapses the app bar and subscribes to the
 * view model's URL. P0 runs after C0 and wires refresh and scroll listeners, hides the
 * not-available panel, configures the WebView and binds a JsBridge under the name
 * "AndroidListener". The bridge and activity callbacks have empty bodies.
 */
package com.evtario.sportpesa.ui.jackpots.archive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.biometric.t_2;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import formatting.AmountFormatUtils;
import flavor.AppFlavor;
import viewmodel.FragmentViewModelFactory;
import n3.e_2;
import ud.c_2;
import refresh.RefreshListeners;
import scroll.ScrollListeners;
import webview.WidgetWebViewClient;

import jsbridge.JsBridge;
import jsbridge.JsBridgeListener;

import java.util.List;

import org.json.JSONObject;

import listeners.ActivityEventListener;

@SuppressLint("NonConstantResourceId")
public class JackpotArchiveFragment extends BaseFragmentMVVM<JackpotArchiveViewModel>
        implements JsBridgeListener, ActivityEventListener {

    public String url;
    /**
     * Set from the "any_bool" argument in A0 and returned as the second entry of
     * getChatButtonStates; false when the argument is absent.
     */
    public boolean hasFlag;
    /**
     * Created in C0 only after every child view is found, then read in P0, so P0 relies on C0
     * having returned normally.
     */
    public SharedSixValueHolder binding;
    public JsBridge jsBridge;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_jackpot_archive;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The view model comes from FragmentViewModelFactory bound to this fragment and is looked
        // up by the JackpotArchiveViewModel class.
        return (JackpotArchiveViewModel) new j_2(this, new
                FragmentViewModelFactory(this)).v(JackpotArchiveViewModel.class);
    }

    /**
     * These interface callbacks have empty bodies, so results, dismissals and events reaching this
     * fragment change nothing on screen.
     */
    @Override
    public final void onResult(String s, String s2) {

    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onEvent(String s, JSONObject jsonObject) {

    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // With no arguments bundle, or no "any_bool" key, hasFlag keeps its default false.
        Bundle arguments = m;
        if (arguments != null) {
            if (arguments.containsKey("any_bool")) {
                hasFlag = arguments.getBoolean("any_bool");
            }
        }
        ((MainActivity) X()).addListener(this);
    }

    @Override
    public final View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflater parameter is unused and the view is inflated without a parent. The root is
        // then cast to FrameLayout, so the layout's root element must be a FrameLayout.
        View root = e0().inflate(R.layout.fragment_jackpot_archive
                , null, false);
        FrameLayout frameLayout = (FrameLayout) root;
        // each required child view is looked up; the id of the first missing one is reported
        int missingId = R.id.nsv_jp2020;
        NestedScrollView scrollView = (NestedScrollView) e_2.m(root, R.id.nsv_jp2020);
        if (scrollView != null) {
            missingId = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) e_2.m(root,
                    R.id.swipe_refresh_layout);
            if (swipeRefreshLayout != null) {
                missingId = R.id.v_not_available;
                View notAvailableView = e_2.m(root, R.id.v_not_available);
                if (notAvailableView != null) {
                    t_2 notAvailable = t_2.d(notAvailableView);
                    missingId = R.id.web_view;
                    WebView webView = (WebView) e_2.m(root, R.id.web_view);
                    if (webView != null) {
                        // The root FrameLayout is passed twice. All four looked-up views must be
                        // non-null to reach this point.
                        binding = new SharedSixValueHolder(frameLayout, frameLayout, scrollView, swipeRefreshLayout,
                                notAvailable, webView, 16);

                        ((MainActivity) listener).collapseAppBar();

                        // The view model sets urlLiveData once, in its constructor, and only when
                        // app config exists. The observer therefore receives at most that one URL;
                        // with no config it receives nothing.
                        viewModel.urlLiveData.l(a1(), new c_2(this, 10));

                        return binding.f();
                    }
                }
            }
        }
        // For example, if the swipe layout is missing, missingId is still
        // R.id.swipe_refresh_layout, and its full resource name goes into the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);

        // The shared swipe-refresh setup runs before the refresh listener is attached.
        AmountFormatUtils.setupSwipeRefresh(b0(), (SwipeRefreshLayout) binding.k);

        ((SwipeRefreshLayout) binding.k).setOnRefreshListener(new RefreshListeners(this, 3));

        ((TextView) ((t_2) binding.l).l).setText(o0(R.string.widget_supports));
        ((TextView) ((t_2) binding.l).k).setVisibility(View.GONE);
        ((WebView) binding.m).setVisibility(View.VISIBLE);
        ((t_2) binding.l).g().setVisibility(View.GONE);

        ((WebView) binding.m).getViewTreeObserver().addOnScrollChangedListener(new ScrollListeners(this, 2));

        ((WebView) binding.m).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.m).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.m).getSettings().setAllowFileAccessFromFileURLs(true);
        //apply common settings
        ((WebView) binding.m).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.m).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.m).getSettings().setMediaPlaybackRequiresUserGesture(false);
        //enable js debugging
        if (AppFlavor.isDebuggable()) {
            // This switch is static and process-wide, so it affects every WebView in the app, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // On the first call jsBridge is still null, so this block is skipped and only the bridge
        // created below is bound.
        if (jsBridge != null) {
            ((WebView) binding.m).addJavascriptInterface(jsBridge, "AndroidListener");
        }
        ((WebView) binding.m).requestFocus();
        ((WebView) binding.m).setWebViewClient(new WidgetWebViewClient(this, 6, null));
        // A fresh bridge is injected under "AndroidListener", the name page scripts use. Injected
        // objects become visible to JavaScript only from the next page load.
        jsBridge = new JsBridge(this);
        ((WebView) binding.m).addJavascriptInterface(jsBridge, "AndroidListener");
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Five fixed flags. Only the second varies, taking its value from hasFlag.
        return new boolean[]{false, hasFlag, true, true, true};
    }

    @Override
    public final void onStart(){

    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onTick(long seconds) {

    }

    @Override
    public final void onItemsLoaded(List list) {

    }

    @Override
    public final void onJalveDorClosed() {

    }

    @Override
    public final void onClose() {

    }

    /**
     * Also empty: a count change does not update this screen.
     */
    @Override
    public final void onCountChanged(int eventCount, int dateCount) {

    }
}
