/*
 * Carries one complete bet-slip summary to the view as a command named setJalveDorData with the
 * ProviderP target. All seven values are captured at construction, and execute passes them back in
 * the same order after casting the view to ViewListener.
 */
package app.jalvedor;

import viewstate.ViewCommand;
import strategy.ProviderP;
import mvp.BaseView;

public final class SetJalveDorDataCommand extends ViewCommand
{
    public final int selectionCount;
    /**
     * A pre-formatted string rather than a number, so the view receives text ready to display.
     */
    public final String totalOdds;
    public final boolean hasSingles;
    public final boolean hasMainMarkets;
    public final boolean hasJackpots;
    public final String jackpotType;
    public final boolean multibetBonusApplied;

    public SetJalveDorDataCommand(
            int selectionCount,
            String totalOdds,
            boolean hasSingles,
            boolean hasMainMarkets,
            boolean hasJackpots,
            String jackpotType,
            boolean multibetBonusApplied)
    {
        super("setJalveDorData", ProviderP.class);
        this.selectionCount = selectionCount;
        this.totalOdds = totalOdds;
        this.hasSingles = hasSingles;
        this.hasMainMarkets = hasMainMarkets;
        this.hasJackpots = hasJackpots;
        this.jackpotType = jackpotType;
        this.multibetBonusApplied = multibetBonusApplied;
    }

    @Override
    public final void execute(BaseView view)
    {
        ((ViewListener) view).setJalveDorData(selectionCount, totalOdds, hasSingles, hasMainMarkets, hasJackpots, jackpotType, multibetBonusApplied);
    }
}
