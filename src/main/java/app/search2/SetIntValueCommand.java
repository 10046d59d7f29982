/*
 * Delivers one int to one of three Listener calls as a Moxy view command, with commandType
 * choosing the call, the tag and the strategy.
 */
package app.search2;

public final class SetIntValueCommand extends viewstate.ViewCommand {
    public final int commandType;
    public final int maxGames;

    public SetIntValueCommand(int maxGames, int commandType) {
        // Only type 2 uses SkipStrategy and is dropped when no view is attached. All other values
        // are appended with AddToEndStrategy.
        super(commandType == 1 ? "showRequestError" : (commandType == 2
                ? "showRequestUnknownError" : "setMultiPreMatchMaxGames"),
                commandType == 2 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.commandType = commandType;
        this.maxGames = maxGames;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (commandType) {
            case 0:
                dispatchToView((Listener) view);
                return;
            case 1:
                dispatchToView((Listener) view);
                return;
            default:
                dispatchToView((Listener) view);
        }

    }

    public final void dispatchToView(Listener listener) {
        // The same int serves as progress value, message index or error value depending on type.
        // Type 0 calls onProgress, 1 calls showMessageIndex, and any other value calls
        // showGenericError.
        switch (commandType) {
            case 0:
                listener.onProgress(maxGames);
                return;
            case 1:
                listener.showMessageIndex(maxGames);
                return;
            default:
                listener.showGenericError(maxGames);
        }
    }
}
