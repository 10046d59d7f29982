/*
 * Button listener for TermsDialogFragment: kind 0 accepts the terms with the host's tc and pp, and
 * any other kind reloads them. The fragment wires kind 0 to the OK button and kind 1 to cancel.
 */
package app.host;

import android.view.View;

public final class TermsDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TermsDialogFragment host;

    public TermsDialogClickListener(TermsDialogFragment termsDialogFragment, int i) {
        this.kind = i;
        this.host = termsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TermsDialogFragment termsDialogFragment = this.host;
                termsDialogFragment.presenter.acceptTerms(termsDialogFragment.tc, termsDialogFragment.pp);
                return;
            default:
                this.host.presenter.loadTerms();
                return;
        }
    }
}
