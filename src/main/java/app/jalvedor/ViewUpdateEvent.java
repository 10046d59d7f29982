/*
 * Command that carries one payload to one of several view types, with kind fixed by whichever
 * constructor built it. Each constructor pairs a kind from 0 to 8 with a tag and strategy class
 * for ViewCommand and stores its data argument as payload. execute casts the view and payload to
 * the types that kind implies. It hands kinds 3 and 4 to handleMatch and kinds 6 and 7 to
 * handleElroRo for the final choice.
 */
package app.jalvedor;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import strategy.ProviderP;
import mvp.BaseView;
import app.alleto.MatchView;
import app.alleto.MatchViewBroadcaster;
import layout.MultiLayoutView;
import layout.MultiLayoutViewDispatcher;
import app.elroro.presenter.ElroRoContract;
import app.elroro.presenter.ElroRoView;
import app.transactions2.TransactionsView;
import app.transactions2.TransactionsViewMulticaster;
import app.ui.commands.ViewEventBroadcaster;
import app.view.mvp.OptionsView;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

import java.util.List;

public final class ViewUpdateEvent extends ViewCommand {
    /**
     * kind and payload are set together in each constructor and are final, so every cast in
     * execute relies on that pairing.
     */
    public final int kind;
    public final Object payload;

    public ViewUpdateEvent(List list) {
        super("updateFavorites", ProviderP.class);
        this.kind = 0;
        this.payload = list;
    }

    public ViewUpdateEvent(String str) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        this.kind = 1;
        this.payload = str;
    }

    /**
     * The broadcaster parameter is the app.ui.commands class imported above, not the one in this
     * package; it is not stored and only selects kind 2.
     */
    public ViewUpdateEvent(ViewEventBroadcaster viewListenerDispatcher, String str) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        this.kind = 2;
        this.payload = str;
    }

    public ViewUpdateEvent(MatchViewBroadcaster matchViewBroadcaster, String str) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        this.kind = 3;
        this.payload = str;
    }

    public ViewUpdateEvent(Match match) {
        super("setMatchEvent", ProviderP.class);
        this.kind = 4;
        this.payload = match;
    }

    public ViewUpdateEvent(MultiLayoutViewDispatcher multiLayoutViewDispatcher, String str) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        this.kind = 5;
        this.payload = str;
    }

    /**
     * The view argument only selects kind 6, routing the text to ElroRoContract.logError.
     */
    public ViewUpdateEvent(ElroRoView elroRoView, String str) {
        super("handleErrForLiveChatButton", ActivityScreen.class);
        this.kind = 6;
        this.payload = str;
    }

    public ViewUpdateEvent(SelfExclussion selfExclussion) {
        super("showFragmentSuccess", ErrorScreen.class);
        this.kind = 7;
        this.payload = selfExclussion;
    }

    public ViewUpdateEvent(TransactionsViewMulticaster transactionsViewMulticaster, List list) {
        super("setTransactions", ErrorScreen.class);
        this.kind = 8;
        this.payload = list;
    }

    @Override
    public void execute(BaseView baseView) {
        // A view that does not implement the interface a kind expects makes the cast throw
        // ClassCastException before any call.
        switch (kind) {
            case 0:
                ((ViewListener) baseView).updateFavorites((List) payload);
                return;
            case 1:
                ((OptionsView) baseView).logError((String) payload);
                return;
            case 2:
                ((app.ui.commands.ViewListener) baseView).logError((String) payload);
                return;
            case 3:
                handleMatch((MatchView) baseView);
                return;
            case 4:
                handleMatch((MatchView) baseView);
                return;
            case 5:
                ((MultiLayoutView) baseView).logError((String) payload);
                return;
            case 6:
                handleElroRo((ElroRoContract) baseView);
                return;
            case 7:
                handleElroRo((ElroRoContract) baseView);
                return;
            // From the constructors, only kind 8 arrives here, so the payload is the transactions
            // list.
            default:
                ((TransactionsView) baseView).showTransactions((List) payload);
                return;
        }
    }

    /**
     * Kind 3 sends the text to logError. Any other kind, which from execute means kind 4, is
     * treated as a Match for updateMatch.
     */
    public void handleMatch(MatchView matchView) {
        switch (kind) {
            case 3:
                matchView.logError((String) payload);
                return;
            default:
                matchView.updateMatch((Match) payload);
                return;
        }
    }

    /**
     * Kind 6 logs the text, and any other kind is treated as kind 7's SelfExclussion. Called
     * directly with another kind, a non-null payload of a different type throws
     * ClassCastException.
     */
    public void handleElroRo(ElroRoContract elroRoContract) {
        switch (kind) {
            case 6:
                elroRoContract.logError((String) payload);
                return;
            default:
                elroRoContract.showElroRo((SelfExclussion) payload);
                return;
        }
    }
}
