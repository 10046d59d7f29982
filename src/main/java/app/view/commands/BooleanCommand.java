/*
 * Carries one boolean to a UiEventListener so a dispatcher can record and replay it. The
 * constructor derives the tag and strategy class from type: 1 gives "showSkeletonView" with
 * ErrorScreen, 2 gives "showUserDormantDialog" with ActivityScreen, and any other value gives
 * "loadingCommand" with CommandReplaceStrategy. apply casts the view and defers to notifyListener,
 * where 0 calls showLoading, 1 calls showSkeleton and any other value calls showDormant.
 */
package app.view.commands;

import app.errors.CommandReplaceStrategy;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

// The type selects which view method is replayed with the flag.
final public class BooleanCommand extends ViewCommand {
    public final boolean flag;
    public final int type;

    public BooleanCommand(boolean flag, int type) {
        super(type == 1 ? "showSkeletonView"
                : type == 2 ? "showUserDormantDialog" :
                "loadingCommand",
                type == 1 ? ErrorScreen.class :
                type == 2 ? ActivityScreen.class :
                CommandReplaceStrategy.class);

        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void apply(BaseView view) {
        // All branches make the same call; the choice by type happens in notifyListener.
        switch (type) {
            case 0:
                notifyListener((UiEventListener) view);
                break;
            case 1:
                notifyListener((UiEventListener) view);
                break;
            default:
                notifyListener((UiEventListener) view);
                break;
        }
    }

    public final void notifyListener(final UiEventListener listener) {
        switch (type) {
            case 0:
                listener.showLoading(this.flag);
                break;
            case 1:
                listener.showSkeleton(this.flag);
                break;
            default:
                listener.showDormant(this.flag);
                break;
        }
    }
}
