/*
 * Implements LiveView by turning each call into a matching command for viewCommands and then
 * calling the same method on every attached view. Every method follows one order: build the
 * command, pass it to beforeApply, stop if no views are attached, call each view, then pass the
 * command to afterApply.
 */
package app.view.commands2;

import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;
import viewstate.BaseDispatcher;

import java.util.List;
import java.util.Set;

public final class LiveViewDispatcher extends BaseDispatcher implements LiveView {
    /**
     * Kind 5 is the only BooleanCommand tagged with ActivityScreen.
     */
    @Override
    public final void showUserDormantDialog(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 5);
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a command issued with no views attached reaches only
        // beforeApply.
        if (this.hasNoViews()) {
            return;
        }
        // The views are iterated as a Set, so each attached view gets the call once.
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showUserDormantDialog(flag);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses ErrorCodeCommand kind 0, and the code is passed through as is.
     */
    @Override
    public final void showRequestError(int code) {
        ErrorCodeCommand command = new ErrorCodeCommand(code, 0);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showRequestError(code);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * ListCommand kind 1 replaces the view's content; addObject below uses kind 0 to append
     * instead.
     */
    @Override
    public final void setObject(List list) {
        ListCommand command = new ListCommand(list, 1);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.setObject(list);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showNotFoundView(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 2);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showNotFoundView(flag);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * ErrorMessageCommand kind 1, tagged with ActivityScreen.
     */
    @Override
    public final void showResetPassword(String message, int code) {
        ErrorMessageCommand command = new ErrorMessageCommand(message, code, 1);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showResetPassword(message, code);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * SimpleCommand kind 0 maps back to showSelfExcludedErr when replayed.
     */
    @Override
    public final void showSelfExcludedErr() {
        SimpleCommand command = new SimpleCommand(0);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showSelfExcludedErr();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The command comes from another package and is built with this dispatcher as its first
     * argument, unlike the local command types.
     */
    @Override
    public final void logError(String message) {
        ViewActionCommand command = new ViewActionCommand(this, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.logError(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showRefreshingIndicator(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 3);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showRefreshingIndicator(flag);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * SimpleCommand kind 2 maps back to showUserBlockedErr when replayed.
     */
    @Override
    public final void showUserBlockedErr() {
        SimpleCommand command = new SimpleCommand(2);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showUserBlockedErr();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSkeletonView(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 4);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showSkeletonView(flag);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void addObject(List list) {
        ListCommand command = new ListCommand(list, 0);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.addObject(list);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Like logError, its command is built with this dispatcher passed in.
     */
    @Override
    public final void showTokenExpired(boolean flag, String message, String details) {
        TokenExpiredCommand command = new TokenExpiredCommand(this, flag, message, details);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showTokenExpired(flag, message, details);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The code-only overload uses ErrorCodeCommand kind 1, while the message overload below uses
     * ErrorMessageCommand kind 0; both end in showRequestUnknownError on the views.
     */
    @Override
    public final void showRequestUnknownError(int code) {
        ErrorCodeCommand command = new ErrorCodeCommand(code, 1);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showRequestUnknownError(code);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showRequestUnknownError(String message, int code) {
        ErrorMessageCommand command = new ErrorMessageCommand(message, code, 0);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showRequestUnknownError(message, code);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showLoadingItemIndicator(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 1);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showLoadingItemIndicator(flag);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * SimpleCommand kind 1, the only SimpleCommand tagged with ActivityScreen.
     */
    @Override
    public final void showTemporalyShutdownActivity() {
        SimpleCommand command = new SimpleCommand(1);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showTemporalyShutdownActivity();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * BooleanCommand kind 0 is the only BooleanCommand tagged with CommandReplaceStrategy.
     */
    @Override
    public final void showLoading(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 0);
        this.viewCommands.beforeApply(command);
        if (this.hasNoViews()) {
            return;
        }
        for (LiveView view : (Set<LiveView>) this.views) {
            view.showLoading(flag);
        }
        this.viewCommands.afterApply(command);
    }
}
