/*
 * Records one of three argument-free navigation calls as a view command and replays it. The
 * constructor picks a tag and strategy from type. apply casts the view to NavigationListener, and
 * notifyListener then invokes the matching method.
 */
package app.deposit;

public final class NavigationEvent extends viewstate.ViewCommand {
    // 0 = self-excluded, 1 = temporary shutdown, 2 = user blocked
    public final int type;

    /**
     * Type 1 maps to tag "showTemporalyShutdownActivity" with OneExecutionStateStrategy. Every other value, including
     * 0 and out-of-range types, gets AddToEndSingleTagStrategy, and 2 alone gets "showUserBlockedErr".
     */
    public NavigationEvent(final int type_) {
        super(type_ == 1 ? "showTemporalyShutdownActivity" :
                        type_ == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                type_ == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        type = type_;
    }

    @Override
    public final void apply(mvp.BaseView mvpView) {
        // All three branches do the same thing; a view that is not a NavigationListener throws
        // ClassCastException here.
        switch (type) {
            case 0:
                notifyListener((NavigationListener) mvpView);
                break;
            case 1:
                notifyListener((NavigationListener) mvpView);
                break;
            default:
                notifyListener((NavigationListener) mvpView);
        }
    }

    public final void notifyListener(final NavigationListener mvpView) {
        switch (type) {
            case 0:
                mvpView.showSelfExcluded();
                break;
            case 1:
                mvpView.showShutdown();
                break;
            // The default covers 2 and any other value, so type 5 calls showUserBlocked even
            // though the constructor gave it the tag showSelfExcludedErr.
            default:
                mvpView.showUserBlocked();
        }
    }
}
