package app.alleto;

/**
 * Replayable command with no payload, for any view that shows the account errors. Kind 1 shows
 * the shutdown screen, kind 0 the self-excluded error, and any other kind the user-blocked error.
 */
public final class NoArgCommand extends viewstate.ViewCommand {
    public final int kind;

    public NoArgCommand(int kind) {
        // Only kind 1 uses OneExecutionStateStrategy. Kind 0 falls to the "showSelfExcludedErr" tag, which matches
        // its dispatch.
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        app.errors.ErrorView jalveDorView;
        switch (this.kind) {
            case 1: {
                jalveDorView = (app.errors.ErrorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            case 2: {
                jalveDorView = (app.errors.ErrorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            default: {
                jalveDorView = (app.errors.ErrorView) view;
                this.dispatch(jalveDorView);
                return;
            }
        }
    }

    public final void dispatch(app.errors.ErrorView jalveDorView) {
        switch(this.kind) {
            case 1: {
                jalveDorView.showShutdown();
                break;
            }
            case 0: {
                jalveDorView.showSelfExcluded();
                break;
            }
            default: {
                jalveDorView.showUserBlocked();
                break;
            }
        }
    }
}
