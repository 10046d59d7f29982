/*
 * Row holder for one appointment slot that switches the row between a normal and a highlighted
 * look. select and unselect each set the selected flag first, then repaint the row background and
 * three text views with colour resources resolved through itemView's context. The adapter and
 * ActionClickListener call them as the selection moves, and the adapter checks the flag when the
 * holder is recycled.
 */
package appointment.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.lpappointmentscheduler.views.CustomTextView;

import app.dimens.ColorResIds;

import checks.Preconditions2;

import compat.ColorResolver;

import imaging.ImageCallback;

public final class AppointmentSlotViewHolder extends RecyclerView.ViewHolder {

    /**
     * Static, so it is built once when the class loads and shared by every holder.
     */
    public static final ImageCallback DEFAULT_OPTIONS = new ImageCallback(null, 0);

    /**
     * True after select and false after unselect; onViewRecycled uses it to skip repainting rows
     * that were never highlighted.
     */
    public boolean selected;

    public final SharedSevenValueHolder binding;

    public AppointmentSlotViewHolder(SharedSevenValueHolder binding) {
        // RecyclerView.ViewHolder rejects a null itemView, so the binding must supply a view here.
        super(binding.g());
        this.binding = binding;
    }

    /**
     * Restores the normal colours. The description view is given the title colour, while the time
     * view has its own colour resource.
     */
    public final void unselect() {
        selected = false;
        View view = this.itemView;
        Preconditions2.checkNotNullValue(view, "itemView");
        view.setBackgroundColor(ColorResolver.getColor(view.getContext(), ColorResIds.lp_appointment_scheduler_background_color));
        TextView textView = (CustomTextView) binding.l;
        View view1 = this.itemView;
        Preconditions2.checkNotNullValue(view1, "itemView");
        Context context = view1.getContext();
        textView.setTextColor(ColorResolver.getColor(context, ColorResIds.lp_appointment_title_text_color));
        TextView textView1 = (CustomTextView) binding.i;
        View view2 = this.itemView;
        Preconditions2.checkNotNullValue(view2, "itemView");
        Context context2 = view2.getContext();
        textView1.setTextColor(ColorResolver.getColor(context2, ColorResIds.lp_appointment_title_text_color));
        TextView textView2 = (CustomTextView) binding.k;
        View view3 = this.itemView;
        Preconditions2.checkNotNullValue(view3, "itemView");
        Context context3 = view3.getContext();
        textView2.setTextColor(ColorResolver.getColor(context3, ColorResIds.lp_appointment_time_text_color));
    }

    /**
     * Same steps as unselect with the selected colour resources, again giving the description the
     * title colour; repeating the call only repaints the same colours.
     */
    public final void select() {
        selected = true;
        View view = this.itemView;
        Preconditions2.checkNotNullValue(view, "itemView");
        view.setBackgroundColor(ColorResolver.getColor(view.getContext(), ColorResIds.lp_appointment_selected_background_color));
        TextView textView = (CustomTextView) binding.l;
        View view1 = this.itemView;
        Preconditions2.checkNotNullValue(view1, "itemView");
        Context context = view1.getContext();
        textView.setTextColor(ColorResolver.getColor(context, ColorResIds.lp_appointment_selected_title_text_color));
        TextView textView1 = (CustomTextView) binding.i;
        View view2 = this.itemView;
        Preconditions2.checkNotNullValue(view2, "itemView");
        Context context2 = view2.getContext();
        textView1.setTextColor(ColorResolver.getColor(context2, ColorResIds.lp_appointment_selected_title_text_color));
        TextView textView2 = (CustomTextView) binding.k;
        View view3 = this.itemView;
        Preconditions2.checkNotNullValue(view3, "itemView");
        Context context3 = view3.getContext();
        textView2.setTextColor(ColorResolver.getColor(context3, ColorResIds.lp_appointment_selected_time_text_color));
    }
}
