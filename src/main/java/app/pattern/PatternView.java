/*
 * View contract for the pattern lock screen, extending ErrorView with auth and pattern errors,
 * setup completion, credentials and login navigation.
 */
package app.pattern;

import app.errors.ErrorView;

public interface PatternView extends ErrorView {

    void showAuthError(int errorMessage);

    void showPatternError(int errorMessage);

    void onPatternSet();

    void onPatternCredentials(String username, String password);

    void showLoginPage();
}
