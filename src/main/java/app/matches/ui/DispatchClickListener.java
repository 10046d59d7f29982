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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.velderio.fragments.BaseFragment;
import app.bridge.FragmentCallback;
import app.common.DialogClickListener;
import compat.ColorResolver;
import app.config.FeatureFlags;
import app.dialogs.PrizesDialog;
import app.eventdata.EventsLoadingAction;
import app.eventdata.EventsPresenter;
import app.events.EventRowHolder;
import app.events.EventsFragment;
import app.events.EventsListener;
import app.favourites.FavouriteItemHolder;
import app.favourites.FavouritesAdapter;
import app.favourites.FavouritesHeaderHolder;
import app.filters.FilterOptionAdapter;
import app.filters.FilterOptionHolder;
import app.games.GameAdapter;
import app.games.GameButtonHolder;
import app.games.GameFragment;
import app.games.GameItemHolder;
import app.handlers.ResponseHandler;
import app.util3.Logger2;
import forgotusername.ClickableLinkSpan;
import app.matches.ui.HomeTabPage;
import app.howtoplay.ActionRow;
import app.howtoplay.HowToPlayFragment2;
import app.jackpot2.JackpotFragment;
import app.leaguedata.LeaguesLoadingAction;
import app.leaguedata.LeaguesPresenter;
import app.leaguedata.LeaguesResultHandler;
import app.leagues.LeagueViewHolder;
import app.leagues.LeaguesFragment;
import app.leagues.LeaguesListener;
import app.listeners.CurrencySwitchListener;
import app.markets.EventViewHolder;
import app.markets.MarketGroupAdapter;
import app.markets.MarketGroupDialog;
import app.markets.MarketGroupViewHolder;
import app.markets.MarketsFragment;
import app.markets.MarketsHeaderHolder;
import listeners.DatePickerListener;
import app.presenters.CountriesPresenter;
import app.presenters.CountriesView;
import app.calrotro.PromotionsPresenter;
import app.calrotro.LoginPresenter;
import app.calrotro.CalrotroCardHolder;
import rx.Subscription;
import dortevan.OnReasonSelectedListener;
import dortevan.FilterItemHolder;
import dortevan.FilterMenuAdapter;
import dortevan.ElroRoFragment;
import dortevan.ElroRoSuccessFragment;
import app.spans.ActionClickSpan;
import app.sports.SportClickListener;
import app.search.SportViewHolder;
import app.sports.SportsAdapter;
import app.sports.SportsFragment;
import app.text.StringHelper;
import app.util.ListChecks;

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
import com.evtario.sportpesa.ui.home.countries.CountriesCallback;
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
    /**
     * Runs the branch picked by action; target is cast to the type that branch expects, so a
     * listener built with a mismatched target and action fails with ClassCastException on the
     * first click.
     */
    @Override
    public final void onClick(View view) {
        int action1 = this.action;
        // One zero value is shared by the two branches that reset the odds filter, so both store
        // and pass the same Double object.
        Double zeroOdds = 0.0d;
        switch (action1) {
            case 0:
                CountriesCallback countriesCallback = ((DraveNorCombinationsViewHolder) this.target).adapter.countriesCallback;
                if (countriesCallback != null) {
                    ((CountriesFragment) countriesCallback).onTitleClick();
                }
                return;
            case 1:
                MarketSelectViewHolder marketSelectViewHolder = (MarketSelectViewHolder) this.target;
                MarketSelectAdapter marketAdapter = marketSelectViewHolder.adapter;
                if (marketAdapter.dialog == null) {
                    List marketItems = marketAdapter.items;
                    List selectedMarkets = marketAdapter.selectedItems;
                    boolean anyBool = marketAdapter.anyBool;
                    long marketId = marketAdapter.id;
                    MarketSelectDialog newMarketDialog = new MarketSelectDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("object", Parcels.wrap(marketItems));
                    bundle2.putParcelable("content", Parcels.wrap(selectedMarkets));
                    bundle2.putBoolean("any_bool", anyBool);
                    bundle2.putLong("id", marketId);
                    newMarketDialog.t8(bundle2);
                    marketAdapter.dialog = newMarketDialog;
                    // The listener is attached only when the dialog is first built, so later
                    // clicks reuse the same dialog and listener instead of creating new ones.
                    marketSelectViewHolder.adapter.dialog.listener = new DatePickerListener(marketSelectViewHolder, 24);
                }
                MarketSelectAdapter currentAdapter = marketSelectViewHolder.adapter;
                MarketSelectDialog marketDialog = currentAdapter.dialog;
                // The adapter's current selection is copied on every click, so a reused dialog
                // opens with the latest selection and not the one it was built with.
                marketDialog.currentSelection = currentAdapter.currentSelection;
                // The dialog is shown only when F7 reports false, so a second click while it is up
                // does not show it again.
                if (!marketDialog.F7()) {
                    MarketSelectAdapter shownAdapter = marketSelectViewHolder.adapter;
                    shownAdapter.dialog.F8(((FragmentActivity) shownAdapter.context).getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 2:
                CountriesFragment countriesFragment = (CountriesFragment) this.target;
                // The odds filter goes back to zero before the view and the reload read it, so
                // both see the cleared value.
                countriesFragment.oddsFilter = zeroOdds;
                countriesFragment.filterView.applyOdds(zeroOdds, countriesFragment.filterState.isActive());
                // Leagues are reloaded right away only while the filter state is inactive.
                if (!countriesFragment.filterState.isActive()) {
                    countriesFragment.presenter.loadLeagues(countriesFragment.sportId, false, true, countriesFragment.countryId, countriesFragment.oddsFilter);
                }
                countriesFragment.showFilter(false);
                return;
            case 3:
                HomeTabPage homeTabPage = (HomeTabPage) this.target;
                if (homeTabPage.expanded) {
                    CountriesCallback expandedCallback = homeTabPage.callback;
                    long countryId = homeTabPage.countryId;
                    CountriesPresenter countriesPresenter = ((CountriesFragment) expandedCallback).presenter;
                    // The country index is looked up on each use; if the id is not found, the
                    // returned index decides what get does.
                    List<League> leagues = ((Country) countriesPresenter.countries.get(countriesPresenter.indexOfCountry(countryId))).getLeagues();
                    // The close row goes in front only when the first league's id is not zero, so
                    // expanding the same country again does not add a second one.
                    if (ListChecks.hasItems(leagues) && leagues.get(0).getId() != 0) {
                        leagues.add(0, new LeagueItemClose(((Country) countriesPresenter.countries.get(countriesPresenter.indexOfCountry(countryId))).getName()));
                    }
                    ((CountriesView) countriesPresenter.view).showLeagues(leagues);
                } else {
                    CountriesCallback collapsedCallback = homeTabPage.callback;
                    long selectedCountryId = homeTabPage.countryId;
                    CountriesFragment tabCountriesFragment = (CountriesFragment) collapsedCallback;
                    // The id is stored before loading so later filter reloads ask for this same
                    // country.
                    tabCountriesFragment.countryId = selectedCountryId;
                    tabCountriesFragment.presenter.loadLeagues(tabCountriesFragment.sportId, false, false, selectedCountryId, tabCountriesFragment.oddsFilter);
                }
                return;
            case 4:
                ((CountriesFragment) ((ClickableLinkSpan) this.target).listener).onTitleClick();
                return;
            case 5:
                SportViewHolder sportViewHolder = (SportViewHolder) this.target;
                SportsAdapter sportsAdapter = sportViewHolder.adapter;
                if (((SportClickListener) sportsAdapter.listener) != null) {
                    // The selected position is saved only when a listener exists; the next lines
                    // read the listener without a null check, so a missing listener still fails
                    // there.
                    sportsAdapter.selectedPosition = sportViewHolder.j();
                }
                SportClickListener sportClickListener = (SportClickListener) sportViewHolder.adapter.listener;
                String name = sportViewHolder.sport.getName();
                List sportLeagues = sportViewHolder.leagues;
                Sport sport = sportViewHolder.sport;
                int position = sportViewHolder.adapter.selectedPosition;
                SportsFragment sportsFragment = sportClickListener.fragment;
                // Clicking the sport already shown in the header does nothing; otherwise the list
                // is emptied before the new load so old events are not left on screen.
                if (!sportsFragment.header.title.equals(name)) {
                    sportsFragment.adapter.setItems(Collections.emptyList());
                    sportsFragment.presenter.setSport(sport);
                    sportsFragment.presenter.loadEvents(sportLeagues, sportsFragment.dateFilter, ((CheckBox) sportsFragment.binding.primaryCheck).isChecked(), ((CheckBox) sportsFragment.binding.secondaryCheck).isChecked(), ((CheckBox) sportsFragment.binding.tertiaryCheck).isChecked(), false, sport.getId(), null);
                    sportsFragment.header.setTitle(name);
                    ((RecyclerView) sportsFragment.binding.recyclerView).setVisibility(0);
                    sportsFragment.isLoading = false;
                    // Narrowed to int, so a sport id above the int range would wrap.
                    sportsFragment.sportId = (int) sport.getId();
                    return;
                }
                return;
            case 6:
                GameButtonHolder gameButtonHolder = (GameButtonHolder) this.target;
                if (gameButtonHolder.action.equals("play")) {
                    // Play goes ahead only when the number of answers equals the required count;
                    // otherwise the click is ignored without any message.
                    if (gameButtonHolder.adapter.answers.size() == gameButtonHolder.adapter.requiredCount.intValue()) {
                        GameAdapter gameAdapter = gameButtonHolder.adapter;
                        FragmentCallback gameCallback = gameAdapter.callback;
                        HashMap answers = gameAdapter.answers;
                        String roundId = gameAdapter.roundId;
                        GameFragment gameFragment = (GameFragment) gameCallback.fragment;
                        if (gameFragment.isLoggedIn) {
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
                    GameAdapter skipAdapter = gameButtonHolder.adapter;
                    FragmentCallback skipCallback = skipAdapter.callback;
                    String skipRoundId = skipAdapter.roundId;
                    ((GameFragment) skipCallback.fragment).submit(null, skipRoundId, false);
                    return;
                }
            case 7:
                GameItemHolder gameItemHolder = (GameItemHolder) this.target;
                // The item is removed from the list before the adapter is told to refresh, so the
                // refresh sees the shorter list.
                gameItemHolder.adapter.items.remove(gameItemHolder.item);
                gameItemHolder.adapter.d();
                return;
            case 8:
                JackpotFragment jackpotFragment = (JackpotFragment) this.target;
                // With no prizes, the click does nothing.
                if (ListChecks.hasItems(jackpotFragment.prizes)) {
                    PrizesDialog prizesDialog = jackpotFragment.prizesDialog;
                    List prizes = jackpotFragment.prizes;
                    String jackpotName = jackpotFragment.jackpotName;
                    CurrencyExchangeRate currencyExchangeRate = jackpotFragment.exchangeRate;
                    boolean showExchange = jackpotFragment.showExchange;
                    prizesDialog.getClass();
                    Dialog dialog = new Dialog(prizesDialog.context);
                    // A transparent background and the no-title feature (1) are set before
                    // setContentView, so the layout fills the whole window.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_jp2020_all_prizes);
                    // Full width and wrap-content height.
                    dialog.getWindow().setLayout(-1, -2);
                    TextView textView = (TextView) dialog.findViewById(R.id.tv_jp_name);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.tv_jp_money);
                    if (FeatureFlags.isCurrencyExchangeEnabled()) {
                        SegmentedBtnGroup segmentedBtnGroup = (SegmentedBtnGroup) dialog.findViewById(R.id.sg_group);
                        SegmentedBtn segmentedBtn = (SegmentedBtn) dialog.findViewById(R.id.btn_main_currency);
                        SegmentedBtn segmentedBtn2 = (SegmentedBtn) dialog.findViewById(R.id.btn_another_currency);
                        // Without a rate, the buttons keep the text from the layout.
                        if (currencyExchangeRate != null) {
                            segmentedBtn.setText(currencyExchangeRate.getFromCurrency());
                            segmentedBtn2.setText(currencyExchangeRate.getToCurrency());
                        }
                        // The segment and the terms text follow showExchange: position 1 and
                        // visible when it is true, hidden (8) when it is false.
                        segmentedBtnGroup.setPosition(showExchange ? 1 : 0);
                        segmentedBtnGroup.setVisibility(showExchange ? 0 : 8);
                        segmentedBtnGroup.setOnClickedButtonListener(new CurrencySwitchListener(prizesDialog, textView, textView2, prizes, jackpotName, currencyExchangeRate));
                        TextView textView3 = (TextView) dialog.findViewById(R.id.tv_terms_condition);
                        textView3.setVisibility(showExchange ? 0 : 8);
                        String string = prizesDialog.context.getString(R.string.jp_2020_price_desc);
                        String string2 = prizesDialog.context.getString(R.string.jp_2020_price_desc_click);
                        String text = StringHelper.concat(string, string2);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        // The span covers only the second string; for example with lengths 10 and
                        // 5 it runs from 10 to 15 of the combined text. Flag 33 is
                        // exclusive-exclusive.
                        int length = string.length();
                        int length2 = string.length();
                        int length3 = string2.length() + length2;
                        spannableStringBuilder.setSpan(new ActionClickSpan(prizesDialog, 8), length, length3, 33);
                        spannableStringBuilder.setSpan(new StyleSpan(1), length, length3, 33);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorResolver.getColor(prizesDialog.context, R.color.sg_dialog_description_click)), length, length3, 33);
                        textView3.setText(spannableStringBuilder);
                        // The link movement method is needed or the click span never gets touch
                        // events.
                        textView3.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    prizesDialog.bindPrizes(textView, textView2, prizes, jackpotName, currencyExchangeRate, showExchange);
                    ((Button) dialog.findViewById(R.id.btn_action)).setOnClickListener(new DialogClickListener(dialog, 1));
                    // Back or an outside touch closes the dialog.
                    dialog.setCancelable(true);
                    dialog.show();
                    return;
                }
                return;
            case 9:
                FilterOptionHolder filterOptionHolder = (FilterOptionHolder) this.target;
                FilterOptionAdapter filterOptionAdapter = filterOptionHolder.adapter;
                filterOptionAdapter.selectedOption = filterOptionHolder.option;
                // The selected option is stored before the listener runs, so the listener sees the
                // new choice.
                filterOptionAdapter.listener.onSelected(filterOptionHolder.value);
                return;
            case 10:
                ((FavouritesHeaderHolder) this.target).adapter.listener.onHeaderClick();
                return;
            case 11:
                FavouriteItemHolder favouriteItemHolder = (FavouriteItemHolder) this.target;
                // Selected means this tap removes the group's entry, otherwise it adds it;
                // selectedItems holds at most one item per group id.
                if (favouriteItemHolder.selected) {
                    FavouritesAdapter removeAdapter = favouriteItemHolder.adapter;
                    removeAdapter.selectedItems.remove(Long.valueOf(removeAdapter.groupId));
                } else {
                    FavouritesAdapter putAdapter = favouriteItemHolder.adapter;
                    putAdapter.selectedItems.put(putAdapter.groupId, favouriteItemHolder.item);
                }
                FavouritesAdapter favouritesAdapter = favouriteItemHolder.adapter;
                // The listener gets the selected flag as it was before this tap.
                favouritesAdapter.listener.onSelectionChanged(favouritesAdapter.selectedItems, favouriteItemHolder.selected, favouritesAdapter.groupId);
                favouriteItemHolder.adapter.d();
                return;
            case 12:
                MarketsFragment marketsFragment = (MarketsFragment) this.target;
                marketsFragment.oddsFilter = zeroOdds;
                marketsFragment.filterView.setOdds(zeroOdds, marketsFragment.filterState.isActive());
                // Same rule as the countries filter reset: the reload happens only while the
                // filter state is inactive.
                if (!marketsFragment.filterState.isActive()) {
                    marketsFragment.presenter.loadMarkets(marketsFragment.sportId, false, false, marketsFragment.oddsFilter);
                }
                marketsFragment.showFilter(false);
                return;
            case 13:
                // Only checks that the callback is present; a null callback throws
                // NullPointerException.
                Objects.requireNonNull(((MarketsHeaderHolder) this.target).callback);
                return;
            case 14:
                MarketGroupViewHolder marketGroupHolder = (MarketGroupViewHolder) this.target;
                MarketGroupAdapter groupAdapter = marketGroupHolder.adapter;
                if (groupAdapter.dialog == null) {
                    List groupItems = groupAdapter.items;
                    List groupSelectedItems = groupAdapter.selectedItems;
                    boolean groupAnyBool = groupAdapter.anyBool;
                    long groupItemId = groupAdapter.id;
                    MarketGroupDialog newGroupDialog = new MarketGroupDialog();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("object", Parcels.wrap(groupItems));
                    bundle3.putParcelable("content", Parcels.wrap(groupSelectedItems));
                    bundle3.putBoolean("any_bool", groupAnyBool);
                    bundle3.putLong("id", groupItemId);
                    newGroupDialog.t8(bundle3);
                    groupAdapter.dialog = newGroupDialog;
                    // Same caching as the market select branch: one dialog per adapter, with its
                    // listener set once when it is built.
                    marketGroupHolder.adapter.dialog.listener = new DatePickerListener(marketGroupHolder, 29);
                }
                MarketGroupAdapter currentGroupAdapter = marketGroupHolder.adapter;
                MarketGroupDialog groupDialog = currentGroupAdapter.dialog;
                // Refreshed on every click so a reused dialog reflects the adapter's latest
                // selection.
                groupDialog.currentSelection = currentGroupAdapter.currentSelection;
                if (!groupDialog.F7()) {
                    MarketGroupAdapter shownGroupAdapter = marketGroupHolder.adapter;
                    shownGroupAdapter.dialog.F8(((FragmentActivity) shownGroupAdapter.context).getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 15:
                MarketGroupDialog marketGroupDialog = (MarketGroupDialog) this.target;
                marketGroupDialog.H8();
                return;
            case 16:
                EventViewHolder eventViewHolder = (EventViewHolder) this.target;
                // The id is unboxed before the check, so a null game id throws here instead of
                // being skipped; only ids above zero reach the listener.
                if (eventViewHolder.event.getSpGameId().longValue() != 0 && eventViewHolder.event.getSpGameId() > 0) {
                    eventViewHolder.listener.onGameSelected(eventViewHolder.event.getSpGameId());
                    return;
                }
                return;
            case 17:
                LeagueViewHolder leagueViewHolder = (LeagueViewHolder) this.target;
                // Suspended leagues ignore clicks.
                if (!leagueViewHolder.league.getStatus().equals("SUSPENDED")) {
                    LeaguesListener leaguesListener = leagueViewHolder.adapter.listener;
                    // The league id is narrowed to int and widened back, so ids beyond the int
                    // range change.
                    Integer num = (int) leagueViewHolder.league.getId();
                    LeaguesFragment leaguesFragment = leaguesListener.fragment;
                    LeaguesPresenter leaguesPresenter = leaguesFragment.presenter;
                    long leagueSportId = leaguesFragment.sportId;
                    long leagueId = (long) num.intValue();
                    Subscription leaguesRequest = leaguesPresenter.api.fetch(((AppPreferences) leaguesPresenter.preferences).getAuthToken(), leagueSportId, leagueId).doOnSubscribe(new LeaguesLoadingAction(leaguesPresenter, 2)).doOnTerminate(new LeaguesLoadingAction(leaguesPresenter, 3)).subscribe(new LeaguesResultHandler(leaguesPresenter, 0));
                    // Kept in subscriptions so the request can be cancelled along with the
                    // presenter's other ones.
                    leaguesPresenter.subscriptions.add(leaguesRequest);
                    return;
                }
                return;
            case 18:
                androidx.fragment.app.t_2 infoFragment = (HowToPlayFragment2) this.target;
                infoFragment.u6().onBackPressed();
                return;
            case 19:
                ActionRow infoBackHandler = (ActionRow) this.target;
                infoBackHandler.listener.navigate();
                return;
            case 20:
                CalrotroCardHolder calrotroViewHolder = (CalrotroCardHolder) this.target;
                calrotroViewHolder.getClass();
                // Only a click on the description view is handled; the row's other views are
                // ignored.
                if (view.getId() == R.id.tv_calrotro_desc) {
                    ((PromotionsPresenter) ((LoginPresenter) calrotroViewHolder.presenter.listener)).showLearnMoreDialog();
                    return;
                }
                return;
            case 21:
                BaseFragment calrotroScreen = (PromotionsPresenter) this.target;
                ((BaseNavActivity) calrotroScreen.hostActivity).navigateHome();
                return;
            case 22:
                EventRowHolder eventRowHolder = (EventRowHolder) this.target;
                EventsListener eventsListener = eventRowHolder.adapter.listener;
                Long id = eventRowHolder.event.getId();
                EventsFragment eventsFragment = eventsListener.fragment;
                EventsPresenter eventsPresenter = eventsFragment.presenter;
                long eventsSportId = eventsFragment.sportId;
                // Captured before the id may be replaced, so the subtraction always starts from
                // the original value.
                long longValue = id.longValue();
                eventsPresenter.getClass();
                // ids in this set are sent with a 10000 offset removed
                if (EventsPresenter.offsetIds.contains(id)) {
                    id = Long.valueOf(longValue - 10000);
                }
                Subscription eventsRequest = eventsPresenter.api.fetch(((AppPreferences) eventsPresenter.preferences).getAuthToken(), eventsSportId, id.longValue()).doOnSubscribe(new EventsLoadingAction(eventsPresenter, 0)).doOnTerminate(new EventsLoadingAction(eventsPresenter, 1)).subscribe(new ResponseHandler(eventsPresenter, 17));
                eventsPresenter.subscriptions.add(eventsRequest);
                return;
            case 23:
                FilterItemHolder optionViewHolder = (FilterItemHolder) this.target;
                FilterMenuAdapter optionsAdapter = optionViewHolder.adapter;
                if (optionsAdapter.selectable) {
                    OnReasonSelectedListener firstListener = optionsAdapter.listener;
                    int firstPosition = optionViewHolder.position;
                    ElroRoFragment firstSettings = (ElroRoFragment) firstListener;
                    // Position 0 changes nothing but still closes the dialog.
                    if (firstPosition != 0) {
                        firstSettings.periodIndex = firstPosition;
                        ((SettingsEditText) firstSettings.binding.periodInput).setText(firstSettings.periodItems[firstPosition].getLabel());
                        firstSettings.periodAdapter.selectedPosition = firstSettings.periodIndex;
                        ImageView imageView = (ImageView) ((android.support.v4.media.session.k_2) firstSettings.binding.actionButton).i;
                        // The clear icon is shown only when the other list also has a non-zero
                        // selection.
                        imageView.setVisibility(firstSettings.reasonIndex != 0 ? 0 : 8);
                        firstSettings.periodPopup.getClass();
                    }
                    firstSettings.periodPopup.dismiss();
                    return;
                }
                OnReasonSelectedListener secondListener = optionsAdapter.listener;
                int secondPosition = optionViewHolder.position;
                ElroRoFragment secondSettings = (ElroRoFragment) secondListener;
                if (secondPosition != 0) {
                    secondSettings.reasonIndex = secondPosition;
                    ((SettingsEditText) secondSettings.binding.reasonInput).setText(secondSettings.reasonItems[secondPosition].getLabel());
                    ImageView imageView2 = (ImageView) ((android.support.v4.media.session.k_2) secondSettings.binding.actionButton).i;
                    imageView2.setVisibility(secondSettings.periodIndex != 0 ? 0 : 8);
                    secondSettings.reasonAdapter.selectedPosition = secondSettings.reasonIndex;
                    ((LinearLayout) secondSettings.binding.infoBar).setVisibility(secondPosition == 7 ? 0 : 8);
                }
                secondSettings.reasonPopup.dismiss();
                return;
            default:
                // Every action value outside 0 to 23 ends up here, expecting a
                // ElroRoSuccessFragment target.
                ElroRoSuccessFragment settingsHostFragment = (ElroRoSuccessFragment) this.target;
                // The keyboard is hidden before leaving for the main screen.
                Logger2.hideKeyboard(settingsHostFragment.rootView);
                Intent intent = MainActivity.createRestartIntent(settingsHostFragment.o7());
                settingsHostFragment.y8(intent);
                return;
        }
    }

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final int action;
    public final Object target;
}
