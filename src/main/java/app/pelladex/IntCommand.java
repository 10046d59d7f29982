/*
 * Passes an int to a PellaDexView. Type 0 calls showMessageIndex under tag showRequestError with
 * AddToEndSingleTagStrategy. Type 1 calls showGenericError under showRequestUnknownError with
 * SkipStrategy, which Moxy does not keep for views that attach later.
 */
package app.pelladex;

public final class IntCommand extends viewstate.ViewCommand {
    public final int type;
    public final int value;

    @Override
    public final void apply(mvp.BaseView view) {
        applyTo((PellaDexView) view);
    }

    public final void applyTo(PellaDexView pellaDexView) {
        switch (this.type) {
            case 0:
                pellaDexView.showMessageIndex(this.value);
                return;
            default:
                pellaDexView.showGenericError(this.value);
                return;
        }
    }

    public IntCommand(int value, int type) {
        super(type != 1 ? "showRequestError" : "showRequestUnknownError",
                type != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.type = type;
        this.value = value;
    }
}
