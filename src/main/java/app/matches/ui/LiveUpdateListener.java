/*
 * Callbacks for live interval ticks and odds-map changes.
 */
package app.matches.ui;

import java.util.Map;

public interface LiveUpdateListener
{
    void onUpdateInterval(long homeOdd, long awayOdd);
    boolean onOddsChanged( Map oddMap, boolean flag, long matchStatus);
}
