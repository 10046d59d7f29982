/*
 * Declares seven callbacks on top of those inherited from LoadingView; EventBroadcaster implements
 * the whole interface and forwards each call, arguments unchanged, to a set of other
 * implementations.
 */
package app.events4;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;

import app.errors.LoadingView;

import java.util.HashMap;
import java.util.List;

public interface EventListener extends LoadingView {
    void onBetPlaced(String firstBonusId, String secondBonusId, String messageHeader, boolean isForwardToJalvedor);

    void onDismiss();

    void onErrorCode(int errorCode);

    void onFiltersChanged(HashMap map);

    void onGamesLoaded(GarroBexGamesResponse response, String category);

    void onResultsLoaded(List results, int totalResults, boolean canLoadMore);

    void onStart();
}
