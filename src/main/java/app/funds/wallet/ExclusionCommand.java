/*
 * Carries no payload and tells a DialogListener to show one of three account-restriction screens,
 * chosen by kind. Kind 0 is tagged "showSelfExcludedErr" and calls showSelfExcluded. Kind 1 is
 * tagged "showTemporalyShutdownActivity" and calls showShutdown. Kind 2 is tagged
 * "showUserBlockedErr" and calls showUserBlocked. Kind 1 alone uses OneExecutionStateStrategy;
 * every other kind uses AddToEndSingleTagStrategy.
 */
package app.funds.wallet;

public final class ExclusionCommand extends viewstate.ViewCommand {

    public final int kind;
    public  ExclusionCommand(int kind){
        super(kind==1 ? "showTemporalyShutdownActivity" : ((kind == 2) ? "showUserBlockedErr" : "showSelfExcludedErr"),
                (kind == 1) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (kind) {
            case 0:
                applyToView((DialogListener) baseView);
                break;
            case 1:
                applyToView((DialogListener) baseView);
                break;
            default:
                applyToView((DialogListener) baseView);
        }

    }

    /**
     * Any kind other than 0 and 1, not only 2, ends in showUserBlocked, although only kind 2 gets
     * the matching tag.
     */
    public void applyToView(DialogListener dialogListener) {
        switch (kind) {
            case 0:
                dialogListener.showSelfExcluded();
                break;
            case 1:
                dialogListener.showShutdown();
                break;

            default:
                dialogListener.showUserBlocked();

        }
    }
}
