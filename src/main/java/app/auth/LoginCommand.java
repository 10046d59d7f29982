/*
 * A replayable command holding a username and password pair. Depending on kind, it either hands
 * the credentials to a RegistrationEventListener2 or shows them through
 * showUsernameAndPasswordError.
 */
package app.auth;

import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ErrorScreen;

public final class LoginCommand extends ViewCommand {

    public final int kind;
    public final String username;
    public final String password;

    /**
     * The login argument is stored as username. Kind 1 is named setParams and any other kind is
     * named login, both with ErrorScreen.
     */
    public LoginCommand(String login, String password, int kind) {
        super(kind != 1 ? "login" : "setParams", ErrorScreen.class);
        this.kind = kind;
        this.username = login;
        this.password = password;
    }

    @Override
    public final void execute(BaseView view) {
        if (this.kind == 0) {
            applyTo((RegistrationEventListener2) view);
        } else {
            applyTo((RegistrationEventListener2) view);
        }
    }

    /**
     * Only kind 0 reaches handleCredentials. Every other kind, including 1, calls
     * showUsernameAndPasswordError with the same two strings.
     */
    public final void applyTo(RegistrationEventListener2 ck) {
        if (this.kind == 0) {
            ck.handleCredentials(this.username, this.password);
        } else {
            ck.showUsernameAndPasswordError(this.username, this.password);
        }
    }
}
