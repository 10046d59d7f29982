/*
 * Relays PesalinkCashOutView calls through the command log held by BaseDispatcher. Each method
 * builds a command from its arguments and passes it to viewCommands.beforeApply. When hasNotView()
 * returns false, it forwards the call with identical arguments to each view in answer, then passes
 * the same command to viewCommands.afterApply. No-argument methods use SimpleViewCommand tags 0 to
 * 15, single-string methods use DepositSuccessEvent tags 0 to 10, and boolean methods use
 * BooleanStateCommand tags 0 to 5. Data objects go through ViewActionCommand or ParamViewCommand
 * without a tag, and TokenExpiredCommand and ConfigureUrlsAction also receive this.
 */
package app.funds;

import account.profile.ConfigureUrlsAction;
import app.auth.registration.ViewActionCommand;
import app.events.ParamViewCommand;
import app.verify.TokenExpiredCommand;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import viewstate.BaseDispatcher;

import java.util.List;

/**
 * Records each view command and forwards it to every attached view.
 */
public final class FundsListenerBroadcaster extends BaseDispatcher<PesalinkCashOutView> implements PesalinkCashOutView {
    /**
     * DepositSuccessEvent(message, 5) is built and passed to beforeApply even with no view
     * attached; only the forwarding and afterApply depend on hasNotView().
     */
    @Override
    public final void showAccountError(String message) {
        var command = new DepositSuccessEvent(message, 5);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showAccountError(message));

            // afterApply is reached only after every view in answer has been called; if any view
            // throws, it is skipped for this command.
            viewCommands.afterApply(command);
        }
    }

    /**
     * Example: updateCounter(3, 160) builds IntPairViewCommand(3, 160, 1), and each view then gets
     * updateCounter(3, 160); showRange uses the same class with tag 0.
     */
    @Override
    public final void updateCounter(int increment, int maxLength) {
        var command = new IntPairViewCommand(increment, maxLength, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.updateCounter(increment, maxLength));

            viewCommands.afterApply(command);
        }
    }

    /**
     * ParamViewCommand gets the cards response first and the reference second, while
     * showAdyenPayment passes the reference first; each view gets the arguments in its own
     * method's order.
     */
    @Override
    public final void showCardResponse(CreditDebitCardsResponse cards, String reference) {
        var command = new ParamViewCommand(cards, reference);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showCardResponse(cards, reference));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showCardError(String message) {
        var command = new DepositSuccessEvent(message, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showCardError(message));

            viewCommands.afterApply(command);
        }
    }

    /**
     * hideCardForm uses SimpleViewCommand(9); each of the sixteen no-argument methods has a
     * different tag from 0 to 15.
     */
    @Override
    public final void hideCardForm() {
        var command = new SimpleViewCommand(9);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::hideCardForm);

            viewCommands.afterApply(command);
        }
    }

    /**
     * The no-argument showLoading builds SimpleViewCommand(11), while the boolean overload builds
     * BooleanStateCommand(value, 3), so the two overloads produce commands of different classes.
     */
    @Override
    public final void showLoading() {
        var command = new SimpleViewCommand(11);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showLoading);

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showUserBlocked() {
        var command = new SimpleViewCommand(14);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showUserBlocked);

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showPesalinkSuccess() {
        var command = new SimpleViewCommand(4);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showPesalinkSuccess);

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showPesalinkEmpty() {
        var command = new SimpleViewCommand(15);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showPesalinkEmpty);

            viewCommands.afterApply(command);
        }
    }

    /**
     * DepositSuccessEvent tag 1 belongs to showPhoneError only; the eleven single-string methods
     * each hold one tag from 0 to 10.
     */
    @Override
    public final void showPhoneError(String message) {
        var command = new DepositSuccessEvent(message, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showPhoneError(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSuccessMessage(String message) {
        var command = new DepositSuccessEvent(message, 4);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showSuccessMessage(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showCardsEmpty() {
        var command = new SimpleViewCommand(0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showCardsEmpty);

            viewCommands.afterApply(command);
        }
    }

    /**
     * ViewActionCommand is shared by showUserDetails, showBanks, showPesalinkFailure and
     * showPesalinkData, and these methods pass it nothing but the payload.
     */
    @Override
    public final void showUserDetails(UserDetailsPesalinkData data) {
        var command = new ViewActionCommand(data);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showUserDetails(data));

            viewCommands.afterApply(command);
        }
    }

    /**
     * The lambda calls showFormReset on each view just as the method references in the other
     * no-argument methods do; its tag is 10.
     */
    @Override
    public final void showFormReset() {
        var command = new SimpleViewCommand(10);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showFormReset());

            viewCommands.afterApply(command);
        }
    }

    /**
     * IntStringViewCommand is built three ways here: string, int and tag 1 in this method; int
     * then string with no tag in showStatusError; string, int and tag 2 in showPasswordError.
     */
    @Override
    public final void showErrorDialog(String message, int statusCode) {
        var command = new IntStringViewCommand(message, statusCode, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showErrorDialog(message, statusCode));

            viewCommands.afterApply(command);
        }
    }

    /**
     * The two-argument constructor takes statusCode before message, the reverse of
     * showErrorDialog, and matches this method's own parameter order.
     */
    @Override
    public final void showStatusError(int statusCode, String message) {
        var command = new IntStringViewCommand(statusCode, message);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showStatusError(statusCode, message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showTimeout() {
        var command = new SimpleViewCommand(6);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showTimeout);

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void hideKeyboard() {
        var command = new SimpleViewCommand(7);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::hideKeyboard);

            viewCommands.afterApply(command);
        }
    }

    /**
     * All six values go to PaymentDetailsCommand and then to each view in the same order; amount
     * is a boxed Double, and this method itself never unboxes it.
     */
    @Override
    public final void showPaymentDetails(String deviceId, String accountNumber, String accountId, String phoneNumber, String reference, Double amount) {
        var command = new PaymentDetailsCommand(deviceId, accountNumber, accountId, phoneNumber, reference, amount);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showPaymentDetails(deviceId, accountNumber, accountId, phoneNumber, reference, amount));

            viewCommands.afterApply(command);
        }
    }

    /**
     * The raw List of banks is handed on unchanged and uses the untagged ViewActionCommand, unlike
     * the tagged ListViewCommand of the balance broadcaster.
     */
    @Override
    public final void showBanks(List payBill) {
        var command = new ViewActionCommand(payBill);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showBanks(payBill));

            viewCommands.afterApply(command);
        }
    }

    /**
     * IntRequestViewCommand tags are showCount 0, showMessageIndex 1 and showGenericError 2.
     */
    @Override
    public final void showGenericError(int errorCode) {
        var command = new IntRequestViewCommand(errorCode, 2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showGenericError(errorCode));

            viewCommands.afterApply(command);
        }
    }

    /**
     * DepositPendingEvent takes two strings and a tag: 0 here for deviceId and accountNumber, and
     * 1 in showDialogMessage for title and message.
     */
    @Override
    public final void showOtpError(String deviceId, String accountNumber) {
        var command = new DepositPendingEvent(deviceId, accountNumber, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showOtpError(deviceId, accountNumber));

            viewCommands.afterApply(command);
        }
    }

    /**
     * showOtpPrompt passes deviceId to DepositSuccessEvent with tag 10, the highest of that
     * class's tags in this file.
     */
    @Override
    public final void showOtpPrompt(String deviceId) {
        var command = new DepositSuccessEvent(deviceId, 10);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showOtpPrompt(deviceId));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showPasswordError(String transactionId, int resId) {
        var command = new IntStringViewCommand(transactionId, resId, 2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showPasswordError(transactionId, resId));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showLimitError(String message) {
        var command = new DepositSuccessEvent(message, 8);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showLimitError(message));

            viewCommands.afterApply(command);
        }
    }

    /**
     * Example: showDormant(true) builds BooleanStateCommand(true, 5), and each view then receives
     * showDormant(true).
     */
    @Override
    public final void showDormant(boolean message) {
        var command = new BooleanStateCommand(message, 5);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showDormant(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showInfo(String message) {
        var command = new DepositSuccessEvent(message, 7);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showInfo(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showRetry() {
        var command = new SimpleViewCommand(2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showRetry);

            viewCommands.afterApply(command);
        }
    }

    /**
     * The CashOutPesalinkError object goes to the command and to every view as the same reference,
     * with no conversion here.
     */
    @Override
    public final void showPesalinkFailure(CashOutPesalinkError error) {
        var command = new ViewActionCommand(error);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showPesalinkFailure(error));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showLoading(boolean accountNumber) {
        var command = new BooleanStateCommand(accountNumber, 3);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showLoading(accountNumber));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSessionExpired() {
        var command = new SimpleViewCommand(5);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showSessionExpired);

            viewCommands.afterApply(command);
        }
    }

    /**
     * Example: showRange(10, 70000) builds IntPairViewCommand(10, 70000, 0), and each view
     * receives showRange(10, 70000) with the bounds in the same order.
     */
    @Override
    public final void showRange(int minAmount, int maxAmount) {
        var command = new IntPairViewCommand(minAmount, maxAmount, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showRange(minAmount, maxAmount));

            viewCommands.afterApply(command);
        }
    }

    /**
     * TokenExpiredCommand gets this broadcaster plus the boolean and both strings in call order,
     * the same shape as in the balance broadcaster.
     */
    @Override
    public final void showTokenExpired(boolean deviceId, String email, String password) {
        var command = new TokenExpiredCommand(this, deviceId, email, password);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showTokenExpired(deviceId, email, password));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showWarning(String message) {
        var command = new DepositSuccessEvent(message, 6);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showWarning(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showShutdown() {
        var command = new SimpleViewCommand(13);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showShutdown);

            viewCommands.afterApply(command);
        }
    }

    /**
     * showError uses DepositSuccessEvent tag 9, separate from logError's tag 2 and
     * showNetworkError's tag 3, although all three pass one message.
     */
    @Override
    public final void showError(String message) {
        var command = new DepositSuccessEvent(message, 9);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showError(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showEmptyState() {
        var command = new SimpleViewCommand(8);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showEmptyState);

            viewCommands.afterApply(command);
        }
    }

    /**
     * dismissDialog uses SimpleViewCommand(1) and forwards through a method reference, so each
     * view in answer receives the call with no arguments.
     */
    @Override
    public final void dismissDialog() {
        var command = new SimpleViewCommand(1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::dismissDialog);

            viewCommands.afterApply(command);
        }
    }

    /**
     * Example: setSubmitEnabled(false) builds BooleanStateCommand(false, 1), and each view then
     * receives setSubmitEnabled(false).
     */
    @Override
    public final void setSubmitEnabled(boolean enabled) {
        var command = new BooleanStateCommand(enabled, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.setSubmitEnabled(enabled));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void setLoadingState(boolean isLoading) {
        var command = new BooleanStateCommand(isLoading, 2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.setLoadingState(isLoading));

            viewCommands.afterApply(command);
        }
    }

    /**
     * Title and message go to DepositPendingEvent in that order with tag 1, and to each view in
     * the same order.
     */
    @Override
    public final void showDialogMessage(String title, String message) {
        var command = new DepositPendingEvent(title, message, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showDialogMessage(title, message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showNetworkError(String message) {
        var command = new DepositSuccessEvent(message, 3);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showNetworkError(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showPesalinkData(PesalinkData data) {
        var command = new ViewActionCommand(data);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showPesalinkData(data));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSkeleton(boolean accountNumber) {
        var command = new BooleanStateCommand(accountNumber, 4);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showSkeleton(accountNumber));

            viewCommands.afterApply(command);
        }
    }

    /**
     * ConfigureUrlsAction receives this broadcaster and the four strings in call order, and each
     * view gets showConfirmation with the same four strings.
     */
    @Override
    public final void showConfirmation(String deviceId, String accountNumber, String accountId, String phoneNumber) {
        var command = new ConfigureUrlsAction(this, deviceId, accountNumber, accountId, phoneNumber);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showConfirmation(deviceId, accountNumber, accountId, phoneNumber));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showCancelled() {
        var command = new SimpleViewCommand(3);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showCancelled);

            viewCommands.afterApply(command);
        }
    }

    /**
     * showCount shares IntRequestViewCommand with showMessageIndex; tag 0 here and tag 1 there are
     * all that separate their commands.
     */
    @Override
    public final void showCount(int currentLength) {
        var command = new IntRequestViewCommand(currentLength, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showCount(currentLength));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSelfExcluded() {
        var command = new SimpleViewCommand(12);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(PesalinkCashOutView::showSelfExcluded);

            viewCommands.afterApply(command);
        }
    }

    /**
     * logError is logged and forwarded through the same before and after steps as the visible
     * messages, with DepositSuccessEvent tag 2.
     */
    @Override
    public final void logError(String message) {
        var command = new DepositSuccessEvent(message, 2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.logError(message));

            viewCommands.afterApply(command);
        }
    }

    /**
     * showAdyenPayment passes the reference first and the AdyenPostBody second to
     * ParamViewCommand, the reverse of showCardResponse.
     */
    @Override
    public final void showAdyenPayment(String reference, AdyenPostBody delegate) {
        var command = new ParamViewCommand(reference, delegate);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showAdyenPayment(reference, delegate));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showMessageIndex(int currentLength) {
        var command = new IntRequestViewCommand(currentLength, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {

            answer.forEach(paint -> paint.showMessageIndex(currentLength));

            viewCommands.afterApply(command);
        }
    }

    /**
     * Example: setVisible(false) builds BooleanStateCommand(false, 0), and views receive false
     * unchanged; tag 0 completes the set of BooleanStateCommand tags 0 to 5.
     */
    @Override
    public final void setVisible(boolean enabled) {
        var command = new BooleanStateCommand(enabled, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.setVisible(enabled));

            viewCommands.afterApply(command);
        }
    }
}
