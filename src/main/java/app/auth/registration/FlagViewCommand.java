/*
 * Records an on/off toggle for the registration screen as a replayable command: loading for type
 * 0, skeleton for type 1 and the dormant-user dialog for type 2.
 */
package app.auth.registration;

import app.errors.CommandReplaceStrategy;

public final class FlagViewCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;
    /**
     * The on/off value handed to the selected view method, e.g. true with type 1 shows the
     * skeleton.
     */
    public final boolean flag;

    public FlagViewCommand(boolean flag, int type) {
        // Type 0 and unknown types map to loading, which alone uses CommandReplaceStrategy.
        super(type == 1 ? "showSkeletonView" : type == 2 ? "showUserDormantDialog" : "loadingCommand", type == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : type == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // Attached views must implement RegistrationView or this cast throws.
        execute((RegistrationView) baseView);
    }

    public final void execute(RegistrationView view) {
        switch (this.type) {
            case 0:
                view.showLoading(this.flag);
                return;
            case 1:
                view.showSkeletonView(this.flag);
                return;
            default:
                view.showUserDormantDialog(this.flag);
                return;
        }
    }
}
