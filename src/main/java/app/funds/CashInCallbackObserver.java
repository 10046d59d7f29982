/*
 * Handles cash-in results, with callbackType deciding both how the emitted value is cast and which
 * presenter path runs. Type 0, and any value other than 1 to 3, expects an okhttp ResponseBody and
 * reports errors through DepositPresenter.onDepositError. Types 1 to 3 expect a
 * CreditDebitCardsResponse and report errors through presenter.handleError. On a non-null result
 * the token is saved as the last quick deposit before the view is updated.
 */
package app.funds;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;

import okhttp3.ResponseBody;

// Stores the used deposit method and forwards card or callback responses, by callback type.
public final class CashInCallbackObserver extends rx.Subscriber {

  public final DepositPresenter presenter;
  public final String token;
  /**
   * Set once in the constructor, and checked again inside the two handle methods to pick the view
   * call.
   */
  public final int callbackType;

  public CashInCallbackObserver(DepositPresenter presenter, String token, int callbackType) {
    this.callbackType = callbackType;
    this.presenter = presenter;
    this.token = token;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    if (callbackType == 0) {
      DepositPresenter.onDepositError(presenter, e);
    } else if (callbackType == 1) {
      presenter.handleError(e);
    } else if (callbackType == 2) {
      presenter.handleError(e);
    } else if (callbackType == 3) {
      presenter.handleError(e);
    } else {
      DepositPresenter.onDepositError(presenter, e);
    }

  }

  @Override public void onNext(Object o) {
    if (callbackType == 0) {
      // A value of the wrong type for the callbackType throws ClassCastException here, inside
      // onNext.
      handleResponseBody((ResponseBody) o);
    } else if (callbackType == 1) {
      handleCardsResponse((CreditDebitCardsResponse) o);
    } else if (callbackType == 2) {
      handleCardsResponse((CreditDebitCardsResponse) o);
    } else if (callbackType == 3) {
      handleCardsResponse((CreditDebitCardsResponse) o);
    } else {
      handleResponseBody((ResponseBody) o);
    }
  }

  public void handleResponseBody(ResponseBody responseBody) {
    // Type 0 ends with showTimeout; every other type that reaches here ends with hideKeyboard. A
    // null body changes nothing.
    if (callbackType == 0) {
      if (responseBody != null) {
        presenter.preferences.setLastQuickDeposit(token);
        presenter.view.showTimeout();
      }
    } else {
      if (responseBody != null) {
        presenter.preferences.setLastQuickDeposit(token);
        presenter.view.hideKeyboard();
      }
    }
  }

  public void handleCardsResponse(CreditDebitCardsResponse response) {
    // All three branches save the token and show the cards response with the configured web URL; a
    // null response is ignored.
    if (callbackType == 1) {
      if (response != null) {
        presenter.preferences.setLastQuickDeposit(token);
        presenter.view.showCardResponse(response,
            presenter.appConfig.getWebUrl());
      }
    } else if (callbackType == 2) {
      if (response != null) {
        presenter.preferences.setLastQuickDeposit(token);
        presenter.view.showCardResponse(response,
            presenter.appConfig.getWebUrl());
      }
    } else {
      if (response != null) {
        presenter.preferences.setLastQuickDeposit(token);
        presenter.view.showCardResponse(response,
            presenter.appConfig.getWebUrl());
      }
    }
  }
}
