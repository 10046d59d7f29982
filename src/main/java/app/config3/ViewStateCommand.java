/*
 * Records one of four argument-free calls from MulticastView for replay onto an
 * ExtendedMulticastView, with a single mode setting the tag, the class handed to ViewCommand and
 * the method that dispatch calls.
 */
package app.config3;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Dispatches no-argument view state changes
 * (showAlreadySelectedLanguage / showSelfExcludedErr / showTemporalyShutdownActivity / showUserBlockedErr). */
public final class ViewStateCommand extends ViewCommand {
    public ViewStateCommand(int mode) {
        super(mode == 1 ? "showSelfExcludedErr" : mode == 2 ? "showTemporalyShutdownActivity" : mode == 3 ? "showUserBlockedErr" : "showAlreadySelectedLanguage",
                mode == 2 ? ActivityScreen.class : ErrorScreen.class);
        mode1 = mode;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        // Each branch performs the same cast and leaves the mode's choice to dispatch.
        switch (mode1) {
            case 2 -> dispatch((ExtendedMulticastView) target);
            case 1 -> dispatch((ExtendedMulticastView) target);
            case 0 -> dispatch((ExtendedMulticastView) target);
            default -> dispatch((ExtendedMulticastView) target);
        }
    }

    public void dispatch(ExtendedMulticastView t) {
        // Mode 0 (tag showAlreadySelectedLanguage) replays showLoading(), mode 1 showSelfExcluded,
        // mode 2 showShutdown and mode 3 showUserBlocked; only mode 2 uses ActivityScreen.
        switch (mode1) {
            case 0 -> t.showLoading();
            case 1 -> t.showSelfExcluded();
            case 2 -> t.showShutdown();
            default -> t.showUserBlocked();
        }
    }
}
