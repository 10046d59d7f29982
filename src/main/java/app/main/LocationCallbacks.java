/*
 * Reverse-geocodes a location result to a country code stored in preferences, and starts the
 * token-expired screen when openSettings is called. The lookup asks the Geocoder for at most one
 * address and saves its country code under "current_country_code_location". A null location, a
 * null or empty address list, or an IOException leaves the stored value as it was.
 */
package app.main;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.ui.MainActivity;

import base.ActivityCallback;
import tasks.LocationSuccessListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class LocationCallbacks implements LocationSuccessListener, ActivityCallback {

  public final MainActivity activity;

  @Override
  public final void onLocationResult(Object value) {
    // The result arrives as Object, so it is cast; a value that is not a Location throws
    // ClassCastException here.
    Location location = (Location) value;

    if (location != null) {
      try {
        // This getFromLocation overload runs synchronously, so the lookup blocks the calling
        // thread until it returns or fails.
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        List<Address> addresses =
            geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if (addresses != null && !addresses.isEmpty()) {
          String countryCode = addresses.get(0).getCountryCode();
          AppPreferences preferences = (AppPreferences) activity.presenter.preferences;
          synchronized (preferences.prefs) {
            preferences.prefs.edit().putString("current_country_code_location", countryCode).apply();
          }
        }
      } catch (IOException exception) {
        // A failed geocoder lookup leaves the stored country code as it was.
      }
    }
  }

  public LocationCallbacks(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void openSettings() {
    // Starts the activity from the intent built by MainActivity.createTokenExpiredIntent for this
    // activity.
    activity.startActivity(MainActivity.createTokenExpiredIntent(activity));
  }
}
