package com.evtario.sportpesa.moremodule.ui.tc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import appgraph.AppGraph;

import callbacks.UrlChangeCallback;

import factory.FragmentViewModelFactory;

import listeners.ClickListener;

import moreres.Ids;
import moreres.Layouts;

import observers.ObserverAdapter;

import tcbinding.TcBinding;

import app.text.StringUtils;

import webclient.TcWebViewClient;

@SuppressLint("NonConstantResourceId")
public final class TCActivity
        extends CommonBaseActivityMVVM<TCViewModel> {

    public static final int NO_ID = 0x0000;

    /**
     * Set once in onCreate before any other code uses it.
     */
    public TcBinding binding;
    /**
     * Both fields stay null when the Intent carries no extras, and the title is then passed to the
     * toolbar as null.
     */
    public String title, content;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is attached later by setContentView.
        View view = getLayoutInflater().inflate(Layouts.activity_tc,
                null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Look up the required child views; the first missing one is reported below.
        int id = Ids.tb_term_and_conditions;
        // As in the fragments, id is reassigned before each lookup so the error at the end names
        // the view that was missing.
        Toolbar toolbar = (Toolbar) AppGraph.findChildViewById(view, id);
        if (toolbar != null) {
            id = Ids.wv_terms_and_conditions;
            WebView webView = (WebView) AppGraph.findChildViewById(view, id);
            if (webView != null) {
                binding = new TcBinding(layout, toolbar, webView, 1);

                // The content view is set only after both views were found, so the failure path
                // throws before any content is set.
                setContentView(binding.getRoot());

                // Without an Intent or extras, no URL is loaded here and nothing is handed to
                // urlLiveData.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    Bundle data = getIntent().getExtras();
                    if (data != null) {
                        this.content = data.getString("content");
                        this.title = data.getString("title");
                    }

                    // if content is a valid web url, then set that in webview.
                    if (content != null) {
                        // Only these two prefixes count as a full URL. Example: content "privacy"
                        // takes the else branch and is treated as a path to combine with the
                        // configured web url.
                        if (content.startsWith("http://")
                                || content.startsWith("https://")) {
                            binding.webView.loadUrl(content);
                        } else {
                            // viewModel is cast to TCViewModel. If preferences is null or no web
                            // url is configured, this method hands nothing to urlLiveData.
                            TCViewModel vm = (TCViewModel) viewModel;
                            PreferencesStore preferences = vm.preferences;
                            if (preferences != null) {
                                AppPreferencesWrapper prefs =
                                        (AppPreferencesWrapper) preferences;
                                // getAppConfig() is called again on each use, and an empty or null
                                // web url skips the branch. Example: web url W, content "privacy"
                                // and suffix S give W + "privacy" + S with no separator added
                                // between the parts.
                                if (prefs.getAppConfig() != null &&
                                        StringUtils.isNotEmpty(prefs.getAppConfig().getWebUrl())) {
                                    vm.urlLiveData.q(prefs.getAppConfig().getWebUrl() + content
                                            + prefs.getUrlSuffix());
                                }
                            }
                        }
                        // otherwise the complete url (web url + content + url suffix)
                        // is posted to the url live data
                    }
                }

                // Runs after the extras were read, so the title is null when none was supplied.
                binding.toolbar.setTitle(title);

                binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 17));
                // The WebView is set up before the observer is attached, so any URL the observer
                // passes on goes to a WebView that already has its settings and client.
                setupWebView();
                // The observer is added after the value was handed to urlLiveData above. It is
                // wrapped in ObserverAdapter and tied to this activity's lifecycle.
                UrlChangeCallback callback = new UrlChangeCallback(this, 5);
                ((TCViewModel) viewModel).urlLiveData.observe(this,
                        new ObserverAdapter(callback, 3));
                // The early return keeps the success path away from the missing-view error below.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressWarnings("deprecation")
    private void setupWebView() {
        // Enables JavaScript and installs TcWebViewClient, which receives this activity as its
        // first argument.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new TcWebViewClient(this, 10));
    }

    @Override
    public final BaseViewModel createViewModel() {
        j_2 provider = new
                j_2(this,
                new FragmentViewModelFactory(this));
        // The result is cast to TCViewModel, which the casts of viewModel in onCreate depend on.
        return (TCViewModel) provider.v(TCViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return Layouts.activity_tc;
    }
}
