/*
 * Same three-way toggle as the Screen and View variants, applied to a UiListener. shouldShow is
 * handed on unchanged, so one class both shows and hides.
 */
package app.auth.presenter;

import app.errors.CommandReplaceStrategy;

public class ToggleLoadingWebCommand extends viewstate.ViewCommand {
    public final int mode;
    public final boolean shouldShow;
    /*
     * 0 - show loading
     * 1 - show skeleton
     * 2 - show dormant dialog
     */
    public ToggleLoadingWebCommand(boolean shouldShow, int mode) {
        super(mode == 1 ? "showSkeletonView" : mode == 2 ? "showUserDormantDialog" : "loadingCommand", mode == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : mode == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.mode = mode;
        this.shouldShow = shouldShow;
    }

    /**
     * Every branch makes the same cast, and the choice by mode happens in call. A view that is not
     * a UiListener throws ClassCastException.
     */
    @Override
    public void apply(mvp.BaseView baseView) {
        switch (mode) {
            case 0:
                call((UiListener) baseView);
                break;
            case 1:
                call((UiListener) baseView);
                break;
            default:
                call((UiListener) baseView);
                break;
        }
    }

    /**
     * Trace: (false, 1) is tagged "showSkeletonView" and calls showSkeleton(false), while (true,
     * 4) is tagged "loadingCommand" yet calls showDormant(true).
     */
    public void call(UiListener view) {
        switch (mode) {
            case 0:
                view.showLoading(shouldShow);
                break;
            case 1:
                view.showSkeleton(shouldShow);
                break;
            default:
                view.showDormant(shouldShow);
                break;
        }
    }
}
