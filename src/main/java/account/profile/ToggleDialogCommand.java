package account.profile;

import app.errors.CommandReplaceStrategy;

// One command class for several view methods: kind picks the tag, the strategy and the method called.
public final class ToggleDialogCommand extends viewstate.ViewCommand {

    public final boolean enabled;
    public final int kind;

    public ToggleDialogCommand(boolean enabled, int kind) {
        // The tag and the strategy class must agree with the method apply calls for the same kind;
        // kind 0 and any value above 4 fall through to "closeWithoutSavingDialog" and the AddToEndSingleTagStrategy
        // strategy.
        super(
                kind == 1 ? "showDobErr" :
                        kind == 2 ? "loadingCommand" :
                                kind == 3 ? "showSkeletonView" :
                                        kind == 4 ? "showUserDormantDialog" :
                                                "closeWithoutSavingDialog",
                kind == 2 ? CommandReplaceStrategy.class :
                        kind == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
                                moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        // kind decides which view method runs later, so it has to stay fixed for the life of the
        // command.
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public void apply(mvp.BaseView view) {
        // Every branch does the same thing, a cast followed by apply, so the view passed in must
        // be an InlineErrorView or the cast throws ClassCastException.
        final InlineErrorView target;
        switch (this.kind) {
            case 0:
                target = (InlineErrorView) view;
                this.apply(target);
                return;
            case 1:
                target = (InlineErrorView) view;
                this.apply(target);
                return;
            case 2:
                target = (InlineErrorView) view;
                this.apply(target);
                return;
            case 3:
                target = (InlineErrorView) view;
                this.apply(target);
                return;
            default:
                target = (InlineErrorView) view;
                this.apply(target);
        }
    }

    public void apply(InlineErrorView view) {
        // kind 0 goes to closeWithoutSavingDialog and any value above 3 goes to
        // showUserDormantDialog, which matches the tags picked in the constructor.
        switch (this.kind) {
            case 0:
                view.closeWithoutSavingDialog(this.enabled);
                return;
            case 1:
                view.setEditable(this.enabled);
                return;
            case 2:
                view.showLoading(this.enabled);
                return;
            case 3:
                view.showSkeletonView(this.enabled);
                return;
            default:
                view.showUserDormantDialog(this.enabled);
        }
    }
}
