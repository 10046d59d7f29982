package dialogs;

import android.content.Context;

import app.dialog3.DialogCallback;
import app.dialog3.YesNoCallback;

/**
 * Builds the app's in-screen dialogs; the owner sets the callback of the dialog it is about to show
 * and DialogButtonListener / DialogCancelListener read it when a button is tapped.
 */
public final class AlertDialogBuilder {
    public Context context;
    // Remove-all confirmation: yes clears the slip, no keeps it.
    public YesNoCallback removeAllCallback;
    // Price-detail dialog: runs after the dialog is closed.
    public Runnable priceDetailCallback;
    // Confirm-bet dialog: yes places the bets, no keeps the slip open.
    public YesNoCallback confirmCallback;
    // Data-usage warning: "don't show again" turns the warning off.
    public DialogCallback listener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }
}
