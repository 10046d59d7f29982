/*
 * Defines the calls that the jackpot widget presenter and dispatcher make on the widget view, on
 * top of the error and account-state calls it gets from ErrorView.
 */
package jackpot.widget;

import app.errors.ErrorView;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import java.util.Map;

public interface JackpotView extends ErrorView {
    void configureJp2020Widget(String imgUrl);

    void showHelpDialog(boolean show);

    void showPrizeList(List<JpPrize> prizes, String banner,
                       CurrencyExchangeRate exchangeRate, boolean mock);

    void showMatchSelections(Map<Long, Match> presentPairs, boolean isLoggedIn,
                             long userId, String token);

    void hideStickingPrizeView();

    /**
     * The second prize may be null, and rates is the IoM exchange rate after
     * ValueUtils.doubleOrZero, as sent by JackpotWidgetPresenter.refreshView.
     */
    void showStickingPrizeView(JpPrize jpPrize, JpPrize prize, double rates);

    void resizeWidget(float size);

    /**
     * selections is a list of JSON strings separated by ", ", or empty when nothing is selected.
     */
    void showSelections(String selections, String widgetTitle);
}
