/*
 * Click handler for the EditAccountFragment3 screen that picks its behaviour from an action code
 * given at construction. Code 0 compares all seventeen form fields with the loaded profile and
 * asks the presenter's view to close, at once when nothing changed or through a confirmation
 * otherwise. Every other code forwards to the fragment's onViewClicked, which receives the clicked
 * view.
 */
package app.account.edit;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import account.profile.ProfileEditListener;
import account.profile.ProfilePresenter2;

public final class FullProfileClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own behaviour; 1 to 5 and any other value all reach onViewClicked.
     */
    public final int action;
    public final EditAccountFragment3 fragment;

    public FullProfileClickListener(EditAccountFragment3 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EditAccountFragment3 editAccountFragment3 = fragment;
                // Read but not used below.
                int i = EditAccountFragment3.DEFAULT_VALUE;
                // Hides the keyboard before any dialog or navigation happens.
                editAccountFragment3.hideKeyboard();
                ProfilePresenter2 presenter = editAccountFragment3.presenter;
                String txt = ((SettingsEditText) editAccountFragment3.binding.etFirstName).getTxt();
                String txt2 = ((SettingsEditText) editAccountFragment3.binding.etMiddleName).getTxt();
                String txt3 = ((SettingsEditText) editAccountFragment3.binding.etLastName).getTxt();
                String txt4 = ((SettingsEditText) editAccountFragment3.binding.etIdNumber).getTxt();
                String txt5 = ((SettingsEditText) editAccountFragment3.binding.etDob).getTxt();
                String txt6 = ((SettingsEditText) editAccountFragment3.binding.etOccupation).getTxt();
                String txt7 = ((SettingsEditText) editAccountFragment3.binding.etStreetName).getTxt();
                String txt8 = ((SettingsEditText) editAccountFragment3.binding.etStreetNumber).getTxt();
                String txt9 = ((SettingsEditText) editAccountFragment3.binding.etAddressBlock).getTxt();
                String txt10 = ((SettingsEditText) editAccountFragment3.binding.etCity).getTxt();
                String txt11 = ((SettingsEditText) editAccountFragment3.binding.etCounty).getTxt();
                String txt12 = ((SettingsEditText) editAccountFragment3.binding.etSubCounty).getTxt();
                String txt13 = ((SettingsEditText) editAccountFragment3.binding.etPostalAddress).getTxt();
                String txt14 = ((SettingsEditText) editAccountFragment3.binding.etPostalCode).getTxt();
                String txt15 = ((SettingsEditText) editAccountFragment3.binding.etEmail).getTxt();
                String txt16 = ((SettingsEditText) editAccountFragment3.binding.etPhone1).getTxt();
                String txt17 = ((SettingsEditText) editAccountFragment3.binding.etPhone2).getTxt();
                // With no profile loaded yet the click does nothing.
                if (presenter.profile != null) {
                    // z is true when any field differs; comparison is exact and case-sensitive,
                    // and each profile getter must return non-null because equals is called on it.
                    // Example: only the second phone edited gives z true, so
                    // closeWithoutSaving(false) asks for confirmation.
                    boolean z = (presenter.profile.getfName().equals(txt) && presenter.profile.getmName().equals(txt2) && presenter.profile.getlName().equals(txt3) && presenter.profile.getIdNumber().equals(txt4) && presenter.profile.getDob().equals(txt5) && presenter.profile.getOccupation().equals(txt6) && presenter.profile.getStreetName().equals(txt7) && presenter.profile.getStreetNumber().equals(txt8) && presenter.profile.getAddressBlock().equals(txt9) && presenter.profile.getCity().equals(txt10) && presenter.profile.getCounty().equals(txt11) && presenter.profile.getSubCounty().equals(txt12) && presenter.profile.getPostalAddress().equals(txt13) && presenter.profile.getPostalCode().equals(txt14) && presenter.profile.getMail().equals(txt15) && presenter.profile.getPhone1().equals(txt16) && presenter.profile.getPhone2().equals(txt17)) ? false : true;
                    ((ProfileEditListener) presenter.view).closeWithoutSaving(z ^ true);
                    break;
                }
                break;
            case 1:
                fragment.onViewClicked(v);
                break;
            case 2:
                fragment.onViewClicked(v);
                break;
            case 3:
                fragment.onViewClicked(v);
                break;
            case 4:
                fragment.onViewClicked(v);
                break;
            case 5:
                fragment.onViewClicked(v);
                break;
            default:
                fragment.onViewClicked(v);
                break;
        }
    }
}
