/*
 * Dialog whose back press reloads the terms through its owner's presenter. Kind 0 treats the owner
 * as a TermsDialogFragment, and any other kind treats it as a TermsDialogFragment2.
 */
package app.host;

import android.app.Dialog;
import android.content.Context;

import app.velderio.fragments.BaseDialogFragment;

public final class TermsDialog extends Dialog {
    public final int kind;
    public final BaseDialogFragment owner;

    public TermsDialog(BaseDialogFragment dialogFragment, Context context, int i, int i2) {
        super(context, i);
        this.kind = i2;
        this.owner = dialogFragment;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the back key does not cancel the dialog.
        switch (this.kind) {
            case 0:
                ((TermsDialogFragment) this.owner).presenter.loadTerms();
                return;
            default:
                ((TermsDialogFragment2) this.owner).presenter.loadTerms();
                return;
        }
    }
}
