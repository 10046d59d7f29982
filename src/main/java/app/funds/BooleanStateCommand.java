/*
 * Carries one boolean to a `PesalinkCashOutView`. The constructor derives a tag and a strategy
 * class from `kind` and passes both to the `ViewCommand` base. Later, `apply` casts the view and
 * `applyTo` sends `flag` to one of six view methods, chosen by the same `kind`. Both fields are
 * final, so a command keeps the value and branch fixed when it was built. Kinds 0–4 have their own
 * branches, and every other value goes to the dormant-dialog branch.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.errors.CommandReplaceStrategy;

public final class BooleanStateCommand extends ViewCommand {
    public final boolean flag;
    public final int kind;

    public BooleanStateCommand(boolean flag, int kind) {
        // The tag and strategy are computed from the `kind` argument, not the field, because the
        // base constructor must run before the fields are assigned. The static helpers read only
        // their parameter.
        super(tagFor(kind), strategyFor(kind));
        this.kind = kind;
        this.flag = flag;
    }

    // Command tag for each kind
    private static String tagFor(int kind) {
        if (kind == 1) {
            return "setIsHakikishaEnabled";
        } else if (kind == 2) {
            return "showEnterAmountErr";
        } else if (kind == 3) {
            return "loadingCommand";
        } else if (kind == 4) {
            return "showSkeletonView";
        } else if (kind != 5) {
            // Kind 0 and every value outside 1–5 reach this branch and share the
            // `onPegbWebViewStatus` tag. Only kind 5 gets the dormant-dialog tag.
            return "onPegbWebViewStatus";
        } else {
            return "showUserDormantDialog";
        }
    }

    // State strategy for each kind
    private static Class strategyFor(int kind) {
        // Kinds 1, 2 and 4 get `AddToEndStrategy`. Kind 3, the loading command, gets `CommandReplaceStrategy`.
        // Kind 0, kind 5 and unknown kinds get `OneExecutionStateStrategy`.
        if (kind == 1 || kind == 2 || kind == 4) {
            return AddToEndStrategy.class;
        } else if (kind == 3) {
            return CommandReplaceStrategy.class;
        } else {
            return OneExecutionStateStrategy.class;
        }
    }

    @Override
    public final void apply(BaseView view) {
        // Every case does the same cast and call, so `kind` matters only inside `applyTo`. A view
        // that is not a `PesalinkCashOutView` throws `ClassCastException` whatever the kind.
        switch (this.kind) {
            case 0:
                applyTo((PesalinkCashOutView) view);
                return;
            case 1:
                applyTo((PesalinkCashOutView) view);
                return;
            case 2:
                applyTo((PesalinkCashOutView) view);
                return;
            case 3:
                applyTo((PesalinkCashOutView) view);
                return;
            case 4:
                applyTo((PesalinkCashOutView) view);
                return;
            default:
                applyTo((PesalinkCashOutView) view);
                return;
        }
    }

    public final void applyTo(PesalinkCashOutView pesalinkCashOutView) {
        switch (this.kind) {
            case 0:
                pesalinkCashOutView.setVisible(this.flag);
                return;
            case 1:
                pesalinkCashOutView.setSubmitEnabled(this.flag);
                return;
            case 2:
                pesalinkCashOutView.setLoadingState(this.flag);
                return;
            case 3:
                pesalinkCashOutView.showLoading(this.flag);
                return;
            case 4:
                pesalinkCashOutView.showSkeleton(this.flag);
                return;
            // Kind 5 and every value outside 0–4 call `showDormant`. For example, kind 7 is tagged
            // `onPegbWebViewStatus`, uses `OneExecutionStateStrategy` and still ends here.
            default:
                pesalinkCashOutView.showDormant(this.flag);
                return;
        }
    }
}
