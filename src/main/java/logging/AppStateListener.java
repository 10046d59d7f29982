/*
 * Callbacks for the app moving to foreground or background and for individual activities being
 * shown or hidden.
 */
package logging;

import android.app.Activity;

public interface AppStateListener {

    void onAppForeground();

    void onAppBackground();

    void onActivityShown(Activity activity);

    void onActivityHidden(Activity activity);
}
