/*
 * Adds four view callbacks to ErrorView; NavigationBroadcaster replays each of them to every
 * listener in its set h.
 */
package app.deposit;

import app.errors.ErrorView;

import java.util.List;

public interface NavigationListener extends ErrorView {
    void onAccountToggled(boolean enable);

    void onListLoaded(List options, boolean selected, boolean playPause, boolean enableAll);

    void onOptionsShown(List options, boolean selected, String country, boolean isEdited);

    void onTitleShown(String methodName);
}
