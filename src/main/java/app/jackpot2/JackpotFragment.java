/*
 * Runs the jackpot screen. It has a header that shows jackpot prizes with a repeating fade
 * animation, and a WebView that hosts the jackpot widget and has a JavaScript interface registered
 * as AndroidListener. onCreateView builds the binding. onViewCreated wires pull-to-refresh,
 * toolbar, scroll listeners, WebView settings and the bridge. The presenter then feeds prizes,
 * URLs and selections in through the JackpotView methods. onAction receives an action name with a
 * JSON object, merges its payload with selections saved in preferences and hands the map to
 * jalveDorTracker. Most methods dereference binding or presenter without checks, so views and
 * presenter must exist first.
 */
package app.jackpot2;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.TwoArgumentTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jackpot.widget.JackpotView;

import views.ViewFinder;

import app.matches.ui.DispatchClickListener;

import app.main.HomeView;

import app.ui.dialog.BaseDialogFragment;

import app.broadcast2.EventListener;

import app.presenter.BalanceView;

import app.presenter.BalancePresenter;

import jackpot.widget.JackpotWidgetPresenter;

import app.broadcast2.SelectedOddsPresenter;

import app.webbridge2.CommandWebBridge;

import app.webbridge2.CommandWebListener;

import app.binding2.ContentPagerBinding;

import bindings.AboutBetSpinnerBinding;

import dialogs.AlertDialogBuilder;

import payout.StakeCalculator;

import listeners.DatePickerListener;

import app.webview.PaymentWebViewClient;

import app.util3.Logger2;

import app.text.StringUtils;

import app.features.RegionFlags;

import app.ui.ValueUtils;

import sports.SportType;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Competitor;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Event;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Response;
import com.evtario.sportpesa.data.models.jackpot.jp2020.JpPayload;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View for the jackpot widget presenter and for the home, balance and selection-broadcast
 * interfaces, and listener for the web bridge and pull-to-refresh; several of these callbacks have
 * empty bodies here.
 */
@SuppressLint("NonConstantResourceId")
public class JackpotFragment extends BaseDialogFragment implements JackpotView,
        EventListener, HomeView, CommandWebListener, BalanceView, DatePickerListener.RefreshOwner {

    public static final int HOME = 0;

    /**
     * Created only in onCreateView; the other methods use it without null checks, so none of them
     * may run before the view exists.
     */
    public ContentPagerBinding binding;
    /**
     * JpPrize items as handed to showPrizeList; showPrizeAmount indexes into it, and the last
     * element is the one shown first.
     */
    public List prizes;
    /**
     * Index of the prize currently in the header, reset to the last position each time
     * showPrizeList runs.
     */
    public int currentPrizeIndex = 0;
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so that thread
     * must have a Looper.
     */
    public final Handler handler = new Handler();
    /**
     * onParameters and onAction read it without a null check, so it must be assigned before either
     * is called.
     */
    public JackpotWidgetPresenter presenter;
    public String currencyCode;
    public String widgetTitle;
    /**
     * Receives reloads and updates tagged with the number 6; showMatchSelections requires it to be
     * set, while the other callers skip work when it is null.
     */
    public SelectedOddsPresenter jalveDorTracker;
    public AlertDialogBuilder webPageLoader;
    /**
     * Replaced in onViewCreated by a CommandWebBridge bound to this fragment.
     */
    public CommandWebBridge jsBridge;
    public boolean autoScroll = true;
    /**
     * Created in M7 and used by showPrizeAmount, so M7 must run before any prize is shown.
     */
    public StakeCalculator amountFormatter;
    /**
     * Read only when RegionFlags.isIom() is true, and must be non-null on that path.
     */
    public CurrencyExchangeRate exchangeRate;
    /**
     * hasFlag comes from the 'any_bool' argument and becomes entry 1 of getVisibilityFlags;
     * showAllPrizes is stored by showPrizeList.
     */
    public boolean showAllPrizes, hasFlag;
    /**
     * Inflated in onCreateView and given its title, hidden subtitle and icon in onViewCreated.
     */
    public AboutBetSpinnerBinding toolbarBinding;
    public BalancePresenter helper;
    /**
     * Both scroll listeners are created together in onViewCreated with kinds 0 and 1, registered
     * in Y7 and unregistered in Z7.
     */
    private ScrollChangedListener pageScrollListener;
    private ScrollChangedListener webScrollListener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // jalveDorTracker may not be assigned yet when the fragment attaches, so the reload is
        // skipped rather than throwing.
        if (jalveDorTracker != null) {
            jalveDorTracker.loadSelections(6);
        }
    }

    /**
     * Sets up state that needs no views: the widget title, the optional hasFlag argument, the
     * formatter, and registration as a listener on the result of u6(). That result is cast to
     * MainActivity, so a different host activity throws ClassCastException.
     */
    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        widgetTitle = getString(R.string.widget_supports);
        Bundle args = this.m;
        if (args != null) {
            // With no arguments, or no such key, hasFlag keeps its default of false.
            if (args.containsKey("any_bool")) {
                hasFlag = args.getBoolean("any_bool");
            }
        }
        ((MainActivity) u6()).addListener(this);
        amountFormatter = new StakeCalculator();
    }

    /**
     * Ignores the passed inflater and container and inflates without a parent. Each required child
     * is looked up in turn, and the first lookup that returns null ends the chain and makes the
     * method throw. The lookup order only decides which id gets reported.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_jp_2020, null, false);
        // Remembers which view is being looked up, so a missing one can be reported
        int i = R.id.btn_see_all_prizes;
        Button seeAllPrizesButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_see_all_prizes);
        if (seeAllPrizesButton != null) {
            i = R.id.cl_curr_jp;
            ConstraintLayout currentJpLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cl_curr_jp);
            if (currentJpLayout != null) {
                // The layout root must be a FrameLayout; it goes into ContentPagerBinding twice,
                // as the first and the fourth argument.
                FrameLayout rootLayout = (FrameLayout) view;
                i = R.id.nsv_jp2020;
                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view, R.id.nsv_jp2020);
                if (scrollView != null) {
                    i = R.id.rl_jp_prize;
                    RelativeLayout jpPrizeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl_jp_prize);
                    if (jpPrizeLayout != null) {
                        i = R.id.rl_prize;
                        RelativeLayout prizeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl_prize);
                        if (prizeLayout != null) {
                            i = R.id.swipe_refresh_layout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                    R.id.swipe_refresh_layout);
                            if (swipeRefreshLayout != null) {
                                i = R.id.tv_add_more;
                                TextView addMoreText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_add_more);
                                if (addMoreText != null) {
                                    i = R.id.tv_add_more_prize;
                                    TextView addMorePrizeText = (TextView) ViewFinder.findChildViewById(view,
                                            R.id.tv_add_more_prize);
                                    if (addMorePrizeText != null) {
                                        i = R.id.tv_current_jp;
                                        TextView currentJpText = (TextView) ViewFinder.findChildViewById(view,
                                                R.id.tv_current_jp);
                                        if (currentJpText != null) {
                                            i = R.id.tv_current_prize;
                                            TextView currentPrizeText = (TextView) ViewFinder.findChildViewById(view,
                                                    R.id.tv_current_prize);
                                            if (currentPrizeText != null) {
                                                i = R.id.tv_jp_money;
                                                TextView jpMoneyText = (TextView) ViewFinder.findChildViewById(view,
                                                        R.id.tv_jp_money);
                                                if (jpMoneyText != null) {
                                                    i = R.id.tv_jp_title;
                                                    TextView jpTitleText = (TextView) ViewFinder.findChildViewById(view,
                                                            R.id.tv_jp_title);
                                                    if (jpTitleText != null) {
                                                        i = R.id.v_divider;
                                                        View divider = ViewFinder.findChildViewById(view,
                                                                R.id.v_divider);
                                                        if (divider != null) {
                                                            i = R.id.v_not_available;
                                                            View notAvailableView = ViewFinder.findChildViewById(view,
                                                                    R.id.v_not_available);
                                                            if (notAvailableView != null) {
                                                                // The not-available area is a nested layout with its
                                                                // own AboutBetSpinnerBinding, which onViewCreated
                                                                // hides.
                                                                AboutBetSpinnerBinding notAvailableBinding =
                                                                        AboutBetSpinnerBinding.bind(notAvailableView);
                                                                i = R.id.web_view;
                                                                WebView webView = (WebView) ViewFinder.findChildViewById(view,
                                                                        R.id.web_view);
                                                                if (webView != null) {
                                                                    // Argument order must match the ContentPagerBinding
                                                                    // constructor exactly; several arguments share a
                                                                    // type, so a swap would still compile.
                                                                    binding = new ContentPagerBinding(rootLayout,
                                                                            seeAllPrizesButton, currentJpLayout,
                                                                            rootLayout, scrollView, jpPrizeLayout,
                                                                            prizeLayout, swipeRefreshLayout,
                                                                            addMoreText, addMorePrizeText,
                                                                            currentJpText, currentPrizeText,
                                                                            jpMoneyText, jpTitleText, divider,
                                                                            notAvailableBinding, webView);
                                                                    // The toolbar binding is inflated on its own and not
                                                                    // attached to this view tree here; hostActivity is
                                                                    // then cast to MainActivity under the same host
                                                                    // requirement as in M7.
                                                                    toolbarBinding = AboutBetSpinnerBinding
                                                                            .inflate(getLayoutInflater());
                                                                    ((MainActivity) hostActivity).expandAppBar();
                                                                    return binding.getRoot();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and i still holds that id. For example, a layout
        // without tv_jp_money stops with i set to R.id.tv_jp_money, and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jp_2020;
    }

    /**
     * Stores the prize data for showPrizeAmount and the animation listener, then shows the last
     * prize first. The list must not be empty, because size 0 makes lastPosition -1 and get(-1)
     * throws. Example: three prizes give lastPosition 2, so prize 2 supplies title and amount and
     * the animated layout is used. One prize gives 0 and the centred static layout.
     */
    @Override
    public final void showPrizeList(List jackpotPrizeList
            , String currencyCode, CurrencyExchangeRate exchangeRate, boolean showAllPrizes) {
        this.prizes = jackpotPrizeList;
        this.currencyCode = currencyCode;
        this.exchangeRate = exchangeRate;
        this.showAllPrizes = showAllPrizes;
        // The title resource is chosen by RegionFlags.isZa(); both variants take the last prize's
        // jackpot title as their format argument.
        int lastPosition = jackpotPrizeList.size() - 1;
        ((TextView) binding.sp2).setText(
                getString(RegionFlags.isZa() ? R.string.jackpot_and_count_za : R.string.jackpot_and_count,
                        ((JpPrize) jackpotPrizeList.get(lastPosition)).getJpTitle())
        );
        showPrizeAmount(lastPosition);
        currentPrizeIndex = lastPosition;

        // 'See all prizes' button should only be shown if there are more than 1 prize
        if (jackpotPrizeList.size() > 1) {
            ((Button) binding.inputFieldOne).setVisibility(View.VISIBLE);
            // Alpha rises from 0 to 1 over 4000 ms, starts after 1 ms and restarts forever; the
            // listener is handed this fragment, the list and the starting index.
            Animation fadeOut = new AlphaAnimation(0, 1);
            fadeOut.setDuration(4000);
            fadeOut.setStartOffset(1);
            fadeOut.setAnimationListener(new JackpotPageAnimationListener(this,
                    jackpotPrizeList, lastPosition));
            fadeOut.setRepeatMode(Animation.RESTART);
            fadeOut.setRepeatCount(Animation.INFINITE);
            ((RelativeLayout) binding.footerText).startAnimation(fadeOut);
            setPrizeVisibility(true);
        } else {
            // With one prize there is nothing to cycle, so the container, title and amount are
            // each centred horizontally and the three views of setPrizeVisibility are removed.
            // Each LayoutParams object is edited in place and set back so the view lays out again.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) ((RelativeLayout) binding.footerText).getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ((RelativeLayout) binding.footerText).setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 =
                    (RelativeLayout.LayoutParams) ((TextView) binding.sp2).getLayoutParams();
            layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ((TextView) binding.sp2).setLayoutParams(layoutParams1);
            RelativeLayout.LayoutParams layoutParams2 =
                    (RelativeLayout.LayoutParams) ((TextView) binding.toolbar).getLayoutParams();
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ((TextView) binding.toolbar).setLayoutParams(layoutParams2);
            setPrizeVisibility(false);
        }
    }

    /**
     * Writes prizes[position] into the amount view as the currency code, a space and a formatted
     * number; position must be a valid index. When RegionFlags.isIom() is true, the amount is
     * first multiplied by exchangeRate.exchangeRate.rate and formatted with formatStakeDisplay;
     * otherwise the raw amount goes through formatPayoutUk. Example: prize 1000 at rate 0.5
     * becomes 500.0 before formatting.
     */
    public final void showPrizeAmount(int position) {
        JpPrize jpPrize = (JpPrize) prizes.get(position);
        double prize = jpPrize.getPrize();
        if (RegionFlags.isIom()) {
            double converted = exchangeRate.exchangeRate.rate * prize;
            ((TextView) binding.toolbar).setText(currencyCode + " "
                    + amountFormatter.formatStakeDisplay(BigDecimal.valueOf(converted)));
        } else {
            ((TextView) binding.toolbar).setText(currencyCode + " "
                    + amountFormatter.formatPayoutUk(BigDecimal.valueOf(prize)));
        }
    }

    /**
     * The update is posted through runOnUiThread so callers need not be on the UI thread, and it
     * is dropped when u6() returns null. JackpotUpdater takes jackpotPrize before jpPrize.
     */
    @Override
    public final void showStickingPrizeView(JpPrize jpPrize, JpPrize jackpotPrize, double gcsPrize) {
        if (u6() == null) {
            return;
        }
        u6().runOnUiThread(new JackpotUpdater(this, jackpotPrize, jpPrize, gcsPrize));
    }

    @Override
    public final void hideStickingPrizeView() {
        // Same activity null check as showStickingPrizeView.
        if (u6() == null) {
            return;
        }
        // The reset itself is done by ResetLayoutRunnable with kind 0, on the UI thread.
        u6().runOnUiThread(new ResetLayoutRunnable(this, 0));
    }

    /**
     * Toggles the three views together; GONE rather than INVISIBLE also frees their layout space.
     */
    public final void setPrizeVisibility(boolean visible) {
        binding.overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.subtitleText.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        // NO - OP
    }

    @Override
    public final void showError() {
        // NO - OP
    }

    @Override
    public final void refresh() {
        // NO - OP
    }

    /** Pull to refresh (DatePickerListener kind 28): reloads the jackpot page. */
    @Override
    public final void reloadPage() {
        ((WebView) binding.webContent).reload();
        (binding.swipeRefresh).setRefreshing(false);
    }

    @Override
    public final void updateScore(int homeScore, int awayScore) {
        // NO - OP
    }

    /**
     * Instead of showing an empty state, reloads selections with the same tag 6 used elsewhere.
     */
    @Override
    public final void showEmpty() {
        if (jalveDorTracker != null) {
            jalveDorTracker.loadSelections(6);
        }
    }

    @Override
    public final void showSports(List sports) {
        // NO - OP
    }

    /**
     * gameCode is set on the tracker before updateSelections runs. When called from onAction, the
     * action name such as removeOddMJ arrives here as gameCode.
     */
    @Override
    public final void showMatchSelections(Map matchSelections
            , boolean stayOnSection, long matchId, String gameCode) {
        jalveDorTracker.gameCode = gameCode;
        jalveDorTracker.updateSelections(matchSelections, stayOnSection, matchId, 6, "from_super_jackpot");
    }

    /**
     * The sport id is ignored; any sport change just refreshes the presenter when one is set.
     */
    @Override
    public final void selectSport(long sportId) {
        if (presenter != null) {
            presenter.refreshView();
        }
    }

    /**
     * Reloads selections each time W7 runs, provided the tracker is set.
     */
    @Override
    public final void W7() {
        super.W7();
        if (jalveDorTracker != null) {
            jalveDorTracker.loadSelections(6);
        }
    }

    /**
     * Checking pageScrollListener is enough because both listeners are created together in
     * onViewCreated; each registration here is matched by a removal in Z7.
     */
    @Override
    public final void Y7() {
        super.Y7();
        if (pageScrollListener != null) {
            binding.scrollView
                    .getViewTreeObserver()
                    .addOnScrollChangedListener(pageScrollListener);
            ((WebView) binding.webContent)
                    .getViewTreeObserver()
                    .addOnScrollChangedListener(webScrollListener);
        }
    }

    /**
     * Removes both listeners before calling super, the reverse of the order in Y7.
     */
    @Override
    public final void Z7() {
        if (pageScrollListener != null) {
            binding.scrollView
                    .getViewTreeObserver()
                    .removeOnScrollChangedListener(pageScrollListener);
            ((WebView) binding.webContent)
                    .getViewTreeObserver()
                    .removeOnScrollChangedListener(webScrollListener);
        }
        super.Z7();
    }

    /**
     * Wires the created views: the pull-to-refresh listener, toolbar text and icon, showing the
     * web content and hiding the not-available layout, the see-all button through
     * DispatchClickListener kind 8, WebView settings and the JavaScript bridge. binding must
     * already exist from onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding.swipeRefresh != null) {
            Logger2.styleSwipeRefresh(o7(), binding.swipeRefresh);
            (binding.swipeRefresh).setOnRefreshListener(new DatePickerListener(this, 28));
        }
        ((TextView) toolbarBinding.titleView).setText(widgetTitle);
        ((TextView) toolbarBinding.subtitleView).setVisibility(View.GONE);
        ((ImageView) toolbarBinding.iconView).setImageResource(R.drawable.ic_tab_jackpot);
        webPageLoader = new AlertDialogBuilder(o7());
        ((WebView) binding.webContent).setVisibility(View.VISIBLE);
        ((AboutBetSpinnerBinding) binding.pagerAdapter).getLayout().setVisibility(View.GONE);

        // The listeners are only created here; scroll tracking starts once Y7 registers them.
        pageScrollListener = new ScrollChangedListener(this, 0);
        webScrollListener = new ScrollChangedListener(this, 1);

        ((Button) binding.inputFieldOne).setOnClickListener(new DispatchClickListener(this, 8));
        ((WebView) binding.webContent).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webContent).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webContent).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) binding.webContent).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webContent).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.webContent).getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Remote WebView debugging is switched on only in debuggable builds for site type three.
        if (RegionFlags.isSiteTypeThree()
                && (((WebView) binding.webContent).getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // A bridge that existed before this call is registered under AndroidListener first. The
        // new bridge below uses the same name, and WebView replaces an object injected under an
        // existing name.
        if (jsBridge != null) {
            ((WebView) binding.webContent)
                    .addJavascriptInterface(jsBridge, "AndroidListener");
        }
        ((WebView) binding.webContent).requestFocus();
        ((WebView) binding.webContent).setWebViewClient(new PaymentWebViewClient(this, 6, null));
        // A fresh bridge bound to this fragment replaces jsBridge, so later code sees this
        // instance.
        CommandWebBridge listener = new CommandWebBridge(this);
        jsBridge = listener;
        WebView webView = (WebView) binding.webContent;
        if (webView != null) {
            webView.addJavascriptInterface(listener, "AndroidListener");
        }
    }

    /**
     * Shows nothing unless mOneTime is true. A new JackpotHelpDialog is built on each call; it is
     * dropped when its F7() is true, and otherwise D8(true) is called and F8 is called with m7()
     * and an empty string.
     */
    @Override
    public final void showHelpDialog(boolean mOneTime) {
        if (!mOneTime) {
            return;
        }
        JackpotHelpDialog helpDialog = new JackpotHelpDialog();
        if (helpDialog.F7()) {
            return;
        }
        helpDialog.D8(true);
        helpDialog.F8(m7(), "");

    }

    /**
     * Five fixed entries, except index 1, which mirrors hasFlag from the fragment arguments.
     */
    @Override
    public final boolean[] getVisibilityFlags() {
        return new boolean[]{false, hasFlag, true, true, true};
    }

    /**
     * Posts a TwoArgumentTask of kind 26 to the WebView, so it runs on the UI thread after work
     * already queued there.
     */
    @Override
    public final void showSelections(String selections, String gameCode) {
        ((WebView) binding.webContent).post(new TwoArgumentTask(this, selections, gameCode, 26));
    }

    @Override
    public final void clearSelection() {
        // NO-OP
    }

    /**
     * Only logs both strings; the screen is left unchanged.
     */
    @Override
    public final void onError(String s, String s1) {
        Logger2.log("Error creating the Bet=" + s + "||raw=" + s1);
    }

    /**
     * The height comes from the resizeMJ payload in onAction, and WebViewResizer applies it
     * through runOnUiThread on l8().
     */
    @Override
    public final void resizeWidget(float height) {
        l8().runOnUiThread(new WebViewResizer(this, height));
    }

    /**
     * A null or empty map clears the widget: the sticking prize is hidden and an empty selection
     * string is sent with presenter.widgetTitle as game code. Any other map only refreshes the
     * presenter, which must be set.
     */
    @Override
    public final void onParameters(Map map) {
        if (map == null || map.size() == 0) {
            ((JackpotView) presenter.view).hideStickingPrizeView();
            ((JackpotView) presenter.view).showSelections("", presenter.widgetTitle);
        } else {
            presenter.refreshView();
        }
    }

    @Override
    public final void configureJp2020Widget(String url) {
        ((WebView) binding.webContent).loadUrl(url);
    }

    /**
     * Turns a widget action into selection changes. The JSON is first parsed as a whole
     * Jp2020Response. If that throws, only its 'payload' object is parsed as one JpPayload and
     * wrapped in a response named after the action. Saved selections seed a map keyed by event id,
     * which each case edits and pushes back. action must be non-null, since equals and switch both
     * dereference it.
     */
    @Override
    public final void onAction(String action, JSONObject jsonObject) {
        JackpotWidgetPresenter presenter = this.presenter;
        JpPayload payload = null;
        Jp2020Response response;
        try {
            response = presenter.highlightService.fromJson(jsonObject.toString(), Jp2020Response.class);
        } catch (Exception e1) {
            // Falls back to reading the single payload object
            try {
                // Only JSONException is caught here. If this parse fails, payload stays null and
                // the list is empty.
                payload = (JpPayload) presenter.highlightService.fromJson(jsonObject.getJSONObject("payload").toString(),
                        JpPayload.class);
            } catch (JSONException e2) {
                Logger2.log(StringUtils.builder("addAndRemoveOddsInJalveDor parsing payload exception=")
                        .append(e2.toString()).toString());
            }
            // When the payload parse also fails, the list is empty, so each case below skips its
            // payload loop.
            response = new Jp2020Response(action, payload == null ? new ArrayList<JpPayload>()
                    : new ArrayList<JpPayload>(Arrays.asList(new JpPayload[]{payload})));
        }
        HashMap map = new HashMap<>();
        // The preferences are cast to AppPreferencesImpl; a null result leaves the working map
        // empty.
        Map savedSelections = ((AppPreferencesImpl) presenter.preferences).getJpSelections();
        // A quick pick replaces earlier picks, so the saved selections are cleared before they
        // could seed the map.
        if (action.equals("quickPickMJ") && savedSelections != null) {
            savedSelections.clear();
        }
        if (savedSelections != null && savedSelections.size() > 0) {
            map.putAll(savedSelections);
        }
        switch (action) {
            // Only the first payload's height is used.
            case "resizeMJ":
                if (ValueUtils.isNotEmpty(response.payload)) {
                    ((JackpotView) presenter.view).resizeWidget(response.payload.get(0).getHeight());
                }
                break;
            // Removes the selection whose name equals the payload type and drops the match once it
            // has none left. Example: event 42 holding selections 1 and X with type X keeps 42
            // holding only 1. If 1 is its only selection and the type is 1, key 42 leaves the map.
            // Each matched payload pushes the map with stayOnSection true.
            case "removeOddMJ":
                if (response != null && ValueUtils.isNotEmpty(response.payload)) {
                    for (JpPayload item : response.payload) {
                        Jp2020Event event = item.event;
                        // Payloads for events not in the map are ignored.
                        if (map.containsKey(event.getIdLong())) {
                            Match match = (Match) map.get(event.getIdLong());
                            Iterator<Selection> iterator = match.getChosenOddsSelections().iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getName().equals(item.getType())) {
                                    iterator.remove();
                                    if (match.getChosenOddsSelections().isEmpty()) {
                                        map.remove(Long.valueOf(match.getId()));
                                    }
                                }
                            }
                            ((JackpotView) presenter.view).showMatchSelections(map, true, match.getId(), action);
                        }
                    }
                }
                // Refreshes even when nothing was removed.
                presenter.refreshView();
                break;
            // Both actions rebuild a soccer Match from each payload event, carry over what the map
            // already holds for that event id, add the chosen selection and store the match back.
            case "quickPickMJ":
            case "selectOddMJ":
                if (response != null && ValueUtils.isNotEmpty(response.payload)) {
                    for (JpPayload item : response.payload) {
                        Jp2020Event event = item.event;
                        String type = item.getType();
                        Match match = new Match();
                        SportType soccer = SportType.SOCCER;
                        match.setSport(new Sport(soccer.id, soccer.sportName));
                        match.setId(event.getIdLong());
                        match.setJp2020Id(event.getId());
                        List<Jp2020Competitor> competitors = event.competitors;
                        if (ValueUtils.isNotEmpty(competitors) && competitors.size() > 1) {
                            ArrayList<Competitor> list = new ArrayList<>();
                            // Competitors are set only when there are at least two.
                            list.add(new Competitor(competitors.get(0).getName()));
                            list.add(new Competitor(competitors.get(1).getName()));
                            match.setCompetitors(list);
                        }
                        match.setStartDateField(event.utcKickOffTime);
                        match.setPosition(event.getOrder());
                        // Carries over the selections already made for this match
                        if (map.size() > 0) {
                            // Scans every entry for the same event id and copies that match's
                            // selections onto the new Match.
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                if (((Long) entry.getKey()).longValue() == match.getId()) {
                                    Iterator<Selection> iterator = ((Match) entry.getValue()).getChosenOddsSelections()
                                            .iterator();
                                    while (iterator.hasNext()) {
                                        match.setChosenOddsSelections(iterator.next(), false);
                                    }
                                }
                            }
                        }
                        // The new selection's id, name and odds all come from the event, looked up
                        // by the payload type.
                        match.setChosenOddsSelections(new Selection((long) event.getSelectionId(type), type,
                                event.getOdds(type)), false);
                        // put replaces any earlier Match for this event id, which is why its
                        // selections were copied first.
                        map.put(event.getIdLong(), match);
                    }
                }
                ((JackpotView) presenter.view).showMatchSelections(map, false, -1L, action);
                // The map above is pushed with stayOnSection false and match id -1 even when the
                // payload was empty, and then the presenter refreshes.
                presenter.refreshView();
                break;
            // Each payload overwrites the presenter's widgetTitle and limit, so the last one wins;
            // the refresh happens only when a payload was present.
            case "loadStoredValuesMJ":
                if (response != null && ValueUtils.isNotEmpty(response.payload)) {
                    for (JpPayload item : response.payload) {
                        presenter.widgetTitle = item.getJpId();
                        presenter.limit = item.getActiveBetsCount();
                    }
                    presenter.refreshView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Balance updates are ignored on this screen.
     */
    @Override
    public final void showBalance(String balance, String currencyCode) {

    }
}
