/*
 * Lists Fentalor bets for one sport, with a collapsible league filter above the list. onCreate
 * reads the sport id from the arguments and asks the presenter for leagues and bets;
 * setLeaguesList and clearLeaguesFilter fill or empty the filter adapter. Tapping the filter
 * header or the shadow runs openLeagueFilter, which rotates the arrow and then shows or hides the
 * league list according to leagueFilterOpened. Choosing a league updates the header, filters
 * through the presenter, closes the list and remembers the league for pull-to-refresh. Card taps
 * push a bet-builder or detail fragment.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.AnimationUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.CustomLinearLayoutManager;
import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.mvp.jengabets.FentalorCallback;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;
import com.evtario.sportpesa.mvp.jengabets.JengabetsView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.jengabets.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.jengabets.fentalor_details.FentalorDetailFragment;

import java.util.List;

public class JengaBetsFragment
        extends BaseRViewFragment
        implements JengabetsView {
    @BindString(R.string.err_fentalor_generic) String genericError;

    // texts
    @BindString(R.string.fentalor_title)
    String tittleFentaLor;
    @BindString(R.string.fentalorNoFentalorMain)
    String noFentaLorMain;
    @BindString(R.string.fentalorNoFentalorSecond)
    String noFentaLorSecond;
    @BindString(R.string.fentalorAllLeague)
    String allLeagueText;
    @BindString(R.string.jalvedorAlert1)
    String alert1Text;
    @BindString(R.string.jalvedorAlert2)
    String alert2Text;

    @BindView(R.id.rv_filter_league_fentalor) RecyclerView rvfilter;
    @BindView(R.id.img_league_filter_arrow) ImageView imgLeagueFilterArrow;
    @BindView(R.id.tv_selected_league_item) TextView tvLeagueSelectedItem;
    @BindView(R.id.v_filter_shadow) View vShadowView;
    @BindView(R.id.rl_fentalor_filter_header) RelativeLayout rlLeagueFilterHeader;

    /**
     * Left package-private so the presenters binder can assign it; it must be set before onCreate
     * calls it.
     */
    JengabetsPresenter presenter;

    private FentalorAdapter mainAdapter;
    private FentalorFilterAdapter filterAdapter;
    /**
     * True while the league list is expanded; showLeaguesItemsFilter and hideLeaguesItemsFilter
     * set it, and openLeagueFilter reads it to choose a direction.
     */
    private boolean leagueFilterOpened;
    /**
     * League last picked from the filter, null meaning all leagues; it survives view recreation
     * and is applied again on pull-to-refresh.
     */
    private FentalorLeague leagueSelected;

    /**
     * onCreate loads data only when the "id" key is present, so this is the way to get a populated
     * screen.
     */
    public static JengaBetsFragment newInstance(long id) {
        Bundle args = new Bundle();
        JengaBetsFragment fragment = new JengaBetsFragment();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_fentalor_jengabets;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    /**
     * Built lazily and only once, so the callback is attached before the base class can create any
     * card holder.
     */
    @Override public BaseRViewAdapter getAdapter() {
        if (mainAdapter == null) {
            mainAdapter = new FentalorAdapter();
            mainAdapter.setCtx(getContext());
            mainAdapter.setCallback(new FentalorCallback() {
                // A null bet does nothing. Team names are filled only when there are at least two
                // competitors: with one competitor both stay "" and the builder is still pushed,
                // and a null competitor yields "" through getTeamName.
                @Override public void createFentaLorClicked(FentalorResponse bet) {
                    String teamA = "";
                    String teamB = "";

                    if (bet != null) {
                        List<FentalorCompetitor> competitors = bet.getCompetitors();
                        if (PrimitiveTypeUtils.isListOk(competitors)
                                && competitors.size() > 1) {
                            teamA = getTeamName(competitors.get(0));
                            teamB = getTeamName(competitors.get(1));
                        }
                        fragmentPushListener.pushFragment(
                                PellaDexWidgetFragment.
                                        newInstance(bet.getId(), teamA, teamB));
                    }
                }

                // Left empty because league filtering is handled by the filter adapter's callback,
                // not by card taps.
                @Override public void filterJengabetsByLeague(FentalorLeague league) {
                }

                @Override public void showFentaLorDetailClicked(FentalorResponse fentalor) {
                    fragmentPushListener.pushFragment(FentalorDetailFragment.newInstance(fentalor));
                }
            });
        }
        return mainAdapter;
    }

    @Override public void onLoadMore() {
        // disable pagination
    }

    /**
     * Reloads the bets, then applies the remembered league filter again so a refresh does not
     * silently return to all leagues.
     */
    @Override public void onPullToRefresh() {
        presenter.getJengabets(false, true);
        if (leagueSelected != null)
            presenter.
                    filterJengaBetsByLeague(leagueSelected);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sport id is set before both requests so that they are made for that sport; without
        // the "id" key the presenter is neither set up nor asked for anything.
        if (getArguments() != null && getArguments().containsKey("id")) {
            long sportId = getArguments().getLong("id");
            presenter.setSportId(sportId);
            presenter.getFentalorLeagues();
            presenter.getJengabets(false, false);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reset because the view is new and its filter list starts collapsed, even when a league
        // was already selected.
        leagueFilterOpened = false;

        // A new filter adapter is made for each new view, and it holds no leagues until
        // setLeaguesList supplies them.
        filterAdapter = new FentalorFilterAdapter();
        filterAdapter.setCtx(getContext());
        initRecyclerView(rvfilter, filterAdapter);
        filterAdapter.setCallback(new com.evtario.sportpesa.mvp.jengabets.
                FentalorCallback() {
            @Override public void createFentaLorClicked(FentalorResponse bet) {

            }

            // A row can only be tapped while the list is expanded, so the toggling
            // openLeagueFilter call here closes it; leagueSelected is recorded last for later
            // refreshes and view recreation.
            @Override public void filterJengabetsByLeague(FentalorLeague league) {
                tvLeagueSelectedItem.setText(league.getName());
                presenter.filterJengaBetsByLeague(league);
                openLeagueFilter();
                leagueSelected = league;
            }

            @Override public void showFentaLorDetailClicked(FentalorResponse fentalor) {

            }
        });

        // Restores the header label for the remembered league, or shows the all-leagues text when
        // none was chosen.
        if (leagueSelected == null)
            tvLeagueSelectedItem.setText(allLeagueText);
        else {
            leagueFilterOpened = false;
            tvLeagueSelectedItem.setText(leagueSelected.getName());
        }

        presenter.setAllLeagueText(allLeagueText);

        return view;
    }

    /**
     * Forwards the request to the host activity, so the result arrives there; while the fragment
     * is detached, the request is dropped.
     */
    @Override public void startActivityForResult(Intent i, int id) {
        if (getActivity() != null)
            getActivity().startActivityForResult(i, id);
    }

    /**
     * Vertical list with a fixed size and a high-quality drawing cache; used only for the league
     * filter list, not for the main card list.
     */
    private void initRecyclerView(RecyclerView rv, BaseRViewAdapter adapter) {
        rv.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override public int getNotAvailableImgResource() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override public int getNotAvailableTitle() {
        return R.string.fentalorNoFentalorMain;
    }

    @Override public int getNotAvailableDesc() {
        return R.string.fentalorNoFentalorSecond;
    }

    private String getTeamName(FentalorCompetitor competitor) {
        // A null competitor gives "" so that the bet builder still receives a name.
        return competitor != null ? competitor.getName() : "";
    }

    /**
     * Sets the arrow image for the current state, then rotates it 180° about its centre over 200
     * ms and keeps the end pose. For example, when the list is closed the down arrow turns to
     * point up, and when the rotation ends the list is shown. leagueFilterOpened changes only in
     * that end step, not when the tap arrives.
     */
    @OnClick({R.id.rl_fentalor_filter_header, R.id.v_filter_shadow})
    public void openLeagueFilter() {


        RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        imgLeagueFilterArrow.
                setImageResource(leagueFilterOpened ?
                        R.drawable.ic_arrow_up_white :
                        R.drawable.ic_arrow_down_white);
        imgLeagueFilterArrow.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override public void onAnimationEnd(Animation animation) {
                if (leagueFilterOpened) {
                    hideLeaguesItemsFilter();
                } else {
                    showLeaguesItemsFilter();
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * filterAdapter exists only after onCreateView, so this must not be called before the view has
     * been created.
     */
    @Override public void setLeaguesList(List<?> data) {
        filterAdapter.setList(data);
    }

    @Override public void clearLeaguesFilter() {
        filterAdapter.clearItems();
    }

    /**
     * Expands the list and fades the shadow in over 500 ms, making it visible as the fade starts;
     * the flag is set at once, not when the fade ends.
     */
    @Override public void showLeaguesItemsFilter() {
        AnimationUtils.expand(rvfilter);
        Animation a = new AlphaAnimation(0.00f, 1.00f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(500);
        vShadowView.setAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                vShadowView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        a.start();
        leagueFilterOpened = true;

    }

    @Override public void hideLeaguesItemsFilter() {

        // Runs on the UI thread through the activity; if the fragment is detached, nothing is
        // collapsed and leagueFilterOpened stays true.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                AnimationUtils.collapse(rvfilter);
                Animation a = new AlphaAnimation(1.00f, 0.00f);
                a.setInterpolator(new AccelerateInterpolator());
                a.setDuration(500);
                vShadowView.setAnimation(a);
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The shadow is hidden as soon as the fade-out begins.
                        vShadowView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                a.start();
                leagueFilterOpened = false;
            });
    }
}
