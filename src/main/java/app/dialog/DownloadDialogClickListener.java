/*
 * Click listener that keeps its dialog and a kind number. Every kind, including 0 and 1 used by
 * the dialog, takes the default branch and passes the clicked view to onButtonClicked, which then
 * chooses the action by view id.
 */
package app.dialog;

import android.view.View;

public final class DownloadDialogClickListener implements View.OnClickListener {

    public final DownloadCasinoDialog dialog;
    public final int kind;
    public DownloadDialogClickListener(DownloadCasinoDialog downloadCasinoDialog, int i) {
        this.kind = i;
        this.dialog = downloadCasinoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                dialog.onButtonClicked(view);
                break;
        }
    }
}
