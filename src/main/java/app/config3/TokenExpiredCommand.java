/*
 * Carries a token-expiry notice (forceLogout, reason, source) to one of thirty view types. The
 * static type of the first argument picks one of thirty constructor overloads at compile time.
 * Each overload stores a fixed kind from 0 to 29 and chooses the strategy class, and the caller
 * argument itself is never stored or read. apply switches on kind, casts the view to the matching
 * type and calls its showTokenExpired with the three stored values in constructor order. Every
 * overload uses the tag "onTokenExpired".
 */
package app.config3;

/**
 * One command type for token expiry across many views. The constructor overload fixes kind, and
 * kind alone decides which view interface apply() casts to.
 */
public final class TokenExpiredCommand extends viewstate.ViewCommand {
    /**
     * This is the first showTokenExpired argument; from the broadcasters shown it is their _logout
     * flag.
     */
    public final boolean forceLogout;

    /**
     * The broadcasters shown fill this from their title argument, and apply passes it second.
     */
    public final String reason;

    /**
     * The broadcasters shown fill this from their message argument, and apply passes it third.
     */
    public final String source;

    /**
     * This is the only overload without a caller parameter; it sets kind 0, so apply casts the
     * view to AppConfigListener.
     */
    public TokenExpiredCommand(boolean forceLogout, String reason, String source) {
        // Most kinds use AddToEndSingleTagStrategy. Kinds 4, 13, 16, 17, 19, 20, 21, 23, 24 and 25 use AddToEndStrategy
        // instead.
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 0;
        this.forceLogout = forceLogout;
        this.reason = reason;
        this.source = source;
    }

    /**
     * Kind 1 is delivered to ExtendedView. Here and in every overload below, caller_ only selects
     * the overload: a typed null works, but a bare null literal can make the overload choice
     * ambiguous at compile time.
     */
    public TokenExpiredCommand(MulticastPresenterView caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 1;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 2 is delivered to AccountEventListener; AccountEventBroadcaster.showTokenExpired
     * reaches this overload and passes its title as _reason and its message as source.
     */
    public TokenExpiredCommand(AccountEventBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 2;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 3 is delivered to app.update.UpdateView.
     */
    public TokenExpiredCommand(app.update.UpdateViewDispatcher caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 3;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * This overload and the others passing AddToEndStrategy differ from the rest only in that strategy
     * class.
     */
    public TokenExpiredCommand(app.belvevel.ExclusionViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        // With Moxy's strategies, AddToEndStrategy keeps every queued command, while
        // AddToEndSingleTagStrategy drops earlier commands with the same tag, so kinds using the
        // former can stack several "onTokenExpired" commands.
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        // Kind 4 is delivered to app.belvevel.ExclusionViewListener.
        this.kind = 4;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 5 is delivered to app.dravenor.DraveNorListener.
     */
    public TokenExpiredCommand(app.dravenor.DraveNorViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 5;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 6 is delivered to app.dravenor.HistoryView.
     */
    public TokenExpiredCommand(app.dravenor.HistoryViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 6;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 7: a BroadcastDispatcher caller maps to app.dravenor.DraveNorView in apply.
     */
    public TokenExpiredCommand(app.dravenor.BroadcastDispatcher caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 7;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 8 is delivered to app.dravenor.DraveNorDetailListener.
     */
    public TokenExpiredCommand(app.dravenor.DraveNorDetailBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 8;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 9 is delivered to app.velrimex.VelrimexView.
     */
    public TokenExpiredCommand(app.velrimex.VelrimexViewDispatcher caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 9;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 10 is delivered to app.obnetro.JalveDorListener.
     */
    public TokenExpiredCommand(app.obnetro.JalveDorListenerBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 10;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 11: a BroadcastView caller maps to app.obnetro.JalveDorView.
     */
    public TokenExpiredCommand(app.obnetro.BroadcastView caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 11;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 12: a ForwardingView caller maps to view.commands.MessageView.
     */
    public TokenExpiredCommand(view.commands.ForwardingView caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 12;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 13: the caller comes from app.session, but apply casts to session.SessionView in
     * another package.
     */
    public TokenExpiredCommand(app.session.SessionViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 13;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 14 is delivered to app.matches.presenter.MatchesView.
     */
    public TokenExpiredCommand(app.matches.presenter.MatchesViewDispatcher caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 14;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 15 is delivered to app.view.commands4.CommandView.
     */
    public TokenExpiredCommand(app.view.commands4.CommandBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 15;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 16: a MarketsViewState caller maps to app.markets.MarketsView.
     */
    public TokenExpiredCommand(app.markets.MarketsViewState caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 16;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 17 is delivered to app.search2.Listener.
     */
    public TokenExpiredCommand(app.search2.Broadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 17;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 18 is delivered to app.events4.GarroBexView.
     */
    public TokenExpiredCommand(app.events4.GarroBexViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 18;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 19 here and kind 20 below are for two EventBroadcaster types with the same simple name,
     * told apart only by package; they are delivered to app.events4.EventListener and
     * app.broadcast2.EventListener respectively.
     */
    public TokenExpiredCommand(app.events4.EventBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 19;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    public TokenExpiredCommand(app.broadcast2.EventBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 20;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 21 is delivered to app.matches.ViewEventListener.
     */
    public TokenExpiredCommand(app.matches.ViewEventBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 21;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 22 goes to app.jackpot.JackpotView and kind 24 to jackpot.widget.JackpotView; the two
     * JackpotView types differ only by package.
     */
    public TokenExpiredCommand(app.jackpot.JackpotViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 22;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 23 is delivered to app.jackpot.JackpotView2.
     */
    public TokenExpiredCommand(app.jackpot.ViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 23;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    public TokenExpiredCommand(jackpot.widget.JackpotViewDispatcher caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 24;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 25 is delivered to jackpot.widget.BroadcastListener.
     */
    public TokenExpiredCommand(jackpot.widget.ListenerBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndStrategy.class);

        this.kind = 25;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 26 is delivered to app.fentalor.FentalorViewListener.
     */
    public TokenExpiredCommand(app.fentalor.FentalorView caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 26;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 27 is delivered to app.pelladex.PellaDexView.
     */
    public TokenExpiredCommand(app.pelladex.ViewStateBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 27;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 28 is delivered to live.events.LiveEventListener.
     */
    public TokenExpiredCommand(live.events.LiveEventsDispatcher caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 28;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    /**
     * Kind 29 is the highest value any constructor sets; it has no case of its own and is handled
     * by the default branch, which casts to app.live.GamesView.
     */
    public TokenExpiredCommand(app.live.GamesViewBroadcaster caller_, boolean forceLogout, String _reason, String source) {
        super("onTokenExpired", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.kind = 29;
        this.forceLogout = forceLogout;
        this.reason = _reason;
        this.source = source;
    }

    // Selects the view type the command is delivered to, set by the constructor used
    public final int kind;

    /**
     * If view_ does not implement the type its kind selects, the cast throws ClassCastException.
     * For example, new TokenExpiredCommand(false, "r", "s") leads to
     * AppConfigListener.showTokenExpired(false, "r", "s").
     */
    @Override
    public final void apply(mvp.BaseView view_) {
        // kind is final and set once by the constructor, so a given command always takes the same
        // branch.
        switch (this.kind) {
            case 0:
                ((AppConfigListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 1:
                ((ExtendedView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 2:
                ((AccountEventListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 3:
                ((app.update.UpdateView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 4:
                ((app.belvevel.ExclusionViewListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 5:
                ((app.dravenor.DraveNorListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 6:
                ((app.dravenor.HistoryView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 7:
                ((app.dravenor.DraveNorView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 8:
                ((app.dravenor.DraveNorDetailListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 9:
                ((app.velrimex.VelrimexView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 10:
                ((app.obnetro.JalveDorListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 11:
                ((app.obnetro.JalveDorView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 12:
                ((view.commands.MessageView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 13:
                ((session.SessionView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 14:
                ((app.matches.presenter.MatchesView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 15:
                ((app.view.commands4.CommandView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 16:
                ((app.markets.MarketsView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 17:
                ((app.search2.Listener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 18:
                ((app.events4.GarroBexView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 19:
                ((app.events4.EventListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 20:
                ((app.broadcast2.EventListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 21:
                ((app.matches.ViewEventListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 22:
                ((app.jackpot.JackpotView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 23:
                ((app.jackpot.JackpotView2) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 24:
                ((jackpot.widget.JackpotView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 25:
                ((jackpot.widget.BroadcastListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 26:
                ((app.fentalor.FentalorViewListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 27:
                ((app.pelladex.PellaDexView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            case 28:
                ((live.events.LiveEventListener) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
            // No constructor sets a kind above 29, so this branch only ever sees kind 29.
            default:
                ((app.live.GamesView) view_).showTokenExpired(this.forceLogout, this.reason, this.source);
                return;
        }
    }
}
