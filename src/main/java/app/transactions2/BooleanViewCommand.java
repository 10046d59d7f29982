/*
 * Packs one boolean TransactionsView call into a replayable command. The constructor turns kind
 * into the name and strategy passed to the superclass, and apply later calls the matching view
 * method with the stored value. TransactionsViewMulticaster builds one of these for each call,
 * using kinds 0 to 5.
 */
package app.transactions2;

import app.errors.CommandReplaceStrategy;

/**
 * Kind 5 uses OneExecutionStateStrategy, kinds 1..4 AddToEndSingleTagStrategy, and everything else CommandReplaceStrategy under the tag
 * "loadingCommand".
 */
public final class BooleanViewCommand extends viewstate.ViewCommand<TransactionsView> {

    public final boolean value;
    public final int kind;


    public BooleanViewCommand(boolean value, int kind) {
        // The name and the strategy both come from the same kind. So kind 0, which apply routes to
        // showLoading, is named "loadingCommand" and gets CommandReplaceStrategy.
        super(kind == 1 ? "showLoadingItemIndicator"
                : kind == 2 ? "showNotFoundView"
                : kind == 3 ? "showRefreshingIndicator"
                : kind == 4 ? "showSkeletonView"
                : kind == 5 ? "showUserDormantDialog"
                : "loadingCommand",
                kind == 5 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                : kind >= 1 && kind <= 4 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
                : CommandReplaceStrategy.class
        );
        this.kind = kind;
        this.value = value;
    }


    @Override
    public void apply(TransactionsView view) {
        // Of the kinds the multicaster passes, only kind 5 reaches the default branch.
        switch (kind) {
            // showLoading
            case 0: view.showLoading(value); break;
            // showLoadingItemIndicator
            case 1: view.showLoadingItemIndicator(value); break;
            // showNotFoundView
            case 2: view.showNotFoundView(value); break;
            // showRefreshingIndicator
            case 3: view.showRefreshingIndicator(value); break;
            // showSkeletonView
            case 4: view.showSkeletonView(value); break;
            // showUserDormantDialog
            default: view.showUserDormantDialog(value); break;
        }
    }
}
