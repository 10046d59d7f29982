/*
 * Hosts a single WebView that loads a link given under the "link" key and can expose a Java object
 * to the page's JavaScript. onCreateView inflates a layout whose root must be the WebView and
 * stores it in a WebViewBinding. onViewCreated then configures settings, reads the keyed values
 * type, object and sport, registers the bridge and client, and loads the URL last. It reuses
 * UserBalanceViewModel and supplies no chat-button flags.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import compat.ColorStateUtils;

import flavor.AppFlavor;

import bridge.AndroidListener;

import viewmodel.FragmentViewModelFactory;

import java.util.Objects;

import webclient.ESportsWebViewClient;

import org.parceler.Parcels;

import webview.WebViewBinding;

@SuppressLint("NonConstantResourceId")
public class ESportsWebViewFragment extends BaseFragmentMVVM<UserBalanceViewModel> {
    public static final int initialValue = 0;
    public boolean anyBool;
    public String type;
    /**
     * Unwrapped with Parceler from the "object" value in onViewCreated; it stays null when m is
     * null.
     */
    public ESportsParameters parameters;
    public String sport;

    public WebViewBinding binding;

    @Nullable
    public AndroidListener androidListener;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (UserBalanceViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(UserBalanceViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // An empty array, so no chat-button flags are given, unlike the five the widget fragment
        // returns.
        return new boolean[] {};
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public final View onCreateView(@Nullable final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {

        // Inflated without a parent; the cast below fails with ClassCastException unless the
        // layout's root is itself a WebView.
        View view = e0().inflate(R.layout.fragment_webview, null, false);
        Objects.requireNonNull(view, "rootView");
        WebView webView = (WebView) view;
        // The same WebView is passed as both the binding's root and its webView field, and that
        // root is what the fragment shows.
        return (WebView) (binding = new WebViewBinding(webView, webView, 7)).root;
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        // The settings below run before loadUrl at the end of this method, so the first page load
        // already has JavaScript and DOM storage enabled and media playback does not wait for a
        // user gesture.
        super.onViewCreated(view, savedInstanceState);

        ((WebView) binding.webView).setBackgroundColor(ColorStateUtils.getColor(b0(), R.color.bottom_tab_bg_dark));
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(true);
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.webView).getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The static switch applies to every WebView in the process, not just this one, and is
        // turned on only for debug flavors.
        if (AppFlavor.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Keys that are missing leave the boolean false and the strings null.
        if (m != null) {
            anyBool = m.getBoolean("any_bool");
            m.getBoolean("any_new_bool");
            type = m.getString("type");
            parameters = Parcels.unwrap(m.getParcelable("object"));
            sport = m.getString("sport");
        }

        if (androidListener != null) {
            ((WebView) binding.webView).addJavascriptInterface(androidListener, "AndroidListener");
        }
        ((WebView) binding.webView).requestFocus();
        ((WebView) binding.webView).setWebViewClient(new ESportsWebViewClient(this, 5, null));
        ((WebView) binding.webView).addJavascriptInterface(androidListener, "AndroidListener");
        // The "link" key defaults to an empty string when absent, and nothing is loaded when m is
        // null.
        if (m != null) {
            ((WebView) binding.webView).loadUrl(m.getString("link", ""));
        }
    }

}
