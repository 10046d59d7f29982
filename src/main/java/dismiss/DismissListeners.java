package dismiss;

import android.content.DialogInterface;

/**
 * Dialog button listeners shared by the alert dialogs; DISMISS only closes the dialog.
 */
public final class DismissListeners implements DialogInterface.OnClickListener {
    public static final DismissListeners DISMISS = new DismissListeners();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
