/*
 * Records one boolean call on MarketsView as a view-state command so it can be applied to a view
 * later. The variant number, chosen by MarketsViewState, sets the tag and strategy class handed to
 * ViewCommand. It also sets the view method that apply calls with the stored value.
 */
package app.markets;

import app.errors.CommandReplaceStrategy;
import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;

public final class BooleanViewCommand extends ViewCommand
{
    public final boolean value;

    public final int variant;

    public BooleanViewCommand(boolean shouldShow, int v)
    {
        // Variant 1 maps to "loadingCommand" with CommandReplaceStrategy, 2 to "showSkeletonView"
        // with ProviderP, 3 to "showUserDormantDialog" with ActivityScreen, and 0 to
        // "setSportsScrolled" with ProviderP.
        super(v == 1 ? "loadingCommand" :
                v == 2 ? "showSkeletonView" :
                        v == 3 ? "showUserDormantDialog" : "setSportsScrolled",
                v == 1 ? CommandReplaceStrategy.class :
                        v == 3 ? ActivityScreen.class : ProviderP.class);

        variant = v;

        value = shouldShow;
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
            case 2:
                invokeOn((MarketsView) stateListener);

                break;
            default:
                invokeOn((MarketsView) stateListener);
        }
    }

    public final void invokeOn(MarketsView stateListener)
    {
        // Variant 0 calls setSportsScrolled, 1 showLoading and 2 showSkeleton, while 3 falls to
        // the default showDormant.
        switch (variant)
        {
            case 0:
                stateListener.setSportsScrolled(value);

                break;
            case 1:
                stateListener.showLoading(value);

                break;
            case 2:
                stateListener.showSkeleton(value);

                break;
            default:
                stateListener.showDormant(value);
        }
    }
}
