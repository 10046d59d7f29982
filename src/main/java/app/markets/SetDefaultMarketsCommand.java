/*
 * Records one setDefaultMarkets call with its four arguments under the "setDefaultMarkets" tag and
 * ProviderP, and repeats that call on a MarketsView in apply.
 */
package app.markets;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

import viewstate.ViewCommand;
import strategy.ProviderP;

final public class SetDefaultMarketsCommand extends ViewCommand<MarketsView>
{
    public final Markets markets;

    public final Markets defaultMarkets;

    public final List marketList;

    public final long sportId;

    public SetDefaultMarketsCommand(
            Markets markets,
            Markets defaultMarkets,
            List marketList,
            long sportId)
    {
        super("setDefaultMarkets", ProviderP.class);

        this.markets = markets;

        this.defaultMarkets = defaultMarkets;

        // The list is stored by reference, so later changes to it show when apply runs.
        this.marketList = marketList;

        this.sportId = sportId;
    }

    @Override
    public void apply(MarketsView stateListener)
    {
        stateListener.setDefaultMarkets(markets, defaultMarkets, marketList, sportId);
    }
}
