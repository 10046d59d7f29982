/*
 * Fans out each WalletListener call to the observers kept by BaseDispatcher and records it as one
 * of the command objects defined alongside, so the call can be replayed on a view later. Every
 * method keeps the same order: build the command, commandLog.begin, return early if isEmpty(),
 * call the same method with the same arguments on each observer, then commandLog.finish. With no
 * observers the command is begun but never finished. The kind number passed to each shared command
 * class decides which listener method that command calls when applied.
 */
package app.funds.wallet;

import app.events.ParamViewCommand;
import app.login.ViewCommand;
import viewstate.BaseDispatcher;
import app.verify.TokenExpiredCommand;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Dispatcher that records each command and forwards the call
 * to every subscribed {@link WalletListener}.
 */
public final class WalletBroadcaster extends BaseDispatcher implements WalletListener {

    @Override
    public final void showUserBlocked() {
        // Kind 3 reaches the default branch of SimpleDialogCommand.applyToListener, which calls
        // showUserBlocked, and gets the showUserBlockedErr tag.
        final SimpleDialogCommand _command = new SimpleDialogCommand(3);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        // The unchecked cast is checked per element, so an observer that is not a WalletListener
        // throws ClassCastException mid-loop, skipping the remaining observers and finish; this
        // holds for every method here.
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showUserBlocked();
        }
        commandLog.finish(_command);
    }

    @Override
    public final void displayError(String error) {
        // Kind 1 is not 0, so ErrorCommand2 calls displayError on replay and carries the showError
        // tag with ErrorScreen.
        final ErrorCommand2 _command = new ErrorCommand2(error, 1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.displayError(
                    error
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showErrorDialog(String errorMessage,
                                      int errorCode) {
        // Kind 0 makes ResetPasswordCommand2 call showErrorDialog and tag itself
        // showRequestUnknownError with ErrorDialog.
        final ResetPasswordCommand2 _command = new ResetPasswordCommand2(errorMessage,  errorCode, 0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showErrorDialog(
                    errorMessage,
                    errorCode
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showGenericError(int errorCode) {
        // Kind 1 makes RequestErrorCommand2 call showGenericError under the
        // showRequestUnknownError tag and ErrorDialog.
        final RequestErrorCommand2 _command = new RequestErrorCommand2(errorCode, 1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showGenericError(
                    errorCode
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void logError(String error) {
        // Kind 0 is the only ErrorCommand2 kind that calls logError; its tag is
        // handleErrForLiveChatButton with ActivityScreen.
        final ErrorCommand2 _command = new ErrorCommand2(error, 0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.logError(
                    error
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showDormant(boolean show) {
        // Kind 2 selects showDormant and the showUserDormantDialog tag in BooleanDialogCommand.
        final BooleanDialogCommand _command = new BooleanDialogCommand(show, 2);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showDormant(
                    show
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showSkeleton(boolean show) {
        // Kind 1 selects showSkeleton with the showSkeletonView tag and ErrorScreen.
        final BooleanDialogCommand _command = new BooleanDialogCommand(show,  1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showSkeleton(
                    show
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showAmountDialog(BigDecimal minAmount,
                                       String currency) {
       // ParamViewCommand comes from app.events and takes the two arguments directly, with no kind
       // number; showWalletDebitInfo uses the same class with its own pair.
       final ParamViewCommand _command
             = new ParamViewCommand(minAmount, currency);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showAmountDialog(
                    minAmount,
                    currency
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showMessageIndex(int resMessage) {
        // Kind 0 makes RequestErrorCommand2 call showMessageIndex, tagged showRequestError with
        // ErrorScreen.
        final RequestErrorCommand2 _command = new RequestErrorCommand2(resMessage,0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showMessageIndex(
                    resMessage
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showTokenExpired(boolean listenForLoginResponse,
                                       String username,
                                       String password) {
        // TokenExpiredCommand receives this broadcaster and all three arguments, the password
        // string included.
        final TokenExpiredCommand _command = new TokenExpiredCommand(this, 
                listenForLoginResponse, username,  password);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showTokenExpired(
                    listenForLoginResponse,
                    username,
                    password
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 1 maps to showSelfExcluded and the showSelfExcludedErr tag.
        final SimpleDialogCommand _command = new SimpleDialogCommand(1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showSelfExcluded();
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showAmountExceededError(double amount, String currency) {
        // The only method using AmountExceedsCommand; amount stays a double here, unlike the
        // BigDecimal in showAmountDialog.
        final AmountExceedsCommand _command = new AmountExceedsCommand(amount, currency);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showAmountExceededError(
                    amount, currency
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showDebitInfoError() {
        // Kind 0 maps to showDebitInfoError; it is also the tag any unlisted kind receives in
        // SimpleDialogCommand.
        final SimpleDialogCommand _command = new SimpleDialogCommand(0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showDebitInfoError();
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showPasswordError(String errorMessage,
                                        int errorCode) {
        // Kind 1 makes ResetPasswordCommand2 call showPasswordError, tagged showResetPassword with
        // ActivityScreen.
        final ResetPasswordCommand2 _command = new ResetPasswordCommand2(errorMessage,  errorCode, 1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showPasswordError(
                    errorMessage,
                    errorCode
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showWithholdingTax(double withholdingTax) {
        // WithholdingTaxCommand has no kind; it always calls showWithholdingTax with the stored
        // value.
        final WithholdingTaxCommand _command = new WithholdingTaxCommand(withholdingTax);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showWithholdingTax(
                    withholdingTax
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showWalletDebitInfo(WalletDebitInfoResponse walletDebitInfo,
                                          String origin) {
        // The debit info response object is passed as is to both the command and each observer.
        final ParamViewCommand _command
             = new ParamViewCommand(walletDebitInfo, origin);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showWalletDebitInfo(
                    walletDebitInfo,
                    origin
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showShutdown() {
        // Kind 2 is the only SimpleDialogCommand kind with ActivityScreen, tagged
        // showTemporalyShutdownActivity.
        final SimpleDialogCommand _command = new SimpleDialogCommand(2);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showShutdown();
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showLoading(boolean show) {
        // Kind 0 selects showLoading; the constructor's fallback gives it the loadingCommand tag
        // and CommandReplaceStrategy.
        final BooleanDialogCommand _command = new BooleanDialogCommand(show, 0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showLoading(
                    show
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showThreeStringDialog(String errorTitle,
                                            String errorDetails,
                                            String chatWithAgent) {
        // ViewCommand here is app.login.ViewCommand from the import, built from this broadcaster
        // and the three strings, as in DialogBroadcaster.
        final ViewCommand _command = new ViewCommand(this,
                errorTitle,  errorDetails,
                chatWithAgent);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (WalletListener item : (Set<WalletListener>) observers) {
            item.showThreeStringDialog(
                    errorTitle,
                    errorDetails,
                    chatWithAgent
            );
        }
        commandLog.finish(_command);
    }
}
