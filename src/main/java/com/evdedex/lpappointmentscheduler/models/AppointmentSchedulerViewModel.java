/*
 * Holds the scheduler's state as six LiveData streams built around one LPAppointmentInfo, and
 * keeps a selection listener registered on that info while the view model lives. The constructor
 * passes the info's appointments to appointmentData and adds the listener; b() removes it again.
 * Both steps hold the info's lock, so they never overlap with other code that locks the same
 * object.
 */
package com.evdedex.lpappointmentscheduler.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import tb.Logger;

import ub.AppointmentSelectionListener;

public final class AppointmentSchedulerViewModel extends ViewModel {

  public final String logTag;
  public MutableLiveData appointmentData;
  public MutableLiveData selectedDateData;
  public MutableLiveData availableSlotsData;
  public MutableLiveData errorData;
  public MutableLiveData loadingData;
  public MutableLiveData confirmedData;
  public AppointmentSelectionListener appointmentSelectionListener;
  public String selectedTime;
  /**
   * Must be non-null, because the constructor reads its appointments and locks on it.
   */
  public final LPAppointmentInfo appointmentInfo;

  public AppointmentSchedulerViewModel(LPAppointmentInfo lpAppointmentInfo) {
    super();
    this.appointmentInfo = lpAppointmentInfo;
    this.logTag = "AppointmentSchedulerViewModel";
    this.appointmentData = new MutableLiveData();
    this.selectedDateData = new MutableLiveData();
    this.availableSlotsData = new MutableLiveData();
    this.errorData = new MutableLiveData();
    this.loadingData = new MutableLiveData();
    this.confirmedData = new MutableLiveData();
    this.selectedTime = "";
    // Dereferences appointmentInfo, so a null argument throws NullPointerException here before any
    // listener is added.
    this.appointmentData.q(this.appointmentInfo.appointments);
    this.appointmentSelectionListener = new AppointmentSelectionListener(this);
    Logger logger = Logger.INSTANCE;
    Logger.debug(this.logTag, "observeAppointmentSelection: Subscribe to appointment selection");
    LPAppointmentInfo info = this.appointmentInfo;
    AppointmentSelectionListener listener = this.appointmentSelectionListener;
    synchronized (info) {
      info.appointmentSelectionListeners.add(listener);
    }
  }

  // Unsubscribes from appointment selection when the view model is cleared.
  @Override
  public final void b() {
    Logger logger = Logger.INSTANCE;
    Logger.debug(this.logTag, "onCleared: Clear appointment selection subscription");
    LPAppointmentInfo info = this.appointmentInfo;
    AppointmentSelectionListener listener = this.appointmentSelectionListener;
    synchronized (info) {
      info.appointmentSelectionListeners.remove(listener);
    }
  }
}
