/*
 * Command that shows an account restriction on an AmountListener view. Kind 0 is
 * "showSelfExcludedErr" with ErrorScreen and calls showSelfExcluded. Kind 1 is
 * "showTemporalyShutdownActivity" with ActivityScreen and calls showShutdown. Kind 2 is
 * "showUserBlockedErr" with ErrorScreen and calls showUserBlocked. Any other kind keeps kind 0's
 * name but calls showUserBlocked.
 */
package app.deposit.events;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ShowRestrictionCommand extends ViewCommand {
    public final int kind;

    public ShowRestrictionCommand(int kind) {
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", kind == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = kind;
    }

    @Override
    public final void apply(BaseView baseView) {
        // Every kind ends in applyRestriction, which picks the view method.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                applyRestriction((AmountListener) baseView);
                return;
        }
    }

    public final void applyRestriction(AmountListener amountListener) {
        switch (this.kind) {
            case 0:
                amountListener.showSelfExcluded();
                return;
            case 1:
                amountListener.showShutdown();
                return;
            default:
                amountListener.showUserBlocked();
                return;
        }
    }
}
