/*
 * Posted by DelayedCalendarListener to refresh the calendar view later; kind 1 comes from a date
 * change and 0 from a range change, but both run the same updateView call.
 */
package app.scheduling;

public final class DelayedCalendarRunnable implements Runnable {
  public final int kind;
  public final DelayedCalendarListener owner;

  @Override
  public final void run() {
    switch(this.kind) {
      case 0:
        {
          DelayedCalendarListener listener = this.owner;
          listener.calendarView.updateView();
          return;
        }
      default:
        {
          DelayedCalendarListener listener = this.owner;
          listener.calendarView.updateView();
          return;
        }
    }
  }

  public DelayedCalendarRunnable(DelayedCalendarListener owner, int kind) {
    super();
    this.kind = kind;
    this.owner = owner;
  }
}
