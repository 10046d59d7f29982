/*
 * Routes each scheduler LiveData value to one view of the owning fragment, chosen by viewType.
 * Types 0, 1 and 3 put a String into the header title, header date and week date text through
 * showText. Type 2 enables or disables the confirm button from a Boolean, and any other type loads
 * a List of slots into the adapter. The fragment registers one instance per LiveData, so viewType
 * also fixes the expected value type; a mismatch fails its cast with ClassCastException.
 */
package app.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import appointment.ui.AppointmentListAdapter;
import companions.Companion;
import logging.AppointmentLogger;
import checks.Preconditions2;

public final class ViewUpdateObserver implements Observer<Object> {
    /**
     * showText relies on onChanged calling it only for types 0, 1 and 3, since its else branch
     * treats every type other than 0 and 1 as the week date.
     */
    public final int viewType;
    public final AppointmentSchedulerFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i2 = viewType;
        if (i2 == 0) {
            showText((String) obj);
        } else if (i2 == 1) {
            showText((String) obj);
        } else if (i2 == 2) {
            Boolean bool = (Boolean) obj;
            // A null Boolean leaves the button state unchanged.
            if (bool != null) {
                AppointmentSchedulerFragment appointmentSchedulerFragment3 = this.owner;
                Companion companion3 = AppointmentSchedulerFragment.companion;
                View buttonConfirm = appointmentSchedulerFragment3.getBinding().buttonConfirm;
                Preconditions2.checkExpression(buttonConfirm, "binding.buttonConfirm");
                buttonConfirm.setEnabled(bool.booleanValue());
            }
        } else if (i2 == 3) {
            showText((String) obj);
        } else {
            List list = (List) obj;
            // A null list is ignored; a non-null one is submitted to the adapter's differ, and
            // then every row is refreshed and the count is logged.
            if (list != null) {
                AppointmentListAdapter appointmentListAdapter = this.owner.appointmentListAdapter;
                if (appointmentListAdapter != null) {
                    appointmentListAdapter.differ.submitList(list, null);
                    RecyclerView.Adapter adapter = this.owner.appointmentListAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        Companion companion5 = AppointmentSchedulerFragment.companion;
                        Companion companion6 = AppointmentSchedulerFragment.companion;
                        AppointmentLogger.debug("AppointmentSchedulerFragment", "Loaded " + list.size() + " appointment slots into the view");
                        return;
                    } else {
                        Preconditions2.throwUninitialized("appointmentListAdapter");
                        throw null;
                    }
                } else {
                    Preconditions2.throwUninitialized("appointmentListAdapter");
                    throw null;
                }
            }
        }
    }

    /**
     * A null value reaches setText as null, which shows empty text in the chosen view.
     */
    public final void showText(String str) {
        int i2 = viewType;
        if (i2 == 0) {
            AppointmentSchedulerFragment appointmentSchedulerFragment = this.owner;
            Companion companion = AppointmentSchedulerFragment.companion;
            TextView textView = appointmentSchedulerFragment.getBinding().headerTitle;
            Preconditions2.checkExpression(textView, "binding.headerTitle");
            textView.setText(str);
        } else if (i2 == 1) {
            AppointmentSchedulerFragment appointmentSchedulerFragment2 = this.owner;
            Companion companion2 = AppointmentSchedulerFragment.companion;
            TextView textView2 = appointmentSchedulerFragment2.getBinding().headerDate;
            Preconditions2.checkExpression(textView2, "binding.headerDate");
            textView2.setText(str);
        } else {
            AppointmentSchedulerFragment appointmentSchedulerFragment4 = this.owner;
            Companion companion4 = AppointmentSchedulerFragment.companion;
            TextView textView3 = appointmentSchedulerFragment4.getBinding().weekDateView;
            Preconditions2.checkExpression(textView3, "binding.weekDateView");
            textView3.setText(str);
        }
    }

    public ViewUpdateObserver(AppointmentSchedulerFragment appointmentSchedulerFragment, int i) {
        this.viewType = i;
        this.owner = appointmentSchedulerFragment;
    }
}
