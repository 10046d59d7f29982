/*
 * Records each presenter-to-view call on the transactions screen as a command object and forwards
 * it to every attached view, so calls made while no view is attached can be replayed later. Each
 * public method builds a matching ViewCommand that carries its arguments and hands it to the
 * inherited mViewCommands queue through beforeApply. It then calls the same method on each view in
 * the inherited mViews set and finally calls afterApply. The strategy class given to each command
 * decides what the queue keeps: OneExecutionStateStrategy keeps a command until it has run once,
 * and SkipStateStrategy keeps nothing.
 */
package com.evtario.sportpesa.transactionsmodule.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStateStrategy;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

/**
 * Implements the view interface so a presenter can hold this object in place of a real view. Every
 * method below shares mViews and mViewCommands from MvpViewState, so adding a method to
 * TransactionsView needs both a command class and a dispatching method here.
 */
public class TransactionsView$$State extends MvpViewState<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView> implements com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView
{
    /**
     * Carries one setFromDate call; an instance is created per call and may sit in the command
     * queue until a view is attached.
     */
    public class SetFromDateCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        /**
         * Public and final so a queued command replays the exact string passed to its own call,
         * even if setFromDate is called again later with another value.
         */
        public final String formattedDate;

        SetFromDateCommand(String formattedDate)
        {
            // The first argument is the command's tag and the second its strategy. With
            // OneExecutionStateStrategy, beforeApply appends the command and afterApply removes
            // it, so it is delivered once, either now or on the next attach.
            super("setFromDate", OneExecutionStateStrategy.class);
            this.formattedDate = formattedDate;
        }

        /**
         * Used when the queue replays the command onto a view that attaches later; it must make
         * the same call as the live dispatch in setFromDate so both paths give the view identical
         * input.
         */
        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.setFromDate(formattedDate);
        }
    }

    @Override
    public void setFromDate(String formattedDate)
    {
        // A fresh command per call, so two calls made with no view attached leave two entries,
        // replayed in call order.
        SetFromDateCommand command = new SetFromDateCommand(formattedDate);
        // Recording comes before the view check so that the call is not lost when nothing is
        // attached.
        mViewCommands.beforeApply(command);

        // With no attached view the method stops here without reaching afterApply, which leaves
        // the command in the queue; that is how a call made while the screen is detached reaches
        // it on the next attach.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Each attached view gets the call directly rather than through command.apply; if one of
        // them throws, the loop ends early and afterApply is skipped, so the command stays queued.
        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.setFromDate(formattedDate);
        }

        // Reached only after all views were updated; for this strategy it removes the command, so
        // it is not replayed on a later attach.
        mViewCommands.afterApply(command);
    }

    /**
     * Same pattern as SetFromDateCommand but for the end of the range; the two commands have
     * separate tags and are queued independently, so a replay delivers both dates in the order
     * they were set.
     */
    public class SetToDateCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final String formattedDate;

        SetToDateCommand(String formattedDate)
        {
            super("setToDate", OneExecutionStateStrategy.class);
            this.formattedDate = formattedDate;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.setToDate(formattedDate);
        }
    }

    @Override
    public void setToDate(String formattedDate)
    {
        SetToDateCommand command = new SetToDateCommand(formattedDate);
        mViewCommands.beforeApply(command);

        // The same early return as in setFromDate keeps a detached setToDate call queued for the
        // next attach.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.setToDate(formattedDate);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so the command holds only its tag and strategy; a replay after attach
     * calls disableCalendarButtons once per queued call.
     */
    public class DisableCalendarButtonsCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        DisableCalendarButtonsCommand()
        {
            super("disableCalendarButtons", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.disableCalendarButtons();
        }
    }

    @Override
    public void disableCalendarButtons()
    {
        DisableCalendarButtonsCommand command = new DisableCalendarButtonsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.disableCalendarButtons();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Counterpart of DisableCalendarButtonsCommand; if both are queued while detached, replay
     * applies them in call order, so the last call made is the last one the view receives.
     */
    public class EnableCalendarButtonsCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        EnableCalendarButtonsCommand()
        {
            super("enableCalendarButtons", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.enableCalendarButtons();
        }
    }

    @Override
    public void enableCalendarButtons()
    {
        EnableCalendarButtonsCommand command = new EnableCalendarButtonsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.enableCalendarButtons();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Bundles both arguments so the balance and its currency are replayed together in a single
     * setUserBalance call.
     */
    public class SetUserBalanceCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        /**
         * Holds the same reference that was passed in; this class makes no copy of the
         * BalanceResponse.
         */
        public final com.evtario.sportpesa.commonmodule.data.models.BalanceResponse response;
        public final String currency;

        SetUserBalanceCommand(com.evtario.sportpesa.commonmodule.data.models.BalanceResponse response, String currency)
        {
            super("setUserBalance", OneExecutionStateStrategy.class);
            this.response = response;
            this.currency = currency;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.setUserBalance(response, currency);
        }
    }

    @Override
    public void setUserBalance(com.evtario.sportpesa.commonmodule.data.models.BalanceResponse response, String currency)
    {
        SetUserBalanceCommand command = new SetUserBalanceCommand(response, currency);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.setUserBalance(response, currency);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queued like the others, so an openFilterMenuFragment call made while detached still reaches
     * the view once when it attaches.
     */
    public class OpenFilterMenuFragmentCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        OpenFilterMenuFragmentCommand()
        {
            super("openFilterMenuFragment", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.openFilterMenuFragment();
        }
    }

    @Override
    public void openFilterMenuFragment()
    {
        OpenFilterMenuFragmentCommand command = new OpenFilterMenuFragmentCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.openFilterMenuFragment();
        }

        mViewCommands.afterApply(command);
    }

    public class SetTransactionsCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        /**
         * Stores the list reference passed to setTransactions without copying it, so any change
         * made to that list before a queued replay is what the view then receives.
         */
        public final List<com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse> transactions;

        SetTransactionsCommand(List<com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse> transactions)
        {
            super("setTransactions", OneExecutionStateStrategy.class);
            this.transactions = transactions;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.setTransactions(transactions);
        }
    }

    @Override
    public void setTransactions(List<com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse> transactions)
    {
        SetTransactionsCommand command = new SetTransactionsCommand(transactions);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            // Every attached view receives the same list object, not a copy per view.
            mvpView.setTransactions(transactions);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Separate from SetUserBalanceCommand's currency field; the two are queued and replayed
     * independently.
     */
    public class SetCurrencyCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final String currency;

        SetCurrencyCommand(String currency)
        {
            super("setCurrency", OneExecutionStateStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.setCurrency(currency);
        }
    }

    @Override
    public void setCurrency(String currency)
    {
        SetCurrencyCommand command = new SetCurrencyCommand(currency);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.setCurrency(currency);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The boolean is captured per call, so true followed by false while detached replays as two
     * calls, show then hide, in that order.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show)
        {
            super("showRefreshingIndicator", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showRefreshingIndicator(show);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show)
    {
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showRefreshingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same shape as ShowRefreshingIndicatorCommand but with its own tag, so the two indicators are
     * queued as separate commands.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show)
        {
            super("showLoadingItemIndicator", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show)
    {
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    public class SetObjectCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        /**
         * Typed List<?> so any element type passes through; the command neither reads nor copies
         * the elements.
         */
        public final List<?> list;

        SetObjectCommand(List<?> list)
        {
            super("setObject", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.setObject(list);
        }
    }

    @Override
    public void setObject(List<?> list)
    {
        SetObjectCommand command = new SetObjectCommand(list);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.setObject(list);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each queued addObject call is replayed, so several made while detached are all delivered in
     * call order, interleaved with any setObject or clearAllData calls queued among them.
     */
    public class AddObjectCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final List<?> list;

        AddObjectCommand(List<?> list)
        {
            super("addObject", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.addObject(list);
        }
    }

    @Override
    public void addObject(List<?> list)
    {
        AddObjectCommand command = new AddObjectCommand(list);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.addObject(list);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * With no arguments, its only effect at replay is the clearAllData call, applied at its place
     * in the queue relative to the list commands around it.
     */
    public class ClearAllDataCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        ClearAllDataCommand()
        {
            super("clearAllData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.clearAllData();
        }
    }

    @Override
    public void clearAllData()
    {
        ClearAllDataCommand command = new ClearAllDataCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.clearAllData();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final String message;

        ShowRequestUnknownErrorCommand(String message)
        {
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showRequestUnknownError(message);
        }
    }

    @Override
    public void showRequestUnknownError(String message)
    {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The 1 in the name separates this int overload from ShowRequestUnknownErrorCommand; both pass
     * the tag showRequestUnknownError, so only the class and its field tell the two apart.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final int messageId;

        ShowRequestUnknownError1Command(int messageId)
        {
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showRequestUnknownError(messageId);
        }
    }

    @Override
    public void showRequestUnknownError(int messageId)
    {
        // An int argument selects this overload, so the call queues
        // ShowRequestUnknownError1Command rather than the String-carrying command.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(messageId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showRequestUnknownError(messageId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final int messageId;

        ShowRequestErrorCommand(int messageId)
        {
            super("showRequestError", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showRequestError(messageId);
        }
    }

    @Override
    public void showRequestError(int messageId)
    {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showRequestError(messageId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId)
        {
            super("showRequestResponseMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showRequestResponseMessage(messageId);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId)
    {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showRequestResponseMessage(messageId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The strategy receives this command, including its tag loadingCommand, at beforeApply and
     * afterApply, so how long it stays queued is decided by AddToEndSingleByTagStateStrategy
     * rather than by OneExecutionStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show)
        {
            // The only command here whose tag differs from its method name; changing this string
            // changes what the tag-based strategy sees.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showLoadingIndicator(show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show)
    {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showNotFoundView(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show)
    {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showNotFoundView(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds both arguments so the logout flag and the message reach the view together on replay.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final boolean logout;
        public final String message;

        OnTokenExpiredCommand(boolean logout, String message)
        {
            super("onTokenExpired", OneExecutionStateStrategy.class);
            this.logout = logout;
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.onTokenExpired(logout, message);
        }
    }

    @Override
    public void onTokenExpired(boolean logout, String message)
    {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(logout, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.onTokenExpired(logout, message);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showSelfExcludedErr();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showUserBlockedErr();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * SkipStateStrategy records nothing, so this call reaches only the views attached when it is
     * made; with no view attached it is dropped for good.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", SkipStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        // Kept for the uniform call pattern; under SkipStateStrategy, neither beforeApply nor
        // afterApply changes the queue.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Also uses SkipStateStrategy, so the message and messageId are delivered only to views
     * attached at call time and are never replayed.
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView>
    {
        public final String message;
        public final int messageId;

        ShowResetPasswordCommand(String message, int messageId)
        {
            super("showResetPassword", SkipStateStrategy.class);
            this.message = message;
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView)
        {
            mvpView.showResetPassword(message, messageId);
        }
    }

    @Override
    public void showResetPassword(String message, int messageId)
    {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, messageId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView mvpView : mViews)
        {
            mvpView.showResetPassword(message, messageId);
        }

        // For SkipStateStrategy this leaves the queue unchanged, as beforeApply did.
        mViewCommands.afterApply(command);
    }
}
