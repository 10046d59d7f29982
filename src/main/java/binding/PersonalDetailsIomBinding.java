/*
 * Holds a fixed set of views handed in once: the constructor assigns each positional argument to
 * one or more final fields, and getRoot returns the FrameLayout passed first. Several fields are
 * aliases of one view, so text or state set through one name shows through its alias too. Fields
 * typed Object hold real views and need a cast before use.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Holds the views of PersonalDetailsIomBinding so that callers look each one up only once.
 */
public final class PersonalDetailsIomBinding {
    public final View root;
    public final CheckBox bankTransferCheckBox;
    public final Object chileIdInput;
    public final MaskedEditText chileIdNumber;
    public final Object countrySpinner;
    public final SettingsEditText dob;
    public final TextView dobError;
    public final LinearLayout dobErrorContainer;
    public final Object extraFieldInput;
    public final Object fieldInput;
    public final Object fieldLayout;
    public final SettingsEditText firstName;
    public final TextView firstNameError;
    public final Object hintInput;
    public final SettingsEditText idNumber;
    public final SettingsEditText lastName;
    public final TextView lastNameError;
    public final TextView numberIdError;
    public final CheckBox optInCheckBox;
    public final CheckBox receiveEmailsCheckBox;
    public final SettingsEditText city;
    public final SettingsEditText county;
    public final Object privacyCheckBox;
    public final SettingsEditText referral;
    public final TextView referralError;
    public final SettingsEditText residentialAddress;
    public final TextView residentialAddressError;
    public final TextView stateError;
    public final Spinner stateSpinner;
    public final CheckBox termsCheckBox;

    /**
     * Shared arguments: a1 feeds bankTransferCheckBox and optInCheckBox, a3 privacyCheckBox and
     * termsCheckBox, a5 county and fieldInput, a6 dob and hintInput, a9 idNumber and
     * extraFieldInput, a10 chileIdInput and chileIdNumber, and a16 countrySpinner and
     * stateSpinner.
     */
    public PersonalDetailsIomBinding(FrameLayout a0, CheckBox a1, CheckBox a2, CheckBox a3, SettingsEditText a4, SettingsEditText a5, SettingsEditText a6, SettingsEditText a7, SettingsEditText a8, SettingsEditText a9, MaskedEditText a10, SettingsEditText a11, SettingsEditText a12, ImageView a13, LinearLayout a14, LinearLayout a15, Spinner a16, TextView a17, TextView a18, TextView a19, TextView a20, TextView a21, TextView a22, TextView a23) {
        this.root = a0;
        this.bankTransferCheckBox = a1;
        this.chileIdInput = a10;
        this.chileIdNumber = a10;
        // countrySpinner and stateSpinner are the same Spinner, so an adapter set on either
        // replaces the items of the other.
        this.countrySpinner = a16;
        this.dob = a6;
        this.dobError = a17;
        this.dobErrorContainer = a14;
        this.extraFieldInput = a9;
        this.fieldInput = a5;
        this.fieldLayout = a15;
        this.firstName = a7;
        this.firstNameError = a18;
        this.hintInput = a6;
        this.idNumber = a9;
        this.lastName = a8;
        this.lastNameError = a19;
        this.numberIdError = a20;
        // Checking optInCheckBox also checks bankTransferCheckBox, since both are a1.
        this.optInCheckBox = a1;
        this.receiveEmailsCheckBox = a2;
        this.city = a4;
        this.county = a5;
        this.privacyCheckBox = a3;
        this.referral = a11;
        this.referralError = a21;
        this.residentialAddress = a12;
        this.residentialAddressError = a22;
        this.stateError = a23;
        this.stateSpinner = a16;
        // termsCheckBox and privacyCheckBox are one CheckBox (a3), so a single isChecked answers
        // both.
        this.termsCheckBox = a3;
    }

    /**
     * Returns a0, the FrameLayout, typed as View.
     */
    public View getRoot() {
        return root;
    }
}
