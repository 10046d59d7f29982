/*
 * Stores one string for replay onto an ExtendedMulticastView, with the mode choosing the tag, the
 * class given to ViewCommand and the method that dispatch calls.
 */
package app.config3;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Replays string-carrying calls recorded before targets are ready
 * (handleErrForLiveChatButton / updateLanguage). */
public final class LanguageCommand extends ViewCommand {
    /**
     * Carries whatever string the caller passed: MulticastView passes its language-update message
     * with mode 1 and its logError message with mode 0.
     */
    public final String language;

    public LanguageCommand(String language, int mode) {
        super(mode == 1 ? "updateLanguage" : "handleErrForLiveChatButton",
                mode == 1 ? ErrorScreen.class : ActivityScreen.class);
        mode1 = mode;
        this.language = language;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 0 -> dispatch((ExtendedMulticastView) target);
            default -> dispatch((ExtendedMulticastView) target);
        }
    }

    public void dispatch(ExtendedMulticastView t) {
        switch (mode1) {
            case 0 -> t.logError(language);
            default -> t.showLanguageUpdate(language);
        }
    }
}
