/*
 * Loads a web page into a screen with a toolbar. onCreate attaches an Observer built with this
 * fragment to the view model's urlLiveData. onCreateView inflates the layout, checks that both
 * required views exist, builds the binding, then sets a navigation click handler and a WebClient
 * on a WebView with JavaScript turned on. The view model comes from createViewModel and depends on
 * nothing else in the fragment.
 */
package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import web.WebClient;

import gaming.ResponsibleGamingBinding;

import util.ViewBindings;

import listener.ClickListener;

import observer.Observer;

import res.IdRes;
import res.LayoutRes;

public class ResponsibleGamingFragment extends CommonBaseFragmentMVVM<ResponsibleGamingViewModel> {

    /**
     * Set only in onCreateView, and only after both required views are found; it stays null if
     * that method throws.
     */
    public ResponsibleGamingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //region OBSERVERS
        viewModel.urlLiveData.l(this, new Observer(this, 4));
        //endregion OBSERVERS
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the layout's own root is returned, and the
        // cast below expects it to be a FrameLayout; any other root type throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(LayoutRes.fragment_responsible_gaming, null, false);
        FrameLayout root = (FrameLayout) view;
        // The id being looked up is kept so a missing view can be named in the error
        int id = IdRes.tb_responsible_gaming;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        // The lookups are nested so the first missing view leaves id naming that view, e.g. a
        // layout without the WebView reaches the throw with id equal to wv_responsible_gaming.
        if (toolbar != null) {
            id = IdRes.wv_responsible_gaming;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                // The root FrameLayout fills both of the first two constructor positions.
                binding = new ResponsibleGamingBinding(root, root, toolbar, webView, 8);
                // Listeners are attached after this because they are reached through the binding's
                // fields, not the local views.
                FrameLayout rootLayout = binding.getRoot();

                ((Toolbar) binding.tbResponsibleGaming).setNavigationOnClickListener(new ClickListener(this, 13));

                ((WebView) binding.wvResponsibleGaming).getSettings().setJavaScriptEnabled(true);
                ((WebView) binding.wvResponsibleGaming).setWebViewClient(new WebClient(this, 9));
                return rootLayout;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return LayoutRes.fragment_responsible_gaming;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Builds the view model through a FragmentViewModelFactory created for this fragment,
        // requesting ResponsibleGamingViewModel by class.
        return new j_2(this, new factory.FragmentViewModelFactory(this))
                .v(ResponsibleGamingViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // Five flags, each false.
        return new boolean[]{false, false, false, false, false};
    }

    public static final int DEFAULT_CODE = 0;
}
