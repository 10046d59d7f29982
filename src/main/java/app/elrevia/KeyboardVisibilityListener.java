/*
 * Detects the soft keyboard on each global layout pass. It compares the root view height with the
 * window's visible display frame and stores the result in the dialog's isKeyboardShown flag, which
 * BetAmountWatcher reads before hiding the keyboard. When the keyboard goes from shown to hidden,
 * focus is cleared from the recycler view.
 */
package app.elrevia;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.Logger2;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final JalveDorDialog fragment;

    public KeyboardVisibilityListener(JalveDorDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        Rect displayFrame = new Rect();
        ((FrameLayout) fragment.binding.flContainer).getWindowVisibleDisplayFrame(displayFrame);

        // The part of the root view the visible frame does not cover. With a root height of 2000
        // and a visible frame from 0 to 1200, heightDiff is 800.
        int heightDiff = ((FrameLayout) fragment.binding.flContainer).getRootView().getHeight()
                - (displayFrame.bottom - displayFrame.top);

        // The threshold is a third of the screen height, using integer division. With a 2000 px
        // screen it is 666, so the 800 above counts as a visible keyboard.
        if (heightDiff > (Logger2
                .getScreenHeight(
                        fragment.o7()) / 3)) {
            // Keyboard visible
            fragment.isKeyboardShown = true;
        } else {
            // Keyboard hidden
            if (fragment.isKeyboardShown) {
                ((RecyclerView) fragment.binding.recyclerView).clearFocus();
                // Focus is cleared only on the shown-to-hidden transition; further layout passes
                // with the keyboard hidden leave focus alone.
                fragment.isKeyboardShown = false;
            }
        }
    }
}
