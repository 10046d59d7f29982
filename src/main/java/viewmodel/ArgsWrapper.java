package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import app.appointment2.AppointmentSchedulerViewModel;

/**
 * Creates the appointment scheduler's view model with the appointment info it is opened for.
 */
public final class ArgsWrapper implements ViewModelProvider.Factory {
    public final LPAppointmentInfo appointmentInfo;

    public ArgsWrapper(LPAppointmentInfo appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new AppointmentSchedulerViewModel(appointmentInfo));
    }
}
