/*
 * Handles the two buttons of a splash-screen dialog. Case 0 turns off the stored update question
 * and continues to the main activity; any other case closes the splash activity.
 */
package app.splash;

import android.app.Activity;

public final class SplashDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final int caseId;
    public final com.evtario.sportpesa.moremodule.ui.splash.SplashActivity activity;

    public SplashDialogClickListener(com.evtario.sportpesa.moremodule.ui.splash.SplashActivity activity, int n) {
        this.caseId = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        Activity receiver = activity;
        switch (caseId) {
            case 0:
                com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore store =
                        ((com.evtario.sportpesa.moremodule.ui.splash.SplashActivity) receiver).presenter.preferences;
                // With no preferences store the flag is not written, but the main activity still
                // opens.
                if (store != null) {
                    com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences prefs =
                            (com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) store;
                    // The write happens under a lock on the shared preferences object.
                    // Editor.apply saves asynchronously, so openMainActivity does not wait for the
                    // disk write.
                    synchronized (prefs.prefs) {
                        prefs.prefs.edit().putBoolean("update_app_question", false).apply();
                    }
                }

                ((com.evtario.sportpesa.moremodule.ui.splash.SplashActivity) receiver).openMainActivity();
                break;
            default:
                receiver.finish();
        }
    }
}
