/*
 * Bundles eight views that were already found into final fields, with root as the top container
 * that getRoot returns. The constructor only assigns its arguments in order, a0 to root through a7
 * to weekDateView, and checks none for null. So the caller must pass every view, in that order.
 */
package app.layout2;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evdedex.lpappointmentscheduler.views.CustomButton;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;

/**
 * Holds the views of AppointmentBinding so that callers look each one up only once.
 */
public final class AppointmentBinding {
    public final ConstraintLayout root;
    public final RecyclerView appointmentList;
    public final LPAppointmentWeekView appointmentWeekView;
    public final CustomButton buttonConfirm;
    public final ImageView closeButton;
    public final CustomTextView headerDate;
    public final CustomTextView headerTitle;
    public final CustomTextView weekDateView;

    /**
     * a5, a6 and a7 share one type, so the compiler cannot catch a mix-up among headerDate,
     * headerTitle and weekDateView.
     */
    public AppointmentBinding(ConstraintLayout a0, RecyclerView a1, LPAppointmentWeekView a2, CustomButton a3, ImageView a4, CustomTextView a5, CustomTextView a6, CustomTextView a7) {
        this.root = a0;
        this.appointmentList = a1;
        this.appointmentWeekView = a2;
        this.buttonConfirm = a3;
        this.closeButton = a4;
        this.headerDate = a5;
        this.headerTitle = a6;
        this.weekDateView = a7;
    }

    public View getRoot() {
        return root;
    }
}
