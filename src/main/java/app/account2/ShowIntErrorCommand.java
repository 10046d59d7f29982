/*
 * Replayable command holding two ints, shared by four dispatchers whose views have different
 * types. Each constructor fixes the kind, tag and strategy, and dispatch casts the view to the
 * type that kind implies before passing both ints in order. In the three-argument constructors the
 * dispatcher or listener argument only selects the overload; it is not stored.
 */
package app.account2;

import mvp.BaseView;

import app.auth.registration.CompositeEventListener;
import app.auth.registration.EventListener;

import viewstate.ViewCommand;

import app.broadcast.AuthView;
import app.broadcast.AuthViewDispatcher;

import strategy.ErrorScreen;
import strategy.ProviderP;

import app.jalvedor.ViewEventBroadcaster;
import app.jalvedor.ViewListener;

public final class ShowIntErrorCommand extends ViewCommand {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * Two-int form used by AccountViewDispatcher: kind 0, replayed as AccountView.showError under
     * the showError tag.
     */
    public ShowIntErrorCommand(int i, int i2) {
        super("showError", ErrorScreen.class);
        this.kind = 0;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void dispatch(BaseView baseView) {
        // The cast must match the constructor used; a command built for one view type and
        // dispatched to another throws ClassCastException.
        switch (this.kind) {
            case 0:
                AccountView accountView = (AccountView) baseView;
                accountView.showError(this.first, this.second);
                return;
            case 1:
                ((EventListener) baseView).showDoBNameErr(this.first, this.second);
                return;
            case 2:
                AuthView authView = (AuthView) baseView;
                authView.showErrorAt(this.first, this.second);
                return;
            default:
                ((ViewListener) baseView).scrollTo(this.first, this.second);
                return;
        }
    }

    /**
     * Kind 2 replays AuthView.showErrorAt under the showErr tag.
     */
    public ShowIntErrorCommand(AuthViewDispatcher authViewDispatcher, int i, int i2) {
        super("showErr", ErrorScreen.class);
        this.kind = 2;
        this.first = i;
        this.second = i2;
    }

    /**
     * Kind 1 replays EventListener.showDoBNameErr.
     */
    public ShowIntErrorCommand(CompositeEventListener compositeEventListener, int i, int i2) {
        super("showDoBNameErr", ErrorScreen.class);
        this.kind = 1;
        this.first = i;
        this.second = i2;
    }

    /**
     * Kind 3 is the only kind tagged with ProviderP; it replays ViewListener.scrollTo.
     */
    public ShowIntErrorCommand(ViewEventBroadcaster viewEventBroadcaster, int i, int i2) {
        super("notifyJackpotAdapter", ProviderP.class);
        this.kind = 3;
        this.first = i;
        this.second = i2;
    }
}
