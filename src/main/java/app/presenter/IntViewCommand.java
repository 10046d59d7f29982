/*
 * Packs one int BalanceView call into a ViewCommand: kind 0 is tagged showRequestError with
 * AddToEndSingleTagStrategy and calls showMessageIndex, kind 1 is tagged showRequestUnknownError
 * with SkipStrategy and calls showGenericError.
 */
package app.presenter;

public final class IntViewCommand extends viewstate.ViewCommand {
    public final int kind;
    public final int value;

    public IntViewCommand(int value, int kind) {
        // Any kind other than 0 or 1 takes kind 0's tag and strategy but still reaches
        // showGenericError.
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError", kind != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        switch (this.kind) {
            case 0:
                applyToView((BalanceView) baseView);
                return;
            default:
                applyToView((BalanceView) baseView);
                return;
        }
    }

    public final void applyToView(BalanceView balanceView) {
        switch (this.kind) {
            case 0:
                balanceView.showMessageIndex(this.value);
                return;
            default:
                balanceView.showGenericError(this.value);
                return;
        }
    }
}
