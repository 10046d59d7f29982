/*
 * Forwards each ValueAnimator frame to a target chosen by the mode set at construction: modes 0
 * and 1 put the animated Integer into a progress bar, and any other mode uses it as the width of a
 * StatedButton's inner view. A target not of the type its mode expects fails the cast on the first
 * frame.
 */
package chat.consumer.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

import app.help.UiUpdateTask;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    // 0 = ConsumerVoiceViewHolder, 1 = JalveDorShareView, otherwise StatedButton
    public final int mode;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                ((ConsumerVoiceViewHolder) target).progressBar.setProgress((Integer) animator.getAnimatedValue());
                break;
            case 1:
                ((JalveDorShareView) target).host.progressBar.setProgress((Integer) animator.getAnimatedValue());
                break;
            default:
                StatedButton button = (StatedButton) target;
                int val = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = button.binding.buttonView.getLayoutParams();
                layoutParams.width = val;
                // The width change is not applied here but posted to the button's main handler as
                // a UiUpdateTask.
                button.mainHandler.post(new UiUpdateTask(button, layoutParams, 25));
                break;
        }
    }
}
