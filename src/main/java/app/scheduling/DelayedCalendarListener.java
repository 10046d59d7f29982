/*
 * Sits between a date-range calendar view and that view's own listener: each event first posts a
 * view refresh 50 ms later on the view's handler, then forwards the event unchanged if a listener
 * is set. The forward is synchronous, so the outer listener runs before the refresh.
 */
package app.scheduling;

import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;

import java.util.Calendar;

public final class DelayedCalendarListener implements CalendarListener {
  public final LPDateRangeCalendarView calendarView;

  @Override
  public final void onDateChanged(Calendar calendar) {
    this.calendarView.handler.postDelayed(new DelayedCalendarRunnable(this, 1), 50L);
    CalendarListener listener = this.calendarView.listener;
    if(listener != null) {
      listener.onDateChanged(calendar);
    }
  }

  @Override
  public final void onRangeChanged(Calendar start, Calendar end) {
    this.calendarView.handler.postDelayed(new DelayedCalendarRunnable(this, 0), 50L);
    CalendarListener listener = this.calendarView.listener;
    if(listener != null) {
      listener.onRangeChanged(start, end);
    }
  }

  public DelayedCalendarListener(LPDateRangeCalendarView calendarView) {
    super();
    this.calendarView = calendarView;
  }
}
