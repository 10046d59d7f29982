/*
 * Shows one live event: a header with score, clock and period, a list of betting markets, and an
 * embedded score widget in a WebView. onCreate reads the game id from the arguments and asks
 * LiveMarketsPresenter for the event; the LiveMarketsView callbacks then fill the header
 * (setHeaderText), the widget (setLtBGWidget) and the CDN base (setCdnUrl), while odds taps go to
 * MarketOddsPresenter. sportId is state shared by the header, the timer, the header image and the
 * widget height script. The adapter is built lazily in getAdapter, and callbacks that use it
 * without a null check rely on that having run.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.utils.LiveUtils;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import static com.evtario.sportpesa.commonmodule.utils.DateUtils.DTF_dd_MM_yy_HH_mm_ss;
import static com.evtario.sportpesa.commonmodule.utils.DateUtils.parseToDateTime;

public class LiveMarketsFragment extends BaseRViewFragment
        implements MarketOddsView, LiveMarketsView, RequestListener {
    @BindView(R.id.tv_result) TextView tvResult;
    @BindView(R.id.tv_country_league) TextView tvCountryLeague;
    @BindView(R.id.tv_team1) TextView tvTeam1;
    @BindView(R.id.tv_team2) TextView tvTeam2;
    @BindView(R.id.tv_team1tennis) TextView tvTeam1Tennis;
    @BindView(R.id.tv_team2tennis) TextView tvTeam2Tennis;
    @BindView(R.id.tv_result_points_team1) TextView tvResultPointsTeam1;
    @BindView(R.id.tv_result_points_team2) TextView tvResultPointsTeam2;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_result_sets1_team1) TextView tvResultSets1Team1;
    @BindView(R.id.tv_result_sets1_team2) TextView tvResultSets1Team2;
    @BindView(R.id.tv_result_sets2_team1) TextView tvResultSets2Team1;
    @BindView(R.id.tv_result_sets2_team2) TextView tvResultSets2Team2;
    @BindView(R.id.tv_result_sets3_team1) TextView tvResultSets3Team1;
    @BindView(R.id.tv_result_sets3_team2) TextView tvResultSets3Team2;
    @BindView(R.id.tv_result_sets4_team1) TextView tvResultSets4Team1;
    @BindView(R.id.tv_result_sets4_team2) TextView tvResultSets4Team2;
    @BindView(R.id.tv_result_sets5_team1) TextView tvResultSets5Team1;
    @BindView(R.id.tv_result_sets5_team2) TextView tvResultSets5Team2;
    @BindView(R.id.ll_tennis) LinearLayout llTennis;
    @BindView(R.id.img_sport_header) ImageView imgSportHeader;
    @BindView(R.id.cl_score) ConstraintLayout clScore;
    @BindView(R.id.wv_widget) WebView wvWidget;
    @BindView(R.id.g_other_sports) Group gOtherSports;

    /**
     * Filled by LiveMarketsFragment$$PresentersBinder, which is why these two fields are
     * package-private and not private.
     */
    LiveMarketsPresenter presenter;
    MarketOddsPresenter marketOddsPresenter;
    private LiveMarketsAdapter adapter;
    private String cdnUrl;
    /**
     * Set from the "id" argument in onCreate and sent with every markets request; stays 0 when
     * that argument is missing.
     */
    private long gameId;
    /**
     * Written by both setHeaderText and setLtBGWidget; it decides which element the height script
     * measures, which header image loads and whether the clock ticks.
     */
    private long sportId;
    /**
     * Message code for the delayed message that re-runs the widget height script after a touch on
     * the WebView.
     */
    private static final int CLICK_ON_WEBVIEW = 1;

    public static LiveMarketsFragment newInstance(long id) {
        LiveMarketsFragment fragment = new LiveMarketsFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_live_markets;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {
                false, true, true, true, true
        };
    }

    @Override
    public void makeRequest(List<Market> initialDisplayedMarkets,
                            List<Market> initialOtherMarkets, long gameId) {}

    @Override
    public void makeRequest(long gameId) {}

    /**
     * Load-more and pull-to-refresh both fetch markets for the same gameId and differ only in the
     * two flags passed.
     */
    @Override
    public void onLoadMore() {
        presenter.getMarkets(false, true, gameId);
    }

    @Override
    public void onPullToRefresh() {
        presenter.getMarkets(true, false, gameId);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LiveMarketsAdapter();
            adapter.setCtx(getContext());
            // Odds taps go to MarketOddsPresenter with the constant 4, the same value onResume
            // passes to setAlreadySelectedOdds; help taps ask LiveMarketsPresenter for text for
            // the current sportId and the given value.
            adapter.setOddsSelectedListener(new LiveOddsSelectedListener() {
                @Override
                public boolean onOddsSelected(Map<Long, Object> map, boolean matchHasOtherAlreadySelectedOfTheSameCategory, long gameId) {
                    return marketOddsPresenter.onOddsSelected(map, matchHasOtherAlreadySelectedOfTheSameCategory, gameId, 4);
                }

                @Override
                public void helpBtnClicked(Integer museum) {
                    presenter.getHelpText(sportId, museum);
                }
            });
        }
        return adapter;
    }

    @Override
    public void notifyPreMatchAdapter() {}

    @Override
    public void notifyJackpotAdapter(int previousEntriesCount, int newEntriesCount) {}

    @Override
    public void refreshFavorites(List<Integer> favouriteGameIds) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("id")) {
            gameId = bundle.getLong("id");
            // presenter is assigned only through the presenters binder, so binding must already
            // have happened by this point; without an "id" argument no event is requested.
            presenter.getLiveEvent(gameId);
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JavaScript must be on both for the javascript: URLs built by betGeniusHeightHelper and
        // for the page to reach the WebViewResizer bridge registered next.
        wvWidget.getSettings().setJavaScriptEnabled(true);
        wvWidget.addJavascriptInterface(new HeightResizerBridge(), "WebViewResizer");
        // Returning false lets the WebView still handle the touch; the Handler uses the looper of
        // the touching thread, which for view touch events is the main one.
        wvWidget.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Handler handler = new Handler(msg -> {
                    if (msg.what == CLICK_ON_WEBVIEW) {
                        wvWidget.loadUrl(betGeniusHeightHelper());
                        return true;
                    }
                    return false;
                });
                // Re-measure the widget height shortly after the touch
                handler.sendEmptyMessageDelayed(CLICK_ON_WEBVIEW, 500);
            }
            return false;
        });

        wvWidget.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Measures the widget as soon as its page has loaded, so the WebView is sized
                // before any touch.
                view.loadUrl(betGeniusHeightHelper());
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the adapter gets the current selections, with the same 4 the
        // odds listener in getAdapter passes.
        marketOddsPresenter.setAlreadySelectedOdds(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the timer's callbacks stops the once-a-second clock runnable, which would
        // otherwise keep reposting itself and writing tvTime after the fragment is destroyed.
        presenter.unsubscribeToSocket();
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds a javascript: URL that reads clientHeight of the first element with the sport's
     * widget container class and passes it to HeightResizerBridge.processHeight; soccer and any
     * other sport share one class, tennis and basketball have their own.
     */
    private String betGeniusHeightHelper() {
        if (sportId == SportIcons.SOCCER.getLiveSportId()) {
            return "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('bg-dec-mainpanel')[0].clientHeight);";
        } else if (sportId == SportIcons.TENNIS.getLiveSportId()) {
            return "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('tennis-scorecentre-windows-section')[0].clientHeight);";
        } else if (sportId == SportIcons.BASKETBALL.getLiveSportId()) {
            return "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('bg-scorecentre-main-container')[0].clientHeight);";
        } else {
            return "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('bg-dec-mainpanel')[0].clientHeight);";
        }
    }

    private void fillEventStatusBackground() {
        // Picks a background file name for basketball, tennis and soccer and fetches it with
        // cdnUrl, so the header image depends on setCdnUrl having run.
        String imgUrl = null;
        if (sportId == SportIcons.BASKETBALL.getLiveSportId()) {
            imgUrl = "basket_live.png";
        } else if (sportId == SportIcons.TENNIS.getLiveSportId()) {
            imgUrl = "tennis_live.png";
        } else if (sportId == SportIcons.SOCCER.getLiveSportId()) {
            imgUrl = "soccer_live.png";
        }
        if (PrimitiveTypeUtils.isStringOk(imgUrl)) {
            ImageLoader.loadAndStore(getContext(), imgSportHeader, imgUrl, "shared", cdnUrl);
        }
    }

    private Handler timer;
    /**
     * Starts a one-second match clock seeded with the time since the event state's time. Both
     * instants are formatted and parsed back with a seconds-precision pattern, which drops
     * milliseconds before subtracting; if the state time is not in the past, the clock starts at
     * one second.
     */
    private void createTimer(LiveEvent event) {
        String dateTime = DateUtils.dateTimeToStr(new DateTime(), DTF_dd_MM_yy_HH_mm_ss);
        String dateTime2 = DateUtils.dateTimeToStr
                (new DateTime(event.getState().getTime()), DTF_dd_MM_yy_HH_mm_ss);

        final Calendar time = Calendar.getInstance();
        if (parseToDateTime(dateTime, DTF_dd_MM_yy_HH_mm_ss).getMillis() >
                parseToDateTime(dateTime2, DTF_dd_MM_yy_HH_mm_ss).getMillis()) {
            time.setTimeInMillis(Math.abs(parseToDateTime(dateTime, DTF_dd_MM_yy_HH_mm_ss).getMillis() -
                    parseToDateTime(dateTime2, DTF_dd_MM_yy_HH_mm_ss).getMillis()));
        } else {
            time.setTimeInMillis(1000);
        }

        // Only one tick chain may run: the runnable reposts itself through the timer field, so old
        // callbacks are cleared before the field is replaced.
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
        }

        LiveUtils.addTimeByPeriod(event, time);

        timer = new Handler(Looper.getMainLooper());
        timer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ticking continues only while the sport is soccer, the status is "STARTED" and
                // the period is not "HalfTime"; any other state hides tvTime and ends the chain by
                // not reposting.
                if (sportId == SportIcons.SOCCER.getLiveSportId() &&
                        sportId != SportIcons.TENNIS.getLiveSportId() &&
                        event.getState().getStatus().equals("STARTED") &&
                        !event.getState().getStatus().equals("BREAK") &&
                        !event.getState().getPeriod().equals("HalfTime") &&
                        !event.getState().getStatus().equals("ENDED")) {
                    tvTime.setVisibility(View.VISIBLE);
                    time.add(Calendar.SECOND, 1);
                    // The Calendar serves as a plain millisecond count, so minutes are not capped
                    // at 59: 2,730,000 ms gives mins 45 and secs (2,730,000 − 2,700,000) / 1000 =
                    // 30, shown as the period text then · 45' 30''.
                    long mins = TimeUnit.MILLISECONDS.toMinutes(time.getTimeInMillis());
                    long secs = TimeUnit.MILLISECONDS.toSeconds
                            (time.getTimeInMillis() - TimeUnit.MINUTES.toMillis(mins));
                    tvTime.setText(String.format("%s \u00b7 %02d' %02d''", getPeriodText(event), mins, secs));
                    timer.postDelayed(this, 1000);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    /**
     * Writes space-separated set scores for team 1 or 2 into the views named
     * tv_result_setsN_teamT, with N counting from 1. For "6 4 3" and team 1, sets1 shows 6 and
     * sets2 shows 4, both normal weight at 0.6 alpha, and sets3 shows 3 in bold as the latest set;
     * every view written is made visible.
     */
    private void showMatches(String resultsOfSets, int team) {
        String[] resultsOfSetsChunks = resultsOfSets.split(" ");
        if (resultsOfSetsChunks.length > 0) {
            for (int i=0; i<resultsOfSetsChunks.length; i++) {
                int iUpdated = i + 1;
                int id = getResources().getIdentifier("tv_result_sets" + String.valueOf(iUpdated) + "_team" + String.valueOf(team), "id", getContext().getPackageName());
                TextView textView = (TextView) getView().findViewById(id);
                textView.setText(resultsOfSetsChunks[i]);
                if (i == resultsOfSetsChunks.length - 1) {
                    textView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                } else {
                    textView.setAlpha(0.6f);
                    textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                }
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            int id = getResources().getIdentifier("tv_result_sets1_team" + String.valueOf(team), "id", getContext().getPackageName());
            TextView textView = (TextView) getView().findViewById(id);
            textView.setText(resultsOfSets);
        }
    }

    /**
     * Maps the period from LiveUtils to a string resource named live_<period>. Returns "" when the
     * fragment is not added, because getResources would throw, or when no such resource exists,
     * since getIdentifier returns 0 for an unknown name.
     */
    private String getPeriodText(LiveEvent event) {
        if (isAdded()) {
            String period = LiveUtils.obtainPeriod(event);
            int id = getResources().getIdentifier("live_" + period, "string", getContext().getPackageName());
            if (id != 0) {
                return getResources().getString(id);
            }
        }
        return "";
    }

    @Override
    public void clearAllSelectedOdds() {
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override
    public void removeSpecificOdds(long gameId) {
        if (adapter != null) {
            adapter.removeSpecificOdds(gameId);
        }
    }

    @Override
    public void setHeaderText(LiveEvent event) {
        // adapter is used without a null check, so getAdapter must already have created it;
        // sportId is set before fillEventStatusBackground because that method reads it.
        adapter.setEvent(event);
        sportId = event.getSportId();
        fillEventStatusBackground();
        tvCountryLeague.setText(getString(R.string.country_league,
                event.getCountry().getName(), event.getCompetition().getName()));
        // Tennis shows names, point subscores and per-set scores in the tennis block and hides the
        // other-sports group; every other sport shows both competitor scores through result_match
        // and hides the tennis block.
        if (sportId == SportIcons.TENNIS.getLiveSportId()) {
            gOtherSports.setVisibility(View.GONE);
            tvTeam1Tennis.setText(event.getTeam1());
            tvTeam2Tennis.setText(event.getTeam2());
            if (event.getState().getSubScore() != null) {
                tvResultPointsTeam1.setText(event.getState().getSubScoreCompetitorA());
                tvResultPointsTeam2.setText(event.getState().getSubScoreCompetitorB());
            }
            if (event.getState().getScore() != null) {
                showMatches(event.getState().getCompetitorA(), 1);
                showMatches(event.getState().getCompetitorB(), 2);
            }
        } else {
            tvResult.setText(getString(R.string.result_match,
                    event.getState().getCompetitorA(), event.getState().getCompetitorB()));
            tvTeam1.setText(event.getTeam1());
            tvTeam2.setText(event.getTeam2());
            llTennis.setVisibility(View.GONE);
        }

        // Soccer gets the ticking clock. Basketball shows the period plus " · " and the formatted
        // game time, the time only while the status is "STARTED". Any other sport shows the period
        // alone.
        if (event.getSportId() == SportIcons.SOCCER.getLiveSportId()) {
            createTimer(event);
        } else if (event.getSportId() == SportIcons.BASKETBALL.getLiveSportId()) {
            String dateAfter = event.getState().getStatus().equals("STARTED") && !event.getState().getStatus().equals("BREAK") && !event.getState().getStatus().equals("HalfTime") && !event.getState().getStatus().equals("ENDED") ?
                    (" · " + DateUtils.getBasketballLiveTimeFormat(event.getTime())) : "";
            String basketTime =  getPeriodText(event) + dateAfter;
            tvTime.setText(basketTime);
        } else {
            tvTime.setText(getPeriodText(event));
        }
    }

    @Override
    public void openHelpDialog(String title) {
        HelpDialogFragment helpDialog = HelpDialogFragment.newInstance(title, false);
        helpDialog.setCancelable(false);
        helpDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showProgressBarIndicator(boolean value) {
        pbIndicator.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMultiLiveMaxGames(long multiLiveMaxGames) {
        // The adapter keeps the formatted max_has_reached message; like setHeaderText this needs
        // the adapter that getAdapter creates.
        adapter.setMultiLiveMaxGames(getString(R.string.max_has_reached, multiLiveMaxGames));
    }

    @Override
    public void setMultipleLayoutSelected(boolean areOddsFromMultipleGames) {}

    @Override
    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    @Override
    public void setLtBGWidget(long sportId, boolean hasScore, String urlEmbedWidget) {
        this.sportId = sportId;
        clScore.setVisibility(hasScore ? View.GONE : View.VISIBLE);
        if (hasScore) {
            wvWidget.setVisibility(View.VISIBLE);
            wvWidget.loadUrl(urlEmbedWidget);
        }
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
        adapter.setAlreadySelectedOdds(alreadySelectedOdds);
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_markets_available;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    /**
     * Exposed to the page as window.WebViewResizer; the height script calls processHeight with the
     * container's clientHeight as a string.
     */
    final class HeightResizerBridge {
        /**
         * Resize WebView given the height of DOM.
         * @param height the height.
         */
        @JavascriptInterface
        public void processHeight(final String height) {
            // JavaScript interface methods run on a WebView background thread, not the UI thread,
            // so the resize is posted to the UI thread.
            getActivity().runOnUiThread(() -> applyHeight(height));
        }

        private void applyHeight(String height) {
            // Only two sizes exist: a height above 100 gives 290 dp, and 100 or less gives 100 dp.
            // For example, "250" makes the WebView full width and 290 dp tall, converted to device
            // pixels.
            int dpsCounted = 100;
            if (Integer.parseInt(height) > 100) {
                dpsCounted = 290;
            }

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams
                    (ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ContextUtils.dp2pixels(getContext(), dpsCounted));
            wvWidget.setLayoutParams(params);
        }
    }
}
