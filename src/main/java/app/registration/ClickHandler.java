/*
 * Dispatches clicks for a RegaCodeConfirmFragment according to the mode fixed at construction.
 * Modes 0 and 1 hand the tapped TextView to owner.onContactTapped. Every other mode reads the two
 * SettingsEditText inputs from the owner's binding. It then either opens a RequestCodeFragment
 * carrying those values, with an SmsRetrievedListener as its callback, or passes them straight to
 * owner.idPhonePresenter.submitIdAndPhone.
 */
package app.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public final class ClickHandler implements View.OnClickListener {

    public final RegaCodeConfirmFragment owner;
    public final int mode;

    public ClickHandler(RegaCodeConfirmFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public void onClick(View clickedView) {
        switch (mode) {
            case 0: {
                int defaultValue = RegaCodeConfirmFragment.DEFAULT_VALUE;
                // The cast assumes this mode is only set on TextView instances; any other view
                // throws ClassCastException.
                owner.onContactTapped((TextView) clickedView);
                break;
            }
            case 1: {
                int defaultValue = RegaCodeConfirmFragment.DEFAULT_VALUE;
                owner.onContactTapped((TextView) clickedView);
                break;
            }
            default:
                // The dialog path needs no registrationParams and both fields editable; if either
                // condition fails, control falls through to the presenter call.
                if (owner.registrationParams == null) {
                    if (((SettingsEditText) owner.binding.inputFieldOne).editable &&
                            ((SettingsEditText) owner.binding.inputFieldTwo).editable) {
                        openRequestCodeDialog(
                                ((SettingsEditText) owner.binding.inputFieldOne).getTxt(),
                                ((SettingsEditText) owner.binding.inputFieldTwo).getTxt());
                        // Returning here keeps the presenter from also receiving the same values.
                        return;
                    }
                }
                owner.idPhonePresenter.submitIdAndPhone(
                        ((SettingsEditText) owner.binding.inputFieldOne).getTxt(),
                        ((SettingsEditText) owner.binding.inputFieldTwo).getTxt()
                );
                break;
        }
    }

    private void openRequestCodeDialog(String id, String phone) {
        RequestCodeFragment fragment = new RequestCodeFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        // The phone value travels under the key content, next to the id under the key id.
        args.putString("content", phone);
        fragment.setArguments(args);

        // When F7() returns true nothing after it runs, so no callback is attached and F8 is never
        // called.
        if (fragment.F7()) return;
        fragment.D8(false);
        fragment.callback = new SmsRetrievedListener(owner);
        fragment.F8(
                owner.m7(),
                ""
        );
    }

}
