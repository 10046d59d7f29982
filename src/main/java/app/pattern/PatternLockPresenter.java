/*
 * Handles one drawn pattern at a time. While a pattern is pending it saves the setup; otherwise it
 * compares the entry with the stored pattern and hands saved credentials to the view on a match.
 * After the third miss it clears the stored secrets and sends the user to login. State lives in
 * the credential store and in two fields that persist between calls.
 */
package app.pattern;

import app.AppHolder;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import app.errors.ViewPresenter;
import app.res.StringIds2;
import app.ui.ValueUtils;

public final class PatternLockPresenter extends ViewPresenter {

    public EncryptedCredentialsStore preferences =
            (EncryptedCredentialsStore) AppHolder.component.eventHandlerProvider.get();
    public String pendingPattern;
    /**
     * Counts misses for the current stored pattern, starting at 1 so the third miss sees the value
     * 3.
     */
    public int attemptCount = 1;

    public final void onPatternEntered(String pattern) {
        // In setup the pending value is stored as the pattern password and the new entry as the
        // pin code. pendingPattern is not cleared here, so it keeps selecting this branch while
        // non-blank.
        if (ValueUtils.isNotBlank(pendingPattern)) {
            preferences.setPatternPassword(pendingPattern);
            preferences.setPatternPinCode(pattern);
            ((PatternView) viewState).onPatternSet();
            return;
        }

        // If any of the three stored values is blank, the entry is not compared at all and the
        // view gets pattern_auth_errors.
        if (ValueUtils.isNotBlank(preferences.getPatternUsername())
                && ValueUtils.isNotBlank(preferences.getPatternPassword())
                && ValueUtils.isNotBlank(preferences.getPatternPinCode())) {
            String existingPattern = preferences.getPatternPinCode();
            if (existingPattern.equals(pattern)) {
                String username = preferences.getPatternUsername();
                String password = preferences.getPatternPassword();
                if (ValueUtils.isNotBlank(username) && ValueUtils.isNotBlank(password)) {
                    ((PatternView) viewState).onPatternCredentials(username, password);
                    return;
                }

                ((PatternView) viewState).showAuthError(StringIds2.pattern_auth_errors);
                return;
            }

            // Trace from attemptCount 1: the first miss shows pattern_error and the second
            // one_more_pattern. The third clears password and pin and opens login. A fourth call
            // then fails the non-blank test above and shows pattern_auth_errors.
            if (attemptCount == 3) {
                preferences.setPatternPassword("");
                preferences.setPatternPinCode("");
                ((PatternView) viewState).showLoginPage();
            } else if (attemptCount == 2) {
                ((PatternView) viewState).showPatternError(StringIds2.one_more_pattern);
            } else {
                ((PatternView) viewState).showPatternError(StringIds2.pattern_error);
            }

            attemptCount += 1;
            return;
        }

        ((PatternView) viewState).showAuthError(StringIds2.pattern_auth_errors);
    }
}
