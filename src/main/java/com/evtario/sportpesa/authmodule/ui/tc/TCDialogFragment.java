/*
 * Shows a dialog whose WebView loads the content string, with OK and Cancel buttons wired to
 * TCClickListener codes 0 and 1. newInstance packs three strings into a Bundle that onCreate reads
 * back, and onCreate then subscribes TCResultObserver codes 0 and 1 to the view model's
 * acceptResult and acceptError. onCreateView builds the binding only if every required child view
 * is present, and onViewCreated depends on that binding already being set. Dismissing the dialog
 * while X() is a ResetPasswordActivity also finishes that activity.
 */
package com.evtario.sportpesa.authmodule.ui.tc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.biometric.t_2;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import tcsupport.TCClickListener;
import tcsupport.TCDialog;
import tcsupport.TCResultObserver;

import webclients.TCWebViewClient;

import vmfactory.FragmentViewModelFactory;

import viewlookup.ViewLookup;

import authres.LayoutIds;
import app.res.ViewIds;

import authcallbacks.TCListener;

public class TCDialogFragment extends CommonBaseDialogFragmentMVVM<TCDialogViewModel> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned only in onCreateView, after all three lookups succeed; onViewCreated dereferences
     * it, so it must not run first.
     */
    public t_2 binding;
    /**
     * Passed straight to WebView.loadUrl in onViewCreated; it stays null when no argument bundle
     * was found in onCreate.
     */
    public String content;
    public String termsUrl;
    public String privacyUrl;

    /**
     * Stays null unless the attached context implements TCListener.
     */
    public TCListener listener;

    /**
     * The keys "content", "tc" and "pp" must match the keys onCreate reads, or those fields come
     * back null.
     */
    public static TCDialogFragment newInstance(String content, String termsUrl, String privacyUrl) {
        TCDialogFragment fragment = new TCDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tc", termsUrl);
        bundle.putString("pp", privacyUrl);
        fragment.i1(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.dialog_fragment_tc;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (TCDialogViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(TCDialogViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = m;
        if (args != null) {
            content = args.getString("content");
            termsUrl = args.getString("tc");
            privacyUrl = args.getString("pp");
        }

        // Code 0 observes acceptResult and code 1 observes acceptError, both bound to this
        // fragment's lifecycle.
        viewModel.acceptResult.l(this, new TCResultObserver(this, DEFAULT_CODE));
        viewModel.acceptError.l(this, new TCResultObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root gets no layout params from the
        // container argument.
        View v = getLayoutInflater().inflate(LayoutIds.dialog_fragment_tc, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = ViewIds.btn_cancel;
        // Each successful lookup moves missingId on to the next view, so the error below names the
        // first view not found: with cancel and OK present but no webview, it reports webview.
        Button btnCancel = (Button) ViewLookup.findChildById(v, missingId);
        if (btnCancel != null) {
            missingId = ViewIds.btn_ok;
            Button btnOk = (Button) ViewLookup.findChildById(v, missingId);
            if (btnOk != null) {
                FrameLayout root = (FrameLayout) v;
                missingId = ViewIds.webview;
                WebView webview = (WebView) ViewLookup.findChildById(v, missingId);
                if (webview != null) {
                    binding = new t_2(root, btnCancel, btnOk, root, webview, 9);
                    // OK uses click code 0; the cancel button, reached through the binding, gets
                    // code 1 on the next line.
                    btnOk.setOnClickListener(new TCClickListener(this, DEFAULT_CODE));
                    ((Button) binding.i).setOnClickListener(new TCClickListener(this, 1));
                    return binding.f();
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // JavaScript is enabled and TCWebViewClient (code 2) is installed before loadUrl, so the
        // first page load already runs under both.
        super.onViewCreated(view, savedInstanceState);
        ((WebView) binding.l).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.l).setWebViewClient(new TCWebViewClient(this, 2));
        ((WebView) binding.l).loadUrl(content);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // X() is called twice, once for the type check and once to finish it.
        if (X() instanceof ResetPasswordActivity)
            X().finish();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // This fragment passes code 0 to TCDialog; TCPPDialogFragment passes 1.
        return new TCDialog(this, X(), i0, DEFAULT_CODE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement TCListener is accepted silently, and listener is left
        // null.
        if (context instanceof TCListener)
            listener = (TCListener) context;
    }
}
