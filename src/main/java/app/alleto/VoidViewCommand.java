/*
 * Wraps the argument-free MatchView calls, with kind choosing the tag, strategy and method: 0
 * event not available, 1 max favorites, 2 self excluded, 3 shutdown, 4 user blocked.
 */
package app.alleto;

public final class VoidViewCommand extends viewstate.ViewCommand<MatchView> {

    public final int kind;

    public VoidViewCommand(int kind) {
        super(tagFor(kind), strategyFor(kind));
        this.kind = kind;
    }

    private static String tagFor(int kind) {
        switch (kind) {
            case 1: return "showMaxFavoritesMsg";
            case 2: return "showSelfExcludedErr";
            case 3: return "showTemporalyShutdownActivity";
            case 4: return "showUserBlockedErr";
            default: return "showEventIsNotAvailableAnymore";
        }
    }

    private static Class strategyFor(int kind) {
        // Kinds 1 and 3 share OneExecutionStateStrategy; 0, 2, 4 and any other kind use
        // AddToEndStrategy.
        switch (kind) {
            case 1:
            case 3:
                return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
            default:
                return moxy.viewstate.strategy.AddToEndStrategy.class;
        }
    }

    @Override
    public void apply(MatchView view) {
        // Kind 0 gets its tag from the default branch of tagFor, and any kind above 4 reaches
        // showUserBlocked here.
        switch (kind) {
            case 0: view.showEventNotAvailable(); break;
            case 1: view.showMaxFavoritesMessage(); break;
            case 2: view.showSelfExcluded(); break;
            case 3: view.showShutdown(); break;
            default: view.showUserBlocked(); break;
        }
    }
}
