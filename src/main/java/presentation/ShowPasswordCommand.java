package presentation;

import mvp.BaseView;

/**
 * Replays a password-related call; type 0 shows the error dialog, any other type shows the
 * password error.
 */
public final class ShowPasswordCommand extends viewstate.ViewCommand {

    public final String session;
    public final int errorCodeIndex;
    // Selects the tag, the strategy and the view method this command replays
    public final int type;

    public ShowPasswordCommand(String usernameOrEmail, int errorCodeIndex, int type) {
        // Type 0 reuses the "showRequestUnknownError" tag with strategy SkipStrategy, the same pair that
        // ShowErrorCommand gives its type 1.
        super(type == 1 ? "showResetPassword" :
                "showRequestUnknownError",
                type == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
                        moxy.viewstate.strategy.SkipStrategy.class
        );
        this.session = usernameOrEmail;
        this.errorCodeIndex = errorCodeIndex;
        this.type = type;
    }

    @Override
    public final void apply(BaseView baseView) {
        switch (type) {
            case 0:
                dispatch((CommandView) baseView);
                break;
            default:
                dispatch((CommandView) baseView);
                break;
        }
    }

    public final void dispatch(CommandView view) {
        switch (type) {
            case 0:
                view.showErrorDialog(session, errorCodeIndex);
                break;
            default:
                view.showPasswordError(session, errorCodeIndex);
                break;
        }
    }
}
