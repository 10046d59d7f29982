/*
 * Shows the responsible-gaming page in a WebView under a toolbar. onCreateView inflates the
 * layout, checks that both views exist, and wires navigation and a MultiWebViewClient. The page
 * itself loads only when onLoginCredentials supplies a base address and a language, which must
 * come after onCreateView because it uses binding.
 */
package app.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;

import app.config3.AccountUiListener;
import app.registry.LayoutIds;
import app.registry.ViewIds;
import app.views.AppComponent;

import app.velderio.fragments.BaseFragment;

import ui.actions.ClickHandler;

import web.MultiWebViewClient;

public class ResponsibleGamingFragment extends BaseFragment implements AccountUiListener {
    public static final int FRAGMENT_INDEX = 0;
    public AppComponent binding;

    @Override
    public final boolean[] getFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_responsible_gaming;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from the container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_responsible_gaming, null, false);
        FrameLayout frameLayout = (FrameLayout) view;
        int id = ViewIds.tb_responsible_gaming;
        Toolbar toolbar = (Toolbar) ViewFinder.w(view, id);
        if (toolbar != null) {
            int id2 = ViewIds.wv_responsible_gaming;
            WebView webView = (WebView) ViewFinder.w(view, id2);
            if (webView != null) {
                binding = new AppComponent(frameLayout, frameLayout, toolbar, webView, 8);
                view = binding.getRoot();
                binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 9));
                // JavaScript is turned on before any page is loaded.
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.setWebViewClient(new MultiWebViewClient(this, 9));
                return view;
            }
            // Points id at the missing web view so the exception names it; if the toolbar was the
            // one missing, id still holds the toolbar's id.
            id = id2;
        }
        // Reached only when a required view is absent; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onLoginCredentials(String baseUrl, String language) {
        // Example: base B and language en load B/responsible_gaming?view=app&_locale=en.
        binding.webView.loadUrl(baseUrl + "/responsible_gaming?view=app&_locale=" + language);
    }
}
