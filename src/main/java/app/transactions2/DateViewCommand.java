/*
 * Wraps a from-date or to-date update on TransactionsView as a replayable command;
 * TransactionsViewMulticaster creates kind 0 for setFromDate and kind 1 for setToDate.
 */
package app.transactions2;

/**
 * Kind 1 replays setToDate; every other kind replays setFromDate; both use AddToEndSingleTagStrategy.
 */
public final class DateViewCommand extends viewstate.ViewCommand<TransactionsView> {

    public final int kind;
    public final org.joda.time.DateTime value;


    public DateViewCommand(org.joda.time.DateTime value, int kind) {
        // Both dates use the same strategy but get different names, so a from-date command and a
        // to-date command are tracked separately.
        super(kind == 1 ? "setToDate"
                : "setFromDate", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.value = value;
    }


    @Override
    public void apply(TransactionsView view) {
        switch (kind) {
            // setFromDate
            case 0: view.setFromDate(value); break;
            // setToDate
            default: view.setToDate(value); break;
        }
    }
}
