/*
 * Dialog that shows legal terms in a WebView and lets the user accept or refuse them. The content
 * URL and the terms and privacy version strings come from the arguments built by newInstance. OK
 * sends both versions to the presenter, while Cancel and the system back key both ask the
 * presenter to log out. The presenter answers through onAgreeClick, which closes the dialog and
 * asks the host captured in onAttach to restart the main activity, or through onCancelClick, which
 * only closes the dialog.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter;
import com.evtario.sportpesa.authmodule.mvp.TCDialogView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.TLog;

public class TCDialogFragment extends CommonBaseDialogFragment implements TCDialogView {
    /**
     * Set only when the host context implements AuthInteractionCallback; otherwise it stays null.
     */
    private AuthInteractionCallback authResponseCallback;
    private String tcVersion, ppVersion, content;
    TCDialogPresenter presenter;
    @BindView(R2.id.webview) WebView webview;

    public TCDialogFragment() {
    }

    /**
     * content is loaded as a URL in onViewCreated, while tc and pp are passed unchanged to
     * acceptLegal.
     */
    public static TCDialogFragment newInstance(String content, String tc, String pp) {
        TCDialogFragment fragment = new TCDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("tc", tc);
        args.putString("pp", pp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_fragment_tc;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments all three strings stay null, and loadUrl later receives null.
        if (args != null) {
            content = args.getString("content");
            tcVersion = args.getString("tc");
            ppVersion = args.getString("pp");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthInteractionCallback)
            authResponseCallback = (AuthInteractionCallback) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back handling is overridden so that pressing back logs out; super is not called, so the
        // default dismissal never runs.
        return new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed() {
                TLog.d("asldkasjdklas");
                presenter.logout();
            }
        };
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingIndicator(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoadingIndicator(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.contains(".pdf"))) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;

                } else if (url != null && (url.startsWith("http://") ||
                        url.startsWith("https://"))) {
                    // Web links stay inside this WebView instead of going out to an external
                    // browser.
                    view.loadUrl(url);
                    return true;

                } else if (url != null && url.startsWith("mailto:")) {

                    // Strips the mailto: prefix and rebuilds the URI with Uri.fromParts, then a
                    // chooser lets the user pick a mail app with a preset subject.
                    Uri location = Uri.fromParts("mailto", url.replace("mailto:", ""), null);
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, location);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Users App");
                    view.getContext().startActivity(Intent.createChooser(emailIntent, "Send email..."));

                    return true;
                }
                // Any other scheme, and a null URL, is left to the WebView's default handling.
                return false;
            }
        });
        webview.loadUrl(content);
    }

    @OnClick(R2.id.btn_ok) public void onBtnOkClicked() {
        presenter.acceptLegal(tcVersion, ppVersion);
    }

    @OnClick(R2.id.btn_cancel) public void onBtnCancelClicked() {
        presenter.logout();
    }

    @Override
    public void onCancelClick() {
        // The isVisible check avoids dismissing a dialog that is not being shown.
        if (isVisible())dismiss();
    }

    @Override
    public void onAgreeClick() {
        if (isVisible()) dismiss();
        // The restart request runs even when the dialog was not visible.
        authResponseCallback.restartMainActivity();
    }

    @Override
    public void showSelfExcludedErr() {

    }

}
