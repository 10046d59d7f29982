/*
 * Holds one no-argument TransactionsView call for replay. TransactionsViewMulticaster creates kind
 * 0 for disableCalendarButtons, 1 for enableCalendarButtons, 2 for initFilters, 3 for
 * showSelfExcludedErr, 4 for showTemporalyShutdownActivity and 5 for showUserBlockedErr.
 */
package app.transactions2;

/**
 * Replays one no-argument view call; kind picks the method and its name, and kind 4 alone uses
 * OneExecutionStateStrategy.
 */
public final class ViewStateCommand extends viewstate.ViewCommand<TransactionsView> {

    public final int kind;


    public ViewStateCommand(int kind) {
        // Kind 0 reaches the final else and is named disableCalendarButtons. Every kind except 4
        // gets AddToEndSingleTagStrategy, so enabling and disabling the calendar buttons are kept
        // under separate names.
        super(kind == 1 ? "enableCalendarButtons"
                : kind == 2 ? "initFilters"
                : kind == 3 ? "showSelfExcludedErr"
                : kind == 4 ? "showTemporalyShutdownActivity"
                : kind == 5 ? "showUserBlockedErr"
                : "disableCalendarButtons", kind == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class
                : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
        );
        this.kind = kind;
    }


    @Override
    public void apply(TransactionsView view) {
        // Of the kinds the multicaster passes, only kind 5 reaches the default branch.
        switch (kind) {
            // disableCalendarButtons
            case 0: view.disableCalendarButtons(); break;
            // enableCalendarButtons
            case 1: view.enableCalendarButtons(); break;
            // initFilters
            case 2: view.initFilters(); break;
            // showSelfExcludedErr
            case 3: view.showSelfExcludedErr(); break;
            // showTemporalyShutdownActivity
            case 4: view.showTemporalyShutdownActivity(); break;
            // showUserBlockedErr
            default: view.showUserBlockedErr(); break;
        }
    }
}
