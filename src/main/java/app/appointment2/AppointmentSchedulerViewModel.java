/*
 * Holds one appointment info for a scheduling screen and keeps this view model subscribed to that
 * info's selectionListeners for as long as it lives. The constructor creates the LiveData holders,
 * publishes the info's title, and adds a SelectionListener that points back here. onCleared
 * removes that same listener, so the add and the remove must pair up over the view model's
 * lifetime.
 */
package app.appointment2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import checks.Preconditions2;
import logging.AppointmentLogger;

public final class AppointmentSchedulerViewModel extends ViewModel
{
    public final LPAppointmentInfo appointmentInfo;
    public final String tag;
    /**
     * These LiveData holders start without values; only appointmentLiveData is filled, with the
     * info's title.
     */
    public MutableLiveData appointmentLiveData;
    public MutableLiveData dayLiveData;
    public MutableLiveData weekLiveData;
    public MutableLiveData slotLiveData;
    public MutableLiveData selectedDayLiveData;
    public MutableLiveData selectedSlotLiveData;
    public String selectedSlotId;
    public SelectionListener appointmentSelectionListener;

    public AppointmentSchedulerViewModel(LPAppointmentInfo lpAppointmentInfo)
    {
        Preconditions2.checkNotNull(lpAppointmentInfo, "lpAppointmentInfo");
        appointmentInfo = lpAppointmentInfo;
        tag = "AppointmentSchedulerViewModel";
        appointmentLiveData = new MutableLiveData();
        dayLiveData = new MutableLiveData();
        weekLiveData = new MutableLiveData();
        slotLiveData = new MutableLiveData();
        selectedDayLiveData = new MutableLiveData();
        selectedSlotLiveData = new MutableLiveData();
        selectedSlotId = "";
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        appointmentLiveData.setValue(lpAppointmentInfo.title);
        // The listener keeps a reference back to this view model, so the info's list keeps this
        // view model reachable until onCleared removes it.
        this.appointmentSelectionListener = new SelectionListener(this);
        AppointmentLogger.log("AppointmentSchedulerViewModel", "observeAppointmentSelection: Subscribe to appointment selection");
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
        // SelectionListener does not override equals, so removal matches the exact object added in
        // the constructor.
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
