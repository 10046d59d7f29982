/*
 * Fans each DialogListener call out to the listeners taken from h, and for most calls also builds
 * a command object that can replay the call. A recording method builds its command, hands it to
 * b.c, returns at once if e() is true, calls the same method with the same arguments on each
 * listener, and last hands the command to b.b. The int passed to each command class shown in this
 * package is the kind its invoke switches on, so each method must pass the kind that maps back to
 * itself. The final seven methods build no command and only loop over the listeners.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import java.util.Set;

import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

// Records each call as a command and forwards it to every attached view.
public final class DialogBroadcaster extends viewstate.BaseDispatcher implements DialogListener {

    @Override
    public final void showEmailUnchanged() {
        // StatusMessageAction kind 4 reaches the default branch of invoke, which calls
        // showEmailUnchanged, so a replay repeats this method.
        StatusMessageAction command = new StatusMessageAction(4);
        b.c(command);

        // If e() is true the method stops right after b.c: no listener is called and b.b is never
        // reached for this command.
        if (e()) return;

        // h is cast to Set<DialogListener> without a check, so an element of another type throws
        // ClassCastException inside this loop.
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showEmailUnchanged();
        }

        // Runs only after every listener has returned; an exception thrown by a listener leaves
        // the loop and skips this call.
        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 0 maps back to showSelfExcluded under the showSelfExcludedErr name.
        StatusMessageAction command = new StatusMessageAction(0);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showSelfExcluded();
        }

        b.b(command);
    }

    @Override
    public final void showProfileLoaded(UserProfile profile, String text) {
        // ParamViewCommand is built from the profile and text alone, unlike
        // RegistrationCallRequest and TokenExpiredRequest below, which also receive this
        // dispatcher.
        ParamViewCommand command = new ParamViewCommand(profile, text);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showProfileLoaded(profile, text);
        }

        b.b(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        // ErrorCodeAction kind 1 replays showMessageIndex with the same code under the
        // showRequestError name.
        ErrorCodeAction command = new ErrorCodeAction(code, 1);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showMessageIndex(code);
        }

        b.b(command);
    }

    @Override
    public final void logError(String message) {
        RegistrationCallRequest command = new RegistrationCallRequest(this, message);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.logError(message);
        }

        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean flag) {
        // The four boolean calls each pass their own kind to BooleanCommand: 0 closeWithoutSaving,
        // 1 showLoading, 2 showSkeleton, 3 showDormant.
        BooleanCommand command = new BooleanCommand(flag, 2);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showSkeleton(flag);
        }

        b.b(command);
    }

    @Override
    public final void showShutdown() {
        // Kind 1 is the only StatusMessageAction kind built with OneExecutionStateStrategy.
        StatusMessageAction command = new StatusMessageAction(1);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showShutdown();
        }

        b.b(command);
    }

    @Override
    public final void showUserBlocked() {
        // Kind 3 maps back to showUserBlocked.
        StatusMessageAction command = new StatusMessageAction(3);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showUserBlocked();
        }

        b.b(command);
    }

    @Override
    public final void showLoading(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 1);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showLoading(flag);
        }

        b.b(command);
    }

    @Override
    public final void showDormant(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 3);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showDormant(flag);
        }

        b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean flag, String first, String second) {
        TokenExpiredRequest command = new TokenExpiredRequest(this, flag, first, second);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showTokenExpired(flag, first, second);
        }

        b.b(command);
    }

    @Override
    public final void onSaveSuccess() {
        // Kind 2 maps back to onSaveSuccess under the showUpdatedSuccess name.
        StatusMessageAction command = new StatusMessageAction(2);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.onSaveSuccess();
        }

        b.b(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Kind 2 replays showGenericError and is the only ErrorCodeAction kind built with
        // SkipStrategy.
        ErrorCodeAction command = new ErrorCodeAction(code, 2);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showGenericError(code);
        }

        b.b(command);
    }

    @Override
    public final void showErrorDialog(String text, int code) {
        // ResetErrorAction kind 0 replays showErrorDialog(text, code) and is built with
        // SkipStrategy.
        ResetErrorAction command = new ResetErrorAction(text, code, 0);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showErrorDialog(text, code);
        }

        b.b(command);
    }

    @Override
    public final void showEmailError(int code) {
        // Kind 0 replays showEmailError, the one method DialogListener adds to ProfileView.
        ErrorCodeAction command = new ErrorCodeAction(code, 0);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showEmailError(code);
        }

        b.b(command);
    }

    @Override
    public final void showPasswordError(String text, int code) {
        // Kind 1 replays showPasswordError and gets OneExecutionStateStrategy in ResetErrorAction.
        ResetErrorAction command = new ResetErrorAction(text, code, 1);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showPasswordError(text, code);
        }

        b.b(command);
    }

    @Override
    public final void showProfile(UserProfile profile, boolean flag, String first, String second) {
        // This four argument overload creates kind 0, which apply() delivers through DialogListener.
        ViewCallAction command = new ViewCallAction(profile, flag, first, second);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            // Listeners receive the same four arguments the command stored, so a live call and a
            // replay of kind 0 match.
            listener.showProfile(profile, flag, first, second);
        }

        b.b(command);
    }

    @Override
    public final void closeWithoutSaving(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 0);
        b.c(command);

        if (e()) return;

        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.closeWithoutSaving(flag);
        }

        b.b(command);
    }

    // The presenter of this screen records no command for these; they go straight to the
    // attached views.
    @Override
    public final void setEditable(boolean flag) {
        // With no command and no call to b.c, e() or b.b, these seven methods reach the listeners
        // even when e() would make a recording method return early.
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.setEditable(flag);
        }
    }

    @Override
    public final void showErrorMessage(int code) {
        // Int codes are forwarded as given, with no range check here.
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showErrorMessage(code);
        }
    }

    @Override
    public final void showLoadError(int code) {
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showLoadError(code);
        }
    }

    @Override
    public final void showLoadingIndicator() {
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showLoadingIndicator();
        }
    }

    @Override
    public final void showMessage(int code) {
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showMessage(code);
        }
    }

    @Override
    public final void showStringError(int code) {
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showStringError(code);
        }
    }

    @Override
    public final void showWarning(int code) {
        for (DialogListener listener : ((Set<DialogListener>) h)) {
            listener.showWarning(code);
        }
    }
}
