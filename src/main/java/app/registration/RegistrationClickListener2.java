/*
 * Handles the forward and back buttons of the registration pager in RegistrationActivity, chosen
 * by action. Forward on page 0 copies the account form into the presenter's RegistrationParams,
 * validates it and starts registerStep1. Forward on page 1 validates the confirmation code and
 * starts registerStep2 or registerStep2Za. Forward on later pages submits the ID, passport or
 * phone text picked by the checked radio button. Each network call is wrapped in loading actions,
 * and its subscription is added to the presenter's disposable. Back from page 1 clears the
 * code-confirmation state, including the handler callbacks posted by
 * RequestCodeFragment.hideLoading.
 */
package app.registration;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import app.auth.commands.ResponseSubscriber;
import app.features.RegionFlags;
import app.login.SwitchingSubscriber;
import rx.Subscription;
import app.res.StringIds2;
import app.resources3.StringIds;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import app.util3.Logger2;
import app.verify.CalrotroEnableAction;
import app.verify.RegistrationPresenter;
import app.verify.RegistrationPresenter2;
import app.verify.RegistrationView;
import app.verify.RegistrationView2;
import app.verify.ToggleRegistrationLoading;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

public final class RegistrationClickListener2 implements View.OnClickListener {
	/**
	 * 0 selects the submit behaviour; any other value selects back navigation.
	 */
	public final int action;
	public final RegistrationActivity activity;

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				// Page 0: account details form
				if (((ViewPagerNonSwipeable) activity.binding.pager).getCurrentItem() == 0) {
					RegistrationAccountFragment fragment = activity.introFragment;
					Logger2.debug(fragment.tag);
					Logger2.logEvent(fragment.tag);

					// The page-0 check runs only when these three input views are bound; otherwise
					// nothing is validated or sent on this click.
					if (fragment.binding.thirdWheel != null
							&& fragment.binding.actionButton != null
							&& fragment.binding.firstWheel != null) {
						((LinearLayout) fragment.errorBinding.headerLayout).setVisibility(View.GONE);
						// The error header is hidden first, so only errors from this attempt stay
						// visible.
						RegistrationPresenter presenter = fragment.presenter;
						String phone = ((SettingsEditText) fragment.binding.thirdWheel).getTxt();
						String password = ((SettingsEditText) fragment.binding.actionButton).getTxt();
						String disclaimerPassword = ((SettingsEditText) fragment.binding.firstWheel).getTxt();
						boolean isTermsChecked = ((CheckBox) fragment.binding.topRow).isChecked();
						String referral = ((SettingsEditText) fragment.binding.amountText).getTxt();

						String idNumber = ((SettingsEditText) fragment.binding.secondWheel).getTxt();
						// In ZA this flag decides whether secondWheel is validated as an ID number
						// or as a passport number.
						boolean isIdNumber = fragment.zaIdSelected;

						presenter.registrationParams.setUsr(phone);
						presenter.registrationParams.setPwd(password);
						// The single terms checkbox sets both the over-18 flag and the terms flag.
						presenter.registrationParams.setOver18(isTermsChecked);
						presenter.registrationParams.setTerms(isTermsChecked);
						presenter.registrationParams.setReferral(referral);
						presenter.registrationParams.setIdNumber(idNumber);
						presenter.registrationParams.setPwdConfirm(disclaimerPassword);

						// Each check returns 0 when valid, or a nonzero string resource id, which
						// is shown through its own view method.
						int phoneError = presenter.registrationParams.validateUsr();
						if (phoneError != 0) {
							((RegistrationView) presenter.view).showPhoneError(phoneError);
						}
						// Results are combined without returning early, so every failing field
						// shows its error on the same click; for example, a bad phone and a wrong
						// confirmation password both appear.
						boolean formValid = phoneError == 0;

						int passwordError = presenter.registrationParams.validatePwd();
						if (passwordError != 0) {
							((RegistrationView) presenter.view).showIdNumberError(passwordError);
						}
						formValid = formValid & passwordError == 0;

						int disclaimerPasswordError = presenter.registrationParams.validateConfirmPwd(disclaimerPassword);
						if (disclaimerPasswordError != 0) {
							((RegistrationView) presenter.view).showCodeError(disclaimerPasswordError);
						}
						formValid = formValid & disclaimerPasswordError == 0;

						int calrotroNumberError = presenter.registrationParams.validateCalrotroNumber();
						if (calrotroNumberError != 0) {
							((RegistrationView) presenter.view).showStepMessage(calrotroNumberError);
						}
						formValid = formValid & calrotroNumberError == 0;

						// Only in the ZA region is the identity number checked, as an ID or as a
						// passport depending on isIdNumber.
						if (RegionFlags.isZa()) {
							if (isIdNumber) {
								int zaIdError = presenter.registrationParams.validateZaIdNumber();
								if (zaIdError != 0) {
									((RegistrationView) presenter.view).showStepError(zaIdError);
								}
								formValid = formValid & zaIdError == 0;
							} else {
								int zaIdError = presenter.registrationParams.validatePassportNumber();
								if (zaIdError != 0) {
									((RegistrationView) presenter.view).showStepError(zaIdError);
								}
								formValid = formValid & zaIdError == 0;
							}
						}

						// An unchecked terms box fails the form even when every field check
						// passed.
						if (!isTermsChecked) {
							((RegistrationView) presenter.view).showSkeleton();
							formValid = false;
						}

						// On failure only an error is logged, and no request is made.
						if (!formValid) {
							((RegistrationView) presenter.view).logError(RegistrationPresenter.class.getSimpleName());
						} else {
							// registerStep1 receives the API version from ApiVersionDetector and
							// the filled params. CalrotroEnableAction runs with 0 on subscribe and
							// with 1 on terminate, and ResponseSubscriber with code 4 takes the
							// result.
							presenter.disposable.add(presenter.loginService.registerStep1(ApiVersionDetector.getApiV4V2(), presenter.registrationParams)
									.doOnSubscribe(new CalrotroEnableAction(presenter, 0))
									.doOnTerminate(new CalrotroEnableAction(presenter, 1))
									.subscribe(new ResponseSubscriber(presenter, 4)));
						}

					}
				} else if (((ViewPagerNonSwipeable) activity.binding.pager).getCurrentItem() == 1) {
					// Page 1: code confirmation
					RegaCodeConfirmFragment fragment = activity.detailsFragment;
					((LinearLayout) fragment.errorBinding.headerLayout).setVisibility(View.GONE);
					((LinearLayout) fragment.binding.sectionLayout).setVisibility(View.GONE);
					Logger2.debug(fragment.tag);
					Logger2.logEvent(fragment.tag);

					// As on page 0, the whole check is skipped unless all three input views are
					// bound.
					if (fragment.binding.inputFieldTwo != null && fragment.binding.searchLayout != null && fragment.binding.inputFieldOne != null) {
						RegistrationPresenter2 presenter = fragment.registrationPresenter;
						String phoneNumber = ((SettingsEditText) fragment.binding.inputFieldTwo).getTxt();
						String regaCode = ((SettingsEditText) fragment.binding.searchLayout).getTxt();
						String legacyId = ((SettingsEditText) fragment.binding.inputFieldOne).getTxt();

						// An empty code yields err_input_empty; any non-empty code passes this
						// check.
						int codeError = TextUtils.isEmpty(regaCode) ? StringIds.err_input_empty : 0;
						if (codeError != 0) {
							((RegistrationView2) presenter.view).showIdNumberError(codeError);
						}
						boolean formValid = codeError == 0;

						// The stored registration user takes precedence over the typed phone number
						RegistrationParams params = presenter.registrationParams;
						String usr;
						if (params != null) {
							// With stored params the typed phone number is not validated at all;
							// the form only needs the stored usr to be non-blank, and no error is
							// shown if it is blank.
							formValid = formValid & ValueUtils.isNotBlank(params.getUsr());
							usr = presenter.registrationParams.getUsr();
						} else {
							// Example: an empty phone, or one rejected by
							// ValidationConfig.isValidPhone, yields err_phone_number_10_12_digits.
							int phoneError = !TextUtils.isEmpty(phoneNumber) && ValidationConfig.isValidPhone(phoneNumber)
									? 0
									: StringIds2.err_phone_number_10_12_digits;
							if (phoneError != 0) {
								((RegistrationView2) presenter.view).showErrorCode(phoneError);
							}
							formValid = formValid & phoneError == 0;
							usr = phoneNumber;
						}

						// Like the other checks, a missing ID number invalidates the form.
						if (RegionFlags.isZa()) {
							int idError = TextUtils.isEmpty(legacyId) ? StringIds.err_input_empty : 0;
							if (idError != 0) {
								((RegistrationView2) presenter.view).showMessageCode(idError);
							}
							formValid = formValid & idError == 0;
						}

						if (!formValid) {
							((RegistrationView2) presenter.view).logError(RegistrationPresenter2.class.getSimpleName());
						} else {
							// A fresh params object is built on every submit and carries usr,
							// which comes from the stored params when they exist.
							presenter.registrationZaParams = new RegistrationZaParams();
							presenter.registrationZaParams.setUsr(usr);
							presenter.registrationZaParams.setOtp(regaCode);
							presenter.registrationZaParams.setIdNumber(legacyId);
							// ZA sends the full params including the ID number, while other
							// regions send only usr and the code; legacyId still reaches
							// SwitchingSubscriber in both cases.
							Subscription subscription = (RegionFlags.isZa() ? presenter.userManager.registerStep2Za(presenter.registrationZaParams) : presenter.userManager.registerStep2(usr, regaCode))
									.doOnSubscribe(new ToggleRegistrationLoading(presenter, 0))
									.doOnTerminate(new ToggleRegistrationLoading(presenter, 1))
									.subscribe(new SwitchingSubscriber(presenter, legacyId, 4));
							presenter.disposable.add(subscription);
						}

					}
				} else {
					// Last page: ID verification
					RegaVerifyIdFragment fragment = activity.verifyIdFragment;
					Logger2.debug(fragment.tag);
					Logger2.logEvent(fragment.tag);

					// The first checked radio in the order ID, passport, phone picks the text
					// sent; if none is checked, nothing is submitted.
					if (((RadioButton) fragment.binding.idRadio).isChecked()) {
						String submittedId = (String) fragment.binding.idText.getText();
						fragment.basePresenter.submit(submittedId);
					} else if (((RadioButton) fragment.binding.passportRadio).isChecked()) {
						String submittedId = (String) fragment.binding.passportText.getText();
						fragment.basePresenter.submit(submittedId);
					} else if (((RadioButton) fragment.binding.phoneRadio).isChecked()) {
						String submittedId = (String) fragment.binding.phoneText.getText();
						fragment.basePresenter.submit(submittedId);
					}
				}

				((ScrollView) activity.binding.subtitleText).fullScroll(ScrollView.FOCUS_UP);
				break;
			default:
				// Back navigation between pages
				if (((ViewPagerNonSwipeable) activity.binding.pager).getCurrentItem() == 1) {
					// Back from page 1 resets the code-confirmation page before returning to page
					// 0: it drops that page's stored params, empties the phone and ID fields,
					// cancels pending handler messages and hides sectionLayout.
					RegaCodeConfirmFragment fragment = activity.detailsFragment;
					if (fragment != null) {
						fragment.registrationParams = null;
						((SettingsEditText) fragment.binding.inputFieldTwo).setText("");
						((SettingsEditText) fragment.binding.inputFieldOne).setText("");
						// handler stays null until something assigns it, for example
						// RequestCodeFragment.hideLoading with its delayed runnable, so the guard
						// avoids a null dereference.
						if (fragment.handler != null) {
							fragment.handler.removeCallbacksAndMessages(null);
						}
						((LinearLayout) fragment.binding.sectionLayout).setVisibility(View.GONE);
					}
					((ViewPagerNonSwipeable) activity.binding.pager).setCurrentItem(0);
					((ScrollView) activity.binding.subtitleText).fullScroll(ScrollView.FOCUS_UP);
				} else if (((ViewPagerNonSwipeable) activity.binding.pager).getCurrentItem() == 2) {
					((ViewPagerNonSwipeable) activity.binding.pager).setCurrentItem(1);
					((ScrollView) activity.binding.subtitleText).fullScroll(ScrollView.FOCUS_UP);
				} else {
					// Back from page 2 only moves to page 1 and clears nothing; back on page 0
					// closes the activity.
					activity.finish();
				}
		}
	}

	public RegistrationClickListener2(RegistrationActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}
}
