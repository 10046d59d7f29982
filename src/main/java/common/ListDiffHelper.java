package common;

import androidx.recyclerview.widget.DiffUtil;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;

/**
 * Tells the appointment list which slots changed: the same slot has the same id, and its row is
 * unchanged when the slot is equal.
 */
public final class ListDiffHelper extends DiffUtil.ItemCallback<AppointmentSlot> {
    @Override
    public boolean areItemsTheSame(AppointmentSlot oldItem, AppointmentSlot newItem) {
        return oldItem.id != null ? oldItem.id.equals(newItem.id) : newItem.id == null;
    }

    @Override
    public boolean areContentsTheSame(AppointmentSlot oldItem, AppointmentSlot newItem) {
        return oldItem.equals(newItem);
    }
}
