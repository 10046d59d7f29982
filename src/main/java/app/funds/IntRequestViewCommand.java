/*
 * Delivers one int `code` to a `PesalinkCashOutView`. `kind` chooses the tag, the strategy and
 * which of three view methods receives the code.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * This class has the same tags and strategies as `IntViewCommand` but targets
 * `PesalinkCashOutView`. Kind 2 uses `SkipStrategy`, and the others use `AddToEndStrategy`.
 */
public final class IntRequestViewCommand extends ViewCommand {
    public final int code;
    public final int kind;

    public IntRequestViewCommand(int code, int kind) {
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
        // The three branches are the same cast and call. A view of another type throws
        // `ClassCastException` whatever `kind` is.
        int i = this.kind;
        if (i == 0) {
            applyTo((PesalinkCashOutView) view);
        } else if (i != 1) {
            applyTo((PesalinkCashOutView) view);
        } else {
            applyTo((PesalinkCashOutView) view);
        }
    }

    public final void applyTo(PesalinkCashOutView pesalinkCashOutView) {
        int i = this.kind;
        if (i == 0) {
            pesalinkCashOutView.showCount(this.code);
        } else if (i != 1) {
            pesalinkCashOutView.showGenericError(this.code);
        } else {
            pesalinkCashOutView.showMessageIndex(this.code);
        }
    }
}
