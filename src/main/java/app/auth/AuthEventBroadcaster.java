/*
 * Fan-out view state for AuthEventListener views. Each interface method wraps its arguments in a
 * command object and passes it to viewCommands.beforeApply. Only when at least one view is
 * attached does it forward the same call to every attached view and then pass the command to
 * afterApply. With no view attached the method returns right after beforeApply, so afterApply is
 * skipped. What viewCommands then does with the command follows the strategy the command carries.
 * The trailing integer tells apart calls that share one command class, such as showLoading,
 * showSkeleton and showDormant on BooleanViewCommand.
 */
package app.auth;

import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import moxy.viewstate.MvpViewState;

public final class AuthEventBroadcaster extends viewstate.BaseDispatcher<AuthEventListener> implements AuthEventListener {
    @Override public final void showUserBlocked()
    {
        // Mode 2 here, 1 in showShutdown and 0 in showSelfExcluded: the same numbering
        // AccountStatusCommand uses for blocked, shutdown and self-excluded.
        ViewStateCommand c = new ViewStateCommand( 2);
        // Runs before the view check, so the command reaches viewCommands even when nothing is
        // attached to receive it now.
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showUserBlocked();
            }

            // Reached only after every attached view has been called, so the command's strategy
            // can keep or drop it once it has been applied.
            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showErrorDialog( String username, int code)
    {
        // Shares ResetPasswordCommand with showPasswordError: mode 0 marks the error-dialog call
        // and mode 1 the password-error call.
        ResetPasswordCommand c = new ResetPasswordCommand( username, code, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            // Delivery follows the iteration order of views, and each listener receives the same
            // username and code.
            for(AuthEventListener l : this.views) {
                l.showErrorDialog( username, code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showGenericError( int code)
    {
        // IntErrorCommand mode 1 is the generic error, and showMessageIndex uses mode 0 of the
        // same class.
        IntErrorCommand c = new IntErrorCommand( code, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showGenericError( code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showPasswordError( String username, int code)
    {
        ResetPasswordCommand c = new ResetPasswordCommand( username, code, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showPasswordError( username, code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showDormant( boolean isBlocked)
    {
        // BooleanViewCommand modes are 0 for loading, 1 for skeleton and 2 for dormant, and the
        // flag is passed through unchanged.
        BooleanViewCommand c = new BooleanViewCommand( isBlocked, 2);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showDormant( isBlocked);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showLoading( boolean isLoading)
    {
        BooleanViewCommand c = new BooleanViewCommand( isLoading, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showLoading( isLoading);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showTokenExpired( boolean isVisible, String username, String password)
    {
        // Unlike the other commands, TokenExpiredRequest and RegistrationCallRequest also receive
        // this broadcaster as their first argument.
        TokenExpiredRequest c = new TokenExpiredRequest( this, isVisible, username, password);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showTokenExpired( isVisible, username, password);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showShutdown()
    {
        ViewStateCommand c = new ViewStateCommand( 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showShutdown();
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showSkeleton( boolean isLoading)
    {
        BooleanViewCommand c = new BooleanViewCommand( isLoading, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showSkeleton( isLoading);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showSelfExcluded()
    {
        ViewStateCommand c = new ViewStateCommand( 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showSelfExcluded();
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void logError( String message)
    {
        // Even this logging call is handed to viewCommands before delivery, like every other
        // method here.
        RegistrationCallRequest c = new RegistrationCallRequest( this, message);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.logError( message);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showMessageIndex( int code)
    {
        IntErrorCommand c = new IntErrorCommand( code, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(AuthEventListener l : this.views) {
                l.showMessageIndex( code);
            }

            this.viewCommands.afterApply(c);
        }
    }
}
