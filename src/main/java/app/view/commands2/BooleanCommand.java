/*
 * View command carrying one boolean. Its kind selects the LiveView method it replays and also the
 * name and strategy class handed to ViewCommand. LiveViewDispatcher creates it with kinds 0 to 5,
 * and execute replays it on a view later.
 */
package app.view.commands2;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class BooleanCommand extends ViewCommand {
    public final boolean flag;
    public final int kind;

    public BooleanCommand(boolean flag, int kind) {
        // Kind 0 maps to loadingCommand with CommandReplaceStrategy. Kinds 1 to 4 map to
        // showLoadingItemIndicator, showNotFoundView, showRefreshingIndicator and
        // showSkeletonView, all with ErrorScreen. Kind 5 maps to showUserDormantDialog with
        // ActivityScreen.
        super(kind == 1 ? "showLoadingItemIndicator" : (kind == 2 ? "showNotFoundView" : (kind == 3 ? "showRefreshingIndicator" : (kind == 4 ? "showSkeletonView" : (kind == 5 ? "showUserDormantDialog" : "loadingCommand")))), kind == 5 ? ActivityScreen.class : (kind >= 1 && kind <= 4 ? ErrorScreen.class : CommandReplaceStrategy.class));
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Every branch casts to LiveView, so the view passed in must implement it or a
     * ClassCastException follows.
     */
    @Override
    public final void execute(BaseView object) {
        switch (this.kind) {
            case 0: {
                this.dispatch((LiveView) object);
                break;
            }
            case 1: {
                this.dispatch((LiveView) object);
                break;
            }
            case 2: {
                this.dispatch((LiveView) object);
                break;
            }
            case 3: {
                this.dispatch((LiveView) object);
                break;
            }
            case 4: {
                this.dispatch((LiveView) object);
                break;
            }
            default: {
                this.dispatch((LiveView) object);
            }
        }
    }

    /**
     * Kinds 0 to 4 call showLoading, showLoadingItemIndicator, showNotFoundView,
     * showRefreshingIndicator and showSkeletonView; any other kind reaches showUserDormantDialog.
     */
    public final void dispatch(LiveView liveView) {
        switch (this.kind) {
            case 0: {
                liveView.showLoading(this.flag);
                break;
            }
            case 1: {
                liveView.showLoadingItemIndicator(this.flag);
                break;
            }
            case 2: {
                liveView.showNotFoundView(this.flag);
                break;
            }
            case 3: {
                liveView.showRefreshingIndicator(this.flag);
                break;
            }
            case 4: {
                liveView.showSkeletonView(this.flag);
                break;
            }
            default: {
                liveView.showUserDormantDialog(this.flag);
            }
        }
    }
}
