/*
 * Receives the results of the presenter's network calls and writes them into preferences or the
 * view, with type choosing how each emitted value is cast and handled. Types 1, 2 and 3 form a
 * chain: stored bet restrictions start the jackpot summary load with a type 2 subscriber, and a
 * stored summary starts the live restrictions load with a type 3 subscriber, so a null value or an
 * error at any step stops the later steps. Types 0 and 4 both pass a profile to handleProfile,
 * which switches on type again. Errors go to the presenter's handleError, except type 1 in the Iom
 * region, which retries.
 */
package app.jalvedor;

import app.features.RegionFlags;
import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;

public final class ResponseSubscriber extends Subscriber {
    /**
     * Selects the branch in onNext, onError and handleProfile; it must match what the observable
     * emits, because onNext casts without checking and a mismatch throws ClassCastException.
     */
    public final int type;
    public final JalveDorPresenterImpl presenter;

    /**
     * For type 0 checks the name and birth date; for every other type stores the free jackpot
     * value and shows it. A null response or null profile does nothing.
     */
    public final void handleProfile(final ProfileResponse profileResponse) {
        switch (this.type) {
            default: {
                if (profileResponse != null && profileResponse.getProfile() != null) {
                    // The already-shown flag is cleared only when it is set and the value equals
                    // one of the two literal strings, so showConfirm below receives the flag as it
                    // stands after that reset.
                    if (((AppPreferencesImpl) this.presenter.preferences).isFreeJpAlreadyShown() && (profileResponse.getProfile().getFreeJackpot().equals("free jackpot") || profileResponse.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                        ((AppPreferencesImpl) this.presenter.preferences).setFreeJpAlreadyShowed(false);
                    }
                    ((AppPreferencesImpl) this.presenter.preferences).setFreeJp(profileResponse.getProfile().getFreeJackpot());
                    final JalveDorPresenterImpl presenter = this.presenter;
                    ((ViewListener) presenter.view).showConfirm(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) presenter.preferences).getCountryConfig().getCdnService(), profileResponse.getProfile().getFreeJackpot(), ((AppPreferencesImpl) this.presenter.preferences).isFreeJpAlreadyShown());
                    break;
                }
                break;
            }
            case 0: {
                if (profileResponse != null && profileResponse.getProfile() != null) {
                    final UserProfile profile = profileResponse.getProfile();
                    final boolean notBlank = ValueUtils.isNotBlank(profile.getfName());
                    final boolean notBlank2 = ValueUtils.isNotBlank(profile.getlName());
                    final boolean notBlank3 = ValueUtils.isNotBlank(profile.getDob());
                    // A birth date holding the literal text "Invalid date" counts as missing, so
                    // such a profile leads to logout just as a blank name does.
                    final boolean b2 = notBlank3 && !profile.getDob().equals("Invalid date");
                    if (notBlank && notBlank2 && b2) {
                        ((ViewListener) this.presenter.view).hideContent();
                        break;
                    }
                    ((ViewListener) this.presenter.view).logout();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onCompleted() {
    }

    /**
     * Only type 1 in the Iom region skips handleError: it sets useGlobalRestrictions and calls
     * loadJalveDorRestrictions again, and a later non-null type 1 result clears the flag.
     */
    @Override
    public final void onError(final Throwable t) {
        switch (this.type) {
            case 0: {
                this.presenter.handleError(t);
                break;
            }
            case 1: {
                if (RegionFlags.isIom()) {
                    final JalveDorPresenterImpl presenter = this.presenter;
                    presenter.useGlobalRestrictions = true;
                    presenter.loadJalveDorRestrictions();
                    break;
                }
                this.presenter.handleError(t);
                break;
            }
            case 2: {
                this.presenter.handleError(t);
                break;
            }
            case 3: {
                this.presenter.handleError(t);
                break;
            }
            case 4: {
                this.presenter.handleError(t);
                break;
            }
            case 5: {
                this.presenter.handleError(t);
                break;
            }
            case 6: {
                this.presenter.handleError(t);
                break;
            }
            default: {
                this.presenter.handleError(t);
                break;
            }
        }
    }

    @Override
    public final void onNext(final Object o) {
        switch (this.type) {
            case 0: {
                this.handleProfile((ProfileResponse) o);
                break;
            }
            case 1: {
                final JalveDorRestrictions jalveDorRestrictions = (JalveDorRestrictions) o;
                if (jalveDorRestrictions != null) {
                    final JalveDorPresenterImpl presenter = this.presenter;
                    presenter.useGlobalRestrictions = false;
                    final com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences preferences = (AppPreferencesImpl) presenter.preferences;
                    // Edits run under a lock on the shared preferences object so they don't
                    // interleave with other writers holding the same lock; apply() commits the
                    // change asynchronously.
                    synchronized (preferences.prefs) {
                        preferences.prefs.edit().putString("bet_config", preferences.gson.toJson(jalveDorRestrictions)).apply();
                    }
                    // The next step starts only after the restrictions are stored; no schedulers
                    // are applied here, unlike the live restrictions call in the type 2 branch.
                    this.presenter.jalveDorRepository.loadJackpotSummary(ApiVersionDetector.getApiVersion()).subscribe(new ResponseSubscriber(this.presenter, 2));
                    break;
                }
                break;
            }
            case 2: {
                final JackpotSummary jackpotSummary = (JackpotSummary) o;
                if (jackpotSummary != null) {
                    ((AppPreferencesImpl) this.presenter.preferences).setJpSummary(jackpotSummary);
                    final JalveDorPresenterImpl presenter2 = this.presenter;
                    Objects.requireNonNull(presenter2);
                    // Only the Iom region sends a currency to the live restrictions call;
                    // elsewhere null is passed.
                    final String currency2 = RegionFlags.isIom() ? ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) presenter2.preferences).getCurrency2() : null;
                    // The request runs on the io scheduler and delivers to the main thread, where
                    // the type 3 branch touches the view.
                    presenter2.chipsRepository.api.getRestrictions(currency2).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(presenter2, 3));
                    break;
                }
                break;
            }
            case 3: {
                final LiveBetRestrictions liveBetRestrictions = (LiveBetRestrictions) o;
                if (liveBetRestrictions != null) {
                    final com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences preferences = (AppPreferencesImpl) this.presenter.preferences;
                    synchronized (preferences.prefs) {
                        preferences.prefs.edit().putString("live_restrict", preferences.gson.toJson(liveBetRestrictions)).apply();
                    }
                    ((ViewListener) this.presenter.view).hideKeyboard();
                    break;
                }
                break;
            }
            case 5: {
                final AppConfigResponse appConfigResponse = (AppConfigResponse) o;
                if (appConfigResponse != null) {
                    final com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences appPreferences = (com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.presenter.preferences;
                    // Compares the serialized config with the stored JSON, so onAppConfigChanged
                    // fires only on a real change; with nothing stored the lookup yields null and
                    // the config is always saved.
                    if (!appPreferences.gson.toJson(appConfigResponse).equals(appPreferences.prefs.getString("country_config", null))) {
                        ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.presenter.preferences).setCountryConfig(appConfigResponse);
                        ((ViewListener) this.presenter.view).onAppConfigChanged();
                    }
                    // The expiry is refreshed on every non-null config, changed or not; for
                    // example a current time of 1,000,000 ms stores 2,800,000 ms.
                    final Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                    // Stores the time 30 minutes from now
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.presenter.preferences).setAppTime(timestamp.getTime() + 1800000L);
                    break;
                }
                break;
            }
            case 4: {
                this.handleProfile((ProfileResponse) o);
                break;
            }
            case 6: {
                // The list must be non-null and hold only Favorite items; each is reduced to its
                // team ID, so favorites with team IDs 12 and 40 store [12, 40] before any refresh
                // check.
                final List list = (List) o;
                final ArrayList<Long> favorites = new ArrayList<Long>();
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    favorites.add(((Favorite) iterator.next()).getTeamId());
                }
                ((AppPreferencesImpl) this.presenter.preferences).setFavorites(favorites);
                // Favorites are stored first in every case; the refresh below happens only when
                // ch_layout_dg is true, which is also its value when never set.
                if (((AppPreferencesImpl) this.presenter.preferences).prefs.getBoolean("ch_layout_dg", true)) {
                    // Entered when exactly one of fingerprint "later" and stored fingerprint
                    // credentials holds; then the view refreshes only if fingerprint is available
                    // and neither pattern flag is set.
                    if ((!this.presenter.commonPreferences.isFingerprintLater() || !this.presenter.commonPreferences.hasFingerprintCredentials()) && (this.presenter.commonPreferences.isFingerprintLater() || this.presenter.commonPreferences.hasFingerprintCredentials())) {
                        final JalveDorPresenterImpl presenter3 = this.presenter;
                        // An unloaded presenter returns here without refreshing, but only inside
                        // the fingerprint branch; when both or neither fingerprint flags hold, the
                        // view refreshes regardless.
                        if (!presenter3.jalveDorLoaded) {
                            return;
                        }
                        // Traced through: with the presenter loaded, pattern later true and no
                        // pattern credentials, the inner checks return before refreshView; with
                        // both pattern flags set this block is skipped and the view refreshes, as
                        // it does with neither set.
                        if (!presenter3.commonPreferences.isPatternLater() || !this.presenter.commonPreferences.hasPatternCredentials()) {
                            final JalveDorPresenterImpl presenter4 = this.presenter;
                            // jalveDorLoaded is already known to be true here, since the earlier
                            // check returned otherwise.
                            if (presenter4.jalveDorLoaded) {
                                if (presenter4.commonPreferences.isPatternLater()) {
                                    return;
                                }
                                if (this.presenter.commonPreferences.hasPatternCredentials()) {
                                    return;
                                }
                            }
                        }
                    }
                    ((ViewListener) this.presenter.view).refreshView();
                    break;
                }
                break;
            }
            default: {
                // Every type without its own case, including values above 6, expects a
                // Jp2020Summary; a null value is ignored.
                final Jp2020Summary jp2020Summary = (Jp2020Summary) o;
                if (jp2020Summary != null) {
                    ((AppPreferencesImpl) this.presenter.preferences).setJp2020Summary(jp2020Summary);
                    break;
                }
                break;
            }
        }
    }

    public ResponseSubscriber(final JalveDorPresenterImpl presenter, final int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
