/*
 * Records an int-argument error call on MarketsView for later application. Variant 0 stands for
 * showMessageIndex with tag "showRequestError" and ProviderP. Variant 1 stands for
 * showGenericError with tag "showRequestUnknownError" and ErrorDialog.
 */
package app.markets;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ProviderP;

public final class IntViewCommand extends ViewCommand
{
    public final int errorCode;

    public final int variant;

    public IntViewCommand(int errorCode, int v)
    {
        super(v != 1 ? "showRequestError" : "showRequestUnknownError",
                v != 1 ? ProviderP.class : ErrorDialog.class);

        variant = v;

        this.errorCode = errorCode;
    }

    @Override
    public final void apply(BaseView stateListener)
    {
        // Both branches cast to MarketsView before delegating, so any other listener fails with
        // ClassCastException.
        switch (variant)
        {
            case 0:
                invokeOn((MarketsView) stateListener);

                break;
            default:
                invokeOn((MarketsView) stateListener);
        }
    }

    public final void invokeOn(MarketsView stateListener)
    {
        switch (variant)
        {
            case 0:
                stateListener.showMessageIndex(errorCode);

                break;
            default:
                stateListener.showGenericError(errorCode);
        }
    }
}
