/*
 * The mode is fixed at construction and also fixes the animated value type. An animator attached
 * with mode 0 must produce Float values, and one attached with any other mode must produce Integer
 * values; otherwise the cast in onAnimationUpdate throws ClassCastException.
 */
package uilisteners;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.linkpreview.TimeUtils;

// Mode 0 fades a red color filter on the view; other modes update the progress bar and elapsed time.
public final class EnterMessageAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AmsEnterMessage enterMessage;

    public EnterMessageAnimationListener(AmsEnterMessage amsEnterMessage, int i) {
        this.mode = i;
        this.enterMessage = amsEnterMessage;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        AmsEnterMessage amsEnterMessage = this.enterMessage;
        switch (i) {
            case 0:
                if (amsEnterMessage.V != null) {
                    int color = amsEnterMessage.getResources().getColor(android.R.color.holo_red_light);
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    // Only the alpha channel is scaled by the animated value and rounded. For
                    // example, an alpha of 255 at 0.5 becomes 128, while red, green and blue are
                    // kept unchanged.
                    int argb = Color.argb(Math.round(Color.alpha(color) * floatValue), Color.red(color), Color.green(color), Color.blue(color));
                    amsEnterMessage.V.setColorFilter(argb, PorterDuff.Mode.SRC_IN);
                    // At exactly 0 the filter is removed entirely rather than left as a fully
                    // transparent tint.
                    if (floatValue == 0.0d) {
                        amsEnterMessage.V.setColorFilter(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                amsEnterMessage.M.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                // The label uses the animator's current play time rather than the animated value,
                // so it shows elapsed time while M follows the Integer value.
                amsEnterMessage.O.setText(TimeUtils.formatDuration(valueAnimator.getCurrentPlayTime()));
                return;
        }
    }
}
