/*
 * Implements MatchView by turning each call into a view command and fanning it out. Every method
 * follows the same order: it builds the command and passes it to b.c. Then, only when e() returns
 * false, it calls the same method with the same arguments on each view in h, and finally passes
 * the command to b.b. The command classes fix each call's tag and strategy, so changing the kind a
 * method passes changes both how the call is recorded and which view method the command later
 * invokes.
 */
package app.alleto;

import app.jalvedor.ViewUpdateEvent;
import app.luckynumbers.TokenExpiredEvent;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.Iterator;
import java.util.List;

public final class MatchViewBroadcaster extends viewstate.BaseDispatcher implements MatchView {
    @Override
    public void showDormant(boolean show) {
        viewstate.ViewCommand command;
        // Kind 4 maps to tag "showUserDormantDialog" with OneExecutionStateStrategy, and apply
        // calls showDormant.
        command = new BooleanViewCommand(show, 4);
        // b.c receives the command before any view sees the call, and b.b only after every view in
        // h has been called; when e() returns true, neither the views nor b.b are reached.
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showDormant(show);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showErrorDialog(String message, int code) {
        viewstate.ViewCommand command;
        // Kind 0 gives tag "showRequestUnknownError" under SkipStrategy, and apply calls
        // showErrorDialog.
        command = new StringIntViewCommand(message, code, 0);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showErrorDialog(message, code);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showEventNotAvailable() {
        viewstate.ViewCommand command;
        // Kind 0 falls to the default tag "showEventIsNotAvailableAnymore" with AddToEndStrategy.
        command = new VoidViewCommand(0);
        this.b.c(command);
        // A call made while e() returns true still reaches b.c, so only the immediate delivery to
        // the views is skipped.
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showEventNotAvailable();
            }
            this.b.b(command);
        }
    }

    @Override
    public void setEnabled2(boolean show) {
        viewstate.ViewCommand command;
        // Kind 2 is tagged "showNotFoundView", and its apply calls setEnabled2 with the same flag.
        command = new BooleanViewCommand(show, 2);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).setEnabled2(show);
            }
            this.b.b(command);
        }
    }

    @Override
    public void setFavorites(List list) {
        viewstate.ViewCommand command;
        // Kind 0 selects setFavorites; the command keeps the same list reference that the views
        // receive.
        command = new ListViewCommand(list, 0);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).setFavorites(list);
            }
            this.b.b(command);
        }
    }

    @Override
    public void setMarketTitles(List list) {
        viewstate.ViewCommand command;
        // Kind 1 selects setMarketTitles under the same AddToEndStrategy as favorites.
        command = new ListViewCommand(list, 1);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).setMarketTitles(list);
            }
            this.b.b(command);
        }
    }

    @Override
    public void setUserAuthenticated(boolean authenticated) {
        viewstate.ViewCommand command;
        // Kind 0 takes the default tag "setUserAuthenticated" and AddToEndStrategy in
        // BooleanViewCommand.
        command = new BooleanViewCommand(authenticated, 0);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).setUserAuthenticated(authenticated);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showGenericError(int code) {
        viewstate.ViewCommand command;
        // Kind 1 routes to showGenericError with tag "showRequestUnknownError" and SkipStrategy.
        command = new IntViewCommand(code, 1);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showGenericError(code);
            }
            this.b.b(command);
        }
    }

    @Override
    public void logError(String message) {
        viewstate.ViewCommand command;
        // Built from ViewUpdateEvent with this broadcaster and the message, unlike updateMatch,
        // which builds the same class from the match alone.
        command = new ViewUpdateEvent(this, message);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).logError(message);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showLoading(boolean show) {
        viewstate.ViewCommand command;
        // Kind 1 is the only BooleanViewCommand kind that uses CommandReplaceStrategy, and it is
        // tagged "loadingCommand".
        command = new BooleanViewCommand(show, 1);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showLoading(show);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showTokenExpired(boolean enabled, String text, String details) {
        viewstate.ViewCommand command;
        // TokenExpiredEvent receives this broadcaster plus all three arguments.
        command = new TokenExpiredEvent(this, enabled, text, details);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showTokenExpired(enabled, text, details);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showMessageIndex(int code) {
        viewstate.ViewCommand command;
        // Kind 0 routes to showMessageIndex with tag "showRequestError" and AddToEndStrategy.
        command = new IntViewCommand(code, 0);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showMessageIndex(code);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showMaxFavoritesMessage() {
        viewstate.ViewCommand command;
        // Kind 1 is tagged "showMaxFavoritesMsg" with OneExecutionStateStrategy.
        command = new VoidViewCommand(1);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showMaxFavoritesMessage();
            }
            this.b.b(command);
        }
    }

    @Override
    public void showPasswordError(String message, int code) {
        viewstate.ViewCommand command;
        // Kind 1 routes to showPasswordError with tag "showResetPassword" and
        // OneExecutionStateStrategy.
        command = new StringIntViewCommand(message, code, 1);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showPasswordError(message, code);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showSelfExcluded() {
        viewstate.ViewCommand command;
        // Kind 2 is tagged "showSelfExcludedErr" with AddToEndStrategy.
        command = new VoidViewCommand(2);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showSelfExcluded();
            }
            this.b.b(command);
        }
    }

    @Override
    public void showShutdown() {
        viewstate.ViewCommand command;
        // Kind 3 is tagged "showTemporalyShutdownActivity" with OneExecutionStateStrategy.
        command = new VoidViewCommand(3);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showShutdown();
            }
            this.b.b(command);
        }
    }

    @Override
    public void showSkeleton(boolean show) {
        viewstate.ViewCommand command;
        // Kind 3 is tagged "showSkeletonView" with AddToEndStrategy and calls showSkeleton.
        command = new BooleanViewCommand(show, 3);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showSkeleton(show);
            }
            this.b.b(command);
        }
    }

    @Override
    public void showUserBlocked() {
        viewstate.ViewCommand command;
        // Kind 4 is tagged "showUserBlockedErr" with AddToEndStrategy.
        command = new VoidViewCommand(4);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showUserBlocked();
            }
            this.b.b(command);
        }
    }

    @Override
    public void showQuareVikIcon(boolean visible, long eventId) {
        viewstate.ViewCommand command;
        // Always tagged "showQuareVikIcon" with AddToEndStrategy; visible and eventId are stored
        // unchanged.
        command = new QuareVikIconCommand(visible, eventId);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).showQuareVikIcon(visible, eventId);
            }
            this.b.b(command);
        }
    }

    @Override
    public void updateMatch(Match match) {
        viewstate.ViewCommand command;
        // Built from the match alone; the same match object is then passed to every view in h.
        command = new ViewUpdateEvent(match);
        this.b.c(command);
        if (!e()) {
            Iterator iterator;
            iterator = this.h.iterator();
            while (iterator.hasNext()) {
                ((MatchView)iterator.next()).updateMatch(match);
            }
            this.b.b(command);
        }
    }
}
