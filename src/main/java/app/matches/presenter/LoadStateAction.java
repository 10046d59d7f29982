/*
 * Rx action bound to a presenter that toggles its progress state when run. MatchesPresenter uses
 * it as the doOnSubscribe and doOnTerminate hooks, so progress starts on subscription and stops on
 * completion or error. The second argument is false in each case, and showEmpty is passed through.
 */
package app.matches.presenter;

public final class LoadStateAction implements rx.functions.Action0
{
    public final MatchesPresenter presenter;
    public final boolean showEmpty;
    public final int kind;

    public LoadStateAction(MatchesPresenter presenter, boolean showEmpty, int kind)
    {
        this.presenter = presenter;
        this.showEmpty = showEmpty;
        this.kind = kind;
    }

    // Kinds 0 and 2 turn the progress on, all others turn it off.
    @Override
    public final void call()
    {
        switch (kind) {
            case 0:
                presenter.setProgress(true, false, showEmpty);
                break;
            case 1:
                presenter.setProgress(false, false, showEmpty);
                break;
            case 2:
                presenter.setProgress(true, false, showEmpty);
                break;
            default:
                presenter.setProgress(false, false, showEmpty);
                break;
        }
    }
}
