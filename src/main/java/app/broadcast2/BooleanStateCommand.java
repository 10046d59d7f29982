package app.broadcast2;

import app.errors.CommandReplaceStrategy;

import strategy.ActivityScreen;
import strategy.ProviderP;

import mvp.BaseView;

import viewstate.ViewCommand;

/**
 * Same kind mapping as BooleanViewCommand, except kind 1 uses ProviderP.
 */
public final class BooleanStateCommand extends ViewCommand {

    public final boolean enabled;
    public final int kind;

    public BooleanStateCommand(boolean enabled, int kind) {
        // Kind 0 and unknown kinds use the loading tag; the applyTo default sends them to
        // showDormant unless the kind is 0.
        super(kind == 1 // 1 == skeleton, 2 == dormant
                ? "showSkeletonView"
                : kind == 2
                ? "showUserDormantDialog"
                : "loadingCommand",
                kind == 1
                ? ProviderP.class
                : kind == 2
                ? ActivityScreen.class
                : CommandReplaceStrategy.class);
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * Casts the view and forwards it to {@link #applyTo(EventListener)}.
     */
    @Override
    public void apply(BaseView view) {
        applyTo((EventListener) view);
    }

    /**
     * Dispatch corresponding view method depending on the kind of
     * command.
     * @param view the specific view this method affects
     */
    public void applyTo(EventListener view) {
        switch (kind) {
            case 0: view.showLoading(enabled);
                break;
            case 1: view.showSkeleton(enabled);
                break;
            default: view.showDormant(enabled);

        }
    }
}
