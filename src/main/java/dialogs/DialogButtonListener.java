/*
 * Each instance serves one dialog. A tap first closes that dialog, and then the tapped view's id
 * picks the callback method to run. Kinds other than 0, 1, 3 and 5 only close the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.tz.R;

/**
 * Closes a dialog built for an AlertDialogBuilder and reports the tapped button to the callback
 * that the kind names: 0 price detail, 1 remove all, 3 confirm bet, 5 data-usage warning.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialogBuilder owner;
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(AlertDialogBuilder owner, Dialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before any callback runs, whatever the kind and whatever view
        // was tapped.
        dialog.dismiss();
        switch (kind) {
            case 0:
                // Only this kind checks its callback for null; with none set, the tap just closes
                // the dialog.
                if (owner.priceDetailCallback != null) {
                    owner.priceDetailCallback.run();
                }
                break;
            case 1:
                // Kinds 1, 3 and 5 call their callback without a null check, so the owner must set
                // it before the dialog is shown. A tapped view with any other id closes the dialog
                // and calls nothing.
                if (view.getId() == R.id.btn_yes) {
                    owner.removeAllCallback.onYes();
                } else if (view.getId() == R.id.btn_no) {
                    owner.removeAllCallback.onNo();
                }
                break;
            case 3:
                if (view.getId() == R.id.btn_confirm) {
                    owner.confirmCallback.onYes();
                } else if (view.getId() == R.id.btn_cancel) {
                    owner.confirmCallback.onNo();
                }
                break;
            case 5:
                if (view.getId() == R.id.btn_no_show_again) {
                    owner.listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }
}
