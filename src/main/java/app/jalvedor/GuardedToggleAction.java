/*
 * Action0 that shows (type 0) or hides (any other type) the presenter's view loading indicator
 * when call() runs, and does nothing when suppress is true; both choices are fixed at
 * construction, so one instance always makes the same change.
 */
package app.jalvedor;

import app.errors.ViewPresenter;
import java.util.Objects;
import rx.functions.Action0;

public final class GuardedToggleAction implements Action0 {
    public final int type;
    public final JalveDorPresenterImpl owner;
    public final boolean suppress;

    @Override
    public final void call() {
        switch (this.type) {
            case 0: {
                final ViewPresenter viewPresenter = this.owner;
                final boolean suppress = this.suppress;
                // Throws NullPointerException for a null owner even when suppress is true, because
                // this check runs before the flag is read.
                Objects.requireNonNull(viewPresenter);
                if (!suppress) {
                    ((ViewListener) viewPresenter.view).showLoading(true);
                    break;
                }
                break;
            }
            default: {
                final ViewPresenter viewPresenter2 = this.owner;
                final boolean suppress2 = this.suppress;
                Objects.requireNonNull(viewPresenter2);
                if (!suppress2) {
                    ((ViewListener) viewPresenter2.view).showLoading(false);
                    break;
                }
                break;
            }
        }
    }

    public GuardedToggleAction(final JalveDorPresenterImpl owner, final boolean suppress, final int type) {
        this.type = type;
        this.owner = owner;
        this.suppress = suppress;
    }
}
