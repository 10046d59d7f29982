/*
 * Shows the live markets screen for one event: a score header, a clock or status line, the market
 * list, an optional timer web widget and an optional paid live stream. M7 reads the event id,
 * sport id and optional QuareVik from the "id", "sport" and "object" bundle keys and starts
 * fetching the event through the presenter's API. O7 then builds LiveMarketsLayout, and a8 wires
 * the stream controller and the widget WebView. GamesView callbacks such as showLiveEvent,
 * showStatusMessage, showQuareVikToken and showLiveTimer update those views, the shared adapter
 * and the stream controller's state. P7 stops the clock handler and tears down the presenter's
 * socket.
 */
package app.live.markets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.n_2;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.conversation.FlowCodes;

import app.live.GamesView;
import app.live.LiveEventPresenter;
import app.live.LiveLoadingCallback;

import app.binding2.LiveMarketsLayout;
import app.binding2.LiveStreamBinding;

import bindings.AboutBetSpinnerBinding;

import app.belvevel.MarketsSubscriber;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.features.RegionFlags;
import app.main.HelpDialogFragment;
import app.main.HomeView;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import app.ui.dialog.ActivityAwareFragment;
import app.webbridge2.LiveStreamWebBridge;
import app.webview.PaymentWebViewClient;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import org.parceler.Parcels;

import rl.b0_2;
import rl.h0_2;

import sports.SportType;

import dialogs.AlertDialogBuilder;
import dialogs.DialogButtonListener;

import web.MultiWebViewClient;

import uilisteners.EnterMessageTouchListener;

import app.text.StringUtils;

import app.live2.MarketUtils;
import com.evtario.sportpesa.utils.LiveUtils;

import app.util3.Logger2;

import adapters.BaseListAdapter;

/**
 * Holds two web views: the widget WebView in views.webWidget, used for a live timer, and the
 * stream WebView inside streamHolder, built only when streamEnabled. a8 and showLiveTimer keep the
 * widget hidden while a stream is enabled, so the two never show together.
 */
@SuppressLint("NonConstantResourceId")
public class LiveMarketsFragment extends ActivityAwareFragment implements GamesView, EventListener, HomeView {
    /**
     * Main-looper handler that runs the soccer clock ticks. showLiveEvent clears and replaces it
     * on every soccer update, and P7 removes its pending tasks.
     */
    public Handler handler;
    /**
     * Set by showStatusMessage and later passed to Logger2.loadImage in showLiveEvent, so header
     * images use the value from the last showStatusMessage call. It is null until that first call.
     */
    public String baseUrl;
    /**
     * webVisible records the last hasTimer given to showLiveTimer. streamEnabled is set in a8 when
     * a QuareVik with a non-blank provider exists, and while it is true the widget WebView stays
     * hidden.
     */
    public boolean webVisible, streamEnabled;
    public static final int REQUEST_CODE = 0;
    /**
     * Created only by getAdapter. setMultiLiveMaxGames, showLiveEvent and onParameters use it
     * without a null check, so getAdapter must have run before any of them.
     */
    public MoreMarketsAdapter marketsAdapter;
    /**
     * Assigned only by O7, once every required view has been found. a8, showLiveEvent,
     * showLiveTimer and showClock read their views from it.
     */
    public LiveMarketsLayout views;
    public LiveEventPresenter presenter;
    /**
     * Read from the "id" entry in M7, and used for the event fetch, both loadMarkets calls and
     * nothing else here.
     */
    public long eventId;
    /**
     * Read from the "sport" entry in M7 and compared with SportType ids to pick images, the resize
     * height and the tennis or non-tennis header. The clock logic in showLiveEvent instead
     * compares the event's own sport id with each liveId.
     */
    public long sportId;
    /**
     * Set in M7 from the dp_42 dimension, converted to whole pixels by the int cast.
     */
    public int headerHeight;
    /**
     * Unwrapped from the "object" entry in M7. A null value, or one whose provider is blank,
     * disables the stream in a8.
     */
    public QuareVik quareVik;
    /**
     * Null unless a8 found streamEnabled. showQuareVikToken and showStatusMessage skip all stream
     * work while it is null.
     */
    public LiveStreamController streamHolder;
    /**
     * L7 and hideProgress skip loadSelections(4) when this is null. W7 calls it without a check,
     * so it must be set before W7 runs.
     */
    public SelectedOddsPresenter navigator;

    /**
     * Packs the event id and sport id under "id" and "sport", the same keys M7 reads back. With no
     * "object" entry, quareVik stays null and a8 leaves streamEnabled false.
     */
    public static LiveMarketsFragment newInstance(long eventId, long sport) {
        LiveMarketsFragment fragment = new LiveMarketsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", eventId);
        bundle.putLong("sport", sport);
        fragment.t8(bundle);
        return fragment;
    }

    /**
     * Also stores the QuareVik wrapped under "object". Its presence and provider decide whether
     * the stream player is built.
     */
    public static LiveMarketsFragment newInstanceWithBet(long eventId, QuareVik quareVik, long sport) {
        LiveMarketsFragment fragment = new LiveMarketsFragment();
        Bundle args = new Bundle();
        args.putLong("id", eventId);
        args.putLong("sport", sport);
        // Parcels.wrap makes the QuareVik storable in the Bundle. M7 reverses this with
        // Parcels.unwrap under the same "object" key.
        args.putParcelable("object", Parcels.wrap(quareVik));
        fragment.t8(args);
        return fragment;
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_live_markets;
    }

    @Override public final int getEmptyIconRes() {return R.drawable.ic_sport_soccer;}
    @Override public final int getEmptyTitleRes() {return R.string.no_markets_available;}
    @Override public final int getRetryMessageRes() {return R.string.select_another_sport_try_again;}
    @Override public final boolean[] getFilterFlags() {return new boolean[]{false, true, true, true, true};}

    /**
     * Builds the adapter on the first call and returns that same instance on later calls. onAttach
     * gets o7() before the ControllerHolder is set, and the holder gives the adapter a link back
     * to this fragment.
     */
    @Override public final BaseListAdapter getAdapter() {
        if (marketsAdapter == null){
            (marketsAdapter = new MoreMarketsAdapter()).onAttach(o7());
            marketsAdapter.presenterHolder = new ControllerHolder(this);
        }
        return marketsAdapter;
    }

    /**
     * Acts only when a stream controller exists. A positive balance loads the url into the stream
     * WebView and exposes a LiveStreamWebBridge under the name "AndroidListener". A zero or
     * negative balance hides the player and shows a deposit prompt. In both cases a data-usage
     * dialog follows when isDataDialog is set and a connected mobile network is found. balance
     * must be non-null, since compareTo is called on it.
     */
    @Override public final void showQuareVikToken(QuareVikToken token, BigDecimal balance, String url,
                                               boolean isDataDialog) {
        if (streamHolder != null){
            // compareTo gives a positive result only above zero. A balance of 0.01 takes the
            // stream branch, while 0 or -5 takes the deposit branch.
            if (balance.compareTo(BigDecimal.ZERO) > 0) {
                // The token is stored on the same controller that OddsSelectionHandler wraps,
                // before the page load starts.
                streamHolder.token = token;
                LiveStreamWebBridge webBridge = new LiveStreamWebBridge(new OddsSelectionHandler(streamHolder));
                ((WebView) streamHolder.binding.webView).loadUrl(url);
                ((WebView) streamHolder.binding.webView).addJavascriptInterface(webBridge,"AndroidListener");
            } else {
                ((WebView) streamHolder.binding.webView).setVisibility(View.GONE);
                ((ConstraintLayout) streamHolder.binding.container).setVisibility(View.GONE);
                ((ImageView) streamHolder.binding.pauseIcon).setVisibility(View.GONE);
                // showStatusMessage pairs state 1 with the login prompt and state 2 with the
                // configured player. Here state 6 goes with the deposit prompt, whose action
                // button is made visible.
                streamHolder.state = 6;
                ((LinearLayout) streamHolder.binding.infoBar).setVisibility(View.VISIBLE);
                ((TextView) streamHolder.binding.titleText).setText(streamHolder.context.
                        getString(R.string.deposit_funds_to_enjoy_best_events));
                ((TextView) streamHolder.binding.descText).setText(streamHolder.context.getString(R.string.you_need_to_have_money));
                ((Button) streamHolder.binding.centerDivider).setText(streamHolder.context.getString(R.string.about_deposit_funds));
                ((Button) streamHolder.binding.centerDivider).setVisibility(View.VISIBLE);
            }

            // The scan of all networks runs only when the active network is connected.
            // isMobileData turns true if any TYPE_MOBILE network reports connected, so Wi-Fi plus
            // a connected mobile link still counts as mobile. A null manager leaves it false.
            ConnectivityManager manager = (ConnectivityManager) o7().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager != null ? manager.getActiveNetworkInfo() : null;
            boolean isMobileData = false;
            if (activeNetwork != null && activeNetwork.isConnected()) {
                for (Network tempNetworkInfo : manager.getAllNetworks()) {
                    NetworkInfo tempNetwork = manager.getNetworkInfo(tempNetworkInfo);
                    if (tempNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                            isMobileData |= tempNetwork.isConnected();
                    }
                }
            }
            // The dialog needs both a connected mobile network and the caller's isDataDialog flag.
            // It uses dialog_data_consumption with no title, a transparent window background, full
            // width and wrapped height.
            if (isMobileData && isDataDialog) {
                Context context = o7();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                // Only the plain Dialog is shown. The builder carries the ElroRoCallbacks listener
                // into the DialogButtonListener below.
                alertDialogBuilder.listener = new ElroRoCallbacks(this);
                Dialog dialog = new Dialog(context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_data_consumption);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView imgClose = dialog.findViewById(R.id.img_close);
                Button mBtnNoShowAgain = dialog.findViewById(R.id.btn_no_show_again);
                // One DialogButtonListener of kind 5 serves both the close icon and the
                // no-show-again button, so both clicks reach the same handler with the same dialog
                // and builder.
                DialogButtonListener listener = new DialogButtonListener(alertDialogBuilder, dialog, 5);
                imgClose.setOnClickListener(listener);
                mBtnNoShowAgain.setOnClickListener(listener);
                dialog.setCancelable(true);
                dialog.show();
            }
        }
    }

    /**
     * Starts a market load for eventId with the flags (true, false), where reloadMarkets passes
     * (false, true). It then records the Live_Markets screen with the presenter's config service.
     */
    @Override public final void trackLiveMarkets() {
        presenter.loadMarkets(true, false, eventId);
        presenter.configService.trackScreen("Live_Markets");
    }

    /**
     * After the superclass call, asks the navigator for selections with code 4 when one is set. W7
     * and hideProgress make the same call.
     */
    @Override public final void L7(Context context) {
        super.L7(context);
        if (navigator != null) navigator.loadSelections(4);
    }

    /**
     * Returns a javascript: URL that calls processHeight on WebViewResizer, the name a8 gives the
     * WebHeightBridge on the widget WebView. Tennis gets 370, and every other sport, soccer and
     * basketball included, gets 300. For example, with sportId equal to SportType.TENNIS.id the
     * result ends in processHeight(370);.
     */
    public final String getResizeScript(){
        if (sportId == SportType.SOCCER.id){
            return "javascript:window.WebViewResizer.processHeight(300);";
        } else if (sportId == SportType.TENNIS.id){
            return "javascript:window.WebViewResizer.processHeight(370);";
        } else if (sportId == SportType.BASKETBALL.id) {
            return "javascript:window.WebViewResizer.processHeight(300);";
        }
        return "javascript:window.WebViewResizer.processHeight(300);";
    }

    /**
     * headerHeight is set before the early return, so it is set even when u6() is null. Everything
     * after that return needs u6() to be a MainActivity, because it is cast to one to register
     * this fragment as a listener.
     */
    @Override public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        headerHeight = (int) y7().getDimension(R.dimen.dp_42);
        if (u6() == null) return;
        ((MainActivity) u6()).addListener(this);
        // Without an "id" entry nothing more happens, and eventId, quareVik and sportId keep their
        // defaults of 0, null and 0. sportId is read only inside this block, so a "sport" entry
        // without "id" is ignored.
        Bundle arguments = this.m;
        if (arguments != null && arguments.containsKey("id")) {
            eventId = arguments.getLong("id");
            // presenter must be non-null here. The request subscribes on the io scheduler and
            // delivers on the Android main thread. LiveLoadingCallback kinds 0 and 1 run on
            // subscribe and on terminate, and MarketsSubscriber kind 3 receives the event together
            // with the presenter and eventId.
            Subscription subscription = presenter.marketsApi.api.getEvent(eventId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new LiveLoadingCallback(presenter, 0)).doOnTerminate(new LiveLoadingCallback(presenter, 1))
                    .subscribe(new MarketsSubscriber(presenter, eventId, 3));
            // The subscription is kept in presenter.subscriptions along with the presenter's other
            // subscriptions; this fragment holds no reference to it.
            presenter.subscriptions.a(subscription);
            if (arguments.containsKey("object")) {
                // a8 depends on this field, together with its provider, to decide streamEnabled.
                quareVik = (QuareVik) Parcels.unwrap(arguments.getParcelable("object"));
            }
            if (arguments.containsKey("sport")) sportId = arguments.getLong("sport");
        }
    }

    /**
     * Looks up a string resource named "live_" followed by LiveUtils.obtainPeriod(event) in the
     * app package. It returns an empty string when F7() is false, when o7() is null, or when no
     * such resource exists, because getIdentifier gives 0 for an unknown name. For example, a
     * period value P resolves only if a string named live_P is defined.
     */
    public final String getLiveStatusText(LiveEvent liveEvent){
        if (!F7()) {
            return "";
        }
        if (o7() == null) return "";
        int resourceId = y7().getIdentifier(StringUtils.builder("live_").
                append(LiveUtils.obtainPeriod(liveEvent)).toString(), "string", o7().getPackageName());
        if (resourceId != 0) {
            return y7().getString(resourceId);
        }
        return "";
    }

    /**
     * progressWheel is inherited. When hidden it is set to GONE, so it also gives up its layout
     * space.
     */
    @Override public final void showProgressBar(boolean show) {
        progressWheel.setVisibility(show? View.VISIBLE: View.GONE);
    }

    /**
     * Formats max_has_reached with maxGames and stores it on the adapter as marketTag.
     * marketsAdapter must already exist.
     */
    @Override public final void setMultiLiveMaxGames(long maxGames) {
        marketsAdapter.marketTag = C7(R.string.max_has_reached, maxGames);
    }

    /**
     * Requests selections with code 4 from the navigator, but only when both the adapter and the
     * navigator exist. It changes no progress view.
     */
    @Override public final void hideProgress() {
        if (marketsAdapter != null && this.navigator != null) this.navigator.loadSelections(4);
    }

    /**
     * Inflates fragment_live_markets and checks each required view in a fixed order. The first
     * missing view ends the chain with id holding its resource id, and the method throws a
     * NullPointerException naming it. When every view exists, they are packed into a new
     * LiveMarketsLayout in views and the root is returned.
     */
    @Override public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root. That
        // root must be a FrameLayout for the cast below to succeed.
        View view = r7().inflate(R.layout.fragment_live_markets,null, false);
        // id always holds the view currently being looked up, and each else branch sets it again
        // to that same value. After any failed find it names the missing view for the exception
        // message.
        int id = R.id.cl_header;
        ConstraintLayout header = (ConstraintLayout) ViewFinder.find(view, id);
        if (header != null){
            id = R.id.cl_score;
            ConstraintLayout scoreHeader = (ConstraintLayout) ViewFinder.find(view, id);
            if (scoreHeader != null){
                FrameLayout rootView = (FrameLayout) view;
                id = R.id.g_other_sports;
                Group others = (Group) ViewFinder.find(view, id);
                if (others != null){
                    id = R.id.img_clock;
                    // img_clock and the transparent and white separators are only checked for
                    // presence; they are not stored in LiveMarketsLayout.
                    if ((ImageView) ViewFinder.find(view, id) != null){
                        id = R.id.img_sport_header;
                        ImageView sportHeader = (ImageView) ViewFinder.find(view, id);
                        if (sportHeader != null){
                            id = R.id.ll_separator;
                            LinearLayout separator = (LinearLayout) ViewFinder.find(view, id);
                            if (separator != null){
                                id = R.id.ll_tennis;
                                LinearLayout tennis = (LinearLayout) ViewFinder.find(view, id);
                                if (tennis != null){
                                    id = R.id.rl_markets;
                                    RelativeLayout markets = (RelativeLayout) ViewFinder.find(view, id);
                                    if (markets != null){
                                        id = R.id.tv_country_league;
                                        TextView countryLeague = (TextView) ViewFinder.find(view, id);
                                        if (countryLeague != null){
                                            id = R.id.tv_result;
                                            TextView result = (TextView) ViewFinder.find(view, id);
                                            if (result != null){
                                                id = R.id.tv_result_points_team1;
                                                TextView resultPointsTeam1 = (TextView) ViewFinder.find(view, id);
                                                if (resultPointsTeam1 != null){
                                                    id = R.id.tv_result_points_team2;
                                                    TextView resultPointsTeam2 = (TextView) ViewFinder.find(view, id);
                                                    if (resultPointsTeam2 != null){
                                                        id = R.id.tv_result_sets1_team1;
                                                        TextView resultSets11 = (TextView) ViewFinder.find(view, id);
                                                        if (resultSets11 != null){
                                                            id = R.id.tv_result_sets1_team2;
                                                            TextView resultSets12 = (TextView) ViewFinder.find(view, id);
                                                            if (resultSets12 != null){
                                                                id = R.id.tv_result_sets2_team1;
                                                                TextView resultSets21 = (TextView) ViewFinder.find(view, id);
                                                                if (resultSets21 != null){
                                                                    id = R.id.tv_result_sets2_team2;
                                                                    TextView resultSets22 = (TextView) ViewFinder.find(view, id);
                                                                    if (resultSets22 != null){
                                                                        id = R.id.tv_result_sets3_team1;
                                                                        TextView resultSets31 = (TextView) ViewFinder.find(view, id);
                                                                        if (resultSets31 != null){
                                                                            id = R.id.tv_result_sets3_team2;
                                                                            TextView resultSets32 = (TextView) ViewFinder.find(view, id);
                                                                            if (resultSets32 != null){
                                                                                id = R.id.tv_result_sets4_team1;
                                                                                TextView resultSets41 = (TextView) ViewFinder.find(view, id);
                                                                                if (resultSets41 != null){
                                                                                    id = R.id.tv_result_sets4_team2;
                                                                                    TextView resultSets42 = (TextView) ViewFinder.find(view, id);
                                                                                    if (resultSets42 != null){
                                                                                        id = R.id.tv_result_sets5_team1;
                                                                                        TextView resultSets51 = (TextView) ViewFinder.find(view, id);
                                                                                        if (resultSets51 != null){
                                                                                            id = R.id.tv_result_sets5_team2;
                                                                                            TextView resultSets52 = (TextView) ViewFinder.find(view, id);
                                                                                            if (resultSets52 != null){
                                                                                                id = R.id.tv_team1;
                                                                                                TextView team1 = (TextView) ViewFinder.find(view, id);
                                                                                                if (team1 != null){
                                                                                                    id = R.id.tv_team1tennis;
                                                                                                    TextView team1Tennis = (TextView) ViewFinder.find(view, id);
                                                                                                    if (team1Tennis != null){
                                                                                                        id = R.id.tv_team2;
                                                                                                        TextView team2 = (TextView) ViewFinder.find(view, id);
                                                                                                        if (team2 != null){
                                                                                                            id = R.id.tv_team2tennis;
                                                                                                            TextView team2Tennis = (TextView) ViewFinder.find(view, id);
                                                                                                            if (team2Tennis != null){
                                                                                                                id = R.id.tv_time;
                                                                                                                TextView timeWidget = (TextView) ViewFinder.find(view, id);
                                                                                                                if (timeWidget != null){
                                                                                                                    id = R.id.v_inc_stream;
                                                                                                                    View incStream = ViewFinder.find(view, id);
                                                                                                                    if (incStream != null){
                                                                                                                        // The stream include is handed to
                                                                                                                        // LiveStreamBinding.bind here. a8 later builds its
                                                                                                                        // own LiveStreamController from the same
                                                                                                                        // v_inc_stream view.
                                                                                                                        LiveStreamBinding.bind(incStream);
                                                                                                                        id = R.id.v_not_available;
                                                                                                                        View separatorNotAvailable = ViewFinder.find(view, id);
                                                                                                                        if (separatorNotAvailable != null){
                                                                                                                            AboutBetSpinnerBinding.hide(separatorNotAvailable);
                                                                                                                            id = R.id.v_transparent_separator;
                                                                                                                            if (ViewFinder.find(view, id) != null){
                                                                                                                                id = R.id.v_white_separator;
                                                                                                                                if (ViewFinder.find(view, id) != null){
                                                                                                                                    id = R.id.v_white_vertical_sec_separator;
                                                                                                                                    if (ViewFinder.find(view, id) != null){
                                                                                                                                        id = R.id.v_white_vertical_separator;
                                                                                                                                        View whiteVerticalSeparator = ViewFinder.find(view, id);
                                                                                                                                        if (whiteVerticalSeparator != null){
                                                                                                                                            id = R.id.wv_widget;
                                                                                                                                            WebView webWidget = (WebView) ViewFinder.find(view, id);
                                                                                                                                            if (webWidget != null){
                                                                                                                                                // The arguments must follow the LiveMarketsLayout
                                                                                                                                                // constructor's order. whiteVerticalSeparator and
                                                                                                                                                // webWidget come last.
                                                                                                                                                this.views = new LiveMarketsLayout(rootView,
                                                                                                                                                        header,
                                                                                                                                                        scoreHeader,
                                                                                                                                                        others,
                                                                                                                                                        sportHeader,
                                                                                                                                                        separator,
                                                                                                                                                        tennis,
                                                                                                                                                        markets,
                                                                                                                                                        countryLeague,
                                                                                                                                                        result,
                                                                                                                                                        resultPointsTeam1,
                                                                                                                                                        resultPointsTeam2,
                                                                                                                                                        resultSets11,
                                                                                                                                                        resultSets12,
                                                                                                                                                        resultSets21,
                                                                                                                                                        resultSets22,
                                                                                                                                                        resultSets31,
                                                                                                                                                        resultSets32,
                                                                                                                                                        resultSets41,
                                                                                                                                                        resultSets42,
                                                                                                                                                        resultSets51,
                                                                                                                                                        resultSets52,
                                                                                                                                                        team1,
                                                                                                                                                        team1Tennis,
                                                                                                                                                        team2,
                                                                                                                                                        team2Tennis,
                                                                                                                                                        timeWidget,
                                                                                                                                                        whiteVerticalSeparator,
                                                                                                                                                        webWidget);
                                                                                                                                                return rootView;
                                                                                                                                            }
                                                                                                                                            id = R.id.wv_widget;
                                                                                                                                        }
                                                                                                                                        else {
                                                                                                                                            id = R.id.v_white_vertical_separator;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                        id = R.id.v_white_vertical_sec_separator;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                    id = R.id.v_white_separator;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            else {
                                                                                                                                id = R.id.v_transparent_separator;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            id = R.id.v_not_available;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        id = R.id.v_inc_stream;
                                                                                                                    }
                                                                                                                }
                                                                                                                else {
                                                                                                                    id = R.id.tv_time;
                                                                                                                }
                                                                                                            }
                                                                                                            else {
                                                                                                                id = R.id.tv_team2tennis;
                                                                                                            }
                                                                                                        }
                                                                                                        else {
                                                                                                            id = R.id.tv_team2;
                                                                                                        }
                                                                                                    }
                                                                                                    else {
                                                                                                        id = R.id.tv_team1tennis;
                                                                                                    }
                                                                                                }
                                                                                                else {
                                                                                                    id = R.id.tv_team1;
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                id = R.id.tv_result_sets5_team2;
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            id = R.id.tv_result_sets5_team1;
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        id = R.id.tv_result_sets4_team2;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    id = R.id.tv_result_sets4_team1;
                                                                                }
                                                                            }
                                                                            else {
                                                                                id = R.id.tv_result_sets3_team2;
                                                                            }
                                                                        }
                                                                        else {
                                                                            id = R.id.tv_result_sets3_team1;
                                                                        }
                                                                    }
                                                                    else {
                                                                        id = R.id.tv_result_sets2_team2;
                                                                    }
                                                                }
                                                                else {
                                                                    id = R.id.tv_result_sets2_team1;
                                                                }
                                                            }
                                                            else {
                                                                id = R.id.tv_result_sets1_team2;
                                                            }
                                                        }
                                                        else {
                                                            id = R.id.tv_result_sets1_team1;
                                                        }
                                                    }
                                                    else {
                                                        id = R.id.tv_result_points_team2;
                                                    }
                                                }
                                                else {
                                                    id = R.id.tv_result_points_team1;
                                                }
                                            }
                                            else {
                                                id = R.id.tv_result;
                                            }
                                        }
                                        else {
                                            id = R.id.tv_country_league;
                                        }
                                    }
                                    else {
                                        id = R.id.rl_markets;
                                    }
                                }
                                else {
                                    id = R.id.ll_tennis;
                                }
                            }
                            else {
                                id = R.id.ll_separator;
                            }
                        }
                        else {
                            id = R.id.img_sport_header;
                        }
                    }
                    else {
                        id = R.id.img_clock;
                    }
                }
                else {
                    id = R.id.g_other_sports;
                }
            }
            else {
                id = R.id.cl_score;
            }
        }
        else {
            id = R.id.cl_header;
        }
        // Reached only after a find returned null. getResourceName turns id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
    }

    /**
     * Fills one team's set columns from a space-separated score, finding each view by building its
     * id name and resolving it with getIdentifier. For example, "6 3 5" for team 1 sets
     * tv_result_sets1_team1 to 6, sets2 to 3 and sets3 to 5. The last value is bold, earlier ones
     * are 60% opaque in normal weight, and all three are made visible.
     */
    public final void setResultSets(String score, int teamNumber){
        String[] sets = score.split(" ");
        // Returns with no change when there is no view or o7() is null, because the lookups below
        // need both getView() and o7().getPackageName().
        if (getView() == null) return;
        if (o7() == null) return;
        if (sets.length > 0){
            for (int i = 0; i < sets.length; i++){
                int resId = y7().getIdentifier("tv_result_sets" +
                                String.valueOf(i + 1) + "_team" + String.valueOf(teamNumber),
                        "id", o7().getPackageName());
                TextView tvResult = getView().findViewById(resId);
                tvResult.setText(sets[i]);
                if (i == sets.length - 1){
                    tvResult.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                } else {
                    tvResult.setAlpha(0.6f);
                    tvResult.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                }
                tvResult.setVisibility(View.VISIBLE);
            }
        } else {
            int resId = y7().getIdentifier("tv_result_sets" +
                            String.valueOf(1) + "_team" + String.valueOf(teamNumber),
                    "id", o7().getPackageName());
            TextView tvResult = getView().findViewById(resId);
            tvResult.setText(score);

        }
    }

    /**
     * Saves baseUrl for showLiveEvent, then prepares the stream view if a stream controller
     * exists. Logged-in users get a configured WebView in state 2, and everyone else gets a login
     * prompt in state 1.
     */
    @Override public final void showStatusMessage(String baseUrl, boolean loggedIn) {
        this.baseUrl = baseUrl;
        if (streamHolder != null) {
            if (loggedIn) {
                ((WebView) streamHolder.binding.webView).getSettings().setJavaScriptEnabled(true);
                ((WebView) streamHolder.binding.webView).getSettings().setUseWideViewPort(true);
                ((WebView) streamHolder.binding.webView).getSettings().setLoadWithOverviewMode(true);
                streamHolder.state = 2;
                String bgImageSlug = "";
                // lastClickTime holds a sport id here, because a8 sets it from sportId. Sports
                // other than soccer, basketball and tennis leave the slug empty, and the URL is
                // built without an image name.
                if (streamHolder.lastClickTime == SportType.SOCCER.id){
                    bgImageSlug = "live_stream_football.png";
                } else if (streamHolder.lastClickTime == SportType.BASKETBALL.id){
                    bgImageSlug = "live_stream_basketball.png";
                } else if (streamHolder.lastClickTime == SportType.TENNIS.id){
                    bgImageSlug = "live_stream_tennis.png";
                }
                ImageView pauseIcon = (ImageView) streamHolder.binding.pauseIcon;
                // The background URL is built from baseUrl, the asset folders and the slug, and is
                // loaded into the pause icon, which is then made visible.
                String imageUrl = FlowCodes.buildUrl(baseUrl, "/assets/", "live_stream_bg/", bgImageSlug);
                h0_2 imageRequest = b0_2.e().h(imageUrl);
                imageRequest.c = true;
                imageRequest.e(pauseIcon, null);
                ((ImageView) streamHolder.binding.pauseIcon).setVisibility(View.VISIBLE);
                ((WebView) streamHolder.binding.webView).getSettings().setDomStorageEnabled(true);
                ((WebView) streamHolder.binding.webView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                ((WebView) streamHolder.binding.webView).getSettings().setMediaPlaybackRequiresUserGesture(false);
                ((WebView) streamHolder.binding.webView).getSettings().setBuiltInZoomControls(false);
                // WebView content debugging is switched on only for this site type in debuggable
                // builds. The setting is process-wide, not per view.
                if (RegionFlags.isSiteTypeThree() && (streamHolder.context.getApplicationInfo().flags
                        & ApplicationInfo.FLAG_DEBUGGABLE) != 0){
                    WebView.setWebContentsDebuggingEnabled(true);
                }
                ((WebView) streamHolder.binding.webView).requestFocus();
                ((WebView) streamHolder.binding.webView).setWebViewClient(new PaymentWebViewClient(
                        streamHolder,
                        7,null));
                ((WebView) streamHolder.binding.webView).setOnTouchListener(new EnterMessageTouchListener(
                        streamHolder,
                        4));
            } else {
                // Logged-out users see the info bar with the login message. The action button is
                // hidden, unlike the deposit prompt in showQuareVikToken, which shows it.
                streamHolder.state = 1;
                ((LinearLayout) streamHolder.binding.infoBar).setVisibility(View.VISIBLE);
                ((TextView) streamHolder.binding.titleText).setText(streamHolder.context.
                        getString(R.string.live_stream_is_available));
                ((TextView) streamHolder.binding.descText).setText(streamHolder.context.getString(R.string.please_login_to_view));
                ((Button) streamHolder.binding.centerDivider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls navigator.loadSelections(4) without a null check, so navigator must be set by this
     * point.
     */
    @Override public final void W7() {
        super.W7();
        navigator.loadSelections(4);
    }

    /**
     * Builds the stream controller when needed, reports the login state and CDN base url through
     * presenter.view's showStatusMessage, and configures the widget WebView. When o7() is null it
     * returns early, leaving the widget unconfigured and streamEnabled false.
     */
    @Override public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        if (o7() == null) return;
        // The stream needs a QuareVik argument with a non-blank provider. When the stream is
        // enabled, the timer widget stays hidden so the two never show together.
        streamEnabled = quareVik != null && ValueUtils.isNotBlank(quareVik.getProvider());
        if (streamEnabled) {
            ((WebView) views.webWidget).setVisibility(View.GONE);

            // The controller wraps the v_inc_stream include. lastClickTime receives sportId, which
            // showStatusMessage later uses to pick the background image. The tab listener is
            // attached to the binding's pauseLayout TabLayout.
            streamHolder = new LiveStreamController((ConstraintLayout) view.findViewById(R.id.v_inc_stream));
            streamHolder.lastClickTime = sportId;
            streamHolder.host = new ControllerHolder(this);

            LiveStreamTabListener tabSelectedListener = new LiveStreamTabListener(this);
            ((TabLayout) streamHolder.binding.pauseLayout).addOnTabSelectedListener(tabSelectedListener);
        }
        // Runs after streamHolder is built, so a showStatusMessage reached here can see the
        // controller. A null app config passes an empty base url.
        GamesView gamesView = (GamesView) presenter.view;
        AppConfigResponse appConfig = presenter.appConfig;
        gamesView.showStatusMessage(appConfig != null ? appConfig.getCdnService() : "",
                ((AppPreferences) this.presenter.preferences).isLoggedIn());
        // Covers a timer reported by showLiveTimer before this point. The widget is shown only if
        // such a timer was reported and no stream is enabled.
        if (webVisible && !streamEnabled) ((WebView) views.webWidget).setVisibility(View.VISIBLE);
        ((WebView) views.webWidget).getSettings().setJavaScriptEnabled(true);
        ((WebView) views.webWidget).getSettings().setUseWideViewPort(true);
        ((WebView) views.webWidget).getSettings().setLoadWithOverviewMode(true);
        ((WebView) views.webWidget).addJavascriptInterface(new WebHeightBridge(this), "WebViewResizer");
        ((WebView) views.webWidget).setOnTouchListener(new EnterMessageTouchListener(this, 3));
        ((WebView) views.webWidget).setWebViewClient(new MultiWebViewClient(this, 11));
    }

    /**
     * Left empty; chosen selections are cleared through selectSport and onParameters instead.
     */
    @Override public final void clearSelection() {}

    /**
     * The parameter shadows the sportId field, so the entry removed from chosenSelectionsByEvent
     * is keyed by the value passed in. The current event's chosen odds are cleared too and the
     * adapter redraws. Nothing happens before getAdapter has created the adapter.
     */
    @Override public final void selectSport(long sportId) {
        if (marketsAdapter != null) {
            marketsAdapter.chosenSelectionsByEvent.remove(sportId);
            if (marketsAdapter.event != null) marketsAdapter.event.clearChosenOddsSelections();
            marketsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the message in a HelpDialogFragment, applying D8(false) before F8 is called with m7()
     * and an empty string.
     */
    @Override public final void showTitledAlert(String message) {
        n_2 fragment = HelpDialogFragment.newInstance(message);
        fragment.D8(false);
        fragment.F8(m7(), "");
    }

    /**
     * Pushes the event to the adapter, then fills the header: background image, country and
     * league, scores, and the time line. The header layout is chosen by the fragment's sportId,
     * while the clock branch compares event.getSportId() with each SportType's liveId.
     */
    @Override public final void showLiveEvent(LiveEvent event) {
        marketsAdapter.event = event;
        marketsAdapter.notifyDataSetChanged();
        String bgImageSlug = null;
        if (sportId == SportType.BASKETBALL.id){
            bgImageSlug = "basket_live.png";
        } else if (sportId == SportType.TENNIS.id){
            bgImageSlug = "tennis_live.png";
        } else if (sportId == SportType.SOCCER.id){
            bgImageSlug = "soccer_live.png";
        }
        // Sports other than basketball, tennis and soccer leave bgImageSlug null and load no
        // image. baseUrl here is whatever showStatusMessage last stored.
        if (ValueUtils.isNotBlank(bgImageSlug)) Logger2.loadImage(o7(),
                views.sportBackground,bgImageSlug,"shared",
                baseUrl);
        views.countryLeagueText.setText(C7(R.string.country_league, event.getCountry().getName(),
                event.getCompetition().getName()));
        // Non-tennis events show the total result and team names and hide the tennis separator
        // layout. Tennis hides the other-sports group and fills its own name fields.
        if (sportId != SportType.TENNIS.id){
            views.resultText.setText(C7(R.string.result_match,
                    event.getState().getCompetitorA(), event.getState().getCompetitorB()));
            ((TextView) views.team1Text).setText(event.getTeam1());
            ((TextView) views.team2Text).setText(event.getTeam2());
            ((LinearLayout) views.separatorLayout).setVisibility(View.GONE);
        } else {
            ((Group) views.otherSportsGroup).setVisibility(View.GONE);
            ((TextView) views.team1TennisText).setText(event.getTeam1());
            ((TextView) views.team2TennisText).setText(event.getTeam2());
            // Points and sets are set only when the state has them. The set columns take the
            // competitor A and B strings, which setResultSets splits on spaces.
            if (event.getState().getSubScore() != null){
                views.resultPoints1Text.setText(event.getState().getSubScoreCompetitorA());
                views.resultPoints2Text.setText(event.getState().getSubScoreCompetitorB());
            }
            if (event.getState().getScore() != null){
                setResultSets(event.getState().getCompetitorA(), 1);
                setResultSets(event.getState().getCompetitorB(), 2);
            }
        }
        // Elapsed time is measured from the state's time. Now and the server time are both printed
        // and parsed with dateTimeSecondsFormatter, so they are compared at that formatter's
        // precision. Example: now 12:30:45 and server time 12:00:00 give 1,845,000 ms. If the
        // server time is not earlier than now, the clock starts at 1,000 ms instead.
        if (event.getSportId() == SportType.SOCCER.liveId){
            org.joda.time.DateTime now = new org.joda.time.DateTime();
            String nowFormatted = DateHelper.dateTimeSecondsFormatter.print(now);

            org.joda.time.DateTime serverTime = new org.joda.time.DateTime(event.getState().getTime());
            String serverTimeFormatted = DateHelper.dateTimeSecondsFormatter.print(serverTime);
            Calendar calendar = Calendar.getInstance();
            if (DateHelper.parseSafely(nowFormatted, DateHelper.dateTimeSecondsFormatter).getMillis() >
                    DateHelper.parseSafely(serverTimeFormatted, DateHelper.dateTimeSecondsFormatter).getMillis()){
                calendar.setTimeInMillis(Math.abs(DateHelper.parseSafely(nowFormatted, DateHelper.dateTimeSecondsFormatter).getMillis() -
                        DateHelper.parseSafely(serverTimeFormatted, DateHelper.dateTimeSecondsFormatter).getMillis()));
            } else {
                calendar.setTimeInMillis(1000);
            }

            // Pending ticks on the previous handler are removed before a new one is created, so
            // repeated updates leave only the new handler's first tick queued, one second later.
            if (this.handler != null) handler.removeCallbacksAndMessages(null);
            // LiveUtils.addTimeByPeriod receives the event and calendar before the first tick is
            // posted, so the task sees the calendar after that call.
            LiveUtils.addTimeByPeriod(event, calendar);
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new android.support.v4.media.ThreeObjectTask(this, event, calendar, 25), 1000);
        } else if (event.getSportId() == SportType.BASKETBALL.liveId){
            String time = "";
            if (StringUtils.hasStatus(event, "STARTED") && !StringUtils.hasStatus(event, "BREAK")
                    && !StringUtils.hasStatus(event, "HalfTime") && !StringUtils.hasStatus(event, "ENDED"))
            {
                time = StringUtils.builder(" · ").append(DateHelper.formatMinutes(event.getTime())).toString();
            }
            time = getLiveStatusText(event) + time;
            ((TextView) views.timeText).setText(time);
        } else {
            ((TextView) views.timeText).setText(getLiveStatusText(event));
        }
    }

    /** One tick of the soccer clock (android.support.v4.media.ThreeObjectTask kind 25): period, minutes and seconds. */
    public final void showClock(LiveEvent event, Calendar clock) {
        // Splits the clock into whole minutes and leftover seconds. 1,845,000 ms gives 30 minutes
        // with 45,000 ms left, so the line reads the status text, then " · 30' 45''". %02d pads to
        // at least two digits, so 5 minutes shows as 05.
        long minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(clock.getTimeInMillis());
        long seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(clock.getTimeInMillis()
                - java.util.concurrent.TimeUnit.MINUTES.toMillis(minutes));
        ((TextView) views.timeText).setText(String.format("%s \u00b7 %02d' %02d''", getLiveStatusText(event), minutes, seconds));
    }

    /**
     * A timer replaces the header: clHeader is hidden and the url loads into the widget, which
     * stays hidden while a stream is enabled. Without a timer the header is shown again, and the
     * widget's visibility is left as it was.
     */
    @Override public final void showLiveTimer(long time, boolean hasTimer, String url) {
        webVisible = hasTimer;
        ((ConstraintLayout) views.clHeader).setVisibility(hasTimer ? View.GONE : View.VISIBLE);
        if (hasTimer){
            ((WebView) views.webWidget).loadUrl(url);
            ((WebView) views.webWidget).setVisibility(streamEnabled ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Left empty; showLiveEvent writes the scores from the event state.
     */
    @Override public final void updateScore(int scoreTeam1, int scoreTeam2) {}

    @Override public final void showSports(List sports) {}
    @Override public final void showError() {}
    @Override public final void showEmpty() {}
    @Override public final void refresh() {}

    /**
     * Replaces all chosen selections. The map and the event's chosen odds are cleared and redrawn,
     * then the new parameters, if any, are copied in and redrawn again. A null map leaves
     * everything cleared.
     */
    @Override public final void onParameters(Map parameters) {
        marketsAdapter.chosenSelectionsByEvent.clear();
        if (marketsAdapter.event != null) marketsAdapter.event.clearChosenOddsSelections();
        marketsAdapter.notifyDataSetChanged();
        if (parameters != null) marketsAdapter.chosenSelectionsByEvent.putAll(parameters);
        marketsAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads markets for eventId with the flags (false, true), the reverse of trackLiveMarkets.
     */
    @Override public final void reloadMarkets() {
        presenter.loadMarkets(false, true, eventId);
    }

    /**
     * Stops the soccer clock and detaches from the live socket. The four listeners come off first,
     * then the per-event channels are unsubscribed (for event id 42, "event-42" and
     * "event_status-42"). Finally the socket disconnects and is set to null, so a later call skips
     * this block. presenter.event must be non-null whenever the socket is.
     */
    @Override public final void P7() {
        super.P7();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (presenter.socket != null) {
            presenter.socket.off("connect", presenter.onSubscribeListener);
            presenter.socket.off("disconnect", presenter.onUnsubscribeListener);
            presenter.socket.off("MARKET_UPDATE", presenter.onMarketListener);
            presenter.socket.off("STATUS_UPDATE", presenter.onEventListener);
            if (presenter.socket != null) {
                presenter.socket.emit("unsubscribe", "event-".concat(String.valueOf(presenter.event.getId())));
                presenter.socket.emit("unsubscribe", "event_status-".concat(String.valueOf(presenter.event.getId())));
            }
            presenter.socket.disconnect();
            presenter.socket = null;
        }
    }
}
