package pelladex;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Map;

import app.belvevel.ExclusionViewListener;
import app.belvevel.PellaDexPresenter;
import app.broadcast2.SelectedOddsPresenter;
import app.messages.TaskDispatcher;
import app.velderio.fragments.BaseFragment;
import com.evtario.sportpesa.tz.R;
import web.JavascriptBridge;

/**
 * The bet builder of one event: the configured web widget builds a bet, the bridge reports the
 * created selection, and the presenter loads that market so the odds presenter can put it on the
 * bet slip (group 5, as the other bet builder screens).
 */
public class PellaDexFragment extends BaseFragment implements ExclusionViewListener {

    public PellaDexPresenter jalveDorController;
    public SelectedOddsPresenter oddsPresenter;
    /** The operator's name for a built bet, used in the error message. */
    public String betTypeName = "";
    public long eventId;
    public String team1;
    public String team2;
    public WebView webView;
    public TextView teamsTitle;

    /** The argument keys ("id", "team1", "team2") are read back in M7. */
    public static PellaDexFragment newInstance(long eventId, String team1, String team2) {
        PellaDexFragment fragment = new PellaDexFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", eventId);
        bundle.putString("team1", team1);
        bundle.putString("team2", team2);
        fragment.t8(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bet_builder;
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        Bundle args = this.m;
        if (args != null) {
            eventId = args.getLong("id", 0);
            team1 = args.getString("team1");
            team2 = args.getString("team2");
        }
    }

    @Override
    public void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        webView = view.findViewById(R.id.web_view);
        teamsTitle = view.findViewById(R.id.tv_teams_title);
        if (oddsPresenter != null) {
            oddsPresenter.loadSelections(5);
        }
        // The presenter answers with the widget's address and the bet name through displayError.
        jalveDorController.setEvent(eventId, team1, team2);
    }

    /** Loads the widget for this event: url is the configured widget address, name the bet's name. */
    @Override
    public void displayError(String url, String name) {
        betTypeName = name != null ? name : "";
        teamsTitle.setText(team1 + " - " + team2);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavascriptBridge(new TaskDispatcher(this, 0)), "AndroidListener");
        webView.loadUrl(url + eventId);
    }

    /** The created bet's market, handed to the bet slip. */
    @Override
    public void showCustomDialog(Map markets, boolean live, long id) {
        oddsPresenter.updateSelections(markets, live, id, 5, "from_jengabets");
    }
}
