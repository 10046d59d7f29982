/*
 * Shows one match: a header with date, game id, team names and favorite icons, above a tabbed
 * pager of market pages. onCreate reads the sport and game ids from the arguments, and onResume
 * asks the presenter to load the match. The presenter reports back through setMatchEvent, which
 * stores the match and fills the header. It then reports through setSectionTitles, which builds
 * one ByEventFragment tab per section and, for custom-bet matches, one extra tab. The stored match
 * is the shared state: header, tab building, favorite icons and both click handlers do nothing
 * until it is set.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.jengabets.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.utils.FavoriteUtils;

import java.util.List;

public class MoreMarketsFragment extends BaseFragment implements MoreMarketsView {

    /**
     * Converted with ContextUtils.dp2pixels and used as the pager's top margin when the tab strip
     * is hidden.
     */
    private static final int TOP_MARGIN_HEIGHT_PX = 90;

    /**
     * Assigned by the presenter binder's bind, not by this class.
     */
    MoreMarketsPresenter presenter;

    @BindView(R.id.tl_top) TabLayout tlTop;
    @BindView(R.id.viewPager) ViewPager viewPager;

    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_game_id) TextView tvGameId;
    @BindView(R.id.tv_team1) TextView tvTeam1;
    @BindView(R.id.tv_team2) TextView tvTeam2;
    @BindView(R.id.rl_fentalor_btn) RelativeLayout rlFentalorBtn;
    @BindView(R.id.img_team1_favorite) ImageView imgFavTeam1;
    @BindView(R.id.img_team2_favorite) ImageView imgFavTeam2;

    private ViewPagerAdapter adapter;

    /**
     * Both ids stay 0 unless the arguments carry them, and onResume loads nothing while either is
     * 0.
     */
    private long sportId;
    private long gameId;

    /**
     * Tinted once in onViewCreated; setFavorites switches each team icon between them.
     */
    private Drawable favoriteDefault, favoriteActive; // Favorite drawable containers
    /**
     * Null until setMatchEvent; every handler that reads it returns early while it is null.
     */
    private Match match;

    public static MoreMarketsFragment newInstance(
            long sportId, long gameId
    ) {
        MoreMarketsFragment frag = new MoreMarketsFragment();
        Bundle bundle = new Bundle();
        // The keys "id" and "aid" must match the ones onCreate reads back.
        bundle.putLong("id", sportId);
        bundle.putLong("aid", gameId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both keys are required; if either is missing, neither id is set.
            if (bundle.containsKey("id") && bundle.containsKey("aid")) {
                sportId = bundle.getLong("id");
                gameId = bundle.getLong("aid");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the match.
        if (sportId > 0 && gameId > 0) {
            presenter.getMatchEvent(sportId, gameId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mainPageCallback.expandBarlayout();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pages live in the child fragment manager so they belong to this fragment; the adapter
        // stays empty until setSectionTitles fills it.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        Context context = getContext();
        favoriteDefault = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_favorite_default
        );
        favoriteActive = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_favorite_active
        );

        // The inactive icon takes its color from the theme attribute, the active one from a fixed
        // color resource.
        ThemeUtils.setDrawableColor(
                favoriteDefault,
                ThemeUtils.getColorAttr(context,
                        R.attr.date_divider_txt)
        );
        ThemeUtils.setDrawableColor(
                favoriteActive,
                ContextCompat.getColor(context, R.color.favorite_matches)
        );
    }

    @OnClick({R.id.img_team1_favorite, R.id.img_team2_favorite})
    public void favoriteClick(View view) {
        if (match == null) return;
        // One handler serves both icons; for example, tapping the second team's icon passes
        // isTeam1 = false along with both names and both ids.
        boolean isTeam1 = view.getId() == R.id.img_team1_favorite;
        presenter.updateFavorite(isTeam1, match.getTeam1(), match.getTeam2(),
                match.getTeam1ID(), match.getTeam2ID());
    }

    private void setHeaderText() {
        if (match == null) return;

        tvDate.setText(match.getStartDate());
        tvGameId.setText(getString(R.string.label_game_id, match.getSmsId()));

        // The id text is still set, but the label is hidden under the Isle of Man configuration.
        if (SportPesaConfig.isIsleOfMan()) {
            tvGameId.setVisibility(View.GONE);
        }

        tvTeam1.setText(match.getTeam1());
        tvTeam2.setText(match.getTeam2());

        rlFentalorBtn.setVisibility(match.customBetEnabled() ?
                View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rl_fentalor_btn) public void fentaLorBtnClicked() {
        if (match != null) {
            // Opens the custom-bet widget with the match's BetGenius id and both team names.
            fragmentPushListener.pushFragment(PellaDexWidgetFragment
                .newInstance(match.getBetGeniusId(),
                            match.getTeam1(), match.getTeam2()));
        }
    }

    @Override
    public void setUserAuthenticated(boolean authenticated) {
        // The favorite icons are shown only to signed-in users.
        imgFavTeam1.setVisibility(authenticated ? View.VISIBLE : View.GONE);
        imgFavTeam2.setVisibility(authenticated ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSectionTitles(List<String> titles) {
        // Needs the match, because each page is built from it; titles that arrive before
        // setMatchEvent build no tabs.
        if (match == null) return;
        // With a single section the tab strip is hidden, and the pager gets a fixed top margin
        // instead.
        if (titles.size() == 1) {
            tlTop.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
            params.topMargin = ContextUtils.dp2pixels(getContext(),
                    TOP_MARGIN_HEIGHT_PX);
        }
        for (String section : titles) {
            // Looks up a string resource named "tab_" plus the section, so section "main" finds
            // "tab_main"; getIdentifier returns 0 when there is no such resource.
            int titleId = getContext().getResources().getIdentifier(
                    "tab_".concat(String.valueOf(section)),
                    "string",
                    getActivity().getPackageName());
            adapter.addFrag(
                    ByEventFragment.newInstance(sportId, match, section),
                    titleId != 0 ? getString(titleId) : String.valueOf(section)
            );
        }

        // The custom-bet tab is always added after all section tabs.
        if (match.customBetEnabled()) {
            adapter.addFrag(ByFentaLorEventFragment.newInstance(
                    match.getBetGeniusId(), match.getTeam1(), match.getTeam2()),
                    getString(R.string.label_fentalor));
        }

        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        // Pages are added to the adapter made in onViewCreated, so each call adds to any pages
        // already there.
        viewPager.setAdapter(adapter);
        // The tab strip takes its titles from the adapter's pages.
        tlTop.setupWithViewPager(viewPager);
    }

    @Override
    public void setFavorites(List<Favorite> favorites) {
        if (match != null) {
            // A team counts as a favorite when its name is found in the list.
            imgFavTeam1.setImageDrawable(FavoriteUtils.isInFavorites(favorites, match.getTeam1()) ?
                    favoriteActive : favoriteDefault);
            imgFavTeam2.setImageDrawable(FavoriteUtils.isInFavorites(favorites, match.getTeam2()) ?
                    favoriteActive : favoriteDefault);
        }
    }

    @Override
    public void showMaxFavoritesMsg() {
        ToastUtils.showToast(getContext(), getResources().getString(R.string.max_limit_favorites));
    }

    @Override
    public void setMatchEvent(Match match) {
        // The match is stored before setHeaderText runs, because that method returns early while
        // the match is null.
        this.match = match;
        setHeaderText();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_more_markets;
    }
}
