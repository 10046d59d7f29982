package app.elrevia;

import android.view.View;

/**
 * Click listener of the quick deposit dialog (kinds 0 to 4: close, method arrow, submit,
 * background, dialog body) and of its success dialog (kinds 0 and 1: action button, background).
 * The owner tells the views apart by their id.
 */
public final class QuickDepositClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public QuickDepositClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof QuickDepositSuccessDialog) {
            ((QuickDepositSuccessDialog) owner).onActionClick(view);
        } else {
            ((QuickDepositFragment) owner).onClick(view);
        }
    }
}
