/*
 * Hosts the lucky-numbers web content in a dialog fragment. M7 reads two flags from the arguments,
 * and O7 builds a layout with a web container and a not-available panel; a8 shows one or the other
 * depending on SDK level. When the presenter reports a widget URL, a LuckyNumbersWebFragment is
 * added into the container once, with a bridge that points back to this fragment. Unauthorized
 * responses open a single login dialog, and Q7 disposes the presenter.
 */
package app.ui.luckynumbers;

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

import androidx.fragment.app.FragmentManager;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.binding.FrameHolder;
import app.binding2.ActionDialog;
import login.LoginFragment;
import app.luckynumbers.LuckyNumbersPresenter;
import app.luckynumbers.LuckyNumbersView;
import app.presenter.BalanceView;
import app.ui.dialog.BaseDialogFragment;
import app.webbridge2.PlainWebBridge;
import app.webbridge2.PlainWebListener;

import dialogs.DialogListeners;

import bindings.AboutBetSpinnerBinding;

import org.parceler.Parcels;

import app.util3.Logger2;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class LuckyNumbersFragment extends BaseDialogFragment implements LuckyNumbersView, PlainWebListener, BalanceView {
   public static final int defaultFlags = 0;
   public LuckyNumbersWebFragment webFragment;
   public LuckyNumbersPresenter presenter;
   public FrameHolder binding;
   public AboutBetSpinnerBinding headerBinding;
   public String title;
   /**
    * Together with anyNewFlag, feeds getTabFlags; anyNewFlag is also overwritten by the first
    * widget callback.
    */
   public boolean anyFlag;
   public boolean anyNewFlag;
   /**
    * Kept so that repeated unauthorized callbacks do not stack login dialogs.
    */
   private LoginFragment loginDialog;

   public static LuckyNumbersFragment newInstance(boolean anyFlag, boolean anyNewFlag) {
      LuckyNumbersFragment f = new LuckyNumbersFragment();
      Bundle args = new Bundle();
      args.putBoolean("any_bool", anyFlag);
      args.putBoolean("any_new_bool", anyNewFlag);
      // The arguments are read back in M7 under the same two keys.
      f.t8(args);
      return f;
   }

   @Override
   public final void M7(Bundle savedInstanceState) {
      super.M7(savedInstanceState);
      // Read here and applied to the header in a8.
      this.title = this.B7(R.string.widget_supports_lucky);
      BaseBundle args = this.m;
      if (args != null) {
         // Each key is checked separately, so a missing key leaves that flag false.
         if (args.containsKey("any_bool")) {
            this.anyFlag = this.m.getBoolean("any_bool");
         }

         if (this.m.containsKey("any_new_bool")) {
            this.anyNewFlag = this.m.getBoolean("any_new_bool");
         }
      }

   }

   @Override
   public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without a parent, so the container passed in is not used.
      View rootView = this.r7().inflate(R.layout.fragment_lucky_numbers, (ViewGroup)null, false);
      FrameLayout rootLayout = (FrameLayout)rootView;
      int missingId = R.id.fl_web_view;
      FrameLayout webViewFrame = (FrameLayout)ViewFinder.findChildViewById(rootView, R.id.fl_web_view);
      if (webViewFrame != null) {
         missingId = R.id.v_not_available;
         View notAvailableView = ViewFinder.findChildViewById(rootView, R.id.v_not_available);
         if (notAvailableView != null) {
            AboutBetSpinnerBinding notAvailableBinding = AboutBetSpinnerBinding.bind(notAvailableView);
            // The binding is stored before returning, because a8 and showLuckyNumbersWidget both
            // rely on the layout it wraps.
            this.binding = new FrameHolder(rootLayout, webViewFrame, notAvailableBinding, 2);
            // The header binding is inflated separately and is not attached to rootView here.
            this.headerBinding = AboutBetSpinnerBinding.inflate(this.r7());
            ((MainActivity)this.listener).expandAppBar();
            return (View)this.binding.getFrame();
         }
      }
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void Q7() {
      super.Q7();
      // presenter must be non-null by the time Q7 runs.
      this.presenter.dispose();
   }

   @Override
   public final void a8(View view, Bundle savedInstanceState) {
      super.a8(view, savedInstanceState);
      ((TextView)this.headerBinding.titleView).setText(this.title);
      ((TextView)this.headerBinding.subtitle).setVisibility(View.GONE);
      ((ImageView)this.headerBinding.icon).setImageResource(R.drawable.ic_tab_numbers);
      // On API 23 and above the web container is shown and the not-available panel hidden; older
      // devices see only the panel.
      boolean isPostMarshmallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
      if (isPostMarshmallow) {
         this.binding.secondaryFrame.setVisibility(View.VISIBLE);
         this.binding.target.getRoot().setVisibility(View.GONE);
      } else {
         this.binding.secondaryFrame.setVisibility(View.GONE);
         this.binding.target.getRoot().setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void showGeolocationError() {
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.u6());
      builder.setMessage(R.string.geolocation_error_msg);
      builder.setTitle(R.string.geolocation_error_title);
      // Not cancelable, so only the OK button dismisses the dialog.
      builder.setCancelable(false);
      builder.setPositiveButton(R.string.label_okay, DialogListeners.okListener);
      builder.create().show();
   }

   @Override
   public final void onUnauthorized() {
      LoginFragment loginDialogFragment = this.loginDialog;
      // A new dialog is created only when none is held or when F7() is false for the held one.
      if (loginDialogFragment == null || !loginDialogFragment.F7()) {
         loginDialogFragment = LoginFragment.newInstance("SCNumbers");
         this.loginDialog = loginDialogFragment;
         loginDialogFragment.D8(false);
         loginDialogFragment.F8(this.m7(), "");
      }

   }

   @Override
   public final void showLuckyNumbersWidget(String url, LuckyNumbersParameters result, boolean callbackSuccess, String type) {
      // Only the first callback adds the web fragment; later calls are ignored, even if they carry
      // a different URL.
      if (this.webFragment == null) {
         // From here on, the last entry of getTabFlags reflects this callback's result.
         this.anyNewFlag = callbackSuccess;
         boolean anyFlag = this.anyFlag;
         LuckyNumbersWebFragment fragment = new LuckyNumbersWebFragment();
         Bundle args = new Bundle();
         args.putString("link", url);
         args.putParcelable("object", Parcels.wrap(result));
         args.putBoolean("any_bool", callbackSuccess);
         args.putBoolean("any_new_bool", anyFlag);
         args.putString("type", type);
         fragment.t8(args);
         this.webFragment = fragment;
         // The bridge is assigned before the transaction is committed, so it is in place before
         // the child's a8 attaches it to the web view.
         fragment.jsBridge = new PlainWebBridge(new ActionDialog(fragment, this, 15, null));
         FragmentManager fragmentManager = this.m7();
         androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
         // Adds the fragment into fl_web_view, so this must run after O7 has built the view.
         transaction.add(R.id.fl_web_view, this.webFragment, null);
         transaction.commit();
      }

   }

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_lucky_numbers;
   }

   @Override
   public final void showBalance(String balance, String title) {
   }

   @Override
   public final boolean[] getTabFlags() {
      // Always five entries. For example, anyFlag true and anyNewFlag false give {false, true,
      // true, true, true}.
      return new boolean[]{false, this.anyFlag, true, true, !this.anyNewFlag};
   }

   @Override
   public final void onError(String source, String error) {
      // Only the error text is logged; source is ignored.
      Logger2.logError("Error=Error parsing||raw=" + error);
   }

   @Override
   public final void onSuccess() {
   }

   @Override
   public final void onBetButtonTrigger() {
   }
}
