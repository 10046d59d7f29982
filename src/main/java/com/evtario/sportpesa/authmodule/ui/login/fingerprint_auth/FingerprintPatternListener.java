/*
 * Lets a dialog report, when it is dismissed, whether its authentication step succeeded.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

public interface FingerprintPatternListener {
    void onFingerprintCompleted(boolean success);
}
