/*
 * Wraps one int-valued view call as a command: the kind sets the tag and strategy handed to the
 * ViewCommand base, and dispatch later calls the matching JalveDorView method with the stored
 * value.
 */
package app.alleto;

public final class IntCommand extends viewstate.ViewCommand {
    public final int kind;
    public final int value;

    public IntCommand(int value, int kind) {
        // Only kind 2 uses strategy SkipStrategy; the other kinds use AddToEndSingleTagStrategy.
        super(kind == 1 ? "showRequestError" : kind == 2 ? "showRequestUnknownError" : "setMultiPreMatchMaxGames",
                kind == 2 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.value = value;
        this.kind = kind;
    }

    /**
     * Every branch casts to JalveDorView and calls dispatch; the kind only matters inside
     * dispatch.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        switch (this.kind) {
            case 1: {
                JalveDorView jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            case 2: {
                JalveDorView jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            default:
                JalveDorView jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
        }
    }

    /**
     * Kind 1 calls showMessageIndex, 0 calls setMaxBets, and any other kind, 2 included, calls
     * showGenericError; so IntCommand(5, 0) ends in setMaxBets(5).
     */
    public final void dispatch(JalveDorView jalveDorView) {
        switch(this.kind) {
            case 1: {
                jalveDorView.showMessageIndex(this.value);
                break;
            }
            case 0: {
                jalveDorView.setMaxBets(this.value);
                break;
            }
            default: {
                jalveDorView.showGenericError(this.value);
                break;
            }
        }
    }
}
