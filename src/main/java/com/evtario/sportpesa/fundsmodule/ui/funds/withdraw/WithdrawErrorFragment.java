/*
 * Shows an error screen in one of two variants, chosen by the fromFunds argument. When it is true,
 * the screen uses the documents-required texts and hides the toolbar and image. When it is false,
 * it uses the identify-required texts and shows them. The description joins three strings and
 * makes the middle one a bold, coloured, clickable link. A tap goes through callback to
 * onSettingsStatusClick, which asks the host, through FundsInteractionCallback, to open the page
 * keyed "pt_ver_id".
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.R2;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsInteractionCallback;

public class WithdrawErrorFragment
        extends CommonBaseFragment
        implements
        WithdrawErrCallback {

	@BindView(R2.id.img_withdraw_err)
	ImageView imgWithdrawErr;
	@BindView(R2.id.tb_withdraw_err)
	Toolbar tbWithdrawErr;
	@BindView(R2.id.tv_title)
	TextView tvTitle;
	@BindView(R2.id.tv_desc)
	TextView tvDesc;
	@BindColor(R2.color.withdraw_err_link)
	int errLinkClr;

	@BindString(R2.string.documents_required)
	String documentsReqTitle;
	@BindString(R2.string.documents_required_text_1)
	String documentsReqTxt1;
	@BindString(R2.string.documents_required_text_2)
	String documentsReqTxt2;
	@BindString(R2.string.documents_required_text_3)
	String documentsReqTxt3;

	@BindString(R2.string.identify_required)
	String identifyReqTitle;
	@BindString(R2.string.identify_required_text_1)
	String identifyReqTxt1;
	@BindString(R2.string.identify_required_text_2)
	String identifyReqTxt2;
	@BindString(R2.string.identify_required_text_3)
	String identifyReqTxt3;

	/**
	 * Read from the arguments in onCreate; stays false when no argument was given.
	 */
	private boolean fromFunds;
	/**
	 * Stays null if the attached context does not implement the interface. onSettingsStatusClick
	 * calls it without a check, so the host must implement it.
	 */
	private FundsInteractionCallback fundsInteractionCallback;
	/**
	 * Set to this fragment in onCreate; the link's ClickableSpan calls through it.
	 */
	private WithdrawErrCallback callback;

	public static WithdrawErrorFragment newInstance(boolean fromFunds) {
		Bundle args = new Bundle();
		WithdrawErrorFragment fragment = new WithdrawErrorFragment();
		// The key "any_bool" must match the one onCreate reads.
		args.putBoolean("any_bool", fromFunds);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutResourceId() {
		return R.layout.fragment_withdraw_error;
	}

	@Override
	public boolean[] viewsVisibilities() {
		// All five base flags are false on this screen.
		return new boolean[]{false, false, false, false, false};
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof FundsInteractionCallback)
			fundsInteractionCallback = (FundsInteractionCallback) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The containsKey check keeps the false default when the key is missing.
		if (getArguments() != null
				&& getArguments().containsKey("any_bool"))
			fromFunds = getArguments().getBoolean("any_bool");

		callback = this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		// The view fields below are used right after this call, so they must be bound by the time
		// super.onCreateView returns.
		View v = super
				.onCreateView(inflater, container, savedInstanceState);

		// The toolbar and image are hidden in the fromFunds variant and shown otherwise.
		tbWithdrawErr.setVisibility(fromFunds ? View.GONE : View.VISIBLE);
		tbWithdrawErr.setNavigationOnClickListener(view ->
				getActivity().onBackPressed());
		tvTitle.setText(fromFunds ? documentsReqTitle : identifyReqTitle);
		imgWithdrawErr.setVisibility(fromFunds ? View.GONE : View.VISIBLE);

		// The description is text 1, text 2 and text 3 of the chosen variant, joined in that
		// order.
		SpannableStringBuilder ssb = new SpannableStringBuilder(fromFunds ?
				documentsReqTxt1 : identifyReqTxt1);
		ssb.append(fromFunds ? documentsReqTxt2 : identifyReqTxt2);
		ssb.append(fromFunds ? documentsReqTxt3 : identifyReqTxt3);
		// Set text onClick and color for the spanned link
		ClickableSpan clickSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				callback.onSettingsStatusClick();
			}
		};
		// The span covers exactly text 2. For example, if text 1 has 20 characters and text 2 has
		// 12, st is 20 and end is 32, giving the half-open range [20, 32).
		final int st = fromFunds ? documentsReqTxt1.length() : identifyReqTxt1.length();
		final int end = st + (fromFunds ? documentsReqTxt2.length() : identifyReqTxt2.length());
		// EXCLUSIVE_EXCLUSIVE stops the span growing when text is inserted at its edges. The link,
		// bold and colour spans share one range, so they line up.
		ssb.setSpan(clickSpan, st, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD),
				st,
				end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new ForegroundColorSpan(errLinkClr),
				st,
				end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


		tvDesc.setText(ssb);
		// Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
		tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

		return v;
	}


	@Override
	public void onSettingsStatusClick() {
		// Hands the fixed page key "pt_ver_id" to the host's openPage.
		fundsInteractionCallback.openPage("pt_ver_id");
	}
}
