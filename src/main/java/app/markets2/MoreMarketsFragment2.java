/*
 * Shows one match's header (date, game ID, team names, boosted-odds marker, favorite stars,
 * live-stream icon) above a tabbed pager of market pages, and acts as the MatchView that a
 * MatchListPresenter drives. The match and alternate IDs are packed by newInstance, read back in
 * M7, saved in X7 and restored in a8. W7 uses them to start a presenter request. Results return
 * through updateMatch, setMarketTitles, setFavorites and showQuareVikIcon. currentMatch is the
 * state most of these share: header, tab and star updates do nothing while it is null. binding is
 * assigned only in O7, so a8 and every callback that touches its views rely on O7 having completed
 * first.
 */
package app.markets2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.t_2;
import androidx.viewpager.widget.ViewPager;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.alleto.FavoritesSubscriber;
import app.alleto.MatchListPresenter;
import app.alleto.MatchView;
import app.alleto.SelectionCallback;
import app.alleto.QuareVikSubscriber;
import app.connection.state.ConnectionComponents;
import app.events4.AppComponent;
import app.matches.ui.SelectionPredicate;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import app.ui.dialog.BaseDialogFragment;

import bindings.AboutBetSpinnerBinding;
import compat.ColorResolver;
import app.features.RegionFlags;
import drawables.DrawableLoader;
import rx.Subscription;
import sports.SportType;
import androidx.core.graphics.drawable.DrawableCompat;
import app.velderio.fragments.EmptyStateView;
import app.velderio.fragments.HelpPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class MoreMarketsFragment2 extends BaseDialogFragment implements MatchView {

    /**
     * W7 and onFavoriteClick use it to start requests, and each resulting subscription is added to
     * its disposable.
     */
    public MatchListPresenter presenter;

    /**
     * Holds every header, tab and pager view located in O7, which is the only place it is
     * assigned.
     */
    public ConnectionComponents binding;

    /**
     * Found again in a8 by ID. updateMatch and showEventNotAvailable null-check it before
     * switching between it and the pager.
     */
    public ViewGroup notAvailableView;

    /**
     * Both stay 0 until arguments or saved state supply them, and W7 fetches only when both are
     * positive.
     */
    public long matchId;
    public long alternateId;

    /**
     * currentMatch is the match on screen, set by updateMatch. match is the copy unwrapped from an
     * "object" bundle entry, which showEventNotAvailable falls back to.
     */
    public Match currentMatch;
    public Match match;

    /**
     * Created in a8, then emptied and refilled on each setMarketTitles call.
     */
    public HelpPagerAdapter pagerAdapter;

    /**
     * Tinted once in a8. setFavorites picks between them per team.
     */
    public Drawable favoriteIcon;
    public Drawable favoriteActiveIcon;

    /**
     * Stores the values under "id", "aid" and "any_bool", the same keys M7 looks for.
     */
    public static MoreMarketsFragment2 newInstance(final long matchId,
                                                   final long _id,
                                                   final boolean isTopMatch) {
        final MoreMarketsFragment2 fragment = new MoreMarketsFragment2();
        final Bundle bundle = new Bundle();
        bundle.putLong("id", matchId);
        bundle.putLong("aid", _id);
        bundle.putBoolean("any_bool", isTopMatch);
        fragment.t8(bundle);
        return fragment;
    }

    /**
     * Builds one MoreMarketsFragment page per title, each given the match ID, the wrapped
     * currentMatch and its title. A FentalorFragment page is appended when the match has custom
     * bets. The tab strip is hidden when exactly one title arrives.
     */
    @Override
    public final void setMarketTitles(final List titles) {
        // Each page's arguments wrap currentMatch, so no pages are built before a match is known.
        if (currentMatch == null) {
            return;
        }
        // Both values are needed below, for resources and for the package name, so nothing changes
        // while either is null.
        if (o7() != null && u6() != null) {
            ((TabLayout) binding.tlTop).setVisibility(titles.size() == 1 ? View.GONE : View.VISIBLE);
            // Clearing first makes a repeated call replace the pages instead of appending
            // duplicates.
            pagerAdapter.clearFragments();
            for (final String item : (List<String>) titles) {
                final t_2 fragment = new MoreMarketsFragment();
                final Bundle bundle = new Bundle();
                bundle.putLong("id", matchId);
                bundle.putParcelable("object", Parcels.wrap(currentMatch));
                bundle.putString("title", item);
                fragment.t8(bundle);
                // Looks for a string resource named "tab_" plus the title. For a title "goals" the
                // label is tab_goals's text when that resource exists. getIdentifier returns 0
                // when it doesn't, and the raw title is used instead.
                int titleId = o7().getResources().getIdentifier("tab" + "_" + item, "string", u6().getPackageName());
                pagerAdapter.addFragment(fragment, titleId != 0 ? B7(titleId) : item);
            }
            // The custom-bet page is keyed by the bet-genius ID and the two team names rather than
            // by matchId.
            if (currentMatch.customBetEnabled()) {
                final t_2 fentalorFragment = new FentalorFragment();
                final Bundle bundle = new Bundle();
                bundle.putLong("id", currentMatch.getBetGeniusId());
                bundle.putString("team1", currentMatch.getTeam1());
                bundle.putString("team2", currentMatch.getTeam2());
                fentalorFragment.t8(bundle);
                pagerAdapter.addFragment(fentalorFragment, B7(R.string.label_fentalor));
            }
            ((ViewPager) binding.viewPager).setOffscreenPageLimit(2);
            ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
            ((TabLayout) binding.tlTop).setupWithViewPager((ViewPager) binding.viewPager);
        }
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_more_markets;
    }

    @Override public final boolean[] getFeatureFlags() {
        return new boolean[]{false, true, true, true, true};
    }

    /**
     * Fills the header from currentMatch and does nothing until one is set.
     */
    public final void bindMatch() {
        if (currentMatch == null) {
            return;
        }
        ((TextView) binding.tvDate).setText(currentMatch.getStartDate());
        ((TextView) binding.tvGameId).setText(C7(R.string.label_game_id,
                currentMatch.getSmsId()));
        // In the region RegionFlags.isIom() reports, the game ID line is hidden after its text is
        // set.
        if (RegionFlags.isIom()) {
            ((TextView) binding.tvGameId).setVisibility(View.GONE);
        }
        ((TextView) binding.tvTeam1).setText(currentMatch.getTeam1());
        ((TextView) binding.tvTeam2).setText(currentMatch.getTeam2());

        // The boosted-odds icon and label show when any competitor passes TOP_TEAM_FILTER. An
        // empty competitor list gives false and hides both.
        boolean isTopMatch = currentMatch.getCompetitors().stream().anyMatch(SelectionPredicate.TOP_TEAM_FILTER);
        ((ImageView) binding.imgBoostedOdd).setVisibility(isTopMatch ? View.VISIBLE : View.GONE);
        ((TextView) binding.tvBoostedOddsLbl).setVisibility(isTopMatch ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts a fetch only when both IDs are positive, so a fragment built without valid arguments
     * issues no request.
     */
    @Override public final void W7() {
        super.W7();
        if (matchId > 0 && alternateId > 0) {
            final MatchListPresenter matchListPresenter = presenter;
            // fetchEvents is called with two nulls. SelectionCallback runs with code 0 on
            // subscribe and 1 on terminate. QuareVikSubscriber receives both IDs, and the
            // subscription joins the presenter's disposable alongside its others.
            final Subscription s = matchListPresenter.quareVikApi.fetchEvents(null, null)
                    .doOnSubscribe(new SelectionCallback(matchListPresenter, 0))
                    .doOnTerminate(new SelectionCallback(matchListPresenter, 1))
                    .subscribe(new QuareVikSubscriber(matchListPresenter, matchId, alternateId, 0));
            matchListPresenter.disposable.add(s);
        }
    }

    /**
     * Reads the keys newInstance wrote, plus "object" when present.
     */
    @Override public final void M7(final Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        final Bundle bundle = this.m;
        if (bundle != null) {
            // The IDs are taken only as a pair. If either key is missing, both fields keep their
            // previous values.
            if (bundle.containsKey("id") && bundle.containsKey("aid")) {
                matchId = bundle.getLong("id");
                alternateId = bundle.getLong("aid");
            }
            if (bundle.containsKey("object")) {
                match = Parcels.unwrap(bundle.getParcelable("object"));
            }
            if (bundle.containsKey("any_bool")) {
                final boolean isTopMatch = bundle.getBoolean("any_bool");
            }
            // Clearing means a later read of the same bundle finds nothing. From then on the
            // values live only in the fields and in whatever X7 saves.
            bundle.clear();
        }
    }

    /**
     * currentMatch is saved under "object", but a8 restores it into match, not currentMatch.
     */
    @Override public final void X7(final Bundle outState) {
        super.X7(outState);
        outState.putLong("id", matchId);
        outState.putLong("aid", alternateId);
        if (currentMatch != null) {
            outState.putParcelable("object", Parcels.wrap(currentMatch));
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. Before each lookup it
     * records that view's ID in id. Any missing view drops out of the nesting to the exception
     * below, e.g. a layout lacking tv_date ends with id equal to R.id.tv_date. Only when all are
     * found is binding built, the activity's app bar expanded and the root returned.
     */
    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to FrameLayout on the next line, so a layout with another root type
        // fails with a ClassCastException before any lookup.
        final View root = r7().inflate(R.layout.fragment_more_markets, null, false);
        final FrameLayout layout = (FrameLayout) root;
        int id = R.id.guideline;
        final Guideline guideline = (Guideline) ViewFinder.findChildViewById(root, R.id.guideline);
        if (guideline != null) {
            id = R.id.img_boosted_odd;
            final ImageView imgBoostedOdd = (ImageView) ViewFinder.findChildViewById(root, R.id.img_boosted_odd);
            if (imgBoostedOdd != null) {
                id = R.id.img_live_stream;
                final ImageView imgLiveStream = (ImageView) ViewFinder.findChildViewById(root, R.id.img_live_stream);
                if (imgLiveStream != null) {
                    id = R.id.img_team1_favorite;
                    final ImageView imgTeam1Favorite = (ImageView) ViewFinder.findChildViewById(root,
                            R.id.img_team1_favorite);
                    if (imgTeam1Favorite != null) {
                        id = R.id.img_team2_favorite;
                        final ImageView imgTeam2Favorite = (ImageView) ViewFinder.findChildViewById(root,
                                R.id.img_team2_favorite);
                        if (imgTeam2Favorite != null) {
                            id = R.id.ll_teams;
                            final ConstraintLayout llTeams = (ConstraintLayout) ViewFinder.findChildViewById(root,
                                    R.id.ll_teams);
                            if (llTeams != null) {
                                id = R.id.tl_top;
                                final TabLayout tlTop = (TabLayout) ViewFinder.findChildViewById(root, R.id.tl_top);
                                if (tlTop != null) {
                                    id = R.id.tv_boosted_odds_lbl;
                                    final TextView tvBoostedOddsLbl = (TextView) ViewFinder.findChildViewById(root,
                                            R.id.tv_boosted_odds_lbl);
                                    if (tvBoostedOddsLbl != null) {
                                        id = R.id.tv_date;
                                        final TextView tvDate = (TextView) ViewFinder.findChildViewById(root,
                                                R.id.tv_date);
                                        if (tvDate != null) {
                                            id = R.id.tv_game_id;
                                            final TextView tvGameId = (TextView) ViewFinder.findChildViewById(root,
                                                    R.id.tv_game_id);
                                            if (tvGameId != null) {
                                                id = R.id.tv_team1;
                                                final TextView tvTeam1 = (TextView) ViewFinder.findChildViewById(root,
                                                        R.id.tv_team1);
                                                if (tvTeam1 != null) {
                                                    id = R.id.tv_team2;
                                                    final TextView tvTeam2 = (TextView) ViewFinder
                                                            .findChildViewById(root, R.id.tv_team2);
                                                    if (tvTeam2 != null) {
                                                        id = R.id.v_bg_header;
                                                        final View vBgHeader = ViewFinder.findChildViewById(root,
                                                                R.id.v_bg_header);
                                                        if (vBgHeader != null) {
                                                            id = R.id.v_not_available;
                                                            final View vNotAvailable = ViewFinder
                                                                    .findChildViewById(root, R.id.v_not_available);
                                                            if (vNotAvailable != null) {
                                                                // The not-available placeholder is wrapped in its
                                                                // own AboutBetSpinnerBinding before being passed
                                                                // into the combined binding.
                                                                final AboutBetSpinnerBinding notAvailableBinding =
                                                                        AboutBetSpinnerBinding.bind(vNotAvailable);
                                                                id = R.id.v_separator;
                                                                final View vSeparator = ViewFinder
                                                                        .findChildViewById(root, R.id.v_separator);
                                                                if (vSeparator != null) {
                                                                    id = R.id.viewPager;
                                                                    final ViewPager pager = (ViewPager) ViewFinder
                                                                            .findChildViewById(root, R.id.viewPager);
                                                                    if (pager != null) {
                                                                        binding = new ConnectionComponents(layout,
                                                                                layout, guideline, imgBoostedOdd,
                                                                                imgLiveStream, imgTeam1Favorite,
                                                                                imgTeam2Favorite, llTeams, tlTop,
                                                                                tvBoostedOddsLbl, tvDate, tvGameId,
                                                                                tvTeam1, tvTeam2, vBgHeader,
                                                                                notAvailableBinding, vSeparator,
                                                                                pager, 7);
                                                                        ((MainActivity) activity)
                                                                                .expandAppBar();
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
        }
        // getResourceName gives the full package:type/entry name, so the message identifies
        // exactly which child was absent.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Restores IDs and match from saved state by the same pair rule as M7, creates the pager
     * adapter, prepares the star icons, fills the not-available placeholder and wires the two star
     * clicks.
     */
    @Override public final void a8(View root, Bundle savedInstance) {
        super.a8(root, savedInstance);
        // Returning here skips creating pagerAdapter and the icons, which setMarketTitles and
        // setFavorites use later.
        if (o7() == null) {
            return;
        }
        if (savedInstance != null && savedInstance.containsKey("id") && savedInstance.containsKey("aid")) {
            matchId = savedInstance.getLong("id");
            alternateId = savedInstance.getLong("aid");
        }
        if (savedInstance != null && savedInstance.containsKey("object")) {
            match = Parcels.unwrap(savedInstance.getParcelable("object"));
        }
        pagerAdapter = new HelpPagerAdapter(m7());

        favoriteIcon = DrawableLoader.getDrawable(o7(), R.drawable.ic_favorite_default);
        favoriteActiveIcon = DrawableLoader.getDrawable(o7(), R.drawable.ic_favorite_active);
        // The inactive star takes a theme attribute colour, while the active star takes a fixed
        // colour resource.
        DrawableCompat.setTint(favoriteIcon, ThemeUtils.resolveAttrData(o7(), R.attr.date_divider_txt));
        DrawableCompat.setTint(favoriteActiveIcon, ColorResolver.getColor(o7(), R.color.favorite_matches));

        // Looked up directly on the root rather than taken from binding, so the placeholder is
        // held as a plain ViewGroup.
        notAvailableView = root.findViewById(R.id.v_not_available);
        if (notAvailableView != null) {
            final EmptyStateView emptyStateView = new EmptyStateView(notAvailableView);
            // The placeholder shows the not-available message and an icon chosen by
            // SportType.iconFor from matchId.
            emptyStateView.show(R.string.this_event_is_not_available_for_betting,
                    0, SportType.iconFor(matchId));
        }

        ((ImageView) binding.imgTeam1Favorite).setOnClickListener(new ForwardingClickListener(this, 0));
        ((ImageView) binding.imgTeam2Favorite).setOnClickListener(new ForwardingClickListener(this, 1));
    }

    /**
     * Called when either favorite icon is clicked.
     */
    public final void onFavoriteClick(View view) {
        // Without a match there are no team names or IDs to send, so the click is ignored.
        if (currentMatch == null) {
            return;
        }
        final MatchListPresenter matchListPresenter = presenter;
        final int id = view.getId();
        int n;
        // Only team 1's star sets n to 1. Any other view ID, including team 2's star, is treated
        // as team 2.
        if (id == R.id.img_team1_favorite) {
            n = 1;
        } else {
            n = 0;
        }
        final String team1 = currentMatch.getTeam1();
        final String team2 = currentMatch.getTeam2();
        final long team1ID = currentMatch.getTeam1ID();
        final long team2ID = currentMatch.getTeam2ID();

        Objects.requireNonNull(matchListPresenter);
        final ArrayList<Long> list = new ArrayList<>();
        final boolean isFavorite;
        if (n != 0) {
            // isFavorite records whether the tapped team's name already appears in the presenter's
            // matches list. That team's ID is the only entry placed in list.
            isFavorite = AppComponent.containsTeam(matchListPresenter.matches, team1);
            list.add(team1ID);
        } else {
            isFavorite = AppComponent.containsTeam(matchListPresenter.matches, team2);
            list.add(team2ID);
        }
        // The limit blocks only additions. With 10 entries, tapping a team not in the list shows
        // the max-favorites message, while tapping one already there still sends the update. With
        // 9 entries, any tap sends.
        if (ValueUtils.isNotEmpty(matchListPresenter.matches) && matchListPresenter.matches.size() >= 10 && !isFavorite) {
            matchListPresenter.view.showMaxFavoritesMessage();
        } else {
            // The request carries the API version, the stored username and token, and the list
            // AppComponent.updateFavorites builds from the current matches, the tapped ID and
            // isFavorite. SelectionCallback codes 2 and 3 bracket it, and FavoritesSubscriber
            // receives code 2.
            final Subscription f = matchListPresenter.favoritesApi.updateFavorites(ApiVersionDetector.getApiVersion(),
                            new UpdateFavoritesParams(((AppPreferences) matchListPresenter.preferences).getUsername(),
                                    ((AppPreferences) matchListPresenter.preferences).getToken(),
                                    AppComponent.updateFavorites(matchListPresenter.matches, list, isFavorite)))
                    .doOnSubscribe(new SelectionCallback(matchListPresenter, 2)).doOnTerminate(new SelectionCallback(matchListPresenter, 3)).subscribe(new FavoritesSubscriber(matchListPresenter, 2));
            matchListPresenter.disposable.add(f);
        }
    }

    /**
     * Each star is compared by team name against the given list. A name present shows the active
     * icon; otherwise the default icon shows.
     */
    @Override
    public final void setFavorites(final List list) {
        if (currentMatch != null) {
            ((ImageView) binding.imgTeam1Favorite).setImageDrawable(AppComponent.containsTeam(list, currentMatch.getTeam1())
                    ? favoriteActiveIcon : favoriteIcon);
            ((ImageView) binding.imgTeam2Favorite).setImageDrawable(AppComponent.containsTeam(list, currentMatch.getTeam2())
                    ? favoriteActiveIcon : favoriteIcon);
        }
    }

    /**
     * Unlike the other callbacks, this one does not check currentMatch, so the stars' visibility
     * can change before any match is bound.
     */
    @Override public final void setUserAuthenticated(final boolean userAuthenticated) {
        ((ImageView) this.binding.imgTeam1Favorite).setVisibility(userAuthenticated ? View.VISIBLE : View.GONE);
        ((ImageView) this.binding.imgTeam2Favorite).setVisibility(userAuthenticated ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the pager and hides the placeholder, reversing what showEventNotAvailable does.
     */
    @Override public final void updateMatch(final Match match) {
        this.currentMatch = match;
        bindMatch();
        ((ViewPager) binding.viewPager).setVisibility(View.VISIBLE);
        if (notAvailableView != null) {
            notAvailableView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the placeholder was not found in a8.
     */
    @Override public final void showEventNotAvailable() {
        if (notAvailableView != null) {
            notAvailableView.setVisibility(View.VISIBLE);
            ((ViewPager) binding.viewPager).setVisibility(View.GONE);
            // Falls back to the bundle-restored match for the header. If that is null, bindMatch
            // leaves the header untouched.
            currentMatch = match;
            bindMatch();
        }
    }

    /**
     * The limit text comes from the max_limit_favorites string resource.
     */
    @Override public final void showMaxFavoritesMessage() {
        AppComponent
                .showMessage(o7(), y7().getString(R.string.max_limit_favorites));
    }

    /**
     * n is the event start time in milliseconds, compared against DateHelper.now().
     */
    @Override public final void showQuareVikIcon(boolean quareVikAvailable, final long n) {
        if (quareVikAvailable) {
            // Long division truncates toward zero, so a start 15 minutes 59 seconds away gives 15
            // and shows the icon, while exactly 16 minutes away gives 16 and hides it.
            final long minutes = (n - DateHelper.now()
                    .getTime()) / 60000L;

            // The whole time until start is compared, so 75 minutes ahead hides the icon, while
            // 10 minutes ahead shows it. A start time already passed gives a value of zero or
            // less and also shows the icon.
            quareVikAvailable = minutes <= 15L;
        } else {
            // Without availability the time is not checked at all.
            quareVikAvailable = false;
        }
        // The not-started colour filter is applied every time the icon is shown, whatever the
        // computed minutes were.
        if (quareVikAvailable) {
            ((ImageView) binding.imgLiveStream).setVisibility(View.VISIBLE);
            ((ImageView) binding.imgLiveStream)
                    .setColorFilter(ColorResolver.getColor(o7(), R.color.watch_and_bet_not_started));
        }
        else {
            ((ImageView) binding.imgLiveStream).setVisibility(View.GONE);
        }
    }
}
