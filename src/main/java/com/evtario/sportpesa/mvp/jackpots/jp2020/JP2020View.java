/*
 * Declares the calls a presenter makes on the jackpot screen: odds selection for a match, widget
 * setup, event highlighting, the prize list with its currency, and a two-prize sticking view that
 * can be shown and hidden.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.List;
import java.util.Map;

public interface JP2020View extends BaseMvpView {
    /**
     * Keys are Long and values are plain Object, so an implementation must cast each value itself.
     */
    void setSelectedOdds(Map<Long, Object> selectedOdds,
                         boolean isChosen,
                         long matchId,
                         String action);

    void configureJp2020Widget(String widgetUrl, boolean showHelpDialog);

    void highlightEvents(String events, String jackpotId);

    void setJp2020Prizes(List<JpPrize> jpPrizes,
                         String currency);

    void showStickingPrizeView(JpPrize firstPrize,
                               JpPrize secondPrize);

    void hideStickingPrizeView();
}
