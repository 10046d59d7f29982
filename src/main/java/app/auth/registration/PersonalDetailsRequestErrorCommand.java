/*
 * Records a request error code for replay to an EventListener view: type 0 for a known request
 * error, type 1 for an unknown one.
 */
package app.auth.registration;

public final class PersonalDetailsRequestErrorCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;
    public final int value;

    public PersonalDetailsRequestErrorCommand(int value, int type) {
        // Type 1 uses SkipStrategy, so an unknown error reaches current views but is not kept for
        // views attached later.
        super(type == 1 ? "showRequestUnknownError" : "showRequestError", type == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
        this.value = value;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        execute((EventListener) baseView);
    }

    public final void execute(EventListener view) {
        switch (this.type) {
            case 0:
                view.showRequestError(this.value);
                return;
            default:
                view.showRequestUnknownError(this.value);
                return;
        }
    }
}
