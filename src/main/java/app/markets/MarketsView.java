/*
 * Declares the markets screen's view calls, adding market selection, the sports list and the
 * scroll flag to those taken from ErrorView.
 */
package app.markets;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

import app.errors.ErrorView;

public interface MarketsView extends ErrorView
{
    void setDefaultMarkets(
            Markets markets,
            Markets defaultMarkets,
            List duplicate,
            long id);

    void showSports(List sports);

    void setSportsScrolled(boolean scrolled);
}
