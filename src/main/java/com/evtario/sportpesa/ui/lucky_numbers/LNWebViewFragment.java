/*
 * Hosts a WebView inside a swipe-to-refresh layout and uses the user balance view model.
 * onViewCreated first sets up the refresh colours and listener, WebView settings and the
 * JavaScript bridge. It then reads the arguments to load the "link" URL and unwrap the lucky
 * numbers parameters. It ends by installing the WebView client and a scroll listener, both built
 * with this fragment and an integer code.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.ViewModelProviderWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import utils.AmountFormatUtils;

import content.ColorStateUtils;

import flavor.AppFlavor;

import factory.FragmentViewModelFactory;

import listeners.ScrollChangeListener;

import bridge.JsBridge;

import databinding.WebviewSwipeBinding;

import web.LNWebViewClient;

import refresh.RefreshListener;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class LNWebViewFragment extends BaseFragmentMVVM<UserBalanceViewModel> {

	public static final int DEFAULT_INT = 0;

	public UserBalanceViewModel balanceModel;
	public JsBridge jsListener;

	@Override
	public final boolean[] getChatButtonStates() {
		// An empty array: this screen passes no chat button states.
		return new boolean[0];
	}

	public WebviewSwipeBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same provider and factory as createViewModel, keeping a direct typed reference
		// in balanceModel.
		balanceModel = (UserBalanceViewModel) new ViewModelProviderWrapper(this, new FragmentViewModelFactory(this)).get(UserBalanceViewModel.class);
	}

	@Override
	public final BaseViewModel createViewModel() {
		return (UserBalanceViewModel) new ViewModelProviderWrapper(this, new FragmentViewModelFactory(this)).get(UserBalanceViewModel.class);
	}

	public LuckyNumbersParameters parameters;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates with the fragment's own inflater and ignores the container; the returned root
		// is the swipe layout.
		binding = WebviewSwipeBinding.inflate(getLayoutInflater());
		return (SwipeRefreshLayout) binding.root;
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.fragment_webview_with_swipe_layout;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		AmountFormatUtils.applyRefreshColors(requireContext(), (SwipeRefreshLayout) binding.swipeRefresh);
		((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 9));
		((WebView) binding.webView).setBackgroundColor(ColorStateUtils.getColorCompat(requireContext(), R.color.bottom_tab_bg_dark));
		((WebView) binding.webView).addJavascriptInterface(jsListener, "AndroidListener");
		((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
		((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
		((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(false);
		((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
		((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		((WebView) binding.webView).getSettings().setMediaPlaybackRequiresUserGesture(false);

		// Remote inspection of the WebView is turned on only for debug flavors.
		if (AppFlavor.isDebug()) {
			WebView.setWebContentsDebuggingEnabled(true);
		}

		// Without arguments no URL is loaded, parameters stays null and the flags keep their
		// defaults.
		if (getArguments() != null) {
			anyBool = getArguments().getBoolean("any_bool");
			anyNewBool = getArguments().getBoolean("any_new_bool");
			type = getArguments().getString("type");
			((WebView) binding.webView).loadUrl(getArguments().getString("link", ""));

			// The parameters travel as a Parceler-wrapped Parcelable under the key "object".
			parameters = Parcels.unwrap(getArguments().getParcelable("object"));
		}
		if (jsListener != null)
			((WebView) binding.webView).addJavascriptInterface(jsListener, "AndroidListener");
		((WebView) binding.webView).requestFocus();
		((WebView) binding.webView).setWebViewClient(new LNWebViewClient(this, 9, null));

		((WebView) binding.webView).getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this, 1));
	}

	/**
	 * Copied from the arguments; Bundle.getBoolean yields false for a missing key, and type stays
	 * null.
	 */
	public boolean anyBool;
	public boolean anyNewBool;
	public String type;

}
