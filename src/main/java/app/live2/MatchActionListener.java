/*
 * Callbacks a live match list raises for taps on an event, for taps on a QuareVik item, and for
 * refresh.
 */
package app.live2;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

public interface MatchActionListener {
    void onEventClicked(long j);

    void onRefresh();

    void onQuareVikClicked(long j, QuareVik quareVik, long j2);
}
