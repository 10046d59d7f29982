/*
 * Carries one boolean to a MatchesView and, by its kind, picks which of six view methods receives
 * it when the command is replayed. The constructor derives the command's tag and strategy class
 * from the same kind. apply casts the view and forwards to dispatch, which switches on kind again.
 */
package app.matches.presenter;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand
{
    public final boolean flag;
    public final int kind;

    /**
     * Kind 5 gets OneExecutionStateStrategy and kinds 1 to 4 get AddToEndSingleTagStrategy. Kind 0
     * and any value outside 1..5 get CommandReplaceStrategy with the "loadingCommand" tag.
     * Example: kind 3 yields the tag "showRefreshingIndicator" with AddToEndSingleTagStrategy.
     */
    public BooleanViewCommand(boolean flag, int kind)
    {
        super(kind == 1 ? "showLoadingItemIndicator" :
                kind == 2 ? "showNotFoundView" :
                        kind == 3 ? "showRefreshingIndicator" :
                                kind == 4 ? "showSkeletonView" :
                                        kind == 5 ? "showUserDormantDialog" : "loadingCommand"
                ,
                kind == 5 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
                        kind < 1 || kind > 4 ? CommandReplaceStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }


    @Override
    public final void apply(mvp.BaseView view)
    {
        switch (kind) {
            // Unknown kinds fall through into case 0, so every kind reaches dispatch.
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
                break;
            case 4:
                this.dispatch((MatchesView) view);
                break;
            case 5:
                this.dispatch((MatchesView) view);
        }
    }

    public final void dispatch(MatchesView view)
    {
        switch (kind) {
            case 0:
                view.showLoading(this.flag);
                break;
            case 1:
                view.setSkeletonVisible(this.flag);
                break;
            case 2:
                view.setEnabled2(this.flag);
                break;
            case 3:
                view.setLoadingVisible(this.flag);
                break;
            case 4:
                view.showSkeleton(this.flag);
                break;
            // Kind 5 and any kind not matched above end in showDormant, with the same flag.
            default:
                view.showDormant(flag);
        }
    }
}
