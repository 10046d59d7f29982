/*
 * Page-change listener shared by three pagers, chosen by kind, with the owner cast to match. Kind
 * 0 belongs to a week view: while pages scroll, it formats the first day of the week at the
 * scrolled position and posts the text to the view model's weekLiveData. Kind 1 relabels a help
 * dialog's button, and any other kind toggles a text and an image on a how-to-play screen; both
 * react to page selection. Scroll-state changes are ignored.
 */
package app.appointment3;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.CalendarHelper;
import androidx.viewpager.widget.ViewPager;

import com.evdedex.lpappointmentscheduler.models.Day;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpappointmentscheduler.models.Week;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;
import com.evtario.sportpesa.tz.R;

import java.util.Calendar;

import app.appointment.StringRes;
import app.appointment2.AppointmentSchedulerViewModel;
import app.howtoplay.HowToPlayFragment;
import app.jackpot2.JackpotHelpDialog;

import checks.Preconditions2;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class AppointmentPageListener implements OnPageChangeListener {
    public final Object owner;
    public final int kind;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public AppointmentPageListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // onPageScrolled fires repeatedly during a drag, so the label is reposted on each call; i
        // is the position used to index visibleWeeks.
        switch (this.kind) {
            case 0:
                LPAppointmentInfo lPAppointmentInfo = ((LPAppointmentWeekView) this.owner).appointmentInfo;
                // str names what is missing: it starts as the appointment info and becomes the
                // view model only when the info exists but the listener is null.
                String str = "lpAppointmentInfo";
                if (lPAppointmentInfo != null) {
                    // A position past the end of visibleWeeks throws from get before the null
                    // check.
                    Object obj = lPAppointmentInfo.visibleWeeks.get(i);
                    Preconditions2.checkNotNullValue(obj, "lpAppointmentInfo.visibleWeeks[position]");
                    Week week = (Week) obj;
                    AppointmentSchedulerViewModel appointmentSchedulerViewModel = ((LPAppointmentWeekView) this.owner).listener;
                    if (appointmentSchedulerViewModel != null) {
                        // The week's first day is the date that gets formatted, so its days list
                        // must not be empty.
                        Calendar calendar = ((Day) week.days.get(0)).calendarDay;
                        Context context = ((LPAppointmentWeekView) this.owner).getContext();
                        Preconditions2.checkNotNullValue(context, "context");
                        String string = context.getResources().getString(StringRes.lp_appointment_week_date_format);
                        Preconditions2.checkNotNullValue(string, "context.resources.getStr…intment_week_date_format)");
                        Context context2 = ((LPAppointmentWeekView) this.owner).getContext();
                        Preconditions2.checkNotNullValue(context2, "context");
                        // postValue hands the value to the LiveData's main thread, so this call
                        // need not run on it.
                        appointmentSchedulerViewModel.weekLiveData.postValue(CalendarHelper.e(calendar, string, context2));
                        return;
                    }
                    str = "viewModel";
                }
                // Reached only when one of the two is null; throwUninitialized reports the name
                // held in str.
                Preconditions2.throwUninitialized(str);
                throw null;
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores selection; its work is done on scroll.
                return;
            case 1:
                ((Button) ((JackpotHelpDialog) this.owner).binding.c).setText(((ViewPager) ((JackpotHelpDialog) this.owner).binding.i).getCurrentItem() >= ((ViewPager) ((JackpotHelpDialog) this.owner).binding.i).getAdapter().getCount() - 1 ? R.string.action_close : R.string.action_next);
                return;
            default:
                // Without an adapter there is no page count, so visibility is left unchanged.
                if (((ViewPager) ((HowToPlayFragment) this.owner).binding.i).getAdapter() != null) {
                    // On the last page the text is shown and the image hidden; on every other page
                    // it is the reverse.
                    if (((ViewPager) ((HowToPlayFragment) this.owner).binding.i).getCurrentItem() >= ((ViewPager) ((HowToPlayFragment) this.owner).binding.i).getAdapter().getCount() - 1) {
                        ((TextView) ((HowToPlayFragment) this.owner).binding.g).setVisibility(View.VISIBLE);
                        ((ImageView) ((HowToPlayFragment) this.owner).binding.d).setVisibility(View.GONE);
                        return;
                    }
                    ((TextView) ((HowToPlayFragment) this.owner).binding.g).setVisibility(View.GONE);
                    ((ImageView) ((HowToPlayFragment) this.owner).binding.d).setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
