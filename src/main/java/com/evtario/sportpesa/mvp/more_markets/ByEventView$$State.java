/*
 * Records and forwards each ByEventView call a presenter makes, and keeps each call as an object
 * that can be run against a view later. Each interface method wraps its arguments in a matching
 * ViewCommand subclass and passes that command to mViewCommands.a. It then sends the same
 * arguments straight to every view in mViews, and finally passes the same command to
 * mViewCommands.b. When mViews is null or empty, the method returns right after the call to a, so
 * no view is touched and b is not called. Each command's apply method calls the same view method
 * with the values it stored, which is how a recorded call later reaches a view.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

/**
 * Implements ByEventView itself, so a presenter can call it as if it were the view. The two
 * methods ByEventView declares and the others reached through BaseRecyclerMvpView are overridden
 * here, each with the same record-and-forward body.
 */
public class ByEventView$$State extends MvpViewState<ByEventView> implements ByEventView {


    /**
     * Holds the help text and is built with its method name as tag. Its strategy class is
     * c_2.class, not the b_2.class used by most commands here; only this command,
     * ShowTemporalyShutdownActivityCommand and ShowResetPasswordCommand pass c_2.class.
     */
    public class OpenHelpDialogCommand extends ViewCommand<ByEventView> {
        public final String content;

        OpenHelpDialogCommand(String content) {
            super("openHelpDialog", c_2.class);
            this.content = content;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.openHelpDialog(this.content);
        }
    }

    @Override
    public void openHelpDialog(String content) {
        OpenHelpDialogCommand openHelpDialogCommand = new OpenHelpDialogCommand(content);
        // The command is passed to mViewCommands.a before the attached-view check, so this call
        // happens even when no view is attached.
        this.mViewCommands.a(openHelpDialogCommand);

        // With no attached views the method stops here: nothing is forwarded and mViewCommands.b
        // never receives this command.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Calls each view directly with the original argument rather than through apply; both
        // paths make the same call with the same value.
        for (ByEventView mvpView : this.mViews) {
            mvpView.openHelpDialog(content);
        }

        // Reached only after every attached view has received the call.
        this.mViewCommands.b(openHelpDialogCommand);
    }


    /**
     * One of four boolean-flag commands (progress bar, refreshing, loading item, not-found view)
     * built with b_2.class and their method name as tag. They differ from
     * ShowLoadingIndicatorCommand, which has its own tag and strategy class.
     */
    public class ShowProgressBarIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowProgressBarIndicatorCommand(boolean show) {
            super("showProgressBarIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showProgressBarIndicator(this.show);
        }
    }

    @Override
    public void showProgressBarIndicator(boolean show) {
        // A call with true and a later call with false create two separate commands, each keeping
        // its own flag value.
        ShowProgressBarIndicatorCommand showProgressBarIndicatorCommand = new ShowProgressBarIndicatorCommand(show);
        this.mViewCommands.a(showProgressBarIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showProgressBarIndicator(show);
        }

        this.mViewCommands.b(showProgressBarIndicatorCommand);
    }


    /**
     * Same shape as the progress-bar command; only the view method called by apply and the tag
     * differ.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.a(showRefreshingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showRefreshingIndicator(show);
        }

        this.mViewCommands.b(showRefreshingIndicatorCommand);
    }


    /**
     * Same shape again; the flag reaches showLoadingItemIndicator unchanged.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.a(showLoadingItemIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showLoadingItemIndicator(show);
        }

        this.mViewCommands.b(showLoadingItemIndicatorCommand);
    }


    /**
     * Keeps the caller's list reference as given, with no copy. Changes made to that list after
     * the call are therefore what apply later passes to setObject.
     */
    public class SetObjectCommand extends ViewCommand<ByEventView> {
        public final List<?> items;

        SetObjectCommand(List<?> items) {
            super("setObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.setObject(this.items);
        }
    }

    @Override
    public void setObject(List<?> items) {
        // The list is wrapped as is, so a null argument reaches every view as null.
        SetObjectCommand setObjectCommand = new SetObjectCommand(items);
        this.mViewCommands.a(setObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.setObject(items);
        }

        this.mViewCommands.b(setObjectCommand);
    }


    /**
     * Built like SetObjectCommand but calls addObject. Each call becomes its own command, so two
     * addObject calls give two commands, each holding its own list.
     */
    public class AddObjectCommand extends ViewCommand<ByEventView> {
        public final List<?> items;

        AddObjectCommand(List<?> items) {
            super("addObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.addObject(this.items);
        }
    }

    @Override
    public void addObject(List<?> items) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(items);
        this.mViewCommands.a(addObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.addObject(items);
        }

        this.mViewCommands.b(addObjectCommand);
    }


    /**
     * Has no arguments to capture, so every instance replays the identical clearAllData call.
     */
    public class ClearAllDataCommand extends ViewCommand<ByEventView> {

        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.clearAllData();
        }
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.a(clearAllDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.clearAllData();
        }

        this.mViewCommands.b(clearAllDataCommand);
    }


    /**
     * Stores the String passed as msg in the field message; apply forwards it unchanged.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<ByEventView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestUnknownError(this.message);
        }
    }

    @Override
    public void showRequestUnknownError(String msg) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(msg);
        this.mViewCommands.a(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showRequestUnknownError(msg);
        }

        this.mViewCommands.b(showRequestUnknownErrorCommand);
    }


    /**
     * Command for the int overload of showRequestUnknownError. It is built with the same tag,
     * "showRequestUnknownError", and the same b_2.class as the String overload's command, though
     * the two classes carry different values.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ByEventView> {
        public final int errorCode;

        ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestUnknownError(this.errorCode);
        }
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorCode);
        this.mViewCommands.a(showRequestUnknownError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showRequestUnknownError(errorCode);
        }

        this.mViewCommands.b(showRequestUnknownError1Command);
    }


    /**
     * errorCode is stored and forwarded with no range check, so any int, negative ones included,
     * reaches showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<ByEventView> {
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestError(this.errorCode);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.a(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showRequestError(errorCode);
        }

        this.mViewCommands.b(showRequestErrorCommand);
    }


    /**
     * messageId is passed through untouched; this class does not interpret it.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<ByEventView> {
        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showRequestResponseMessage(this.messageId);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageId);
        this.mViewCommands.a(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showRequestResponseMessage(messageId);
        }

        this.mViewCommands.b(showRequestResponseMessageCommand);
    }


    /**
     * The only command here whose tag, "loadingCommand", is not its method name, and the only one
     * built with AddToEndSingleByTagStateStrategy. Any other command given this tag would share
     * it.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ByEventView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showLoadingIndicator(show);
        }

        this.mViewCommands.b(showLoadingIndicatorCommand);
    }


    public class ShowNotFoundViewCommand extends ViewCommand<ByEventView> {
        /**
         * The flag is applied exactly as given, so true and false both reach showNotFoundView.
         */
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showNotFoundView(show);
        }

        this.mViewCommands.b(showNotFoundViewCommand);
    }


    /**
     * Captures both values together; apply passes them in the same order, expired first and token
     * second.
     */
    public class OnTokenExpiredCommand extends ViewCommand<ByEventView> {
        public final boolean expired;
        public final String token;

        OnTokenExpiredCommand(boolean expired, String token) {
            super("onTokenExpired", b_2.class);
            this.expired = expired;
            this.token = token;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.onTokenExpired(this.expired, this.token);
        }
    }

    @Override
    public void onTokenExpired(boolean expired, String token) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(expired, token);
        this.mViewCommands.a(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.onTokenExpired(expired, token);
        }

        this.mViewCommands.b(onTokenExpiredCommand);
    }


    /**
     * No fields; every instance replays showSelfExcludedErr with no arguments.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<ByEventView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showSelfExcludedErr();
        }

        this.mViewCommands.b(showSelfExcludedErrCommand);
    }


    /**
     * No fields, same as the self-excluded command, but it calls showUserBlockedErr.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<ByEventView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showUserBlockedErr();
        }

        this.mViewCommands.b(showUserBlockedErrCommand);
    }


    /**
     * Takes no arguments and is built with c_2.class like the help-dialog command; the method name
     * keeps its spelling as declared.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ByEventView> {

        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showTemporalyShutdownActivity();
        }

        this.mViewCommands.b(showTemporalyShutdownActivityCommand);
    }


    /**
     * Stores both text and code and is built with c_2.class. apply hands both back in the order
     * the view method declares them.
     */
    public class ShowResetPasswordCommand extends ViewCommand<ByEventView> {
        public final String text;
        public final int code;

        ShowResetPasswordCommand(String text, int code) {
            super("showResetPassword", c_2.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(ByEventView mvpView) {
            mvpView.showResetPassword(this.text, this.code);
        }
    }

    @Override
    public void showResetPassword(String text, int code) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(text, code);
        this.mViewCommands.a(showResetPasswordCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ByEventView mvpView : this.mViews) {
            mvpView.showResetPassword(text, code);
        }

        // As in every method here, b receives the same command object that a received at the
        // start.
        this.mViewCommands.b(showResetPasswordCommand);
    }
}
