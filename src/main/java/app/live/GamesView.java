/*
 * Contract for a live games screen: progress, status and alert messages, a QuareVikToken with its
 * liability, the multi-live game limit, a live event and its timer, on top of LoadingView.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;

import java.math.BigDecimal;

import app.errors.LoadingView;

public interface GamesView extends LoadingView {
    void showProgressBar(boolean enabled);
    void showQuareVikToken(QuareVikToken token,
                              BigDecimal maxLiability, String errorMessage,
                              boolean isError);
    void setMultiLiveMaxGames(long maxGames);
    void showStatusMessage(String message, boolean warning);
    void showTitledAlert(String message);
    void showLiveEvent(LiveEvent event);
    void showLiveTimer(long timeMs, boolean running, String status);
}
