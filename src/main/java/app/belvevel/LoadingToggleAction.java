/*
 * Shows the presenter's loading indicator for kind 0 and hides it for any other kind.
 * FetchMarketsAction uses kind 0 when it subscribes and kind 1 when the request ends, so the
 * indicator is hidden after both success and failure.
 */
package app.belvevel;

public final class LoadingToggleAction implements rx.functions.Action0
{
    public final int kind;
    public final PellaDexPresenter presenter;
    
    public LoadingToggleAction(final PellaDexPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
    
    @Override
    public void call() {
        switch (this.kind) {
            case 0: {
                ((ExclusionViewListener)this.presenter.view).showLoading(true);
                break;
            }
            default: {
                ((ExclusionViewListener)this.presenter.view).showLoading(false);
            }
        }
    }
}
