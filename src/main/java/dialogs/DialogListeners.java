package dialogs;

import android.content.DialogInterface;

/**
 * Shared alert-dialog button listeners. okListener closes the dialog and does nothing else.
 */
public final class DialogListeners {

    public static final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    private DialogListeners() {
    }
}
