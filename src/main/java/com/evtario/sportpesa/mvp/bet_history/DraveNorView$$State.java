/*
 * Records each call made on the view interface as a command object and forwards it to whatever
 * views are attached at that moment. Every public method follows the same order: build a command
 * holding the call's arguments, pass it to mViewCommands.a, stop if mViews is null or empty,
 * otherwise call the same method on each view in mViews, then pass the command to mViewCommands.b.
 * Each nested command class hands a tag string and a strategy class to the ViewCommand
 * constructor. Its apply method repeats the original call with the captured arguments on whichever
 * single view it is given.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

/**
 * Stands in for the attached DraveNorView instances. Every call builds a command object, hands
 * it to mViewCommands.a, then forwards the same arguments to each attached view.
 */
public class DraveNorView$$State extends MvpViewState<DraveNorView> implements DraveNorView {
    /**
     * mViewCommands.a receives the command before the null/empty check, so it runs on every call,
     * even when no view is attached. mViewCommands.b is reached only when the loop has run over at
     * least one view.
     */
    @Override
    public void setFromDate(String formattedDate) {
        SetFromDateCommand setFromDateCommand = new SetFromDateCommand(formattedDate);
        mViewCommands.a(setFromDateCommand);

        // Returning here skips both the forwarding loop and mViewCommands.b. For example, a call
        // made while mViews is empty leaves mViewCommands.a as the only place that ever saw this
        // command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // The date string reaches each view exactly as given. Nothing here formats it or checks it
        // for null, so a null date goes straight through to every attached view.
        for (DraveNorView view : mViews) {
            view.setFromDate(formattedDate);
        }

        // Placed after the loop, so b receives the command only once every attached view has run
        // the call. An exception thrown by any view ends the method before this line.
        mViewCommands.b(setFromDateCommand);
    }

    /**
     * Same flow as setFromDate but with its own command type and the tag "setToDate", so the start
     * and end dates are recorded as two separate commands.
     */
    @Override
    public void setToDate(String formattedDate) {
        SetToDateCommand setToDateCommand = new SetToDateCommand(formattedDate);
        mViewCommands.a(setToDateCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.setToDate(formattedDate);
        }

        mViewCommands.b(setToDateCommand);
    }

    /**
     * Takes no arguments, so its command class has no fields and apply just repeats the call.
     */
    @Override
    public void disableCalendarButtons() {
        DisableCalendarButtonsCommand disableCalendarButtonsCommand = new DisableCalendarButtonsCommand();
        mViewCommands.a(disableCalendarButtonsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.disableCalendarButtons();
        }

        mViewCommands.b(disableCalendarButtonsCommand);
    }

    /**
     * Counterpart of disableCalendarButtons, but its command carries the different tag
     * "enableCalendarButtons". The two are therefore recorded as distinct commands rather than one
     * toggled value.
     */
    @Override
    public void enableCalendarButtons() {
        EnableCalendarButtonsCommand enableCalendarButtonsCommand = new EnableCalendarButtonsCommand();
        mViewCommands.a(enableCalendarButtonsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.enableCalendarButtons();
        }

        mViewCommands.b(enableCalendarButtonsCommand);
    }

    /**
     * Like the calendar-button methods, this creates a fresh argument-less command on every call,
     * so calling it twice yields two command objects.
     */
    @Override
    public void openFilterMenuFragment() {
        OpenFilterMenuFragmentCommand openFilterMenuFragmentCommand = new OpenFilterMenuFragmentCommand();
        mViewCommands.a(openFilterMenuFragmentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.openFilterMenuFragment();
        }

        mViewCommands.b(openFilterMenuFragmentCommand);
    }

    /**
     * The currency string is passed through unchanged, both to the attached views and into
     * SetCurrencyCommand for later apply calls.
     */
    @Override
    public void setCurrency(String currency) {
        SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
        mViewCommands.a(setCurrencyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.setCurrency(currency);
        }

        mViewCommands.b(setCurrencyCommand);
    }

    /**
     * Each call, whether show is true or false, builds a new command. A show-then-hide sequence
     * therefore produces two commands, both tagged "showRefreshingIndicator".
     */
    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.b(showRefreshingIndicatorCommand);
    }

    /**
     * Separate from showRefreshingIndicator and showLoadingIndicator. Each of the three boolean
     * indicators gets its own command class and tag.
     */
    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.b(showLoadingItemIndicatorCommand);
    }

    /**
     * The command stores the caller's list reference, not a copy. Changes the caller makes to that
     * list after this call are visible to any later apply of the command.
     */
    @Override
    public void setObject(List<?> items) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(items);
        mViewCommands.a(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.setObject(items);
        }

        mViewCommands.b(setObjectCommand);
    }

    /**
     * Holds its list by reference just as setObject does, but under the tag "addObject". Its apply
     * calls addObject rather than setObject on the view.
     */
    @Override
    public void addObject(List<?> items) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(items);
        mViewCommands.a(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.addObject(items);
        }

        mViewCommands.b(addObjectCommand);
    }

    /**
     * No arguments, so clearing is recorded as a bare command whose apply calls clearAllData
     * again.
     */
    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.b(clearAllDataCommand);
    }

    /**
     * Overload for a message string. Java selects it for a String argument, and it builds
     * ShowRequestUnknownErrorCommand.
     */
    @Override
    public void showRequestUnknownError(String msg) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(msg);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showRequestUnknownError(msg);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Overload for an int code, built as ShowRequestUnknownError1Command. That is a separate class
     * from the String overload's command, yet both pass the same tag "showRequestUnknownError".
     */
    @Override
    public void showRequestUnknownError(int code) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showRequestUnknownError(code);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * The error code is stored as a plain int and forwarded unchanged. No mapping of codes to
     * messages happens in this class.
     */
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageCode);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showRequestResponseMessage(messageCode);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * Unlike the other methods, this one's command carries the tag "loadingCommand" and
     * AddToEndSingleByTagStateStrategy instead of the method name and b_2.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * Records the boolean under the tag "showNotFoundView" and forwards it to each view.
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Both arguments go into one command, so any later apply receives the flag and the message
     * together and in the same order.
     */
    @Override
    public void onTokenExpired(boolean isUnauthorized, String errorMessage) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isUnauthorized, errorMessage);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.onTokenExpired(isUnauthorized, errorMessage);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * Its command, like the one for showResetPassword, passes c_2 as the strategy class where most
     * commands here pass b_2.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * The message and code travel together in ShowResetPasswordCommand, which also uses c_2 rather
     * than b_2.
     */
    @Override
    public void showResetPassword(String errorMessage, int code) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(errorMessage, code);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DraveNorView view : mViews) {
            view.showResetPassword(errorMessage, code);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * The tag passed to super is the interface method's name and the strategy class is b_2, the
     * pattern most command classes in this file follow.
     */
    public class SetFromDateCommand extends ViewCommand<DraveNorView> {
        public final String formattedDate;

        SetFromDateCommand(String formattedDate) {
            super("setFromDate", b_2.class);
            this.formattedDate = formattedDate;
        }

        /**
         * apply acts on the view passed in, not on mViews. The command can therefore be run
         * against any single view using the value captured at construction.
         */
        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setFromDate(formattedDate);
        }
    }

    /**
     * Stores the end date string in a final field, so the value a later apply passes on is the one
     * given when the command was built.
     */
    public class SetToDateCommand extends ViewCommand<DraveNorView> {
        public final String formattedDate;

        SetToDateCommand(String formattedDate) {
            super("setToDate", b_2.class);
            this.formattedDate = formattedDate;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setToDate(formattedDate);
        }
    }

    public class DisableCalendarButtonsCommand extends ViewCommand<DraveNorView> {
        DisableCalendarButtonsCommand() {
            super("disableCalendarButtons", b_2.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.disableCalendarButtons();
        }
    }

    public class EnableCalendarButtonsCommand extends ViewCommand<DraveNorView> {
        EnableCalendarButtonsCommand() {
            super("enableCalendarButtons", b_2.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.enableCalendarButtons();
        }
    }

    public class OpenFilterMenuFragmentCommand extends ViewCommand<DraveNorView> {
        OpenFilterMenuFragmentCommand() {
            super("openFilterMenuFragment", b_2.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.openFilterMenuFragment();
        }
    }

    public class SetCurrencyCommand extends ViewCommand<DraveNorView> {
        public final String currency;

        SetCurrencyCommand(String currency) {
            super("setCurrency", b_2.class);
            this.currency = currency;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setCurrency(currency);
        }
    }

    /**
     * The show flag is final. A command always replays the state it was built with, never a later
     * one.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<DraveNorView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<DraveNorView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    /**
     * The final field fixes which list object the command refers to, but not that list's contents.
     * apply hands the view whatever the list holds at that time.
     */
    public class SetObjectCommand extends ViewCommand<DraveNorView> {
        public final List<?> items;

        SetObjectCommand(List<?> items) {
            super("setObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setObject(items);
        }
    }

    /**
     * Stores its list the same way as SetObjectCommand. Its apply calls addObject, and its tag is
     * "addObject".
     */
    public class AddObjectCommand extends ViewCommand<DraveNorView> {
        public final List<?> items;

        AddObjectCommand(List<?> items) {
            super("addObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.addObject(items);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<DraveNorView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<DraveNorView> {
        public final String msg;

        ShowRequestUnknownErrorCommand(String msg) {
            super("showRequestUnknownError", b_2.class);
            this.msg = msg;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestUnknownError(msg);
        }
    }

    /**
     * Carries an int code, but its tag matches ShowRequestUnknownErrorCommand's tag
     * "showRequestUnknownError" exactly.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<DraveNorView> {
        public final int code;

        ShowRequestUnknownError1Command(int code) {
            super("showRequestUnknownError", b_2.class);
            this.code = code;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestUnknownError(code);
        }
    }

    /**
     * The errorCode field is public and final, so it can be read but never changed after
     * construction.
     */
    public class ShowRequestErrorCommand extends ViewCommand<DraveNorView> {
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<DraveNorView> {
        public final int messageCode;

        ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", b_2.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestResponseMessage(messageCode);
        }
    }

    /**
     * The only command here whose tag, "loadingCommand", is a fixed string that differs from its
     * method name. Renaming showLoadingIndicator would leave this tag unchanged.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<DraveNorView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<DraveNorView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Keeps both values as public final fields, and apply passes them back in constructor order:
     * flag first, then message.
     */
    public class OnTokenExpiredCommand extends ViewCommand<DraveNorView> {
        public final boolean isUnauthorized;

        public final String errorMessage;

        OnTokenExpiredCommand(boolean isUnauthorized, String errorMessage) {
            super("onTokenExpired", b_2.class);
            this.isUnauthorized = isUnauthorized;
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.onTokenExpired(isUnauthorized, errorMessage);
        }
    }

    /**
     * Argument-less error command tagged "showSelfExcludedErr" with strategy b_2.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<DraveNorView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Built the same way as ShowSelfExcludedErrCommand but tagged "showUserBlockedErr", so the two
     * errors stay distinct commands.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<DraveNorView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * One of the two command classes that pass c_2 instead of b_2 as the strategy class.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<DraveNorView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * The other command using c_2. It stores both the message and the code and replays them
     * together.
     */
    public class ShowResetPasswordCommand extends ViewCommand<DraveNorView> {
        public final String errorMessage;

        public final int code;

        ShowResetPasswordCommand(String errorMessage, int code) {
            super("showResetPassword", c_2.class);
            this.errorMessage = errorMessage;
            this.code = code;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showResetPassword(errorMessage, code);
        }
    }
}
