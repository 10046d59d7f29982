/*
 * Click handler for the EditAccountFragment form that picks its behaviour from an action code
 * given at construction. Codes 7 and 8 go to onTitleSelected, 12 to 15 to onFieldClicked, and 11
 * runs the unsaved-changes check. The remaining codes, and any value outside the listed cases, go
 * to onDropdownClicked. Code 11 compares the typed values with the loaded profile and asks the
 * presenter's view to close, at once when nothing differs or through a confirmation otherwise.
 */
package app.account.edit;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import account.profile.InlineErrorView;
import app.features.RegionFlags;
import account.profile.ProfileEditPresenter;

public final class ProfileFormClickListener implements View.OnClickListener {
    /**
     * Several codes share a method; the fragment tells the sources apart by the view it receives.
     */
    public final int action;
    public final EditAccountFragment fragment;

    public ProfileFormClickListener(EditAccountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.onDropdownClicked(v);
                break;
            case 1:
                fragment.onDropdownClicked(v);
                break;
            case 2:
                fragment.onDropdownClicked(v);
                break;
            case 3:
                fragment.onDropdownClicked(v);
                break;
            case 4:
                fragment.onDropdownClicked(v);
                break;
            case 5:
                fragment.onDropdownClicked(v);
                break;
            case 6:
                fragment.onDropdownClicked(v);
                break;
            case 7:
                fragment.onTitleSelected(v);
                break;
            case 8:
                fragment.onTitleSelected(v);
                break;
            case 9:
                fragment.onDropdownClicked(v);
                break;
            case 10:
                fragment.onDropdownClicked(v);
                break;
            case 11:
                EditAccountFragment editAccountFragment = fragment;
                // Read but not used below.
                int i = EditAccountFragment.DEFAULT_POSITION;
                editAccountFragment.hideKeyboard();
                ProfileEditPresenter presenter = editAccountFragment.presenter;
                String txt = ((SettingsEditText) editAccountFragment.binding.etFirstName).getTxt();
                String txt2 = ((SettingsEditText) editAccountFragment.binding.etMiddleName).getTxt();
                String txt3 = ((SettingsEditText) editAccountFragment.binding.etLastName).getTxt();
                String txt4 = ((SettingsEditText) editAccountFragment.binding.etEmail).getTxt();
                String txt5 = ((SettingsEditText) editAccountFragment.binding.etDob).getTxt();
                String txt6 = ((SettingsEditText) editAccountFragment.binding.etCity).getTxt();
                // With no profile loaded yet the click does nothing.
                if (presenter.profile != null) {
                    // Compares six text fields exactly; any difference makes z true. Email is
                    // taken from etEmail even though it is read fourth above.
                    boolean z = (presenter.profile.getfName().equals(txt) && presenter.profile.getmName().equals(txt2) && presenter.profile.getlName().equals(txt3) && presenter.profile.getDob().equals(txt5) && presenter.profile.getEmail().equals(txt4) && presenter.profile.getCity().equals(txt6)) ? false : true;
                    // In ZA the ID, country, address, province, nationality and title count too,
                    // compared as validateAndSubmit compares them.
                    z = z || RegionFlags.isZa() && !(presenter.profile.getIdNumber().equals(((SettingsEditText) editAccountFragment.binding.etIdOrPassport).getTxt())
                            && presenter.profile.getResidenceCountry().equals(editAccountFragment.selectedCountry.getTitle())
                            && presenter.profile.getAddress().equals(((SettingsEditText) editAccountFragment.binding.etAddress).getTxt())
                            && (presenter.profile.getProvince().equals(editAccountFragment.selectedProvince.getTitle()) || presenter.profile.getProvince().equals("0") && editAccountFragment.selectedProvince.getTitle().equals(""))
                            && presenter.profile.getNationality().equals(editAccountFragment.selectedNationality.getTitle())
                            && presenter.profile.getTitle().equals(editAccountFragment.title));
                    ((InlineErrorView) presenter.view).closeWithoutSaving(!z);
                    // Because of short-circuiting, the ZA fields and selections are read only when
                    // the six base fields all match and RegionFlags.isZa() is true. A stored
                    // province of "0" with an empty selected title counts as unchanged, so neither
                    // choosing nothing nor keeping the stored placeholder triggers the warning.
                    break;
                }
                // Reached both after the check and when no profile is loaded.
                break;
            case 12:
                fragment.onFieldClicked(v);
                break;
            case 13:
                fragment.onFieldClicked(v);
                break;
            case 14:
                fragment.onFieldClicked(v);
                break;
            case 15:
                fragment.onFieldClicked(v);
                break;
            case 16:
                fragment.onDropdownClicked(v);
                break;
            default:
                // Unlisted codes behave like the dropdown codes.
                fragment.onDropdownClicked(v);
                break;
        }
    }
}
