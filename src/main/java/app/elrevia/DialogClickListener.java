/*
 * Forwards every click to UnverifiedDialog.onButtonClick. The switch has only a default branch, so
 * type never changes the target, and the dialog tells buttons apart by view id.
 */
package app.elrevia;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final UnverifiedDialog dialog;

    public DialogClickListener(UnverifiedDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    @Override public void onClick(View v) {
        switch (type) {
            default:
                dialog.onButtonClick(v);
                break;
        }
    }
}
