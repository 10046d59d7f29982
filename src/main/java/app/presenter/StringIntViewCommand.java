/*
 * Packs a BalanceView call taking a message and an int into a ViewCommand: kind 0 is tagged
 * showRequestUnknownError with SkipStrategy and calls showErrorDialog, kind 1 is tagged
 * showResetPassword with OneExecutionStateStrategy and calls showPasswordError.
 */
package app.presenter;

public final class StringIntViewCommand extends viewstate.ViewCommand {
    public final int kind;
    public final String value;
    public final int value1;

    public StringIntViewCommand(String value, int value1, int kind) {
        // Other kinds take kind 0's tag and SkipStrategy but fall to showPasswordError in
        // applyToView.
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword", kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.value = value;
        this.value1 = value1;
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
                balanceView.showErrorDialog(this.value, this.value1);
                return;
            default:
                balanceView.showPasswordError(this.value, this.value1);
                return;
        }
    }
}
