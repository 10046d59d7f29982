/*
 * Turns a press on a SupportFragment view into a long-hold gesture: the down event stores a start
 * time on the owner, and an up or cancel that arrives more than 6000 ms later triggers a response.
 * Kinds 0 and 1 share firstTapTime and show a message made of the country code and flavor from
 * RegionFlags. Kinds 2, 3 and all higher values share crashTapTime and show an indefinite snackbar
 * whose retry-labelled action goes to a ClickHandler of kind 2, 3 or 4, matching the listener.
 * Because the start times are stored on the fragment, listeners in the same group read the same
 * value.
 */
package app.legal;

import android.view.MotionEvent;
import android.view.View;

import app.events4.AppComponent;
import app.resources3.StringIds;
import app.ui.ClickHandler;

import app.features.RegionFlags;

import app.util3.Logger2;

import snackbar.AppSnackbar;

public final class DebugTouchListener implements View.OnTouchListener {
    public final int kind;
    public final SupportFragment owner;

    public DebugTouchListener(SupportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        boolean z;
        switch (kind) {
            case 0:
                SupportFragment owner = this.owner;
                int action = motionEvent.getAction();
                z = false;
                // Action 0 is ACTION_DOWN. Returning true for it, and only for it, is what makes
                // the view deliver the rest of the gesture to this listener.
                if (action != 0) {
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL. Example: down at t=1000 and
                    // up at t=7500 gives 6500 > 6000, so the message shows; an up at t=6900 gives
                    // 5900 and nothing happens. Move events fall through and return false.
                    if ((action == 1 || action == 3) && System.currentTimeMillis() - owner.firstTapTime > 6000L) {
                        AppComponent.showMessage(owner.requireContext(), RegionFlags.getCountryCode() + "\n" + RegionFlags.flavor);
                    }
                } else {
                    // The start is stamped on the fragment rather than the listener; the later up
                    // event compares against this value.
                    owner.firstTapTime = System.currentTimeMillis();
                    z = true;
                }
                break;
            case 1:
                owner = this.owner;
                action = motionEvent.getAction();
                z = false;
                if (action != 0) {
                    if ((action == 1 || action == 3) && System.currentTimeMillis() - owner.firstTapTime > 6000L) {
                        AppComponent.showMessage(owner.requireContext(), RegionFlags.getCountryCode() + "\n" + RegionFlags.flavor);
                    }
                } else {
                    owner.firstTapTime = System.currentTimeMillis();
                    z = true;
                }
                break;
            case 2:
                owner = this.owner;
                action = motionEvent.getAction();
                z = false;
                if (action != 0) {
                    if ((action == 1 || action == 3) && System.currentTimeMillis() - owner.crashTapTime > 6000L) {
                        AppSnackbar snackbar = Logger2.makeSnackbar(owner.rootView, "Force crash", -2);
                        snackbar.setAction(StringIds.action_retry, new ClickHandler(snackbar, 2));
                        snackbar.show();
                    }
                } else {
                    // This group uses crashTapTime, so its holds are timed separately from the
                    // firstTapTime group.
                    owner.crashTapTime = System.currentTimeMillis();
                    z = true;
                }
                break;
            case 3:
                owner = this.owner;
                action = motionEvent.getAction();
                z = false;
                if (action != 0) {
                    if ((action == 1 || action == 3) && System.currentTimeMillis() - owner.crashTapTime > 6000L) {
                        AppSnackbar snackbar = Logger2.makeSnackbar(owner.rootView, "Force crash", -2);
                        snackbar.setAction(StringIds.action_retry, new ClickHandler(snackbar, 3));
                        snackbar.show();
                    }
                } else {
                    owner.crashTapTime = System.currentTimeMillis();
                    z = true;
                }
                break;
            default:
                owner = this.owner;
                action = motionEvent.getAction();
                z = false;
                if (action != 0) {
                    if ((action == 1 || action == 3) && System.currentTimeMillis() - owner.crashTapTime > 6000L) {
                        AppSnackbar snackbar = Logger2.makeSnackbar(owner.rootView, "Force crash", -2);
                        snackbar.setAction(StringIds.action_retry, new ClickHandler(snackbar, 4));
                        snackbar.show();
                    }
                } else {
                    owner.crashTapTime = System.currentTimeMillis();
                    z = true;
                }
        }
        // true only for ACTION_DOWN; every other action returns false.
        return z;
    }
}
