/*
 * Binds a SuccessfullySetUsernameActivity to its window's view tree. Three text views become
 * fields, and the home-page button forwards debounced clicks to onHomePageClicked. One color and
 * three strings are read from resources into fields. unbind may run only once; it clears the text
 * fields and the button listener, and the resource values stay set.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class SuccessfullySetUsernameActivity_ViewBinding implements Unbinder {

	public SuccessfullySetUsernameActivity_ViewBinding(SuccessfullySetUsernameActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SuccessfullySetUsernameActivity_ViewBinding(final SuccessfullySetUsernameActivity target,
			View source) {
		this.target = target;

		target.tvModalTitle =
				Utils.findRequiredViewAsType(source, R.id.tv_modal_title, "field " +
						"'tvModalTitle'", TextView.class);
		target.tvText =
				Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'",
						TextView.class);
		target.tvTryAgain =
				Utils.findRequiredViewAsType(source, R.id.tv_try_again, "field " +
						"'tvTryAgain'", TextView.class);
		View view;
		view =
				Utils.findRequiredView(source, R.id.btn_go_home_page, "method " +
						"'onHomePageClicked'");
		// The button has no activity field, so this reference is kept for unbind to detach the
		// listener that captures the activity.
		btnGoHomePageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onHomePageClicked();
			}
		});

		// These values are copied into plain fields at bind time, so they survive unbind and need
		// no later resource lookup.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.blueLinkClr = ContextCompat.getColor(context, R.color.loading_indicator);
		target.registerTitle = res.getString(R.string.title_register);
		target.tryAgainNotReceivedTxt = res.getString(R.string.try_again_not_receive);
		target.tryAgainTxt = res.getString(R.string.try_again_txt);
	}

	@Override
	public void unbind() {
		SuccessfullySetUsernameActivity target = this.target;
		// Guards against a second unbind, which would otherwise call setOnClickListener on a
		// button reference that has already been nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvModalTitle = null;
		target.tvText = null;
		target.tvTryAgain = null;

		btnGoHomePageView.setOnClickListener(null);
		btnGoHomePageView = null;


	}

	private SuccessfullySetUsernameActivity target;
	private View btnGoHomePageView;
}
