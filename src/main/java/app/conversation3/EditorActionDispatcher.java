/*
 * Routes editor actions from many input screens through one TextView.OnEditorActionListener. Each
 * instance holds a target and a type, and onEditorAction casts the target for the chosen branch
 * and reacts only to specific IME action ids: the EditorInfo constants 3 for search, 4 for send, 5
 * for next and 6 for done. The boolean result tells the TextView whether the action was consumed.
 * Most branches return true only when they acted, but several return false even after clicking a
 * button, and case 3 always returns true.
 */
package app.conversation3;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAFragment;

import app.velderio.fragments.BaseDialogFragment;
import app.velderio.fragments.BaseFragment;
import app.help.RegistrationTZView;
import app.registration.iom.RegistrationIomFragment;
import views.ViewUtils;
import login.LoginFragment;
import registration.RegaPhoneFragment;
import registration.RegistrationPasswordFragment;
import resetpassword.ResetPasswordStep2Fragment;
import resetpassword.ResetStep1Fragment;
import app.search.GlobalSearchFragment;
import app.registration.RegaCodeConfirmFragment;
import app.registration.RegistrationAccountFragment;
import app.transfer.TransferChipsFragment;
import app.login.ui.VerifyAccountFragment;

/**
 * Editor action listener that routes each action to the handler selected by {@code type}.
 */
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    /**
     * Selects the branch. Values 0 to 14 have their own case, and every other value runs the
     * global search branch.
     */
    public final int type;
    /**
     * Must be an instance of the class the selected branch casts to.
     */
    public final Object target;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.type) {
            case 0: {
                LoginPresenter loginPresenter = (LoginPresenter) this.target;
                // Only the send action submits the login; any other action is left unconsumed.
                if (i == 4) {
                    loginPresenter.submit();
                    handled = true;
                }
                return handled;
            }
            case 1: {
                BaseEnterMessage baseEnterMessage = (BaseEnterMessage) this.target;
                if (i == 4) {
                    baseEnterMessage.g();
                    handled = true;
                }
                return handled;
            }
            case 2: {
                BaseDialogFragment loginFragment = (LoginFragment) this.target;
                // Done only clears focus and hides the keyboard; nothing is submitted.
                if (i == 6) {
                    ViewUtils.clearFocus(loginFragment.contentView);
                    ViewUtils.hideKeyboard(loginFragment.contentView);
                    handled = true;
                }
                return handled;
            }
            case 3: {
                RegistrationPasswordFragment registrationPasswordFragment = (RegistrationPasswordFragment) this.target;
                // Done presses Next only while the button is enabled, so a disabled button blocks
                // submission. The action is reported as consumed either way, so the editor's own
                // done handling never runs for this field.
                if (i == 6 && ((Button) registrationPasswordFragment.binding.btnNext).isEnabled()) {
                    ((Button) registrationPasswordFragment.binding.btnNext).performClick();
                }
                return true;
            }
            case 4: {
                RegaPhoneFragment regaPhoneFragment = (RegaPhoneFragment) this.target;
                if (i == 6) {
                    // Done is delegated to the Next button's click handler, but the method returns
                    // false, so TextView's default done handling still runs afterwards.
                    regaPhoneFragment.binding.btnNext.performClick();
                }
                return false;
            }
            case 5: {
                VerifyAccountFragment verifyAccountFragment = (VerifyAccountFragment) this.target;
                if (i == 6) {
                    ((Button) verifyAccountFragment.binding.btnLogin).performClick();
                }
                return false;
            }
            case 6: {
                RegistrationTZView registrationTZView = (RegistrationTZView) this.target;
                if (i == 6) {
                    registrationTZView.binding.btnNext.performClick();
                }
                return false;
            }
            case 7: {
                IdentificationNumberFragment identificationFragment = (IdentificationNumberFragment) this.target;
                if (i == 6) {
                    ((Button) identificationFragment.binding.c).performClick();
                }
                return false;
            }
            case 8: {
                RegistrationZAFragment registrationZAFragment = (RegistrationZAFragment) this.target;
                if (i == 6) {
                    registrationZAFragment.binding.btnNext.performClick();
                }
                return false;
            }
            case 9: {
                BaseFragment registrationAccountFragment = (RegistrationAccountFragment) this.target;
                if (i == 6) {
                    ViewUtils.clearFocus(registrationAccountFragment.rootView);
                    ViewUtils.hideKeyboard(registrationAccountFragment.rootView);
                    handled = true;
                }
                return handled;
            }
            case 10: {
                BaseFragment regaCodeConfirmFragment = (RegaCodeConfirmFragment) this.target;
                if (i == 6) {
                    ViewUtils.clearFocus(regaCodeConfirmFragment.rootView);
                    ViewUtils.hideKeyboard(regaCodeConfirmFragment.rootView);
                    handled = true;
                }
                return handled;
            }
            case 11: {
                RegistrationIomFragment registrationIomFragment = (RegistrationIomFragment) this.target;
                // Both next and done click groupLayout on the fragment's host, which must be a
                // RegistrationIoMActivity.
                if (i == 5 || i == 6) {
                    ((android.view.View) ((com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity) registrationIomFragment.host).views.groupLayout).performClick();
                }
                return false;
            }
            case 12: {
                BaseFragment resetStep1Fragment = (ResetStep1Fragment) this.target;
                if (i == 6) {
                    ViewUtils.clearFocus(resetStep1Fragment.rootView);
                    ViewUtils.hideKeyboard(resetStep1Fragment.rootView);
                    handled = true;
                }
                return handled;
            }
            case 13: {
                BaseFragment resetPasswordStep2Fragment = (ResetPasswordStep2Fragment) this.target;
                if (i == 6) {
                    ViewUtils.clearFocus(resetPasswordStep2Fragment.rootView);
                    ViewUtils.hideKeyboard(resetPasswordStep2Fragment.rootView);
                    handled = true;
                }
                return handled;
            }
            case 14: {
                TransferChipsFragment transferChipsFragment = (TransferChipsFragment) this.target;
                if (i == 6) {
                    // fromShortcut is cleared and fromKeyboard set before submitTransfer runs, so
                    // any read of them during that submission sees a keyboard-started transfer.
                    transferChipsFragment.fromShortcut = false;
                    transferChipsFragment.fromKeyboard = true;
                    transferChipsFragment.submitTransfer();
                    handled = true;
                }
                return handled;
            }
            default: {
                GlobalSearchFragment globalSearchFragment = (GlobalSearchFragment) this.target;
                // The search reads the current text, the selected sports, the start-time filter
                // and the three checkbox states at the moment of the action, then clears the
                // suggestions.
                if (i == 3) {
                    ViewUtils.hideKeyboard(globalSearchFragment.rootView);
                    globalSearchFragment.presenter.searchEvents(globalSearchFragment.binding.etSearch.getText().toString(),
                            globalSearchFragment.selectedSports, globalSearchFragment.startTimeFilter,
                            globalSearchFragment.binding.cbTeams.isChecked(),
                            globalSearchFragment.binding.cbLeagues.isChecked(),
                            globalSearchFragment.binding.cbMarkets.isChecked());
                    globalSearchFragment.clearSuggestions();
                    handled = true;
                }
                return handled;
            }
        }
    }

    /**
     * Arguments come as target then type.
     */
    public EditorActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
