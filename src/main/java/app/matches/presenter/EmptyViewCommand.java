/*
 * Replays a MatchesView call that takes no argument, chosen by kind: 0 self-excluded, 1 shutdown,
 * 2 user blocked. apply casts the view and hands off to dispatch.
 */
package app.matches.presenter;

public final class EmptyViewCommand extends viewstate.ViewCommand
{
    public final int kind;


    public EmptyViewCommand(int kind)
   {
        // Only kind 1 uses OneExecutionStateStrategy. Kind 0 and any unknown kind take the showSelfExcluded
        // tag.
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }


    @Override
    public final void apply(mvp.BaseView view)
    {
        switch (kind) {
            // The default falls into case 0. dispatch then routes by kind itself, so an unknown
            // kind, such as 7, still ends in showUserBlocked, while its tag is
            // "showSelfExcludedErr".
            default:
            case 0:
                this.dispatch((MatchesView)view);
                break;
            case 1:
                this.dispatch((MatchesView)view);
                break;
            case 2:
                this.dispatch((MatchesView)view);
        }
    }


    public final void dispatch(MatchesView view) {
        switch (kind) {
            case 0:
                view.showSelfExcluded();
                break;
            case 1:
                view.showShutdown();
                break;
            default:
                view.showUserBlocked();
        }
    }
}
