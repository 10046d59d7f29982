/*
 * Sends click events from the dialog's views back to the same JalveDorDialog. Each instance holds
 * the dialog and a type code, both fixed at construction, and the code chooses the action when the
 * attached view is clicked. Cases 1 through 5 and the default all make the same call, so the host
 * can tell those controls apart only by the view it receives.
 */
package app.elrevia;

import android.view.View;

/**
 * Type 0 dismisses the dialog (dismissInternal(false, false)). Every other type, including unknown ones, falls through to the
 * host's onClick.
 */
public final class JalveDorClickListener2 implements View.OnClickListener {

    public final int type;
    public final JalveDorDialog host;

    public JalveDorClickListener2(JalveDorDialog host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                host.dismissInternal(false, false);
                break;
            case 1:
                // The clicked view v is passed through unchanged; the host's onClick must identify
                // the control from it.
                host.onClick(v);
                break;
            case 2:
                host.onClick(v);
                break;
            case 3:
                host.onClick(v);
                break;
            case 4:
                host.onClick(v);
                break;
            case 5:
                host.onClick(v);
                break;
            default:
                host.onClick(v);
                break;
        }
    }
}
