/*
 * Click listener that forwards every click, with the clicked view, to the owning
 * JalveDorShareDialog's onShareOptionClick.
 */
package app.elrevia;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final JalveDorShareDialog owner;

    public ViewClickListener(JalveDorShareDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                owner.onShareOptionClick(view);
                break;
        }
    }
}
