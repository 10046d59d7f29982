/*
 * Receives request results for DepositLimitPresenter and turns them into view calls. With case 0
 * the data is a general record holding a current and a last limit value: the subscriber picks the
 * amount to show, works out the hours and minutes before the last value applies, and calls
 * setDepositLimitData. Any other case takes a single limit value, stores its amount on the
 * presenter and signals onDepositLimitUpdated. Errors in both cases go to handleError.
 */
package app.depositlimit;

import java.util.Objects;

import app.ui.DateHelper;

public final class DepositLimitSubscriber extends rx.Subscriber {

    /**
     * Selects how onNext reads its data; the presenter passes 0 for the getDepositLimit request.
     */
    public final int caseId;
    public final DepositLimitPresenter presenter;

    public DepositLimitSubscriber(DepositLimitPresenter depositLimitPresenter, int n) {
        this.caseId = n;
        this.presenter = depositLimitPresenter;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        switch (caseId) {
            case 0:
                presenter.handleError(e);
                break;
            default:
                presenter.handleError(e);
        }
    }

    @Override
    public final void onNext(Object data) {
        switch (caseId) {
            case 0: {
                com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral general =
                        (com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral) data;
                if (general != null) {
                    DepositLimitPresenter p = presenter;
                    com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM cur =
                            general.currentValue;
                    com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM prev =
                            general.lastValue;
                    // With neither value present, the view gets a zero amount, an inactive limit
                    // and an expired countdown.
                    if (cur == null && prev == null) {
                        ((DepositLimitView) p.view).setDepositLimitData(0.0d, false, true, 0, 0);
                    } else {
                        // Active means a current value exists with status 1. The amount comes from
                        // the current value only when it is active and the last value has status
                        // 0. Otherwise a last value with status 1 supplies it, and failing that it
                        // is 0. Example: current status 1 at 500 with last status 0 at 300 gives
                        // 500; no current value and last status 1 at 300 gives 300.
                        boolean active = cur != null && cur.getStatus() == 1;
                        if (!active || prev == null || prev.getStatus() != 0) {
                            if (prev != null && prev.getStatus() == 1) {
                                p.limitAmount = prev.getLimitAmount();
                            } else {
                                p.limitAmount = 0.0d;
                            }
                        } else {
                            p.limitAmount = cur.getLimitAmount();
                        }

                        int hours;
                        int minutes;
                        // A countdown applies only when the last value is a different record than
                        // the current one (or there is no current one), and its start time parsed.
                        if (prev != null && (cur == null || prev.getId() != cur.getId())) {
                            String ts = prev.getFromTimeStamp();
                            // If the timestamp fails to parse, from stays null, and the countdown
                            // falls back to zero hours and zero minutes.
                            org.joda.time.DateTime from = null;
                            try {
                                from = DateHelper.longZeroDateFormatter
                                    .withZone(org.joda.time.DateTimeZone.UTC)
                                    .parseDateTime(ts);
                            } catch (Exception e) {
                                StringBuilder sb = new StringBuilder().append("Get deposit limit error: ");
                                sb.append(e);
                                app.util3.Logger2.r(sb.toString());
                            }
                            org.joda.time.DateTimeZone zone = org.joda.time.DateTimeZone.UTC;
                            Objects.requireNonNull(zone, "Zone must not be null");
                            org.joda.time.DateTime now = new org.joda.time.DateTime(zone);
                            // The current UTC time moved forward by one hour; the countdown is
                            // measured from this shifted instant.
                            org.joda.time.DateTime shiftedNow = now.withMillis(now.getChronology().hours().add(now.getMillis(), 1));
                            if (from != null) {
                                // time left until the previous limit takes effect, split into hours, minutes and seconds
                                long seconds = (from.getMillis() - shiftedNow.getMillis()) / 1000L;
                                long rest = seconds % 3600L;
                                // Java division truncates toward zero, so a start time that has
                                // already passed gives zero or negative parts. Example: a start
                                // 3h25m10s after the real now leaves 8710 seconds, giving 2 hours
                                // and 25 minutes; the seconds part is not used.
                                int[] parts = {(int) (seconds / 3600L), (int) (rest / 60L), (int) rest % 60};
                                hours = parts[0];
                                minutes = parts[1];
                            } else {
                                hours = 0;
                                minutes = 0;
                            }
                        } else {
                            hours = 0;
                            minutes = 0;
                        }

                        // The countdown counts as expired only when both parts are at or below
                        // zero. For example, 0 hours and 30 minutes is not expired, while -1 hours
                        // and -5 minutes is.
                        boolean timeExpired = hours <= 0 && minutes <= 0;
                        ((DepositLimitView) p.view).setDepositLimitData(p.limitAmount, active, timeExpired, hours, minutes);
                    }
                }
                break;
            }
            default: {
                com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM iom =
                        (com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM) data;
                // In the other cases a null value is ignored; otherwise the new amount replaces
                // limitAmount before the view is told of the update.
                if (iom == null) return;
                presenter.limitAmount = iom.getLimitAmount();
                ((DepositLimitView) presenter.view).onDepositLimitUpdated();
            }
        }
    }
}
