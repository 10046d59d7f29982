/*
 * Click listener for the empty state's action view that calls the owner's
 * retryListener.onActionClicked(). Mode 0 and any mode other than 1 skip the call while
 * retryListener is null; mode 1 calls it without that check.
 */
package app.velderio.fragments;

import android.view.View;

public final class EmptyStateClickListener implements View.OnClickListener {
    public final int action;
    public final EmptyStateView owner;

    public EmptyStateClickListener(final EmptyStateView owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override public void onClick(View v) {
        switch (action) {
            case 0:
                if (owner.retryListener != null) {
                    owner.retryListener.onActionClicked();
                }
                break;
            case 1:
                owner.retryListener.onActionClicked();
                break;
            default:
                if (owner.retryListener != null) {
                    owner.retryListener.onActionClicked();
                }
        }

    }
}
