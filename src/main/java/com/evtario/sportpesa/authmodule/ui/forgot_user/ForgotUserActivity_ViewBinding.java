/*
 * Binds a ForgotUserActivity to its window's view tree. It looks up the date-of-birth field and
 * arrow, the error area and the phone field. It attaches debounced click handlers for date
 * picking, next, nationality and back, and reads two colors and a title string from resources. The
 * one-argument constructor uses the activity's decor view as the root, so the content layout must
 * already be set or the required lookups throw. unbind may run only once; it clears the view
 * fields and listeners but leaves the resource values in place.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class ForgotUserActivity_ViewBinding implements Unbinder {

	public ForgotUserActivity_ViewBinding(ForgotUserActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ForgotUserActivity_ViewBinding(final ForgotUserActivity target,
			View source) {
		this.target = target;

		View view;
		view =
				Utils.findRequiredView(source, R.id.et_dob, "field 'etDoB' and method 'showDatePicker'");
		target.etDoB =
				Utils.castView(view, R.id.et_dob, "field 'etDoB'", SettingsEditText.class);
		// etDoB and its arrow each call their own handler, showDatePicker and dayOfBithClick. The
		// plain view is kept so unbind can clear the listener after etDoB has been nulled.
		etDobView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.showDatePicker();
			}
		});
		view = Utils.findRequiredView(source, R.id.img_arrow_dob, "field " +
				"'imgArrowDoB' and method 'dayOfBithClick'");
		target.imgArrowDoB =
				Utils.castView(view, R.id.img_arrow_dob, "field 'imgArrowDoB'",
						ImageView.class);
		imgArrowDobView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.dayOfBithClick();
			}
		});
		target.llErr =
				Utils.findRequiredViewAsType(source, R.id.ll_err, "field 'llErr'",
						LinearLayout.class);
		target.tvErr =
				Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'",
						TextView.class);
		target.tvErrDesc =
				Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field " +
						"'tvErrDesc'", TextView.class);
		target.etPhone =
				Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field " +
						"'etPhone'", SettingsEditText.class);
		// ll_next, the country-code arrow and the nav icon have listeners but no activity field,
		// so the stored views are unbind's only way to reach them.
		view = Utils.findRequiredView(source, R.id.ll_next, "method 'onNextClicked'");
		llNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onNextClicked();
			}
		});
		view =
				Utils.findRequiredView(source, R.id.img_arrow_country_cod, "method " +
						"'nationalityClick'");
		imgArrowCountryCodView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.nationalityClick();
			}
		});
		view =
				Utils.findRequiredView(source, R.id.img_nav_icon, "method 'onBackCloseClicked'");
		imgNavIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onBackCloseClicked();
			}
		});

		// These values are read once from the root view's context and stored as plain fields.
		// Later configuration changes are not reflected until a new binding is made, and unbind
		// does not reset them.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
		target.cancelCalendarColor = ContextCompat.getColor(context, R.color.cancel_calendar_light);
		target.forgotUsernameTxt = res.getString(R.string.forgot_user_title);
	}

	@Override
	public void unbind() {
		ForgotUserActivity target = this.target;
		// A second unbind throws because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etDoB = null;
		target.imgArrowDoB = null;
		target.llErr = null;
		target.tvErr = null;
		target.tvErrDesc = null;
		target.etPhone = null;

		// Removing each listener drops the view's captured reference to the activity.
		etDobView.setOnClickListener(null);
		etDobView = null;
		imgArrowDobView.setOnClickListener(null);
		imgArrowDobView = null;
		llNextView.setOnClickListener(null);
		llNextView = null;
		imgArrowCountryCodView.setOnClickListener(null);
		imgArrowCountryCodView = null;
		imgNavIconView.setOnClickListener(null);
		imgNavIconView = null;


	}

	private ForgotUserActivity target;
	private View etDobView;
	private View imgArrowDobView;
	private View llNextView;
	private View imgArrowCountryCodView;
	private View imgNavIconView;
}
