/*
 * Click handler for two unrelated screens, picked by the kind given at construction. Kind 0 moves
 * the appointment-slot selection to the clicked row and publishes the slot, while any other kind
 * ends the date picker with or without a result. host, owner and extra are cast according to kind,
 * so a kind that does not match the arguments fails with ClassCastException on click.
 */
package appointment.ui;

import android.app.Activity;
import android.view.View;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpdatepicker.DatePickerActivity;
import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;

import app.appointment2.SelectionListener;

import java.util.HashSet;

import viewbinding.DatePickerBinding;

import logging.Logger2;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object host;

    public final Object owner;

    public final Object extra;

    @Override
    public final void onClick(final View view) {
        switch (kind) {

        case 0: {
            // Unhighlight the previous row first. It is null before the first click, and it may be
            // this same holder, which is then selected again.
            AppointmentSlotViewHolder previous = ((AppointmentListAdapter) host).selectedHolder;
            if (previous != null) {
                previous.unselect();
            }
            ((AppointmentSlotViewHolder) owner).select();
            LPAppointmentInfo info = ((AppointmentListAdapter) host).appointmentInfo;
            AppointmentSlot item = (AppointmentSlot) extra;
            Logger2.debug(info.logTag, "notifyAppointmentSelected: " + item);
            info.selectedSlot = item;
            // Every listener's view model gets the slot and then TRUE, in list order.
            for (SelectionListener listener : info.selectionListeners) {
                listener.viewModel.selectedSlotLiveData.setValue(item);
                listener.viewModel.slotLiveData.setValue(Boolean.TRUE);
            }
            ((AppointmentListAdapter) host).selectedHolder = (AppointmentSlotViewHolder) owner;
            return;
        }

        default:
            // The result is OK with both dates as extras only when start and end are both set;
            // otherwise it is RESULT_CANCELED without extras, and the activity finishes either
            // way.
            if (((LPDateRangeCalendarView) ((DatePickerBinding) host).calendarView).getStartDate() != null && ((LPDateRangeCalendarView) ((DatePickerBinding) host).calendarView).getEndDate() != null) {
                ((DatePickerActivity) owner).getIntent().putExtra("RESULT_START_DATE_IN_SECONDS",
                        ((DatePickerActivity) owner).startMillis);
                ((DatePickerActivity) owner).getIntent().putExtra("RESULT_END_DATE_IN_SECONDS",
                        ((DatePickerActivity) owner).endMillis);
                ((DatePickerActivity) owner).setResult(Activity.RESULT_OK, ((DatePickerActivity) owner).getIntent());
            } else {
                ((DatePickerActivity) owner).setResult(Activity.RESULT_CANCELED);
            }
            ((DatePickerActivity) owner).finish();
            break;
        }
    }

    public ActionClickListener(final Object host, final Object owner, final Object extra, final int kind) {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
        this.extra = extra;
    }
}
