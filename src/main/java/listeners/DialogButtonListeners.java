package listeners;

import android.content.DialogInterface;

/** The chat dialogs' plain buttons: each closes its dialog and does nothing else. */
public final class DialogButtonListeners {
    public static final DialogInterface.OnClickListener CANCEL = (dialog, which) -> dialog.cancel();
    public static final DialogInterface.OnClickListener OK = (dialog, which) -> dialog.dismiss();

    private DialogButtonListeners() {
    }
}
