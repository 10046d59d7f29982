/*
 * Runs the end-of-animation step for one of three owners, picked by kind at construction: 0
 * toggles the expandable section of a MoreFragment, 1 keeps a QuickDepositFragment block shown,
 * and any other value reveals two blocks of a JackpotHelpDialog. The owner is cast to the matching
 * type only when the animation ends, so a kind paired with the wrong fragment fails with a
 * ClassCastException at that point, not in the constructor. Only the end callback does any work;
 * the start and repeat callbacks are empty.
 */
package app.legal;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.registration.ActionRunnable;
import app.elrevia.QuickDepositFragment;
import app.jackpot2.JackpotHelpDialog;
import app.registry.ViewIds;

import app.util3.Logger2;

public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Selects the branch in onAnimationEnd; every value other than 0 and 1 takes the default
     * branch.
     */
    public final int kind;
    public final Fragment owner;

    public AnimationEndListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0: {
                MoreFragment owner = (MoreFragment) this.owner;
                // A closed section opens its language list when the arrow has turned and sets
                // expanded; an open one is closed on the UI thread.
                if (owner.expanded) {
                    if (owner.getActivity() != null) {
                        // The close is posted to the main thread; if the fragment is no longer
                        // attached, getActivity returns null, nothing is posted and expanded stays
                        // true.
                        owner.getActivity().runOnUiThread(new ActionRunnable(owner, 7));
                    }
                } else {
                    Logger2.makeVisible(owner.binding.focusedView);
                    owner.binding.extraView.setVisibility(View.GONE);
                    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the 24dp bottom
                    // margin is converted to pixels for the current screen density.
                    RelativeLayout.LayoutParams customMargin = new RelativeLayout.LayoutParams(-1, -2);
                    customMargin.setMargins(0, 0, 0, Logger2.dpToPx(owner.requireContext(), 24.0f));
                    // Rule 1 is RelativeLayout.RIGHT_OF, so the header sits to the right of the
                    // arrow image.
                    customMargin.addRule(1, ViewIds.img_arrow);
                    owner.binding.headerView.setLayoutParams(customMargin);
                    owner.expanded = true;
                }
                return;
            }
            case 1:
                // The quick deposit's faded-in block stays shown.
                ((RelativeLayout) ((QuickDepositFragment) this.owner).binding.rlAnimation).setVisibility(View.VISIBLE);
                break;
            default:
                JackpotHelpDialog jackpotHelpDialog = (JackpotHelpDialog) this.owner;
                ((RelativeLayout) jackpotHelpDialog.binding.f).setVisibility(View.VISIBLE);
                ((RelativeLayout) ((JackpotHelpDialog) this.owner).binding.g).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
