/*
 * Callback contract for one changed date or a changed start-to-end range.
 */
package app.scheduling;

import java.util.Calendar;

public interface CalendarListener {
  void onDateChanged(Calendar calendar);

  void onRangeChanged(Calendar start, Calendar end);
}
