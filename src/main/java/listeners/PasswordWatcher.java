/*
 * Text watcher that, on each text change, shows a validation tooltip for the watched field and
 * checks the field's current text against a list of requirement string ids. One class serves five
 * screens: each constructor overload takes a specific fragment type and fixes type, so the cast in
 * the matching handler fits the owner. onTextChanged dispatches on type, and each handler confirms
 * the field by its view id, stores the tooltip returned by the builder's show() on the owner, and
 * then validates.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.registration.RegistrationAccountFragment;
import app.registration.iom.PersonalDetailsIomFragment;
import app.registration.iom.RegistrationIomFragment;
import app.res.ViewIds;
import app.features.RegionFlags;
import resetpassword.ResetPasswordStep2Fragment;
import tooltip.TooltipBuilder;

import app.velderio.fragments.BaseFragment;

public final class PasswordWatcher implements TextWatcher {
    /**
     * Owner fragment; each handler casts it to the type that its constructor overload accepted.
     */
    public final BaseFragment owner;
    public SettingsEditText input;
    /**
     * Requirement string ids forwarded unchanged to the tooltip's validation call.
     */
    public int[] ids;
    // Selects which screen's tooltips this watcher updates
    public int type;

    /**
     * Only onTextChanged reacts; the other two callbacks do nothing.
     */
    @Override public final void afterTextChanged(Editable s) {}
    @Override public final void beforeTextChanged(CharSequence s, int start,
      int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before,
      int count) {
        switch (type) {
            case 0: onNewPasswordChanged(); return;
            case 1: onRegistrationPasswordChanged(); return;
            case 2: onIomCredentialsChanged(); return;
            case 3: onPersonalDetailsChanged(); return;
            default: break;
        }
        // Type 4, and any value other than 0 to 3, reaches the reset password handler.
        onResetPasswordChanged();
    }

    /**
     * General constructor; every typed overload passes its fixed type through here.
     */
    public PasswordWatcher(BaseFragment owner, SettingsEditText input, int[] ids,
      int type) {
        this.type = type;
        this.owner = owner;
        this.input = input;
        this.ids = ids;
    }

    /**
     * Typed overloads fix type as 0 for ChangePasswordFragment, 1 RegistrationAccountFragment, 2
     * RegistrationIomFragment, 3 PersonalDetailsIomFragment and 4 ResetPasswordStep2Fragment.
     */
    public PasswordWatcher(ChangePasswordFragment fragment, SettingsEditText input, int[] ids) {
        this(fragment, input, ids, 0);
    }

    /**
     * Acts only when the watched field is et_new_password; any exception from showing or
     * validating is caught and dropped, so it never leaves this callback.
     */
    private void onNewPasswordChanged() {
        try {
            if (input.getId() == ViewIds.et_new_password) {
                ((ChangePasswordFragment)owner).tooltip = ((ChangePasswordFragment)owner).tooltipBuilder.show();
                ((ChangePasswordFragment)owner).tooltip
                  .validatePassword(((SettingsEditText)((ChangePasswordFragment)owner).viewBinding.etNewPassword).getTxt(),
                  ids,
                  RegionFlags.isZa());
            }
        } catch (Exception ignored) {}
    }

    public PasswordWatcher(RegistrationAccountFragment fragment,
      SettingsEditText input, int[] ids) {
        this(fragment, input, ids, 1);
    }

    /**
     * Same pattern for et_pwd on the registration account screen, with the tooltip taken from
     * tooltipPopup.
     */
    private void onRegistrationPasswordChanged() {
        try {
            if (input.getId() == ViewIds.et_pwd) {
                ((RegistrationAccountFragment)owner).tooltip = ((RegistrationAccountFragment)owner).tooltipPopup.show();
                ((RegistrationAccountFragment)owner).tooltip
                  .validatePassword(((RegistrationAccountFragment)owner).binding.etPwd.getTxt(),
                  ids,
                  RegionFlags.isZa());
            }
        } catch (Exception ignored) {}
    }

    public PasswordWatcher(RegistrationIomFragment fragment,
      SettingsEditText input, int[] ids) {
        this(fragment, input, ids, 2);
    }

    /**
     * Two fields: et_username uses the first builder in tooltips and validateUsername, while
     * et_pwd uses the second builder and validatePassword with false in place of
     * RegionFlags.isZa().
     */
    private void onIomCredentialsChanged() {
        try {
            if (input.getId() == ViewIds.et_username) {
                ((RegistrationIomFragment)owner).firstTooltip = ((TooltipBuilder)((RegistrationIomFragment)owner).tooltips
                  .get(0))
                  .show();
                ((RegistrationIomFragment)owner).firstTooltip
                  .validateUsername(input.getTxt(),
                  ids);
            } else if (input.getId() == ViewIds.et_pwd) {
                ((RegistrationIomFragment)owner).secondTooltip = ((TooltipBuilder)((RegistrationIomFragment)owner).tooltips
                  .get(1))
                  .show();
                ((RegistrationIomFragment)owner).secondTooltip
                  .validatePassword(((SettingsEditText)((RegistrationIomFragment)owner).binding.passwordInput).getTxt(),
                  ids,
                  false);
            }
        } catch (Exception ignored) {}
    }

    public PasswordWatcher(PersonalDetailsIomFragment fragment,
      SettingsEditText input, int[] ids) {
        this(fragment, input, ids, 3);
    }

    /**
     * This handler has no try block, so exceptions reach the caller of onTextChanged;
     * et_first_name uses tooltips entry 0 and et_last_name entry 1, both with validateName.
     */
    private void onPersonalDetailsChanged() {
        if (input.getId() == ViewIds.et_first_name) {
            PersonalDetailsIomFragment fragment = (PersonalDetailsIomFragment)owner;
            fragment.firstNameTooltip = ((TooltipBuilder)fragment.tooltips.get(0)).show();
            ((PersonalDetailsIomFragment)owner).firstNameTooltip.validateName(input.getTxt(), ids);
        } else if (input.getId() == ViewIds.et_last_name) {
            PersonalDetailsIomFragment fragment = (PersonalDetailsIomFragment)owner;
            fragment.lastNameTooltip = ((TooltipBuilder)fragment.tooltips.get(1)).show();
            ((PersonalDetailsIomFragment)owner).lastNameTooltip.validateName(input.getTxt(), ids);
        }
    }

    public PasswordWatcher(ResetPasswordStep2Fragment fragment,
      SettingsEditText input, int[] ids) {
        this(fragment, input, ids, 4);
    }

    /**
     * Same pattern for et_pwd on reset password step 2, reading the text from views.passwordInput.
     */
    private void onResetPasswordChanged() {
        try {
            if (input.getId() == ViewIds.et_pwd) {
                ((ResetPasswordStep2Fragment)owner).tooltip = ((ResetPasswordStep2Fragment)owner).tooltipBuilder.show();
                ((ResetPasswordStep2Fragment)owner).tooltip
                  .validatePassword(((ResetPasswordStep2Fragment)owner).views.passwordInput.getTxt(),
                  ids,
                  RegionFlags.isZa());
            }
        } catch (Exception ignored) {}
    }
}
