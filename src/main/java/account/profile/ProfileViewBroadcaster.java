/*
 * Implements the profile view contract by turning each call into a view-state command and
 * repeating it on every listener in the set h. Each method follows the same order: build the
 * command, pass it to b.c, return early when e() is true, call the matching method on each
 * listener, then pass the command to b.b. A new view method is added by repeating these five steps
 * with its own command class and kind number.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import java.util.Set;

import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

public final class ProfileViewBroadcaster extends viewstate.BaseDispatcher implements InlineErrorView {

    @Override
    public void setEditable(boolean editable) {
        // ToggleDialogCommand kinds used here: 0 close-without-saving, 1 editable, 2 loading, 3
        // skeleton, 4 dormant dialog.
        ToggleDialogCommand cmd = new ToggleDialogCommand(editable, 1);
        b.c(cmd);
        // When e() is true no listener hears the call and b.b is skipped, although the command has
        // already gone to b.c.
        if (e()) return;

        // h is cast to a set of InlineErrorView, so each listener must implement it.
        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.setEditable(editable);
        }
        b.b(cmd);
    }

    @Override
    public void showProfile(UserProfile userProfile, boolean hasName, String imageFile, String prefix) {
        // ViewCallAction gets this dispatcher plus all four arguments.
        ViewCallAction cmd = new ViewCallAction(this, userProfile, hasName, imageFile, prefix);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showProfile(userProfile, hasName, imageFile, prefix);
        }
        b.b(cmd);
    }

    @Override
    public void showProfileLoaded(UserProfile userProfile, String initials) {
        // ParamViewCommand gets this dispatcher, the profile and the initials string.
        ParamViewCommand cmd = new ParamViewCommand(this, userProfile, initials);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showProfileLoaded(userProfile, initials);
        }
        b.b(cmd);
    }

    @Override
    public void onSaveSuccess() {
        // ViewActionCommand kinds used here: 0 loading indicator, 1 self-excluded, 2 shutdown, 3
        // save success, 4 user blocked, 5 e-mail unchanged.
        ViewActionCommand cmd = new ViewActionCommand(3);
        b.c(cmd);
        // Save success has no argument, so the kind alone identifies the call.
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.onSaveSuccess();
        }
        b.b(cmd);
    }

    @Override
    public void showLoadingIndicator() {
        ViewActionCommand cmd = new ViewActionCommand(0);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showLoadingIndicator();
        }
        b.b(cmd);
    }

    @Override
    public void showUserDormantDialog(boolean show) {
        // Toggle kind 4. The kind numbers here follow ToggleDialogCommand, not BooleanCommand or
        // ButtonVisibilityCommand.
        ToggleDialogCommand cmd = new ToggleDialogCommand(show, 4);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showUserDormantDialog(show);
        }
        b.b(cmd);
    }

    @Override
    public void showSelfExcluded() {
        // Self-exclusion, shutdown and user-blocked notices are argument-free ViewActionCommands
        // with kinds 1, 2 and 4.
        ViewActionCommand cmd = new ViewActionCommand(1);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showSelfExcluded();
        }
        b.b(cmd);
    }

    @Override
    public void showShutdown() {
        ViewActionCommand cmd = new ViewActionCommand(2);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showShutdown();
        }
        b.b(cmd);
    }

    @Override
    public void showTokenExpired(boolean show, String title, String message) {
        // TokenExpiredRequest takes this dispatcher along with the flag, the title and the
        // message.
        TokenExpiredRequest cmd = new TokenExpiredRequest(this, show, title, message);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showTokenExpired(show, title, message);
        }
        b.b(cmd);
    }

    @Override
    public void showGenericError(int messageId) {
        // ErrorMessageCommand kinds used here: 0 inline, 1 message, 2 error message, 3 string
        // error, 4 warning, 5 load error, 6 message index, 7 generic error.
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 7);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showGenericError(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void showInlineError(int messageId) {
        // Inline errors use kind 0; this is the one method InlineErrorView adds to ProfileView.
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 0);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showInlineError(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void showMessage(int messageId) {
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 1);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showMessage(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void showErrorMessage(int messageId) {
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 2);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showErrorMessage(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void showStringError(int messageId) {
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 3);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showStringError(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void showWarning(int messageId) {
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 4);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showWarning(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        // ShowDialogCommand kind 0 replays showRequestUnknownError under SkipStrategy.
        ShowDialogCommand cmd = new ShowDialogCommand(message, code, 0);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showRequestUnknownError(message, code);
        }
        b.b(cmd);
    }

    @Override
    public void showResetPassword(String message, int code) {
        // Kind 1 replays showResetPassword under OneExecutionStateStrategy.
        ShowDialogCommand cmd = new ShowDialogCommand(message, code, 1);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showResetPassword(message, code);
        }
        b.b(cmd);
    }

    @Override
    public void showUserBlocked() {
        ViewActionCommand cmd = new ViewActionCommand(4);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showUserBlocked();
        }
        b.b(cmd);
    }

    @Override
    public void showEmailUnchanged() {
        ViewActionCommand cmd = new ViewActionCommand(5);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showEmailUnchanged();
        }
        b.b(cmd);
    }

    @Override
    public void showLoading(boolean loading) {
        // Loading uses toggle kind 2. showLoadingIndicator is separate: it takes no flag and uses
        // ViewActionCommand kind 0.
        ToggleDialogCommand cmd = new ToggleDialogCommand(loading, 2);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showLoading(loading);
        }
        b.b(cmd);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ToggleDialogCommand cmd = new ToggleDialogCommand(show, 3);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showSkeletonView(show);
        }
        b.b(cmd);
    }

    @Override
    public void showMessageIndex(int messageId) {
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 6);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showMessageIndex(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void showLoadError(int messageId) {
        // Load errors use kind 5, kept apart from the generic kind 7.
        ErrorMessageCommand cmd = new ErrorMessageCommand(messageId, 5);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.showLoadError(messageId);
        }
        b.b(cmd);
    }

    @Override
    public void closeWithoutSaving(boolean show) {
        ToggleDialogCommand cmd = new ToggleDialogCommand(show, 0);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            // Listeners get closeWithoutSavingDialog, which by default forwards to
            // closeWithoutSaving.
            listener.closeWithoutSavingDialog(show);
        }
        b.b(cmd);
    }

    @Override
    public void logError(String message) {
        // logError is carried by a RegistrationCallRequest holding this dispatcher and the
        // message.
        RegistrationCallRequest cmd = new RegistrationCallRequest(this, message);
        b.c(cmd);
        if (e()) return;

        for (InlineErrorView listener : (Set<InlineErrorView>) h) {
            listener.logError(message);
        }
        b.b(cmd);
    }
}
