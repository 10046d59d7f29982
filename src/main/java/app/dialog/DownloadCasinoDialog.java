/*
 * Bottom dialog offering the casino app download. M7 reads an optional "link" argument, and
 * onCreateView inflates the layout, requires four child views, sets the window background from a
 * theme attribute and attaches click listeners to the download button and the don't-show-again
 * text. onButtonClicked then works through the presenter field: both buttons record the dismissal
 * in its session and call z8, and the download button also logs an analytics event and opens link.
 * Every Listener callback has an empty body, so presenter calls through that interface change
 * nothing here.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.velderio.fragments.BaseDialogFragment2;
import app.casino2.CasinoPresenterBase;
import app.casino2.Listener;
import bindings.AboutBetSpinnerBinding;
import app.events4.AppComponent;
import app.resources3.ResourceIds;
import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import app.ui.ThemeUtils;
import views.ViewFinder;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class DownloadCasinoDialog extends BaseDialogFragment2 implements Listener {

    // Stays null unless the bundle read in M7 holds a "link" key.
    public String link;
    public AboutBetSpinnerBinding binding;
    // Must be set before either button is clicked; onButtonClicked reads its analytics and session
    // members without a null check.
    public CasinoPresenterBase presenter;

    // Only delegates to the superclass.
    @Override
    public final void Q7() {
        super.Q7();
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        // Reads the key only when the bundle in m exists and contains it; otherwise link keeps its
        // previous value.
        BaseBundle arguments = this.m;
        if (arguments != null && arguments.containsKey("link"))
            link = arguments.getString("link");
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent; the result is cast to RelativeLayout below, so the layout's
        // root must be of that type.
        View view = getLayoutInflater().inflate(LayoutIds.download_bottom_dialog, null, false);
        // id keeps the view that was looked up last, so a missing one can be reported
        int id = ViewIds.btn_download;
        Button btnDownload = (Button) ViewFinder.findChild(view, id);
        if (btnDownload != null) {
            id = ViewIds.img_download_casino;
            ImageView imgDownloadCasino = (ImageView) ViewFinder.findChild(view, id);
            if (imgDownloadCasino != null) {
                id = ViewIds.tv_dont_show_again;
                TextView tvDontShowAgain = (TextView) ViewFinder.findChild(view, id);
                if (tvDontShowAgain != null) {
                    id = ViewIds.tv_download_casino;
                    TextView tvDownloadCasino = (TextView) ViewFinder.findChild(view, id);
                    if (tvDownloadCasino != null) {
                        binding = new AboutBetSpinnerBinding((RelativeLayout) view, btnDownload,
                                imgDownloadCasino, tvDontShowAgain, tvDownloadCasino, 21);
                        // m0 must be non-null here because its window is read. The window
                        // background becomes a ColorDrawable whose color is the value ThemeUtils
                        // resolves for bg_shadow_dialog.
                        m0
                                .getWindow()
                                .setBackgroundDrawable(
                                        new ColorDrawable(
                                                ThemeUtils.resolveAttrData(
                                                        o7(),
                                                        ResourceIds.bg_shadow_dialog)));
                        ((Button) binding.downloadButton).setOnClickListener(
                                new DownloadDialogClickListener(this, 0));
                        ((TextView) binding.dontShowAgain).setOnClickListener(
                                new DownloadDialogClickListener(this, 1));
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names that view, so the message reports the
        // first missing one in the order button, image, then the two texts.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Empty, as are all the Listener callbacks that follow: skeleton, error, loading and message
    // requests have no effect on this dialog.
    @Override
    public final void showSkeleton(boolean show) {
    }

    @Override
    public final void showDormant(boolean show) {
    }

    @Override
    public final void showShutdown() {
    }

    @Override
    public final void showTokenExpired(boolean isShutdown, String title, String content) {
    }

    @Override
    public final void showSelfExcluded() {
    }

    @Override
    public final void showUserBlocked() {
    }

    @Override
    public final void showErrorDialog(String content, int theme) {
    }

    @Override
    public final void showPasswordError(String content, int theme) {
    }

    @Override
    public final void logError(String error) {
    }

    @Override
    public final void showGenericError(int id) {
    }

    @Override
    public final void showLoading(boolean loading) {
    }

    @Override
    public final void showMessageIndex(int theme) {
    }

    @Override
    public final void showStringRes(int resId) {
    }

    @Override
    public final void setEnabled2(boolean enabled) {
    }

    // Both listener kinds call this method, so the action is chosen here by view id and clicks on
    // any other view do nothing.
    public final void onButtonClicked(View v) {
        if (v.getId() == ViewIds.btn_download) {
            CasinoPresenterBase presenter = this.presenter;
            // The event is logged before the dismissal is recorded and before the link is opened.
            presenter.analytics.logEvent("download_casino_app_from_sportbooks");
            presenter.session.dismissDownloadCasinoAppDialog();
            AppComponent.openLink(o7(), link);
            z8();
        } else if (v.getId() == ViewIds.tv_dont_show_again) {
            // Records the same dismissal as the download branch but skips the analytics event and
            // the link.
            this.presenter.session.dismissDownloadCasinoAppDialog();
            z8();
        }
    }
}
