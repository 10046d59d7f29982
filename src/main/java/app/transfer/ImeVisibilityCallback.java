package app.transfer;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;

import java.util.List;

/**
 * This WindowInsetsAnimation.Callback updates the amount in the transfer chips interface when the
 * IME becomes invisible.
 */
public final class ImeVisibilityCallback extends WindowInsetsAnimation.Callback {

    public final TransferChipsFragment fragment;

    public ImeVisibilityCallback(TransferChipsFragment fragment) {
        // Continue-on-subtree lets child views still receive this inset animation as well.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);

        this.fragment = fragment;
    }

    /**
     * Returning null rather than the insets means no inset data is passed on during progress.
     */
    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animList) {
        // Nothing to do
        return null;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        super.onEnd(animation);

        // Checks at the end of the animation whether the keyboard is gone, using the root's
        // current window insets; this needs API 30 or later.
        boolean imeVisible = fragment.binding.getRoot().getRootWindowInsets().isVisible(WindowInsets.Type.ime());

        // Clearing the limit flag and setting the notify flag first makes onAmountChanged re-run
        // validation and inform the presenter.
        if (!imeVisible) {
            /* Update the amount once the keyboard lowers */
            fragment.exceedsLimit = false;
            fragment.shouldNotifyPresenter = true;
            fragment.onAmountChanged();
        }
    }

}
