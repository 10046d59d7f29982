package app.live2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import adapters.BaseViewHolder;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.tz.R;

/**
 * Row of the live list for an event that has not started yet: the two teams, the start time and
 * the number of markets; a tap opens the event's markets through the listener.
 */
public final class UpcomingLiveViewHolder extends BaseViewHolder implements View.OnClickListener {

    public Context context;
    public MatchActionListener listener;
    public LiveEvent event;

    public final TextView team1Text;
    public final TextView team2Text;
    public final TextView startTimeText;
    public final TextView marketCountText;
    public final View divider;

    public UpcomingLiveViewHolder(@NonNull View view) {
        super(view);
        team1Text = view.findViewById(R.id.tv_team1);
        team2Text = view.findViewById(R.id.tv_team2);
        startTimeText = view.findViewById(R.id.tv_start_time);
        marketCountText = view.findViewById(R.id.tv_market_count);
        divider = view.findViewById(R.id.v_divider);
        view.setOnClickListener(this);
    }

    /** Shows the event; the market count is the adapter-wide one and the divider follows showDivider. */
    public void bind(LiveEvent event, int marketCount, boolean showDivider) {
        this.event = event;
        team1Text.setText(event.getTeam1());
        team2Text.setText(event.getTeam2());
        startTimeText.setText(event.getStartDate());
        marketCountText.setText("+" + marketCount);
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (listener != null && event != null) {
            listener.onEventClicked(event.getId());
        }
    }
}
