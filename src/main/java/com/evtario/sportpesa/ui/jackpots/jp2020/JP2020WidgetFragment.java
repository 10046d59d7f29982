/*
 * Hosts the jackpot widget, which has three parts: a web view child fragment with the jackpot
 * page, a banner that fades through the prize tiers, and a sticky panel with the current and next
 * prize. JP2020Presenter drives the screen through JP2020View callbacks. configureJp2020Widget
 * adds the web view once. setJp2020Prizes stores the prize list and currency that the banner, the
 * see-all dialog and the sticky panel read. Messages from the page reach onMessage and go to the
 * presenter. Odds selections come back through setSelectedOdds to MarketOddsPresenter, and
 * highlightEvents pushes data back into the page.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020View;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.dialogs.CommonDialog;
import com.evtario.sportpesa.utils.jp2020.JPJavascriptResponseListener;
import com.evtario.sportpesa.utils.jp2020.JPWebViewFragment;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JP2020WidgetFragment extends BaseFragment implements
        MarketOddsView, JP2020View, RequestListener,
        JPJavascriptResponseListener {

    /**
     * Index of the prize tier the banner shows on the next animation repeat; it counts down and
     * wraps back to the last index.
     */
    private int animCounter = 0;

    @BindView(R.id.fl_web_view) FrameLayout flWebView;
    @BindView(R.id.v_not_available) ViewGroup vNotAvailable;
    @BindView(R.id.img_icon) ImageView imgNotAvailable;
    @BindView(R.id.tv_err_title) TextView tvNotAvailableTitle;
    @BindView(R.id.tv_err_desc) TextView tvNotAvailableDesc;

    @BindView(R.id.rl_curr_jp) RelativeLayout rlCurrJp;
    @BindView(R.id.rl_prize) RelativeLayout rlPrize;
    @BindView(R.id.tv_current_jp) TextView tvCurrentJp;
    @BindView(R.id.tv_current_prize) TextView tvCurrentPrize;
    @BindView(R.id.v_divider) View vDivider;
    @BindView(R.id.tv_add_more) TextView tvAddMore;
    @BindView(R.id.tv_add_more_prize) TextView tvAddMorePrize;
    @BindView(R.id.tv_jp_amount) TextView tvJpAmount;
    @BindView(R.id.tv_jp_money) TextView tvJpMoney;
    @BindView(R.id.rl_jp_prize) RelativeLayout rlJpPrize;

    /**
     * Not private so the Moxy binder in this package can assign both presenters before they are
     * used.
     */
    MarketOddsPresenter marketOddsPresenter;
    JP2020Presenter presenter;

    /**
     * Created once by configureJp2020Widget and null until then, which highlightEvents checks for.
     */
    private JPWebViewFragment webViewFragment;
    private CommonDialog commonDialog;
    private OddsUtils utils;

    /**
     * Both set by setJp2020Prizes; the see-all dialog and the sticky panel read them.
     */
    private List<JpPrize> jpPrizes;
    private String currency;

    @BindString(R.string.widget_supports) String sWidgetSupports;

    public static JP2020WidgetFragment newInstance() {
        return new JP2020WidgetFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_jp_2020;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);
        utils = new OddsUtils();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup the "not available" view
        tvNotAvailableTitle.setText(sWidgetSupports);
        tvNotAvailableDesc.setVisibility(View.GONE);
        imgNotAvailable.setImageResource(R.drawable.ic_tab_jackpot);

        // create dialog for displaying prizes
        commonDialog = new CommonDialog(getContext());

        // setup views on kitkatAndHigher
        if (SDKUtils.isKitKatAndHigher()) {
            // The web widget is shown only on KitKat and later; older devices get the
            // not-available panel with the widget-supports text instead.
            flWebView.setVisibility(View.VISIBLE);
            vNotAvailable.setVisibility(View.GONE);
        } else {
            flWebView.setVisibility(View.GONE);
            vNotAvailable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set jackpot as type
        marketOddsPresenter.setAlreadySelectedOdds(6);
    }

    /* Listening to clicks */

    @OnClick(R.id.btn_see_all_prizes) void onClickSeeAllPrizes() {
        // The dialog opens only when PrimitiveTypeUtils.isListOk accepts the list stored by
        // setJp2020Prizes.
        if (PrimitiveTypeUtils.isListOk(jpPrizes))
            commonDialog.showDialogJp2020Prices(jpPrizes, currency);
    }

    /**
     * This callback and the others down to setAlreadySelectedOdds have empty bodies, so those
     * events change nothing on this screen.
     */
    @Override public void makeRequest(List<Market> markets,
                                      List<Market> eventMarkets,
                                      long eventId) {

    }

    @Override public void makeRequest(long id) {

    }

    @Override public void setMultipleLayoutSelected(boolean selected) {

    }

    @Override public void refreshFavorites(List<Integer> updateIds) {

    }

    @Override public void notifyJackpotAdapter(int position, int count) {

    }

    @Override public void notifyPreMatchAdapter() {

    }

    @Override public void setAlreadySelectedOdds(Map<Long, Object> odds) {

    }

    @Override public void setSelectedOdds(Map<Long, Object> selectedOdds,
                                          boolean shouldClean,
                                          long idKey,
                                          String actionCategory) {

        // The action category is handed to the presenter before onOddsSelected, so that the
        // selection is handled under it.
        marketOddsPresenter.setCurrentJp2020Action(actionCategory);
        marketOddsPresenter.onOddsSelected(selectedOdds, shouldClean, idKey,
                6);
    }

    @Override public void configureJp2020Widget(String url, boolean showHelp) {
        // Only the first call takes effect, so the web view and the help dialog are set up once
        // per fragment instance and later urls are ignored.
        if (webViewFragment == null) {
            // create the bundle and add url
            Bundle arguments = new Bundle();
            arguments.putString("web_url_key", url);
            // create a new webview instance
            webViewFragment = new JPWebViewFragment();
            webViewFragment.setArguments(arguments);
            // Routes the page's messages and errors to onMessage and onError below.
            webViewFragment.setListener(this);
            // add webview to the fragment
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_web_view, webViewFragment)
                    .commit();
            // show help if allowed
            if (showHelp) {
                // The help dialog is shown through the child fragment manager with an empty tag
                // and can be dismissed by the user.
                JPHelpDialogFragment contentFragment = JPHelpDialogFragment.newInstance();
                if (contentFragment.isAdded()) return;
                contentFragment.setCancelable(true);
                contentFragment.show(getChildFragmentManager(), "");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override public void setJp2020Prizes(List<JpPrize> jpPrizes,
                                          String currency) {
        this.jpPrizes = jpPrizes;
        this.currency = currency;

        // Setup the views
        final List<JpPrize> prizes = jpPrizes;
        final String curr = currency;
        // prizeSize is the last index, not the count, so the list must hold at least one prize;
        // the banner starts on the last tier.
        final int prizeSize = prizes.size() - 1;
        JpPrize jpPrize = prizes.get(prizeSize);
        tvJpAmount.setText(getString(R.string.current_jp, jpPrize.getJackpotType()));
        tvJpMoney.setText(currency + " " + utils.possibleWinFormatter(BigDecimal.valueOf(jpPrize.getPrize())));
        // With a single prize there is nothing to step back to
        animCounter = Math.max(prizeSize - 1, 0);

        // Setup animation
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        // Each cycle fades in over 4 s and restarts without end, so onAnimationRepeat fires once
        // per cycle and swaps the text.
        anim.setDuration(4000);
        anim.setStartOffset(1);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override public void onAnimationEnd(Animation animation) {

            }

            @Override public void onAnimationRepeat(Animation animation) {
                // Shows the tier at animCounter, then steps down, wrapping to the last index after
                // 0. With three prizes the banner starts on index 2 and animCounter at 1, so the
                // repeats show 1, 0, 2, 1, 0, and so on.
                JpPrize jpPrize = prizes.get(animCounter);
                tvJpAmount.setText(getString(R.string.current_jp, jpPrize.getJackpotType()));
                tvJpMoney.setText(curr + " " + utils.possibleWinFormatter(BigDecimal.valueOf(jpPrize.getPrize())));
                if (animCounter > 0) animCounter--;
                else {
                    animCounter = prizeSize;
                }
            }
        });
        anim.setRepeatMode(Animation.RESTART);
        anim.setRepeatCount(Animation.INFINITE);
        rlJpPrize.startAnimation(anim);
    }

    @SuppressLint("SetTextI18n")
    @Override public void showStickingPrizeView(JpPrize currentPrize,
                                                JpPrize addMorePrize) {

        // The view changes are made on the UI thread, since Android views may only be touched
        // there.
        getActivity().runOnUiThread(() -> {
            //Show the view
            rlCurrJp.setVisibility(View.VISIBLE);
            // Add margins to rlPrize
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(0, ContextUtils.dp2pixels(getContext(), 80.0F), 0, 0);
            rlPrize.setLayoutParams(params);
            // With a next prize, the divider and the add-more rows show its amount; without one
            // they are hidden and only the current prize is shown. Amounts use the currency stored
            // by setJp2020Prizes.
            if (addMorePrize != null) {
                tvCurrentJp.setText(getString(R.string.current_jp, currentPrize.getJpTitle()));
                tvCurrentPrize.setText(currency + " " + utils.possibleWinFormatter(BigDecimal.valueOf(currentPrize.getPrize())));
                tvAddMorePrize.setText(currency + " " + utils.possibleWinFormatter(BigDecimal.valueOf(addMorePrize.getPrize())));
                vDivider.setVisibility(View.VISIBLE);
                tvAddMore.setVisibility(View.VISIBLE);
                tvAddMorePrize.setVisibility(View.VISIBLE);
            } else {
                tvCurrentJp.setText(getString(R.string.current_jp, currentPrize.getJpTitle()));
                tvCurrentPrize.setText(currency + " " + utils.possibleWinFormatter(BigDecimal.valueOf(currentPrize.getPrize())));
                vDivider.setVisibility(View.GONE);
                tvAddMore.setVisibility(View.GONE);
                tvAddMorePrize.setVisibility(View.GONE);
            }
        });
    }

    @Override public void hideStickingPrizeView() {
        rlCurrJp.setVisibility(View.GONE);

        // Only the margin reset goes through runOnUiThread; rlCurrJp is hidden directly on the
        // calling thread.
        getActivity().runOnUiThread(() -> {
            // Remove margins from rlPrize
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(0, 0, 0, 0);
            rlPrize.setLayoutParams(params);
        });
    }

    @Override public void clearAllSelectedOdds() {
        // Guarded because the presenter is injected by the binder and may not be set yet.
        if (presenter != null) presenter.resetSelectedJackpots();
    }

    @Override public void removeSpecificOdds(long eventId) {
        // Removing one event's odds is handled by asking the presenter to highlight events again.
        if (presenter != null) presenter.highlightEvents();
    }

    @Override public void highlightEvents(String jsFunction, String data) {
        // Posted on flWebView so it runs on the UI thread; the null check covers calls made before
        // configureJp2020Widget has created the web view.
        flWebView.post(() -> {
            if (webViewFragment != null)
                webViewFragment.highlightEvents("updateJackpot",
                        jsFunction, data);
        });
    }

    /* Webview listener */

    @Override public void onMessage(String key, JSONObject data) {
        // Passes each message key and JSON payload from the page to the presenter, which works out
        // which odds to add or remove.
        presenter.addAndRemoveOddsInJalveDor(key, data);
    }

    @Override public void onError(String method, String error) {
        // The toast shows the failing method name and the raw error text.
        ToastUtils.showToast(getContext(), "Error creating the Bet=" + method
                + "||raw=" + error);
    }
}
