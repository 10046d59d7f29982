/*
 * Holds an integer error code for replay onto an AccountUiListener, with kind choosing both the
 * recorded tag and the listener method that apply ends up calling.
 */
package app.config3;

/**
 * Kind 1 gets the "showRequestUnknownError" tag and SkipStrategy. Every other kind gets
 * "showRequestError" and AddToEndSingleTagStrategy.
 */
public final class AccountRequestErrorCommand extends viewstate.ViewCommand {    public final int errorCode;

    /**
     * Worked cases: kind 0 records showRequestError and later calls showMessageIndex, while kind 1
     * records showRequestUnknownError and later calls showGenericError.
     */
    public final int kind;

    // kind 0 delivers showMessageIndex, any other kind delivers showGenericError
    public AccountRequestErrorCommand(int _errorCode, int kind) {
        super(kind == 1 ? "showRequestUnknownError" : "showRequestError",
            kind == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = kind;
        this.errorCode = _errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view_) {
        // Both branches cast the same way and the kind only matters in deliver; a view that is not
        // an AccountUiListener throws ClassCastException.
        switch (this.kind) {
            case 0:
                deliver((AccountUiListener) view_);
                return;
            default:
                deliver((AccountUiListener) view_);
                return;
        }
    }

    public final void deliver(AccountUiListener delegate_) {
        switch (this.kind) {
            case 0:
                delegate_.showMessageIndex(this.errorCode);
                return;
            default:
                delegate_.showGenericError(this.errorCode);
                return;
        }
    }
}
