// Stand-in for the push SDK's notification-tap activity (the SDK is not served): hands the tap to the app's intent resolver.
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import ie.nordavex.extremepush.util.AppBridge;

public class OnclickPushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // app.push3.PushIntentResolver works out what the tap opens (activity, url or action).
            Object resolver = AppBridge.create("app.push3.PushIntentResolver", new Class<?>[0]);
            if (resolver != null) {
                try {
                    Intent launch = (Intent) resolver.getClass().getMethod("handleIntent", Context.class, Intent.class)
                            .invoke(resolver, this, intent);
                    if (launch != null) {
                        startActivity(launch);
                    }
                } catch (ReflectiveOperationException e) {
                    Log.w("XPush", "notification tap not handled", e);
                }
            }
        }
        finish();
    }
}
