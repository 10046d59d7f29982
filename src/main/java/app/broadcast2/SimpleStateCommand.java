package app.broadcast2;

import strategy.ActivityScreen;
import strategy.ProviderP;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Kind 0 is self excluded, 1 is shutdown and any other value is user blocked; only shutdown uses
 * ActivityScreen, and the rest use ProviderP.
 */
public final class SimpleStateCommand extends ViewCommand {

    public final int kind;

    public SimpleStateCommand(int kind) {
        super(kind == 1 // 0 == self excluded, 1 == shutdown, 2 == user blocked
                ? "showTemporalyShutdownActivity"
                : kind == 0
                ? "showSelfExcludedErr"
                : "showUserBlockedErr",
                kind != 1
                ? ProviderP.class
                : ActivityScreen.class);
        this.kind = kind;
    }

    /**
     * Casts the view and forwards it to {@link #applyTo(EventListener)}.
     */
    @Override
    public void apply(BaseView view) {
        applyTo((EventListener) view);
    }

    /**
     * Dispatch corresponding view method depending on the kind of
     * command.
     * @param view the specific view this method affects
     */
    public void applyTo(EventListener view) {
        // Must stay in step with the tags chosen in the constructor, or a replayed command calls
        // the wrong view method.
        switch (kind) {
            case 0: view.showSelfExcluded();
                break;
            case 1: view.showShutdown();
                break;
            default: view.showUserBlocked();

        }
    }
}
