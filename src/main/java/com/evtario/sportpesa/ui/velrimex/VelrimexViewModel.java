/*
 * Loads what the Velrimex widget needs and exposes the result through two LiveData fields:
 * widgetState for widget data and unavailableState for a location block. All work starts in the
 * constructor. It either flags the region as unavailable or makes one network request, chosen by a
 * session flag: a token request or a parameters request. Each request runs on the IO scheduler,
 * and its result is delivered on the main thread to VelrimexSubscriber. publishWidget turns
 * fetched parameters into widget data, but only once the app config carries a widget URL.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import background.IoSchedulers;

import velrimex.VelrimexCallback;
import velrimex.VelrimexSubscriber;
import velrimex.VelrimexWidgetData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import config.AppFlavor;

import di.AppInjector;

import foreground.MainThreadSchedulers;

import format.AmountFormatUtils;

import graph.AppComponent;

import repository.BetgamesRepository;

import session.SessionInfo;

import app.text.StringUtils;

import text.StringFormat;

@SuppressLint("UseSparseArrays")
public class VelrimexViewModel extends BaseViewModel {

  public AppPreferences preferences;

  public BetgamesRepository repository;
  /**
   * Set only through publishWidget in this class.
   */
  public MutableLiveData<VelrimexWidgetData> widgetState = new MutableLiveData<>();

  public MutableLiveData<Boolean> unavailableState = new MutableLiveData<>();

  public VelrimexViewModel(LifecycleOwner lifecycleOwner) {
    super(lifecycleOwner);

    AppComponent component = AppInjector.component;
    preferences = component.preferencesProvider.get();
    repository = component.velrimexRepositoryProvider.get();

    // Blocks the widget only when all three conditions hold: the build has a country, the stored
    // country code differs from it ignoring case, and the stored app config asks for location
    // checks. In that case no request is made at all.
    if (AppFlavor.hasCountry()
        && !AppFlavor.getCountry().equalsIgnoreCase(preferences.getCountryCode())
        && preferences.getAppConfig() != null
        && preferences.getAppConfig().getCheckUserLocation()) {
      unavailableState.q(true);
      return;
    }

    if (SessionInfo.getInstance().velrimexTokenEnabled) {
      // An empty stored language falls back to "en". The locale sent is built from that language,
      // a hyphen and the upper-cased build country.
      String lang = StringUtils.isNotEmpty(preferences.getLanguage())
          ? preferences.getLanguage() : "en";
      lang = StringFormat.join(lang, "-").append(AppFlavor.getCountry().toUpperCase()).toString();

      // Callbacks tagged 0 and 1 run on subscription and after success or error. The response goes
      // to the subscriber tagged 0.
      repository.api.getVelrimexToken(
          SessionInfo.getInstance().clientId, SessionInfo.getInstance().clientSecret,
          new TokenLocaleChannel(lang, AmountFormatUtils.getChannel(),
              preferences.getToken()))
          .subscribeOn(IoSchedulers.io()).observeOn(MainThreadSchedulers.mainThread())
          .doOnSubscribe(new VelrimexCallback(this, 0)).doAfterTerminate(new VelrimexCallback(this, 1))
          .subscribe(new VelrimexSubscriber(this, 0));
    } else {
      String lang = StringUtils.isNotEmpty(preferences.getLanguage())
          ? preferences.getLanguage() : "en";
      // The token is sent only when the build flavor has one; otherwise null is passed.
      String token = AppFlavor.hasToken() ? preferences.getToken() : null;
      // Same threading as the token branch, with callbacks tagged 2 and 3 and the subscriber
      // tagged 1.
      repository.api.getParameters(lang, token)
          .subscribeOn(IoSchedulers.io()).observeOn(MainThreadSchedulers.mainThread())
          .doOnSubscribe(new VelrimexCallback(this, 2)).doAfterTerminate(new VelrimexCallback(this, 3))
          .subscribe(new VelrimexSubscriber(this, 1));
    }
  }

  /**
   * Static, so it takes the target view model as an argument. It does nothing when there is no app
   * config or its widget URL is empty. Otherwise it posts the URL, the parameters, the token flag
   * and the stored language, falling back to "en".
   */
  public static void publishWidget(VelrimexViewModel viewModel, VelrimexParameters parameters) {
    AppConfigResponse appConfigResponse = viewModel.preferences.getAppConfig();

    if (appConfigResponse == null
        || !StringUtils.isNotEmpty(appConfigResponse.getVelrimexWidgetUrl())) {
      return;
    }

    String lang = viewModel.preferences.getLanguage();
    viewModel.widgetState.r(new VelrimexWidgetData(appConfigResponse.getVelrimexWidgetUrl(),
        parameters, SessionInfo.getInstance().velrimexTokenEnabled,
        StringUtils.isNotEmpty(lang) ? lang : "en"));
  }

}
