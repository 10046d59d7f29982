/*
 * Shows an embedded web page in a dialog fragment. On creation it reads two flags from its
 * arguments. onCreateView binds a root frame that holds a web container and a not-available panel,
 * and onViewCreated shows the container on Android O or later and the panel on older versions. The
 * first openEsports call adds an EsportsWebFragment into the container, passing it the URL, the
 * parameters and a JavaScript bridge routed back to this fragment. Other callbacks show a login
 * dialog when access is unauthorized, show a geolocation alert or log parse errors. The presenter
 * is disposed when Q7 runs.
 */
package esports;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.binding.FrameHolder;
import app.messaging.TaskRouter;
import app.presenter.BalanceView;
import app.ui.dialog.BaseDialogFragment;
import app.webbridge2.SignInWebBridge;
import app.webbridge2.SignInWebListener;
import views.ViewFinder;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import login.LoginFragment;
import bindings.AboutBetSpinnerBinding;
import org.parceler.Parcels;
import si.CsdsTaskHost;
import si.WithdrawalModel;
import app.util3.Logger2;

@SuppressLint("NonConstantResourceId")
public class EsportsFragment extends BaseDialogFragment implements CsdsTaskHost, SignInWebListener, BalanceView {

    public static final int NO_OFFSET;

    public AboutBetSpinnerBinding contentBinding;

    public FrameHolder rootBinding;

    public WithdrawalModel presenter;

    /**
     * Set by the first openEsports call. Once it is non-null, no second web fragment is added.
     */
    public EsportsWebFragment webFragment;
    /**
     * The last login dialog created, kept so that onUnauthorized can avoid stacking a second one.
     */
    private LoginFragment loginDialog;
    public boolean anyBool;
    public String title;
    public boolean anyNewBool;

    static {
        NO_OFFSET = 0;
    }

    /**
     * Puts both flags in the arguments under the same keys that M7 reads back.
     */
    public static EsportsFragment newInstance(boolean any_bool, boolean body) {
        EsportsFragment sportsDetailDialog = new EsportsFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", any_bool);
        args.putBoolean("any_new_bool", body);
        sportsDetailDialog.t8(args);
        return sportsDetailDialog;
    }

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        BaseBundle args = m;
        // Each flag is read only if its key is present, so a missing key leaves the field at
        // false.
        if (args != null) {
            if (args.containsKey("any_bool")) {
                anyBool = m.getBoolean("any_bool");
            }
            if (m.containsKey("any_new_bool")) {
                anyNewBool = m.getBoolean("any_new_bool");
            }
        }
        title = B7(R.string.widget_supports_odin);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent. id always holds the id of the lookup in progress,
        // so the error names the child that was missing: fl_web_view if the web frame is absent,
        // and v_not_available if the panel is absent.
        View view = r7().inflate(R.layout.fragment_esports, null, false);
        FrameLayout layout = (FrameLayout) view;
        int id = R.id.fl_web_view;
        FrameLayout webFrame = (FrameLayout) ViewFinder.find(view, R.id.fl_web_view);
        if (webFrame != null) {
            id = R.id.v_not_available;
            View notAvailable = ViewFinder.find(view, R.id.v_not_available);
            if (notAvailable != null) {
                AboutBetSpinnerBinding notAvailableBinding = AboutBetSpinnerBinding.bind(notAvailable);
                rootBinding = new FrameHolder(layout, webFrame, notAvailableBinding, 1);
                // A separate AboutBetSpinnerBinding is inflated here. onViewCreated fills it with
                // the title, a hidden hint and the esports icon.
                contentBinding = AboutBetSpinnerBinding.inflate(r7());
                // The hosting listener is cast to MainActivity, so any other host throws a
                // ClassCastException here.
                MainActivity activity = (MainActivity) listener;
                activity.expandAppBar();
                return rootBinding.getFrame();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void Q7() {
        super.Q7();
        presenter.dispose();
    }


    @Override
    public final boolean[] getMenuFlags() {
        // Five flags, where the second is anyBool and the fifth is the inverse of anyNewBool. For
        // example, anyNewBool true gives {false, anyBool, true, true, false}.
        return new boolean[]{false, anyBool, true, true, !anyNewBool};
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_esports;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) contentBinding.label).setText(title);
        ((TextView) contentBinding.hint).setVisibility(View.GONE);
        ((ImageView) contentBinding.icon).setImageResource(R.drawable.ic_esports);

        // Android O (API 26) and newer show the web frame and hide the not-available panel. Older
        // versions get the reverse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootBinding.secondaryFrame.setVisibility(View.VISIBLE);
            rootBinding.target.getRoot().setVisibility(View.GONE);
        } else {
            rootBinding.secondaryFrame.setVisibility(View.GONE);
            rootBinding.target.getRoot().setVisibility(View.VISIBLE);
        }

        // Clears the esports red-dot indicator
        com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences preferences = (com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) presenter.preferences;
        // The flag is written while holding a lock on the shared preferences object. apply()
        // stores the value asynchronously.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putBoolean("show_esports_red_dot", false).apply();
        }
    }

    @Override
    public final void onUnauthorized() {
        // Returns early while the dialog shown last is still added, so only one is shown.
        if (loginDialog != null && loginDialog.F7()) {
            return;
        }
        // The field is assigned before the dialog is shown, so a later call finds this dialog and
        // returns while it is still added.
        LoginFragment dialog = loginDialog = new LoginFragment();
        dialog.D8(false);
        dialog.F8(m7(), "");
    }

    @Override
    public final void openEsports(String url, ESportsParameters parameters, boolean slate,
                                  String type, String sport) {
        // Only the first call adds a web fragment. Later calls are ignored, even when they carry a
        // different URL.
        if (webFragment == null) {
            anyNewBool = slate;
            boolean anyBool = this.anyBool;
            EsportsWebFragment fragment = new EsportsWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("link", url);
            bundle.putParcelable("object", Parcels.wrap(parameters));
            // The flags change places: the incoming slate goes out as any_bool, and this
            // fragment's earlier anyBool goes out as any_new_bool.
            bundle.putBoolean("any_bool", slate);
            bundle.putBoolean("any_new_bool", anyBool);
            bundle.putString("type", type);
            bundle.putString("sport", sport);
            fragment.t8(bundle);
            webFragment = fragment;
            // The bridge is built with the web fragment, this fragment and code 16 before the
            // transaction. It is therefore assigned before the web fragment's onViewCreated
            // registers it.
            fragment.javascriptListener = new SignInWebBridge(new TaskRouter(fragment, this, 16, null));
            androidx.fragment.app.FragmentTransaction trans = m7().beginTransaction();
            // commit() is asynchronous, so the web fragment's view is created later, not during
            // this call.
            trans.add(R.id.fl_web_view, webFragment, null);
            trans.commit();
        }
    }

    @Override
    public final void onBetButtonTrigger() {
        //Not used here
    }

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onError2(String errorCode, String rawJson) {
        // Only the raw JSON is logged; errorCode is not used.
        Logger2.error("Error=Error parsing||raw=" + rawJson);
    }

    @Override
    public final void showGeolocationError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(u6());
        builder.setMessage(R.string.geolocation_error_msg);
        builder.setTitle(R.string.geolocation_error_title);
        // The alert cannot be dismissed with back or a tap outside; only the OK button closes it.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.label_okay, dialogs.DialogListeners.okListener);
        builder.create().show();
    }

    @Override
    public final void showBalance(String balance, String currency) {

    }
}
