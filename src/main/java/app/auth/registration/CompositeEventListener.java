/*
 * Broadcasts each EventListener call to every listener held in h, after first wrapping the call's
 * arguments in a command. Each method builds its command, hands it to b.c, returns early if e() is
 * true, forwards the call unchanged to each listener, and finally hands the same command to b.b.
 * The field and account errors share PersonalDetailsErrorCommand and differ only by an integer
 * code. The loading-style flags share PersonalDetailsFlagCommand. Generic and dialog errors use
 * the app.errors command classes rather than the ones CompositeDialogHandler builds.
 */
package app.auth.registration;

import app.account2.ShowIntErrorCommand;
import app.events.RegistrationCallRequest;
import app.verify.TokenExpiredCommand;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;

import java.util.Set;

public final class CompositeEventListener
    extends viewstate.BaseDispatcher
    implements EventListener
{
    @Override
    public void showTokenExpired(boolean flag, String title, String message) {
        // As in CompositeDialogHandler, the token-expiry command gets this dispatcher as its first
        // argument; logError below is the only other method here that passes this along.
        var command = new TokenExpiredCommand(this, flag, title, message);
        // b.c sees the command even when e() then stops the broadcast.
        b.c(command);
        // Returning here skips both the listener loop and b.b, so a blocked call reaches no
        // listener.
        if (e()) {
            return;
        }
        // The unchecked cast treats h as a Set of EventListener; each element receives the call
        // with the same arguments.
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showTokenExpired(flag, title, message);
        }
        // The same command instance goes to b.b, and only after every listener has returned
        // without throwing.
        b.b(command);
    }

    @Override
    public void showMessageIndex(int errorCode) {
        // Opcode 0 here and 1 in showGenericError are the two uses of ErrorMessageCommand,
        // numbered the same way as RequestErrorCommand.
        var command = new app.errors.ErrorMessageCommand(errorCode, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showMessageIndex(errorCode);
        }
        b.b(command);
    }

    @Override
    public void onPersonalDetailsRegistered(PersonalDetailsRegIoM result) {
        // The registration result is wrapped without change; logError below builds the same
        // RegistrationCallRequest class through a different constructor that also takes this.
        var command = new RegistrationCallRequest(result);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.onPersonalDetailsRegistered(result);
        }
        b.b(command);
    }

    @Override
    public void showGenericError(int errId) {
        var command = new app.errors.ErrorMessageCommand(errId, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showGenericError(errId);
        }
        b.b(command);
    }

    @Override
    public void showPasswordError(String message, int code) {
        // ErrorDialogCommand gets 1 for password errors and 0 for plain dialogs, the same split
        // RequestErrorWithCodeCommand uses.
        var command = new app.errors.ErrorDialogCommand(message, code, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showPasswordError(message, code);
        }
        b.b(command);
    }

    @Override
    public void showErrorDialog(String message, int code) {
        var command = new app.errors.ErrorDialogCommand(message, code, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showErrorDialog(message, code);
        }
        b.b(command);
    }

    @Override
    public void showDormant(boolean dormant) {
        // PersonalDetailsFlagCommand codes are 2 for dormant, 1 for skeleton and 0 for loading,
        // the same numbers LoadingStateCommand uses.
        var command = new PersonalDetailsFlagCommand(dormant, 2);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showDormant(dormant);
        }
        b.b(command);
    }

    @Override
    public void showShutdown() {
        // PersonalDetailsErrorCommand codes run from 0 to 10 with none repeated: 0 bank transfer,
        // 1 terms, 2 first name, 3 last name, 4 referral, 5 address, 6 self-excluded, 7 state, 8
        // shutdown, 9 blocked, 10 document id. Because no two methods share a code, they never
        // build the same command.
        var command = new PersonalDetailsErrorCommand(8);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showShutdown();
        }
        b.b(command);
    }

    @Override
    public void showUserBlocked() {
        var command = new PersonalDetailsErrorCommand(9);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showUserBlocked();
        }
        b.b(command);
    }

    @Override
    public void showSelfExcluded() {
        // Unlike CompositeDialogHandler, which uses AccountStatusCommand for the three account
        // states, this class files shutdown, blocked and self-excluded under
        // PersonalDetailsErrorCommand with codes 8, 9 and 6.
        var command = new PersonalDetailsErrorCommand(6);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showSelfExcluded();
        }
        b.b(command);
    }

    @Override
    public void showSkeleton(boolean show) {
        var command = new PersonalDetailsFlagCommand(show, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showSkeleton(show);
        }
        b.b(command);
    }

    @Override
    public void showLoading(boolean show) {
        var command = new PersonalDetailsFlagCommand(show, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showLoading(show);
        }
        b.b(command);
    }

    @Override
    public void logError(String s) {
        // The message goes into RegistrationCallRequest together with this dispatcher, not into a
        // ViewActionCommand as in CompositeDialogHandler.logError.
        var command = new RegistrationCallRequest(this, s);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.logError(s);
        }
        b.b(command);
    }

    @Override
    public void showReferralErr() {
        var command = new PersonalDetailsErrorCommand(4);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showReferralErr();
        }
        b.b(command);
    }

    @Override
    public void onBankTransferRestrictErr() {
        // Code 0 belongs to the bank-transfer error only; no other method here passes 0 to
        // PersonalDetailsErrorCommand.
        var command = new PersonalDetailsErrorCommand(0);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.onBankTransferRestrictErr();
        }
        b.b(command);
    }

    @Override
    public void showValidDocumentIdErr() {
        var command = new PersonalDetailsErrorCommand(10);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showValidDocumentIdErr();
        }
        b.b(command);
    }

    @Override
    public void showDoBNameErr(int width, int height) {
        // Both ints pass through unchanged and in the same order to ShowIntErrorCommand, after
        // this dispatcher, and to each listener.
        var command = new ShowIntErrorCommand(this, width, height);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showDoBNameErr(width, height);
        }
        b.b(command);
    }

    @Override
    public void onTermsAndCondsErr() {
        var command = new PersonalDetailsErrorCommand(1);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.onTermsAndCondsErr();
        }
        b.b(command);
    }

    @Override
    public void showFirstNameErr() {
        var command = new PersonalDetailsErrorCommand(2);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showFirstNameErr();
        }
        b.b(command);
    }

    @Override
    public void showResAddressErr() {
        var command = new PersonalDetailsErrorCommand(5);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showResAddressErr();
        }
        b.b(command);
    }

    @Override
    public void showLastNameErr() {
        var command = new PersonalDetailsErrorCommand(3);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showLastNameErr();
        }
        b.b(command);
    }

    @Override
    public void showStateErr() {
        var command = new PersonalDetailsErrorCommand(7);
        b.c(command);
        if (e()) {
            return;
        }
        for (EventListener listener : (Set<EventListener>) h) {
            listener.showStateErr();
        }
        b.b(command);
    }
}
