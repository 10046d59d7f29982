/*
 * Records one argument-free MarketsView call as a view-state command; the variant sets the tag,
 * the strategy class and the view method that apply calls.
 */
package app.markets;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;

public final class NoArgViewCommand extends ViewCommand
{
    public final int variant;

    public NoArgViewCommand(int v)
    {
        // Variant 1 maps to "showTemporalyShutdownActivity" with ActivityScreen, 2 to
        // "showUserBlockedErr" and 0 to "showSelfExcludedErr", both with ProviderP.
        super(v == 1 ? "showTemporalyShutdownActivity" :
                        v == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                v == 1 ? ActivityScreen.class : ProviderP.class);

        variant = v;
    }

    @Override
    public final void apply(BaseView stateListener)
    {
        switch (variant)
        {
            case 0:
                invokeOn((MarketsView) stateListener);

                break;
            case 1:
                invokeOn((MarketsView) stateListener);

                break;
            default:
                invokeOn((MarketsView) stateListener);
        }
    }

    public final void invokeOn(MarketsView stateListener)
    {
        // Variant 0 calls showSelfExcluded and 1 calls showShutdown, while 2 reaches the default
        // showUserBlocked.
        switch (variant)
        {
            case 0:
                stateListener.showSelfExcluded();

                break;
            case 1:
                stateListener.showShutdown();

                break;
            default:
                stateListener.showUserBlocked();
        }
    }
}
