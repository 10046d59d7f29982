/*
 * Carries one boolean to a `BalanceView`. `kind` picks the tag and strategy in the constructor,
 * and when the command is applied it picks the `BalanceView` method that receives `flag`. Kinds
 * 0–3 each have their own method, and every other value calls `showDormant`.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends ViewCommand {
    public final boolean flag;
    public final int kind;

    public BooleanViewCommand(boolean flag, int kind) {
        super(tagFor(kind), strategyFor(kind));
        this.kind = kind;
        this.flag = flag;
    }

    // Command tag for each kind
    private static String tagFor(int kind) {
        if (kind == 1) {
            return "showAmountErr";
        } else if (kind == 2) {
            return "loadingCommand";
        } else if (kind == 3) {
            return "showSkeletonView";
        } else if (kind != 4) {
            return "onRequestedSuccess";
        } else {
            return "showUserDormantDialog";
        }
    }

    // State strategy for each kind
    private static Class strategyFor(int kind) {
        // Kind 2, the loading command, gets `CommandReplaceStrategy`. Kinds 1 and 3 get `AddToEndStrategy`, and
        // all the rest get `OneExecutionStateStrategy`.
        if (kind == 1) {
            return AddToEndStrategy.class;
        } else if (kind == 2) {
            return CommandReplaceStrategy.class;
        } else if (kind == 3) {
            return AddToEndStrategy.class;
        } else {
            return OneExecutionStateStrategy.class;
        }
    }

    @Override
    public final void apply(BaseView view) {
        // All four branches cast to `BalanceView` and call `applyTo`, so the outcome here does not
        // depend on `kind`. A view of another type throws `ClassCastException`.
        int i = this.kind;
        if (i == 0) {
            applyTo((BalanceView) view);
        } else if (i == 1) {
            applyTo((BalanceView) view);
        } else if (i != 2) {
            if (i != 3) {
                applyTo((BalanceView) view);
            } else {
                applyTo((BalanceView) view);
            }
        } else {
            applyTo((BalanceView) view);
        }
    }

    public final void applyTo(BalanceView balanceView) {
        int i = this.kind;
        if (i == 0) {
            balanceView.setRefreshing(this.flag);
        } else if (i == 1) {
            balanceView.setButtonEnabled(this.flag);
        } else if (i == 2) {
            balanceView.showLoading(this.flag);
        } else if (i != 3) {
            balanceView.showDormant(this.flag);
        } else {
            balanceView.showSkeleton(this.flag);
        }
    }
}
