/*
 * Supplies the game screen with a push manager and a JSON serializer from the shared injector
 * component. GameActivity reads both fields directly in onCreate: the serializer turns the launch
 * params into JSON, and the manager receives the user id and then the launch transaction.
 */
package com.evtario.sportpesa.gamesmodule.ui.game;

import analytics.AnalyticsTracker;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import injection.Injector;

import json.JsonSerializer;

import xtremepush.XtremePushManager;

public class GameViewModel extends BaseViewModel {

    public XtremePushManager launchResult;

    public JsonSerializer casinoWidgetService;

    public GameViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = Injector.component;
        AppConfigResponse appConfig = component.appConfigProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        launchResult = component.xtremePushProvider.get();
        casinoWidgetService = component.jsonSerializerProvider.get();
    }
}
