/*
 * Dialog that shows a terms-related page in a WebView. newInstance packs three strings into the
 * arguments bundle, A0 reads the content string back, onCreateView inflates and binds the WebView,
 * and onViewCreated loads content as a URL with JavaScript enabled.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import g2.ContentWebViewClient;

import i1.FragmentViewModelFactory;

import n3.ViewBindings;

import pd.LayoutIds;
import pd.ViewIds;

import rd.TcContentBinding;

public class TCContentFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public TcContentBinding binding;

    public String content;

    /**
     * Keys "content", "tc" and "pp" must match those read in A0. Any of the values may be null,
     * because Bundle stores null strings.
     */
    public static TCContentFragment newInstance(String content, String tc, String pp) {
        TCContentFragment fragment = new TCContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tc", tc);
        bundle.putString("pp", pp);
        fragment.i1(bundle);
        return fragment;
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        Bundle args;

        // When there are no arguments, content stays null and that null is what onViewCreated
        // later passes to loadUrl.
        if ((args = m) != null) {
            // content is the only value kept in a field and is later used directly as the URL to
            // load.
            content = args.getString("content");
            args.getString("tc");
            args.getString("pp");
        }
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_tc_content;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(BaseViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent; the top element is cast to FrameLayout on the next line, so the
        // layout must have one at its root.
        View view = e0().inflate(LayoutIds.fragment_tc_content, null, false);
        FrameLayout root = (FrameLayout) view;
        int webViewId = ViewIds.webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, webViewId);
        // A layout without the webview id fails at once with an exception naming the missing
        // resource.
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(webViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (binding = new TcContentBinding(root, webView, 0)).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The client is attached before loadUrl so that the first load already goes through it.
        binding.webView.setWebViewClient(new ContentWebViewClient(this, 1));
        binding.webView.loadUrl(content);

    }

}
