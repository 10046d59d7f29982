/*
 * Shows the responsible gaming web page in a WebView under a toolbar whose navigation button pops
 * the fragment. onCreateView enables JavaScript and installs a WebViewClient that toggles the
 * loading indicator for each page and keeps http and https links inside the view. setWebURL then
 * loads the page for a given base URL and country.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.R2;
import com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingPresenter;
import com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingView;

public class ResponsibleGamingFragment extends CommonBaseFragment implements ResponsibleGamingView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.wv_responsible_gaming)
    WebView wvResponsibleGaming;

    ResponsibleGamingPresenter presenter;

    public static ResponsibleGamingFragment newInstance() {
        return new ResponsibleGamingFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_responsible_gaming;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // toolbar and the WebView must already be bound when the base onCreateView returns,
        // because they are used right after.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        toolbar.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());

        wvResponsibleGaming.getSettings().setJavaScriptEnabled(true);
        wvResponsibleGaming.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap action) {
                super.onPageStarted(view, url, action);
                showLoadingIndicator(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoadingIndicator(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // http and https links load in this same WebView and the call returns true; any
                // other scheme, or a null url, returns false and leaves it to the WebView's
                // default handling.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });
        return view;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false,
        };
    }

    @Override
    public void setWebURL(String baseUrl, String country) {
        // For example, baseUrl B and country tz give B/responsible_gaming?view=app&_locale=tz.
        wvResponsibleGaming.loadUrl(baseUrl + "/responsible_gaming?view=app&_locale=" + country);
    }
}
