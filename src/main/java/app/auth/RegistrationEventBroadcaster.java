/*
 * Fan-out view state for RegistrationEventListener2 views, with the same sequence in every method.
 * It builds a command from the arguments and hands it to viewCommands.beforeApply, returning at
 * once if no view is attached. Otherwise it calls the same method on each attached view in
 * iteration order and then hands the command to afterApply. Because beforeApply comes first, a
 * call made while no screen is attached still reaches viewCommands, and what happens to it after
 * that depends on the strategy the command class assigns. Several methods share one command class
 * and differ only in the trailing mode integer, so the mode value ties a command back to its
 * method.
 */
package app.auth;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.events.ParamViewCommand;
import app.events.TokenExpiredRequest;
import moxy.viewstate.MvpViewState;

import java.util.List;

public final class RegistrationEventBroadcaster extends viewstate.BaseDispatcher<RegistrationEventListener2> implements RegistrationEventListener2 {
    @Override public final void showUsernameError( String message)
    {
        // ErrorMessageCommand2 is shared by six methods here, with modes 0 logError, 1
        // onRegisteredSuccess, 2 showCustomerCareError, 3 showPersistentMessage, 4 showMobileError
        // and 5 showUsernameError.
        ErrorMessageCommand2 c = new ErrorMessageCommand2( message, 5);
        // Called before the view check, so the command reaches viewCommands whether or not a view
        // is attached right now.
        this.viewCommands.beforeApply(c);
        // With no view attached, the early return skips both the delivery loop and afterApply.
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showUsernameError( message);
            }

            // Reached only after every attached view has run showUsernameError.
            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showPersistentMessage(String message)
    {
        // Mode 3 of ErrorMessageCommand2. The message is passed on without checks, so a null
        // message reaches the views as null.
        ErrorMessageCommand2 c = new ErrorMessageCommand2( message, 3);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showPersistentMessage( message);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showUserBlocked()
    {
        // ViewStateOutputCommand uses 2 for blocked, 1 for showShutdown and 0 for
        // showSelfExcluded, the same numbering AccountStatusCommand gives those three calls.
        ViewStateOutputCommand c = new ViewStateOutputCommand( 2);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showUserBlocked();
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showIdNumberError(int code)
    {
        // CodeErrorCommand covers five int-code methods: 0 showCodeError, 1 showIdNumberError, 2
        // showErrorDialog(int), 3 showMessageIndex and 4 showGenericError.
        CodeErrorCommand c = new CodeErrorCommand( code, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showIdNumberError( code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showCustomerCareError(String message)
    {
        ErrorMessageCommand2 c = new ErrorMessageCommand2( message, 2);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showCustomerCareError( message);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showErrorDialog( String email, int code)
    {
        // ResetPasswordViewCommand mode 0 is this dialog, and mode 1 is showPasswordError with the
        // same string-and-code pair.
        ResetPasswordViewCommand c = new ResetPasswordViewCommand( email, code, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showErrorDialog( email, code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showRegistrationSummary( RegistrationParams params, List row)
    {
        // ParamViewCommand is the only command here built without a mode, and params and the raw
        // row list go in as given, with no copying in this method.
        ParamViewCommand c = new ParamViewCommand( params, row);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showRegistrationSummary( params, row);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showGenericError( int code)
    {
        CodeErrorCommand c = new CodeErrorCommand( code, 4);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showGenericError( code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    /**
     * The parameter is named username here while the dialog overload names it email; both go in as
     * the first argument of ResetPasswordViewCommand.
     */
    @Override public final void showPasswordError( String username, int code)
    {
        ResetPasswordViewCommand c = new ResetPasswordViewCommand( username, code, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showPasswordError( username, code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void handleCredentials(String email, String password)
    {
        // LoginCommand mode 0 is email plus password. Mode 1 is username plus password.
        LoginCommand c = new LoginCommand( email, password, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.handleCredentials( email, password);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showDormant( boolean isBlocked)
    {
        // LoadingStateCommand modes are 0 showLoading, 1 showSkeleton and 2 showDormant, the same
        // mode-to-call map as LoadingViewCommand2.
        LoadingStateCommand c = new LoadingStateCommand( isBlocked, 2);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showDormant( isBlocked);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showErrorDialog( int code)
    {
        // This int-only overload is carried by CodeErrorCommand mode 2 rather than by
        // ResetPasswordViewCommand like the two-argument form.
        CodeErrorCommand c = new CodeErrorCommand( code, 2);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showErrorDialog( code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showUsernameAndPasswordError( String username, String password)
    {
        // Mode 1 of LoginCommand; handleCredentials sends the same class with mode 0, so the two
        // calls differ only by that value.
        LoginCommand c = new LoginCommand( username, password, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showUsernameAndPasswordError( username, password);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showLoading( boolean isLoading)
    {
        LoadingStateCommand c = new LoadingStateCommand( isLoading, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showLoading( isLoading);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showTokenExpired( boolean isVisible, String username, String password)
    {
        // TokenExpiredRequest also receives this broadcaster as its first argument, unlike the
        // commands from this package.
        TokenExpiredRequest c = new TokenExpiredRequest( this, isVisible, username, password);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showTokenExpired( isVisible, username, password);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showCodeError( int code)
    {
        CodeErrorCommand c = new CodeErrorCommand( code, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showCodeError( code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showShutdown()
    {
        ViewStateOutputCommand c = new ViewStateOutputCommand( 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showShutdown();
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showSkeleton( boolean isLoading)
    {
        // The isLoading flag is forwarded as is; the skeleton and the loading indicator are
        // separate calls with separate modes.
        LoadingStateCommand c = new LoadingStateCommand( isLoading, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showSkeleton( isLoading);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showSelfExcluded()
    {
        ViewStateOutputCommand c = new ViewStateOutputCommand( 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showSelfExcluded();
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void logError( String message)
    {
        // Error logging goes through viewCommands like every visual call, so it keeps the same
        // no-view early return.
        ErrorMessageCommand2 c = new ErrorMessageCommand2( message, 0);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.logError( message);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showMessageIndex( int code)
    {
        // showMessageIndex takes a code and, like showGenericError, travels as a CodeErrorCommand,
        // here with mode 3.
        CodeErrorCommand c = new CodeErrorCommand( code, 3);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showMessageIndex( code);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void showMobileError( String message)
    {
        // Mode 4 is for mobile-number errors and follows the same delivery sequence as
        // showUsernameError.
        ErrorMessageCommand2 c = new ErrorMessageCommand2( message, 4);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.showMobileError( message);
            }

            this.viewCommands.afterApply(c);
        }
    }

    @Override public final void onRegisteredSuccess( String msg)
    {
        // onRegisteredSuccess reuses the message command class with mode 1, and msg travels
        // unchanged to each view.
        ErrorMessageCommand2 c = new ErrorMessageCommand2( msg, 1);
        this.viewCommands.beforeApply(c);
        if( this.hasNotView() ) {
            return;

        } else {
            for(RegistrationEventListener2 l : this.views) {
                l.onRegisteredSuccess( msg);
            }

            this.viewCommands.afterApply(c);
        }
    }
}
