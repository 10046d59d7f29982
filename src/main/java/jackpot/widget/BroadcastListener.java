package jackpot.widget;

import app.errors.ErrorView;

import java.util.List;

/**
 * Adds the data call to the error-view calls; ListenerBroadcaster must forward every method
 * declared here.
 */
public interface BroadcastListener extends ErrorView {

    void showData(String title, String subtitle, List items);
}
