/*
 * Carries one int to a MatchesView and, by kind, replays it as the favorites count (0), the max
 * pre-match games (1), a message index (2) or a generic error (3). The constructor picks the tag
 * and strategy from the kind, and apply and dispatch switch on it again.
 */
package app.matches.presenter;

public final class IntViewCommand extends viewstate.ViewCommand
{
    public final int value;
    public final int kind;

    public IntViewCommand(int _value, int kind)
    {
        // Only kind 3 uses SkipStrategy. Kind 0 and kinds above 3 fall back to the
        // "setFavoritesCount" tag.
        super(kind == 1 ? "setMultiPreMatchMaxGames" : kind == 2 ? "showRequestError" : kind == 3 ? "showRequestUnknownError" : "setFavoritesCount", kind == 3 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        value = _value;
    }


    @Override
    public final void apply(mvp.BaseView view)
    {
        switch (kind) {
            // Any kind outside 0..3 falls into case 0 and reaches dispatch, whose default then
            // calls showGenericError. For example, kind 9 shows a generic error under the
            // "setFavoritesCount" tag.
            default:

            case 0:
                this.dispatch((MatchesView) view);
                break;
            case 1:
                this.dispatch((MatchesView) view);
                break;
            case 2:
                this.dispatch((MatchesView) view);
                break;
            case 3:
                this.dispatch((MatchesView) view);
        }
    }

    public final void dispatch(MatchesView view)
    {
        switch (kind) {
            case 0:
                view.setFavoritesCount(this.value);
                break;
            case 1:
                view.setMultiPreMatchMaxGames(this.value);
                break;
            case 2:
                view.showMessageIndex(this.value);
                break;
            default:
                view.showGenericError(this.value);
        }
    }
}
