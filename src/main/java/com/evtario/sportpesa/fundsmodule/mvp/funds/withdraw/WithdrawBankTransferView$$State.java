/*
 * Wraps any number of attached views behind one object that implements the same interface, so a
 * single call reaches every view at once. Each overriding method follows one fixed order. It
 * builds a command object holding its arguments, hands it to mViewCommands.a, and stops there if
 * no view is attached. Otherwise it calls the same method on each view in mViews and then hands
 * the same command to mViewCommands.b. Each nested command class passes a tag string and a
 * strategy class to the b_2 constructor, and its apply replays the stored arguments on one view.
 * mViews and mViewCommands are not declared here, so they are inherited state shared by every
 * method.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import java.util.List;

/**
 * View state: each call is recorded as a command before being forwarded to the attached views,
 * and marked as applied once all of them have received it.
 */
public class WithdrawBankTransferView$$State extends a_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> implements com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView
{

    /**
     * Forwards the text unchanged. The command keeps it in a field named description, and is built
     * with strategy class c_2 rather than the com.arellomobile.mvp.b.a.a_2 used by most commands
     * in this class.
     */
    @Override
    public void onRequestedSuccessfully(String failNotificationMsg)
    {
        // A fresh command instance is made on every call, so two calls with the same text still
        // produce two distinct objects.
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.OnRequestedSuccessfullyCommand onRequestedSuccessfullyCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.OnRequestedSuccessfullyCommand(failNotificationMsg);
        // Runs before the view check, so the command reaches mViewCommands.a even when nothing is
        // attached; with mViews empty, the method ends right after this step.
        mViewCommands.a(onRequestedSuccessfullyCommand);

        // One test covers both an unset (null) and an empty collection; in either case no view is
        // called and mViewCommands.b is skipped for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the collection's iteration order. If one throws, later views are not
        // called and the step below is never reached.
        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.onRequestedSuccessfully(failNotificationMsg);
        }

        // Runs once after the whole loop, not once per view: with three views attached, there are
        // three view calls and then a single call here.
        mViewCommands.b(onRequestedSuccessfullyCommand);
    }

    /**
     * Overload taking a resource id. Its command is tagged showErrorMsg, the same tag and strategy
     * class as the String overload below, so only the command class tells the two apart.
     */
    @Override
    public void showErrorMsg(int strResId)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowErrorMsgCommand showErrorMsgCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowErrorMsgCommand(strResId);
        mViewCommands.a(showErrorMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showErrorMsg(strResId);
        }

        mViewCommands.b(showErrorMsgCommand);
    }

    /**
     * String overload of showErrorMsg. The text goes into ShowErrorMsg1Command.description and is
     * passed on unchanged, null included, since nothing here checks it.
     */
    @Override
    public void showErrorMsg(String errorMsg)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowErrorMsg1Command showErrorMsg1Command
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowErrorMsg1Command(errorMsg);
        mViewCommands.a(showErrorMsg1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showErrorMsg(errorMsg);
        }

        mViewCommands.b(showErrorMsg1Command);
    }

    /**
     * Takes no arguments, so its command carries no fields and replays as a bare openWithdrawErr
     * call.
     */
    @Override
    public void openWithdrawErr()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.OpenWithdrawErrCommand openWithdrawErrCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.OpenWithdrawErrCommand();
        mViewCommands.a(openWithdrawErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.openWithdrawErr();
        }

        mViewCommands.b(openWithdrawErrCommand);
    }

    /**
     * No-argument overload. It shares the tag showAmountErr with the boolean overload below but
     * builds its own class, ShowAmountErrCommand.
     */
    @Override
    public void showAmountErr()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowAmountErrCommand showAmountErrCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowAmountErrCommand();
        mViewCommands.a(showAmountErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showAmountErr();
        }

        mViewCommands.b(showAmountErrCommand);
    }

    /**
     * Boolean overload. The flag is stored as isGreaterMax and given back unchanged, so a true
     * here reaches every attached view now and any later apply as true.
     */
    @Override
    public void showAmountErr(boolean isGreater)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowAmountErr1Command showAmountErr1Command
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowAmountErr1Command(isGreater);
        mViewCommands.a(showAmountErr1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showAmountErr(isGreater);
        }

        mViewCommands.b(showAmountErr1Command);
    }

    /**
     * The command stores the list reference itself, not a copy. Changes the caller makes to that
     * list after this call are therefore visible to any later apply.
     */
    @Override
    public void setBanksList(List<Bank> bankList)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.SetBanksListCommand setBanksListCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.SetBanksListCommand(bankList);
        mViewCommands.a(setBanksListCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.setBanksList(bankList);
        }

        mViewCommands.b(setBanksListCommand);
    }

    /**
     * Argument-free error call. It follows the same record, forward, then second-hand-off order as
     * every other method here.
     */
    @Override
    public void showSelectBankErr()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowSelectBankErrCommand showSelectBankErrCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowSelectBankErrCommand();
        mViewCommands.a(showSelectBankErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showSelectBankErr();
        }

        mViewCommands.b(showSelectBankErrCommand);
    }

    /**
     * Argument-free error call. Like the others, it reaches mViewCommands.b only when at least one
     * view is attached.
     */
    @Override
    public void showAccountErr()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowAccountErrCommand showAccountErrCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowAccountErrCommand();
        mViewCommands.a(showAccountErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showAccountErr();
        }

        mViewCommands.b(showAccountErrCommand);
    }

    /**
     * Both arguments travel in one command object, so a later apply replays the currency and
     * balance from the same call, never a mix of two calls.
     */
    @Override
    public void setUserBalance(String selectedCurrency, BalanceResponse balance)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.SetUserBalanceCommand setUserBalanceCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.SetUserBalanceCommand(selectedCurrency, balance);
        mViewCommands.a(setUserBalanceCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.setUserBalance(selectedCurrency, balance);
        }

        mViewCommands.b(setUserBalanceCommand);
    }

    /**
     * As with setBanksList, the list is kept by reference. An empty list is forwarded as is;
     * nothing here switches to showNoPendingWithdraw instead.
     */
    @Override
    public void setPendingWithdraws(List<PendingWithdraw> list)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.SetPendingWithdrawsCommand setPendingWithdrawsCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.SetPendingWithdrawsCommand(list);
        mViewCommands.a(setPendingWithdrawsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.setPendingWithdraws(list);
        }

        mViewCommands.b(setPendingWithdrawsCommand);
    }

    /**
     * Has its own command and tag, separate from setPendingWithdraws, so the two are recorded as
     * unrelated commands.
     */
    @Override
    public void showNoPendingWithdraw()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowNoPendingWithdrawCommand showNoPendingWithdrawCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowNoPendingWithdrawCommand();
        mViewCommands.a(showNoPendingWithdrawCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showNoPendingWithdraw();
        }

        mViewCommands.b(showNoPendingWithdrawCommand);
    }

    /**
     * Shares the tag showRequestUnknownError with the int overload that follows, and both use
     * strategy class com.arellomobile.mvp.b.a.a_2.
     */
    @Override
    public void showRequestUnknownError(String message)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestUnknownErrorCommand(message);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Resource-id overload of showRequestUnknownError. Its command class is
     * ShowRequestUnknownError1Command, with the value stored as messageRes.
     */
    @Override
    public void showRequestUnknownError(int messageRes)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestUnknownError1Command showRequestUnknownError1Command
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestUnknownError1Command(messageRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showRequestUnknownError(messageRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * The code is forwarded as a plain int with no range check; for example, 0 or a negative code
     * reaches the views untouched.
     */
    @Override
    public void showRequestError(int errorCode)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestErrorCommand showRequestErrorCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestErrorCommand(errorCode);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * The resource id is stored in the command and forwarded unchanged to every attached view.
     */
    @Override
    public void showRequestResponseMessage(int messageRes)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showRequestResponseMessage(messageRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * The only method whose command is tagged loadingCommand instead of its own name, and built
     * with AddToEndSingleByTagStateStrategy. Calling it with true and then with false yields two
     * commands carrying that same tag.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * The boolean is forwarded as given. The command uses the tag showNotFoundView with strategy
     * class com.arellomobile.mvp.b.a.a_2.
     */
    @Override
    public void showNotFoundView(boolean show)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowNotFoundViewCommand showNotFoundViewCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * The flag and the challenge string are captured together in one command. A null challenge is
     * passed on as is.
     */
    @Override
    public void onTokenExpired(boolean redirectedFromAnotherScreen, String challenge)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.OnTokenExpiredCommand onTokenExpiredCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.OnTokenExpiredCommand(redirectedFromAnotherScreen, challenge);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.onTokenExpired(redirectedFromAnotherScreen, challenge);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * No-argument call. Its command holds no data beyond its tag and strategy class.
     */
    @Override
    public void showSelfExcludedErr()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    /**
     * No-argument call, recorded and forwarded in the same order as every other method here.
     */
    @Override
    public void showUserBlockedErr()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * One of three methods whose command uses strategy class c_2; the others are
     * onRequestedSuccessfully and showResetPassword.
     */
    @Override
    public void showTemporalyShutdownActivity()
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * The command stores errorMsg in a field named message. Views receive both values in the order
     * given here: message first, then code.
     */
    @Override
    public void showResetPassword(String errorMsg, int errorCode)
    {
        com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowResetPasswordCommand showResetPasswordCommand
                = new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView$$State.ShowResetPasswordCommand(errorMsg, errorCode);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView view : mViews) {
            view.showResetPassword(errorMsg, errorCode);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * Inner (non-static) class, as are all commands here, so each instance keeps a reference to
     * the State object that created it. Its public final fields expose the captured values without
     * calling apply.
     */
    public class ShowResetPasswordCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final String message;

        public final int errorCode;

        /**
         * Package-private constructor, so only this package builds the command. The tag and
         * strategy class are fixed here rather than chosen by the caller.
         */
        ShowResetPasswordCommand(String message, int errorCode) {
            super("showResetPassword", c_2.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        /**
         * Calls the single view it is given, without going through mViews, so one view can be
         * brought up to date on its own.
         */
        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showResetPassword(message, errorCode);
        }
    }

    /**
     * Holds no data. The c_2 strategy class and the tag are the only values it supplies.
     */
    public class ShowTemporalyShutdownActivityCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Data-free command tagged with its method name, using strategy class
     * com.arellomobile.mvp.b.a.a_2.
     */
    public class ShowUserBlockedErrCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Data-free command. apply makes one showSelfExcludedErr call on the view it is given.
     */
    public class ShowSelfExcludedErrCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Keeps the two arguments in the same order the view method takes them, so apply can pass them
     * straight through.
     */
    public class OnTokenExpiredCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final boolean redirectedFromAnotherScreen;

        public final String challenge;

        OnTokenExpiredCommand(boolean redirectedFromAnotherScreen, String challenge) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
            this.redirectedFromAnotherScreen = redirectedFromAnotherScreen;
            this.challenge = challenge;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.onTokenExpired(redirectedFromAnotherScreen, challenge);
        }
    }

    /**
     * Captures the visibility flag. apply calls showNotFoundView with exactly the value given at
     * construction.
     */
    public class ShowNotFoundViewCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Captures the flag for showLoadingIndicator. Unlike the other commands, its tag is not the
     * method name.
     */
    public class ShowLoadingIndicatorCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag loadingCommand is used by no other command in this class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Holds the resource id for showRequestResponseMessage and replays it unchanged.
     */
    public class ShowRequestResponseMessageCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final int messageRes;

        ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showRequestResponseMessage(messageRes);
        }
    }

    /**
     * Holds the int error code, final once set, so every apply of this instance sends the same
     * code.
     */
    public class ShowRequestErrorCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    /**
     * Int counterpart of ShowRequestUnknownErrorCommand, with the same tag; it is told apart only
     * by class and field type.
     */
    public class ShowRequestUnknownError1Command extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final int messageRes;

        ShowRequestUnknownError1Command(int messageRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showRequestUnknownError(messageRes);
        }
    }

    /**
     * String counterpart. It stores the text as message and replays it on apply.
     */
    public class ShowRequestUnknownErrorCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * Data-free command for the empty pending-withdraw case.
     */
    public class ShowNoPendingWithdrawCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        ShowNoPendingWithdrawCommand() {
            super("showNoPendingWithdraw", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showNoPendingWithdraw();
        }
    }

    /**
     * Stores the same list reference given to setPendingWithdraws. The field is final, but the
     * list's contents can still change.
     */
    public class SetPendingWithdrawsCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final List<PendingWithdraw> withdraws;

        SetPendingWithdrawsCommand(List<PendingWithdraw> withdraws) {
            super("setPendingWithdraws", com.arellomobile.mvp.b.a.a_2.class);
            this.withdraws = withdraws;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.setPendingWithdraws(withdraws);
        }
    }

    /**
     * Keeps both setUserBalance arguments; apply passes the currency first and the balance second.
     */
    public class SetUserBalanceCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final String currency;

        /**
         * Holds the BalanceResponse passed in. apply hands it over as the second argument.
         */
        public final BalanceResponse o;

        SetUserBalanceCommand(String currency, BalanceResponse o) {
            super("setUserBalance", com.arellomobile.mvp.b.a.a_2.class);
            this.currency = currency;
            this.o = o;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.setUserBalance(currency, o);
        }
    }

    /**
     * Data-free command, using the method name as its tag.
     */
    public class ShowAccountErrCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        ShowAccountErrCommand() {
            super("showAccountErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showAccountErr();
        }
    }

    /**
     * Data-free command, using the method name as its tag.
     */
    public class ShowSelectBankErrCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        ShowSelectBankErrCommand() {
            super("showSelectBankErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showSelectBankErr();
        }
    }

    /**
     * Stores the bank list reference from setBanksList.
     */
    public class SetBanksListCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        /**
         * Holds the List of Bank given to the constructor. apply passes it to setBanksList.
         */
        public final List<Bank> l;

        SetBanksListCommand(List<Bank> l) {
            super("setBanksList", com.arellomobile.mvp.b.a.a_2.class);
            this.l = l;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.setBanksList(l);
        }
    }

    /**
     * Boolean overload's command. It shares the showAmountErr tag with ShowAmountErrCommand.
     */
    public class ShowAmountErr1Command extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final boolean isGreaterMax;

        ShowAmountErr1Command(boolean isGreaterMax) {
            super("showAmountErr", com.arellomobile.mvp.b.a.a_2.class);
            this.isGreaterMax = isGreaterMax;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showAmountErr(isGreaterMax);
        }
    }

    /**
     * No-argument overload's command. It shares the showAmountErr tag with ShowAmountErr1Command.
     */
    public class ShowAmountErrCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        ShowAmountErrCommand() {
            super("showAmountErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showAmountErr();
        }
    }

    /**
     * Data-free command. apply makes one openWithdrawErr call on the view it is given.
     */
    public class OpenWithdrawErrCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        OpenWithdrawErrCommand() {
            super("openWithdrawErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.openWithdrawErr();
        }
    }

    /**
     * Command for the String overload of showErrorMsg; the text is held in description.
     */
    public class ShowErrorMsg1Command extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final String description;

        ShowErrorMsg1Command(String description) {
            super("showErrorMsg", com.arellomobile.mvp.b.a.a_2.class);
            this.description = description;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showErrorMsg(description);
        }
    }

    /**
     * Command for the resource-id overload of showErrorMsg; the id is held in descriptionRes.
     */
    public class ShowErrorMsgCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final int descriptionRes;

        ShowErrorMsgCommand(int descriptionRes) {
            super("showErrorMsg", com.arellomobile.mvp.b.a.a_2.class);
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.showErrorMsg(descriptionRes);
        }
    }

    /**
     * Built with strategy class c_2. It carries the single string argument under the name
     * description.
     */
    public class OnRequestedSuccessfullyCommand extends b_2<com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView> {
        public final String description;

        OnRequestedSuccessfullyCommand(String description) {
            super("onRequestedSuccessfully", c_2.class);
            this.description = description;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferView mvpView) {
            mvpView.onRequestedSuccessfully(description);
        }
    }
}
