/*
 * Records each call made on the withdraw/deposit amount view and forwards it to whichever views
 * are attached, so state is kept for views that attach later. Every interface method wraps its
 * arguments in a nested ViewCommand and passes it to mViewCommands.beforeApply. It then calls the
 * same method on each view in mViews and finishes with mViewCommands.afterApply. Each nested
 * command stores the arguments in final fields, can replay them on one view through apply, and
 * carries a tag and a strategy class that Moxy's ViewCommands consults when deciding what stays
 * queued. When no view is attached, delivery and afterApply are skipped and only the beforeApply
 * step takes effect.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

import java.util.List;

/**
 * Implements the view interface itself, so a caller holding it can use it in place of a view while
 * it records and fans out each call.
 */
public class WithdrawDepositAmountView$$State
        extends MvpViewState<WithdrawDepositAmountView>
        implements WithdrawDepositAmountView {

    /**
     * Every method below follows this sequence: build the command, call beforeApply, stop if there
     * are no views, deliver to each view, call afterApply.
     */
    @Override
    public void onRequestedSuccessfully(String description) {
        // The command is built before the view check so the call can be recorded even when nothing
        // is attached.
        OnRequestedSuccessfullyCommand command =
                new OnRequestedSuccessfullyCommand(description);
        // beforeApply comes first so the command's strategy updates the stored queue whether or
        // not any view is present right now.
        mViewCommands.beforeApply(command);

        // With mViews null or empty the method stops here: nothing is shown and afterApply never
        // runs, so the command stays as beforeApply left it and only what the strategy stored
        // remains for views attached later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Despite its name the loop variable is an attached view; the live call goes straight to
        // each view rather than through command.apply.
        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onRequestedSuccessfully(description);
        }

        // afterApply runs only after every attached view has received the call, giving the
        // strategy its chance to keep or drop the delivered command.
        mViewCommands.afterApply(command);
    }

    /**
     * The description is stored in the command exactly as given, so a null is kept and replayed as
     * null.
     */
    @Override
    public void fnbEWalletSentSuccess(String description) {
        FnbEWalletSentSuccessCommand command =
                new FnbEWalletSentSuccessCommand(description);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.fnbEWalletSentSuccess(description);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No arguments, so the command carries only its tag and the a_2 strategy class.
     */
    @Override
    public void onWithdrawSuccess() {
        OnWithdrawSuccessCommand command =
                new OnWithdrawSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onWithdrawSuccess();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Mirrors onWithdrawSuccess: both use a_2 and differ only in tag and in which view method the
     * command calls.
     */
    @Override
    public void onWithdrawErr() {
        OnWithdrawErrCommand command =
                new OnWithdrawErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onWithdrawErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Like the other argument-free notifications, this reaches no view while none is attached;
     * only the command recorded by beforeApply is left.
     */
    @Override
    public void onUssdSentSuccess() {
        OnUssdSentSuccessCommand command =
                new OnUssdSentSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onUssdSentSuccess();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The card response and base URL are kept as references in the command, and each view receives
     * them in the order passed.
     */
    @Override
    public void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse response, String baseUrl) {
        OnCreditDebitCardsSentSuccessCommand command =
                new OnCreditDebitCardsSentSuccessCommand(response, baseUrl);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onCreditDebitCardsSentSuccess(response, baseUrl);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same pattern with OnVoucherSentSuccessCommand, which uses a_2 rather than the c_2 used by
     * the card callback above.
     */
    @Override
    public void onVoucherSentSuccess() {
        OnVoucherSentSuccessCommand command =
                new OnVoucherSentSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onVoucherSentSuccess();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The boolean flag is forwarded unchanged; a replay repeats the value from this call.
     */
    @Override
    public void showEnterAmountErr(boolean isGreaterMax) {
        ShowEnterAmountErrCommand command =
                new ShowEnterAmountErrCommand(isGreaterMax);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showEnterAmountErr(isGreaterMax);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * First of four showErrorMsg overloads; they need four command classes (ShowErrorMsgCommand,
     * ShowErrorMsg1Command, ShowErrorMsg2Command, ShowErrorMsg3Command) because nested classes
     * need distinct names, yet all four carry the tag showErrorMsg.
     */
    @Override
    public void showErrorMsg(int descriptionRes) {
        ShowErrorMsgCommand command =
                new ShowErrorMsgCommand(descriptionRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showErrorMsg(descriptionRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The resource id and minutes string are kept together in one command, so a replay shows the
     * same pair.
     */
    @Override
    public void showErrorMsg(int descriptionRes, String minutes) {
        ShowErrorMsg1Command command =
                new ShowErrorMsg1Command(descriptionRes, minutes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showErrorMsg(descriptionRes, minutes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Java picks this overload for a String argument; its command's apply calls the String
     * overload again, not the resource-id one.
     */
    @Override
    public void showErrorMsg(String description) {
        ShowErrorMsg2Command command =
                new ShowErrorMsg2Command(description);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showErrorMsg(description);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Argument-free error notice routed through OpenWithdrawErrCommand with the a_2 strategy.
     */
    @Override
    public void openWithdrawErr() {
        OpenWithdrawErrCommand command =
                new OpenWithdrawErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.openWithdrawErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The flag is recorded per call, so each call produces its own command for the strategy to
     * handle.
     */
    @Override
    public void setIsHakikishaEnabled(boolean hakikishaEnabled) {
        SetIsHakikishaEnabledCommand command =
                new SetIsHakikishaEnabledCommand(hakikishaEnabled);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.setIsHakikishaEnabled(hakikishaEnabled);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The PesalinkData reference is stored as is, so a replay hands views the same object,
     * including any changes made to it after this call.
     */
    @Override
    public void openVerifyView(PesalinkData r) {
        OpenVerifyViewCommand command =
                new OpenVerifyViewCommand(r);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.openVerifyView(r);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * detail is an int passed straight through to showVerifyErrorMsg on each view.
     */
    @Override
    public void showVerifyErrorMsg(int detail) {
        ShowVerifyErrorMsgCommand command =
                new ShowVerifyErrorMsgCommand(detail);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showVerifyErrorMsg(detail);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The method string is forwarded unchanged and stored for replay.
     */
    @Override
    public void showConfirmMsg(String method) {
        ShowConfirmMsgCommand command =
                new ShowConfirmMsgCommand(method);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showConfirmMsg(method);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No-argument overload of showErrorMsg; its command ShowErrorMsg3Command shares the
     * showErrorMsg tag with the other three overloads.
     */
    @Override
    public void showErrorMsg() {
        ShowErrorMsg3Command command =
                new ShowErrorMsg3Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showErrorMsg();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries no data, so what is displayed depends entirely on the view's own implementation.
     */
    @Override
    public void showMobileMoneyInstructions() {
        ShowMobileMoneyInstructionsCommand command =
                new ShowMobileMoneyInstructionsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showMobileMoneyInstructions();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Both numbers keep their order: the first argument always lands in the view's first
     * parameter, here and on replay.
     */
    @Override
    public void setSafaricomPhones(String safariComNumber1, String safariComNumber2) {
        SetSafaricomPhonesCommand command =
                new SetSafaricomPhonesCommand(safariComNumber1, safariComNumber2);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.setSafaricomPhones(safariComNumber1, safariComNumber2);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The success flag is forwarded as given and also stored for replay.
     */
    @Override
    public void onPegbWebViewStatus(boolean success) {
        OnPegbWebViewStatusCommand command =
                new OnPegbWebViewStatusCommand(success);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onPegbWebViewStatus(success);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The list is not copied, either here or in the command, so later changes to it show up when
     * the command is replayed.
     */
    @Override
    public void setPendingWithdraws(List<PendingWithdraw> withdraws) {
        SetPendingWithdrawsCommand command =
                new SetPendingWithdrawsCommand(withdraws);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.setPendingWithdraws(withdraws);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Signals an empty pending list separately from setPendingWithdraws, each with its own command
     * and tag.
     */
    @Override
    public void showNoPendingWithdraw() {
        ShowNoPendingWithdrawCommand command =
                new ShowNoPendingWithdrawCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showNoPendingWithdraw();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * String overload of showRequestUnknownError; it and the int overload share the tag
     * showRequestUnknownError but have separate command classes.
     */
    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Resource-id overload; ShowRequestUnknownError1Command replays it with the same int.
     */
    @Override
    public void showRequestUnknownError(int descriptionRes) {
        ShowRequestUnknownError1Command command =
                new ShowRequestUnknownError1Command(descriptionRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showRequestUnknownError(descriptionRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Forwards the resource id to showRequestError on each view.
     */
    @Override
    public void showRequestError(int descriptionRes) {
        ShowRequestErrorCommand command =
                new ShowRequestErrorCommand(descriptionRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showRequestError(descriptionRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same pattern for response messages identified by a resource id.
     */
    @Override
    public void showRequestResponseMessage(int descriptionRes) {
        ShowRequestResponseMessageCommand command =
                new ShowRequestResponseMessageCommand(descriptionRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showRequestResponseMessage(descriptionRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The only method whose command uses the tag loadingCommand and
     * AddToEndSingleByTagStateStrategy instead of the method name and a_2 or c_2.
     */
    @Override
    public void showLoadingIndicator(boolean isLoading) {
        ShowLoadingIndicatorCommand command =
                new ShowLoadingIndicatorCommand(isLoading);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showLoadingIndicator(isLoading);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Visibility flag passed through unchanged to every attached view.
     */
    @Override
    public void showNotFoundView(boolean isVisible) {
        ShowNotFoundViewCommand command =
                new ShowNotFoundViewCommand(isVisible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showNotFoundView(isVisible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Both arguments are captured in one command so a replay repeats the same combination of
     * isKicked and additionalInfo.
     */
    @Override
    public void onTokenExpired(boolean isKicked, String additionalInfo) {
        OnTokenExpiredCommand command =
                new OnTokenExpiredCommand(isKicked, additionalInfo);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.onTokenExpired(isKicked, additionalInfo);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Argument-free error, recorded with a_2 like the blocked-user error that follows.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command =
                new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showSelfExcludedErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same sequence with ShowUserBlockedErrCommand.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command =
                new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showUserBlockedErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Uses c_2 for its command, unlike the neighbouring argument-free errors that use a_2.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command =
                new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The identifier and resource id are stored together and replayed in the same order.
     */
    @Override
    public void showResetPassword(String identifier, int descriptionRes) {
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(identifier, descriptionRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WithdrawDepositAmountView viewCommand : mViews) {
            viewCommand.showResetPassword(identifier, descriptionRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of one onRequestedSuccessfully call; the tag is the method name and c_2
     * is the strategy class, as for fnbEWalletSentSuccess, onCreditDebitCardsSentSuccess,
     * openVerifyView, showTemporalyShutdownActivity and showResetPassword.
     */
    public class OnRequestedSuccessfullyCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        /**
         * Public and final: set once in the constructor and readable from outside the command.
         */
        public final String description;

        OnRequestedSuccessfullyCommand(String description) {
            // The first argument is the tag, the second the strategy class handed to ViewCommand.
            super("onRequestedSuccessfully", c_2.class);
            this.description = description;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onRequestedSuccessfully(description);
        }
    }

    public class FnbEWalletSentSuccessCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final String description;

        FnbEWalletSentSuccessCommand(String description) {
            super("fnbEWalletSentSuccess", c_2.class);
            this.description = description;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.fnbEWalletSentSuccess(description);
        }
    }

    /**
     * Command without fields, since onWithdrawSuccess takes no arguments.
     */
    public class OnWithdrawSuccessCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        OnWithdrawSuccessCommand() {
            super("onWithdrawSuccess", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onWithdrawSuccess();
        }
    }

    public class OnWithdrawErrCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        OnWithdrawErrCommand() {
            super("onWithdrawErr", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onWithdrawErr();
        }
    }

    public class OnUssdSentSuccessCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        OnUssdSentSuccessCommand() {
            super("onUssdSentSuccess", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onUssdSentSuccess();
        }
    }

    /**
     * Keeps two references; neither is copied, so the replayed response is the same object the
     * caller passed.
     */
    public class OnCreditDebitCardsSentSuccessCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final CreditDebitCardsResponse response;
        public final String baseUrl;

        OnCreditDebitCardsSentSuccessCommand(CreditDebitCardsResponse response, String baseUrl) {
            super("onCreditDebitCardsSentSuccess", c_2.class);
            this.response = response;
            this.baseUrl = baseUrl;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onCreditDebitCardsSentSuccess(response, baseUrl);
        }
    }

    public class OnVoucherSentSuccessCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        OnVoucherSentSuccessCommand() {
            super("onVoucherSentSuccess", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onVoucherSentSuccess();
        }
    }

    /**
     * Stores the single boolean for replay under the showEnterAmountErr tag.
     */
    public class ShowEnterAmountErrCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final boolean isGreaterMax;

        ShowEnterAmountErrCommand(boolean isGreaterMax) {
            super("showEnterAmountErr", a_2.class);
            this.isGreaterMax = isGreaterMax;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showEnterAmountErr(isGreaterMax);
        }
    }

    /**
     * Command for the int overload; its class name differs from the tag, which stays showErrorMsg.
     */
    public class ShowErrorMsgCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final int descriptionRes;

        ShowErrorMsgCommand(int descriptionRes) {
            super("showErrorMsg", a_2.class);
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showErrorMsg(descriptionRes);
        }
    }

    /**
     * Numbered 1 only to tell it apart from the other showErrorMsg commands; the tag is the same.
     */
    public class ShowErrorMsg1Command extends
            ViewCommand<WithdrawDepositAmountView> {

        public final int descriptionRes;
        public final String minutes;

        ShowErrorMsg1Command(int descriptionRes, String minutes) {
            super("showErrorMsg", a_2.class);
            this.descriptionRes = descriptionRes;
            this.minutes = minutes;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showErrorMsg(descriptionRes, minutes);
        }
    }

    /**
     * Numbered 2; apply calls showErrorMsg(String) because the field is a String.
     */
    public class ShowErrorMsg2Command extends
            ViewCommand<WithdrawDepositAmountView> {

        public final String description;

        ShowErrorMsg2Command(String description) {
            super("showErrorMsg", a_2.class);
            this.description = description;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showErrorMsg(description);
        }
    }

    public class OpenWithdrawErrCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        OpenWithdrawErrCommand() {
            super("openWithdrawErr", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.openWithdrawErr();
        }
    }

    /**
     * Tag and strategy follow the usual rule: method name and a_2.
     */
    public class SetIsHakikishaEnabledCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final boolean hakikishaEnabled;

        SetIsHakikishaEnabledCommand(boolean hakikishaEnabled) {
            super("setIsHakikishaEnabled", a_2.class);
            this.hakikishaEnabled = hakikishaEnabled;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.setIsHakikishaEnabled(hakikishaEnabled);
        }
    }

    /**
     * The field r keeps the PesalinkData reference under the same short name as the view method's
     * parameter.
     */
    public class OpenVerifyViewCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final PesalinkData r;

        OpenVerifyViewCommand(PesalinkData r) {
            super("openVerifyView", c_2.class);
            this.r = r;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.openVerifyView(r);
        }
    }

    public class ShowVerifyErrorMsgCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final int detail;

        ShowVerifyErrorMsgCommand(int detail) {
            super("showVerifyErrorMsg", a_2.class);
            this.detail = detail;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showVerifyErrorMsg(detail);
        }
    }

    public class ShowConfirmMsgCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final String method;

        ShowConfirmMsgCommand(String method) {
            super("showConfirmMsg", a_2.class);
            this.method = method;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showConfirmMsg(method);
        }
    }

    /**
     * No fields; apply resolves to the no-argument showErrorMsg overload.
     */
    public class ShowErrorMsg3Command extends
            ViewCommand<WithdrawDepositAmountView> {

        ShowErrorMsg3Command() {
            super("showErrorMsg", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showErrorMsg();
        }
    }

    public class ShowMobileMoneyInstructionsCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        ShowMobileMoneyInstructionsCommand() {
            super("showMobileMoneyInstructions", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showMobileMoneyInstructions();
        }
    }

    public class SetSafaricomPhonesCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final String safariComNumber1;
        public final String safariComNumber2;

        SetSafaricomPhonesCommand(String safariComNumber1, String safariComNumber2) {
            super("setSafaricomPhones", a_2.class);
            this.safariComNumber1 = safariComNumber1;
            this.safariComNumber2 = safariComNumber2;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.setSafaricomPhones(safariComNumber1, safariComNumber2);
        }
    }

    public class OnPegbWebViewStatusCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final boolean success;

        OnPegbWebViewStatusCommand(boolean success) {
            super("onPegbWebViewStatus", a_2.class);
            this.success = success;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onPegbWebViewStatus(success);
        }
    }

    /**
     * Holds the caller's list; if it is changed after the call, replays show the changed contents.
     */
    public class SetPendingWithdrawsCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final List<PendingWithdraw> withdraws;

        SetPendingWithdrawsCommand(List<PendingWithdraw> withdraws) {
            super("setPendingWithdraws", a_2.class);
            this.withdraws = withdraws;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.setPendingWithdraws(withdraws);
        }
    }

    public class ShowNoPendingWithdrawCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        ShowNoPendingWithdrawCommand() {
            super("showNoPendingWithdraw", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showNoPendingWithdraw();
        }
    }

    public class ShowRequestUnknownErrorCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", a_2.class);
            this.message = message;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    public class ShowRequestUnknownError1Command extends
            ViewCommand<WithdrawDepositAmountView> {

        public final int descriptionRes;

        ShowRequestUnknownError1Command(int descriptionRes) {
            super("showRequestUnknownError", a_2.class);
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showRequestUnknownError(descriptionRes);
        }
    }

    public class ShowRequestErrorCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final int descriptionRes;

        ShowRequestErrorCommand(int descriptionRes) {
            super("showRequestError", a_2.class);
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showRequestError(descriptionRes);
        }
    }

    public class ShowRequestResponseMessageCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final int descriptionRes;

        ShowRequestResponseMessageCommand(int descriptionRes) {
            super("showRequestResponseMessage", a_2.class);
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showRequestResponseMessage(descriptionRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final boolean isLoading;

        ShowLoadingIndicatorCommand(boolean isLoading) {
            // The tag loadingCommand is not the method name, so anything matching commands by tag
            // must use this string.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showLoadingIndicator(isLoading);
        }
    }

    public class ShowNotFoundViewCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final boolean isVisible;

        ShowNotFoundViewCommand(boolean isVisible) {
            super("showNotFoundView", a_2.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showNotFoundView(isVisible);
        }
    }

    /**
     * Pairs the flag and the text so both are replayed together.
     */
    public class OnTokenExpiredCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final boolean isKicked;
        public final String additionalInfo;

        OnTokenExpiredCommand(boolean isKicked, String additionalInfo) {
            super("onTokenExpired", a_2.class);
            this.isKicked = isKicked;
            this.additionalInfo = additionalInfo;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.onTokenExpired(isKicked, additionalInfo);
        }
    }

    public class ShowSelfExcludedErrCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", a_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Argument-free command that nonetheless uses c_2 rather than a_2.
     */
    public class ShowTemporalyShutdownActivityCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Stores the identifier and resource id and replays them in the same order, with c_2 as the
     * strategy.
     */
    public class ShowResetPasswordCommand extends
            ViewCommand<WithdrawDepositAmountView> {

        public final String identifier;
        public final int descriptionRes;

        ShowResetPasswordCommand(String identifier, int descriptionRes) {
            super("showResetPassword", c_2.class);
            this.identifier = identifier;
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView mvpView) {
            mvpView.showResetPassword(identifier, descriptionRes);
        }
    }
}
