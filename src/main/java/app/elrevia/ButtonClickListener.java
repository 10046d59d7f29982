/*
 * Routes a click to one of two JalveDorViewHolder handlers, chosen by the type fixed at
 * construction. Types 0 and 1 go to onViewClicked, and every other value goes to
 * handleOddsChangesAction.
 */
package app.elrevia;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int type;
    public final JalveDorViewHolder owner;

    public ButtonClickListener(JalveDorViewHolder owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                owner.onViewClicked(v);
                break;
            case 1:
                owner.onViewClicked(v);
                break;
            // Types 2 to 5 and the default branch share one target, so any new type value outside
            // 0 and 1 reaches handleOddsChangesAction with no extra case.
            case 2:
                owner.handleOddsChangesAction(v);
                break;
            case 3:
                owner.handleOddsChangesAction(v);
                break;
            case 4:
                owner.handleOddsChangesAction(v);
                break;
            case 5:
                owner.handleOddsChangesAction(v);
                break;
            default:
                owner.handleOddsChangesAction(v);
                break;
        }
    }
}
