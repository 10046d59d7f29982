/*
 * Stands in for the real casino views. Each CasinoView call is wrapped in a command object,
 * recorded in commandCache, and then either forwarded to every attached view or kept for replay.
 * The command classes reproduce the same call later through their mode, so each method here must
 * pass the mode whose execute branch matches it. Every method follows one order: add the command,
 * check isCached(), then fan out to the views and remove the command.
 */
package app.casino2;

import viewstate.BaseDispatcher;
import app.events.ParamViewCommand;
import app.verify.TokenExpiredCommand;

public final class CasinoViewProxy extends BaseDispatcher<CasinoView> implements CasinoView {

    /**
     * When isCached() is true, the method returns with the command still in commandCache.
     * Otherwise it calls every view in views and then removes the command. Example:
     * logError("timeout") becomes StringViewCommand mode 0, tagged "handleErrForLiveChatButton",
     * whose execute replays logError.
     */
    @Override
    public void logError(String message) {
        StringViewCommand viewCommand = new StringViewCommand(message, 0);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.logError(message);
        }

        // Removal comes after the loop, so if a view throws, the command stays in commandCache.
        commandCache.remove(viewCommand);
    }

    @Override
    public void showMessageIndex(int messageIndex) {
        // Mode 0 replays showMessageIndex through IntViewCommand; showGenericError below uses mode
        // 1 under tag "showRequestUnknownError".
        IntViewCommand viewCommand = new IntViewCommand(messageIndex, 0);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showMessageIndex(messageIndex);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showPasswordError(String message, int messageIndex) {
        // Mode 1 is the StringIntViewCommand branch that replays showPasswordError under tag
        // "showResetPassword"; showErrorDialog below uses mode 0.
        StringIntViewCommand viewCommand = new StringIntViewCommand(message, messageIndex, 1);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showPasswordError(message, messageIndex);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showErrorDialog(String message, int messageIndex) {
        StringIntViewCommand viewCommand = new StringIntViewCommand(message, messageIndex, 0);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showErrorDialog(message, messageIndex);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showError(String message) {
        // Mode 3 is StringViewCommand's fallback branch, which replays showError under tag
        // "showDownloadDialog" with ActivityScreen.
        StringViewCommand viewCommand = new StringViewCommand(message, 3);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showError(message);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showGenericError(int errorCode) {
        IntViewCommand viewCommand = new IntViewCommand(errorCode, 1);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showGenericError(errorCode);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showSelfExcluded() {
        // NoArgViewCommand modes used in this class: 0 login dialog, 1 showLoading, 2
        // self-excluded, 3 shutdown, 4 user blocked.
        NoArgViewCommand viewCommand = new NoArgViewCommand(2);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showSelfExcluded();
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showUserBlocked() {
        NoArgViewCommand viewCommand = new NoArgViewCommand(4);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showUserBlocked();
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showShutdown() {
        // Mode 3 gives tag "showTemporalyShutdownActivity" with ActivityScreen, while the
        // self-excluded and user-blocked commands use ErrorScreen.
        NoArgViewCommand viewCommand = new NoArgViewCommand(3);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showShutdown();
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showLoading() {
        // This no-argument showLoading uses NoArgViewCommand mode 1, tag
        // "showGeolocationErrorDialog". That is distinct from showLoading(boolean), which uses
        // BooleanViewCommand mode 1, tag "loadingCommand", with CommandReplaceStrategy.
        NoArgViewCommand viewCommand = new NoArgViewCommand(1);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showLoading();
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showDormant(boolean isDormant) {
        // BooleanViewCommand modes used in this class: 0 setVirtualsVisible, 1 showLoading, 2
        // showSkeleton, 3 showDormant.
        BooleanViewCommand viewCommand = new BooleanViewCommand(isDormant, 3);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showDormant(isDormant);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showLoading(boolean isLoading) {
        BooleanViewCommand viewCommand = new BooleanViewCommand(isLoading, 1);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showLoading(isLoading);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showTokenExpired(boolean showDialog, String requestTag, String errorMessage) {
        // TokenExpiredCommand and ParamViewCommand below are built from the proxy itself together
        // with the call's arguments.
        TokenExpiredCommand viewCommand = new TokenExpiredCommand(this, showDialog, requestTag, errorMessage);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showTokenExpired(showDialog, requestTag, errorMessage);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showSkeleton(boolean isLoading) {
        // Mode 2 gives tag "showSkeletonView" with ErrorScreen.
        BooleanViewCommand viewCommand = new BooleanViewCommand(isLoading, 2);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showSkeleton(isLoading);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showWidgetUrl(String url) {
        // Mode 1 replays showWidgetUrl under tag "loadCasinoWidget"; showInitResponse below uses
        // mode 2, tag "runJSEvent".
        StringViewCommand viewCommand = new StringViewCommand(url, 1);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showWidgetUrl(url);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showLaunchGame(String gameId, String params) {
        ParamViewCommand viewCommand = new ParamViewCommand(this, gameId, params);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showLaunchGame(gameId, params);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showInitResponse(String response) {
        StringViewCommand viewCommand = new StringViewCommand(response, 2);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showInitResponse(response);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void setVirtualsVisible(boolean isRestricted) {
        // The flag is forwarded and replayed unchanged as the visibility value of
        // setVirtualsVisible.
        BooleanViewCommand viewCommand = new BooleanViewCommand(isRestricted, 0);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.setVirtualsVisible(isRestricted);
        }

        commandCache.remove(viewCommand);
    }

    @Override
    public void showLoginDialog() {
        // Mode 0 reaches NoArgViewCommand's last constructor fallback, tag
        // "showCompleteUserProfileDialog" with ActivityScreen, and replays showLoginDialog.
        NoArgViewCommand viewCommand = new NoArgViewCommand(0);
        commandCache.add(viewCommand);

        if (isCached()) {
            return;
        }

        for (CasinoView casinoView : views) {
            casinoView.showLoginDialog();
        }

        commandCache.remove(viewCommand);
    }
}
