package tasks;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.live2.LiveEventViewHolder;
import app.live2.MatchDetailViewHolder;
import app.text.StringUtils;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * One tick of a live match clock: while the event is still in play it adds a second to the
 * elapsed time, shows it with the period label and posts itself again a second later; otherwise
 * it stops and hides the clock. kind says which row holds the clock: 7 the live matches row
 * (LiveEventViewHolder), 8 the single-market live row (MatchDetailViewHolder).
 */
public final class DelayedRefresh implements Runnable {
    public final Object holder;
    public final LiveEvent event;
    public final Calendar elapsed;
    public final Handler handler;
    public final int kind;

    public DelayedRefresh(Object holder, LiveEvent event, Calendar elapsed, Handler handler, int kind) {
        this.holder = holder;
        this.event = event;
        this.elapsed = elapsed;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextView clock;
        String label;
        if (kind == 7) {
            LiveEventViewHolder row = (LiveEventViewHolder) holder;
            clock = row.views.statusText;
            label = row.getLiveLabel(event);
        } else {
            MatchDetailViewHolder row = (MatchDetailViewHolder) holder;
            clock = row.views.tvMatchTime;
            label = row.getLiveLabel(event);
        }
        if (StringUtils.hasStatus(event, "STARTED") && !StringUtils.hasStatus(event, "BREAK")
                && !"HalfTime".equals(event.getState().getPeriod()) && !StringUtils.hasStatus(event, "ENDED")) {
            elapsed.add(Calendar.SECOND, 1);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed.getTimeInMillis());
            long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed.getTimeInMillis() - TimeUnit.MINUTES.toMillis(minutes));
            clock.setText(String.format("%02d:%02d \u2013 %s", minutes, seconds, label));
            clock.setVisibility(View.VISIBLE);
            handler.postDelayed(this, 1000L);
        } else {
            handler.removeCallbacksAndMessages(null);
            clock.setVisibility(View.GONE);
        }
    }
}
