/*
 * Holds two frame layouts and a spinner binding under an integer kind that is set once in the
 * constructor; getFrame is its only logic.
 */
package app.binding;

import android.widget.FrameLayout;

import bindings.AboutBetSpinnerBinding;

public final class FrameHolder {

    public final int kind;
    public final FrameLayout primaryFrame;
    public final FrameLayout secondaryFrame;
    public final AboutBetSpinnerBinding target;

    /**
     * Every branch of the switch, default included, returns primaryFrame, so the result does not
     * depend on kind.
     */
    public final FrameLayout getFrame() {
        switch (this.kind) {
            case 0:
                return this.primaryFrame;
            case 1:
                return this.primaryFrame;
            default:
                return this.primaryFrame;
        }
    }

    public FrameHolder(FrameLayout frameLayout, FrameLayout frameLayout2, AboutBetSpinnerBinding toggleLayout, int i) {
        this.kind = i;
        this.primaryFrame = frameLayout;
        this.secondaryFrame = frameLayout2;
        this.target = toggleLayout;
    }

}
