/*
 * Carries a screen-state request with no data to a GamesView. Kind selects the command's tag, its
 * strategy class and which view method applyTo calls.
 */
package app.live;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ShowStateCommand extends ViewCommand {

    public final int kind;

    /**
     * Kind 1 is tagged showTemporalyShutdownActivity with ActivityScreen. Kind 2 gets
     * showUserBlockedErr and any other value gets showSelfExcludedErr, both with ErrorScreen.
     */
    public ShowStateCommand(int kind) {
        super(
                kind == 1 ? "showTemporalyShutdownActivity"
                        : kind == 2 ? "showUserBlockedErr"
                        : "showSelfExcludedErr",
                kind == 1 ? ActivityScreen.class
                        : ErrorScreen.class
        );
        this.kind = kind;
    }

    @Override
    public final void apply(BaseView view) {
        switch (kind) {
            case 0:
                applyTo((GamesView) view);
                break;
            case 1:
                applyTo((GamesView) view);
                break;
            default:
                applyTo((GamesView) view);
                break;
        }
    }

    /**
     * 0 calls showSelfExcluded, 1 calls showShutdown, and any other kind calls showUserBlocked.
     */
    public final void applyTo(GamesView view) {
        switch (kind) {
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
