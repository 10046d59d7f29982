/*
 * View command holding one string that apply hands to an ExtendedView, choosing logError or
 * showLiveChatError by mode.
 */
package app.config3;

/**
 * Mode 1 builds setWebURL with strategy AddToEndSingleTagStrategy; every other mode builds handleErrForLiveChatButton
 * with OneExecutionStateStrategy.
 */
public final class WebUrlCommand extends viewstate.ViewCommand {
    public final int mode;
    public final String url;

    public WebUrlCommand(String _url, int mode) {
        // Tag and strategy depend only on whether mode is 1, while dispatch depends on whether
        // mode is 0. Mode 0 is tagged handleErrForLiveChatButton and calls logError; mode 1 is
        // tagged setWebURL and calls showLiveChatError.
        super(mode == 1 ? "setWebURL" : "handleErrForLiveChatButton", mode == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);

        this.mode = mode;
        this.url = _url;
    }

    @Override
    public final void apply(mvp.BaseView _view) {
        // Both branches are the same; dispatchToTarget makes the choice.
        switch (mode) {
            case 0:
                dispatchToTarget((ExtendedView) _view);
                break;
            default:
                dispatchToTarget((ExtendedView) _view);
                break;
        }
    }

    public final void dispatchToTarget(ExtendedView _view) {
        switch (mode) {
            case 0:
                _view.logError(url);
                break;
            default:
                _view.showLiveChatError(url);
                break;
        }
    }
}
