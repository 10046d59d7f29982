package appointment.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.CalendarHelper;
import androidx.viewpager.widget.PagerAdapter;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;
import com.evdedex.lpappointmentscheduler.models.Day;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpappointmentscheduler.models.Week;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;

import app.appointment2.AppointmentSchedulerViewModel;

/**
 * The pages of the appointment week strip: one page per visible week, seven day cells each. Days
 * with slots can be tapped; the tapped day is highlighted and the week view's view model gets its
 * date (dayLiveData), its slots (selectedDayLiveData) and "no slot chosen yet" (slotLiveData).
 */
public final class WeekDaysAdapter extends PagerAdapter {
    private static final float INACTIVE_ALPHA = 0.3f;

    public final Context context;
    public final LPAppointmentInfo appointmentInfo;
    public final LPAppointmentWeekView weekView;
    public LPAppointmentDateView selectedView;
    public Day selectedDay;

    public WeekDaysAdapter(Context context, LPAppointmentInfo appointmentInfo, LPAppointmentWeekView weekView) {
        this.context = context;
        this.appointmentInfo = appointmentInfo;
        this.weekView = weekView;
    }

    @Override
    public int getCount() {
        return appointmentInfo.visibleWeeks.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.HORIZONTAL);
        // The pager is mirrored for right-to-left layouts; mirroring the page back keeps its text readable.
        if (weekView.isRightToLeft) {
            page.setRotationY(180.0f);
        }
        Week week = appointmentInfo.visibleWeeks.get(position);
        for (Object item : week.days) {
            Day day = (Day) item;
            LPAppointmentDateView cell = new LPAppointmentDateView(context);
            cell.setDate(day);
            if (day.isActiveDay) {
                cell.setClickListener(new DateCellClickListener(day, cell, this));
                cell.setActive(day.equals(selectedDay));
                if (day.equals(selectedDay)) {
                    selectedView = cell;
                }
            } else {
                cell.setAlpha(INACTIVE_ALPHA);
            }
            page.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Highlights the day's cell (clearing the last one) and tells the view model about the day. */
    public void selectDay(Day day, LPAppointmentDateView view) {
        if (selectedView != null) {
            selectedView.setActive(false);
        }
        view.setActive(true);
        selectedView = view;
        selectedDay = day;

        AppointmentSchedulerViewModel viewModel = weekView.listener;
        if (viewModel == null) {
            return;
        }
        String dateKey = CalendarHelper.e(day.calendarDay, context.getString(R.string.lp_appointment_available_date_format), context);
        ArrayList<AppointmentSlot> slots = appointmentInfo.slotsByDate.get(dateKey);
        viewModel.dayLiveData.postValue(CalendarHelper.e(day.calendarDay, context.getString(R.string.lp_appointment_date_format), context));
        viewModel.selectedDayLiveData.postValue(slots != null ? slots : new ArrayList<AppointmentSlot>());
        viewModel.slotLiveData.postValue(Boolean.FALSE);
    }
}
