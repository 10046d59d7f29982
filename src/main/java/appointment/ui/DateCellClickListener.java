/*
 * Click handler for one day cell that forwards the cell's Day and date view to
 * WeekDaysAdapter.selectDay.
 */
package appointment.ui;

import android.view.View;

import com.evdedex.lpappointmentscheduler.models.Day;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView;

public final class DateCellClickListener implements View.OnClickListener {

    public final WeekDaysAdapter handler;

    public final LPAppointmentDateView view;

    public final Day day;

    @Override
    public final void onClick(final View view1) {
        // Passes the view captured at construction, not the clicked view1, so the adapter always
        // gets the LPAppointmentDateView.
        handler.selectDay(day, this.view);
    }

    public DateCellClickListener(final Day day, final LPAppointmentDateView view, final WeekDaysAdapter handler) {
        this.day = day;
        this.view = view;
        this.handler = handler;
    }
}
