/*
 * Wraps an LPDateRangeMonthView so it can be passed where a MonthProvider is expected; it adds no
 * behavior.
 */
package app.scheduling;

import com.evdedex.lpdatepicker.calendar.views.LPDateRangeMonthView;

public final class DateRangeMonthWrapper implements MonthProvider {
  public final LPDateRangeMonthView monthView;

  public DateRangeMonthWrapper(LPDateRangeMonthView view) {
    super();
    this.monthView = view;
  }
}
