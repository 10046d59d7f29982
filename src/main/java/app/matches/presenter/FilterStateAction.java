/*
 * Rx action that sets the presenter's progress state when run. Kind 0 turns progress on and any
 * other kind turns it off, with showEmpty passed through as the third argument.
 */
package app.matches.presenter;

public final class FilterStateAction implements rx.functions.Action0
{
    public final MatchesPresenter presenter;
    public final boolean showEmpty;
    public final boolean clearOnEmpty;
    public final int kind;

    public FilterStateAction(MatchesPresenter presenter, boolean showEmpty, int kind)
    {
        this.presenter = presenter;
        this.showEmpty = showEmpty;
        clearOnEmpty = false;
        this.kind = kind;
    }

    @Override
    public final void call()
    {
        // The second argument is clearOnEmpty, which the constructor sets to false.
        switch (kind) {
            case 0:
                presenter.setProgress(true, clearOnEmpty, showEmpty);
                break;
            default:
                presenter.setProgress(false, clearOnEmpty, showEmpty);
                break;
        }
    }
}
