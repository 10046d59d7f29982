package app.appointment2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import checks.Preconditions2;
import logging.AppointmentLogger;

/**
 * Exposes one live-data holder for each schedule level and selection. It subscribes to appointment
 * selection for as long as the view model lives.
 */
public final class AppointmentSchedulerViewModel extends ViewModel
{
    public final LPAppointmentInfo appointmentInfo;
    public final String tag;
    public x_2 appointmentLiveData;
    public x_2 dayLiveData;
    public x_2 weekLiveData;
    public x_2 slotLiveData;
    public x_2 selectedDayLiveData;
    public x_2 selectedSlotLiveData;
    public String selectedSlotId;
    public SelectionListener appointmentSelectionListener;

    public AppointmentSchedulerViewModel(LPAppointmentInfo lpAppointmentInfo)
    {
        Preconditions2.checkNotNull(lpAppointmentInfo, "lpAppointmentInfo");
        appointmentInfo = lpAppointmentInfo;
        tag = "AppointmentSchedulerViewModel";
        appointmentLiveData = new x_2();
        dayLiveData = new x_2();
        weekLiveData = new x_2();
        slotLiveData = new x_2();
        selectedDayLiveData = new x_2();
        selectedSlotLiveData = new x_2();
        selectedSlotId = "";
        // Seeds the appointment live data from the parcelled info before any observer attaches.
        appointmentLiveData.j(lpAppointmentInfo.title);
        this.appointmentSelectionListener = new SelectionListener(this);
        AppointmentLogger.log("AppointmentSchedulerViewModel", "observeAppointmentSelection: Subscribe to appointment selection");
        // The listener was assigned on the line above, so the null branch cannot run here.
        // Kotlin-style null checks still guard it.
        SelectionListener listener = this.appointmentSelectionListener;
        if (listener == null)
        {
            Preconditions2.throwUninitialized("appointmentSelectionListener");
            throw null;
        }
        // Locks on the info object so that adding to selectionListeners does not race with other code that uses the
        // same monitor.
        synchronized (lpAppointmentInfo)
        {
            lpAppointmentInfo.selectionListeners.add(listener);
        }
    }

    @Override
    public final void onCleared()
    {
        AppointmentLogger.log(tag, "onCleared: Clear appointment selection subscription");
        LPAppointmentInfo info = this.appointmentInfo;
        SelectionListener listener = this.appointmentSelectionListener;
        if (listener == null)
        {
            Preconditions2.throwUninitialized("appointmentSelectionListener");
            throw null;
        }
        synchronized (info)
        {
            info.selectionListeners.remove(listener);
        }
    }
}
