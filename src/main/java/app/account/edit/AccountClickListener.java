/*
 * Click handler for the EditAccountFragment2 screen that picks its behaviour from an action code
 * given at construction. Code 0, set on the toolbar navigation, compares the email field with the
 * loaded profile and asks the presenter's view to close, at once if nothing changed or through a
 * confirmation otherwise. Every other code forwards to onOptionClick, which dispatches on the
 * clicked view's id.
 */
package app.account.edit;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import account.profile.DialogListener;
import account.profile.ProfilePresenter;

public final class AccountClickListener implements View.OnClickListener {
    public final int action;
    public final EditAccountFragment2 fragment;

    public AccountClickListener(EditAccountFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EditAccountFragment2 editAccountFragment2 = fragment;
                int i = EditAccountFragment2.defaultState;
                editAccountFragment2.hideKeyboard();
                ProfilePresenter presenter = editAccountFragment2.presenter;
                String txt = ((SettingsEditText) editAccountFragment2.binding.etEmail).getTxt();
                // With no profile loaded yet, navigation does nothing.
                if (presenter.profile != null) {
                    // z is true when the typed email differs, so closeWithoutSaving gets true only
                    // for an unchanged email; the comparison is exact, so added spaces count as a
                    // change.
                    boolean z = !presenter.profile.getMail().equals(txt);
                    ((DialogListener) presenter.view).closeWithoutSaving(!z);
                    break;
                }
                break;
            case 1:
                fragment.onOptionClick(v);
                break;
            case 2:
                fragment.onOptionClick(v);
                break;
            case 3:
                fragment.onOptionClick(v);
                break;
            default:
                fragment.onOptionClick(v);
                break;
        }
    }
}
