/*
 * Implements MatchesView by turning each call into a command object and fanning it out to the
 * views in h. Every method follows the same order: build the command, pass it to b.c, return at
 * once if e() is true, call the same method with the same arguments on each view, then pass the
 * command to b.b. A command's kind picks its tag, its strategy and the view method it replays, so
 * each method's kind number has to match the switches in the command classes.
 */
package app.matches.presenter;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;
import java.util.Set;

import account.profile.ViewCallAction;
import app.config3.TokenExpiredCommand;
import app.obnetro.ObjectViewStateCommand;

public final class MatchesViewDispatcher
        extends viewstate.BaseDispatcher
        implements MatchesView
{
    @Override
    public final void showCommands(List matches)
    {
        // ObjectListCommand kind 0 replays showCommands under the "addObject" tag.
        ObjectListCommand command0 = new ObjectListCommand(matches, 0);
        b.c(command0);
        // When e() is true the views are not called and b.b is skipped, although b.c has already
        // received the command.
        if (e()) {
            return;
        }
        // h is cast to a set of MatchesView without a check; an element of another type throws
        // ClassCastException here.
        for (MatchesView view : (Set<MatchesView>) h) {
            view.showCommands(matches);
        }
        b.b(command0);
    }

    @Override
    public final void showLoading(boolean show)
    {
        BooleanViewCommand command0;
        // Kind 0 replays showLoading under the "loadingCommand" tag with CommandReplaceStrategy.
        command0 = new BooleanViewCommand(show, 0);
        b.c(command0);
        if (e()) {
            return;
        }
        for (MatchesView view : (Set<MatchesView>) h) {
            view.showLoading(show);
        }
        b.b(command0);
    }

    @Override
    public final void showErrorDialog(String error, int feedbackType)
    {
        StringIntViewCommand command0;
        // StringIntViewCommand kind 0 replays showErrorDialog with SkipStrategy.
        command0 = new StringIntViewCommand(error, feedbackType, 0);
        b.c(command0);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showErrorDialog(error, feedbackType);
        }

        b.b(command0);
    }

    @Override
    public final void hideCommands(List matches)
    {
        // Kind 1 replays hideCommands under the "setObject" tag, which is separate from the tag
        // used by showCommands.
        ObjectListCommand command0 = new ObjectListCommand(matches, 1);
        b.c(command0);
        if (e()) {
            return;
        }
        for (MatchesView view : (Set<MatchesView>) h) {
            view.hideCommands(matches);
        }
        b.b(command0);
    }

    @Override
    public final void setLoadingVisible(boolean show)
    {
        BooleanViewCommand command0;
        // Kind 3 replays setLoadingVisible under the "showRefreshingIndicator" tag.
        command0 = new BooleanViewCommand(show, 3);
        b.c(command0);
        if (e()) {
            return;
        }
        for (MatchesView view : (Set<MatchesView>) h) {
            view.setLoadingVisible(show);
        }
        b.b(command0);
    }

    @Override
    public final void setSkeletonVisible(boolean isVisible)
    {
        BooleanViewCommand command0;
        // Kind 1 replays setSkeletonVisible under the "showLoadingItemIndicator" tag.
        command0 = new BooleanViewCommand(isVisible, 1);
        b.c(command0);
        if (e()) return ;
        for (MatchesView view : (Set<MatchesView>) h) {
            view.setSkeletonVisible(isVisible);
        }
        b.b(command0);
    }

    @Override
    public final void setFavoritesCount(int count)
    {
        IntViewCommand command0;
        // IntViewCommand kind 0 replays setFavoritesCount.
        command0 = new IntViewCommand(count, 0);
        b.c(command0);
        if (e()) {
            return;
        }
        for (MatchesView view : (Set<MatchesView>) h) {
            view.setFavoritesCount(count);
        }
        b.b(command0);
    }

    @Override
    public final void showShutdown()
    {
        EmptyViewCommand command0;
        // EmptyViewCommand kind 1 replays showShutdown with OneExecutionStateStrategy.
        command0 = new EmptyViewCommand(1);
        b.c(command0);
        if (e()) {
            return;
        }
        for (MatchesView view : (Set<MatchesView>) h) {
            view.showShutdown();
        }
        b.b(command0);
    }

    @Override
    public final void showSkeleton(boolean show)
    {
        BooleanViewCommand command0;
        // Kind 4 replays showSkeleton under the "showSkeletonView" tag.
        command0 = new BooleanViewCommand(show, 4);
        b.c(command0);
        if (e()) return;
        for (MatchesView view : (Set<MatchesView>) h) {
            view.showSkeleton(show);
        }
        b.b(command0);
    }

    @Override
    public final void showPasswordError(String message, int id)
    {
        // Kind 1 replays showPasswordError under the "showResetPassword" tag with
        // OneExecutionStateStrategy.
        StringIntViewCommand v = new StringIntViewCommand(message,
                id, 1);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showPasswordError(message, id);
        }
        b.b(v);
    }

    @Override
    public final void showSelfExcluded()
    {
        // EmptyViewCommand kind 0 replays showSelfExcluded.
        EmptyViewCommand command = new EmptyViewCommand(0);
        b.c(command);
        if (e()) {
            return;
        }
        for (MatchesView view : (Set<MatchesView>) h) {
            view.showSelfExcluded();
        }
        b.b(command);
    }

    @Override
    public final void setMultiPreMatchMaxGames(int games)
    {
        // IntViewCommand kind 1 replays setMultiPreMatchMaxGames under the
        // "setMultiPreMatchMaxGames" tag.
        IntViewCommand v = new IntViewCommand(games, 1);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.setMultiPreMatchMaxGames(games);
        }
        b.b(v);
    }

    @Override
    public final void setEnabled2(boolean b)
    {
        // The parameter b hides the field b, so within this method the field is reached through
        // this.b.
        BooleanViewCommand v = new BooleanViewCommand(b, 2);
        this.b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.setEnabled2(b);
        }
        this.b.b(v);
    }

    @Override
    public final void showMarkets(boolean isLoggedIn, List selectedMarkets,
                            Markets defaultMarketModel, List allModels)
    {
        // ViewCallAction is built from all four arguments and goes through the same b.c and b.b
        // steps.
        ViewCallAction v = new ViewCallAction(isLoggedIn, selectedMarkets,
                defaultMarketModel, allModels);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showMarkets(isLoggedIn, selectedMarkets,
                    defaultMarketModel, allModels);
        }
        b.b(v);
    }

    @Override
    public final void showTokenExpired(boolean isBackPressed,
                                 String defaultMsg, String errorAction)
    {
        // TokenExpiredCommand receives this dispatcher along with the three arguments.
        TokenExpiredCommand v = new TokenExpiredCommand(this,
                isBackPressed, defaultMsg, errorAction);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showTokenExpired(isBackPressed,
                    defaultMsg, errorAction);
        }
        b.b(v);
    }

    @Override
    public final void showDormant(boolean show)
    {
        // Kind 5 replays showDormant with OneExecutionStateStrategy.
        BooleanViewCommand v = new BooleanViewCommand(show, 5);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showDormant(show);
        }
        b.b(v);
    }

    @Override
    public final void showGenericError(int feedbackType)
    {
        // IntViewCommand kind 3 replays showGenericError with SkipStrategy.
        IntViewCommand v = new IntViewCommand(feedbackType, 3);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showGenericError(feedbackType);
        }
        b.b(v);
    }

    @Override
    public final void showMessageIndex(int index)
    {
        // Kind 2 replays showMessageIndex under the "showRequestError" tag.
        IntViewCommand v = new IntViewCommand(index, 2);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showMessageIndex(index);
        }
        b.b(v);
    }

    @Override
    public final void showUserBlocked()
    {
        // EmptyViewCommand kind 2 replays showUserBlocked.
        EmptyViewCommand v = new EmptyViewCommand(2);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.showUserBlocked();
        }
        b.b(v);
    }

    @Override
    public final void logError(String errorName)
    {
        // ObjectViewStateCommand receives this dispatcher and the error name.
        ObjectViewStateCommand v = new ObjectViewStateCommand(this,
                errorName);
        b.c(v);
        if (e()) {
            return;
        }

        for (MatchesView view : (Set<MatchesView>) h) {
            view.logError(errorName);
        }
        b.b(v);
    }
}
