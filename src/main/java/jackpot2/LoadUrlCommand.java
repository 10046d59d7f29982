/*
 * Wraps a single-string view call as a command: kind 0 replays it as loadUrl2, and any other kind
 * replays it as logError with the same string.
 */
package jackpot2;

import strategy.ActivityScreen;
import strategy.ProviderP;
import viewstate.ViewCommand;

/**
 * Executes loadUrl2, logError
 * commands on registered views
 */

public final class LoadUrlCommand extends ViewCommand<ArchiveView> {
    public final int kind;
    public final String url;

    public LoadUrlCommand(String url, int kind) {
        // Kind 1 is tagged "handleErrForLiveChatButton" with ActivityScreen; every other kind is
        // tagged "configureArchiveWidget" with ProviderP.
        super(kind != 1 ? "configureArchiveWidget" : "handleErrForLiveChatButton",
                kind != 1 ? ProviderP.class : ActivityScreen.class);
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void apply(ArchiveView view) {
        switch (kind) {
            case 0:
                view.loadUrl2(url);
                return;
            default:
                view.logError(url);
        }
    }
}
