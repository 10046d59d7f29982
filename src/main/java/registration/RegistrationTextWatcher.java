/*
 * On each change to the watched field's text, onTextChanged reads the field's id, matches the
 * owner against the two fragment types, takes that fragment's error views and hides the one paired
 * with the id. The before and after callbacks do nothing, so hiding happens once per edit.
 */
package registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.connection.state.ConnectionComponents;
import app.registration.iom.PersonalDetailsIomFragment;
import app.registration.iom.RegistrationIomFragment;
import app.res.ViewIds;

import binding.PersonalDetailsIomBinding;

/**
 * Hides the error shown under a registration field as soon as the user edits that field; the
 * field is told apart by its id on the account page (RegistrationIomFragment) or the personal
 * details page (PersonalDetailsIomFragment).
 */
public final class RegistrationTextWatcher implements TextWatcher {
    public final Object owner;
    public final EditText editText;

    public RegistrationTextWatcher(Object owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The id is read on every change, not stored. An id that matches no branch hides nothing.
        int id = editText.getId();
        // An owner of any other type matches neither branch, so its edits hide nothing.
        if (owner instanceof RegistrationIomFragment) {
            ConnectionComponents binding = ((RegistrationIomFragment) owner).binding;
            // With no binding there are no error views to hide, so the change is ignored rather
            // than dereferencing null.
            if (binding == null) {
                return;
            }
            if (id == ViewIds.et_username) {
                hide(binding.usernameError);
            } else if (id == ViewIds.et_email) {
                hide(binding.emailError);
            } else if (id == ViewIds.et_phonenumber) {
                hide(binding.phoneError);
            } else if (id == ViewIds.et_pwd) {
                hide(binding.passwordError);
            }
        } else if (owner instanceof PersonalDetailsIomFragment) {
            PersonalDetailsIomBinding views = ((PersonalDetailsIomFragment) owner).views;
            if (views == null) {
                return;
            }
            if (id == ViewIds.et_first_name) {
                hide(views.firstNameError);
            } else if (id == ViewIds.et_last_name) {
                hide(views.lastNameError);
            } else if (id == ViewIds.et_res_address) {
                hide(views.residentialAddressError);
            } else if (id == ViewIds.et_dob) {
                // The date of birth has both an error text and a container for it. Both are
                // hidden, since hiding only one would leave the other showing.
                hide(views.dobError);
                hide(views.dobErrorContainer);
            } else if (id == ViewIds.et_number_id || id == ViewIds.et_number_id_chile) {
                // Either of the two id-number fields clears the same single error view.
                hide(views.numberIdError);
            } else if (id == ViewIds.et_referral) {
                hide(views.referralError);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * A binding may lack a given error view, so null is skipped. Otherwise the view is set to
     * GONE, which unlike INVISIBLE also gives up its layout space.
     */
    private static void hide(Object view) {
        if (view != null) {
            ((View) view).setVisibility(View.GONE);
        }
    }
}
