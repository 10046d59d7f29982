/*
 * Shows a terms page in a dialog with OK and cancel buttons and reacts to the outcome. newInstance
 * stores content, tc and pp in the arguments, onCreate reads them, onCreateView builds the binding
 * and wires the buttons, and onViewCreated loads content into the WebView. OK accepts the terms
 * with tc and pp, while cancel and the back key both reload them through the presenter. The
 * EventObserver callbacks notifyCancel and notifyResume then restart the host activity or reset
 * its logged-in state.
 */
package app.host;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import bindings.AboutBetSpinnerBinding;
import app.events.EventObserver;
import app.events.TermsPresenter;
import app.events5.AppEvents;
import app.velderio.fragments.BaseDialogFragment;
import app.res.LayoutIds;
import app.res.ViewIds;
import views.ViewFinder;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.ui.MainActivity;
import web.MultiWebViewClient;

public class TermsDialogFragment extends BaseDialogFragment implements EventObserver {
    public AboutBetSpinnerBinding binding;
    public String content;
    /**
     * Read by both click listeners and by TermsDialog's back press, so it has to be set before the
     * user can interact.
     */
    public TermsPresenter presenter;
    public String pp;
    public String tc;
    public DialogHost listener;

    public static TermsDialogFragment newInstance(String content, String tc, String pp) {
        TermsDialogFragment fragment = new TermsDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("tc", tc);
        args.putString("pp", pp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DialogHost) {
            this.listener = (DialogHost) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Kind 0 makes the back key call presenter.loadTerms instead of cancelling the dialog.
        return new TermsDialog(this, requireActivity(), getTheme(), 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bundle = getArguments();
        if (bundle != null) {
            this.content = bundle.getString("content");
            this.tc = bundle.getString("tc");
            this.pp = bundle.getString("pp");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // btnCancel holds each ID as it is looked up, so the exception below names the first
        // missing view.
        View inflated = getLayoutInflater().inflate(LayoutIds.dialog_fragment_tc, null, false);
        int btnCancel = ViewIds.btn_cancel;
        Button btn_cancel = (Button) ViewFinder.findView(inflated, btnCancel);
        if (btn_cancel != null) {
            btnCancel = ViewIds.btn_ok;
            Button btn_ok = (Button) ViewFinder.findView(inflated, btnCancel);
            if (btn_ok != null) {
                FrameLayout container2 = (FrameLayout) inflated;
                btnCancel = ViewIds.webview;
                WebView webView = (WebView) ViewFinder.findView(inflated, btnCancel);
                if (webView != null) {
                    this.binding = new AboutBetSpinnerBinding(container2, btn_cancel, btn_ok, container2, webView, 8);
                    // OK maps to kind 0 (accept) and cancel to kind 1 (reload).
                    btn_ok.setOnClickListener(new TermsDialogClickListener(this, 0));
                    ((Button) this.binding.cancelButton).setOnClickListener(new TermsDialogClickListener(this, 1));
                    return this.binding.getRoot();
                }
            }
        }

        String resourceName = inflated.getResources().getResourceName(btnCancel);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((WebView) this.binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.binding.webView).setWebViewClient(new MultiWebViewClient(this, 2));
        ((WebView) this.binding.webView).loadUrl(this.content);
    }

    @Override // app.events.EventObserver
    public final void notifyCancel() {
        if (isAdded()) {
            A8(false, false);
        }
        // The host is restarted through MainActivity when one was attached as a DialogHost;
        // otherwise the open-main-activity broadcast is sent.
        DialogHost dialogHost = this.listener;
        if (dialogHost != null) {
            ((MainActivity) dialogHost).restartActivity();
        } else {
            requireActivity().sendBroadcast(new Intent().setAction(AppEvents.openMainActivityEvent));
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Closing the dialog also finishes the host when it is a ResetPasswordActivity; other
        // hosts stay open.
        if (requireActivity() instanceof ResetPasswordActivity) {
            requireActivity().finish();
        }
    }

    /**
     * This casts listener to MainActivity only when the host is a DialogHost.
     */
    @Override // app.events.EventObserver
    public final void notifyResume() {
        // The logged-in flag is cleared before the isAdded check, so it is cleared even when the
        // fragment is no longer added.
        if (this.listener != null) {
            ((MainActivity) this.listener).setLoggedIn(false);
        }
        if (isAdded()) {
            A8(false, false);
        }
    }

    @Override // app.events.EventObserver
    public final void showSelfExcluded() {
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.dialog_fragment_tc;
    }
}
