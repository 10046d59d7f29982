// Stand-in for Firebase's EnhancedIntentService binder (R8-renamed in the app; the push service does not run on the host): hands a bound intent to its service.
package app.push2;

import android.content.Intent;
import android.os.Binder;

public final class IntentDispatcher extends Binder {
    /** The service that processes the intents. */
    public interface IntentHandler {
        void handleIntent(Intent intent);
    }

    public final IntentHandler service;

    public IntentDispatcher(IntentHandler service) {
        this.service = service;
    }
}
