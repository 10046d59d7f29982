/*
 * Shows the lucky numbers widget screen, backed by LNViewModel. onCreateView inflates a layout
 * that must contain a web container and a not-available panel, and throws if either is missing. It
 * then collapses the host activity's app bar and observes the view model's widget data and
 * location flag for the view's lifetime. onViewCreated fills in the not-available panel and shows
 * the web container on API 23 and above, or the panel below that. As an LNWidgetListener it logs
 * parse errors, opens login on request and ignores login results. onDestroyView calls disposeAll
 * on the view model.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.ViewModelProviderWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unavailable.NotAvailableBinding;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import factory.FragmentViewModelFactory;

import bridge.LNWidgetListener;

import viewbinding.ViewBindings;

import logging.ImageLoader;

import bindings.LNWidgetBinding;

import widget.LNWidgetObserver;

@SuppressLint("NonConstantResourceId")
public class LNWidgetFragment extends BaseFragmentMVVM<LNViewModel> implements LNWidgetListener {

	public static final int DEFAULT_INT = 0;

	public boolean anyBool;
	public boolean anyNewBool;
	public String supportText;

	public LNWebViewFragment webFragment;
	public NotAvailableBinding unavailableBinding;
	public LNWidgetBinding layoutBinding;

	@Override
	public final boolean[] getChatButtonStates() {
		// Five chat button states: index 1 follows anyBool, index 4 is the inverse of anyNewBool,
		// and the rest are fixed.
		return new boolean[]{false,
				anyBool,
				true,
				true,
				!anyNewBool
		};
	}

	@Override
	public final BaseViewModel createViewModel() {
		return (LNViewModel) new ViewModelProviderWrapper(this, new FragmentViewModelFactory(this)).get(LNViewModel.class);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserBalanceViewModel loginViewModel = (UserBalanceViewModel) new ViewModelProviderWrapper(this, new FragmentViewModelFactory(this)).get(UserBalanceViewModel.class);
		// Read here and applied to the not-available panel in onViewCreated.
		supportText = getString(R.string.widget_supports_lucky);

		if (getArguments() != null) {
			// containsKey keeps the false defaults when a key is absent; newInstance always writes
			// both keys.
			if (getArguments().containsKey("any_bool"))
				anyBool = getArguments().getBoolean("any_bool");
			if (getArguments().containsKey("any_new_bool"))
				anyNewBool = getArguments().getBoolean("any_new_bool");
		}
	}

	/**
	 * Stores the flags under the keys onCreate reads back.
	 */
	public static LNWidgetFragment newInstance(boolean anyBool, boolean anyNewBool) {
		LNWidgetFragment fragment = new LNWidgetFragment();

		Bundle args = new Bundle();

		args.putBoolean("any_bool", anyBool);
		args.putBoolean("any_new_bool", anyNewBool);

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the container argument is unused.
		View view = getLayoutInflater().inflate(R.layout.fragment_lucky_numbers, null, false);
		FrameLayout rootLayout = (FrameLayout) view;
		// missingId names the view being looked up, so the exception reports whichever required
		// view is missing first. For example, if fl_web_view exists but v_not_available does not,
		// it names v_not_available.
		int missingId = R.id.fl_web_view;
		FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_web_view);
		if (webContainer != null) {
			missingId = R.id.v_not_available;
			View notAvailableView = ViewBindings.findChildViewById(view, R.id.v_not_available);
			if (notAvailableView != null) {
				NotAvailableBinding notAvailableBinding = NotAvailableBinding.bind(notAvailableView);
				// Binding type 1.
				this.layoutBinding = new LNWidgetBinding(rootLayout, webContainer, notAvailableBinding, 1);
				// onViewCreated configures the panel bound inside the layout.
				unavailableBinding = notAvailableBinding;

				((MainActivity) listener).collapseAppBar();

				((LNViewModel) viewModel).widgetData.observe(getViewLifecycleOwner(), new LNWidgetObserver(this, 0));
				((LNViewModel) viewModel).locationRequired.observe(getViewLifecycleOwner(), new LNWidgetObserver(this, 1));

				LNWidgetBinding binding = this.layoutBinding;
				FrameLayout root;
				// Both branches return the same root, so bindingType does not change the result.
				switch (binding.bindingType) {
					case 0:
						root = binding.root;
						break;
					default:
						root = binding.root;
						break;
				}
				return root;
			}
		}
		// Reached only when a lookup above returned null.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		((LNViewModel) viewModel).disposeAll();
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.fragment_lucky_numbers;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		((TextView) unavailableBinding.supportTextView).setText(supportText);
		((TextView) unavailableBinding.secondaryText).setVisibility(View.GONE);
		((ImageView) unavailableBinding.iconView).setImageResource(R.drawable.ic_tab_numbers);

		// VERSION_CODES.M is API level 23.
		boolean bool = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

		if (bool) {
			layoutBinding.webContainer.setVisibility(View.VISIBLE);
			layoutBinding.unavailableBinding.getRoot().setVisibility(View.GONE);
		} else {
			layoutBinding.webContainer.setVisibility(View.GONE);
			layoutBinding.unavailableBinding.getRoot().setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onParseError(String error, String data) {
		// Logs the raw payload with a fixed prefix; the error argument is not included.
		ImageLoader.logError("Error=Error parsing||raw=" + data);
	}

	@Override
	public final void onLoginAction() {
		// Opens login with the source tag "SCNumbers".
		startActivity(LoginActivity.getStartIntent(requireContext(), "SCNumbers"));
	}

	@Override
	public final void onLoginSuccess() {

	}

	@Override
	public final void onLoginCancel() {

	}
}
