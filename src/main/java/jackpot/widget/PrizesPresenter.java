/*
 * Loads the jackpot prize list from the summary already stored in preferences and passes it, along
 * with the theme and the country's CDN service, to the view through onDataLoaded. No request is
 * made here, so the view receives nothing when no summary has been stored.
 */
package jackpot.widget;

import app.di.ComponentHolder;
import app.errors.ViewPresenter;
import app.ui.ValueUtils;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.List;

public final class PrizesPresenter extends ViewPresenter {

    public AppPreferences preferences;

    public PrizesPresenter() {
        preferences = (AppPreferences) ComponentHolder.appComponent.taskRouterProvider.get();
        // Nothing is sent unless the summary, its jackpotPrizes and a non-empty prize list are all
        // present.
        Jp2020Summary summary = ((AppPreferencesImpl) preferences).getJp2020Summary();
        if (summary != null
                && summary.jackpotPrizes != null
                && ValueUtils.isNotEmpty(summary.jackpotPrizes.getPrizes())) {

            List<JpPrize> prizes = summary.jackpotPrizes.getPrizes();

            ((BroadcastListener) this.d).onDataLoaded(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getTheme(),
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getCountryConfig().getCdnService(), prizes);
        }
    }

}
