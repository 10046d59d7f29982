/*
 * Counterpart of the Screen status command for an AuthView: mode 0 calls showSelfExcluded, mode 1
 * calls showShutdown, and every other value calls showUserBlocked. AuthViewNotifier passes 0, 1
 * and 2.
 */
package app.auth.presenter;

public class ShowAccountStatusViewCommand extends viewstate.ViewCommand {
    public final int mode;

    public ShowAccountStatusViewCommand(int mode) {
        // Only shutdown (mode 1) uses OneExecutionStateStrategy; blocked and self-excluded share AddToEndSingleTagStrategy.
        super(mode == 1 ? "showTemporalyShutdownActivity" : mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", mode == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = mode;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        // The branches are identical, so the choice happens in call; a baseView of another type
        // fails the cast.
        switch (mode) {
            case 0:
                call((AuthView) baseView);
                break;
            case 1:
                call((AuthView) baseView);
                break;
            default:
                call((AuthView) baseView);
                break;
        }
    }

    public void call(AuthView view) {
        switch (mode) {
            case 0:
                view.showSelfExcluded();
                break;
            case 1:
                view.showShutdown();
                break;
            default:
                view.showUserBlocked();
                break;
        }
    }
}
