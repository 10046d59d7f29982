/*
 * Routes a click to its owner by mode: modes 0 and 1 both call owner.onNextClicked with the
 * clicked view, and any other value builds a HelpDialogFragment from the owner's themeName and
 * isDarkTheme and hands it to the dialog calls below.
 */
package app.help;

import android.view.View;

import androidx.fragment.app.n_2;

/**
 * Generic Click listener.
 */
public final class HelpClickListener implements View.OnClickListener {

    public final RegistrationTZView owner;
    public final int mode;

    public HelpClickListener(RegistrationTZView owner, int mode){
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        switch (mode){
            case 0:
                owner.onNextClicked(v);
                break;
            case 1:
                owner.onNextClicked(v);
                break;
            // Any mode other than 0 or 1, such as 2 or -1, lands here.
            default:
                n_2 dialog = HelpDialogFragment.
                        newInstance(owner.themeName, owner.isDarkTheme);
                dialog.D8(true);
                dialog.F8(owner.m7(), "");
                return;
        }
    }
}
