/*
 * Supplies the funds screen with deposit methods and related state. The constructor pulls
 * preferences, repositories and the analytics tracker from the app component. It publishes the
 * Number 1 help value when that region is active and an app config is stored, and it records the
 * session's operator. loadDepositMethods starts from the config's deposit methods and picks a path
 * by region. It either fetches extra data, whose handler receives this view model and the method
 * list, or posts a DepositMethodsState straight to depositMethodsLiveData.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.util.List;

import analytics.AnalyticsTracker;
import callbacks.ApiCallback;
import callbacks.ApiCompletion;
import callbacks.DepositMethodsHandler;
import callbacks.DepositMethodsState;
import cashin.CashInRepository;
import di.AppComponent;
import flavor.AppFlavor;
import injection.AppInjector;
import mainthread.MainThreadSchedulers;
import payments.PaymentsRepo;
import scheduling.BackgroundSchedulers;
import session.SessionInfo;

public class FundsViewModel extends BaseViewModel {
  public int minLimit;
  public int maxLimit;
  public String currency;
  /**
   * Set only in the constructor, and only in the Number 1 help region with a stored app config;
   * otherwise it never receives a value.
   */
  public MutableLiveData number1HelpLiveData = new MutableLiveData();
  public MutableLiveData depositMethodsLiveData =
      new MutableLiveData();
  public MutableLiveData loadingState = new MutableLiveData();
  public MutableLiveData errorState = new MutableLiveData();

  public CashInRepository cashInRepository;
  public PreferencesStore preferences;
  public PaymentsRepo paymentsRepo;
  public CashOutRepository cashOutRepository;
  public AnalyticsTracker navigator;

  /**
   * Holds the operator from the login response; stays 0 when no login response exists at
   * construction time.
   */
  public int pendingRequest;

  public FundsViewModel(LifecycleOwner lifecycleOwner) {
    super(lifecycleOwner);

    AppComponent appComponent = AppInjector.component;
    preferences = (PreferencesStore) appComponent.preferencesProvider.get();
    cashInRepository = (CashInRepository) appComponent.cashInRepositoryProvider.get();
    paymentsRepo = (PaymentsRepo) appComponent.paymentsRepoProvider.get();
    cashOutRepository = (CashOutRepository) appComponent.cashOutRepositoryProvider.get();
    navigator = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();

    if (AppFlavor.isNumber1HelpRegion()) {
      AppConfigResponse appConfig = ((AppPreferencesWrapper) preferences).getAppConfig();
      if (appConfig != null) {
        number1HelpLiveData.setValue(appConfig.getNumber1Help());
      }
    }

    LoginResponse session =
        SessionInfo.getInstance()
            .loginResponse;
    if (session != null) {
      this.pendingRequest = session.getOperator();
    }
  }

  public final void loadDepositMethods() {
    AppConfigResponse config = ((AppPreferencesWrapper) preferences).getAppConfig();
    // With no stored config nothing is requested or posted, so observers keep their previous
    // value.
    if (config == null) return;

    final List<FundMethod> allDepositMethods =
        config.getDepositMethods();

    // Regions are tested in this order and only the first match runs, so a build reporting more
    // than one region takes the earliest branch.
    if (AppFlavor.isIomRegion()) {
      // The request runs on a background worker and its result is observed on the main thread; the
      // two ApiCallback hooks wrap subscription and termination.
      paymentsRepo.api.getDepositPaymentsAndLimitsIoM(SessionInfo.getInstance().userId,
              SessionInfo.getInstance().token)
          .subscribeOn(BackgroundSchedulers.worker()).observeOn(
          MainThreadSchedulers.main())
          .doOnSubscribe(new ApiCallback(this, 0)).doOnTerminate(new ApiCallback(this, 1))
          .subscribe(new ApiCompletion(this, 1));
    } else if (AppFlavor.isNumber1HelpRegion()) {
      cashInRepository.api.getCashInLimitations()
          .subscribeOn(BackgroundSchedulers.worker()).observeOn(
          MainThreadSchedulers.main())
          .doOnSubscribe(new ApiCallback(this, 2)).doOnTerminate(new ApiCallback(this, 3))
          .subscribe(new DepositMethodsHandler(this, allDepositMethods, 0));
    } else if (AppFlavor.isKraRegion()) {
      // Paybill details are fetched only if some method has keyword "safaricom" or "airtel"; the
      // loop stops at the first such method.
      boolean isPaybillAvailable = false;
      for (int i = 0; i < allDepositMethods.size(); i++) {
        FundMethod method = allDepositMethods.get(i);
        if (method.getKeyword().equals("safaricom") ||
            method.getKeyword().equals("airtel")) {
          isPaybillAvailable = true;
          break;
        }
      }
      if (isPaybillAvailable) {
        // Unlike the IoM and Number 1 help calls, no schedulers are set here, so threading follows
        // whatever getPaybillDetails returns.
        paymentsRepo.getPaybillDetails(
            SessionInfo.getInstance().userId,
            SessionInfo.getInstance().token)
            .doOnSubscribe(new ApiCallback(this, 4)).doOnTerminate(new ApiCallback(this, 5))
            .subscribe(new DepositMethodsHandler(this, allDepositMethods, 1));
      } else {
        // Posted without any request; the second flag is true only for exactly one method, e.g. a
        // list of one gives true and a list of two gives false.
        depositMethodsLiveData.postValue(
            new DepositMethodsState(allDepositMethods, allDepositMethods.size() == 1, true, false));
      }
    } else if (AppFlavor.isTraRegion()) {
      paymentsRepo.getPaybillDetails(
              SessionInfo.getInstance().userId,
              SessionInfo.getInstance().token)
          .doOnSubscribe(new ApiCallback(this, 6)).doOnTerminate(new ApiCallback(this, 7))
          .subscribe(new DepositMethodsHandler(this, allDepositMethods, 2));
    } else {
      // Every other region gets the same direct post as KRA without a paybill method.
      depositMethodsLiveData.postValue(
          new DepositMethodsState(allDepositMethods, allDepositMethods.size() == 1, true, false));
    }
  }

  /**
   * Wraps a single key/value pair in a Bundle and passes it with func to the analytics tracker
   * held in navigator.
   */
  public final void navigateWithExtra(String func, String key, String val) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(key, val);
    navigator.track(func, bundle);
  }
}
