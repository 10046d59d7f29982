/*
 * Forwards every click to CompleteProfileFragment.handleClick whatever kind it was built with; the
 * fragment tells its views apart by view ID, so the kind never changes behavior.
 */
package app.host;

import android.view.View;

public final class CompleteProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final CompleteProfileFragment fragment;

    public CompleteProfileClickListener(CompleteProfileFragment completeProfileFragment, int i) {
        this.kind = i;
        this.fragment = completeProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                this.fragment.handleClick(view);
                return;
        }
    }
}
