/*
 * Records each call on a funds list view as a command object and forwards it to every attached
 * view, so a presenter can drive the view state with or without a screen attached. Each interface
 * method builds its matching inner ViewCommand and passes it to the inherited command queue
 * through beforeApply. Only when at least one view is attached does it call the same method on
 * each view and then afterApply. The tag and strategy class each command passes to its super
 * constructor decide how the queue keeps, replaces or drops it, and apply later repeats the
 * original call with the stored arguments.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Every override follows the same three steps on the inherited mViewCommands queue and mViews
 * collection, so a new interface method needs a new override and a matching inner command class
 * written the same way.
 */
public class FundsListView$$State extends MvpViewState<FundsListView> implements FundsListView {
    /**
     * Needs no setup of its own, because the queue and the attached-view collection come from
     * MvpViewState.
     */
    public FundsListView$$State() {
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // The command captures the argument so the call can be repeated later on a view that
        // attaches after this moment.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        // The command goes to the queue before the attached-view check, so it is offered to the
        // queue even when no view is attached and can be replayed once one attaches.
        this.mViewCommands.beforeApply(command);
        // When mViews is null or empty, nothing is delivered and afterApply is skipped, so the
        // queue only sees the beforeApply step for this call.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showRefreshingIndicator(show);
            }

            // Runs only after every attached view has received the call, giving the strategy a
            // chance to act on a command that has now been applied.
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showLoadingItemIndicator(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setObject(List<?> items) {
        // The command holds the same list reference it was given rather than a copy, so changes to
        // that list after this call also show up when the command is replayed.
        SetObjectCommand command = new SetObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.setObject(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void addObject(List<?> items) {
        // Replaying this on a new view repeats the append with the same items, so the result
        // depends on which earlier commands the queue kept and in what order.
        AddObjectCommand command = new AddObjectCommand(items);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.addObject(items);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void clearAllData() {
        // Carries no arguments, so replaying it always has the same effect on a view.
        ClearAllDataCommand command = new ClearAllDataCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.clearAllData();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showRequestUnknownError(message);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showRequestUnknownError(int messageRes) {
        // The int overload gets its own command class, ShowRequestUnknownError1Command, because
        // the two overloads need to store different argument types.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(messageRes);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showRequestUnknownError(messageRes);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showRequestError(int errorRes) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorRes);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showRequestError(errorRes);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageRes);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showRequestResponseMessage(messageRes);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Unlike the other commands here, this one is queued under the tag "loadingCommand" with
        // AddToEndSingleByTagStateStrategy, so its queue handling is keyed by that tag rather than
        // the method name.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showLoadingIndicator(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showNotFoundView(show);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onTokenExpired(boolean forced, String message) {
        // Both arguments are stored together, so a replay restores the forced flag and the message
        // as a pair.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(forced, message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.onTokenExpired(forced, message);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showSelfExcludedErr();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showUserBlockedErr();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showTemporalyShutdownActivity();
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showResetPassword(String email, int messageRes) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, messageRes);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<FundsListView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                FundsListView view = iterator.next();
                view.showResetPassword(email, messageRes);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Stores the email and message resource so apply can repeat showResetPassword with both values
     * on a view that attaches later.
     */
    public class ShowResetPasswordCommand extends ViewCommand<FundsListView> {
        public final String email;
        public final int messageRes;

        ShowResetPasswordCommand(String email, int messageRes) {
            // The tag is the method name and the strategy class is c_2, unlike the b_2 used by
            // most commands in this class.
            super("showResetPassword", c_2.class);
            this.email = email;
            this.messageRes = messageRes;
        }

        @Override
        public void apply(FundsListView view) {
            view.showResetPassword(this.email, this.messageRes);
        }
    }

    /**
     * Carries no state, so every replay calls showTemporalyShutdownActivity with no arguments.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FundsListView> {
        ShowTemporalyShutdownActivityCommand() {
            // This command and ShowResetPasswordCommand are the only two created with c_2 as their
            // strategy class.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(FundsListView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<FundsListView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(FundsListView view) {
            view.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<FundsListView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(FundsListView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * The fields are public and final, so they stay fixed after construction and can be read from
     * outside the command.
     */
    public class OnTokenExpiredCommand extends ViewCommand<FundsListView> {
        public final boolean forced;
        public final String message;

        OnTokenExpiredCommand(boolean forced, String message) {
            super("onTokenExpired", b_2.class);
            this.forced = forced;
            this.message = message;
        }

        @Override
        public void apply(FundsListView view) {
            view.onTokenExpired(this.forced, this.message);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView view) {
            view.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag "loadingCommand" is shared by nothing else in this class, so
            // showLoadingIndicator is the only call grouped under it.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView view) {
            view.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<FundsListView> {
        public final int messageRes;

        ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", b_2.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(FundsListView view) {
            view.showRequestResponseMessage(this.messageRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<FundsListView> {
        public final int errorRes;

        ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(FundsListView view) {
            view.showRequestError(this.errorRes);
        }
    }

    /**
     * The "1" suffix tells this int-argument command apart from ShowRequestUnknownErrorCommand,
     * which takes a String.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<FundsListView> {
        public final int messageRes;

        ShowRequestUnknownError1Command(int messageRes) {
            super("showRequestUnknownError", b_2.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(FundsListView view) {
            view.showRequestUnknownError(this.messageRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<FundsListView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(FundsListView view) {
            view.showRequestUnknownError(this.message);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<FundsListView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(FundsListView view) {
            view.clearAllData();
        }
    }

    public class AddObjectCommand extends ViewCommand<FundsListView> {
        /**
         * Keeps the list reference passed to addObject so that apply can hand the same items to a
         * later view.
         */
        public final List<?> items;

        AddObjectCommand(List<?> items) {
            super("addObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(FundsListView view) {
            view.addObject(this.items);
        }
    }

    public class SetObjectCommand extends ViewCommand<FundsListView> {
        public final List<?> items;

        /**
         * The tag "setObject" differs from the "addObject" tag, so the queue can handle replacing
         * the list separately from appending to it.
         */
        SetObjectCommand(List<?> items) {
            super("setObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(FundsListView view) {
            view.setObject(this.items);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView view) {
            view.showLoadingItemIndicator(this.show);
        }
    }

    /**
     * Like the other boolean commands, it stores the last requested visibility, so a replay shows
     * or hides the refresh indicator as the presenter last asked.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView view) {
            view.showRefreshingIndicator(this.show);
        }
    }
}
