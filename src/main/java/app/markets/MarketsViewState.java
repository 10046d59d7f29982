/*
 * Stands in front of the attached markets views and turns each MarketsView call into a command
 * object before forwarding it. Every method follows one order: build the command and pass it to
 * viewCommands.beforeApply. It then stops if no view is attached; otherwise it calls the same
 * method on each view in views and passes the command to afterApply. Each variant number given to
 * a command class must match the method, since the command later calls the view by that number.
 */
package app.markets;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;
import java.util.Set;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import viewstate.BaseDispatcher;

public final class MarketsViewState extends BaseDispatcher implements MarketsView
{
    public void showSports(List sports)
    {
        ObjectViewStateCommand command =
                new ObjectViewStateCommand(this, sports);

        // beforeApply runs before the attached-view check, so the command reaches viewCommands
        // even with no view; afterApply runs only when views were called.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // views is cast unchecked to Set<MarketsView>, so an element that is not a MarketsView
        // fails with ClassCastException inside the loop.
        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showSports(sports);
        }

        viewCommands.afterApply(command);
    }

    public void showGenericError(int error)
    {
        // Variant 1 makes the command call showGenericError; 0 would call showMessageIndex.
        IntViewCommand command = new IntViewCommand(error, 1);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showGenericError(error);
        }

        viewCommands.afterApply(command);
    }

    public void showPasswordError(String error, int code)
    {
        // Variant 1 maps to showPasswordError with the "showResetPassword" tag.
        StringIntViewCommand command = new StringIntViewCommand(error, code, 1);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showPasswordError(error, code);
        }

        viewCommands.afterApply(command);
    }

    public void showDormant(boolean shouldShow)
    {
        // Variant 3 is the dormant case in BooleanViewCommand.
        BooleanViewCommand command = new BooleanViewCommand(shouldShow, 3);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showDormant(shouldShow);
        }

        viewCommands.afterApply(command);
    }

    public void setSportsScrolled(boolean scrolled)
    {
        // Variant 0 maps to setSportsScrolled.
        BooleanViewCommand command = new BooleanViewCommand(scrolled, 0);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.setSportsScrolled(scrolled);
        }

        viewCommands.afterApply(command);
    }

    public void showLoading(boolean shouldShow)
    {
        // Variant 1 maps to showLoading with the "loadingCommand" tag and CommandReplaceStrategy.
        BooleanViewCommand command = new BooleanViewCommand(shouldShow, 1);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showLoading(shouldShow);
        }

        viewCommands.afterApply(command);
    }

    public void showTokenExpired(boolean logout, String reason, String text)
    {
        // TokenExpiredCommand also takes this dispatcher along with the three values.
        TokenExpiredCommand command = new TokenExpiredCommand(this, logout, reason, text);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showTokenExpired(logout, reason, text);
        }

        viewCommands.afterApply(command);
    }

    public void showShutdown()
    {
        // Variant 1 maps to showShutdown, while 0 and 2 serve showSelfExcluded and showUserBlocked
        // below.
        NoArgViewCommand command = new NoArgViewCommand(1);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showShutdown();
        }

        viewCommands.afterApply(command);
    }

    public void showSkeleton(boolean shouldShow)
    {
        // Variant 2 maps to showSkeleton.
        BooleanViewCommand command = new BooleanViewCommand(shouldShow, 2);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showSkeleton(shouldShow);
        }

        viewCommands.afterApply(command);
    }

    public void showSelfExcluded()
    {
        // Variant 0 maps to showSelfExcluded.
        NoArgViewCommand command = new NoArgViewCommand(0);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showSelfExcluded();
        }

        viewCommands.afterApply(command);
    }

    public void logError(String error)
    {
        // Same command class and constructor form as showSports, with the error string as its
        // value.
        ObjectViewStateCommand command =
                new ObjectViewStateCommand(this, error);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.logError(error);
        }

        viewCommands.afterApply(command);

    }

    public void showMessageIndex(int messageIndex)
    {
        // Variant 0 maps to showMessageIndex with the "showRequestError" tag.
        IntViewCommand command = new IntViewCommand(messageIndex, 0);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showMessageIndex(messageIndex);
        }

        viewCommands.afterApply(command);
    }

    public void showErrorDialog(String err, int messageIndex)
    {
        // Variant 0 maps to showErrorDialog with the "showRequestUnknownError" tag and
        // ErrorDialog.
        StringIntViewCommand command = new StringIntViewCommand(err, messageIndex, 0);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showErrorDialog(err, messageIndex);
        }

        viewCommands.afterApply(command);
    }

    public void setDefaultMarkets(
            Markets markets,
            Markets defaultMarkets,
            List duplicate,
            long id)
    {
        // Keeps all four arguments so the same selection can be applied to a view later.
        SetDefaultMarketsCommand command = new SetDefaultMarketsCommand(markets,
                defaultMarkets, duplicate, id);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.setDefaultMarkets(markets, defaultMarkets, duplicate, id);
        }

        viewCommands.afterApply(command);
    }

    public void showUserBlocked()
    {
        // Variant 2 maps to showUserBlocked.
        NoArgViewCommand command = new NoArgViewCommand(2);

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MarketsView view : (Set<MarketsView>) views)
        {
            view.showUserBlocked();
        }

        viewCommands.afterApply(command);
    }
}
