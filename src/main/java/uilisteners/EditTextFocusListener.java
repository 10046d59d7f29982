/*
 * Routes focus changes from input fields to per-screen handling, where the mode given at
 * construction decides which class the target is cast to. A target of the wrong type throws
 * ClassCastException on the first focus event. The boolean argument is true when the view gains
 * focus and false when it loses it. Modes 2, 3, 4, 5, 10, 11 and the default call their refresh
 * method in both directions. The other modes react to one direction only, either dismissing
 * tooltips on loss or changing visibility or scroll on gain. Mode 8 is the only one that builds
 * tooltip content.
 */
package uilisteners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.res.StringIds2;
import app.res.ViewIds;
import app.elrevia.JalveDorDialog;
import app.elrevia.QuickDepositFragment;
import listeners.ChangePasswordFragment;
import funds.chips.ChipsTransferDialog;
import commonres.CommonViewIds;
import app.resources3.LayoutIds;
import app.registration.iom.PersonalDetailsIomFragment;
import app.registration.iom.RegistrationIomFragment;
import registration.RegaPhoneFragment;
import registration.RegistrationPasswordFragment;
import app.registration.RegistrationAccountFragment;
import app.help.RegistrationTZView;
import app.help.UiUpdateTask;
import resetpassword.ResetPasswordStep2Fragment;
import tooltip.TooltipBuilder;
import app.transfer.TransferChipsFragment;
import views.ViewUtils;
import app.withdraw.FundsAmountFragment;
import app.withdraw.WithdrawConfirmFragment;

import java.util.Objects;

// Shared focus listener; the mode selects the screen it acts on.
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    /**
     * Picks the case in onFocusChange. Any value outside 0 to 14 reaches the QuickDepositFragment
     * branch.
     */
    public final int mode;
    public final Object target;

    public EditTextFocusListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                AttachmentMenu attachmentMenu = (AttachmentMenu) obj;
                int num0 = AttachmentMenu.r;
                Objects.requireNonNull(attachmentMenu);
                // Only a focus loss while attachmentMenu.q is true calls a(). Gaining focus, or
                // losing it while q is false, does nothing.
                if (!z && attachmentMenu.q) {
                    attachmentMenu.a();
                    return;
                }
                return;
            case 1:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                int num = ChangePasswordFragment.DEFAULT_ID;
                Objects.requireNonNull(changePasswordFragment);
                if (!z) {
                    // A null tooltip means there is nothing to dismiss, so the focus loss is
                    // ignored.
                    Tooltip tooltip = changePasswordFragment.tooltip;
                    if (tooltip != null) {
                        tooltip.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RegistrationPasswordFragment registrationPasswordFragment = (RegistrationPasswordFragment) obj;
                int num10 = RegistrationPasswordFragment.DEFAULT_FLAG;
                registrationPasswordFragment.updateHighlights();
                return;
            case 3:
                RegaPhoneFragment regaPhoneFragment = (RegaPhoneFragment) obj;
                int num11 = RegaPhoneFragment.DEFAULT_FLAG;
                regaPhoneFragment.updateButtonStates();
                return;
            case 4:
                RegistrationTZView registrationTZView = (RegistrationTZView) obj;
                int num12 = RegistrationTZView.BASE_INDEX;
                // getActivity() returns null once the fragment is detached, and then the keyboard
                // step is skipped. updateButtonStates below still runs on both gain and loss.
                if (z && registrationTZView.getActivity() != null) {
                    // The UiUpdateTask built with mode 0 is posted on the editor view and runs 200
                    // ms after the gain, carrying this InputMethodManager.
                    InputMethodManager inputMethodManager = (InputMethodManager) registrationTZView.getActivity().getSystemService("input_method");
                    ((SettingsEditText) registrationTZView.binding.editor).postDelayed(new UiUpdateTask(registrationTZView, inputMethodManager, 0), 200L);
                }
                registrationTZView.updateButtonStates();
                return;
            case 5:
                IdentificationNumberFragment identificationNumberFragment = (IdentificationNumberFragment) obj;
                int num13 = IdentificationNumberFragment.DEFAULT_FLAG;
                identificationNumberFragment.updateHintState();
                return;
            case 6:
                RegistrationAccountFragment registrationAccountFragment = (RegistrationAccountFragment) obj;
                int num2 = RegistrationAccountFragment.DEFAULT_INPUT_TYPE;
                Objects.requireNonNull(registrationAccountFragment);
                if (!z) {
                    // Both branches end in dismiss() for a non-null tooltip only, so a null
                    // tooltip leaves nothing to do.
                    Tooltip tooltip2 = registrationAccountFragment.tooltip;
                    if (tooltip2 == null) {
                        if (tooltip2 != null) {
                            tooltip2.dismiss();
                        }
                    } else {
                        tooltip2.dismiss();
                    }
                    return;
                }
                return;
            case 7:
                RegistrationIomFragment registrationIomFragment = (RegistrationIomFragment) obj;
                int num3 = RegistrationIomFragment.DEFAULT_INDEX;
                Objects.requireNonNull(registrationIomFragment);
                // Losing focus on et_username dismisses firstTooltip, and losing focus on any
                // other view this listener is attached to dismisses secondTooltip. Gaining focus
                // on any view, et_username included, returns without action.
                if (view.getId() == ViewIds.et_username && !z) {
                    registrationIomFragment.dismissTooltip(registrationIomFragment.firstTooltip);
                    return;
                } else {
                    if (z) {
                        return;
                    }
                    registrationIomFragment.dismissTooltip(registrationIomFragment.secondTooltip);
                    return;
                }
            case 8:
                PersonalDetailsIomFragment personalDetailsIomFragment = (PersonalDetailsIomFragment) obj;
                int num4 = PersonalDetailsIomFragment.DEFAULT_MODE;
                Objects.requireNonNull(personalDetailsIomFragment);
                // Each name field dismisses its own tooltip on focus loss. Gaining focus on either
                // field falls through to the referral test below, which fails, so nothing happens.
                if (view.getId() == ViewIds.et_first_name && !z) {
                    personalDetailsIomFragment.dismissTooltip(personalDetailsIomFragment.firstNameTooltip);
                    return;
                } else if (view.getId() == ViewIds.et_last_name && !z) {
                    personalDetailsIomFragment.dismissTooltip(personalDetailsIomFragment.lastNameTooltip);
                    return;
                } else {
                    if (view.getId() == ViewIds.et_referral) {
                        if (z) {
                            // Shows the referral tooltip with its description rows
                            TooltipBuilder tooltipBuilder = (TooltipBuilder) personalDetailsIomFragment.tooltips.get(2);
                            // The shown tooltip is kept in stateTooltip so the focus-loss path
                            // below dismisses this same instance.
                            Tooltip show = tooltipBuilder.show();
                            personalDetailsIomFragment.stateTooltip = show;
                            personalDetailsIomFragment.views.referral.getTxt();
                            int[] iArr = {StringIds2.referral_desc};
                            // The content view is cast to LinearLayout. When it is null the
                            // rebuild is skipped, but the tooltip stays shown.
                            View view2 = show.builder.content;
                            if (view2 != null) {
                                LinearLayout linearLayout = (LinearLayout) view2;
                                // Existing rows are removed first, so repeated focus gains do not
                                // stack duplicate rows.
                                if (linearLayout.getChildCount() > 0) {
                                    linearLayout.removeAllViews();
                                }
                                int index = 0;
                                // iArr holds one string id, so the loop adds exactly one row, with
                                // its img_valid icon hidden and its title taken from that id.
                                while (index < 1) {
                                    int i2 = iArr[index];
                                    View inflate = LayoutInflater.from(show.getContext()).inflate(LayoutIds.custom_tooltip_item, null);
                                    ((ImageView) inflate.findViewById(CommonViewIds.img_valid)).setVisibility(View.GONE);
                                    ((TextView) inflate.findViewById(CommonViewIds.tv_title)).setText(i2);
                                    linearLayout.addView(inflate);
                                    index++;
                                }
                                return;
                            }
                            return;
                        }
                        // Focus loss on et_referral dismisses whatever stateTooltip holds from the
                        // last gain.
                        personalDetailsIomFragment.dismissTooltip(personalDetailsIomFragment.stateTooltip);
                    }
                    return;
                }
            case 9:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment = (ResetPasswordStep2Fragment) obj;
                int num5 = ResetPasswordStep2Fragment.INITIAL_FLAG;
                Objects.requireNonNull(resetPasswordStep2Fragment);
                if (!z) {
                    Tooltip tooltip3 = resetPasswordStep2Fragment.tooltip;
                    if (tooltip3 != null) {
                        tooltip3.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ChipsTransferDialog chipsTransferDialog = (ChipsTransferDialog) obj;
                int num14 = ChipsTransferDialog.DEFAULT_FLAG;
                chipsTransferDialog.updateButtonState();
                return;
            case 11:
                TransferChipsFragment transferChipsFragment = (TransferChipsFragment) obj;
                int num15 = TransferChipsFragment.DEFAULT_FLAG;
                transferChipsFragment.onAmountChanged();
                return;
            case 12:
                FundsAmountFragment fundsAmountFragment = (FundsAmountFragment) obj;
                int num6 = FundsAmountFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fundsAmountFragment);
                // Only a focus gain hides the warning and restores amountInput to full opacity.
                // Losing focus leaves both as they are.
                if (z) {
                    fundsAmountFragment.setWarningVisible(false);
                    ((EditText) fundsAmountFragment.binding.amountInput).setAlpha(1.0f);
                    return;
                }
                return;
            case 13:
                WithdrawConfirmFragment withdrawConfirmFragment = (WithdrawConfirmFragment) obj;
                int num7 = WithdrawConfirmFragment.VIEW_ID_DEFAULT;
                Objects.requireNonNull(withdrawConfirmFragment);
                // Gaining focus hides the container, and nothing in this listener shows it again
                // on focus loss.
                if (z) {
                    ((ConstraintLayout) withdrawConfirmFragment.binding.container).setVisibility(View.GONE);
                    return;
                }
                return;
            case 14:
                JalveDorDialog jalveDorDialog = (JalveDorDialog) obj;
                int num8 = JalveDorDialog.NO_ACTION;
                Objects.requireNonNull(jalveDorDialog);
                if (z) {
                    // Scrolls the dialog's RecyclerView to its last item when the field gains
                    // focus.
                    ViewUtils.scrollToEnd((RecyclerView) jalveDorDialog.binding.recyclerView);
                    return;
                }
                return;
            default:
                QuickDepositFragment quickDepositFragment = (QuickDepositFragment) obj;
                int num9 = QuickDepositFragment.REQUEST_CODE;
                // resetErrors runs on every focus change, whether gain or loss.
                quickDepositFragment.resetErrors();
                return;
        }
    }
}
