/*
 * Wraps one int value in a view-state command that casts the target view to InlineErrorView and
 * calls one of eight of its methods with that value. The kind chosen at construction fixes three
 * things together: the tag and the strategy class given to the base constructor, and the branch
 * taken in apply. apply(BaseView) only performs the cast and forwards to apply(InlineErrorView),
 * which does the dispatch.
 */
package account.profile;

// One command class for several view methods: kind picks the tag, the strategy and the method called.
public final class ErrorMessageCommand extends viewstate.ViewCommand {

    /**
     * Argument passed unchanged to whichever view method kind selects.
     */
    public final int value;
    /**
     * Selector from 0 to 7. Any other value, negatives included, takes the default branch in both
     * apply methods and ends in showRequestUnknownError. It still gets the fallback tag and
     * AddToEndSingleTagStrategy, so kind 9, for example, behaves like 7 in apply but like 0 in the
     * base constructor.
     */
    public final int kind;

    public ErrorMessageCommand(int value, int kind) {
        // Kind 0 and any value above 7 use the tag "showAddressErr". Only kind 7 gets the SkipStrategy
        // strategy; every other kind uses AddToEndSingleTagStrategy.
        super(
                kind == 1 ? "showCityErr" :
                        kind == 2 ? "showIdNumberErr" :
                                kind == 3 ? "showLastNameErr" :
                                        kind == 4 ? "showMiddleNameErr" :
                                                kind == 5 ? "showNameErr" :
                                                        kind == 6 ? "showRequestError" :
                                                                kind == 7 ? "showRequestUnknownError" :
                                                                        "showAddressErr",
                kind == 7 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void apply(mvp.BaseView view) {
        // Every branch does the same cast, so a view that is not an InlineErrorView throws
        // ClassCastException whatever the kind.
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
            case 5:
                target = (InlineErrorView) view;
                this.apply(target);
                return;
            case 6:
                target = (InlineErrorView) view;
                this.apply(target);
                return;
            default:
                target = (InlineErrorView) view;
                this.apply(target);
        }
    }

    /**
     * Example: new ErrorMessageCommand(42, 4) calls view.showWarning(42), while kind 7 or any
     * unlisted kind calls showRequestUnknownError with the value.
     */
    public void apply(InlineErrorView view) {
        switch (this.kind) {
            case 0:
                view.showInlineError(this.value);
                return;
            case 1:
                view.showMessage(this.value);
                return;
            case 2:
                view.showErrorMessage(this.value);
                return;
            case 3:
                view.showStringError(this.value);
                return;
            case 4:
                view.showWarning(this.value);
                return;
            case 5:
                view.showLoadError(this.value);
                return;
            case 6:
                view.showRequestError(this.value);
                return;
            default:
                view.showRequestUnknownError(this.value);
        }
    }
}
