/*
 * Forwards every click to LiveStreamController.handleClick; the stored variant makes no difference
 * because each branch makes the same call, so the clicked view's id alone decides the action.
 */
package app.live.markets;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int variant;
    public final LiveStreamController controller;

    public ViewClickListener(LiveStreamController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0:
                controller.handleClick(v);
                break;
            case 1:
                controller.handleClick(v);
                break;
            default:
                controller.handleClick(v);
                break;
        }
    }
}
