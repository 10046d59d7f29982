/*
 * Holds the five arguments of one setDepositLimitData call under a fixed tag with
 * AddToEndSingleTagStrategy; apply passes them back to the view in the same order.
 */
package app.depositlimit;

public final class SetDepositLimitDataCommand extends viewstate.ViewCommand {

    public final double amount;
    public final boolean active;
    public final boolean timeExpired;
    public final int hours;
    public final int minutes;

    public SetDepositLimitDataCommand(double amount, boolean active, boolean timeExpired, int hours, int minutes) {
        super("setDepositLimitData", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.amount = amount;
        this.active = active;
        this.timeExpired = timeExpired;
        this.hours = hours;
        this.minutes = minutes;
    }

    /**
     * The hours and minutes arrive as DepositLimitSubscriber computed them and can be negative.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        ((DepositLimitView) view).setDepositLimitData(amount, active, timeExpired, hours, minutes);
    }
}
