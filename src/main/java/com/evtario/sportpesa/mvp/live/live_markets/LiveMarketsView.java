/*
 * Declares the calls the live-markets screen accepts on top of BaseRecyclerMvpView;
 * LiveMarketsView$$State implements each one as a queued ViewCommand before forwarding it to
 * attached views.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.live.LiveEvent;

public interface LiveMarketsView extends BaseRecyclerMvpView {
    void setHeaderText(LiveEvent liveEvent);
    void openHelpDialog(String content);
    void showProgressBarIndicator(boolean show);
    void setMultiLiveMaxGames(long multiMaxGames);
    void setCdnUrl(String cdnUrl);
    void setLtBGWidget(long sportId, boolean liveTrackerEnabled, String bgWidgetLink);
}
