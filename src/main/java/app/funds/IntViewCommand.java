/*
 * Carries one int `code` to a `BalanceView`. `kind` chooses the tag and strategy at construction,
 * and when applied it decides whether the code goes to `showCount`, `showMessageIndex` or
 * `showGenericError`.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Only kind 2 uses `SkipStrategy`, and the other kinds use `AddToEndStrategy`. `code` is forwarded to `BalanceView`
 * unchanged.
 */
public final class IntViewCommand extends ViewCommand {
    public final int code;
    public final int kind;

    public IntViewCommand(int code, int kind) {
        super(tagFor(kind), kind == 2 ? SkipStrategy.class : AddToEndStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    // Command tag for each kind
    private static String tagFor(int kind) {
        if (kind == 1) {
            return "showRequestError";
        } else if (kind != 2) {
            return "showErrorMsg";
        } else {
            return "showRequestUnknownError";
        }
    }

    @Override
    public final void apply(BaseView view) {
        // The three branches are identical casts, so a view that is not a `BalanceView` throws
        // `ClassCastException` for any kind.
        int i = this.kind;
        if (i == 0) {
            applyTo((BalanceView) view);
        } else if (i != 1) {
            applyTo((BalanceView) view);
        } else {
            applyTo((BalanceView) view);
        }
    }

    public final void applyTo(BalanceView balanceView) {
        int i = this.kind;
        if (i == 0) {
            balanceView.showCount(this.code);
        } else if (i != 1) {
            balanceView.showGenericError(this.code);
        } else {
            balanceView.showMessageIndex(this.code);
        }
    }
}
