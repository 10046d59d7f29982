/*
 * Fans every ArchiveView call out to the attached views while handing a matching command to the
 * command store. Each method builds a command of the right kind and passes it to
 * commands.beforeApply. It then returns at once if no view is attached, so afterApply is skipped
 * in that case. Otherwise it calls the same method on each view in turn and finishes with
 * commands.afterApply. showTokenExpired records a TokenExpiredEvent instead of a command.
 */
package jackpot2;

import app.luckynumbers.TokenExpiredEvent;
import viewstate.BaseDispatcher;

public final class ViewBroadcaster extends BaseDispatcher<ArchiveView> implements ArchiveView {

    @Override
    public void loadUrl2(String url) {
        // Kind 0 is replayed as loadUrl2 and tagged "configureArchiveWidget".
        LoadUrlCommand command = new LoadUrlCommand(url, 0);
        commands.beforeApply(command);
        // With no views, the command has only gone through beforeApply.
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.loadUrl2(url);
        }
        // Runs only after every attached view has received the call.
        commands.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Kind 2 is tagged "showUserBlockedErr" and replayed as showUserBlocked.
        NoArgViewCommand command = new NoArgViewCommand(2);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showUserBlocked();
        }
        commands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, int errorCode) {
        // Kind 0 selects showErrorDialog and the ErrorDialog class.
        MessageErrorCommand command = new MessageErrorCommand(message, errorCode, 0);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showErrorDialog(message, errorCode);
        }
        commands.afterApply(command);
    }

    @Override
    public void showGenericError(int errorCode) {
        // Kind 1 gives the "showRequestUnknownError" tag with ErrorDialog.
        ErrorCodeCommand command = new ErrorCodeCommand(errorCode, 1);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showGenericError(errorCode);
        }
        commands.afterApply(command);
    }

    @Override
    public void showPasswordError(String message, int errorCode) {
        // Kind 1 replays showPasswordError and is tagged "showResetPassword".
        MessageErrorCommand command = new MessageErrorCommand(message, errorCode, 1);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showPasswordError(message, errorCode);
        }
        commands.afterApply(command);
    }

    @Override
    public void showDormant(boolean show) {
        // Kind 2 is tagged "showUserDormantDialog" with ActivityScreen.
        ToggleViewCommand command = new ToggleViewCommand(show, 2);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showDormant(show);
        }
        commands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        // Kind 0 is the "loadingCommand" variant, which takes CommandReplaceStrategy.
        ToggleViewCommand command = new ToggleViewCommand(show, 0);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showLoading(show);
        }
        commands.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean forced, String logoutEvent, String targetClass) {
        // The event gets this broadcaster and all three arguments.
        TokenExpiredEvent event = new TokenExpiredEvent(this, forced, logoutEvent, targetClass);
        commands.beforeApply(event);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showTokenExpired(forced, logoutEvent, targetClass);
        }
        commands.afterApply(event);
    }

    @Override
    public void showShutdown() {
        // Kind 1 is tagged "showTemporalyShutdownActivity" with ActivityScreen.
        NoArgViewCommand command = new NoArgViewCommand(1);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showShutdown();
        }
        commands.afterApply(command);
    }

    @Override
    public void showSkeleton(boolean show) {
        // Kind 1 is tagged "showSkeletonView" with ProviderP.
        ToggleViewCommand command = new ToggleViewCommand(show, 1);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showSkeleton(show);
        }
        commands.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        // Kind 0 is tagged "showSelfExcludedErr" and replayed as showSelfExcluded.
        NoArgViewCommand command = new NoArgViewCommand(0);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showSelfExcluded();
        }
        commands.afterApply(command);
    }

    @Override
    public void logError(String message) {
        // The message goes in the command's url field; kind 1 replays it through logError.
        LoadUrlCommand command = new LoadUrlCommand(message, 1);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.logError(message);
        }
        commands.afterApply(command);
    }

    @Override
    public void showMessageIndex(int errorMessageIndex) {
        // Kind 0 replays showMessageIndex and is tagged "showRequestError" with ProviderP.
        ErrorCodeCommand command = new ErrorCodeCommand(errorMessageIndex, 0);
        commands.beforeApply(command);
        if(hasNoViews()) return;
        for(ArchiveView view: views) {
            view.showMessageIndex(errorMessageIndex);
        }
        commands.afterApply(command);
    }
}
