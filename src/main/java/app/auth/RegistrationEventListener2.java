/*
 * View contract for the registration screen: ErrorView's calls plus field-level errors, a summary,
 * a credential hand-off and success, each dispatched through RegistrationEventBroadcaster.
 */
package app.auth;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.errors.ErrorView;

import java.util.List;

public interface RegistrationEventListener2 extends  ErrorView {
    void showUsernameError( String message );

    void showPersistentMessage(String message);

    void showIdNumberError(int code);

    void showCustomerCareError(String message);

    void showRegistrationSummary( RegistrationParams params, List row );

    void handleCredentials(String email, String password);

    /**
     * Overloads the inherited two-argument showErrorDialog with a code-only form.
     */
    void showErrorDialog( int code );

    void showUsernameAndPasswordError( String username, String password );

    void showCodeError( int code );

    void showMobileError( String message );

    void onRegisteredSuccess( String msg );
}
