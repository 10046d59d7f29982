/*
 * View-state command that replays one boolean on a DialogListener. Its kind sets the tag and
 * strategy given to the base class and the method apply calls: 1 loading, 2 skeleton, 3 dormant
 * dialog, any other value close-without-saving.
 */
package account.profile;

import app.errors.CommandReplaceStrategy;

public final class BooleanCommand extends viewstate.ViewCommand {
    public final int kind;
    public final boolean enabled;

    public BooleanCommand(boolean enabled, int kind) {
        super(kind == 1 ? "loadingCommand" : kind == 2 ? "showSkeletonView" : kind == 3 ? "showUserDormantDialog" : "closeWithoutSavingDialog",
                kind == 1 ? CommandReplaceStrategy.class : kind == 2 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 3 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.enabled = enabled;
    }

    public final void apply(DialogListener dialogListener) {
        switch (kind) {
            case 0 -> dialogListener.closeWithoutSavingDialog(enabled);
            case 1 -> dialogListener.showLoading(enabled);
            case 2 -> dialogListener.showSkeletonView(enabled);
            default -> dialogListener.showUserDormantDialog(enabled);
        }
    }

    /**
     * The generic entry point casts, so it only works on views that implement DialogListener.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        apply((DialogListener) view);
    }
}
