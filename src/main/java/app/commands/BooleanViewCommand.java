package app.commands;

import app.errors.CommandReplaceStrategy;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Carries a boolean flag for one of three view toggles, picked by kind; the command tag and
 * strategy class are chosen from the same kind.
 */
public final class BooleanViewCommand extends ViewCommand {

    public final boolean enabled;
    public final int kind;

    public BooleanViewCommand(boolean enabled, int kind) {
        // Any kind other than 1 or 2 falls back to the loading tag and CommandReplaceStrategy,
        // matching the case 0 branch in applyTo.
        super(kind == 1// 0 == loading, 1 == skeleton, 2 == dormant
                ? "showSkeletonView"
                : kind == 2
                ? "showUserDormantDialog"
                : "loadingCommand",
                kind == 1
                ? ErrorScreen.class
                : kind == 2
                ? ActivityScreen.class
                : CommandReplaceStrategy.class);
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * Casts the view and forwards it to {@link #applyTo(ErrorView)}.
     */
    @Override
    public void apply(BaseView view) {
        applyTo((ErrorView) view);
    }

    /**
     * Dispatch corresponding view method depending on the kind of
     * command.
     * @param view the specific view this method affects
     */
    public void applyTo(ErrorView view) {
        // Any kind other than 0 or 1 reaches showDormant, so an unknown kind shows the dormant
        // dialog.
        switch (kind) {
            case 0:
                view.showLoading(enabled);
                break;
            case 1:
                view.showSkeleton(enabled);
                break;
            default:
                view.showDormant(enabled);

        }
    }
}
