/*
 * Shows the markets of one event. newInstance packs the event id, two team names and a label into
 * a Bundle, and onCreate reads them back and asks the presenters to load markets. PresenterFactory
 * assigns the three presenter fields, which must be set before onCreate and onStart use them.
 * createAdapter builds one FentaLorDetailAdapter keyed to the event id, and callbacks such as
 * onParameters and selectSport change its selection map and redraw it. The two click targets wired
 * in onViewCreated and PresenterCallback.onMarketsUpdated all lead to openPellaDex, which
 * navigates to a PellaDexFragment for the same event.
 */
package app.zalbetec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.pelladex.PellaDexMarketsPresenter;
import app.pelladex.PellaDexView;
import app.belvevel.PellaDexPresenter;
import app.belvevel.ExclusionViewListener;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.main.HomeView;
import app.resources3.LayoutIds;
import app.ui.dialog.ActivityAwareFragment;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import pelladex.PellaDexFragment;

import java.util.List;
import java.util.Map;

import app.navigation.NavHost;

import org.parceler.Parcels;

import adapters.BaseListAdapter;

import app.util3.Logger2;

import app.text.StringUtils;

@SuppressLint("NonConstantResourceId")
public class FentaLorDetailFragment extends ActivityAwareFragment
        implements PellaDexView, ExclusionViewListener, EventListener, HomeView {

    public static final int DEFAULT_POSITION = 0;

    public String team2;
    public String objectName;
    public String team1;
    public PellaDexPresenter marketPresenter;
    public SelectedOddsPresenter oddsPresenter;
    public long eventId;
    public PellaDexMarketsPresenter presenter;
    public Bundle savedState = null;
    public android.support.v4.media.SharedEightViewBinding binding;
    public SharedSevenValueHolder notAvailableBinding;
    public FentaLorDetailAdapter adapter;

    public static FentaLorDetailFragment newInstance(Long fentaLorId, String team1, String team2,
                                                     String constructor) {
        FentaLorDetailFragment fragment = new FentaLorDetailFragment();
        Bundle bundle = new Bundle();
        // The keys written here, "id", "team1", "team2" and "object", are the ones onCreate reads;
        // a null fentaLorId makes the unboxing for putLong throw.
        bundle.putLong("id", fentaLorId);
        bundle.putString("team1", team1);
        bundle.putString("team2", team2);
        bundle.putString("object", constructor);
        fragment.t8(bundle);
        return fragment;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        // The adapter is created once and reused on later calls; its onAttach runs at once, so
        // colors and resources are ready before any row binds.
        if (adapter == null) {
            adapter = new FentaLorDetailAdapter();
            adapter.onAttach(o7());
            adapter.listener = new PresenterCallback(this);
            // eventId is only set in onCreate, so an adapter created earlier would key its
            // selection to 0.
            adapter.selectedId = eventId;
            adapter.presenterCallback = new PresenterCallback(this);
        }
        return adapter;
    }

    @Override
    public final void loadMoreMarkets() {
        // No further page is requested while the adapter is already loading. adapter is used
        // without a check, so createAdapter must have run first.
        if (!adapter.loading) {
            presenter.loadMarkets(eventId, true, false);
        }
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        // oddsPresenter may still be unassigned when the fragment attaches, so the call is guarded
        // here.
        if (oddsPresenter != null) {
            oddsPresenter.loadSelections(5);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) u6()).addListener(this);
        Bundle bundle = m;
        eventId = bundle.getLong("id");
        objectName = bundle.getString("object");
        team1 = bundle.getString("team1");
        team2 = bundle.getString("team2");
        // Both presenters are used without null checks, so PresenterFactory must have assigned
        // them by now. The initial load passes false for both flags, unlike loadMoreMarkets and
        // retryLoad.
        marketPresenter.setEvent(eventId, team1, team2);
        presenter.loadMarkets(eventId, false, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_fentalor_detail, null, false);
        int missingViewId = R.id.img_jb_btn_create;
        // missingViewId is advanced before each required view is checked, so a null result makes
        // the exception name that view; for example, a null tv_jb_detail_date result reports
        // tv_jb_detail_date.
        ImageView imgBtnCreate = (ImageView) ViewFinder.w(view, R.id.img_jb_btn_create);
        if (imgBtnCreate != null) {
            missingViewId = R.id.rl_jenga_header;
            RelativeLayout rlHeader = (RelativeLayout) ViewFinder.w(view, R.id.rl_jenga_header);
            if (rlHeader != null) {
                missingViewId = R.id.tv_jb_detail_date;
                TextView tvDate = (TextView) ViewFinder.w(view, R.id.tv_jb_detail_date);
                if (tvDate != null) {
                    missingViewId = R.id.tv_jb_detail_teams;
                    TextView tvTeams = (TextView) ViewFinder.w(view, R.id.tv_jb_detail_teams);
                    if (tvTeams != null) {
                        missingViewId = R.id.v_not_available;
                        View vNotAvailable = ViewFinder.w(view, R.id.v_not_available);
                        if (vNotAvailable != null) {
                            SharedSevenValueHolder notAvailBinding = SharedSevenValueHolder.c(vNotAvailable);
                            missingViewId = R.id.v_shadow_header;
                            View vShadow = ViewFinder.w(view, R.id.v_shadow_header);
                            if (vShadow != null) {
                                // The inflated root is cast to FrameLayout, so the layout's root
                                // must be a FrameLayout.
                                binding = new android.support.v4.media.SharedEightViewBinding((FrameLayout) view,
                                        (FrameLayout) view, imgBtnCreate, rlHeader, tvDate, tvTeams, notAvailBinding, vShadow, 9);
                                // The included "not available" layout shown on screen is kept
                                // here. onViewCreated wires clicks and visibility on it.
                                notAvailableBinding = notAvailBinding;
                                ((MainActivity) listener).expandAppBar();
                                return binding.a();
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(missingId).toString());
    }

    @Override
    public final void onPause() {
        super.onPause();
        Bundle outState = new Bundle();
        outState.putParcelable("object", Parcels.wrap(null));
        savedState = outState;
    }

    @Override
    public final void refresh() {
        if (adapter != null && oddsPresenter != null) {
            oddsPresenter.loadSelections(5);
        }
    }

    @Override
    public final void setEnabled2(boolean visible) {
        super.setEnabled2(visible);
        // refreshLayout is enabled whatever value is passed; the null check skips the call while
        // refreshLayout is unset.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Unlike onAttach and refresh, this call is unguarded, so oddsPresenter must be assigned
        // by the time the fragment starts. All four oddsPresenter calls in this class pass the
        // same 5.
        oddsPresenter.loadSelections(5);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // If onPause has not run yet, an equal bundle is built here, so "kbundle" holds the same
        // "object" entry either way.
        Bundle state = savedState;
        if (state == null) {
            state = new Bundle();
            state.putParcelable("object", Parcels.wrap(null));
        }
        bundle.putBundle("kbundle", state);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) binding.d).setOnClickListener(new ClickListener(this, 0));
        ((RelativeLayout) notAvailableBinding.l).setOnClickListener(new ClickListener(this, 1));
        TextView tvTeams = (TextView) binding.g;
        String teamsText = team1 + "\n";
        // With team1 "A" and team2 "B", the builder holds "A\n", and StringUtils.appendText
        // receives it along with team2 and tvTeams.
        StringUtils.appendText(new StringBuilder().append(teamsText), team2, tvTeams);
        ((TextView) binding.f).setText(objectName);
        // The same Logger2.isEnabled() check also sets the adapter's footer visibility and picks
        // the empty text below.
        int dateFooterVis = Logger2.isEnabled() ? View.VISIBLE : View.GONE;
        ((ImageView) binding.d).setVisibility(dateFooterVis);
        int vis = Logger2.isEnabled() ? View.VISIBLE : View.GONE;
        ((RelativeLayout) notAvailableBinding.l).setVisibility(vis);
    }

    @Override
    public final void showSports(List list) {
    }

    @Override
    public final void selectSport(long sportId) {
        if (adapter != null) {
            // sportId is boxed to Long for the removal, so only an entry under an equal Long key
            // goes; the redraw happens even when nothing matched.
            adapter.selectedMarkets.remove(sportId);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onParameters(Map params) {
        // The map is replaced, not merged: a null params leaves it empty, so every row then draws
        // unselected. adapter is used without a check, so this callback must not arrive before
        // createAdapter.
        adapter.selectedMarkets.clear();
        if (params != null) {
            adapter.selectedMarkets.putAll(params);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_fentalor_detail;
    }

    @Override
    public final boolean[] getVisibilityFlags() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public final int getEmptyText() {
        return Logger2.isEnabled() ? R.string.fentalorDetailNoMarket :
                R.string.fentalorDetailNoMarketNoFirst;
    }

    @Override
    public final int getEmptyIcon() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public final int getEmptyTitle() {
        return R.string.fentalorDetailNoMarketT1;
    }

    @Override
    public final void retryLoad() {
        presenter.loadMarkets(eventId, false, true);
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void updateScore(int homeScore, int awayScore) {
    }

    @Override
    public final void clearSelection() {
    }

    @Override
    public final void displayError(String errorCode, String errorMessage) {
    }

    @Override
    public final void showCustomDialog(Map odds, boolean live, long gameId) {
        // Forwards the odds map to oddsPresenter with the same 5 used by the loadSelections calls
        // and the fixed "from_jengabets" tag.
        oddsPresenter.updateSelections(odds, live, gameId, 5, "from_jengabets");
    }

    public final void openPellaDex() {
        // navigator is cast to BaseNavActivity, so the host must be one. The new fragment receives
        // the event id and both team names read in onCreate.
        NavHost navHost = navigator;
        PellaDexFragment fragment = PellaDexFragment.newInstance(eventId, team1, team2);
        ((BaseNavActivity) navHost).navigateTo(fragment);
    }
}
