package app.commands;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Kind 0 is self excluded, 1 is shutdown and any other value is user blocked; only shutdown uses
 * ActivityScreen.
 */
public final class SimpleViewCommand extends ViewCommand {

    public final int kind;

    public SimpleViewCommand(int kind) {
        super(kind == 1// 0 == self excluded, 1 == shutdown, 2 == user blocked
                ? "showTemporalyShutdownActivity"
                : kind == 2
                ? "showUserBlockedErr"
                : "showSelfExcludedErr",
                kind != 1 ? ErrorScreen.class : ActivityScreen.class);
        this.kind = kind;
    }

    /**
     * Casts the view and forwards it to {@link #applyTo(ErrorView)}.
     */
    @Override
    public void apply(BaseView view) {
        applyTo((ErrorView) view);
    }

    /**
     * Dispatch corresponding view method depending on the kind of
     * command.
     * @param view the specific view this method affects
     */
    public void applyTo(ErrorView view) {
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
