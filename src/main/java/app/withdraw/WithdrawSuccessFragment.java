/*
 * Shows the outcome screen after a withdrawal, with two buttons that move the user to another tab.
 * The factory methods pack title, content, flags, a step number and an optional icon into the
 * arguments, and onCreate unpacks them. onViewCreated fills the texts, applies instruction colours
 * when asked and routes both buttons to onButtonClick. The back button selects a tab worked out
 * from step and reversed. The other button asks the BalancePresenter for a fresh balance, and its
 * showBalance callback pops the back stack and selects the next tab.
 */
package app.withdraw;

import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.BalancePresenter;
import app.presenter.BalanceView;

import app.velderio.fragments.BaseFragment;

import app.resources3.ResourceIds2;

import compat.ColorResolver;

import app.funds2.FundsFragment;

import app.funds.ids.DrawableIds;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;

import app.features.RegionFlags;

import app.ui.ValueUtils;

import views.ViewFinder;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public class WithdrawSuccessFragment extends BaseFragment implements BalanceView {

	/**
	 * Stored under the key "show"; when step is non-zero it moves both chosen tabs one lower.
	 */
	public boolean reversed;
	public String title;
	public String content;
	public boolean showMeantime;
	/**
	 * Stored under "id"; zero means no step was given, and fixed tabs 1 and 2 are used instead.
	 */
	public int step;
	public boolean instructionMode;
	public int iconRes;

	/**
	 * Not assigned in this class; it must be set before the sports button is clicked, or
	 * refreshBalance throws.
	 */
	public BalancePresenter presenter;

	public SharedEightViewBinding binding;


	public static WithdrawSuccessFragment newInstance(String title, String content, boolean reversed,
			int step, boolean showWaitTime) {

		WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("content", content);
		args.putBoolean("show", reversed);
		args.putInt("id", step);
		args.putBoolean("any_bool", showWaitTime);
		fragment.setArguments(args);
		return fragment;

	}

	public static WithdrawSuccessFragment newInstanceWithIcon(String title, String content,
			boolean reversed, boolean showWaitTime, int icon) {

		// Reuses newInstance with step fixed at 2, and adds the icon and the instruction flag to
		// the same argument bundle.
		WithdrawSuccessFragment fragment = newInstance(title, content, reversed, 2, showWaitTime);
		Bundle args = fragment.getArguments();
		args.putBoolean("type", true);
		args.putInt("icon", icon);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final int getLayoutId() {
		return LayoutIds.fragment_withdraw_success;
	}

	@Override
	public final boolean[] getFlags() {
		return new boolean[] {false, true, false, false, false};
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// These four are read only when both the title and content keys exist; step, icon and
			// type are read independently.
			if (args.containsKey("title") && args.containsKey("content")) {
				title = args.getString("title");
				content = args.getString("content");
				reversed = args.getBoolean("show");
				showMeantime = args.getBoolean("any_bool");
			}

			if (args.containsKey("type")) {
				instructionMode = args.getBoolean("type");
			}

			if (args.containsKey("icon")) {
				iconRes = args.getInt("icon");
			}

			// Bundle.getInt returns 0 when the key is missing, and the field also stays 0 when
			// there are no arguments, so both cases take the fixed-tab path.
			step = args.getInt("id");
		}
	}

	// Looks the layout's views up by hand; the first missing one is reported by its resource name
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = getLayoutInflater().inflate(LayoutIds.fragment_withdraw_success, null, false);
		int id;
		lookup: {
			id = ViewIds.btn_back_to_funds;
			Button backButton = (Button) ViewFinder.findById(view, id);
			if (backButton == null) {
				break lookup;
			}
			id = ViewIds.btn_go_to_sports;
			Button sportsButton = (Button) ViewFinder.findById(view, id);
			if (sportsButton == null) {
				break lookup;
			}
			FrameLayout root = (FrameLayout) view;
			id = ViewIds.img_withdraw_err;
			ImageView iconView = (ImageView) ViewFinder.findById(view, id);
			if (iconView == null) {
				break lookup;
			}
			id = ViewIds.tv_desc;
			TextView descView = (TextView) ViewFinder.findById(view, id);
			if (descView == null) {
				break lookup;
			}
			id = ViewIds.tv_meantime;
			TextView meantimeView = (TextView) ViewFinder.findById(view, id);
			if (meantimeView == null) {
				break lookup;
			}
			id = ViewIds.tv_title;
			TextView titleView = (TextView) ViewFinder.findById(view, id);
			if (titleView == null) {
				break lookup;
			}
			binding = new SharedEightViewBinding(root, backButton, sportsButton, root, iconView, descView, meantimeView, titleView, 12);
			return binding.a();
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	/**
	 * Worked example for the back button: step 2 with reversed true selects tab 1, with reversed
	 * false tab 2, and step 0 always selects tab 1.
	 */
	public final void onButtonClick(View view) {
		if (view.getId() == ViewIds.btn_back_to_funds) {
			if (step != 0) {
				((BaseNavActivity) navHost).selectTab(reversed ? step - 1 : step);
			} else {
				((BaseNavActivity) navHost).selectTab(1);
			}

			// When showMeantime is off and the isIom flag is set, the current screen is also
			// replaced by FundsFragment opened with 0.
			if (!showMeantime && RegionFlags.isIom()) {
				((BaseNavActivity) navHost).popFragment();
				((BaseNavActivity) navHost).pushFragment(FundsFragment.newInstance(0));
			}
		} else if (view.getId() == ViewIds.btn_go_to_sports) {
			// The tab switch for this button happens later in showBalance, once the presenter
			// reports back.
			presenter.refreshBalance();
		}
	}

	/**
	 * balance and status are ignored; for step 2 this selects tab 3, or tab 2 when reversed, and
	 * for step 0 it selects tab 2, one higher than the back button would.
	 */
	@Override
	public final void showBalance(String balance, String status)
	{
		getParentFragmentManager().popBackStack();
		if (step != 0) {
			((BaseNavActivity) navHost)
					.selectTab(reversed ? step : step + 1);
		} else {
			((BaseNavActivity) navHost).selectTab(2);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Text, visibility, icon and colours are applied only when the title is not blank and the
		// content is not blank or is exactly one space; otherwise the layout's defaults stay, but
		// both buttons still get listeners.
		if (ValueUtils.isNotBlank(title) &&
				(ValueUtils.isNotBlank(content) || content.equals(" "))) {

			((TextView) binding.i).setText(title);
			((TextView) binding.g).setText(content);
			((TextView) binding.h).setVisibility(showMeantime && !instructionMode ? View.VISIBLE : View.GONE);
			((Button) binding.d).setText(RegionFlags.isCasino() ? StringResources.go_to_casino : StringResources.go_to_sports);
			// iconRes 0 means no icon was given, so the layout's own image is kept.
			if (iconRes != 0) {
				((ImageView) binding.f).setImageResource(iconRes);
			}

			if (instructionMode) {
				rootView.setBackgroundColor(
						(ColorResolver.getColor(requireContext(), ResourceIds2.instruction_bg) ));

				((TextView) binding.i).setTextColor(
						(ColorResolver.getColor(requireContext(), ResourceIds2.instruction_title)));
				((TextView) binding.g).setTextColor(
						(ColorResolver.getColor(requireContext(), ResourceIds2.instruction_desc)));

				((Button) binding.c).setBackgroundResource(DrawableIds.btn_rounded_instruction_success);
				((Button) binding.d).setBackgroundResource(DrawableIds.btn_rounded_instruction_success);
			}

		}

		((Button) binding.c).setOnClickListener(v -> onButtonClick(v));

		((Button) binding.d).setOnClickListener(v -> onButtonClick(v));
	}

}
