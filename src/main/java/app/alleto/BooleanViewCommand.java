/*
 * Wraps one boolean MatchView call as a view command; kind picks the tag, the strategy class and
 * the view method, so all three switches must change together.
 */
package app.alleto;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand<MatchView> {

    public final int kind;
    public final boolean value;

    public BooleanViewCommand(boolean value, int kind) {
        // tagFor and strategyFor are static so they can run inside the super call; kind 2, for
        // example, gives "showNotFoundView", AddToEndStrategy and a setEnabled2 call in apply.
        super(tagFor(kind), strategyFor(kind));
        this.kind = kind;
        this.value = value;
    }

    private static String tagFor(int kind) {
        // Kind 0 has no case here and uses the default tag.
        switch (kind) {
            case 1: return "loadingCommand";
            case 2: return "showNotFoundView";
            case 3: return "showSkeletonView";
            case 4: return "showUserDormantDialog";
            default: return "setUserAuthenticated";
        }
    }

    private static Class strategyFor(int kind) {
        switch (kind) {
            case 1: return CommandReplaceStrategy.class;
            case 4: return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
            default: return moxy.viewstate.strategy.AddToEndStrategy.class;
        }
    }

    @Override
    public void apply(MatchView view) {
        switch (kind) {
            case 0: view.setUserAuthenticated(value); break;
            case 1: view.showLoading(value); break;
            case 2: view.setEnabled2(value); break;
            case 3: view.showSkeleton(value); break;
            default: view.showDormant(value); break;
        }
    }
}
