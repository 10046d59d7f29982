/*
 * Command with no arguments that replays one of three screens on the view, cast to ElroRoContract.
 * Kind 0 calls showSelfExcluded, kind 1 calls showShutdown and any other value calls
 * showUserBlocked.
 */
package app.elroro.presenter;

public final class ShowScreenCommand
    extends viewstate.ViewCommand {

    public final int kind;

    public ShowScreenCommand(int kind) {
        // kind 1 is tagged showTemporalyShutdownActivity with OneExecutionStateStrategy, kind 2 showUserBlockedErr,
        // other values showSelfExcludedErr, both with AddToEndSingleTagStrategy.
        super(
            kind == 1
                ? "showTemporalyShutdownActivity"
                : kind == 2
                    ? "showUserBlockedErr"
                    : "showSelfExcludedErr",
            kind == 1
                ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView v) {
        // A view that is not an ElroRoContract makes this cast throw ClassCastException.
        this.dispatch((ElroRoContract) v);
    }

    public final void dispatch(ElroRoContract contract) {
        switch (this.kind) {
            case 0: {
                contract.showSelfExcluded();
                return;
            }
            case 1: {
                contract.showShutdown();
                return;
            }
            // Kind 2, passed by ElroRoView.showUserBlocked, lands here, as does any negative or
            // larger value.
            default: {
                contract.showUserBlocked();
            }
        }
    }
}
