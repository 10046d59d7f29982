package app.alleto;

public final class QuareVikIconCommand extends viewstate.ViewCommand<MatchView> {

    public final boolean visible;
    public final long eventId;

    /**
     * eventId is whatever the caller passes; QuareVikSubscriber passes the match start time.
     */
    public QuareVikIconCommand(boolean visible, long eventId) {
        super("showQuareVikIcon", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.visible = visible;
        this.eventId = eventId;
    }

    @Override
    public void apply(MatchView view) {
        view.showQuareVikIcon(visible, eventId);
    }
}
