/*
 * Animator listener for the attachment menu that acts only when an animation ends. Action 0
 * invalidates the menu's l, m and n views; any other action sets h to GONE, calls c() and clears
 * q. Cancel, repeat and start do nothing.
 */
package uilisteners;

import android.animation.Animator;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

public final class AttachmentMenuAnimatorListener implements Animator.AnimatorListener {
    public final int action;
    public final AttachmentMenu menu;

    public AttachmentMenuAnimatorListener(AttachmentMenu attachMenu, int i) {
        action = i;
        menu = attachMenu;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * A cancelled animator still reports its end, so this handling also runs after a cancel.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(action) {
            case 0:
                AttachmentMenu shownMenu = this.menu;
                shownMenu.l.invalidate();
                shownMenu.m.invalidate();
                shownMenu.n.invalidate();
                return;
            default:
                AttachmentMenu hiddenMenu = this.menu;
                hiddenMenu.h.setVisibility(View.GONE);
                hiddenMenu.c();
                hiddenMenu.q = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
