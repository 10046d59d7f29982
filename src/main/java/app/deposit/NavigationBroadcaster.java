/*
 * Fans out each NavigationListener callback. Every method wraps its arguments in a command object,
 * hands it to b.c, and returns at once when e() is true. Otherwise it replays the same call with
 * the same arguments on each NavigationListener in the set h, then hands the same command to b.b.
 * The order matters: b.c runs before any listener sees the call, and b.b is reached only after the
 * loop ends, so an early return from e() skips both the listeners and b.b. Commands that share a
 * class are told apart by a trailing integer, noted at each method.
 */
package app.deposit;

import app.login.SetWithdrawProvidersCommand;
import app.verify.TokenExpiredCommand;
import viewstate.BaseDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Being a NavigationListener itself, an instance can be passed wherever one listener is expected,
 * and each call then reaches every listener in h.
 */
public final class NavigationBroadcaster extends BaseDispatcher implements NavigationListener {
    /**
     * NavigationEvent type 2 maps to the tag showUserBlockedErr with AddToEndSingleTagStrategy,
     * and its notifyListener calls showUserBlocked.
     */
    @Override
    public void showUserBlocked() {
        final NavigationEvent temp = new NavigationEvent(2);
        b.c(temp);
        // When e() is true the method returns here, so neither the listeners nor b.b see this
        // command; every method below has the same early return.
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        // Raw Iterator with a cast per element; listeners are called in whatever order the Set's
        // iterator yields them.
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showUserBlocked();
        }
        // b.b receives the very object that was passed to b.c, so both calls refer to one command
        // instance.
        b.b(temp);
    }

    /**
     * All four arguments go unchanged into SetWithdrawProvidersCommand from app.login, then to
     * each listener in the same order.
     */
    @Override
    public void onOptionsShown(final List options, final boolean selected, final String country, final boolean isEdited) {
        final SetWithdrawProvidersCommand temp = new SetWithdrawProvidersCommand(options, selected, country, isEdited);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.onOptionsShown(options, selected, country, isEdited);
        }
        b.b(temp);
    }

    /**
     * ShowResetCommand with a trailing 0 marks the error-dialog call; showPasswordError uses the
     * same class with 1 and passes reason where this passes code.
     */
    @Override
    public void showErrorDialog(final String message, final int code) {
        final ShowResetCommand temp = new ShowResetCommand(message, code, 0);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showErrorDialog(message, code);
        }
        b.b(temp);
    }

    /**
     * ShowErrorCommand with a trailing 1 marks this call; showMessageIndex uses the same class
     * with 0.
     */
    @Override
    public void showGenericError(final int label) {
        final ShowErrorCommand temp = new ShowErrorCommand(label, 1);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showGenericError(label);
        }
        b.b(temp);
    }

    @Override
    public void showPasswordError(final String message, final int reason) {
        final ShowResetCommand temp = new ShowResetCommand(message, reason, 1);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showPasswordError(message, reason);
        }
        b.b(temp);
    }

    /**
     * ToggleViewCommand carries one boolean plus a selector: 0 for onAccountToggled, 1 for
     * showLoading, 2 for showSkeleton and 3 for showDormant.
     */
    @Override
    public void showDormant(final boolean selected) {
        final ToggleViewCommand temp = new ToggleViewCommand(selected, 3);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showDormant(selected);
        }
        b.b(temp);
    }

    @Override
    public void showLoading(final boolean selected) {
        final ToggleViewCommand temp = new ToggleViewCommand(selected, 1);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showLoading(selected);
        }
        b.b(temp);
    }

    @Override
    public void onAccountToggled(final boolean selected) {
        final ToggleViewCommand temp = new ToggleViewCommand(selected, 0);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.onAccountToggled(selected);
        }
        b.b(temp);
    }

    /**
     * Only this method passes the broadcaster itself, through this, into its command alongside the
     * three arguments.
     */
    @Override
    public void showTokenExpired(final boolean selected, final String message, final String reason) {
        final TokenExpiredCommand temp = new TokenExpiredCommand(this, selected, message, reason);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showTokenExpired(selected, message, reason);
        }
        b.b(temp);
    }

    /**
     * NavigationEvent type 1 is the only one built with OneExecutionStateStrategy and the tag
     * showTemporalyShutdownActivity.
     */
    @Override
    public void showShutdown() {
        final NavigationEvent temp = new NavigationEvent(1);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showShutdown();
        }
        b.b(temp);
    }

    @Override
    public void showSkeleton(final boolean selected) {
        final ToggleViewCommand temp = new ToggleViewCommand(selected, 2);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showSkeleton(selected);
        }
        b.b(temp);
    }

    /**
     * NavigationEvent type 0 gets the tag showSelfExcludedErr and AddToEndSingleTagStrategy.
     */
    @Override
    public void showSelfExcluded() {
        final NavigationEvent temp = new NavigationEvent(0);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showSelfExcluded();
        }
        b.b(temp);
    }

    /**
     * The arguments go into SetDepositProvidersCommand in the same order as in the listener call.
     */
    @Override
    public void onListLoaded(final List options, final boolean selected, final boolean playPause, final boolean enableAll) {
        final SetDepositProvidersCommand temp = new SetDepositProvidersCommand(options, selected, playPause, enableAll);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.onListLoaded(options, selected, playPause, enableAll);
        }
        b.b(temp);
    }

    /**
     * SupportCommand with 0 marks logError; onTitleShown reuses the class with 1.
     */
    @Override
    public void logError(final String message) {
        final SupportCommand temp = new SupportCommand(message, 0);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.logError(message);
        }
        b.b(temp);
    }

    @Override
    public void showMessageIndex(final int message) {
        final ShowErrorCommand temp = new ShowErrorCommand(message, 0);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.showMessageIndex(message);
        }
        b.b(temp);
    }

    @Override
    public void onTitleShown(final String message) {
        final SupportCommand temp = new SupportCommand(message, 1);
        b.c(temp);
        if (e()) return;
        final Set<NavigationListener> _ref = h;
        final Iterator it = _ref.iterator();
        while (it.hasNext()) {
            final NavigationListener listener = (NavigationListener) it.next();
            listener.onTitleShown(message);
        }
        b.b(temp);
    }
}
