/*
 * Fragment that hosts a web widget for building a bet on one match. onCreate reads the match id
 * and team names from the arguments and passes them to PellaDexPresenter. When the presenter calls
 * configureView, the fragment either embeds a WebViewFragment pointed at the url plus the match id
 * or, below KitKat, shows a not-available panel. Messages from the page come through a
 * JavascriptBridge into onMarketCreated, which passes the selection id to presenter.betCreated or
 * shows an error toast. Odds selections reported through setSelectedOdds are forwarded to
 * MarketOddsPresenter.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evrazo.JavascriptBridge;
import com.evrazo.MarketCreatedListener;
import com.evrazo.WebViewFragment;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.ui.base.BaseFragment;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PellaDexWidgetFragment extends BaseFragment
        implements PellaDexView, MarketOddsView {

    MarketOddsPresenter marketOddsPresenter;
    PellaDexPresenter presenter;

    @BindView(R.id.tv_teams_title) TextView tvTeamsTitle;
    @BindView(R.id.fl_web_view) FrameLayout flWebView;
    @BindView(R.id.v_not_available) ViewGroup vNotAvailable;
    @BindView(R.id.img_icon) ImageView imgNotAvailable;
    @BindView(R.id.tv_err_title) TextView tvNotAvailableTitle;
    @BindView(R.id.tv_err_desc) TextView tvNotAvailableDesc;

    @BindString(R.string.teams_name) String teamNames;
    @BindString(R.string.widget_supports) String sWidgetSupports;

    /**
     * JSON key of the selection id in an "addToJalvedor" message.
     */
    public static final String T_SELECTION = "selection";
    public static final String T_ADD_TO_JALVEDOR = "addToJalvedor";

    private String customName;
    private long matchId;
    private String team1, team2;
    /**
     * A single listener per fragment, handed to each JavascriptBridge that configureView creates.
     */
    private MarketCreatedListener onMarketCreated = new MarketCreatedListener() {
        @Override
        public void onAction(String type, JSONObject json) {
            // Only "addToJalvedor" messages are handled; any other type from the bridge is ignored.
            switch (type) {
                case T_ADD_TO_JALVEDOR:
                    try {
                        // The value is read with get and turned into text first, so a numeric
                        // 12345 and a string "12345" both give 12345L. A missing key raises
                        // JSONException, which is logged, and no bet is reported.
                        Long id = Long.valueOf(String.valueOf(
                                json.get(T_SELECTION)));
                        presenter.betCreated(id);
                    } catch (JSONException e) {
                        TLog.e(e.toString());
                    }
                    break;
            }
        }

        @Override
        public void onError() {
            // The word "Bet" is only added when the custom name does not already contain "bet" in
            // any case. With "Fentalor" the toast reads "Error creating the Fentalor", and with
            // "Builder" it reads "Error creating the Builder Bet".
            String bb = "Bet";
            ToastUtils.showToast(getContext(),
                    "Error creating the " + customName +
                            (customName.toLowerCase().contains("bet") ? "" : " " + bb));
        }
    };

    /**
     * The values are stored under "id", "competitor1" and "competitor2", the same keys onCreate
     * reads back. Because they are fragment arguments, the framework restores them when the
     * fragment is recreated.
     */
    public static PellaDexWidgetFragment newInstance(long matchId, String t1, String t2) {
        PellaDexWidgetFragment f = new PellaDexWidgetFragment();
        Bundle b = new Bundle();
        b.putLong("id", matchId);
        b.putString("competitor1", t1);
        b.putString("competitor2", t2);
        f.setArguments(b);
        return f;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, matchId stays 0, both teams stay null, and setTeams is never called.
        // presenter must already be injected by the time super.onCreate returns.
        if (getArguments() != null) {
            matchId = getArguments().getLong("id", 0);
            team1 = getArguments().getString("competitor1");
            team2 = getArguments().getString("competitor2");
            presenter.setTeams(matchId, team1, team2);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_bet_builder;
    }

    @Override
    public void configureView(String url, String customName) {
        // teamNames is used as a format string, filled with team1 and then team2.
        tvTeamsTitle.setText(String.format(teamNames, team1, team2));
        tvNotAvailableTitle.setText(sWidgetSupports);
        tvNotAvailableDesc.setVisibility(View.GONE);
        imgNotAvailable.setImageResource(R.drawable.ic_tab_jengabets);

        // Stored so that onMarketCreated.onError can name the product in its toast.
        this.customName = customName;
        // show webview for KitKat and higher only
        if (SDKUtils.isKitKatAndHigher()) {
            flWebView.setVisibility(View.VISIBLE);
            vNotAvailable.setVisibility(View.GONE);

            Bundle b = new Bundle();
            // The match id is appended directly to the url, so "base/" with match 987 gives
            // "base/987".
            b.putString("web_url_key", url + matchId);

            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(b);
            MarketCreatedListener onMarketCreated = this.onMarketCreated;
            if (onMarketCreated != null) {
                fragment.javascriptBridge = new JavascriptBridge(onMarketCreated);
                // The interface is attached here only if the child fragment already has a webView.
                // Otherwise only its javascriptBridge field is set. The page script reaches the
                // bridge under the name "AndroidListener".
                if (fragment.webView != null) {
                    fragment.webView.addJavascriptInterface(fragment.javascriptBridge, "AndroidListener");
                }
            }

            // Each call adds a new WebViewFragment into fl_web_view under the tag "testFragment".
            // It does not replace one added earlier.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_web_view, fragment, "testFragment")
                    .commit();
        } else {
            flWebView.setVisibility(View.GONE);
            vNotAvailable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> oddsSelections, boolean multiple, long matchId) {
        // Forwards the selections unchanged, with a fixed last argument of 5.
        marketOddsPresenter.onOddsSelected(
                oddsSelections,
                multiple,
                matchId,
                5);
    }

    /**
     * No-op: changes to the multiple layout have no effect on this screen.
     */
    @Override
    public void setMultipleLayoutSelected(boolean multiple) {

    }

    /**
     * No-op: odds selected earlier are not shown here.
     */
    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> map) {

    }
}
