/*
 * Holds the views for one week row of a RecyclerView: optional header and footer views, the
 * weekContainer, and left and right DayViewContainer slots.
 */
package app.calendar.week;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.internal.f_2;

import dayview.DayViewContainer;

import checks.Preconditions2;

import util.CountryCodeProvider;

public final class WeekViewHolder extends RecyclerView.ViewHolder {
    public final View headerView;
    public final View footerView;
    public final f_2 weekContainer;
    public DayViewContainer leftDay;
    public DayViewContainer rightDay;
    /**
     * Neither binding is set by the constructor, so both stay null until something assigns them.
     */
    public CountryCodeProvider leftBinding;
    public CountryCodeProvider rightBinding;

    /**
     * super runs first and stores rootLayout as itemView; only rootLayout and weekHolder then go
     * to the null check, so the header, footer and both days may be null.
     */
    public WeekViewHolder(ViewGroup rootLayout, View headerView, View footerView, f_2 weekHolder, DayViewContainer leftDay, DayViewContainer rightDay) {
        super(rootLayout);
        Preconditions2.checkNotNullParameter(rootLayout, "rootLayout");
        Preconditions2.checkNotNullParameter(weekHolder, "weekHolder");
        this.headerView = headerView;
        this.footerView = footerView;
        this.weekContainer = weekHolder;
        this.leftDay = leftDay;
        this.rightDay = rightDay;
    }
}
