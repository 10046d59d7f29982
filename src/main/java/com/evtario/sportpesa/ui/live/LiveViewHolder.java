/*
 * Fills one row of a live-events list from either a LiveEvent or a pre-match Match, and keeps the
 * row updating while it is shown. bind sets the date separator, the ended overlay, team names and
 * the score views for the current status. It then may start two Handler loops: a per-second match
 * clock for soccer (setTimePlayed) and a per-minute countdown to the start (createTimerToStart).
 * Both loops are cancelled and replaced on each rebind, and each tick rechecks the shared sportId
 * field, which the latest bind overwrites. setCallback must run before any bind, because ctx is
 * used for strings, resources and pixel sizes.
 */
package com.evtario.sportpesa.ui.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.utils.LiveUtils;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class LiveViewHolder extends MainViewHolder {
    @BindView(R.id.v_active_ind) View vActiveInd;
    @BindView(R.id.tv_half) TextView tvHalf;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_time) TextView tvTimePlayed;
    @BindView(R.id.tv_team1) TextView tvTeam1;
    @BindView(R.id.tv_team2) TextView tvTeam2;
    @BindView(R.id.img_clock) ImageView imgClock;
    @BindView(R.id.img_market_count) ImageView imgNumGames;
    @BindView(R.id.tv_time_to_start) TextView tvTimeToStart;
    @BindView(R.id.tv_result_team1) TextView tvResultTeam1;
    @BindView(R.id.tv_result_team2) TextView tvResultTeam2;
    @BindView(R.id.tv_sets_team1) TextView tvSetsTeam1;
    @BindView(R.id.tv_sets_team2) TextView tvSetsTeam2;
    @BindView(R.id.tv_games_team1) TextView tvGamesTeam1;
    @BindView(R.id.tv_games_team2) TextView tvGamesTeam2;
    @BindView(R.id.tv_points_team1) TextView tvPointsTeam1;
    @BindView(R.id.tv_points_team2) TextView tvPointsTeam2;
    @BindView(R.id.tv_game_ended) TextView tvGameEnded;
    @BindView(R.id.tv_game_id) TextView tvGameId;
    @BindView(R.id.v_shadow) View vShadow;
    @BindView(R.id.v_indicator_lg) View vIndicatorLg;
    @BindView(R.id.tv_lg) TextView tvLg;
    @BindView(R.id.ll_date_separator) LinearLayout llDateSeparator;
    @BindView(R.id.tv_date_separator) TextView tvDateSeparator;

    @BindString(R.string.about_to_start) String aboutToStartText;

    /**
     * Set only through setCallback and used directly by bind, bindPreMatch, setPeriod and the
     * click handler, so they must be assigned before any of those run.
     */
    private LiveAdapter.Callback callback;
    private Context ctx;
    /**
     * Record which kind of item the row holds; bind clears mPreMatch, and moreMarketsClick checks
     * both to decide which click acts.
     */
    private LiveEvent mObj;
    private Match mPreMatch;
    /**
     * Sport of the last bound item. Running ticks compare it with their captured event's sport and
     * stop once the row has been rebound to another sport.
     */
    private long sportId;

    /**
     * timer drives the soccer clock every second and timerToPlay drives the countdown every
     * minute. Each is built on the calling thread's Looper, and its callbacks are removed before a
     * new loop is posted, so a row never runs two loops of one kind.
     */
    private Handler timer;
    private Handler timerToPlay;

    public LiveViewHolder(View itemView) {
        super(itemView);
    }

    public void setCallback(Context ctx, LiveAdapter.Callback callback) {
        this.ctx = ctx;
        this.callback = callback;
    }

    /**
     * date is non-null only when a separator should precede this row; previousDate, parsed with
     * DateUtils.INPUT_FORMAT_LIVE, is the reference the separator date is measured from.
     */
    @SuppressLint("SetTextI18n")
    public void bind(LiveEvent obj, Calendar date, String previousDate) {
        mObj = obj;
        // Clearing mPreMatch stops a tap on the whole item from opening the events list once the
        // row shows a live event.
        mPreMatch = null;
        if (obj == null) return;

        if (date != null) {
            DateTime dateTime = new DateTime(date.getTime());
            DateTime prevDateTime = new DateTime(DateUtils.parseToDate(previousDate,
                    DateUtils.INPUT_FORMAT_LIVE));

            // A date less than six days after the reference gets a weekday label, and any later
            // date gets a short-year date; for example, 3 days later gives the weekday form and 10
            // days later the short-year form.
            if (Days.daysBetween(prevDateTime, dateTime).isLessThan(Days.SIX)) {
                tvDateSeparator.setText(DateUtils.getMatchDateWithDayOfWeek(dateTime.toDate(), ctx));
            } else {
                tvDateSeparator.setText(DateUtils.getMatchDateWithShortYear(dateTime.toDate()));
            }

            llDateSeparator.setVisibility(View.VISIBLE);
        } else {
            llDateSeparator.setVisibility(View.GONE);
        }

        // Must happen before setTimePlayed, which reads this field rather than obj to pick the
        // tennis path, and before any timer is created, since ticks compare against it.
        if (sportId != obj.getSportId()) {
            sportId = obj.getSportId();
        }

        vIndicatorLg.setVisibility(View.GONE);
        tvLg.setVisibility(View.GONE);

        // show game ended background
        if (obj.getStatus().equals("ENDED")
                || obj.getStatus().equals("FINISHED")
                || obj.getStatus().equals("SUSPENDED")) {
            tvGameEnded.setVisibility(View.VISIBLE);
            vShadow.setVisibility(View.VISIBLE);
            tvTimeToStart.setVisibility(View.GONE);
        } else {
            tvGameEnded.setVisibility(View.GONE);
            vShadow.setVisibility(View.GONE);
        }
        // obtain remaining time
        DateTime current = DateTime.now();
        String now = DateUtils.dateTimeToStr(current, DateUtils.DTF_dd_MM_yy_HH_mm_ss);
        // millis stays -1 when the start time has already passed; otherwise it is the time left
        // until the start, which is parsed to minute precision.
        long millis = -1;
        if (current.getMillis() < DateUtils.parseToDateTime(
                obj.getStartDate(), DateUtils.DTF_dd_MM_yy_HH_mm).getMillis()) {
            // Now is formatted and reparsed to drop sub-second parts. Example: now 10:00:30 with
            // start 10:05 gives 270000 ms.
            millis = Math.abs(DateUtils.parseToDateTime(
                    now, DateUtils.DTF_dd_MM_yy_HH_mm_ss).getMillis() -
                    DateUtils.parseToDateTime(obj.getStartDate(),
                            DateUtils.DTF_dd_MM_yy_HH_mm).getMillis());
        }
        // show remaining time & clock
        if (timerToPlay != null) {
            // A countdown from the previous bind is cancelled before deciding whether to start a
            // new one.
            timerToPlay.removeCallbacksAndMessages(null);
        }
        // These checks read the status from obj.getState(), not the obj.getStatus() used for the
        // ended overlay above.
        if (!obj.getState().getStatus().equals("STARTED")
                && !obj.getState().getStatus().equals("FINISHED")
                && !obj.getState().getStatus().equals("ENDED")
                && !obj.getState().getStatus().equals("BREAK")) {
            // A NOT_STARTED event with at most a minute left, or with millis -1, shows the
            // about-to-start text directly; every other pre-start status goes to
            // createTimerToStart, even with millis -1.
            if (millis <= 60000
                    && obj.getState().getStatus().equals("NOT_STARTED")) {
                tvTimeToStart.setText(aboutToStartText);
                tvTimeToStart.setVisibility(View.VISIBLE);
                imgClock.setVisibility(View.VISIBLE);
            } else {
                createTimerToStart(millis, obj);
            }
        } else {
            tvTimeToStart.setVisibility(View.GONE);
            imgClock.setVisibility(View.GONE);
        }
        // obtain game time
        setTimePlayed(obj, now);
        // set team names
        if (obj.getTeam1().contains("/")) {
            // Only the first two slash-separated parts are shown, on separate lines; "A/B" becomes
            // "A", a line break, then "B".
            String[] split = obj.getTeam1().split("/");
            tvTeam1.setText(split[0] + "\n" + split[1]);
        } else {
            tvTeam1.setText(obj.getTeam1());
        }
        if (obj.getTeam2().contains("/")) {
            String[] split = obj.getTeam2().split("/");
            tvTeam2.setText(split[0] + "\n" + split[1]);
        } else {
            tvTeam2.setText(obj.getTeam2());
        }

        // Scores are shown only for STARTED or BREAK; tennis fills its sets, games and points
        // columns, and other sports use the single result views.
        if (obj.getState().getStatus().equals("STARTED")
                || obj.getState().getStatus().equals("BREAK")) {
            vActiveInd.setVisibility(View.VISIBLE);
            // show results for specific sport
            if (obj.getSportId() == SportIcons.TENNIS.getLiveSportId()) {
                setScoreTennis(obj);
            } else {
                // The margins are reset to 12dp left and 24dp right, converted to pixels with
                // ContextUtils.dp2pixels, on every bind.
                tvResultTeam1.setText(obj.getState().getCompetitorA());
                tvResultTeam2.setText(obj.getState().getCompetitorB());
                ((LinearLayout.LayoutParams) tvResultTeam1.getLayoutParams()).setMargins(
                        ContextUtils.dp2pixels(ctx, 12), 0, ContextUtils.dp2pixels(ctx, 24), 0);
                ((LinearLayout.LayoutParams) tvResultTeam2.getLayoutParams()).setMargins(
                        ContextUtils.dp2pixels(ctx, 12), 0, ContextUtils.dp2pixels(ctx, 24), 0);
                // Hides the tennis columns and makes the single result views visible.
                showResultsTennis(false);
            }
            // show date & time & period
            imgClock.setVisibility(View.GONE);
            setPeriod(obj);
            tvDate.setVisibility(View.GONE);
            imgNumGames.setVisibility(View.VISIBLE);
        } else {
            // showResultsTennis(false) makes the result views visible, so they must be hidden
            // after it, as the next lines do; swapping the order would leave scores showing on a
            // row that is not running.
            showResultsTennis(false);
            vActiveInd.setVisibility(View.GONE);
            tvResultTeam1.setVisibility(View.GONE);
            tvResultTeam2.setVisibility(View.GONE);
            tvDate.setText(obj.getStartDate());
            tvDate.setVisibility(View.VISIBLE);
            tvHalf.setVisibility(View.GONE);

            // if tennis match is warming up, show about to start
            if (obj.getSportId() == SportIcons.TENNIS.getLiveSportId()) {
                // For tennis, WarmingUp sets the about-to-start label on top of whatever the
                // countdown logic above chose.
                if (obj.getState().getStatus().equals("WarmingUp")) {
                    tvTimeToStart.setVisibility(View.VISIBLE);
                    tvTimeToStart.setText(aboutToStartText);
                    imgClock.setVisibility(View.VISIBLE);
                }
            }

            imgNumGames.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the live layout for a pre-match: it stops both loops, shows the vIndicatorLg/tvLg
     * marker and the game id, and leaves the score and clock views hidden.
     */
    @SuppressLint("SetTextI18n")
    public void bindPreMatch(Match preMatch) {
        mPreMatch = preMatch;
        if (preMatch == null) return;

        llDateSeparator.setVisibility(View.GONE);

        if (sportId != preMatch.getSportId()) {
            sportId = preMatch.getSportId();
        }

        // Both loops are stopped so ticks left over from an earlier live bind cannot repaint this
        // row.
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
        }
        if (timerToPlay != null) {
            timerToPlay.removeCallbacksAndMessages(null);
        }
        tvTimePlayed.setVisibility(View.GONE);

        vIndicatorLg.setVisibility(View.VISIBLE);
        tvLg.setVisibility(View.VISIBLE);
        tvGameEnded.setVisibility(View.GONE);
        vShadow.setVisibility(View.GONE);
        tvTimeToStart.setVisibility(View.GONE);
        imgClock.setVisibility(View.GONE);
        tvGameId.setText(ctx.getString(R.string.label_gameid) + " " + preMatch.getSmsId());
        // Nothing here sets the game id visible, so outside this case it keeps whatever visibility
        // the layout or an earlier bind gave it.
        if (SportPesaConfig.isIsleOfMan()) {
            tvGameId.setVisibility(View.GONE);
        }
        tvTeam1.setText(preMatch.getTeam1());
        tvTeam2.setText(preMatch.getTeam2());

        showResultsTennis(false);
        vActiveInd.setVisibility(View.GONE);
        tvResultTeam1.setVisibility(View.GONE);
        tvResultTeam2.setVisibility(View.GONE);
        tvDate.setText(preMatch.getStartDate());
        tvDate.setVisibility(View.VISIBLE);
        tvHalf.setVisibility(View.GONE);

        // for tennis, show about to start
        if (preMatch.getSportId() == SportIcons.TENNIS.getLiveSportId()) {
            tvTimeToStart.setVisibility(View.VISIBLE);
            tvTimeToStart.setText(aboutToStartText);
            imgClock.setVisibility(View.VISIBLE);
        }

        imgNumGames.setVisibility(View.GONE);
    }

    /**
     * Only non-tennis events get a period label. The text is found by name as the string resource
     * "live_" plus LiveUtils.obtainPeriod(obj), and getIdentifier returns 0 when no such resource
     * exists, so an unknown period hides the label instead of failing.
     */
    private void setPeriod(LiveEvent obj) {
        if (obj.getSportId() != SportIcons.TENNIS.getLiveSportId()) {
            // between or during points the period label is left as it is
            if (!obj.getState().getPeriod().equals("BetweenPoints")
                    && !obj.getState().getPeriod().equals("PointInProgress")) {
                int resId = ctx.getResources().getIdentifier(
                        "live_" + LiveUtils.obtainPeriod(obj),
                        "string", ctx.getPackageName());
                if (resId != 0) {
                    tvHalf.setText(ctx.getResources().getString(resId));
                    tvHalf.setVisibility(View.VISIBLE);
                } else {
                    tvHalf.setVisibility(View.GONE);
                }
            }
        } else {
            tvHalf.setVisibility(View.GONE);
        }
    }

    /**
     * Soccer gets a ticking clock and basketball a one-off formatted time; other running
     * non-tennis sports leave tvTimePlayed as it was.
     */
    private void setTimePlayed(LiveEvent obj, String now) {
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
        }

        // Reads the sportId field, so bind must update it before calling this.
        if (sportId != SportIcons.TENNIS.getLiveSportId()) {
            // if not running, break or half time
            if (!obj.getState().getStatus().equals("STARTED")
                    || obj.getState().getStatus().equals("BREAK")
                    || obj.getState().getPeriod().equals("HalfTime")
                    || obj.getState().getTime() == null) {
                if (timer != null) {
                    timer.removeCallbacksAndMessages(null);
                }
                tvTimePlayed.setVisibility(View.GONE);
                return;
            }

            // if soccer
            if (obj.getSportId() == SportIcons.SOCCER.getLiveSportId()) {
                // The clock starts at now minus the state's time, with both rounded to whole
                // seconds by formatting and reparsing; if that time is not in the past, it starts
                // at 1 s. The Calendar serves only as a millisecond counter.
                String timeStr = DateUtils.dateTimeToStr(new DateTime(obj.getState().getTime()),
                        DateUtils.DTF_dd_MM_yy_HH_mm_ss);
                final Calendar calendar = Calendar.getInstance();

                if (DateUtils.parseToDateTime(now, DateUtils.DTF_dd_MM_yy_HH_mm_ss).getMillis() >
                        DateUtils.parseToDateTime(timeStr, DateUtils.DTF_dd_MM_yy_HH_mm_ss).getMillis()) {
                    calendar.setTimeInMillis(Math.abs(DateUtils.parseToDateTime(now,
                            DateUtils.DTF_dd_MM_yy_HH_mm_ss).getMillis() -
                            DateUtils.parseToDateTime(timeStr,
                                    DateUtils.DTF_dd_MM_yy_HH_mm_ss).getMillis()));
                } else {
                    calendar.setTimeInMillis(1000);
                }

                // The counter is then adjusted for the event's period by
                // LiveUtils.addTimeByPeriod.
                LiveUtils.addTimeByPeriod(obj, calendar);

                // Example: 754000 ms gives 12 minutes, then 754000 − 720000 = 34000 ms gives 34 s,
                // shown as "12:34"; minutes are not capped at 59.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(calendar.getTimeInMillis());
                long seconds = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis() -
                        TimeUnit.MINUTES.toMillis(minutes));
                tvTimePlayed.setText(String.format("%02d:%02d", minutes, seconds));
                tvTimePlayed.setVisibility(View.VISIBLE);
                // create timer
                timer = new Handler();
                timer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The status and period are read from the captured obj on each tick; the
                        // sportId comparison ends the loop once the row has been rebound to
                        // another sport.
                        if (sportId == obj.getSportId()
                                && sportId != SportIcons.TENNIS.getLiveSportId()
                                && obj.getState().getStatus().equals("STARTED")
                                && !obj.getState().getStatus().equals("BREAK")
                                && !obj.getState().getPeriod().equals("HalfTime")
                                && !obj.getState().getStatus().equals("ENDED")) {
                            calendar.add(Calendar.SECOND, 1);
                            long mins = TimeUnit.MILLISECONDS.toMinutes(calendar.getTimeInMillis());
                            long secs = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis() -
                                    TimeUnit.MINUTES.toMillis(mins));

                            tvTimePlayed.setText(String.format("%02d:%02d", mins, secs));
                            tvTimePlayed.setVisibility(View.VISIBLE);
                            timer.postDelayed(this, 1000);
                        } else {
                            timer.removeCallbacksAndMessages(null);
                            tvTimePlayed.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
                return;
            }

            // A static value that changes only when the row is bound again.
            if (obj.getSportId() == SportIcons.BASKETBALL.getLiveSportId()) {
                tvTimePlayed.setText(DateUtils.getBasketballLiveTimeFormat(obj.getState().getTime()));
                tvTimePlayed.setVisibility(View.VISIBLE);
            }
        } else {
            tvTimePlayed.setVisibility(View.GONE);
        }
    }

    /**
     * The binding class wires both the market icon and the whole item here. The icon opens markets
     * for the bound live event's id, and the item opens the live events list only when the row
     * holds a pre-match.
     */
    @OnClick({R.id.img_market_count, R.id.live_item})
    void moreMarketsClick(View view) {
        if (view.getId() == R.id.img_market_count) {
            if (mObj != null) {
                callback.openLiveMarkets(mObj.getId());
            }
            // Returns so an icon tap never reaches the item branch.
            return;
        }
        if (view.getId() == R.id.live_item) {
            if (mPreMatch != null) {
                callback.openLiveEventsList();
            }
        }
    }

    /**
     * After this call the tennis columns and the single result views always have opposite
     * visibility.
     */
    private void showResultsTennis(boolean show) {
        tvSetsTeam1.setVisibility(show ? View.VISIBLE : View.GONE);
        tvSetsTeam2.setVisibility(show ? View.VISIBLE : View.GONE);
        tvGamesTeam1.setVisibility(show ? View.VISIBLE : View.GONE);
        tvGamesTeam2.setVisibility(show ? View.VISIBLE : View.GONE);
        tvPointsTeam1.setVisibility(show ? View.VISIBLE : View.GONE);
        tvPointsTeam2.setVisibility(show ? View.VISIBLE : View.GONE);

        tvResultTeam1.setVisibility(show ? View.GONE : View.VISIBLE);
        tvResultTeam2.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets come from the match score and points from the sub-score. Games are the last
     * space-separated token of each competitor score; "6 4 2" gives "2".
     */
    private void setScoreTennis(LiveEvent obj) {
        tvSetsTeam1.setText(obj.getState().getMatchScoreCompetitorA());
        tvSetsTeam2.setText(obj.getState().getMatchScoreCompetitorB());

        String[] split = obj.getState().getCompetitorA().split(" ");
        tvGamesTeam1.setText(split[split.length - 1]);

        split = obj.getState().getCompetitorB().split(" ");
        tvGamesTeam2.setText(split[split.length - 1]);

        tvPointsTeam1.setText(obj.getState().getSubScoreCompetitorA());
        tvPointsTeam2.setText(obj.getState().getSubScoreCompetitorB());

        showResultsTennis(true);
    }

    /**
     * millis is fixed at bind time; each minute tick subtracts the time elapsed since bind before
     * repainting the remaining value.
     */
    private void createTimerToStart(final long millis, final LiveEvent obj) {
        // The text is cleared first and stays empty until the first tick unless at least a minute
        // remains after the one-minute offset below.
        tvTimeToStart.setVisibility(View.VISIBLE);
        tvTimeToStart.setText("");
        if (sportId == obj.getSportId()
                && !obj.getState().getStatus().equals("STARTED")
                && !obj.getState().getStatus().equals("BREAK")) {
            // One minute is subtracted before display, so the label counts down to one minute
            // before the start; millis 270000 shows 210000, and millis -1 shows nothing here.
            final long remaining = millis - 60000;
            if (remaining >= 60000) {
                tvTimeToStart.setText(ctx.getString(R.string.label_time_to_start,
                        DateUtils.getTimeToStart(remaining)));
                tvTimeToStart.setVisibility(View.VISIBLE);
                imgClock.setVisibility(View.VISIBLE);
            }
        }
        // The loop is posted even when nothing was shown, so with millis -1 its first tick, a
        // minute later, takes the about-to-start or hide branch.
        timerToPlay = new Handler();
        timerToPlay.postDelayed(new Runnable() {
            // elapsed belongs to this Runnable, so each new countdown starts from zero; it grows
            // by 60000 per tick on the assumption that ticks fire a minute apart.
            private long elapsed = 0;

            @Override
            public void run() {
                elapsed += 60000;
                // With millis 270000, the ticks give 150000, then 90000, then 30000; for a
                // NOT_STARTED event the last value switches the label to about-to-start and ends
                // the loop.
                final long remaining = millis - 60000 - elapsed;
                if (sportId == obj.getSportId()
                        && !obj.getState().getStatus().equals("STARTED")
                        && !obj.getState().getStatus().equals("BREAK")
                        && remaining >= 60000) {
                    tvTimeToStart.setText(ctx.getString(R.string.label_time_to_start,
                            DateUtils.getTimeToStart(remaining)));
                    tvTimeToStart.setVisibility(View.VISIBLE);
                    imgClock.setVisibility(View.VISIBLE);
                    timerToPlay.postDelayed(this, 60000);
                } else if (sportId == obj.getSportId()
                        && obj.getState().getStatus().equals("NOT_STARTED")
                        && remaining < 60000) {
                    // This branch is reached once the countdown enters the two-minute window.
                    timerToPlay.removeCallbacksAndMessages(null);
                    tvTimeToStart.setText(aboutToStartText);
                    tvTimeToStart.setVisibility(View.VISIBLE);
                    imgClock.setVisibility(View.VISIBLE);
                } else {
                    // Any other case, such as a started match, a row rebound to another sport, or
                    // a status other than NOT_STARTED near the start, hides the countdown and
                    // stops.
                    timerToPlay.removeCallbacksAndMessages(null);
                    tvTimeToStart.setVisibility(View.GONE);
                    imgClock.setVisibility(View.GONE);
                }
            }
        }, 60000);
    }
}
