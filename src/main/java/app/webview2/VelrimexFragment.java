/*
 * Hosts a web widget inside a dialog fragment. It reads two flags from its arguments and inflates
 * a layout holding a web container and a not-available panel. On the first showVelrimexWidget call
 * it adds a child WebViewFragment into the container, passing content, wrapped parameters, both
 * flags and the provider type, plus a BalanceWebBridge. Bridge callbacks come back here: balance
 * checks go to MainActivity, unauthorized replies open a login dialog, and parse errors are
 * logged.
 */
package app.webview2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.FrameHolder;

import app.binding2.ActionDialog;

import app.presenter.BalanceView;

import app.registration.ActionRunnable;

import app.velrimex.VelrimexView;

import app.ui.dialog.BaseDialogFragment;

import app.webbridge2.BalanceWebBridge;

import app.webbridge2.BalanceWebListener;

import views.ViewFinder;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import bindings.AboutBetSpinnerBinding;


import login.LoginFragment;

import org.parceler.Parcels;

import app.util3.Logger2;

/**
 * Shows the velrimex widget in a child WebViewFragment, or a not-available panel, depending on
 * Logger2.isVelrimexAvailable().
 */
@SuppressLint("NonConstantResourceId")
public class VelrimexFragment extends BaseDialogFragment implements VelrimexView,
        BalanceWebListener, BalanceView {

    public static final int DEFAULT_VALUE = 0;
    public FrameHolder binding;
    public AboutBetSpinnerBinding errorBinding;
    public String title;
    private LoginFragment loginDialog;
    public boolean anyFlag;
    public boolean newFlag;

    public WebViewFragment webFragment;

    @Override public final int getLayoutId() {
        return R.layout.fragment_velrimex;
    }

    /**
     * Five positional flags for the base class. Only positions 1 and 4 vary, following anyFlag and
     * the inverse of newFlag, so newFlag true gives false in the last slot.
     */
    @Override public final boolean[] getFeatureFlags() {
        return new boolean[] {
                false,
                anyFlag,
                true,
                true,
                !newFlag,
        };
    }

    /**
     * The keys written here are the ones M7 reads back; a fragment created without this factory
     * keeps both flags false.
     */
    public static VelrimexFragment newInstance(boolean anyBool, boolean anyNewBool) {
        VelrimexFragment fragment = new VelrimexFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        args.putBoolean("any_new_bool", anyNewBool);
        fragment.t8(args);
        return fragment;
    }

    @Override public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);

        // init resources
        title = B7(R.string.widget_supports_velrimex);

        // get extras from args
        if (m != null) {
            // Each flag is copied only when its key exists, so a missing key leaves the field at
            // its previous value, which is false for a fresh instance.
            if (m.containsKey("any_bool")) {
                anyFlag = m.getBoolean("any_bool");
            }
            if (m.containsKey("any_new_bool")) {
                newFlag = m.getBoolean("any_new_bool");
            }
        }
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_velrimex, null,false);
        // i holds the ID being looked up, so the exception below can name whichever required view
        // was missing.
        int i = R.id.fl_web_view;
        FrameLayout flWebView = (FrameLayout) ViewFinder.w(view, R.id.fl_web_view);
        if (flWebView != null) {
            i = R.id.v_not_available;
            View vNotAvailable = ViewFinder.w(view, R.id.v_not_available);
            if (vNotAvailable != null) {
                AboutBetSpinnerBinding binding = AboutBetSpinnerBinding.bind(vNotAvailable);

                this.binding = new FrameHolder((FrameLayout)view, flWebView, binding, 0);
                // errorBinding is a second, separate inflation of the not-available layout; a8
                // writes the title and icon into this one.
                errorBinding = AboutBetSpinnerBinding.inflate(r7());

                ((MainActivity) listener).expandAppBar();

                return this.binding.getFrame();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void showVelrimexWidget(String html, VelrimexParameters parameters, boolean anyFlag, String providerType) {
        // Only the first call creates the child; later calls are ignored while webFragment is set,
        // even if they bring different html or parameters.
        if (webFragment == null) {
            // The parameter anyFlag shadows the field: it overwrites newFlag, while the field's
            // value is kept in bool for the child's arguments.
            this.newFlag = anyFlag;
            boolean bool = this.anyFlag;

            // The child fragment receives the flags under swapped keys
            WebViewFragment fragment = new WebViewFragment();
            Bundle args = new Bundle();
            args.putString("link", html);
            args.putParcelable("object", Parcels.wrap(parameters));
            args.putBoolean("any_bool", anyFlag);
            args.putBoolean("any_new_bool", bool);
            args.putString("type", providerType);
            fragment.t8(args);

            this.webFragment = fragment;

            // The bridge is assigned before the transaction commits, and commit only schedules the
            // add, so the child's a8 finds jsInterface already set.
            this.webFragment.jsInterface = new BalanceWebBridge(new ActionDialog(this.webFragment, this, 8, null));

            androidx.fragment.app.FragmentManager manager = m7();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fl_web_view, this.webFragment, null);
            transaction.commit();
        }
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);

        ((TextView) errorBinding.tvTitle).setText(title);
        ((TextView) errorBinding.tvDescription).setVisibility(View.GONE);
        ((ImageView) errorBinding.ivIcon).setImageResource(R.drawable.ic_tab_velrimex);

        // Exactly one of the web container and the not-available panel is visible, decided by
        // Logger2.isVelrimexAvailable() each time the view is created.
        if (Logger2.isVelrimexAvailable()) {
            binding.secondaryFrame.setVisibility(View.VISIBLE);
            binding.target.getRoot().setVisibility(View.GONE);
        } else {
            binding.secondaryFrame.setVisibility(View.GONE);
            binding.target.getRoot().setVisibility(View.VISIBLE);
        }
        view.setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnable is posted to the main thread to run 3500 ms later and holds a reference to
        // this fragment until it runs.
        handler.postDelayed(new ActionRunnable(this, 13), 3500L);
    }

    @Override
    public final void showGeolocationError() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(u6());
        builder.setMessage(R.string.geolocation_error_msg);
        builder.setTitle(R.string.geolocation_error_title);
        // Not cancelable, so back presses and outside taps do nothing; only the OK button
        // dismisses it.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.label_okay, dialogs.DialogListeners.okListener);

        builder.create().show();
    }

    @Override public final void showBalance(String balance, String currency) {
    }

    /**
     * The balance check is delegated to the hosting activity; listener must be a MainActivity or
     * the cast throws.
     */
    @Override
    public final void onBalanceCheck() {
        ((MainActivity)listener).runMainTask();
    }

    @Override
    public final void onBetButtonTrigger() {
    }

    @Override
    public final void onUnauthorized() {
        // The login dialog is shown only when the one shown last is no longer added.
        if (loginDialog == null || !loginDialog.F7()) {
            // The new dialog is stored before it is shown, so the check above sees it on the next
            // unauthorized callback.
            LoginFragment loginFragment = loginDialog = new LoginFragment();
            loginFragment.D8(false);
            loginFragment.F8(this.m7(), "");
        }
    }

    @Override
    public final void onError(String error, String done) {
        // Only the raw text in done is logged; error is not used.
        Logger2.log("Error=Error parsing||raw=" + done);
    }

    @Override
    public final void onSuccess() {

    }
}
