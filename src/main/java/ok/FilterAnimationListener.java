/*
 * Reacts to the filter animations of a JengabetsFragment, and mode chooses the behaviour. Mode 0
 * follows the arrow rotation that toggleLeagueFilter starts. Mode 1 belongs to the shadow fade-in
 * created here. When the rotation ends with the filter closed, the league list expands, the shadow
 * fades in and isFilterOpen becomes true. With the filter open, an ActionRunnable with code 17 is
 * run through runOnUiThread on the object u6() returns.
 */
package ok;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.registration.ActionRunnable;

import app.util3.Logger2;

public final class FilterAnimationListener implements Animation.AnimationListener {

    public final int mode;
    public final JengabetsFragment fragment;

    public FilterAnimationListener(JengabetsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // At start, mode 0 does nothing, mode 1 shows the shadow and any other mode hides it.
        switch (mode) {
            case 0:
                break;
            case 1:
                fragment.binding.filterShadow.setVisibility(View.VISIBLE);
                break;
            default:
                fragment.binding.filterShadow.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                if (fragment.isFilterOpen) {
                    // Nothing runs when u6() returns null.
                    if (fragment.u6() != null)
                      fragment.u6().runOnUiThread(
                          new ActionRunnable(fragment, 17));
                } else {
                    // Opens the league list and fades the shadow in
                    Logger2.expand(fragment.binding.leagueList);
                    // The fade goes from alpha 0 to 1 over 500 ms, slowing towards the end; its
                    // mode 1 listener makes the shadow visible when the fade starts.
                    Animation fadeIn = new AlphaAnimation(0f, 1f);
                    fadeIn.setInterpolator(new DecelerateInterpolator());
                    fadeIn.setDuration(500);
                    fragment.binding.filterShadow.setAnimation(fadeIn);
                    fadeIn.setAnimationListener(new FilterAnimationListener(fragment, 1));
                    fadeIn.start();
                    // Set only after the fade starts, so the next toggle takes the closing branch.
                    fragment.isFilterOpen = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
