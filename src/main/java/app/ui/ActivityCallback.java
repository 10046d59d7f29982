/*
 * Declares two callbacks: one receives an Intent and the other takes no arguments.
 */
package app.ui;

import android.content.Intent;

public interface ActivityCallback {

    void onIntentReceived(Intent intent);

    void onFinished();

}
