package animation;

import android.view.View;

/**
 * How a tooltip appears: it fades in over the duration when it is shown.
 */
public final class TooltipAnimation {
    public long duration = 300L;

    public void animateIn(View view) {
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(duration).start();
    }
}
