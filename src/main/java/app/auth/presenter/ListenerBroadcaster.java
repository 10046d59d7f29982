/*
 * Sends each UiListener call to every registered listener and reports it to an inherited command
 * receiver. Each method follows the same order. It builds a command object that describes the call
 * and passes it to commandReceiver.beforeApply. It stops there if isEnabled() is true. Otherwise
 * it calls the same method with the same arguments on each listener, then passes the same command
 * to afterApply. The command type and its trailing int tell the recorded calls apart; the
 * ErrorEvent kinds used here match ErrorEvent's own mapping.
 */
package app.auth.presenter;

import app.events.TokenExpiredRequest;
import viewstate.BaseDispatcher;

import java.util.Set;

/**
 * Implements UiListener itself, so callers invoke it like a single listener; the listeners
 * collection, commandReceiver and isEnabled come from BaseDispatcher.
 */
public final class ListenerBroadcaster extends BaseDispatcher<UiListener> implements UiListener {
    @Override
    public final void logError(String message) {
        // showError builds the same command type with the same message; the trailing 0 here and 1
        // there are the only difference between the two commands.
        ShowMessageWebCommand event = new ShowMessageWebCommand(message,0);
        this.commandReceiver.beforeApply(event);
        // When isEnabled() is true the method returns right after beforeApply, so no listener is
        // called and afterApply is never reached for this command.
        if (isEnabled()) {
            return;
        }
        // Listeners are called in the collection's iteration order, each with the unchanged
        // message; with no listeners the loop does nothing, but afterApply still runs.
        for (UiListener uiListener : this.listeners) {
            uiListener.logError(message);
        }
        this.commandReceiver.afterApply(event);
    }
    @Override
    public final void showError(String message) {
        ShowMessageWebCommand event = new ShowMessageWebCommand(message,1);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showError(message);
        }
        this.commandReceiver.afterApply(event);
    }
    @Override
    public final void showErrorDialog(String message, int title) {
        // showErrorDialog and showPasswordError share ShowResetPasswordWebCommand and are told
        // apart by 0 and 1; the string and int arguments keep the same positions in both.
        ShowResetPasswordWebCommand event = new ShowResetPasswordWebCommand(message,title,0);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showErrorDialog(message, title);
        }
        this.commandReceiver.afterApply(event);
    }
    @Override
    public final void showMessageIndex(int messageIndex) {
        // ShowUserErrorWebCommand carries a different int in three methods: a message index with
        // 0, a title with 1 in showGenericError, and a progress value with 2 in showProgress.
        ShowUserErrorWebCommand event = new ShowUserErrorWebCommand(messageIndex,0);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showMessageIndex(messageIndex);
        }
        this.commandReceiver.afterApply(event);
    }
    @Override
    public final void showGenericError(int title) {
        ShowUserErrorWebCommand event = new ShowUserErrorWebCommand(title,1);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showGenericError(title);
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showPasswordError(String errorMessage,int errorIndex) {
        ShowResetPasswordWebCommand event = new ShowResetPasswordWebCommand(errorMessage,errorIndex,1);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showPasswordError(errorMessage,errorIndex);
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showDormant(boolean isShowing) {
        // ToggleLoadingWebCommand serves three boolean calls: 0 for showLoading, 1 for
        // showSkeleton and 2 for showDormant.
        ToggleLoadingWebCommand event = new ToggleLoadingWebCommand(isShowing,2);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showDormant(isShowing);
        }
        this.commandReceiver.afterApply(event);
    }


    @Override
    public final void showLoading(boolean isShowing) {
        ToggleLoadingWebCommand event = new ToggleLoadingWebCommand(isShowing,0);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showLoading(isShowing);
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showProgress(int progress) {
        ShowUserErrorWebCommand event = new ShowUserErrorWebCommand(progress,2);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showProgress(progress);
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showTokenExpired(boolean showing, String tag, String username) {
        // Unlike the other commands, TokenExpiredRequest receives this broadcaster as its first
        // argument, followed by the flag, tag and username.
        TokenExpiredRequest event = new TokenExpiredRequest(this, showing, tag, username);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showTokenExpired(showing,tag,username);
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showUserAlreadyExist() {
        // Kind 2 selects the user-already-exists tag and showUserAlreadyExist in ErrorEvent;
        // showUserBlocked uses 3, showShutdown uses 1 and showSelfExcluded uses 0.
        ErrorEvent event = new ErrorEvent(2);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showUserAlreadyExist();
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showUserBlocked() {
        ErrorEvent event = new ErrorEvent(3);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showUserBlocked();
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showShutdown() {
        ErrorEvent event = new ErrorEvent(1);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showShutdown();
        }
        this.commandReceiver.afterApply(event);
    }
    @Override
    public final void showSelfExcluded() {
        ErrorEvent event = new ErrorEvent(0);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showSelfExcluded();
        }
        this.commandReceiver.afterApply(event);
    }

    @Override
    public final void showSkeleton(boolean isShowing) {
        ToggleLoadingWebCommand event = new ToggleLoadingWebCommand(isShowing,1);
        this.commandReceiver.beforeApply(event);
        if (isEnabled()) {
            return;
        }
        for (UiListener uiListener : this.listeners) {
            uiListener.showSkeleton(isShowing);
        }
        this.commandReceiver.afterApply(event);
    }

}
