/*
 * Carries one visibility flag to a GamesView. Kind decides the command's tag, its strategy class
 * and the view method applyTo calls; GamesViewBroadcaster passes kinds 0 through 6. apply only
 * casts the view and delegates.
 */
package app.live;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ShowIndicatorCommand extends ViewCommand {

    public final boolean visible;
    // Selects which view method the command is forwarded to.
    public final int kind;

    /**
     * Strategy by kind: 6 uses ActivityScreen, 1 to 5 use ErrorScreen, and 0 or any other value
     * uses CommandReplaceStrategy with the loadingCommand tag. For example, kind 3 is tagged
     * showProgressBarIndicator with ErrorScreen.
     */
    public ShowIndicatorCommand(boolean visible, int kind) {
        super(
                kind == 1 ? "showLoadingItemIndicator"
                        : kind == 2 ? "showNotFoundView"
                        : kind == 3 ? "showProgressBarIndicator"
                        : kind == 4 ? "showRefreshingIndicator"
                        : kind == 5 ? "showSkeletonView"
                        : kind == 6 ? "showUserDormantDialog"
                        : "loadingCommand",
                kind == 6 ? ActivityScreen.class
                        : kind >= 1 && kind <= 5 ? ErrorScreen.class
                        : CommandReplaceStrategy.class
        );
        this.kind = kind;
        this.visible = visible;
    }

    /**
     * Every branch makes the same cast and call, so the kind matters only inside applyTo.
     */
    @Override
    public final void apply(BaseView view) {
        switch (kind) {
            case 0:
                applyTo((GamesView) view);
                break;
            case 1:
                applyTo((GamesView) view);
                break;
            case 2:
                applyTo((GamesView) view);
                break;
            case 3:
                applyTo((GamesView) view);
                break;
            case 4:
                applyTo((GamesView) view);
                break;
            case 5:
                applyTo((GamesView) view);
                break;
            default:
                applyTo((GamesView) view);
                break;
        }
    }

    /**
     * Mapping: 0 showLoading, 1 setSkeletonVisible, 2 setEnabled2, 3 showProgressBar, 4
     * setLoadingVisible, 5 showSkeleton, and 6 or any unlisted value showDormant.
     */
    public final void applyTo(GamesView view) {
        switch (kind) {
            case 0:
                view.showLoading(visible);
                break;
            case 1:
                view.setSkeletonVisible(visible);
                break;
            case 2:
                view.setEnabled2(visible);
                break;
            case 3:
                view.showProgressBar(visible);
                break;
            case 4:
                view.setLoadingVisible(visible);
                break;
            case 5:
                view.showSkeleton(visible);
                break;
            default:
                view.showDormant(visible);
                break;
        }
    }
}
