/*
 * Callback an auth screen's host implements to restart the main activity or to report a successful
 * authentication.
 */
package com.evtario.sportpesa.authmodule.ui;

public interface AuthInteractionCallback {

    void restartMainActivity();

    void onAuthSuccess(String phone, boolean isResend, String sessionToken, boolean fromRegister);
}
