/*
 * View command carrying one boolean for one of five ViewListener visibility calls, picked by mode.
 * The constructor hands a tag and a strategy to the base class, apply casts the view to
 * ViewListener, and dispatchToTarget calls the method for the mode with the stored flag.
 * ViewEventBroadcaster builds modes 0 to 4 from showLoading, setSkeletonVisible,
 * setLoadingVisible, showSkeleton and showDormant, so each command replays the same call that
 * created it.
 */
package app.ui.commands;

import app.errors.CommandReplaceStrategy;

public final class BooleanStateCommand extends viewstate.ViewCommand {
    public final int mode;
    public final boolean enabled;

    public BooleanStateCommand(boolean _enabled, int mode) {
        // Target names do not match the calls below: showLoadingItemIndicator (mode 1) calls
        // setSkeletonVisible, and showRefreshingIndicator (mode 2) calls setLoadingVisible.
        // Mode 4 uses OneExecutionStateStrategy, modes 1 to 3 use AddToEndSingleTagStrategy, and mode 0 and any other value use
        // CommandReplaceStrategy.
        super(mode == 1 ? "showLoadingItemIndicator" :
                mode == 2 ? "showRefreshingIndicator" :
                        mode == 3 ? "showSkeletonView" :
                                mode == 4 ? "showUserDormantDialog" : "loadingCommand",
                mode == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
                mode == 1 || mode == 2 || mode == 3 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class :
                        CommandReplaceStrategy.class);

        this.mode = mode;
        this.enabled = _enabled;
    }

    @Override
    public final void apply(mvp.BaseView _view) {
        // Every branch is identical; modes are told apart only in dispatchToTarget.
        switch (mode) {
            case 0:
                dispatchToTarget((ViewListener) _view);
                break;
            case 1:
                dispatchToTarget((ViewListener) _view);
                break;
            case 2:
                dispatchToTarget((ViewListener) _view);
                break;
            case 3:
                dispatchToTarget((ViewListener) _view);
                break;
            default:
                dispatchToTarget((ViewListener) _view);
                break;
        }
    }

    public final void dispatchToTarget(ViewListener _view) {
        // Any mode other than 0 to 3 reaches showDormant; for example, mode 7 gets tag
        // loadingCommand with CommandReplaceStrategy but still calls showDormant(enabled).
        switch (mode) {
            case 0:
                _view.showLoading(enabled);
                break;
            case 1:
                _view.setSkeletonVisible(enabled);
                break;
            case 2:
                _view.setLoadingVisible(enabled);
                break;
            case 3:
                _view.showSkeleton(enabled);
                break;
            default:
                _view.showDormant(enabled);
                break;
        }
    }
}
