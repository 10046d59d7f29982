/*
 * Chooses, when built, one startup path for the lucky numbers screen and exposes the outcome
 * through two LiveData fields. If the flavor's country differs from the stored country and the app
 * config asks for a location check, it only raises locationRequired. Otherwise a logged-in session
 * requests a token and a guest session requests parameters. Both requests run on the IO scheduler
 * and deliver on the main scheduler to RequestCallback and ResponseSubscriber hooks selected by
 * integer codes. The static publishWidget posts an LNWidgetData to widgetData, and only when the
 * app config has a widget URL.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import flavor.AppFlavor;

import injection.AppInjector;

import mainthread.MainScheduler;

import repository.LuckyNumbersRepository;

import schedulers.IoScheduler;

import session.SessionInfo;

import app.text.StringUtils;

import text.StringFormat;

import utils.AmountFormatUtils;

import widget.LNWidgetData;
import widget.RequestCallback;
import widget.ResponseSubscriber;

@SuppressLint("UseSparseArrays")
public class LNViewModel extends BaseViewModel {

	public LuckyNumbersRepository repository;
	public AppPreferences preferences;

	/**
	 * Bound to the owner passed to the constructor; in this class only publishWidget writes it.
	 */
	public LifecycleAwareLiveData<LNWidgetData> widgetData;
	/**
	 * Only ever set to TRUE, and only by the constructor's location check.
	 */
	public MutableLiveData<Boolean> locationRequired = new MutableLiveData<>();

	public LNViewModel(LifecycleOwner owner) {
		super(owner);
		widgetData = new LifecycleAwareLiveData<>(owner);

		preferences = (AppPreferences) AppInjector.appComponent.appPreferencesProvider.get();
		repository = (LuckyNumbersRepository) AppInjector.appComponent.repositoryProvider.get();

		// The user has to confirm the location first when it does not match the flavor's country
		if (AppFlavor.hasLocale() &&
				!AppFlavor.getCountryCode().equalsIgnoreCase(((AppPreferencesWrapper) preferences).getCountry()) &&
				((AppPreferencesWrapper) preferences).getAppConfig() != null &&
				((AppPreferencesWrapper) preferences).getAppConfig().getCheckUserLocation()) {

			// Returning here skips both network requests, so neither the token nor the parameters
			// are fetched while the location is unconfirmed.
			locationRequired.setValue(Boolean.TRUE);
			return;
		}

		if (SessionInfo.getInstance().loggedIn) {
			// An empty stored language falls back to "en"; the same rule is repeated in the guest
			// branch and in publishWidget.
			String language = StringUtils.isNotEmpty(((AppPreferencesWrapper) preferences).getLanguage()) ?
					((AppPreferencesWrapper) preferences).getLanguage() : "en";
			// Builds a locale tag with only the country part upper-cased, e.g. language "en" and
			// country code "ke" give "en-KE".
			language = StringFormat.concatenate(language, "-")
					.append(AppFlavor.getCountryCode().toUpperCase())
					.toString();
			// Codes 2 and 3 mark this request's start and end callbacks and subscriber code 0
			// handles its result, apart from the guest request's 0, 1 and 1.
			repository.api.getLNToken(SessionInfo.getInstance().token,
					SessionInfo.getInstance().customerId,
					new TokenLocaleChannel(language, AmountFormatUtils.getChannel(), ((AppPreferencesWrapper) preferences).getDeviceToken())
			)
					.subscribeOn(IoScheduler.get())
					.observeOn(MainScheduler.get())
					.doOnSubscribe(new RequestCallback(this, 2))
					.doAfterTerminate(new RequestCallback(this, 3))
					.subscribe(new ResponseSubscriber(this, 0));
		} else {
			String language = StringUtils.isNotEmpty(((AppPreferencesWrapper) preferences).getLanguage()) ?
					((AppPreferencesWrapper) preferences).getLanguage() : "en";
			// Sent as null when the flavor has no device token.
			String deviceToken = AppFlavor.hasDeviceToken() ? ((AppPreferencesWrapper) preferences).getDeviceToken() : null;
			repository.api.getParameters(language, deviceToken)
					.subscribeOn(IoScheduler.get())
					.observeOn(MainScheduler.get())
					.doOnSubscribe(new RequestCallback(this, 0))
					.doAfterTerminate(new RequestCallback(this, 1))
					.subscribe(new ResponseSubscriber(this, 1));
		}
	}

	/**
	 * Does nothing when there is no app config or the widget URL is empty; postValue allows a call
	 * from a thread other than the main one.
	 */
	public static void publishWidget(LNViewModel viewModel, LuckyNumbersParameters parameters) {
		AppConfigResponse appConfig = ((AppPreferencesWrapper) viewModel.preferences).getAppConfig();
		if (appConfig != null && StringUtils.isNotEmpty(appConfig.getLuckyNumbersWidgetUrl())) {
			String lng = ((AppPreferencesWrapper) viewModel.preferences).getLanguage();
			String lang = StringUtils.isNotEmpty(lng) ? lng : "en";
			viewModel.widgetData.postValue(
					new LNWidgetData(appConfig.getLuckyNumbersWidgetUrl(),
							parameters,
							SessionInfo.getInstance().loggedIn,
							lang));
		}
	}
}
