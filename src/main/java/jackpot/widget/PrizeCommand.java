/*
 * Holds the arguments of showStickingPrizeView so that apply can replay them on a JackpotView,
 * under tag "showStickingPrizeView" with AddToEndStrategy.
 */
package jackpot.widget;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

public final class PrizeCommand extends viewstate.ViewCommand {
    public final JpPrize prize;
    /**
     * Null when no following prize qualifies in JackpotWidgetPresenter.refreshView.
     */
    public final JpPrize nextPrize;
    public final double rate;

    public PrizeCommand(JpPrize prize, JpPrize nextPrize, double rate) {
        super("showStickingPrizeView", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.prize = prize;
        this.nextPrize = nextPrize;
        this.rate = rate;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        ((JackpotView) view).showStickingPrizeView(prize, nextPrize, rate);
    }
}
