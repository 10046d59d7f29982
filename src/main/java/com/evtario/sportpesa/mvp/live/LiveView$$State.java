/*
 * Records each LiveView call as a command object and forwards it to the views currently attached,
 * so the call can be kept and replayed later. Each public method builds a command holding its
 * arguments, passes it to mViewCommands.beforeApply, then calls the same method on every attached
 * view and ends with afterApply. When no view is attached, the method returns right after
 * beforeApply, so the command is only recorded and not run. Each nested command's apply repeats
 * the original call on one view, using the arguments captured when it was built. The strategy
 * class given to each command's constructor is what the command queue consults about that command.
 */
package com.evtario.sportpesa.mvp.live;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

/**
 * Implements LiveView itself, so presenters can call it like a view while it fans each call out to
 * mViews.
 */
public class LiveView$$State extends MvpViewState<LiveView> implements LiveView {

    @Override
    public void loadSportsList() {

        // The command is built before the views are checked, so it exists and gets recorded even
        // when nothing is attached.
        ViewCommand<LiveView> viewCommand = new LoadSportsListCommand();
        // beforeApply has to come first: it hands the command to the queue under its strategy,
        // which is how a view that attaches later can still receive this call.
        mViewCommands.beforeApply(viewCommand);

        // With mViews null or empty the method stops here and afterApply is skipped, so the
        // recorded command waits for a view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views are called directly, not through the command's apply; both paths end in
        // the same LiveView method.
        for (LiveView view : mViews) {
            view.loadSportsList();
        }

        // afterApply runs only after every attached view has been called, so the strategy sees the
        // command as delivered.
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * Holds no arguments, so every instance replays exactly the same call.
     */
    public class LoadSportsListCommand extends ViewCommand<LiveView> {

        LoadSportsListCommand() {
            // The first argument is the tag, here the method name; the second is the strategy
            // class the queue uses for this command.
            super("loadSportsList", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            // Repeats the call on a single view, such as one that attaches after the original
            // call.
            mvpView.loadSportsList();
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {

        // The flag goes into the command so a replay shows the same state: true here replays true,
        // false replays false.
        ViewCommand<LiveView> viewCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<LiveView> {

        /**
         * Set once in the constructor; being final, a replay always passes the value from the
         * original call.
         */
        public final boolean arg0;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = show;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRefreshingIndicator(arg0);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {

        ViewCommand<LiveView> viewCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<LiveView> {

        public final boolean arg0;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = show;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showLoadingItemIndicator(arg0);
        }
    }

    @Override
    public void setObject(List<?> objects) {

        // The list is handed to the command before any view sees it, so a replay passes the same
        // list object.
        ViewCommand<LiveView> viewCommand = new SetObjectCommand(objects);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.setObject(objects);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class SetObjectCommand extends ViewCommand<LiveView> {

        /**
         * Holds the caller's list reference as given; the constructor makes no copy, so changes to
         * that list after the call reach any later replay.
         */
        public final List<?> arg0;

        SetObjectCommand(List<?> objects) {
            super("setObject", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = objects;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.setObject(arg0);
        }
    }

    @Override
    public void addObject(List<?> objects) {

        // Recorded the same way as setObject, but replaying calls addObject, so each replay
        // appends the list again instead of replacing the data.
        ViewCommand<LiveView> viewCommand = new AddObjectCommand(objects);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.addObject(objects);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class AddObjectCommand extends ViewCommand<LiveView> {

        public final List<?> arg0;

        AddObjectCommand(List<?> objects) {
            super("addObject", com.arellomobile.mvp.b.a.b_2.class);
            // Keeps the reference, not a copy, just as SetObjectCommand does.
            arg0 = objects;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.addObject(arg0);
        }
    }

    @Override
    public void clearAllData() {

        // Carries no data; a replay simply clears the view again.
        ViewCommand<LiveView> viewCommand = new ClearAllDataCommand();
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ClearAllDataCommand extends ViewCommand<LiveView> {

        ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.clearAllData();
        }
    }

    @Override
    public void showRequestUnknownError(String errorMsg) {

        // errorMsg is stored as passed, null included, and the same string reaches every attached
        // view.
        ViewCommand<LiveView> viewCommand = new ShowRequestUnknownErrorCommand(errorMsg);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestUnknownError(errorMsg);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<LiveView> {

        public final String arg0;

        ShowRequestUnknownErrorCommand(String errorMsg) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = errorMsg;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    @Override
    public void showRequestUnknownError(int stringResId) {

        // Uses ShowRequestUnknownError1Command because the String overload already has
        // ShowRequestUnknownErrorCommand.
        ViewCommand<LiveView> viewCommand = new ShowRequestUnknownError1Command(stringResId);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestUnknownError(stringResId);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<LiveView> {

        /**
         * Holds a resource id, not message text, so the view resolves the string itself.
         */
        public final int arg0;

        ShowRequestUnknownError1Command(int stringResId) {
            // Shares the tag "showRequestUnknownError" with the String overload, so both overloads
            // carry one tag while being different command classes.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = stringResId;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    @Override
    public void showRequestError(int errorId) {

        // errorId is stored unchanged; no range check is made before it reaches the views.
        ViewCommand<LiveView> viewCommand = new ShowRequestErrorCommand(errorId);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestError(errorId);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<LiveView> {

        public final int arg0;

        ShowRequestErrorCommand(int errorId) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = errorId;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {

        // messageId, like errorId, is passed through as an int with no check.
        ViewCommand<LiveView> viewCommand = new ShowRequestResponseMessageCommand(messageId);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestResponseMessage(messageId);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<LiveView> {

        public final int arg0;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = messageId;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {

        ViewCommand<LiveView> viewCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<LiveView> {

        public final boolean arg0;

        ShowLoadingIndicatorCommand(boolean show) {
            // Unlike the other commands here, the tag is "loadingCommand" instead of the method
            // name, and the strategy class is AddToEndSingleByTagStateStrategy instead of the
            // shared one.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            arg0 = show;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {

        ViewCommand<LiveView> viewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<LiveView> {

        public final boolean arg0;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = show;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    @Override
    public void onTokenExpired(boolean state, String message) {

        // Both arguments are captured in order: arg0 is the state flag, arg1 the message.
        ViewCommand<LiveView> viewCommand = new OnTokenExpiredCommand(
                state, message);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.onTokenExpired(state, message);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<LiveView> {

        public final boolean arg0;
        /**
         * Stored exactly as passed, null included.
         */
        public final String  arg1;

        OnTokenExpiredCommand(boolean state, String message) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            arg0 = state;
            arg1 = message;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.onTokenExpired(arg0, arg1);
        }
    }

    @Override
    public void showSelfExcludedErr() {

        // No arguments, so every recorded instance of this command is the same.
        ViewCommand<LiveView> viewCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<LiveView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {

        ViewCommand<LiveView> viewCommand = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<LiveView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {

        // Like the blocked and self-excluded commands, this takes no arguments and only triggers
        // the view.
        ViewCommand<LiveView> viewCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<LiveView> {

        ShowTemporalyShutdownActivityCommand() {
            // This command and ShowResetPasswordCommand use the strategy class c_2, not the one
            // shared by the other commands.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showResetPassword(String msg, int step) {

        // Captures the message and step together, so a replay reproduces both values from the
        // original call.
        ViewCommand<LiveView> viewCommand = new ShowResetPasswordCommand(
                msg, step);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showResetPassword(msg, step);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<LiveView> {

        public final String arg0;
        /**
         * The step value is stored unchanged; its range is not checked here.
         */
        public final int    arg1;

        ShowResetPasswordCommand(String msg, int step) {
            super("showResetPassword", c_2.class);
            arg0 = msg;
            arg1 = step;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showResetPassword(arg0, arg1);
        }
    }
}
