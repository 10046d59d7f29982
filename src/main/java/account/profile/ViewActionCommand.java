/*
 * Builds a view-state command with no argument. Its kind, fixed at construction, picks the tag and
 * strategy for the base constructor and the no-argument InlineErrorView method that apply runs.
 * apply(BaseView) casts the view and forwards to apply(InlineErrorView), where the dispatch
 * happens.
 */
package account.profile;

// One command class for several view methods: kind picks the tag, the strategy and the method called.
public final class ViewActionCommand extends viewstate.ViewCommand {

    /**
     * Selector from 0 to 5. Negative values behave like values above 5: they get the fallback tag
     * with AddToEndSingleTagStrategy, and in apply they reach showEmailUnchanged.
     */
    public final int kind;

    public ViewActionCommand(int kind) {
        // Kind 0 and any value above 5 use the tag "showEmailErr". Only kind 2 gets the OneExecutionStateStrategy
        // strategy; the rest use AddToEndSingleTagStrategy.
        super(kind == 1 ? "showSelfExcludedErr" :
                        kind == 2 ? "showTemporalyShutdownActivity" :
                                kind == 3 ? "showUpdatedSuccess" :
                                        kind == 4 ? "showUserBlockedErr" :
                                                kind == 5 ? "showYouDidntChangeAnything" :
                                                        "showEmailErr",
                kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public void apply(mvp.BaseView view) {
        // The cast is the same in every branch, so a view that is not an InlineErrorView throws
        // ClassCastException for any kind.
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
            case 4:
                target = (InlineErrorView) view;
                this.apply(target);
                return;
            default:
                target = (InlineErrorView) view;
                this.apply(target);
        }
    }

    /**
     * Example: kind 3 calls onSaveSuccess(), kind 0 calls showLoadingIndicator(), and kind 5 or
     * any unlisted kind calls showEmailUnchanged().
     */
    public void apply(InlineErrorView view) {
        switch (this.kind) {
            case 0:
                view.showLoadingIndicator();
                return;
            case 1:
                view.showSelfExcludedErr();
                return;
            case 2:
                view.showTemporalyShutdownActivity();
                return;
            case 3:
                view.onSaveSuccess();
                return;
            case 4:
                view.showUserBlockedErr();
                return;
            default:
                view.showEmailUnchanged();
        }
    }
}
