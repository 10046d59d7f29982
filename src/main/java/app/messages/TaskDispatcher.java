/*
 * Acts as one shared callback for many unrelated screens and tasks: socket setup, registration
 * country lists, live market selection, favourites navigation, odds filters, stake settings, SMS
 * verification, geofences and more. Each instance is made for one caller, and every method casts
 * receiver to the type its caller expects. Calling a method on an instance built for another
 * receiver type therefore fails with ClassCastException. Some methods switch on kind to pick
 * between receivers; the rest ignore it. The no-argument constructor leaves receiver null, so only
 * methods that never use receiver are usable on such an instance.
 */
package app.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.widget.SpinnerSelectionListener;

import rx.functions.Action0;
import rx.functions.Action1;
import app.res.StringIds2;
import pelladex.PellaDexFragment;
import app.obnetro.JalveDorSettingsPresenter;
import app.infra.Listener;
import app.callback.ValueProvider;
import app.ui.ValueUtils;
import sorting.MatchComparator;
import app.conversation.ResolveCallback;
import util.CountryCodeProvider;
import app.dialog3.DialogCallback;
import app.favorites.FavoritesFragment;
import app.favorites.TeamFavoritesFragment;
import android.app.Activity;
import geo.GeofenceListener;
import com.google.android.gms.common.api.Status;
import app.util3.Logger2;
import app.gardavia.DraveNorFragment;
import ok.JengabetsFragment;
import app.zalbetec.FentaLorDetailFragment;
import app.fentalor.FentalorListener;
import app.live2.LiveFragment;
import app.live2.OddsFilterListener;
import live.events.LiveEventsPresenter;
import locations.LocationsRequest;
import app.matches.ui.LiveUpdateListener;
import app.markets2.MoreMarketsFragment2;
import app.navigation.NavHost;
import app.push3.PushManager;
import rx.Observable;
import app.registration.iom.CountrySpinnerAdapter;
import app.registration.iom.RegistrationIomFragment;
import app.ui.ResultCallback;
import app.ui.ActivityCallback;
import socket.SocketOpener;
import plusminus.PlusMinusListener;
import app.text.StringUtils;
import app.login.SwitchingSubscriber;
import app.subscriptions.SubscriptionHolder;
import helper.UiHelper;
import app.login.ui.VerifyAccountFragment;
import app.elrevia.JalvedorSettingsDialog;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback shared by several screens; {@code kind} selects which receiver and behaviour apply.
 */
public final class TaskDispatcher implements Listener, ValueProvider, DialogCallback, PlusMinusListener, ActivityCallback, ResultCallback, LiveUpdateListener, FentalorListener, OddsFilterListener, GeofenceListener, Action1, funds.chips.TransferCallback {

    /**
     * Fixed at construction. It is switched on by onSuccess and onError (0 versus others),
     * onUpdateInterval and onOddsChanged (8, 9, 10 versus others), onConfirm, onAction and
     * onCancel (3), resetState (4) and onGeofenceResult (19).
     */
    public final int kind;
    /**
     * Left untyped; each method casts it to the one type it needs, so it must match the kind and
     * interface the caller registered for.
     */
    public Object receiver;

    public TaskDispatcher() {
        // With this constructor receiver stays null, so any method that dereferences receiver will
        // throw.
        this.kind = 18;
    }

    public TaskDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 0 marks the SocketTask receiver ready after logging success. Any other kind treats
        // the receiver as a ResolveCallback and only logs its list.
        switch (this.kind) {
            case 0:
                {
                    app.callbacks.Logger2 logger = app.callbacks.Logger2.instance;
                    logger.info("AmsConnection", 2, "getUpdates - Socket connection updates Success");
                    logger.debugFlow("AmsConnectionAnalytics", 2,
                            "OpenSocketTask: socket ready! time since socket opened: "
                            + (System.currentTimeMillis() - SocketOpener.openTime));
                    ((SocketTask) this.receiver).setReady(true);
                    return;
                }
            default:
                {
                    app.callbacks.Logger2 logger = app.callbacks.Logger2.instance;
                    // In this branch the list itself is appended to the log text, so it prints
                    // through its own toString.
                    StringUtils.appendAndLog(StringUtils.newBuilder("sendReadAckToPusherIfRequired: Cleared Pusher unread count for dialogId: "),
                            ((ResolveCallback) this.receiver).list, logger, "AmsMessages");
                    return;
                }
        }
    }

    /** Kind of the country list: takes the list getValue builds. */
    @Override
    public void setValue(Object value) {
        ((RegistrationIomFragment) receiver).countries = (List) value;
    }

    /**
     * Builds the registration country list. It first makes one entry per distinct non-empty
     * display name, sorted by name. It then lifts the names that CountryCodeProvider gives for the
     * UI language to the front in provider order, adds a separator line and drops excluded names.
     * Finally it puts a prompt item first. With 3 top names the result is: prompt, the 3 top
     * entries, the separator, then the remaining countries.
     */
    @Override
    public Object getValue() {
        // The old list is cleared in place before the rebuild; the fragment is pointed at the new
        // list further down.
        if (((RegistrationIomFragment) receiver).countries != null) {
            ((RegistrationIomFragment) receiver).countries.clear();
        }
        RegistrationIomFragment fragment = (RegistrationIomFragment) receiver;
        // Only the top-country lookup uses the fragment's configuration language. The display
        // names come from getDisplayCountry(), which uses the JVM default locale.
        String language = fragment.getResources().getConfiguration().locale.getLanguage();
        ArrayList list = new ArrayList<>();
        String[] isoCountries = Locale.getISOCountries();
        for (String countryCode : isoCountries) {
            String displayCountry = new Locale("", countryCode).getDisplayCountry();
            // ISO codes with no display name in the default locale are skipped.
            if (displayCountry.length() > 0) {
                boolean exists = false;
                // This is a linear scan for a name already added. Two codes that share a display
                // name keep only the first code seen.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (((CountryItem) iterator.next()).name.equals(displayCountry)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    list.add(new CountryItem(displayCountry, countryCode));
                }
            }
        }
        Collections.sort(list, MatchComparator.BY_COUNTRY_NAME);
        ArrayList topList = new ArrayList<>();
        // topList starts as placeholders with empty codes. A top name that matches no ISO display
        // name stays in the list with code "".
        String[] countriesByLang = CountryCodeProvider.getCountryNames(language);
        for (String topCountry : countriesByLang) {
            topList.add(new CountryItem(topCountry, ""));
        }
        // The loop walks backwards so that list.remove(i) only shifts entries that were already
        // visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            String name = ((CountryItem) list.get(i)).name;
            String code = ((CountryItem) list.get(i)).code;
            for (int j = 0; j < countriesByLang.length; j++) {
                // The match ignores case. A matched country moves out of the sorted list into slot
                // j of the top block, keeping its real ISO code.
                if (name.equalsIgnoreCase(countriesByLang[j])) {
                    list.remove(i);
                    topList.set(j, new CountryItem(name, code));
                }
            }
            // Names such as World, XA, XB, Canary Islands and any containing "(+0)" are removed
            // from the list.
            if (name.equalsIgnoreCase("World") || name.equalsIgnoreCase("XA") || name.equalsIgnoreCase("XB") || name.equalsIgnoreCase("Canary Islands") || name.contains("(+0)")) {
                list.remove(i);
            }
            if (name.contains("Iran") || name.contains("North Korea") || name.contains("Ir\u00e1n") || name.contains("Corea del Norte") || name.contains("Myanmar")) {
                list.remove(i);
            }
        }
        list.addAll(0, topList);
        // Index countriesByLang.length is the first position after the top block, so the separator
        // sits between the top countries and the rest. After the prompt is inserted it moves down
        // by one.
        list.add(countriesByLang.length, new CountryItem("---------------------------------", "---------------------------------"));
        fragment.countries = list;
        // The prompt item has an empty code, and at index 0 it is what the spinner shows first.
        fragment.countries.add(0, new CountryItem(fragment.getString(StringIds2.label_country_res), ""));
        return fragment.countries;
    }

    /**
     * Forwards the chosen markets to the odds presenter. Then, for each chosen market, it swaps it
     * into the first group of default markets and starts loading that market for the current live
     * events.
     */
    @Override
    public void setSelections(Map map) {
        ((LiveFragment) receiver).oddsPresenter.sendLiveCustomMarkets(map);
        LiveEventsPresenter liveEventsPresenter = ((LiveFragment) receiver).presenter;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Declared once per entry. The event-id loop below runs at most once per entry because
            // of the break after the first replacement.
            int i = 0;
            for (int j = 0; j < liveEventsPresenter.defaultMarkets.get(0).getMarkets().size(); j++) {
                LiveMarket liveMarket = liveEventsPresenter.defaultMarkets.get(0).getMarkets().get(j);
                // Slot j is replaced when it sits in the column the chosen market targets
                // (getInColumn) but holds a different market, or when it holds the same market id
                // with a different spec value.
                if (liveMarket.getColumn() == ((LiveMarket) entry.getValue()).getInColumn() && liveMarket.getId() != ((LiveMarket) entry.getValue()).getId() || liveMarket.getId() == ((LiveMarket) entry.getValue()).getId() && liveMarket.getSpecValue() != ((LiveMarket) entry.getValue()).getSpecValue()) {
                    // A column of 0 is taken as unset, so the market adopts its target column
                    // before it is stored.
                    if (((LiveMarket) entry.getValue()).getColumn() == 0) {
                        ((LiveMarket) entry.getValue()).setColumn(((LiveMarket) entry.getValue()).getInColumn());
                    }
                    liveEventsPresenter.defaultMarkets.get(0).getMarkets().set(j, (LiveMarket) entry.getValue());
                    LiveMarket liveMarket2 = (LiveMarket) entry.getValue();
                    SubscriptionHolder subscriptionHolder = liveEventsPresenter.subscriptions;
                    List list = liveEventsPresenter.liveEvents;
                    StringBuilder sb = new StringBuilder("");
                    StringBuilder sb2 = new StringBuilder("");
                    // This builds a comma-separated list of live event ids and skips id 0. For
                    // events 12, 0 and 34 it yields "12,34".
                    for (; i < list.size(); i++) {
                        if (((LiveEvent) list.get(i)).getId().longValue() != 0L) {
                            sb.append(ValueUtils.isNotBlank(sb.toString()) ? "," : "");
                            sb.append(((LiveEvent) list.get(i)).getId());
                        }
                    }
                    StringBuilder marketIds = sb2.append(liveMarket2.getId());
                    Observable source;
                    // With no usable event ids the repository is not called, and an empty list is
                    // emitted instead.
                    if (ValueUtils.isNotBlank(sb.toString())) {
                        source = liveEventsPresenter.liveRepository.liveMarkets(marketIds.toString(), sb.toString());
                    } else {
                        List emptyList = Collections.emptyList();
                        source = Observable.just(emptyList);
                    }
                    // The subscription is kept in the presenter's holder, so its lifetime follows
                    // that holder.
                    subscriptionHolder.add(source.subscribe(new SwitchingSubscriber(liveEventsPresenter, liveMarket2, 13)));
                    // Only the first matching default slot is replaced for each chosen market.
                    break;
                }
            }
        }
    }

    /**
     * Opens the more-markets screen for eventId on the receiver's nav host. Only kind 9 uses the
     * sportId argument.
     */
    @Override
    public void onUpdateInterval(long sportId, long eventId) {
        switch (this.kind) {
            case 8:
                {
                    TeamFavoritesFragment fragment = (TeamFavoritesFragment) this.receiver;
                    NavHost navHost = fragment.navHost;
                    // Kinds 8 and 10 take the sport id from the fragment (its eventId field holds
                    // the sport); kind 9 uses the sportId passed in.
                    MoreMarketsFragment2 moreMarkets = MoreMarketsFragment2.newInstance(fragment.eventId, eventId, true);
                    ((BaseNavActivity) navHost).navigateTo(moreMarkets);
                    return;
                }
            case 9:
                {
                    NavHost navHost = ((FavoritesFragment) this.receiver).navHost;
                    MoreMarketsFragment2 moreMarkets = MoreMarketsFragment2.newInstance(sportId, eventId, true);
                    ((BaseNavActivity) navHost).navigateTo(moreMarkets);
                    return;
                }
            case 10:
                {
                    CountriesFragment fragment = (CountriesFragment) this.receiver;
                    NavHost navHost = fragment.navHost;
                    MoreMarketsFragment2 moreMarkets = MoreMarketsFragment2.newInstance(fragment.selectedId, eventId, true);
                    ((BaseNavActivity) navHost).navigateTo(moreMarkets);
                    return;
                }
            default:
                {
                    HomeMatchesFragment fragment = (HomeMatchesFragment) this.receiver;
                    NavHost navHost = fragment.navHost;
                    // The home screen passes false as the last argument when its type is 2; every
                    // other branch passes true.
                    MoreMarketsFragment2 moreMarkets = MoreMarketsFragment2.newInstance(fragment.sportId, eventId, fragment.type != 2);
                    ((BaseNavActivity) navHost).navigateTo(moreMarkets);
                    return;
                }
        }
    }

    /**
     * Stores the chosen odd on the fragment and updates the adapter. It reloads live events from
     * the presenter only when the odds feature is disabled. A null odd throws at the equals check.
     */
    @Override
    public void setOdds(Double d) {
        ((LiveFragment) receiver).selectedOdd = d;
        // A value of 0.0 is not sent to analytics; any other value is logged as an OddFilter event
        // with the odd as text.
        if (!((LiveFragment) receiver).selectedOdd.equals(0.0d)) {
            final LiveEventsPresenter presenter = ((LiveFragment) receiver).presenter;
            final Double selectedOdd = ((LiveFragment) receiver).selectedOdd;
            final Bundle bundle = new Bundle();
            bundle.putString("selected_odd", String.valueOf(selectedOdd));
            presenter.trackingService.logEvent("OddFilter", bundle);
        }
        ((LiveFragment) receiver).adapter.setSelectedOdd(((LiveFragment) receiver).selectedOdd, ((LiveFragment) receiver).oddsPresenter.isFeatureEnabled());
        // When the feature is enabled the adapter already has the odd and the flag, so no reload
        // is requested.
        if (!((LiveFragment) receiver).oddsPresenter.isFeatureEnabled()) ((LiveFragment) receiver).presenter.loadLiveEvents(((LiveFragment) receiver).sportId, false, true, ((LiveFragment) receiver).selectedOdd);
    }

    /**
     * Kind 3 closes the receiving Activity. Every other kind expects a MainActivity and switches
     * it to tab 3.
     */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 3:
                ((Activity) this.receiver).finish();
                return;
            default:
                {
                    BaseNavActivity activity = (MainActivity) this.receiver;
                    activity.selectTab(3);
                    return;
                }
        }
    }

    /**
     * Each screen hands the change to its own presenter with a source tag. The home screen tags it
     * from_highlights when its type is 1 and from_today otherwise.
     */
    @Override
    public boolean onOddsChanged(Map odds, boolean selected, long eventId) {
        switch (this.kind) {
            case 8:
                return ((TeamFavoritesFragment) receiver).marketOddsPresenter.updateSelections(odds, selected, eventId, 1, "from_favorites");
            case 9:
                return ((FavoritesFragment) receiver).marketOddsPresenter.updateSelections(odds, selected, eventId, 1, "from_favorites");
            case 10:
                return ((CountriesFragment) receiver).marketOddsPresenter.updateSelections(odds, selected, eventId, 1, "from_countries");
            default:
                {
                    HomeMatchesFragment fragment = (HomeMatchesFragment) receiver;
                    return fragment.marketsManager.updateSelections(odds, selected, eventId, 1, fragment.type == 1 ? "from_highlights" : "from_today");
                }
        }
    }

    @Override
    public void onResponseLoaded(FentalorResponse fentalorResponse) {
        final NavHost navHost = ((JengabetsFragment) this.receiver).navHost;
        // Assumes at least two competitors; fewer makes get(1) throw, unlike onResponseError,
        // which falls back to empty names.
        FentaLorDetailFragment detailFragment = FentaLorDetailFragment.newInstance(fentalorResponse.getId(), fentalorResponse.getCompetitors().get(0).getName(),
                fentalorResponse.getCompetitors().get(1).getName(), fentalorResponse.getDateStr());
        ((BaseNavActivity) navHost).navigateTo(detailFragment);
    }

    /**
     * Unlike onConfirm, kind 3 does nothing here; other kinds switch MainActivity to tab 3.
     */
    @Override
    public void onAction() {
        switch (this.kind) {
            case 3:
                return;
            default:
                {
                    BaseNavActivity activity = (MainActivity) this.receiver;
                    activity.selectTab(3);
                    return;
                }
        }
    }

    /** The stake control steps by its buttons; the amount change that follows is what is saved. */
    @Override
    public void onStepClicked(boolean plus) {
    }

    /**
     * One stake value is written to all four stored amounts: the default bet sum and the prematch,
     * live and Fentalor amounts.
     */
    @Override
    public void onAmountChanged(final BigDecimal defaultStake) {
        final JalveDorSettingsPresenter controller = ((JalvedorSettingsDialog) receiver).controller;
        ((AppPreferencesImpl) controller.preferences).setDefBetSum(defaultStake);
        ((AppPreferencesImpl) controller.preferences).setPrematchAmount(defaultStake);
        ((AppPreferencesImpl) controller.preferences).setLiveAmount(defaultStake);
        ((AppPreferencesImpl) controller.preferences).setFentalorAmount(defaultStake);
    }

    /**
     * Opens the PellaDex screen for the response id. A null response does nothing.
     */
    @Override
    public void onResponseError(FentalorResponse fentalorResponse) {
        if (fentalorResponse != null) {
            final List<FentalorCompetitor> competitors = fentalorResponse.getCompetitors();
            boolean hasCompetitors = ValueUtils.isNotEmpty(competitors);
            String name = "";
            String name2;
            // Names are filled only when there are at least two competitors; with zero or one,
            // both names stay "". A null competitor entry gives "" for that side.
            if (hasCompetitors && competitors.size() > 1) {
                final FentalorCompetitor fentalorCompetitor = competitors.get(0);
                String firstName = fentalorCompetitor != null ? fentalorCompetitor.getName() : "";
                final FentalorCompetitor fentalorCompetitor2 = competitors.get(1);
                if (fentalorCompetitor2 != null) {
                    name = fentalorCompetitor2.getName();
                }
                // name briefly holds the second competitor's name; here it is moved into name2 and
                // name takes the first. For competitors [A, B] the result is name A and name2 B.
                name2 = name;
                name = firstName;
            } else {
                name2 = "";
            }
            final NavHost navHost = ((JengabetsFragment) this.receiver).navHost;
            PellaDexFragment pellaDexFragment = PellaDexFragment.newInstance(fentalorResponse.getId(), name, name2);
            ((BaseNavActivity) navHost).navigateTo(pellaDexFragment);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Kind 0 logs a warning and passes its SocketTask to SocketTask.handleFailure. Other kinds
        // log an error that includes the ResolveCallback list.
        switch (this.kind) {
            case 0:
                app.callbacks.Logger2.instance.warning("AmsConnection", "getUpdates - Error. ", t);
                SocketTask.handleFailure((SocketTask) this.receiver);
                return;
            default:
                app.callbacks.Logger2.instance.error("AmsMessages", 129,
                        StringUtils.newBuilder("sendReadAckToPusherIfRequired: Failed to Clear Pusher unread count for dialogId: ")
                        .append(((ResolveCallback) this.receiver).list).toString());
                return;
        }
    }

    /**
     * Kind 4 ignores the call. Other kinds clear the adapter's loading flag, stop the refresh
     * indicator and reload the DraveNor screen.
     */
    public void resetState() {
        switch (this.kind) {
            case 4:
                return;
            default:
                {
                    DraveNorFragment fragment = (DraveNorFragment) this.receiver;
                    fragment.adapter.loading = false;
                    fragment.setRefreshing(false);
                    fragment.reload();
                    return;
                }
        }
    }

    /**
     * The code and message arguments are ignored. The text comes from betTypeName, and " Bet" is
     * added unless the name already contains "bet" in any case. "Multi" gives "Error creating the
     * Multi Bet", while "Jackpot bet" is left as is.
     */
    public void onCreateError(String code, String message) {
        UiHelper.showMessage(((PellaDexFragment) this.receiver).requireContext(),
                StringUtils.newBuilder("Error creating the ").append(((PellaDexFragment) this.receiver).betTypeName)
                .append(((PellaDexFragment) this.receiver).betTypeName.toLowerCase().contains("bet") ? "" : " Bet").toString());
    }

    /**
     * Only the "addToJalvedor" event is handled. The selection goes through String.valueOf before
     * parseLong, so a JSON number and a numeric string both work. A missing key is caught and
     * logged, but a non-numeric value throws NumberFormatException out of this method.
     */
    public void onPellaDexEvent(String event, JSONObject data) {
        if (event.equals("addToJalvedor")) {
            try {
                ((PellaDexFragment) this.receiver).jalveDorController.loadMarkets(Long.parseLong(String.valueOf(data.get("selection"))));
            } catch (JSONException ex) {
                Logger2.logError(ex.toString());
            }
        }
    }

    /**
     * Scrolls the wheel, then clamps scrollOffset to the range from minus the view height to plus
     * the height, stopping the scroller whenever it clamps. With height 200, an offset of 250
     * becomes 200 and -260 becomes -200.
     */
    public void scrollWheel(int scroll) {
        WheelView.scroll((WheelView) receiver, scroll);
        int height = ((WheelView) receiver).getHeight();
        WheelView wheelView = (WheelView) receiver;
        if (wheelView.scrollOffset > height) {
            wheelView.scrollOffset = height;
            wheelView.scroller.stopScrolling();
        } else {
            int offset = wheelView.scrollOffset;
            int minOffset = -height;
            if (offset < minOffset) {
                wheelView.scrollOffset = minOffset;
                wheelView.scroller.stopScrolling();
            }
        }
    }

    /**
     * Receives the list built by getValue, shows it in the country spinner and registers a
     * selection listener that calls back into this instance.
     */
    @Override
    public void onResult(Object obj) {
        ((Spinner) ((RegistrationIomFragment) receiver).binding.countrySpinner).setAdapter(new CountrySpinnerAdapter(((RegistrationIomFragment) receiver).requireContext(), (List) obj));
        ((Spinner) ((RegistrationIomFragment) receiver).binding.countrySpinner).setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
    }

    /** The SMS wait timed out: nothing to do, the code can still be typed. */
    @Override
    public void onFinished() {
    }

    /**
     * When both the SMS receiver and the retriever helper are set, the received intent is launched
     * and the code field loses focus and hides its keyboard. In every case both are then dropped
     * and created again so that retrieval starts over.
     */
    @Override
    public void onIntentReceived(Intent intent) {
        final VerifyAccountFragment verifyAccountFragment = (VerifyAccountFragment) this.receiver;
        if (verifyAccountFragment.smsReceiver != null && verifyAccountFragment.smsRetrieverHelper != null) {
            verifyAccountFragment.permissionLauncher.launch(intent);
            Logger2.clearFocus(((VerifyAccountFragment) this.receiver).binding.etCode);
            Logger2.hideKeyboard(((VerifyAccountFragment) this.receiver).binding.etCode);
        }
        final VerifyAccountFragment fragment = (VerifyAccountFragment) this.receiver;
        fragment.smsRetrieverHelper = null;
        fragment.smsReceiver = null;
        fragment.registerSmsReceiver();
        fragment.startSmsRetriever();
    }

    /**
     * Kind 19 only logs whether the old geofence was removed. Other kinds log how many geofences
     * were added and, on success, move any stored location into the saved slot. Exceptions in
     * either branch are caught and logged, so they never reach the caller.
     */
    @Override
    public void onGeofenceResult(Status geofenceResult) {
        switch (this.kind) {
            case 19:
                try {
                    if (geofenceResult.isSuccess()) {
                        logging.Logger2.debug("LocationsCheckGeofence", "Old locationsCheck geo removed");
                    } else {
                        logging.Logger2.debug("LocationsCheckGeofence", "Old locationsCheck geo not removed");
                    }
                } catch (Exception e) {
                    logging.Logger2.exception("LocationsCheckGeofence", e);
                }
                return;
            default:
                try {
                    if (geofenceResult.isSuccess()) {
                        logging.Logger2.debug("LocationsResponseHandler", ((LocationsRequest) this.receiver).geofences.size() + " geofences added");
                        if (Logger2.readLocation((Context) PushManager.appContextRef.get()) != null) {
                            // An already saved location is kept; the stored one is copied only
                            // when nothing has been saved yet.
                            if (Logger2.readSavedLocation((Context) PushManager.appContextRef.get()) == null) {
                                Logger2.saveLocation((Context) PushManager.appContextRef.get(), Logger2.readLocation((Context) PushManager.appContextRef.get()));
                            }
                            // Passing null clears the stored location once it has been handled.
                            Logger2.storeLocation(null, (Context) PushManager.appContextRef.get());
                        }
                    } else {
                        logging.Logger2.debug("LocationsResponseHandler", ((LocationsRequest) this.receiver).geofences.size() + " geofences not added");
                    }
                } catch (Exception e) {
                    logging.Logger2.exception("LocationsResponseHandler", e);
                }
                return;
        }
    }

    /**
     * The argument is ignored; the call only runs the receiver as an Action0.
     */
    @Override
    public void call(Object obj) {
        ((Action0) this.receiver).call();
    }

    @Override
    public void onLeagueLoaded(FentalorLeague fentalorLeague) {}

    public void onShown() {}

    public void onFilterToggled(boolean selected) {}

    /**
     * Kind 3 closes the receiving Activity on cancel; every other kind does nothing.
     */
    @Override
    public void onCancel() {
        switch (this.kind) {
            case 3:
                ((Activity) this.receiver).finish();
                return;
            default:
                return;
        }
    }
}
