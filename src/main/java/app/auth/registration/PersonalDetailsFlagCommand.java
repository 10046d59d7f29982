/*
 * Personal-details counterpart of FlagViewCommand: a boolean loading, skeleton or dormant-dialog
 * toggle recorded for replay to an EventListener view.
 */
package app.auth.registration;

import app.errors.CommandReplaceStrategy;

public final class PersonalDetailsFlagCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;
    /**
     * The on/off value forwarded to the view, e.g. false with type 0 hides the loading state.
     */
    public final boolean flag;

    public PersonalDetailsFlagCommand(boolean flag, int type) {
        // Type 0 and unknown types map to loading with CommandReplaceStrategy.
        super(type == 1 ? "showSkeletonView" : type == 2 ? "showUserDormantDialog" : "loadingCommand", type == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : type == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // Attached views must implement EventListener or this cast throws.
        execute((EventListener) baseView);
    }

    public final void execute(EventListener view) {
        // Type 2 opens the dormant dialog, which runs once under OneExecutionStateStrategy rather
        // than being replayed.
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
