/*
 * Records a MarketsView call taking a text and a code. Variant 0 stands for showErrorDialog under
 * "showRequestUnknownError" with ErrorDialog, and variant 1 for showPasswordError under
 * "showResetPassword" with ActivityScreen.
 */
package app.markets;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class StringIntViewCommand extends ViewCommand
{
    public final String text;

    public final int code;

    public final int variant;

    public StringIntViewCommand(String text, int code, int variant)
    {
        super(variant != 1 ? "showRequestUnknownError" : "showResetPassword",
                variant != 1 ? ErrorDialog.class : ActivityScreen.class);

        this.variant = variant;

        this.text = text;

        this.code = code;
    }

    @Override
    public final void apply(BaseView stateListener)
    {
        // Both branches cast to MarketsView and delegate, so apply fails with ClassCastException
        // for any other listener.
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
        // Any variant other than 0 calls showPasswordError.
        switch (variant)
        {
            case 0:
                stateListener.showErrorDialog(text, code);

                break;
            default:
                stateListener.showPasswordError(text, code);
        }
    }
}
