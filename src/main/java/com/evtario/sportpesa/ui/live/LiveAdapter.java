/*
 * Binds live events and a loading row into a RecyclerView list. For each event row it picks a
 * Calendar to pass to the holder, or null. The first row always gets its own calendar, and a later
 * row gets one only when its start day differs from the previous row's day. The holder also
 * receives the callback set before the holders are created, and the raw start date of the first
 * event.
 */
package com.evtario.sportpesa.ui.live;

import android.view.ViewGroup;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Calendar;
import java.util.Date;

public class LiveAdapter extends BaseRViewAdapter {

    /**
     * The layout id also serves as the view type, so getItemViewType must return this value for
     * event rows.
     */
    public static final int LIVE_LAYOUT_ID = R.layout.adapter_live;
    private Callback callback;

    @Override
    public int getLayoutResourceId() {
        return R.layout.adapter_live;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LIVE_LAYOUT_ID) {
            LiveViewHolder holder = new LiveViewHolder(inflate(parent,
                    LIVE_LAYOUT_ID));

            holder.setCallback(ctx, callback);
            return holder;
        } else if (viewType == PROGRESS_BAR_LAYOUT_ID) {
            return new LoadingViewHolder(inflate(parent,
                    PROGRESS_BAR_LAYOUT_ID));
        }
        // Any view type other than the event or progress layouts throws.
        throw incorrectOnCreateViewHolder();
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.getItemViewType() == LIVE_LAYOUT_ID) {
            Date cDate, dateToCompare, previousDate;

            Calendar toCompareCal = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();

            if (position >= 0 && position < data.size()) {
                dateToCompare = DateUtils.parseToDate(((LiveEvent) data.get(position)).getStartDate(),
                        DateUtils.INPUT_FORMAT_LIVE);

                if (dateToCompare != null) {
                    cal.setTime(dateToCompare);

                    cDate = null;

                    if (position > 0) {
                        previousDate = DateUtils.parseToDate(((LiveEvent) data.get(position - 1)).getStartDate(),
                                DateUtils.INPUT_FORMAT_LIVE);
                        if (previousDate != null) {
                            toCompareCal.setTime(previousDate);
                            // previousDate stays unparsed on failure, which leaves cDate null and
                            // suppresses the header below.
                            cDate = DateUtils.removeTimeToCalendar(toCompareCal);
                        }
                    }

                    // The original date to compare
                    dateToCompare = DateUtils.removeTimeToCalendar(cal);

                    // For the items in the list (Except first item)
                    if (position != 0 && (cDate == null || cDate.compareTo(dateToCompare) == 0)) {
                        // A null cal means no date header. For example, with starts Mon 10:00, Mon
                        // 18:00 and Tue 09:00, row 0 gets a calendar, row 1 gets null because it
                        // falls on the same day, and row 2 gets Tuesday.
                        cal = null;
                    }
                } else {
                    // An unparseable start date gives no header, even on the first row.
                    cal = null;
                }
            } else cal = null;

            ((LiveViewHolder) holder).bind((LiveEvent) data.get(position),
                    cal, ((LiveEvent) data.get(0)).getStartDate());
        }
    }


    /**
     * Implemented by the fragment that owns the list; holders call it when a row is tapped.
     */
    public interface Callback {
        void openLiveMarkets(long matchId);

        void openLiveEventsList();
    }
}
