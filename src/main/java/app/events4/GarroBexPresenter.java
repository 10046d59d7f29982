/*
 * Runs a daily prediction game screen. It loads today's games and chains a lookup of the user's
 * bets on that game. It also places a bet and builds the row lists the EventListener view shows.
 * Requests run on the io scheduler and are observed on the Android main thread. GarroBexViewAction
 * toggles the loading indicator around each request, and GarroBexRetryAction reports start and end
 * to setLoading. placeBet stores the picks in requests, and GarroBexSubscriber later matches them
 * against events, so events must hold the game's events by the time a bet response arrives.
 */
package app.events4;

import android.text.SpannableStringBuilder;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexError;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import app.analytics2.AnalyticsTracker;
import app.inject.AppComponent;
import app.errors.ResettablePresenter;
import app.garrobex.GarroBexApiHolder;
import listeners.DatePickerListener;
import app.registration.ResultCallbacks;
import app.view.commands.ResponseSubscriber;

import java.util.ArrayList;
import java.util.HashMap;

public final class GarroBexPresenter extends ResettablePresenter implements DatePickerListener.RequestChainOwner {

	public Long currentEventId;

	public Long currentPeriod;

	/**
	 * The latest picks passed to placeBet, read by GarroBexSubscriber to build result rows.
	 */
	public HashMap requests;

	public AnalyticsTracker analytics;

	public com.google.gson.Gson gson;

	public GarroBexApiHolder gameApi;

	public AppPreferences preferences;

	/**
	 * The loaded events. showResult copies all of them, and each pick is matched to one of them by
	 * id.
	 */
	public ArrayList events;

	/**
	 * this.view is cast and called in this constructor, so the view must already be set, or the
	 * call throws NullPointerException.
	 */
	public GarroBexPresenter() {
		AppComponent appComponent = app.di.ComponentHolder.component;
		this.gameApi = (GarroBexApiHolder) appComponent.garroBexServiceProvider.get();
		this.preferences = (AppPreferences) appComponent.taskRouterProvider.get();
		this.analytics = (AnalyticsTracker) appComponent.taskCallbacksProvider.get();
		this.gson = (com.google.gson.Gson) appComponent.gsonProvider.get();
		EventListener eventListener = (EventListener) this.view;
		// onBetPlaced gets the referral link built from the country web URL plus a fixed path, the
		// terms URL, the currency and the login flag.
		eventListener.onBetPlaced(((AppPreferences) this.preferences).getCountryConfig().getWebUrl() + "/goal-rush/referral/",
				((AppPreferences) this.preferences).getCountryConfig().getGarroBexTermsCondsUrl(),
				((AppPreferences) this.preferences).getCurrency2(),
				((AppPreferences) this.preferences).isLoggedIn());
		this.events = new ArrayList<>();
	}

	/**
	 * Turns a predicted minute into display text using the period. In period 1, any minute past 45
	 * counts as added time, so 48 gives "45 + 3". In any other period the cut is 90, so 93 gives
	 * "90 + 3" and 60 stays "60". A null argument throws on unboxing.
	 */
	public final String formatMinute(Long l10, Long l11) {
		if (l11.longValue() == 1) {
			if (l10.longValue() > 45) {
				return new StringBuilder("45 + ").append(l10.longValue() - 45).toString();
			}
		} else if (l10.longValue() > 90) {
			return new StringBuilder("90 + ").append(l10.longValue() - 90).toString();
		}
		return l10.toString();
	}

	/**
	 * A refresh resets state and clears the view before loading.
	 */
	public final void loadTodayGames(final boolean refresh, String str, SpannableStringBuilder spannableStringBuilder) {
		if (refresh) {
			resetState();
			((EventListener) this.view).hideAll();
		}
		// Guards against overlapping loads. cancelled is set here and cleared by
		// GarroBexViewAction mode 1 when the stream terminates, so a second call made during a
		// load does nothing.
		if (!this.closed && !this.cancelled) {
			this.cancelled = true;
			// The seed list the subscriber receives: a GarroBexError built from str and the
			// spannable text, then an empty list.
			ArrayList arrayList = new ArrayList();
			arrayList.add(new GarroBexError(str, spannableStringBuilder, true, false, true));
			arrayList.add(new ArrayList());
			GarroBexApiHolder garroBexApiHolder = this.gameApi;
			String currency2 = ((AppPreferences) this.preferences).getCurrency2();
			// The two-argument flatMap runs a second request for the games reply.
			// ResultCallbacks.CALLBACK_12 gets both replies to form the item that
			// ResponseSubscriber receives. The refresh flag goes to the retry actions and the
			// subscriber.
			this.disposable.a(garroBexApiHolder.garroBexApi.getTodayGames(currency2).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new GarroBexViewAction(this, 0)).doOnTerminate(new GarroBexViewAction(this, 1)).doOnSubscribe(new GarroBexRetryAction(this, refresh, 0)).doOnTerminate(new GarroBexRetryAction(this, refresh, 1)).flatMap(new DatePickerListener(this, 17), ResultCallbacks.CALLBACK_12).subscribe(new ResponseSubscriber(this, false, refresh, arrayList, 3)));
		}
	}

	/**
	 * After today's game: the user's bets on it, so a placed pick shows as results; a logged-out
	 * user has none.
	 */
	@Override
	public final rx.Observable nextRequest(Object reply) {
		// When there is no login or no stored user, an empty GarroBexResultResponse is returned at
		// once, so the combined stream still emits. Otherwise the lookup uses the games reply's
		// id.
		if (!this.preferences.isLoggedIn() || this.preferences.getUser() == null) {
			return rx.Observable.just(new com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse());
		}
		return this.gameApi.garroBexApi.getBetPlacedFromGameID(this.preferences.getUsername(), this.preferences.getToken(),
				this.preferences.getUser().getUserId(),
				((com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse) reply).getId()).subscribeOn(rx.schedulers.Schedulers.io());
	}

	/**
	 * Places today's picks as the user's Goal Rush bet. requests keeps the picks so the response
	 * (GarroBexSubscriber, mode 0) can turn them into result rows.
	 */
	public final void placeBet(HashMap predictions, Long gameId) {
		// Only the latest call's picks are kept; the response handler reads them when it arrives.
		this.requests = predictions;
		com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetRequest body = new com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetRequest();
		// getUser is not null-checked here, so a bet may only be placed while a user is stored.
		body.setUserId(this.preferences.getUser().getUserIdLong());
		body.setGameId(gameId);
		// The body gets a new list of the map's values, in the map's iteration order.
		body.setEvents(new ArrayList<>(predictions.values()));
		// GarroBexSubscriber takes kind before mode: kind 0 is sent to onErrorCode after the rows
		// are shown, and mode 0 selects the bet handler.
		rx.Subscription subscription = this.gameApi.garroBexApi.placeBet(this.preferences.getUsername(), this.preferences.getToken(), body)
				.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.doOnSubscribe(new GarroBexViewAction(this, 0)).doOnTerminate(new GarroBexViewAction(this, 1))
				.subscribe(new GarroBexSubscriber(this, 0, 0));
		this.disposable.a(subscription);
	}

	public final void logEvent(String str) {
		this.analytics.logEvent(str);
	}

	/**
	 * num is the error code for onResultsLoaded: 0 on the generic path, or the server's code. A
	 * null num throws on unboxing.
	 */
	public final void showResult(Integer num, boolean z10) {
		ArrayList arrayList = new ArrayList();
		arrayList.add(new ArrayList());
		// The row order is an empty list, every loaded event, an empty GarroBexError, and "play"
		// last.
		arrayList.addAll(this.events);
		arrayList.add(new GarroBexError("", null, false, false, false));
		arrayList.add("play");
		((EventListener) this.view).onResultsLoaded(arrayList, num.intValue(), z10);
	}
}
