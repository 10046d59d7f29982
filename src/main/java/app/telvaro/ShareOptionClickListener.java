package app.telvaro;

import android.view.View;

/**
 * Routes clicks from one share option row to the dialog.
 */
public final class ShareOptionClickListener implements View.OnClickListener {

    public final int clickType;
    public final ShareDialogFragment dialog;

    public ShareOptionClickListener(ShareDialogFragment dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    /**
     * clickType is ignored here; the view id decides the network.
     */
    @Override
    public final void onClick(View v) {
        // Every share option is resolved by the clicked view's id
        dialog.onShareClick(v);
    }
}
