package app.verify;

import app.errors.CommandReplaceStrategy;

public final class ViewFlagCommand extends viewstate.ViewCommand {
    public final boolean enabled;

    public final int variant;

    public ViewFlagCommand(boolean enabled, int variant) {
        // Only variant 1 (loading) uses CommandReplaceStrategy. Variant 3 (dormant dialog) uses
        // OneExecutionStateStrategy, and 0 and 2 use AddToEndSingleTagStrategy. Values above 3 fall into the variant 0 key.
        super(variant == 1 ? "loadingCommand" : variant == 2 ? "showSkeletonView" :
                        variant == 3 ? "showUserDormantDialog" : "setCalrotroEnabled", variant == 1 ? CommandReplaceStrategy.class
                : (variant == 3 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
                        moxy.viewstate.strategy.AddToEndSingleTagStrategy.class));
        this.variant = variant;
        this.enabled = enabled;
    }

    public final void dispatchTo(RegistrationView view) {
        switch (variant) {
            case 0:
                view.setLoadingVisible(this.enabled);
                return;
            case 1:
                view.showLoading(this.enabled);
                return;
            case 2:
                view.showSkeleton(this.enabled);
                return;
            // Variant 3 and any higher value show the dormant view, even though the key for those
            // higher values is "setCalrotroEnabled".
            default:
                view.showDormant(this.enabled);
                return;
        }
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                dispatchTo((RegistrationView)view);
                return;
            case 1:
                dispatchTo((RegistrationView)view);
                return;
            case 2:
                dispatchTo((RegistrationView)view);
                return;
            default:
                dispatchTo((RegistrationView)view);
                return;
        }
    }
}
