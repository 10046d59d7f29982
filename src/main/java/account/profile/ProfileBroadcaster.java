/*
 * Does for ProfileListener what the dialog dispatcher does for DialogListener, but every method
 * here records a command. Each builds one, hands it to b.c, returns if e() is true, calls the same
 * method on each listener taken from h, then hands the command to b.b. The shown command classes
 * used here cast the view to ProfileListener in apply(), and each kind passed is the one that maps
 * back to the calling method.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import java.util.Set;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;

// Records each call as a command and forwards it to every attached view.
public final class ProfileBroadcaster extends viewstate.BaseDispatcher implements ProfileListener {

    @Override
    public final void setFirstNameAsDefault() {
        // Kind 0 maps back to setFirstNameAsDefault under a name equal to the method's own.
        ProfileMessageAction command = new ProfileMessageAction(0);
        b.c(command);

        // If e() is true nothing reaches the listeners and b.b is skipped for this command.
        if (e()) return;

        // Listeners are called in the Set's iteration order; the unchecked cast of h fails with
        // ClassCastException during iteration if it holds another type.
        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.setFirstNameAsDefault();
        }

        // Reached only once every listener has returned.
        b.b(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        // RequestErrorAction kind 0 replays showMessageIndex under the showRequestError name.
        RequestErrorAction command = new RequestErrorAction(code, 0);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showMessageIndex(code);
        }

        b.b(command);
    }

    @Override
    public final void logError(String message) {
        // Only this method and showTokenExpired pass this dispatcher into their command along with
        // the call's arguments.
        RegistrationCallRequest command = new RegistrationCallRequest(this, message);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.logError(message);
        }

        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean flag) {
        // ButtonVisibilityCommand kinds used by the boolean calls: 0 setPrimaryFlag, 1
        // showLoading, 2 setMarketsEnabled, 3 showSkeleton, 4 showDormant.
        ButtonVisibilityCommand command = new ButtonVisibilityCommand(flag, 3);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showSkeleton(flag);
        }

        b.b(command);
    }

    @Override
    public final void showShutdown() {
        // Kind 3 replays showShutdown and is the only ProfileMessageAction kind with
        // OneExecutionStateStrategy.
        ProfileMessageAction command = new ProfileMessageAction(3);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showShutdown();
        }

        b.b(command);
    }

    @Override
    public final void showUserBlocked() {
        // Kind 4 replays showUserBlocked.
        ProfileMessageAction command = new ProfileMessageAction(4);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showUserBlocked();
        }

        b.b(command);
    }

    @Override
    public final void showLoading(boolean flag) {
        // The kind number matches DialogBroadcaster's showLoading, but the class here is
        // ButtonVisibilityCommand rather than BooleanCommand.
        ButtonVisibilityCommand command = new ButtonVisibilityCommand(flag, 1);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showLoading(flag);
        }

        b.b(command);
    }

    @Override
    public final void showDormant(boolean flag) {
        ButtonVisibilityCommand command = new ButtonVisibilityCommand(flag, 4);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showDormant(flag);
        }

        b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean flag, String first, String second) {
        TokenExpiredRequest command = new TokenExpiredRequest(this, flag, first, second);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showTokenExpired(flag, first, second);
        }

        b.b(command);
    }

    @Override
    public final void showSuccessChanged() {
        // Kind 2 replays showSuccessChanged.
        ProfileMessageAction command = new ProfileMessageAction(2);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showSuccessChanged();
        }

        b.b(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Kind 1 replays showGenericError with SkipStrategy.
        RequestErrorAction command = new RequestErrorAction(code, 1);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showGenericError(code);
        }

        b.b(command);
    }

    @Override
    public final void showErrorDialog(String text, int code) {
        // ProfileResetErrorAction rather than ResetErrorAction, because its apply() casts the view to
        // ProfileListener.
        ProfileResetErrorAction command = new ProfileResetErrorAction(text, code, 0);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            // text and code reach listeners in the same order ProfileResetErrorAction stores them,
            // so a replay matches this live call.
            listener.showErrorDialog(text, code);
        }

        b.b(command);
    }

    @Override
    public final void showPasswordError(String text, int code) {
        // Kind 1 selects showPasswordError and OneExecutionStateStrategy in
        // ProfileResetErrorAction.
        ProfileResetErrorAction command = new ProfileResetErrorAction(text, code, 1);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showPasswordError(text, code);
        }

        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 1 replays showSelfExcluded.
        ProfileMessageAction command = new ProfileMessageAction(1);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.showSelfExcluded();
        }

        b.b(command);
    }

    @Override
    public final void setProfile(UserProfile profile, String first, String second, String third) {
        // Kind 0 of ConfigureUrlsAction; its apply() casts the view to ProfileListener and calls
        // setProfile with these four values in this order.
        ConfigureUrlsAction command = new ConfigureUrlsAction(profile, first, second, third);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.setProfile(profile, first, second, third);
        }

        b.b(command);
    }

    @Override
    public final void setMarketsEnabled(boolean flag) {
        ButtonVisibilityCommand command = new ButtonVisibilityCommand(flag, 2);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            // flag passes unchanged to each listener; false is recorded and forwarded just as true
            // is.
            listener.setMarketsEnabled(flag);
        }

        b.b(command);
    }

    @Override
    public final void setPrimaryFlag(boolean flag) {
        ButtonVisibilityCommand command = new ButtonVisibilityCommand(flag, 0);
        b.c(command);

        if (e()) return;

        for (ProfileListener listener : ((Set<ProfileListener>) h)) {
            listener.setPrimaryFlag(flag);
        }

        b.b(command);
    }
}
