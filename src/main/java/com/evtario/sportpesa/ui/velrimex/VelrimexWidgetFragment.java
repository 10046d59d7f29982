/*
 * Shows the Velrimex widget screen: a header, a web view container and a not-available view.
 * newInstance packs two flags that onCreate reads back and that later shape getChatButtonStates.
 * onCreateView binds the layout by hand and subscribes LiveDataObserver to the view model's
 * widgetState and unavailableState. onViewCreated chooses the container or the not-available view
 * by login state and schedules a delayed task after 3.5 seconds. The BetgamesWidgetListener
 * callbacks send session timeouts and login requests to the host and log parse errors.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.t_2;

import velrimex.LiveDataObserver;

import bindingutils.ViewBindings;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import factory.FragmentViewModelFactory;

import helpers.ImageLoader;

import jsbridge.BetgamesWidgetListener;

import tasks.DelayedRunnable;

import widgetbinding.BetgamesLayoutBinding;

@SuppressLint("NonConstantResourceId")
public class VelrimexWidgetFragment extends BaseFragmentMVVM<VelrimexViewModel>
    implements BetgamesWidgetListener {

  public static final int DEFAULT_INDEX = 0;

  public VelrimexWebViewFragment webViewFragment;

  public String title;

  public BetgamesLayoutBinding binding;
  public t_2 headerBinding;

  public boolean anyBoolFlag;
  public boolean anyNewBoolFlag;

  /**
   * Stores the flags under "any_bool" and "any_new_bool", the same keys VelrimexWebViewFragment
   * reads.
   */
  public static VelrimexWidgetFragment newInstance(boolean anyBoolFlag, boolean anyNewBoolFlag) {

    VelrimexWidgetFragment fragment = new VelrimexWidgetFragment();

    Bundle args = new Bundle();
    args.putBoolean("any_bool", anyBoolFlag);
    args.putBoolean("any_new_bool", anyNewBoolFlag);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    title = getString(R.string.widget_supports_velrimex);

    // Each flag is read only if its key is present, so a missing key keeps the default false.
    if (getArguments() != null) {
      if (getArguments().containsKey("any_bool")) {
        anyBoolFlag = getArguments().getBoolean("any_bool");
      }

      if (getArguments().containsKey("any_new_bool")) {
        anyNewBoolFlag = getArguments().getBoolean("any_new_bool");
      }
    }
  }

  @NonNull
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    View view = getLayoutInflater().inflate(R.layout.fragment_velrimex, null, false);
    // id follows the lookup in progress, so the exception below names the missing view.
    int id = R.id.fl_web_view;
    FrameLayout flWebView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_web_view);

    if (flWebView != null) {
      id = R.id.v_not_available;
      View binding_notAvailable = ViewBindings.findChildViewById(view, R.id.v_not_available);

      if (binding_notAvailable != null) {
        // The not-available view is wrapped with t_2.d. The header gets its own t_2 binding
        // inflated separately.
        t_2 binding_notAvailable1 = t_2.d(binding_notAvailable);
        binding = new BetgamesLayoutBinding((FrameLayout) view, flWebView, binding_notAvailable1,
            DEFAULT_INDEX);
        // The host, cast to MainActivity, collapses its app bar while the view is built, so
        // listener must already be set to a MainActivity.
        headerBinding = t_2.h(getLayoutInflater());
        ((MainActivity)listener).collapseAppBar();
        // Both observers use a1() as owner. Tag 0 handles widget data and tag 1 handles the
        // unavailable flag.
        viewModel.widgetState.observe(a1(), new LiveDataObserver(this, DEFAULT_INDEX));
        viewModel.unavailableState.observe(a1(), new LiveDataObserver(this, 1));
        return binding.getRoot();
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView)headerBinding.l).setText(title);
    ((TextView)headerBinding.k).setVisibility(View.GONE);
    ((ImageView)headerBinding.i).setImageResource(R.drawable.ic_tab_velrimex);
    
    // When ImageLoader.isLoggedIn() returns true the web container is shown; otherwise the
    // not-available view replaces it.
    if (ImageLoader.isLoggedIn()) {
      binding.webViewContainer.setVisibility(View.VISIBLE);
      binding.notAvailable.g().setVisibility(View.GONE);
    } else {
      binding.webViewContainer.setVisibility(View.GONE);
      binding.notAvailable.g().setVisibility(View.VISIBLE);
    }

    // The progress wheel is shown first. A DelayedRunnable with tag 13 is then posted to the main
    // thread to run 3500 ms later.
    progressWheel.setVisibility(View.VISIBLE);
    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 13), 3500);
  }

  @Override
  public void onEmptyState() {

  }

  @Override
  public void onParseError(String message, String object) {
    // Only the raw payload is logged; the message argument is not used.
    ImageLoader.logError("Error=Error parsing||raw=" + object);
  }

  @Override
  public void openMainScreen() {
    ((MainActivity) listener).onSessionTimeout();
  }

  @Override
  public BaseViewModel createViewModel() {
    return (VelrimexViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(
        VelrimexViewModel.class
    );
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_velrimex;
  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onLoginRequested() {
    // Opens the login screen, passing an empty string as the second argument.
    startActivity(LoginActivity.createIntent(b0(), ""));
  }

  @Override
  public boolean[] getChatButtonStates() {
    // Five entries. For example, anyBoolFlag true and anyNewBoolFlag false give false, true, true,
    // true, true.
    return new boolean[]{false, anyBoolFlag, true, true, !anyNewBoolFlag};
  }
}
