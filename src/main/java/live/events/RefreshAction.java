/*
 * Toggles the presenter's progress indicator as an Rx action. Kind 0 turns progress on and any
 * other kind turns it off, and both pass the refresh and full flags through unchanged.
 */
package live.events;

import rx.functions.Action0;

/**
 * An {@link Action0} for setting refresh progress
 */
public final class RefreshAction implements Action0 {
    public final int kind;
    public final LiveEventsPresenter presenter;
    public final boolean refresh;
    public final boolean full;

    public RefreshAction(LiveEventsPresenter presenter, boolean refresh, boolean full, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.refresh = refresh;
        this.full = full;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0: presenter.setProgress(true, refresh, full); break;
            default: presenter.setProgress(false, refresh, full);
        }
    }
}
