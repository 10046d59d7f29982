/*
 * Recycler view holder for one live-match row. The constructor checks that every required child
 * view exists, wraps the views it needs in a LiveMatchBinding and wires clicks. bind then fills
 * the row from a Match. bind resets the visibility of each optional view on every call, so a
 * recycled row shows only the new match's state. context and listener are public fields the
 * constructor never sets, so they must be assigned before bind runs or a click arrives.
 */
package app.live2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import adapters.BaseViewHolder;
import app.features.RegionFlags;
import app.binding.LiveMatchBinding;
import sports.SportType;
import app.ui.ValueUtils;

import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.tz.R;

public final class LiveMatchViewHolder extends BaseViewHolder {

    /**
     * Used by bind to read the game id label strings.
     */
    public Context context;
    public LiveMatchBinding binding;
    /**
     * Receives onRefresh when the match area is tapped while a match is bound.
     */
    public MatchActionListener listener;

    /**
     * Tennis countdown text, read once from resources when the holder is built.
     */
    public String aboutToStartText;

    /**
     * The last value passed to bind, or null when there is none. onItemClicked ignores clicks
     * while it is null.
     */
    public Match match;

    /**
     * Sport id of the last bound match. It starts at 0 until the first non-null bind.
     */
    public long sportId;

    /**
     * Throws NullPointerException naming the first missing child id, so a layout that lacks any
     * listed view fails here rather than later in bind.
     */
    public LiveMatchViewHolder(@NonNull View view) {
        super(view);

        // Required children are looked up in layout order; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // Any null lookup breaks out of this block to the throw below, and id still holds the
            // id that failed. Barriers and a few other views are only checked for presence and are
            // not passed to the binding.
            id = R.id.barrier_3;
            if ((Barrier) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.barrier_4;
            if ((Barrier) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.img_clock;
            ImageView imgClock = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgClock == null) break missingId;
            id = R.id.img_live_stream;
            ImageView imgLiveStream = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgLiveStream == null) break missingId;
            id = R.id.img_market_count;
            ImageView imgMarketCount = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgMarketCount == null) break missingId;
            id = R.id.live_item;
            ConstraintLayout liveItem = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (liveItem == null) break missingId;
            id = R.id.ll_date_separator;
            LinearLayout llDateSeparator = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llDateSeparator == null) break missingId;
            id = R.id.ll_team1;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_date_separator;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_game_ended;
            TextView tvGameEnded = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvGameEnded == null) break missingId;
            id = R.id.tv_game_id;
            TextView tvGameId = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvGameId == null) break missingId;
            id = R.id.tv_games_team1;
            TextView tvGamesTeam1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvGamesTeam1 == null) break missingId;
            id = R.id.tv_games_team2;
            TextView tvGamesTeam2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvGamesTeam2 == null) break missingId;
            id = R.id.tv_half_or_date;
            TextView tvHalfOrDate = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvHalfOrDate == null) break missingId;
            id = R.id.tv_lg;
            TextView tvLg = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvLg == null) break missingId;
            id = R.id.tv_points_team1;
            TextView tvPointsTeam1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvPointsTeam1 == null) break missingId;
            id = R.id.tv_points_team2;
            TextView tvPointsTeam2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvPointsTeam2 == null) break missingId;
            id = R.id.tv_result_team1;
            TextView tvResultTeam1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvResultTeam1 == null) break missingId;
            id = R.id.tv_result_team2;
            TextView tvResultTeam2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvResultTeam2 == null) break missingId;
            id = R.id.tv_sets_team1;
            TextView tvSetsTeam1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSetsTeam1 == null) break missingId;
            id = R.id.tv_sets_team2;
            TextView tvSetsTeam2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSetsTeam2 == null) break missingId;
            id = R.id.tv_team1;
            TextView tvTeam1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTeam1 == null) break missingId;
            id = R.id.tv_team2;
            TextView tvTeam2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTeam2 == null) break missingId;
            id = R.id.tv_time;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_time_to_start;
            TextView tvTimeToStart = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTimeToStart == null) break missingId;
            id = R.id.v_active_ind;
            View vActiveInd = ViewFinder.findChildViewById(view, id);
            if (vActiveInd == null) break missingId;
            id = R.id.v_indicator_lg;
            View vIndicatorLg = ViewFinder.findChildViewById(view, id);
            if (vIndicatorLg == null) break missingId;
            id = R.id.v_separator_left;
            if (ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.v_separator_right;
            if (ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.v_shadow;
            View vShadow = ViewFinder.findChildViewById(view, id);
            if (vShadow == null) break missingId;
            id = R.id.v_with_odds_selected;
            if (ViewFinder.findChildViewById(view, id) == null) break missingId;

            // The root itself must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            this.binding = new LiveMatchBinding(root, imgClock, imgLiveStream, imgMarketCount,
                    liveItem, llDateSeparator, tvGameEnded, tvGameId, tvGamesTeam1,
                    tvGamesTeam2, tvHalfOrDate, tvLg, tvPointsTeam1, tvPointsTeam2,
                    tvResultTeam1, tvResultTeam2, tvSetsTeam1, tvSetsTeam2, tvTeam1,
                    tvTeam2, tvTimeToStart, vActiveInd, vIndicatorLg, vShadow);

            aboutToStartText = root.getContext().getString(R.string.about_to_start);

            // Both listeners go through onItemClicked, which acts only for live_item, so a tap on
            // the market-count icon does nothing.
            binding.imgMarketCount.setOnClickListener((View l) -> this.onItemClicked(l));
            binding.liveItem.setOnClickListener((View l) -> this.onItemClicked(l));
            // Returning here skips the throw, which runs only when a break has left the block.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Filters by view id. Only the live_item container triggers a refresh, and only once bind has
     * stored a non-null match.
     */
    public final void onItemClicked(View v) {
        if (v.getId() == R.id.live_item && match != null) listener.onRefresh();
    }

    /**
     * b picks the game id label. true uses id_label and false uses label_gameid, and the text
     * becomes that label, a space, then the SMS id.
     */
    public final void bind(Match match, boolean b) {
        this.match = match;
        // A null match clears the stored match but leaves the views as the previous bind left
        // them.
        if (match == null) return;
        binding.llDateSeparator.setVisibility(View.GONE);

        // Tracks the bound sport id. It is only written when it differs from the stored value.
        if (sportId != match.getSportId()) {
            sportId = match.getSportId();
        }

        // Reset every optional view before setting anything, so nothing carries over from a
        // previous match in a recycled holder.
        binding.vIndicatorLg.setVisibility(View.VISIBLE);
        binding.tvLg.setVisibility(View.VISIBLE);
        binding.tvGameEnded.setVisibility(View.GONE);
        binding.vShadow.setVisibility(View.GONE);
        binding.tvTimeToStart.setVisibility(View.GONE);
        binding.imgClock.setVisibility(View.GONE);
        binding.tvGameId.setText(context.getString(b ? R.string.id_label : R.string.label_gameid) + " " + match.getSmsId());
        // INVISIBLE rather than GONE keeps the game id's space in the layout when
        // RegionFlags.isIom() is true.
        if (RegionFlags.isIom()) {
            binding.tvGameId.setVisibility(View.INVISIBLE);
        }
        binding.tvTeam1.setText(match.getTeam1());
        binding.tvTeam2.setText(match.getTeam2());

        binding.tvSetsTeam1.setVisibility(View.GONE);
        binding.tvSetsTeam2.setVisibility(View.GONE);
        binding.tvGamesTeam1.setVisibility(View.GONE);
        binding.tvGamesTeam2.setVisibility(View.GONE);
        binding.tvPointsTeam1.setVisibility(View.GONE);
        binding.tvPointsTeam2.setVisibility(View.GONE);
        // The later GONE calls win, so both result views end up hidden.
        binding.tvResultTeam1.setVisibility(View.VISIBLE);
        binding.tvResultTeam2.setVisibility(View.VISIBLE);
        binding.vActiveInd.setVisibility(View.GONE);
        binding.tvResultTeam1.setVisibility(View.GONE);
        binding.tvResultTeam2.setVisibility(View.GONE);

        // The start date always shows. Only tennis also gets the clock icon and the about-to-start
        // text.
        binding.tvHalfOrDate.setText(match.getStartDate());
        binding.tvHalfOrDate.setVisibility(View.VISIBLE);
        if (match.getSportId() == SportType.TENNIS.id) {
            binding.tvTimeToStart.setVisibility(View.VISIBLE);
            binding.tvTimeToStart.setText(aboutToStartText);
            binding.imgClock.setVisibility(View.VISIBLE);
        }

        // The market-count icon is hidden on every bind, so its click listener has no visible
        // target.
        binding.imgMarketCount.setVisibility(View.GONE);

        // The stream icon shows, dimmed to 70% opacity, only when the match carries a QuareVik
        // with a non-blank provider. Otherwise it is removed from the layout.
        QuareVik quareVik = match.getQuareVik();
        if (quareVik != null && ValueUtils.isNotBlank(quareVik.getProvider())) {
            binding.imgLiveStream.setVisibility(View.VISIBLE);
            binding.imgLiveStream.setAlpha(0.7f);
        } else {
            binding.imgLiveStream.setVisibility(View.GONE);
        }
    }
}
