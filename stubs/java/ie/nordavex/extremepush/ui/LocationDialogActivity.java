// Stand-in for the push SDK's "turn on location" prompt (the SDK is not served): asks, then opens the location settings.
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import ie.nordavex.extremepush.util.AppBridge;

public class LocationDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object title = AppBridge.staticField("app.push3.PushManager", "locationTitle");
        Object message = AppBridge.staticField("app.push3.PushManager", "locationMessage");
        new AlertDialog.Builder(this)
                .setTitle(title != null ? title.toString() : "Location")
                .setMessage(message != null ? message.toString() : "")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // Declining stops the prompt from coming back.
                    getSharedPreferences("gcmlib_pref", MODE_PRIVATE).edit()
                            .putBoolean("prompt_turn_location", false).apply();
                    finish();
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
