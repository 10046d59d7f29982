/*
 * Carries only a final reference to the view model that registers it.
 */
package app.appointment2;

public final class SelectionListener
{
    public final AppointmentSchedulerViewModel viewModel;

    public SelectionListener(AppointmentSchedulerViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
}
