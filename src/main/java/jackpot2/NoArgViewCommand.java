/*
 * Wraps argument-free view calls as commands chosen by kind: 0 replays showSelfExcluded, 1 replays
 * showShutdown, and any other value replays showUserBlocked.
 */
package jackpot2;

import strategy.ActivityScreen;
import strategy.ProviderP;
import viewstate.ViewCommand;

/**
 * Executes showSelfExcluded, showShutdown, showUserBlocked
 */

public final class NoArgViewCommand extends ViewCommand<ArchiveView> {
    public final int kind;

    public NoArgViewCommand(int kind) {
        // Kind 1 takes ActivityScreen; kinds 2 and 0 both take ProviderP and differ only in their
        // tag.
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                kind == 1 ? ActivityScreen.class : ProviderP.class);
        this.kind = kind;
    }

    @Override
    public void apply(ArchiveView view) {
        switch (kind) {
            case 0:
                view.showSelfExcluded();
                return;
            case 1:
                view.showShutdown();
                return;
            default:
                view.showUserBlocked();
        }
    }
}
