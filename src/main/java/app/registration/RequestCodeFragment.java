/*
 * A dialog fragment that collects an ID or passport number and a phone number, and passes both to
 * IdPhoneSubmitPresenter to request a registration code. onCreateView binds the layout, prefills
 * the fields from bundle m and wires RequestCodeClickListener onto the inputs, the close image and
 * the submit button. The presenter answers through the ResetPasswordView methods. The error
 * methods reveal inline messages, while hideLoading and showRetry update the code-confirmation
 * fragment reached through callback and then call A8(false, false).
 */
package app.registration;

import jalvedor.JalveDorErrorBinding;
import app.binding2.ProgressFormBinding;
import app.velderio.fragments.BaseDialogFragment;
import app.features.RegionFlags;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.ui.ValueUtils;
import app.util3.Logger2;
import app.verify.IdPhoneSubmitPresenter;
import app.verify.ResetPasswordView;
import views.ViewFinder;
import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

@SuppressLint("NonConstantResourceId")
public class RequestCodeFragment extends BaseDialogFragment implements ResetPasswordView {
	public static final int DEFAULT_STATE;
	public JalveDorErrorBinding errorBinding;
	/**
	 * When null, hideLoading and showRetry do nothing; otherwise callback.fragment is the
	 * code-confirmation fragment they update.
	 */
	public SmsRetrievedListener callback;
	public IdPhoneSubmitPresenter presenter;
	public ProgressFormBinding formBinding;

	/**
	 * Reacts only to the close image and the submit button, told apart by view id; any other id is
	 * ignored.
	 */
	public final void onViewClicked(View v) {
		Logger2.debug(tag);
		Logger2.logEvent(tag);
		int id = v.getId();
		// The close icon has no effect while the dialog is not visible (I7() false).
		if (id == ViewIds.img_close) {
			if (I7()) {
				A8(false, false);
			}
		} else if (id == ViewIds.btn_action) {
			((LinearLayout) errorBinding.errorLayout).setVisibility(View.GONE);
			// Together with the banner hidden above, this clears both inline messages from the
			// previous attempt, so only messages reported for this attempt show.
			formBinding.subtitleText.setVisibility(View.GONE);
			((TextView) formBinding.progress).setVisibility(View.GONE);
			// Sends the ID field text first and the phone text second, with no check in this
			// method.
			presenter.submitIdAndPhone(
					((EditText) formBinding.inputView).getText().toString(),
					((EditText) formBinding.editField).getText().toString()
			);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without a parent, and its root is later cast to FrameLayout, so
		// the layout's root must be one.
		View view2 = getLayoutInflater().inflate(LayoutIds.fragment_request_code, null, false);
		// id is updated before each lookup, so whenever a lookup returns null the exception at the
		// end names exactly that missing view.
		int id = ViewIds.btn_action;
		Button button = (Button) ViewFinder.find(view2, id);
		if (button != null) {
			id = ViewIds.et_id_or_passport;
			EditText editText = (EditText) ViewFinder.find(view2, id);
			if (editText != null) {
				id = ViewIds.et_phone;
				EditText editText2 = (EditText) ViewFinder.find(view2, id);
				if (editText2 != null) {
					id = ViewIds.img_close;
					ImageView imageView = (ImageView) ViewFinder.find(view2, id);
					if (imageView != null) {
						id = ViewIds.ll_bg;
						LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view2, id);
						if (linearLayout != null) {
							id = ViewIds.rl_dialog;
							RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(view2, id);
							if (relativeLayout != null) {
								id = ViewIds.tv_desc;
								TextView textView = (TextView) ViewFinder.find(view2, id);
								if (textView != null) {
									id = ViewIds.tv_id_passport_err;
									TextView textView2 = (TextView) ViewFinder.find(view2, id);
									if (textView2 != null) {
										id = ViewIds.tv_identification_number;
										TextView textView3 = (TextView) ViewFinder.find(view2, id);
										if (textView3 != null) {
											id = ViewIds.tv_phone;
											TextView textView4 = (TextView) ViewFinder.find(view2, id);
											if (textView4 != null) {
												id = ViewIds.tv_phone_err;
												TextView textView5 = (TextView) ViewFinder.find(view2, id);
												if (textView5 != null) {
													id = ViewIds.tv_title;
													TextView textView6 = (TextView) ViewFinder.find(view2, id);
													if (textView6 != null) {
														id = ViewIds.v_error;
														View findViewById = ViewFinder.find(view2, id);
														if (findViewById != null) {
															JalveDorErrorBinding jalveDorErrorBinding = JalveDorErrorBinding.bind(findViewById);
															// The root FrameLayout fills two slots of
															// ProgressFormBinding.
															FrameLayout frameLayout = (FrameLayout) view2;
															formBinding = new ProgressFormBinding(
																	frameLayout, button, editText, editText2, frameLayout, imageView, linearLayout, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, jalveDorErrorBinding
															);
															errorBinding = jalveDorErrorBinding;
															m0.setCancelable(false);
															m0.setCanceledOnTouchOutside(false);
															BaseBundle bUndle = m;
															// Prefill needs both the "id" and "content" keys,
															// and each value is applied only if non-blank; for
															// example, id blank with content "0712" fills only
															// the phone field.
															if (bUndle != null && bUndle.containsKey("id") && bUndle.containsKey("content")) {
																String identificationNumber = bUndle.getString("id");
																String phoneText = bUndle.getString("content");
																if (ValueUtils.isNotBlank(identificationNumber)) {
																	((EditText) formBinding.inputView).setText(identificationNumber);
																}
																if (ValueUtils.isNotBlank(phoneText)) {
																	((EditText) formBinding.editField).setText(phoneText);
																}
															}
															((EditText) formBinding.inputView).setOnClickListener(new RequestCodeClickListener(this, 0));
															((EditText) formBinding.editField).setOnClickListener(new RequestCodeClickListener(this, 1));
															((ImageView) formBinding.progressBar).setOnClickListener(new RequestCodeClickListener(this, 2));
															((Button) formBinding.button).setOnClickListener(new RequestCodeClickListener(this, 3));
															return formBinding.getContainer();
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup failed; the message names the resource of the id that was
		// last tried.
		throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
	}

	@Override
	public final void onPause() {
		// Along with setting J, focus is dropped from both inputs whenever the fragment pauses.
		this.J = true;
		((EditText) formBinding.inputView).clearFocus();
		((EditText) formBinding.editField).clearFocus();
	}

	/**
	 * Shows an error resource in the progress text view; onViewClicked hides it again on the next
	 * submit.
	 */
	@Override
	public final void showErrorCode(int errorCode) {
		((TextView) formBinding.progress).setVisibility(View.VISIBLE);
		((TextView) formBinding.progress).setText(getString(errorCode));
	}

	/**
	 * Shows a message resource in subtitleText, which is also cleared on the next submit.
	 */
	@Override
	public final void showMessageCode(int errorCode) {
		formBinding.subtitleText.setVisibility(View.VISIBLE);
		formBinding.subtitleText.setText(getString(errorCode));
	}

	/**
	 * Reveals the error banner with the fixed rega_err_title heading and the given message text.
	 */
	@Override
	public final void showMessage(String message) {
		((LinearLayout) errorBinding.errorLayout).setVisibility(View.VISIBLE);
		((TextView) errorBinding.titleText).setVisibility(View.VISIBLE);
		((TextView) errorBinding.titleText).setText(getString(StringIds2.rega_err_title));
		((TextView) errorBinding.messageText).setText(message);
	}

	/**
	 * With a callback set, this moves the flow on. It copies the phone number, and in ZA also the
	 * ID number, into the code-confirmation fields and locks them. It then shows the resend layout
	 * and, after 20000 ms (20 s), runs ActionRunnable with action 0.
	 */
	@Override
	public final void hideLoading() {
		if (callback != null) {
			String idNumber = ((EditText) formBinding.inputView).getText().toString();
			String phoneNumber = ((EditText) formBinding.editField).getText().toString();
			((SettingsEditText) callback.fragment.binding.inputFieldTwo).setEditable(false);
			((SettingsEditText) callback.fragment.binding.inputFieldTwo).setText(phoneNumber);
			if (RegionFlags.isZa()) {
				((SettingsEditText) callback.fragment.binding.inputFieldOne).setEditable(false);
				((SettingsEditText) callback.fragment.binding.inputFieldOne).setText(idNumber);
			}
			callback.fragment.showResendLayout();
			// The new Handler replaces whatever the field held; RegistrationClickListener2's back
			// navigation removes pending callbacks through this same field.
			callback.fragment.handler = new Handler();
			callback.fragment.handler.postDelayed(new ActionRunnable(callback, 0), 20000L);
			A8(false, false);
		}
	}

	/**
	 * With a callback set, shows itemLayout on the confirmation fragment, hides its code fields
	 * through hideRegaCodeFields and then calls A8(false, false).
	 */
	@Override
	public final void showRetry() {
		if (callback != null) {
			((LinearLayout) callback.fragment.binding.itemLayout).setVisibility(View.VISIBLE);
			callback.fragment.hideRegaCodeFields();
			A8(false, false);
		}
	}

	@Override
	public final int getLayoutId() {
		return LayoutIds.fragment_request_code;
	}

	/**
	 * Enables the button only when both fields hold at least one character; for example, ID "A1"
	 * with an empty phone keeps it disabled. RequestCodeClickListener runs this when either field
	 * is clicked.
	 */
	public final void updateButtonState() {
		((Button) formBinding.button).setEnabled(((EditText) formBinding.inputView).getText().length() > 0 && ((EditText) formBinding.editField).getText().length() > 0);
	}

	static {
		DEFAULT_STATE = 0;
	}
}
