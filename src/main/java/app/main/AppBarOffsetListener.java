/*
 * Watches the app bar's offset and may show the casino new-game popup, at most once while firstRun
 * stays false. The popup is considered only on the first qualifying offset change while tab 0 is
 * current. It then appears only if a stored flag, casino being enabled and the popup setting all
 * allow it. Showing it clears the flag in preferences, so later checks skip it.
 */
package app.main;

import app.jalvedor.JalveDorPresenterImpl;
import app.jalvedor.ViewListener;
import com.google.android.material.appbar.AppBarOffsetCallback;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.ui.MainActivity;
import app.util3.Logger2;

public final class AppBarOffsetListener implements AppBarOffsetCallback {

  public final MainActivity activity;

  @Override
  public final void onOffsetChanged(int offset) {
    Logger2.log("     appbar     " + offset);
    // Only a small non-zero offset above -70 qualifies, e.g. -30 passes while 0 and -100 do not;
    // firstRun is cleared before the popup checks, so they run once even if they fail.
    if (activity.firstRun && offset > -70 && offset != 0 && activity.navigator.getCurrentTab() == 0) {
      activity.firstRun = false;
      JalveDorPresenterImpl presenter = activity.presenter;
      // A missing key counts as true.
      if (((AppPreferences) presenter.preferences).prefs.getBoolean("show_casino_new_game", true)
          && presenter.appConfig.isCasinoEnabled()
          && presenter.appConfig.showAviatorNewGamePopup()) {
        ((ViewListener) presenter.view).showCasinoNewGamePopup();
        AppPreferences preferences = (AppPreferences) presenter.preferences;
        // Locks the shared prefs object around the write, as LocationCallbacks does for its own
        // write.
        synchronized (preferences.prefs) {
          preferences.prefs.edit().putBoolean("show_casino_new_game", false).apply();
        }
      }
    }
  }

  public AppBarOffsetListener(MainActivity activity) {
    this.activity = activity;
  }
}
