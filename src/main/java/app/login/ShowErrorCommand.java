/*
 * A view command carrying one int, whose mode picks both the command name and the ViewListener
 * method it replays. Mode 2 uses SkipStrategy, so the unknown-error call reaches only a view
 * attached at that moment and is not kept in the view state. The other modes are kept per tag.
 */
package app.login;

public final class ShowErrorCommand extends viewstate.ViewCommand {

    public final int mode;
    public final int value;

    public ShowErrorCommand(int value, int mode) {
        super(commandName(mode), mode == 2 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = mode;
        this.value = value;
    }

    private static String commandName(int i) {
        // Only modes 1 to 3 get their own names; every other mode, 0 included, is named
        // setInactivitySecondsConfig.
        return i == 1 ? "showRequestError" : i == 2 ? "showRequestUnknownError" : i == 3 ? "showUsrError" : "setInactivitySecondsConfig";
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        switch (mode) {
            case 1:
            case 2:
            case 3:
            default:
                invokeWithCode((ViewListener) baseView);
        }
    }

    /**
     * Mode 3 and any other unmatched mode reach showPhoneError.
     */
    public final void invokeWithCode(ViewListener listener) {
        switch (mode) {
            case 0: listener.applyStatusZero(value); break;
            case 1:  listener.showRequestError(value); break;
            case 2:  listener.showRequestUnknownError(value); break;
            default: listener.showPhoneError(value); break;
        }
    }
}
