package login;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Chains the live chat label animation: kind 0 keeps the faded-in label shown for 4 s, then fades
 * it out over 1 s; kind 1 hides it when the fade-out ends.
 */
public final class FadeInListener implements Animation.AnimationListener, Runnable {
    public final LoginFragment fragment;
    public final int kind;

    public FadeInListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final TextView label() {
        return (TextView) ((android.support.v4.media.session.SharedHolder) fragment.binding.extra).j;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (kind == 0) {
            label().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (kind == 0) {
            label().postDelayed(this, 4000L);
        } else {
            label().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /** Starts the fade-out whose end hides the label. */
    @Override
    public final void run() {
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(1000L);
        fadeOut.setAnimationListener(new FadeInListener(fragment, 1));
        label().startAnimation(fadeOut);
    }
}
