/*
 * Routes a view click to one of many unrelated behaviours, chosen by an int action fixed at
 * construction together with the object that behaviour acts on. onClick switches on the action,
 * casts the stored target to the view holder, fragment or dialog that branch expects, reads state
 * from it or from its adapter, and then calls a presenter, fragment, adapter or dialog. Several
 * branches keep state on those objects across clicks, such as market dialogs cached on adapters
 * and odd filters held on fragments. A listener built with an action and a target of the wrong
 * type fails with a ClassCastException, but only when it is clicked.
 */
package app.matches.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.velderio.fragments.BaseFragment;
import app.alleto.JalveDorCallback;
import app.alleto.JalveDorPresenter;
import app.auth.commands.ResponseSubscriber;
import app.home.matchlist.CountryViewHolder;
import app.home.matchlist.LeagueHeaderViewHolder;
import app.live.LiveDataSubscriber;
import app.live.LiveEventPresenter;
import app.live.LiveLoadingCallback;
import app.live.markets.ControllerHolder;
import app.live.markets.LiveMarketsFragment;
import app.live.markets.MoreMarketsViewHolder;
import app.live2.LiveEventViewHolder;
import app.live2.LiveFragment;
import app.live2.LiveMatchesAdapter2;
import app.live2.MarketDialogFragment;
import app.live2.UpcomingLiveViewHolder;
import app.markets2.MoreMarketsCallback;
import app.markets2.MoreMarketsFragment;
import app.markets2.SelectionViewHolder;
import app.matches.MatchListPresenter;
import app.matches.ViewEventListener;
import app.telvaro.ErrorViewHolder;
import app.telvaro.FindHereViewHolder;
import app.telvaro.GarroBexAdapter;
import app.telvaro.GarroBexFragment;
import app.messages.TaskDispatcher;
import app.zalbetec.FentaLorDetailAdapter;
import app.zalbetec.FentaLorFooterHolder;
import com.evtario.sportpesa.ui.home.countries.CountriesMarker;
import ok.LeagueFilterAdapter;
import ok.LeagueFilterViewHolder;
import app.dialog3.DismissClickListener;
import compat.ColorResolver;
import app.features.RegionFlags;
import dialogs.AlertDialogBuilder;
import app.util3.Logger2;
import app.howtoplay.ActionRow;
import app.howtoplay.HowToPlayFragment2;
import app.jackpot2.JackpotFragment;
import app.listeners.CurrencySwitchListener;
import listeners.DatePickerListener;
import app.calrotro.PromotionsPresenter;
import app.calrotro.LoginPresenter;
import app.calrotro.CalrotroCardHolder;
import rx.Subscription;
import dortevan.OnReasonSelectedListener;
import dortevan.FilterItemHolder;
import dortevan.FilterMenuAdapter;
import dortevan.ElroRoFragment;
import dortevan.ElroRoSuccessFragment;
import app.telvaro.TermsLinkSpan;
import app.search.GlobalSearchFragment;
import app.search.RefreshListener;
import app.search.SportViewHolder;
import search.LiveGamesAdapter;
import app.text.StringUtils;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.LeagueItemClose;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtn;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

// Shared click listener; the action value selects what is done with the target.
public final class DispatchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int action1 = this.action;
        // One boxed zero is shared by cases 2 and 12, which use it to clear the odd filter on both
        // the fragment field and its adapter.
        Double zeroOdds = 0.0d;
        switch (action1) {
            case 0:
                CountriesMarker countriesCallback = ((MatchViewHolder2) this.target).adapter.countryFilter;
                // Case 0 reaches the countries screen through the holder's adapter; when no
                // country filter is attached, the click has no effect.
                if (countriesCallback != null) {
                    ((CountriesFragment) countriesCallback).refreshPresenterView();
                }
                return;
            case 1:
                MarketSelectViewHolder marketSelectViewHolder = (MarketSelectViewHolder) this.target;
                MatchesAdapter2 marketAdapter = marketSelectViewHolder.adapter;
                // The market selection dialog is built on the first click and cached on the
                // adapter, so later clicks reuse the same instance and its host listener.
                if (marketAdapter.dialog == null) {
                    List marketItems = marketAdapter.marketList;
                    List selectedMarkets = marketAdapter.columnTwoMarkets;
                    boolean anyBool = marketAdapter.hasOdds;
                    long marketId = marketAdapter.lastUpdateTime;
                    MarketSelectionDialog newMarketDialog = new MarketSelectionDialog();
                    Bundle bundle2 = new Bundle();
                    // The dialog gets the full market list, the second-column markets, the
                    // adapter's hasOdds flag and its lastUpdateTime as arguments under these keys,
                    // with the lists wrapped by Parceler.
                    bundle2.putParcelable("object", Parcels.wrap(marketItems));
                    bundle2.putParcelable("content", Parcels.wrap(selectedMarkets));
                    bundle2.putBoolean("any_bool", anyBool);
                    bundle2.putLong("id", marketId);
                    newMarketDialog.t8(bundle2);
                    marketAdapter.dialog = newMarketDialog;
                    marketSelectViewHolder.adapter.dialog.host = new DatePickerListener(marketSelectViewHolder, 24);
                }
                MatchesAdapter2 currentAdapter = marketSelectViewHolder.adapter;
                MarketSelectionDialog marketDialog = currentAdapter.dialog;
                // The adapter's current selected market is copied onto the dialog on every click,
                // not only at creation, so a reused dialog opens with the latest choice.
                marketDialog.selectedMarket = currentAdapter.selectedMarket;
                // F8 is called with the activity's support fragment manager and an empty tag only
                // when F7 returns false; otherwise the click does nothing more. The adapter's
                // context must be a FragmentActivity for the cast to succeed.
                if (!marketDialog.F7()) {
                    MatchesAdapter2 shownAdapter = marketSelectViewHolder.adapter;
                    shownAdapter.dialog.F8(((FragmentActivity) shownAdapter.context).getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 2:
                CountriesFragment countriesFragment = (CountriesFragment) this.target;
                // Zero is stored on the fragment and passed to the adapter, with the feature flag,
                // before any reload, so a reload reads the cleared oddFilter.
                countriesFragment.oddFilter = zeroOdds;
                countriesFragment.adapter.setCurrentOdds(zeroOdds, countriesFragment.marketOddsPresenter.isFeatureEnabled());
                // Matches are reloaded right away only while the multi-market feature is off.
                if (!countriesFragment.marketOddsPresenter.isFeatureEnabled()) {
                    countriesFragment.presenter.loadMatchesForCompetition(countriesFragment.selectedId, false, true, countriesFragment.sportId, countriesFragment.oddFilter);
                }
                // The odd label is updated with false whether or not the feature is enabled.
                countriesFragment.updateOddLabel(false);
                return;
            case 3:
                CountryViewHolder homeTabPage = (CountryViewHolder) this.target;
                // The holder's selected flag decides between showing the country's leagues and
                // loading its matches.
                if (homeTabPage.selected) {
                    CountriesMarker expandedCallback = homeTabPage.listener;
                    long countryId = homeTabPage.countryId;
                    MatchListPresenter countriesPresenter = ((CountriesFragment) expandedCallback).presenter;
                    // findCountryIndex maps the holder's country id to a position in the
                    // presenter's countries list, and the same lookup is repeated to get the
                    // country name.
                    List<League> leagues = countriesPresenter.countries.get(countriesPresenter.findCountryIndex(countryId)).getLeagues();
                    // The LeagueItemClose entry built from the country name goes to the front only
                    // when the list has items and its first league id is nonzero. An empty list,
                    // or one already led by an id-0 entry, is passed on unchanged.
                    if (ValueUtils.isNotEmpty(leagues) && leagues.get(0).getId() != 0) {
                        leagues.add(0, new LeagueItemClose(countriesPresenter.countries.get(countriesPresenter.findCountryIndex(countryId)).getName()));
                    }
                    // hideCommands receives the league list whether or not the header entry was
                    // added.
                    countriesPresenter.view.hideCommands(leagues);
                } else {
                    CountriesMarker collapsedCallback = homeTabPage.listener;
                    long selectedCountryId = homeTabPage.countryId;
                    CountriesFragment tabCountriesFragment = (CountriesFragment) collapsedCallback;
                    // The holder's countryId is stored as the fragment's sportId and passed as the
                    // sport argument. Unlike the filter reset, the third flag passed here is
                    // false.
                    tabCountriesFragment.sportId = selectedCountryId;
                    tabCountriesFragment.presenter.loadMatchesForCompetition(tabCountriesFragment.selectedId, false, false, selectedCountryId, tabCountriesFragment.oddFilter);
                }
                return;
            // Case 4 casts the header's listener to CountriesFragment, as case 0 does, and
            // refreshes the presenter's view.
            case 4:
                ((CountriesFragment) ((LeagueHeaderViewHolder) this.target).listener).refreshPresenterView();
                return;
            case 5:
                SportViewHolder sportViewHolder = (SportViewHolder) this.target;
                LiveGamesAdapter sportsAdapter = sportViewHolder.adapter;
                // The adapter's selectedPosition is moved to this row only when a refresh listener
                // is attached.
                if (sportsAdapter.refreshListener != null) {
                    sportsAdapter.selectedPosition = sportViewHolder.getAdapterPosition();
                }
                // The listener's owner is the search screen that every later step in this branch
                // acts on.
                RefreshListener sportClickListener = sportViewHolder.adapter.refreshListener;
                String name = sportViewHolder.sport.getName();
                List sportLeagues = sportViewHolder.items;
                Sport sport = sportViewHolder.sport;
                int position = sportViewHolder.adapter.selectedPosition;
                GlobalSearchFragment sportsFragment = sportClickListener.owner;
                // Clicking the sport already shown in the strip does nothing; otherwise the list
                // is emptied before the new load so old events are not left on screen.
                if (!name.equals(sportsFragment.liveGamesAdapter.sportName)) {
                    sportsFragment.searchResultsAdapter.setItems(Collections.emptyList());
                    sportsFragment.presenter.selectSport(sport);
                    // The start-time filter and the three checkbox states are read at click time
                    // and passed with the holder's items and sport id; the sixth argument is false
                    // and the last is null.
                    sportsFragment.presenter.updateSportsView(sportLeagues, sportsFragment.startTimeFilter, sportsFragment.binding.cbJengabets.isChecked(), sportsFragment.binding.cbLive.isChecked(), sportsFragment.binding.cbPrematch.isChecked(), false, sport.getId(), null);
                    // Once the load starts, the live strip takes the new sport name and becomes
                    // visible, the loading flag is cleared, and the sport id is kept narrowed to
                    // int.
                    sportsFragment.liveGamesAdapter.setSportName(name);
                    sportsFragment.binding.rvLive.setVisibility(View.VISIBLE);
                    sportsFragment.searchResultsAdapter.loading = false;
                    sportsFragment.selectedSportId = (int) sport.getId();
                    return;
                }
                return;
            case 6:
                FindHereViewHolder gameButtonHolder = (FindHereViewHolder) this.target;
                // A title equal to "play" submits the picks; any other title skips the round by
                // submitting null answers with a false flag.
                if (gameButtonHolder.title.equals("play")) {
                    // Play goes ahead only when the number of picks equals the required count;
                    // otherwise the click is ignored without any message.
                    if (gameButtonHolder.parent.predictions.size() == gameButtonHolder.parent.requiredCount.intValue()) {
                        // For example, with requiredCount 5 and four entries in predictions, the
                        // click is ignored; after the fifth pick, the predictions map and eventId
                        // go on to submit.
                        GarroBexAdapter gameAdapter = gameButtonHolder.parent;
                        TaskDispatcher gameCallback = gameAdapter.dispatcher;
                        HashMap answers = gameAdapter.predictions;
                        Long roundId = gameAdapter.eventId;
                        // The dispatcher's receiver must be a GarroBexFragment. A user who is not
                        // active gets the login prompt, and nothing is submitted.
                        GarroBexFragment gameFragment = (GarroBexFragment) gameCallback.receiver;
                        if (gameFragment.isActiveUser) {
                            gameFragment.submit(answers, roundId, true);
                            return;
                        } else {
                            gameFragment.showLoginPrompt();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    GarroBexAdapter skipAdapter = gameButtonHolder.parent;
                    TaskDispatcher skipCallback = skipAdapter.dispatcher;
                    Long skipRoundId = skipAdapter.eventId;
                    ((GarroBexFragment) skipCallback.receiver).submit(null, skipRoundId, false);
                    return;
                }
            case 7:
                ErrorViewHolder gameItemHolder = (ErrorViewHolder) this.target;
                // The row is removed from the parent's items at the index stored on the holder,
                // then the whole list is redrawn with notifyDataSetChanged rather than a
                // single-item change.
                gameItemHolder.parent.items.remove(gameItemHolder.index);
                gameItemHolder.parent.notifyDataSetChanged();
                return;
            case 8:
                JackpotFragment jackpotFragment = (JackpotFragment) this.target;
                // The prizes dialog opens only when the fragment has a non-empty prize list;
                // otherwise the click does nothing.
                if (ValueUtils.isNotEmpty(jackpotFragment.prizes)) {
                    AlertDialogBuilder prizesDialog = jackpotFragment.webPageLoader;
                    List prizes = jackpotFragment.prizes;
                    String jackpotName = jackpotFragment.currencyCode;
                    CurrencyExchangeRate currencyExchangeRate = jackpotFragment.exchangeRate;
                    boolean showExchange = jackpotFragment.showAllPrizes;
                    prizesDialog.getClass();
                    // A new plain Dialog is built on the loader's context on each click; it is not
                    // cached.
                    Dialog dialog = new Dialog(prizesDialog.context);
                    // The transparent ColorDrawable background, the missing title bar and a window
                    // layout of MATCH_PARENT width and WRAP_CONTENT height give the dialog its
                    // full-width look.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_jp2020_all_prizes);
                    dialog.getWindow().setLayout(-1, -2);
                    TextView textView = (TextView) dialog.findViewById(R.id.tv_jp_name);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.tv_jp_money);
                    // Currency switching and the terms text are set up only when
                    // RegionFlags.isInternational() is true; in other regions those views keep
                    // what the layout defines.
                    if (RegionFlags.isInternational()) {
                        SegmentedBtnGroup segmentedBtnGroup = (SegmentedBtnGroup) dialog.findViewById(R.id.sg_group);
                        SegmentedBtn segmentedBtn = (SegmentedBtn) dialog.findViewById(R.id.btn_main_currency);
                        SegmentedBtn segmentedBtn2 = (SegmentedBtn) dialog.findViewById(R.id.btn_another_currency);
                        // The segment labels come from the exchange rate's from and to currencies;
                        // with a null rate, they keep their layout text.
                        if (currencyExchangeRate != null) {
                            segmentedBtn.setText(currencyExchangeRate.getFromCurrency());
                            segmentedBtn2.setText(currencyExchangeRate.getToCurrency());
                        }
                        // The segment and the terms text follow showExchange: position 1 and
                        // visible when it is true, hidden when it is false.
                        segmentedBtnGroup.setPosition(showExchange ? 1 : 0);
                        segmentedBtnGroup.setVisibility(showExchange ? View.VISIBLE : View.GONE);
                        // The switch listener gets the same two text views, prizes, currency code
                        // and rate that are passed to bindPrizes.
                        segmentedBtnGroup.setOnClickedButtonListener(new CurrencySwitchListener(prizesDialog, textView, textView2, prizes, jackpotName, currencyExchangeRate));
                        TextView textView3 = (TextView) dialog.findViewById(R.id.tv_terms_condition);
                        textView3.setVisibility(showExchange ? View.VISIBLE : View.GONE);
                        String string = prizesDialog.context.getString(R.string.jp_2020_price_desc);
                        String string2 = prizesDialog.context.getString(R.string.jp_2020_price_desc_click);
                        // The terms text is the description followed by the clickable part.
                        String text = StringUtils.concat(string, string2);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        // The span starts at the description's length and ends at that length plus
                        // the click text's length. For example, with a 40-character description
                        // and a 10-character click text, characters 40 to 50 get the link, bold
                        // style and colour. This relies on concat placing the click text right
                        // after the description.
                        int length = string.length();
                        int length2 = string.length();
                        int length3 = string2.length() + length2;
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is
                        // Typeface.BOLD.
                        spannableStringBuilder.setSpan(new TermsLinkSpan(prizesDialog, 8), length, length3, 33);
                        spannableStringBuilder.setSpan(new StyleSpan(1), length, length3, 33);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorResolver.getColor(prizesDialog.context, R.color.sg_dialog_description_click)), length, length3, 33);
                        textView3.setText(spannableStringBuilder);
                        // LinkMovementMethod is needed for the clickable span to receive taps
                        // inside the TextView.
                        textView3.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // bindPrizes fills the name and amount views in every region, after the
                    // optional currency setup.
                    prizesDialog.bindPrizes(textView, textView2, prizes, jackpotName, currencyExchangeRate, showExchange);
                    ((Button) dialog.findViewById(R.id.btn_action)).setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.setCancelable(true);
                    dialog.show();
                    return;
                }
                return;
            case 9:
                LeagueFilterViewHolder filterOptionHolder = (LeagueFilterViewHolder) this.target;
                LeagueFilterAdapter filterOptionAdapter = filterOptionHolder.owner;
                // The chosen index is stored on the adapter before the presenter is told about the
                // league, so the adapter already holds the new selection when onLeagueLoaded runs.
                filterOptionAdapter.selectedIndex = filterOptionHolder.position;
                filterOptionAdapter.presenter.onLeagueLoaded(filterOptionHolder.league);
                return;
            // Case 10 forwards a footer tap straight to the adapter listener's onMarketsUpdated.
            case 10:
                ((FentaLorFooterHolder) this.target).adapter.listener.onMarketsUpdated();
                return;
            case 11:
                app.zalbetec.MarketViewHolder favouriteItemHolder = (app.zalbetec.MarketViewHolder) this.target;
                // Selected means this tap removes the group's entry, otherwise it adds it;
                // selectedMarkets holds at most one item per group id.
                if (favouriteItemHolder.selected) {
                    FentaLorDetailAdapter removeAdapter = favouriteItemHolder.adapter;
                    removeAdapter.selectedMarkets.remove(Long.valueOf(removeAdapter.selectedId));
                } else {
                    FentaLorDetailAdapter putAdapter = favouriteItemHolder.adapter;
                    putAdapter.selectedMarkets.put(putAdapter.selectedId, favouriteItemHolder.market);
                }
                // The callback gets the map after the change and the selected flag as it was
                // before the tap, because this branch does not flip selected. For example, if the
                // holder was not selected, the market is put under selectedId and onOddsChanged
                // receives false. notifyDataSetChanged then rebinds every row.
                FentaLorDetailAdapter favouritesAdapter = favouriteItemHolder.adapter;
                favouritesAdapter.presenterCallback.onOddsChanged(favouritesAdapter.selectedMarkets, favouriteItemHolder.selected, favouritesAdapter.selectedId);
                favouriteItemHolder.adapter.notifyDataSetChanged();
                return;
            case 12:
                LiveFragment marketsFragment = (LiveFragment) this.target;
                // This mirrors the countries reset: zero is stored on the fragment and its adapter
                // before any reload.
                marketsFragment.selectedOdd = zeroOdds;
                marketsFragment.adapter.setSelectedOdd(zeroOdds, marketsFragment.oddsPresenter.isFeatureEnabled());
                // Same rule as the countries filter reset: the reload happens only while the
                // multi-market feature is off.
                if (!marketsFragment.oddsPresenter.isFeatureEnabled()) {
                    marketsFragment.presenter.loadLiveEvents(marketsFragment.sportId, false, false, marketsFragment.selectedOdd);
                }
                // The reset button is updated with false whatever the feature state.
                marketsFragment.updateResetButton(false);
                return;
            case 13:
                Objects.requireNonNull(((LiveEventViewHolder) this.target).adapter);
                return;
            case 14:
                app.live2.MarketSelectViewHolder marketGroupHolder = (app.live2.MarketSelectViewHolder) this.target;
                LiveMatchesAdapter2 groupAdapter = marketGroupHolder.adapter;
                // This works like case 1 but for the live list: the MarketDialogFragment is
                // created on the first click and cached as the adapter's pendingFilter.
                if (groupAdapter.pendingFilter == null) {
                    List groupItems = groupAdapter.markets;
                    List groupSelectedItems = groupAdapter.marketsByColumn;
                    boolean groupAnyBool = groupAdapter.maxReached;
                    long groupItemId = groupAdapter.timestamp;
                    MarketDialogFragment newGroupDialog = new MarketDialogFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("object", Parcels.wrap(groupItems));
                    bundle3.putParcelable("content", Parcels.wrap(groupSelectedItems));
                    bundle3.putBoolean("any_bool", groupAnyBool);
                    bundle3.putLong("id", groupItemId);
                    // The arguments use the same keys as case 1, filled from markets,
                    // marketsByColumn, maxReached and timestamp.
                    newGroupDialog.t8(bundle3);
                    groupAdapter.pendingFilter = newGroupDialog;
                    marketGroupHolder.adapter.pendingFilter.callback = new DatePickerListener(marketGroupHolder, 29);
                }
                LiveMatchesAdapter2 currentGroupAdapter = marketGroupHolder.adapter;
                MarketDialogFragment groupDialog = currentGroupAdapter.pendingFilter;
                // The selected market is refreshed on each click before the F7 check decides
                // whether F8 shows the dialog.
                groupDialog.selectedMarket = currentGroupAdapter.selectedMarket;
                if (!groupDialog.F7()) {
                    LiveMatchesAdapter2 shownGroupAdapter = marketGroupHolder.adapter;
                    shownGroupAdapter.pendingFilter.F8(((FragmentActivity) shownGroupAdapter.context).getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 15:
                MarketDialogFragment marketGroupDialog = (MarketDialogFragment) this.target;
                // Case 15 targets the dialog itself and only calls its H8 method.
                marketGroupDialog.H8();
                return;
            case 16:
                UpcomingLiveViewHolder eventViewHolder = (UpcomingLiveViewHolder) this.target;
                // Only a positive spGameId is forwarded. For example, 0 or -3 leaves the click
                // with no effect, while 42 goes to onEventClicked.
                if (eventViewHolder.event.getSpGameId().longValue() != 0 && eventViewHolder.event.getSpGameId() > 0) {
                    eventViewHolder.listener.onEventClicked(eventViewHolder.event.getSpGameId());
                    return;
                }
                return;
            case 17:
                MoreMarketsViewHolder leagueViewHolder = (MoreMarketsViewHolder) this.target;
                // Suspended markets ignore clicks.
                if (!leagueViewHolder.market.getStatus().equals("SUSPENDED")) {
                    ControllerHolder leaguesListener = leagueViewHolder.adapter.presenterHolder;
                    // The market id is narrowed to int and widened back, so ids beyond the int
                    // range change.
                    Integer num = (int) leagueViewHolder.market.getId();
                    LiveMarketsFragment leaguesFragment = leaguesListener.controller;
                    LiveEventPresenter leaguesPresenter = leaguesFragment.presenter;
                    long leagueSportId = leaguesFragment.sportId;
                    // For example, a market id of 4294967297 becomes 1 after the int cast, so the
                    // request asks for id 1.
                    long leagueId = (long) num.intValue();
                    // The market's help text, shown in an alert when it arrives.
                    Subscription leaguesRequest = leaguesPresenter.eventApi.loadWeldaLix(((AppPreferences) leaguesPresenter.preferences).getLanguage(), leagueSportId, leagueId).doOnSubscribe(new LiveLoadingCallback(leaguesPresenter, 2)).doOnTerminate(new LiveLoadingCallback(leaguesPresenter, 3)).subscribe(new LiveDataSubscriber(leaguesPresenter, 0));
                    // The request's Subscription is added to the presenter's subscriptions. The
                    // loading callbacks built with 2 and 3 run on subscribe and on termination.
                    leaguesPresenter.subscriptions.add(leaguesRequest);
                    return;
                }
                return;
            case 18:
                androidx.fragment.app.t_2 infoFragment = (HowToPlayFragment2) this.target;
                // The back button calls onBackPressed on the object that u6 returns.
                infoFragment.u6().onBackPressed();
                return;
            case 19:
                ActionRow infoBackHandler = (ActionRow) this.target;
                // The row leaves the whole action to its listener's navigate.
                infoBackHandler.listener.navigate();
                return;
            case 20:
                CalrotroCardHolder calrotroViewHolder = (CalrotroCardHolder) this.target;
                calrotroViewHolder.getClass();
                // This listener may be attached to several views of the card, but only the
                // description view opens the learn-more dialog. The presenter's listener must be a
                // PromotionsPresenter.
                if (view.getId() == R.id.tv_calrotro_desc) {
                    ((PromotionsPresenter) calrotroViewHolder.presenter.listener).showLearnMoreDialog();
                    return;
                }
                return;
            case 21:
                // The fragment's hostActivity must be a BaseNavActivity, and navigateHome is
                // called on it.
                BaseFragment calrotroScreen = (PromotionsPresenter) this.target;
                ((BaseNavActivity) calrotroScreen.hostActivity).navigateHome();
                return;
            case 22:
                SelectionViewHolder eventRowHolder = (SelectionViewHolder) this.target;
                MoreMarketsCallback eventsListener = eventRowHolder.adapter.marketRenderer;
                Long id = eventRowHolder.market.getId();
                MoreMarketsFragment eventsFragment = eventsListener.fragment;
                JalveDorPresenter eventsPresenter = eventsFragment.presenter;
                long eventsSportId = eventsFragment.match.getSportId();
                // The original id is captured as a long before the offset check, and the
                // subtraction uses that copy.
                long longValue = id.longValue();
                eventsPresenter.getClass();
                // ids in this set are sent with a 10000 offset removed
                if (JalveDorPresenter.longMarketIds.contains(id)) {
                    // For example, id 10045 found in longMarketIds is requested as 45, while an id
                    // not in the set is sent unchanged.
                    id = Long.valueOf(longValue - 10000);
                }
                // JalveDorCallback instances built with 0 and 1 wrap the request at subscribe and
                // termination, and a ResponseSubscriber built with 17 takes the result.
                Subscription eventsRequest = eventsPresenter.marketRepository.loadWeldaLix(((AppPreferences) eventsPresenter.preferences).getLanguage(), eventsSportId, id.longValue()).doOnSubscribe(new JalveDorCallback(eventsPresenter, false, false, 0)).doOnTerminate(new JalveDorCallback(eventsPresenter, false, false, 1)).subscribe(new ResponseSubscriber(eventsPresenter, 17));
                eventsPresenter.subscriptions.add(eventsRequest);
                return;
            case 23:
                FilterItemHolder optionViewHolder = (FilterItemHolder) this.target;
                FilterMenuAdapter optionsAdapter = optionViewHolder.adapter;
                // The selectable flag picks which popup this row belongs to: true updates the
                // period fields, false updates the reason fields.
                if (optionsAdapter.selectable) {
                    OnReasonSelectedListener firstListener = optionsAdapter.listener;
                    int firstPosition = optionViewHolder.position;
                    ElroRoFragment firstSettings = (ElroRoFragment) firstListener;
                    // Position 0 changes no selection but still closes the popup.
                    if (firstPosition != 0) {
                        firstSettings.periodIndex = firstPosition;
                        firstSettings.binding.periodInput.setText(firstSettings.periodItems[firstPosition].getLabel());
                        firstSettings.periodAdapter.selectedPosition = firstSettings.periodIndex;
                        ImageView imageView = (ImageView) ((android.support.v4.media.session.SharedHolder) firstSettings.binding.actionButton).i;
                        // The image inside actionButton is shown only when both a period and a
                        // reason have nonzero indices. This branch has just set the period, so it
                        // tests reasonIndex.
                        imageView.setVisibility(firstSettings.reasonIndex != 0 ? View.VISIBLE : View.GONE);
                        firstSettings.periodPopup.getClass();
                    }
                    firstSettings.periodPopup.dismiss();
                    return;
                }
                OnReasonSelectedListener secondListener = optionsAdapter.listener;
                int secondPosition = optionViewHolder.position;
                ElroRoFragment secondSettings = (ElroRoFragment) secondListener;
                // Choosing a reason mirrors the period branch and also shows the info bar only for
                // position 7, hiding it for every other nonzero position.
                if (secondPosition != 0) {
                    secondSettings.reasonIndex = secondPosition;
                    secondSettings.binding.reasonInput.setText(secondSettings.reasonItems[secondPosition].getLabel());
                    ImageView imageView2 = (ImageView) ((android.support.v4.media.session.SharedHolder) secondSettings.binding.actionButton).i;
                    // The image is shown only if a period has also been chosen.
                    imageView2.setVisibility(secondSettings.periodIndex != 0 ? View.VISIBLE : View.GONE);
                    secondSettings.reasonAdapter.selectedPosition = secondSettings.reasonIndex;
                    ((LinearLayout) secondSettings.binding.infoBar).setVisibility(secondPosition == 7 ? View.VISIBLE : View.GONE);
                }
                secondSettings.reasonPopup.dismiss();
                return;
            default:
                // Every action value outside 0 to 23 ends up here, expecting a
                // ElroRoSuccessFragment target.
                ElroRoSuccessFragment settingsHostFragment = (ElroRoSuccessFragment) this.target;
                // The keyboard is hidden from the fragment's root view before the restart intent
                // is built from o7() and handed to y8.
                Logger2.hideKeyboard(settingsHostFragment.rootView);
                Intent intent = MainActivity.createRestartIntent(settingsHostFragment.o7());
                settingsHostFragment.y8(intent);
                return;
        }
    }

    /**
     * The constructor only stores the two values; nothing checks that the target matches the
     * branch the action selects.
     */
    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * This value selects the switch branch in onClick. The values 0 to 23 have their own branches,
     * and any other value goes to the default branch.
     */
    public final int action;
    /**
     * The target is cast to a different type in each branch, such as a view holder, fragment,
     * dialog or presenter.
     */
    public final Object target;
}
