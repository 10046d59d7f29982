/*
 * Hosts a WebView inside a pull-to-refresh layout and loads a page whose address and extras come
 * from the fragment arguments. onViewCreated wires refresh and scroll handling, enables scripts
 * and DOM storage, and registers jsListener as a JavaScript bridge. It then loads the "link"
 * argument and sets the web client. Refresh, scroll handling and the bridge all act on the one
 * binding, so onCreateView must have set it before onViewCreated runs.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import colors.ColorStateUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import config.AppFlavor;

import factory.FragmentViewModelFactory;

import format.AmountFormatUtils;

import jsbridge.JsListener;

import layouts.WebViewBinding;

import org.parceler.Parcels;

import webclients.BetgamesWebViewClient;

public class VelrimexWebViewFragment
    extends BaseFragmentMVVM<UserBalanceViewModel> {

  public static final int DEFAULT_INDEX = 0;

  public WebViewBinding binding;
  public VelrimexParameters parameters;

  public String contentType;
  /**
   * Bridge object for page scripts. Nothing in this class assigns it, and it is registered only if
   * non-null when onViewCreated runs.
   */
  public JsListener jsListener;
  public boolean anyBoolFlag;
  public boolean anyNewBoolFlag;

  @NonNull
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    binding = WebViewBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    AmountFormatUtils.styleSwipeRefresh(b0(), binding.swipeRefresh);

    // A pull waits 1000 ms and then reloads only if the page is still at the top. It always clears
    // the spinner, so the spinner never stays on.
    binding.swipeRefresh.setOnRefreshListener(() -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (binding.webView.getScrollY() == 0) {
        binding.webView.reload();
      }

      binding.swipeRefresh.setRefreshing(false);
    }, 1000));
    binding.webView.setBackgroundColor(ColorStateUtils.getColor(b0(), R.color.bottom_tab_bg_dark));

    // Pull-to-refresh stays enabled only at scroll position 0, so dragging down inside a scrolled
    // page scrolls the page instead of refreshing it.
    binding.webView.getViewTreeObserver().addOnScrollChangedListener(() -> {
      if (binding.webView.getScrollY() == 0)
        binding.swipeRefresh.setEnabled(true);
      else
        binding.swipeRefresh.setEnabled(false);
    });

    // Page scripts reach jsListener under the name AndroidListener.
    binding.webView.addJavascriptInterface(jsListener, "AndroidListener");
    binding.webView.getSettings().setDomStorageEnabled(true);
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
    binding.webView.getSettings().setDomStorageEnabled(true);
    binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

    binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

    // Remote inspection of web contents is a process-wide WebView setting and is switched on only
    // for debug builds.
    if (AppFlavor.isDebug()) {
      WebView.setWebContentsDebuggingEnabled(true);
    }
    // Without arguments nothing is loaded, the flags stay false and parameters stays null. A
    // missing "link" makes it load the empty string.
    if (getArguments() != null) {
      anyBoolFlag = getArguments().getBoolean("any_bool");
      anyNewBoolFlag = getArguments().getBoolean("any_new_bool");
      contentType = getArguments().getString("type");
      binding.webView.loadUrl(getArguments().getString("link", ""));
      // The "object" parcelable is unwrapped with Parceler into the widget parameters.
      parameters = Parcels.unwrap(getArguments().getParcelable("object"));
    }

    if (null != jsListener) {
      binding.webView.addJavascriptInterface(jsListener, "AndroidListener");
    }

    binding.webView.requestFocus();
    // The web client is created with this fragment and tag 4.
    binding.webView.setWebViewClient(new BetgamesWebViewClient(this, 4, null));
  }

  @Override
  public BaseViewModel createViewModel() {
    return (UserBalanceViewModel) new j_2(
        this,
        new FragmentViewModelFactory(this)).v(
        UserBalanceViewModel.class
    );
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_webview_with_swipe_layout;
  }

  @Override
  public boolean[] getChatButtonStates() {
    // Returns an empty array, unlike the five entries of the widget fragment.
    return new boolean[0];
  }
}
