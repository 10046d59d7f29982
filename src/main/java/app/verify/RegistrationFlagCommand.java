/*
 * View command that carries one boolean to a ForgotPasswordView, choosing key and strategy in the
 * constructor and the view method in dispatchTo from the same variant.
 */
package app.verify;

import app.errors.CommandReplaceStrategy;

public final class RegistrationFlagCommand extends viewstate.ViewCommand {
    /**
     * Passed unchanged to whichever of showLoading, showSkeleton or showDormant the variant
     * selects.
     */
    public final boolean enabled;

    public final int variant;


    public RegistrationFlagCommand(boolean enabled, int variant) {
        // Variant 1 is skeleton with AddToEndSingleTagStrategy and variant 2 is dormant with OneExecutionStateStrategy. Variant 0 and
        // values above 2 fall into the loading key with CommandReplaceStrategy.
        super(variant == 1 ? "showSkeletonView" : variant == 2 ? "showUserDormantDialog" : "loadingCommand", variant == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : variant == 2 ?
                        moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.variant = variant;
        this.enabled = enabled;
    }


    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                dispatchTo((ForgotPasswordView) view);
                return;
            case 1:
                dispatchTo((ForgotPasswordView) view);
                return;
                default:
                dispatchTo((ForgotPasswordView) view);
                return;
        }

    }

    public final void dispatchTo(ForgotPasswordView view) {
        // Variant 2 and every value outside 0 to 1 call showDormant. So variant 5 is keyed
        // "loadingCommand" with CommandReplaceStrategy yet shows the dormant state, and variant 0
        // is the only one that pairs that key with showLoading.
        switch (variant) {
            case 0:
                view.showLoading(this.enabled);
                return;
            case 1:
                view.showSkeleton(this.enabled);
                return;
            default:
                view.showDormant(this.enabled);
                return;
        }
    }
}
